/*
 * Connects an ad's assets to the views that display them and fills those views with the asset
 * values. bind looks up one view per asset through the adapter provider, then showValues writes
 * strings into TextViews and cached bitmaps into ImageViews. showValues can be called again once
 * images have loaded, to fill in pictures that were missing at bind time.
 */
package com.yandex.mobile.ads.nativeads;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.*;

import com.yandex.mobile.ads.impl.*;

import java.util.*;

public class AdViewBinder {

    private final List<Asset> assets;

    private final Map<Asset, View> views = new HashMap<>();

    public AdViewBinder(final List<Asset> assets) {
        this.assets = assets;
    }

    void bind(final AssetAdapterProvider provider, final AdLoaderController adLoader) {
        // Clearing drops the views from an earlier bind, so values go only to the latest ad view.
        views.clear();
        for (final Asset asset : assets) {
            views.put(asset, provider.getAdapter(asset).getView());
        }
        showValues(adLoader);
    }

    void showValues(final AdLoaderController adLoader) {
        for (final Map.Entry<Asset, View> entry : views.entrySet()) {
            final Object value = entry.getKey().getValue();
            final View view = entry.getValue();
            // Mismatched pairs, such as a string asset on an ImageView, are left alone.
            if (value instanceof String && view instanceof TextView) {
                ((TextView) view).setText((String) value);
            } else if (value instanceof ResourceValue && view instanceof ImageView) {
                final Bitmap bitmap = adLoader.getBitmap(((ResourceValue) value).getUrl());
                // A bitmap that is not cached yet leaves the current image in place until a later
                // showValues call.
                if (bitmap != null) {
                    ((ImageView) view).setImageBitmap(bitmap);
                }
            }
        }
    }
}
