/*
 * Maps a type string to the NativeAdType with the same name, ignoring case; unknown or null
 * strings give null.
 */
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.nativeads.NativeAdType;

public final class NativeAdTypeResolver {

    public static NativeAdType resolve(final String type) {
        for (final NativeAdType adType : NativeAdType.values()) {
            if (adType.name().equalsIgnoreCase(type)) {
                return adType;
            }
        }
        return null;
    }
}
