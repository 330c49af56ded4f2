/*
 * Finds asset views in the interstitial layout by tag, matching the asset-name tags that
 * assetColumn sets; a name with no matching tag gives null.
 */
package com.yandex.mobile.ads.nativeads;

import android.view.View;

import com.yandex.mobile.ads.interstitial.template.InterstitialNativeAdView;

final class InterstitialAdViewTemplate implements AdViewTemplate<InterstitialNativeAdView> {

    @Override
    public View findAssetView(final InterstitialNativeAdView adView, final String assetName) {
        return adView.findViewWithTag(assetName);
    }
}
