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

    private final ResourceValuesParser assetParser = new ResourceValuesParser();

    /**
     * URLs are deduplicated across all items. The HashSet gives no order, and a null list throws
     * NullPointerException.
     */
    public static List<String> collectUrls(final List<NativeAdItem> adResponses) {
        final Set<String> urls = new HashSet<>();
        for (final NativeAdItem adResponse : adResponses) {
            urls.addAll(collectUrls(adResponse));
        }
        return new ArrayList<>(urls);
    }

    public static List<String> collectUrls(final NativeAdItem adResponse) {
        final Set<String> urls = new HashSet<>();
        final List<ResourceValue> assets =
                ResourceValuesParser.parse(adResponse);
        for (final ResourceValue asset : assets) {
            // Null and empty URLs are left out.
            if (!TextUtils.isEmpty(asset.getUrl())) {
                urls.add(asset.getUrl());
            }
        }
        return new ArrayList<>(urls);
    }

}
