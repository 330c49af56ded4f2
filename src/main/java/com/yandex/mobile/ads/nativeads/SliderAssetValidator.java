/*
 * Slider asset validator that hands its assets and validation policy unchanged to
 * NativeAdAssetValidator.
 */
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.impl.Asset;

import java.util.List;

final class SliderAssetValidator extends NativeAdAssetValidator {

    SliderAssetValidator(final List<Asset> assets, final ValidationPolicy validationPolicy) {
        super(assets, validationPolicy);
    }
}
