/*
 * Immutable AssetValidator.Result that pairs a validation status with the name of the asset that
 * failed. NativeAdViewBindingHelper turns any status other than SUCCESS, together with this name,
 * into a NativeAdException message.
 */
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.impl.AssetValidation;

final class AssetValidationResult implements AssetValidator.Result {

    private final AssetValidation.Status status;

    private final String failedAssetName;

    AssetValidationResult(final AssetValidation.Status status, final String failedAssetName) {
        this.status = status;
        this.failedAssetName = failedAssetName;
    }

    @Override
    public AssetValidation.Status getStatus() {
        return status;
    }

    @Override
    public String getFailedAssetName() {
        return failedAssetName;
    }
}
