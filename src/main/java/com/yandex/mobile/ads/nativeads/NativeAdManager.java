/*
 * Holds an ad unit's parameters and binds a native ad to a view. bindView wraps the view and its
 * template in an AssetAdapterProvider and validates the assets through the binding helper. Only
 * after validation passes does it fill the views through the AdViewBinder.
 */
package com.yandex.mobile.ads.nativeads;

import android.view.View;

import com.yandex.mobile.ads.impl.ContentLifecycleListener;

public final class NativeAdManager {

    private final AdUnitParams adUnitParams;

    private final NativeAdViewBindingHelper bindingHelper;

    private final AdViewBinder viewBinder;

    NativeAdManager(final AdUnitParams adUnitParams,
            final NativeAdViewBindingHelper bindingHelper,
            final NativeAdAssetBundle assetBundle, final AdViewBinder viewBinder,
            final NativeAdComponents components,
            final ContentLifecycleListener lifecycleListener) {
        this.adUnitParams = adUnitParams;
        this.bindingHelper = bindingHelper;
        this.viewBinder = viewBinder;
    }

    public AdUnitParams getAdUnitParams() {
        return adUnitParams;
    }

    <T extends View> void bindView(final T view, final AdViewTemplate<T> viewTemplate,
            final AdLoaderController adLoader, final boolean strict) throws NativeAdException {
        final AssetAdapterProvider provider = new AssetAdapterProvider(view, viewTemplate);
        // Throws NativeAdException when assets are missing or invalid, so the view is never filled
        // in that case.
        bindingHelper.validate(provider, strict);
        viewBinder.bind(provider, adLoader);
    }
}
