package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.impl.Asset;

import java.util.List;

final class SliderAssetValidator extends NativeAdAssetValidator {

    SliderAssetValidator(final List<Asset> assets, final ValidationPolicy validationPolicy) {
        super(assets, validationPolicy);
    }

    @Override
    protected boolean checkAssetsIn(final AssetValidator.AssetsCheck checker,
            final List<Asset> assets) {
        return assets == null || super.checkAssetsIn(checker, assets);
    }
}
