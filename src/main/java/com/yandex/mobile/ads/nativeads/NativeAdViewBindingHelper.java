/*
 * Validates an ad view's assets before binding and turns any failure into a NativeAdException.
 * Presence is checked first, then full validation runs with the strict flag.
 */
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.impl.AssetValidation;

class NativeAdViewBindingHelper {

    private final AssetValidator validator;

    NativeAdViewBindingHelper(final AssetValidator validator) {
        this.validator = validator;
    }

    void validate(final AssetAdapterProvider provider, final boolean strict)
            throws NativeAdException {
        // The provider must be set before either check, because both read views through it.
        validator.setAdapterProvider(provider);
        final AssetPresenceResult presence = validator.checkAssetPresence();
        if (!presence.isPresent()) {
            // The message joins the status and the failing asset name with ": ".
            throw new NativeAdException(AssetValidation.Status.REQUIRED_ASSET_MISSING + ": "
                    + presence.getFailedAssetName());
        }
        final AssetValidator.Result result = validator.validateAssets(strict);
        if (result.getStatus() != AssetValidation.Status.SUCCESS) {
            throw new NativeAdException(result.getStatus() + ": " + result.getFailedAssetName());
        }
    }
}
