/*
 * Contract for checking an ad's assets against the views of an ad view. NativeAdViewBindingHelper
 * sets the adapter provider first, then calls checkAssetPresence and validateAssets, in that
 * order.
 */
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.impl.*;

import java.util.List;

interface AssetValidator {

    interface AssetsCheck {
        boolean check(List<Asset> assets);
    }

    interface Result {
        AssetValidation.Status getStatus();

        String getFailedAssetName();
    }

    void setAdapterProvider(AssetAdapterProvider adapterProvider);

    Result validateAssets(boolean strict);

    AssetPresenceResult checkAssetPresence();
}
