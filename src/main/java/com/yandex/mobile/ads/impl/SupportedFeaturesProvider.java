/*
 * Shared provider of the fixed list of feature names the ads code supports.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;

import java.util.*;

public final class SupportedFeaturesProvider {

    private static final SupportedFeaturesProvider INSTANCE = new SupportedFeaturesProvider();

    /**
     * Every call returns the same eagerly created instance, whatever context is passed.
     */
    public static SupportedFeaturesProvider getInstance(final Context context) {
        return INSTANCE;
    }

    public List<String> getFeatures() {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
        return Arrays.asList("image", "slider");
    }
}
