/*
 * Turns assets into AssetAdapters that wrap the views a template finds for them in one ad view.
 */
package com.yandex.mobile.ads.nativeads;

import android.view.View;

import com.yandex.mobile.ads.impl.*;

import java.util.function.Function;

final class AssetAdapterProvider {

    private final Function<String, View> finder;

    <T extends View> AssetAdapterProvider(final T adView, final AdViewTemplate<T> template) {
        // Capturing the view and the template in a function keeps the generic type T out of the
        // class itself.
        finder = assetName -> template.findAssetView(adView, assetName);
    }

    AssetAdapter getAdapter(final Asset asset) {
        return new AssetAdapter(finder.apply(asset.getName()));
    }
}
