/*
 * Creates a NativeAdController for a context and ad settings; NativeAdComponents carries an
 * implementation of it.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.impl.AdSettings;

public interface NativeAdControllerFactory {
    NativeAdController createNativeAdController(final Context context,
                                                final AdSettings adSettings);
}
