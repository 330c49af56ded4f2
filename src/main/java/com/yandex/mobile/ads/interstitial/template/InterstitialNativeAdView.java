/*
 * Ready-made interstitial ad layout: one vertical column of title, image and body views, each
 * tagged with its asset name so templates can find it.
 */
package com.yandex.mobile.ads.interstitial.template;

import android.content.Context;

import com.yandex.mobile.ads.nativeads.*;

public final class InterstitialNativeAdView extends BindableAdView<BaseNativeAd> {

    public InterstitialNativeAdView(final Context context) {
        super(context);
        addView(assetColumn("title", "image", "body"));
    }
}
