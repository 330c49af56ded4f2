/*
 * Ads that can fill the banner and interstitial template views; a failed bind throws
 * NativeAdException.
 */
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.interstitial.template.InterstitialNativeAdView;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

public interface TemplateBindableAd {

    void bindBannerView(NativeBannerView view) throws NativeAdException;

    void bindInterstitialView(InterstitialNativeAdView view) throws NativeAdException;
}
