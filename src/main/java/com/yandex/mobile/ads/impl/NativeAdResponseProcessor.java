/*
 * Turns a parsed native response into ad objects and reports them through a creation listener. An
 * empty ad list is reported as NO_FILL, and a response with top-level assets becomes one slider
 * ad. Otherwise each item, up to the configured count, gets a view binder, data, an asset bundle
 * and a manager before being wrapped as an ad. All ads from one response share a single
 * AdLoaderController.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;

import com.yandex.mobile.ads.nativeads.*;

import java.util.*;

public final class NativeAdResponseProcessor {

    private final AdConfiguration configuration;

    private final AdEventTracker eventTracker;

    public NativeAdResponseProcessor(final Context context, final AdConfiguration configuration,
            final AdEventTracker eventTracker) {
        this.configuration = configuration;
        this.eventTracker = eventTracker;
    }

    public void process(final Context context, final AdResponse<NativeAdResponse> adResponse,
            final NativeAdResponse response, final NativeAdComponents components,
            final NativeAdCreationListener listener) {
        if (response.getAds().isEmpty()) {
            listener.onError(AdErrors.NO_FILL);
            return;
        }
        final AdUnitParams params = new AdUnitParams(response, adResponse,
                new AdSettings(configuration.getAdUnitId()));
        final AdLoaderController adLoader = new AdLoaderController();
        // Loading time is logged only once the response is known to hold ads; the NO_FILL path
        // returns before this.
        eventTracker.finishEvent(TrackedEvent.AD_LOADING);
        if (!response.getAssets().isEmpty()) {
            listener.onSliderAdCreated(
                    NativeAdFactory.createSliderAd(context, params, adLoader, components));
            return;
        }
        final int adsCount = configuration.getAdsCount();
        final List<NativeAd> ads = new ArrayList<>();
        for (final NativeAdItem item
                : response.getAds().subList(0, Math.min(adsCount, response.getAds().size()))) {
            final AdViewBinder viewBinder = components.getAdBinderFactory().createViewBinder(item);
            final NativeAdData adData = new NativeAdData(context, item, adLoader, viewBinder);
            final NativeAdAssetBundle bundle = NativeAdFactory.buildAssetBundle(params, item);
            final NativeAdManager manager = NativeAdFactory.createAdManager(params, bundle,
                    viewBinder, components, new ContentLifecycleListener());
            final NativeAd ad = NativeAdCreator.getInstance().createNativeAd(context, item, adData,
                    adLoader, manager);
            // Image loading starts as each ad is built when the options allow it, which the
            // current options always do.
            if (configuration.getAdOptions().shouldLoadImagesAutomatically()) {
                ad.loadImages();
            }
            ads.add(ad);
        }
        // The callback follows the requested count, not the built count. Asking for 3 when only 1
        // item arrived still calls onNativeAdsCreated with a one-element list.
        if (adsCount > 1) {
            listener.onNativeAdsCreated(ads);
        } else {
            listener.onNativeAdCreated(ads.get(0));
        }
    }
}
