/*
 * Receives a bulk native load's result: a list of ads, or an error.
 */
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.impl.AdError;

import java.util.List;

public interface NativeBulkAdLoadListener {

    void onAdsLoaded(List<NativeAd> nativeAds);

    void onAdsFailedToLoad(AdError error);
}
