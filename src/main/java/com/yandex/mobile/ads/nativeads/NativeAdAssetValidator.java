/*
 * Checks a native ad's asset list against the view adapters supplied by an AssetAdapterProvider,
 * and reports a status together with the name of a required asset that failed. Each check goes
 * through checkAssets, which fails when no provider has been set, and then checkAssetsIn, which
 * passes everything when the ValidationPolicy has validation disabled. The provider must therefore
 * be set before validating. The failing name is kept in a field shared by all checks and is only
 * written on failure.
 */
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.impl.Asset;
import com.yandex.mobile.ads.impl.AssetAdapter;
import com.yandex.mobile.ads.impl.AssetValidation;

import java.util.List;

class NativeAdAssetValidator implements AssetValidator {

    private final List<Asset> assets;

    /**
     * Package-visible policy that decides whether any check actually inspects the assets.
     */
    final ValidationPolicy validationPolicy;

    private AssetAdapterProvider adapterProvider;

    /**
     * Written by the can-be-visible, consistency and presence checks when they stop at a required
     * asset, and never cleared, so it holds the most recent failing name.
     */
    private String failedAssetName;

    NativeAdAssetValidator(final List<Asset> assets,
            final ValidationPolicy validatePolicy) {
        this.assets = assets;
        validationPolicy = validatePolicy;
    }

    @Override
    public void setAdapterProvider(final AssetAdapterProvider adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    @Override
    public AssetValidator.Result validateAssets(final boolean strict)
    {
        int requiredCount = 0;

        // A null list counts as zero required assets, which skips the visibility check below.
        if (assets != null)
        {
            for (final Asset asset: assets)
            {
                if (asset.isRequired())
                {
                    requiredCount++;
                }
            }
        }

        // Visibility is judged only when at least two assets are required and strict is false.
        // Example: three required assets, none with a visible adapter, and strict false give
        // NO_VISIBLE_REQUIRED_ASSETS. With strict true, or with one required asset, the chain
        // moves on to the next checks. This case sets no failing name.
        final boolean noVisibleAssets = (requiredCount >= 2 && hasNoVisibleRequiredAssets()) && !strict;

        // Statuses are tried in priority order and the first failure wins; SUCCESS needs every
        // check to pass. Without a provider, the result is REQUIRED_ASSET_CAN_NOT_BE_VISIBLE
        // unless the first case applies. With validation disabled, every has-method is false and
        // the result is SUCCESS.
        final AssetValidation.Status status =
                noVisibleAssets ? AssetValidation.Status.NO_VISIBLE_REQUIRED_ASSETS
                : hasInvisibleRequiredAsset() ? AssetValidation.Status.REQUIRED_ASSET_CAN_NOT_BE_VISIBLE
                : hasInconsistentAssetValue() ? AssetValidation.Status.INCONSISTENT_ASSET_VALUE
                : AssetValidation.Status.SUCCESS;

        return new AssetValidationResult(status, failedAssetName);
    }

    /**
     * True when no required asset has a visible adapter. It is also true when no provider is
     * set, or when the list is null with validation enabled. It is false whenever validation is
     * disabled.
     */
    public boolean hasNoVisibleRequiredAssets() {
        return !checkAssets(new AssetValidator.AssetsCheck() {
            @Override
            public boolean check(final List<Asset> assets) {
                for (final Asset asset : assets) {
                    if (asset.isRequired()) {
                        final AssetAdapter adapter = adapterProvider.getAdapter(asset);
                        final boolean hasVisibleAsset = adapter != null
                                && adapter.isVisible();
                        if (hasVisibleAsset) {
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * True when some required asset has no adapter, or has an adapter that reports it cannot be
     * visible. The first such asset's name is recorded.
     */
    public boolean hasInvisibleRequiredAsset() {
        return !checkAssets(new AssetValidator.AssetsCheck() {
            @Override
            public boolean check(final List<Asset> assets) {
                for (final Asset asset : assets) {
                    if (asset.isRequired()) {
                        final AssetAdapter adapter = adapterProvider.getAdapter(asset);
                        if (adapter == null || !adapter.canBeVisible()) {
                            failedAssetName = asset.getName();
                            return false;
                        }
                    }
                }
                return true;
            }
        });
    }

    /**
     * True when a required asset has no adapter, or its adapter rejects the asset's value. Stops
     * at the first such asset and records its name.
     */
    public boolean hasInconsistentAssetValue() {
        return !checkAssets(new AssetValidator.AssetsCheck() {
            @Override
            public boolean check(final List<Asset> assets) {
                for (final Asset asset : assets) {
                    if (asset.isRequired()) {
                        final AssetAdapter adapter = adapterProvider.getAdapter(asset);
                        if (adapter == null || !adapter.isValueConsistent(asset.getValue())) {
                            failedAssetName = asset.getName();
                            return false;
                        }
                    }
                }
                return true;
            }
        });
    }

    /**
     * Without a provider every check reports failure. The anonymous checkers call adapterProvider
     * directly, and they only run once this guard has passed.
     */
    private boolean checkAssets(final AssetValidator.AssetsCheck checker) {
        return adapterProvider != null && checkAssetsIn(checker, assets);
    }

    /**
     * With validation disabled, any check passes, even on a null list; with it enabled, a null
     * list fails. The method is protected, so subclasses can change how a check is applied to a
     * list.
     */
    protected boolean checkAssetsIn(final AssetValidator.AssetsCheck checker,
            final List<Asset> assets) {
        if (validationPolicy.isValidationEnabled()) {
            return assets != null && checker.check(assets);
        }
        return true;
    }

    /**
     * Passes only when each required asset has an adapter that reports it present; optional assets
     * are ignored. The result pairs the outcome with the current failing name.
     */
    @Override
    public AssetPresenceResult checkAssetPresence() {
        final boolean assetsCheckResult = checkAssets(new AssetValidator.AssetsCheck() {
            @Override
            public boolean check(final List<Asset> assets) {
                for (final Asset asset : assets) {
                    if (asset.isRequired()) {
                        final AssetAdapter adapter = adapterProvider.getAdapter(asset);
                        if (adapter == null || !adapter.isPresent()) {
                            failedAssetName = asset.getName();
                            return false;
                        }
                    }
                }
                return true;
            }
        });
        return new AssetPresenceResult(assetsCheckResult, failedAssetName);
    }

}
