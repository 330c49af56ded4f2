/*
 * Slider ad that holds its slides as a list of native ads and binds its own view through the
 * inherited native-ad binding. The constructor registers an adapter with an empty asset list and
 * the unit's ad settings. bindSliderAd wraps the app's binder in a custom template and adds the
 * default ad template.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import java.util.*;

final class SliderAdImpl extends BaseNativeAd implements SliderAd {

    private final List<NativeAd> nativeAds;

    private final AdLoaderController adLoader;

    SliderAdImpl(final Context context, final List<NativeAd> nativeAds,
            final AdLoaderController adLoader, final NativeAdManager adManager) {
        super(context, adManager);
        this.nativeAds = nativeAds;
        this.adLoader = adLoader;
        registerAdapter(new NativeAdAdapter(Collections.emptyList(),
                adManager.getAdUnitParams().getAdSettings()));
    }

    @Override
    public List<NativeAd> getNativeAds() {
        // Returns the list given to the constructor itself, so changes to it show here.
        return nativeAds;
    }

    @Override
    public void bindSliderAd(final NativeAdViewBinder binder) throws NativeAdException {
        bindAdView(binder.getNativeAdView(), adLoader, new CustomAdViewTemplate(binder),
                AdTemplate.createDefault());
    }
}
