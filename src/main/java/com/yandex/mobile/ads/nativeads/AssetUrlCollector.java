/*
 * Gathers the distinct non-empty URLs from the resource values that ResourceValuesParser extracts
 * from native ad items, for one item or for a whole list of items.
 */
package com.yandex.mobile.ads.nativeads;

import android.text.TextUtils;

import com.yandex.mobile.ads.impl.NativeAdItem;
import com.yandex.mobile.ads.impl.ResourceValue;
import com.yandex.mobile.ads.impl.ResourceValuesParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AssetUrlCollector {

    public static List<String> collectUrls(final List<NativeAdItem> items) {
        // The set drops URLs shared between items, so the result has no duplicates and no defined
        // order; an empty item list gives an empty list.
        final Set<String> urls = new HashSet<>();
        for (final NativeAdItem item : items) {
            urls.addAll(collectUrls(item));
        }
        return new ArrayList<>(urls);
    }

    public static List<String> collectUrls(final NativeAdItem item) {
        final Set<String> urls = new HashSet<>();
        final List<ResourceValue> values =
                ResourceValuesParser.parse(item);
        for (final ResourceValue value : values) {
            // TextUtils.isEmpty skips both null and empty URLs.
            if (!TextUtils.isEmpty(value.getUrl())) {
                urls.add(value.getUrl());
            }
        }
        return new ArrayList<>(urls);
    }

}
