/*
 * Immutable description of one ad in a response as the response parser reads it: type and info
 * strings, its assets, optional actions, image and link values, and source strings.
 */
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.nativeads.AdActionsData;

import java.util.List;

public final class NativeAdItem {

    /**
     * Raw type string; NativeAdTypeResolver maps it to a NativeAdType ignoring case, or to null
     * when nothing matches.
     */
    private final String type;

    private final String info;

    private final List<Asset> assets;

    /**
     * Null when the item had no actions object.
     */
    private final AdActionsData assetActions;

    /**
     * Images listed outside the assets; ResourceValuesParser adds the image-valued assets after
     * these.
     */
    private final List<ResourceValue> imageValues;

    private final List<String> linkValues;

    private final String sourceType;

    private final String sourceInfo;

    /**
     * The lists are stored as given, not copied.
     */
    public NativeAdItem(final String type, final String info, final List<Asset> assets,
            final AdActionsData assetActions, final List<ResourceValue> imageValues,
            final List<String> linkValues, final String sourceType, final String sourceInfo) {
        this.type = type;
        this.info = info;
        this.assets = assets;
        this.assetActions = assetActions;
        this.imageValues = imageValues;
        this.linkValues = linkValues;
        this.sourceType = sourceType;
        this.sourceInfo = sourceInfo;
    }

    public String getType() {
        return type;
    }

    public String getInfo() {
        return info;
    }

    public List<Asset> getAssets() {
        return assets;
    }

    public AdActionsData getAssetActions() {
        return assetActions;
    }

    public List<ResourceValue> getImageValues() {
        return imageValues;
    }

    public List<String> getLinkValues() {
        return linkValues;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSourceInfo() {
        return sourceInfo;
    }
}
