/*
 * Shared base for single native ads. The constructor wraps one NativeAdItem in a NativeAdAdapter
 * configured with the ad unit settings and the item's actions, registers it, and builds the
 * template from the ad response. Template views (banner or interstitial) are bound with that
 * template and the TEMPLATE render type. A custom binder's view gets the default template, the
 * CUSTOM render type and visibility tracking that forwards to onAdVisible and onAdInvisible. Data
 * queries and image loading are delegated to NativeAdData.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.view.View;

import com.yandex.mobile.ads.impl.AdSettings;
import com.yandex.mobile.ads.impl.NativeAdItem;
import com.yandex.mobile.ads.impl.NativeAdTypeResolver;
import com.yandex.mobile.ads.impl.VisibilityTracker;
import com.yandex.mobile.ads.interstitial.template.InterstitialNativeAdView;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;
import com.yandex.mobile.ads.nativeads.template.NativeBannerViewTemplate;

import java.util.Collections;
import java.util.List;

public abstract class NativeAdBase extends BaseNativeAd implements InternalNativeAd, TemplateBindableAd {

    private final AdTemplate adTemplate;

    private final NativeAdData adData;

    private final NativeAdAdapter adapter;

    private final VisibilityTracker visibilityTracker;

    /**
     * Protected and non-final; handed to bindAdView on every bind.
     */
    protected AdLoaderController adLoader;

    NativeAdBase(final Context context,
                 final NativeAdItem item,
                 final NativeAdData adData,
                 final AdLoaderController adLoader,
                 final NativeAdManager adManager) {
        super(context, adManager);

        this.adData = adData;
        this.adLoader = adLoader;
        final AdUnitParams data = adManager.getAdUnitParams();

        // The template comes from the shared ad response, not from the item, so all ads built from
        // one AdUnitParams get the same template. getAdResponse must not be null here.
        adTemplate = AdTemplate.create(data.getAdResponse().getTemplateData());
        final AdSettings adSettings = data.getAdSettings();
        // The adapter takes a list, so the single item is wrapped in an immutable one-element
        // list.
        final List<NativeAdItem> items = Collections.singletonList(item);
        adapter = new NativeAdAdapter(items, adSettings);
        final AdActionsData assetActions = item.getAssetActions();
        // Items without asset actions leave the adapter with no actions.
        if (assetActions != null) {
            adapter.setActions(assetActions.getActions());
        }
        registerAdapter(adapter);

        visibilityTracker = new VisibilityTracker();
    }


    @Override
    public final void bindBannerView(final NativeBannerView nativeBannerView)
            throws NativeAdException {
        renderWithTemplate(nativeBannerView, new NativeBannerViewTemplate());
    }

    @Override
    public final void bindInterstitialView(
            final InterstitialNativeAdView interstitialNativeAdView) throws NativeAdException {
        renderWithTemplate(interstitialNativeAdView, new InterstitialAdViewTemplate());
    }

    private void renderWithTemplate(
            final BindableAdView<BaseNativeAd> nativeAdView,
            final AdViewTemplate nativeAdViewTemplate)
            throws NativeAdException {
        // The view is given this ad before its assets are bound.
        nativeAdView.attachAd(this);
        bindView(nativeAdView, nativeAdViewTemplate,
                adTemplate, BaseNativeAd.RenderType.TEMPLATE);
    }

    @Override
    public void bindNativeAd(final NativeAdViewBinder binder) throws NativeAdException {
        final View nativeAdView = binder.getNativeAdView();
        // Tracking starts before the binding step. Template views bound through renderWithTemplate
        // get no tracker from this class.
        visibilityTracker.startTracking(nativeAdView,
                new VisibilityTracker.Listener() {
                    @Override
                    public final void onVisible() {
                        NativeAdBase.this.onAdVisible();
                    }

                    @Override
                    public final void onInvisible() {
                        NativeAdBase.this.onAdInvisible();
                    }
                });
        // Custom views ignore the response template and use AdTemplate.createDefault instead.
        bindView(nativeAdView, new CustomAdViewTemplate(binder), AdTemplate.createDefault(), BaseNativeAd.RenderType.CUSTOM);
    }

    private <T extends View> void bindView(
            final T nativeAdView,
            final AdViewTemplate<T> viewTemplate,
            final AdTemplate template,
            final BaseNativeAd.RenderType assetsRenderType) throws NativeAdException {
        // The render type is set on the one shared adapter on every bind, so the latest bind
        // decides whether assets render as TEMPLATE or CUSTOM.
        adapter.setRenderType(assetsRenderType);
        bindAdView(nativeAdView, adLoader, viewTemplate, template);
    }

    @Override
    public NativeAdType getAdType() {
        return NativeAdTypeResolver.resolve(adData.getType());
    }

    @Override
    public String getInfo() {
        return adData.getInfo();
    }

    @Override
    public NativeAdAssets getAdAssets() {
        return adData.getAdAssets();
    }

    @Override
    public void loadImages() {
        adData.loadImages();
    }

    @Override
    public void addImageLoadingListener(
            final NativeAdImageLoadingListener imageLoadingListener) {
        adData.addImageLoadingListener(imageLoadingListener);
    }

    @Override
    public void removeImageLoadingListener(
            final NativeAdImageLoadingListener imageLoadingListener) {
        adData.removeImageLoadingListener(imageLoadingListener);
    }

    @Override
    public void setShouldOpenLinksInApp(final boolean shouldOpen) {
        super.setShouldOpenLinksInApp(shouldOpen);
    }

    @Override
    final void attachContext(final Context context) {
        // The tracker receives the new context before the base class handles it.
        visibilityTracker.setContext(context);
        super.attachContext(context);
    }

}
