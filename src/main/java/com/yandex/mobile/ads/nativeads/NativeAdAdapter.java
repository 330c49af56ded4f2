/*
 * Holds a native ad's items, the click links for its assets, and its render type, and wires click
 * handling onto bound views. The render type decides whether validation is strict.
 * setClickListeners attaches a link-opening listener to each clickable asset that has both a link
 * and a view.
 */
package com.yandex.mobile.ads.nativeads;

import android.view.View;

import com.yandex.mobile.ads.impl.*;

import java.util.*;

final class NativeAdAdapter {

    private final List<NativeAdItem> items;

    /**
     * Empty until setActions is called, so no asset gets a click listener before links are
     * supplied.
     */
    private Map<String, String> actions = Collections.emptyMap();

    private BaseNativeAd.RenderType renderType;

    NativeAdAdapter(final List<NativeAdItem> items, final AdSettings adSettings) {
        this.items = items;
    }

    void setActions(final Map<String, String> actions) {
        this.actions = actions;
    }

    void setRenderType(final BaseNativeAd.RenderType renderType) {
        this.renderType = renderType;
    }

    boolean isStrict() {
        // A null render type, as before setRenderType is called, counts as not strict.
        return renderType == BaseNativeAd.RenderType.TEMPLATE;
    }

    <T extends View> void setClickListeners(final T view, final AdViewTemplate<T> template,
            final BaseNativeAd ad) {
        for (final NativeAdItem item : items) {
            for (final Asset asset : item.getAssets()) {
                final String link = actions.get(asset.getName());
                final View assetView = template.findAssetView(view, asset.getName());
                // Example: a clickable "title" asset that has a link but no view in the template
                // is skipped without error.
                if (asset.isClickable() && link != null && assetView != null) {
                    assetView.setOnClickListener(clicked -> ad.onAssetClicked(link));
                }
            }
        }
    }
}
