/*
 * Callback interface reporting whether an ad load succeeded or failed with an error.
 */
package com.yandex.mobile.ads.common;

import com.yandex.mobile.ads.impl.AdError;

public interface AdEventCallback {

    void onAdLoaded();

    void onAdFailedToLoad(AdError error);
}
