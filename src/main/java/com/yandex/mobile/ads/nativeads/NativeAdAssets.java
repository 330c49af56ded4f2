/*
 * Extracts the title, body and image URL from a list of assets and exposes them through public
 * getters.
 */
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.impl.*;

import java.util.List;

public final class NativeAdAssets {

    private String title;

    private String body;

    private String image;

    NativeAdAssets(final List<Asset> assets) {
        for (final Asset asset : assets) {
            final Object value = asset.getValue();
            // A value is used only when its type fits its name: image needs a ResourceValue, while
            // title and body need strings; all other assets are ignored.
            if (value instanceof ResourceValue && "image".equals(asset.getName())) {
                // A later asset with the same name overwrites an earlier one; any missing asset
                // leaves its field null.
                image = ((ResourceValue) value).getUrl();
            } else if (value instanceof String && "title".equals(asset.getName())) {
                title = (String) value;
            } else if (value instanceof String && "body".equals(asset.getName())) {
                body = (String) value;
            }
        }
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getImage() {
        return image;
    }
}
