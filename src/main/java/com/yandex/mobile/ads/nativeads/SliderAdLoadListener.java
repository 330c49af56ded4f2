/*
 * Receives a slider load's result: the slider ad, or an error.
 */
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.impl.AdError;

public interface SliderAdLoadListener {

    void onSliderAdLoaded(SliderAd sliderAd);

    void onSliderAdFailedToLoad(AdError error);
}
