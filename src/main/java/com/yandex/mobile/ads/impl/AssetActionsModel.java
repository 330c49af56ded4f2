/*
 * Holds the map from asset names to action values taken from an ad's actions data.
 */
package com.yandex.mobile.ads.impl;

import java.util.Map;

public final class AssetActionsModel {

    private final Map<String, String> actions;

    public AssetActionsModel(final Map<String, String> actions) {
        this.actions = actions;
    }

    public Map<String, String> getActions() {
        return actions;
    }
}
