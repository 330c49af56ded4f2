/*
 * Callbacks for load stages: response received, ad loaded, or load failed.
 */
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.impl.AdError;

public interface LoadEventsListener {

    void onAdResponse();

    void onAdLoaded();

    void onAdFailedToLoad(AdError error);
}
