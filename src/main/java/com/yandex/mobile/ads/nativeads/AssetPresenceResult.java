/*
 * Immutable result of checking that required assets have views, carrying the failing asset's name
 * when the check fails.
 */
package com.yandex.mobile.ads.nativeads;

final class AssetPresenceResult {

    private final boolean present;

    private final String failedAssetName;

    AssetPresenceResult(final boolean present, final String failedAssetName) {
        this.present = present;
        this.failedAssetName = failedAssetName;
    }

    boolean isPresent() {
        return present;
    }

    String getFailedAssetName() {
        return failedAssetName;
    }
}
