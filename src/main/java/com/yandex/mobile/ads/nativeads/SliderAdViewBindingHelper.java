/*
 * Slider binding helper that hands its validator to NativeAdViewBindingHelper.
 */
package com.yandex.mobile.ads.nativeads;

import java.util.List;

final class SliderAdViewBindingHelper extends NativeAdViewBindingHelper {

    SliderAdViewBindingHelper(final List<BaseNativeAd> ads, final AssetValidator validator) {
        super(validator);
    }
}
