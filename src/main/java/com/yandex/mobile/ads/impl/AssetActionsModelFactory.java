/*
 * Builds an actions model from actions data, or returns null when there is no data.
 */
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.nativeads.AdActionsData;

public final class AssetActionsModelFactory {

    public static AssetActionsModel create(final AdActionsData data) {
        return data == null ? null : new AssetActionsModel(data.getActions());
    }
}
