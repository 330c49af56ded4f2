/*
 * Receives a single loaded native ad or the error that stopped loading.
 */
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.impl.AdError;

public interface NativeAdLoadListener {

    void onAdLoaded(NativeAd nativeAd);

    void onAdFailedToLoad(AdError error);
}
