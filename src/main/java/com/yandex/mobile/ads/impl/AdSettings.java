/*
 * Immutable holder of the ad unit identifier passed to ad-building components.
 */
package com.yandex.mobile.ads.impl;

public final class AdSettings {

    private final String adUnitId;

    public AdSettings(final String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
