/*
 * Public holder for an ad's asset list; getAssets returns the same list reference the constructor
 * received.
 */
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.impl.Asset;

import java.util.List;

public final class NativeAdAssetBundle {

    private final List<Asset> assets;

    NativeAdAssetBundle(final List<Asset> assets, final List imageValues, final List linkValues,
            final String sourceType, final String sourceInfo) {
        this.assets = assets;
    }

    public List<Asset> getAssets() {
        return assets;
    }
}
