/*
 * Collects every image reference of an ad item: its standalone images first, then each asset whose
 * value is an image, in asset order.
 */
package com.yandex.mobile.ads.impl;

import java.util.*;

public final class ResourceValuesParser {

    public static List<ResourceValue> parse(final NativeAdItem item) {
        final List<ResourceValue> values = new ArrayList<>(item.getImageValues());
        for (final Asset asset : item.getAssets()) {
            if (asset.getValue() instanceof ResourceValue) {
                values.add((ResourceValue) asset.getValue());
            }
        }
        return values;
    }
}
