/*
 * Slider ad: a group of native ads bound as one view.
 */
package com.yandex.mobile.ads.nativeads;

import java.util.List;

public interface SliderAd {

    List<NativeAd> getNativeAds();

    void bindSliderAd(NativeAdViewBinder binder) throws NativeAdException;
}
