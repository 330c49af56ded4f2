package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.impl.Asset;

import java.util.List;

public final class NativeAdAssetBundle {

    private final List<Asset> assets;

    private final List imageValues;

    private final List linkValues;

    private final String sourceType;

    private final String sourceInfo;

    NativeAdAssetBundle(final List<Asset> assets, final List imageValues, final List linkValues,
            final String sourceType, final String sourceInfo) {
        this.assets = assets;
        this.imageValues = imageValues;
        this.linkValues = linkValues;
        this.sourceType = sourceType;
        this.sourceInfo = sourceInfo;
    }

    public List<Asset> getAssets() {
        return assets;
    }
}
