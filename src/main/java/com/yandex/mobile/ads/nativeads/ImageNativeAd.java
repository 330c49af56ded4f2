/*
 * A NativeAdBase subclass whose constructor, after the base setup, builds an AssetActionBinder for
 * the item's assets with the ad unit's settings. It then hands the binder the actions parsed from
 * the item's asset actions.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.impl.AdSettings;
import com.yandex.mobile.ads.impl.Asset;
import com.yandex.mobile.ads.impl.AssetActionBinder;
import com.yandex.mobile.ads.impl.AssetActionsModel;
import com.yandex.mobile.ads.impl.AssetActionsModelFactory;
import com.yandex.mobile.ads.impl.NativeAdItem;

import java.util.List;

public final class ImageNativeAd extends NativeAdBase {

    public ImageNativeAd(final Context context,
                         final NativeAdItem item,
                         final NativeAdData nativeAdData,
                         final AdLoaderController adLoader,
                         final NativeAdManager nativeAdManager) {
        super(context, item, nativeAdData, adLoader, nativeAdManager);
        // The settings are read through the manager that is passed in, so nativeAdManager must
        // already hold its AdUnitParams when this ad is created.
        final AdSettings adSettings = nativeAdManager.getAdUnitParams().getAdSettings();
        final List<Asset> assets = item.getAssets();
        final AssetActionBinder actionBinder = new AssetActionBinder(context, adSettings, assets);
        final AssetActionsModel assetActionsModel =
                AssetActionsModelFactory.create(item.getAssetActions());
        // If the factory returns no model, the binder is left without actions and construction
        // still completes.
        if (assetActionsModel != null) {
            actionBinder.setActions(assetActionsModel.getActions());
        }
    }

}
