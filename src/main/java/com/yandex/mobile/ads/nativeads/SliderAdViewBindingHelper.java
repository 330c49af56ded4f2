package com.yandex.mobile.ads.nativeads;

import java.util.List;

final class SliderAdViewBindingHelper extends NativeAdViewBindingHelper {

    private final List<BaseNativeAd> ads;

    SliderAdViewBindingHelper(final List<BaseNativeAd> ads, final AssetValidator validator) {
        super(validator);
        this.ads = ads;
    }

    @Override
    void validate(final AssetAdapterProvider provider, final boolean strict)
            throws NativeAdException {
        if (ads.isEmpty()) {
            throw new NativeAdException("A slider ad needs at least one slide");
        }
        super.validate(provider, strict);
    }
}
