/*
 * Finds an asset's view inside a banner by the tag equal to its name, giving null when no view has
 * that tag.
 */
package com.yandex.mobile.ads.nativeads.template;

import android.view.View;

import com.yandex.mobile.ads.nativeads.AdViewTemplate;

public final class NativeBannerViewTemplate implements AdViewTemplate<NativeBannerView> {

    @Override
    public View findAssetView(final NativeBannerView adView, final String assetName) {
        return adView.findViewWithTag(assetName);
    }
}
