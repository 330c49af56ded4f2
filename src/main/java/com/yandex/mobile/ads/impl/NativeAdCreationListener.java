/*
 * Receives the outcome of turning a response into ads: an error, one ad, several ads or a slider
 * ad.
 */
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.nativeads.*;

import java.util.List;

public interface NativeAdCreationListener {

    void onError(AdError error);

    void onNativeAdCreated(NativeAd nativeAd);

    void onNativeAdsCreated(List<NativeAd> nativeAds);

    void onSliderAdCreated(SliderAd sliderAd);
}
