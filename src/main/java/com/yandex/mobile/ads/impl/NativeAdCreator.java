/*
 * Singleton that builds a native ad object from an item and its supporting data. Every call
 * creates an ImageNativeAd, whatever the item's type.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;

import com.yandex.mobile.ads.nativeads.*;

public final class NativeAdCreator {

    private static final NativeAdCreator INSTANCE = new NativeAdCreator();

    public static NativeAdCreator getInstance() {
        return INSTANCE;
    }

    public NativeAd createNativeAd(final Context context, final NativeAdItem item,
            final NativeAdData adData, final AdLoaderController adLoader,
            final NativeAdManager adManager) {
        return new ImageNativeAd(context, item, adData, adLoader, adManager);
    }
}
