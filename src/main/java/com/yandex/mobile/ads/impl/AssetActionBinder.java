/*
 * Marks assets clickable when the action map has an entry under the asset's name.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;

import java.util.*;

public final class AssetActionBinder {

    private final List<Asset> assets;

    public AssetActionBinder(final Context context, final AdSettings adSettings,
            final List<Asset> assets) {
        this.assets = assets;
    }

    /**
     * Only ever sets the flag to true, so assets without an action keep their current value. Names
     * match exactly, e.g. key "title" marks the asset named title.
     */
    public void setActions(final Map<String, String> actions) {
        for (final Asset asset : assets) {
            if (actions.containsKey(asset.getName())) {
                asset.setClickable(true);
            }
        }
    }
}
