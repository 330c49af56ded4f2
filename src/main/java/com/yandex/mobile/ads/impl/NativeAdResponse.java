/*
 * Parsed top-level response: the ad items, shared assets, images and links, and optional template
 * data.
 */
package com.yandex.mobile.ads.impl;

import java.util.List;

public final class NativeAdResponse {

    private final List<NativeAdItem> ads;

    /**
     * Top-level assets; when non-empty, the processor builds a single slider ad instead of
     * separate ads.
     */
    private final List<Asset> assets;

    private final List<ResourceValue> imageValues;

    private final List<String> linkValues;

    /**
     * Null when the response has no template field.
     */
    private final String templateData;

    public NativeAdResponse(final List<NativeAdItem> ads, final List<Asset> assets,
            final List<ResourceValue> imageValues, final List<String> linkValues,
            final String templateData) {
        this.ads = ads;
        this.assets = assets;
        this.imageValues = imageValues;
        this.linkValues = linkValues;
        this.templateData = templateData;
    }

    public List<NativeAdItem> getAds() {
        return ads;
    }

    public List<Asset> getAssets() {
        return assets;
    }

    public List<ResourceValue> getImageValues() {
        return imageValues;
    }

    public List<String> getLinkValues() {
        return linkValues;
    }

    public String getTemplateData() {
        return templateData;
    }
}
