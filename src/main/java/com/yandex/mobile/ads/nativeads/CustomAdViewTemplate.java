/*
 * Finds asset views in app-built layouts by looking each name up in a NativeAdViewBinder map
 * rather than searching the view tree.
 */
package com.yandex.mobile.ads.nativeads;

import android.view.View;

final class CustomAdViewTemplate implements AdViewTemplate<View> {

    private final NativeAdViewBinder binder;

    CustomAdViewTemplate(final NativeAdViewBinder binder) {
        this.binder = binder;
    }

    @Override
    public View findAssetView(final View adView, final String assetName) {
        return binder.getAssetView(assetName);
    }
}
