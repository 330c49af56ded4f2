/*
 * Receives the click and impression events of a native ad.
 */
package com.yandex.mobile.ads.nativeads;

public interface NativeAdEventListener {

    void onAdClicked();

    void onImpression();
}
