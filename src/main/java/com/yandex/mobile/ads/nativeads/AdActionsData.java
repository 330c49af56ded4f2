/*
 * Wraps a map of actions keyed by name, held and returned by reference.
 */
package com.yandex.mobile.ads.nativeads;

import java.util.Map;

public final class AdActionsData {

    private final Map<String, String> actions;

    public AdActionsData(final Map<String, String> actions) {
        this.actions = actions;
    }

    public Map<String, String> getActions() {
        return actions;
    }
}
