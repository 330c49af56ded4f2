/*
 * Holds an optional click-and-impression listener and an optional load callback, and forwards each
 * event only to the target that is set. Click and impression events go to the event listener and
 * load outcomes go to the callback, so setting one does not enable the other's events. clear drops
 * both.
 */
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.common.AdEventCallback;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;

public final class EventListenerHolder {

    private NativeAdEventListener eventListener;

    private AdEventCallback adEventCallback;

    public void setEventListener(final NativeAdEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setAdEventCallback(final AdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
    }

    public void clear() {
        eventListener = null;
        adEventCallback = null;
    }

    public void onAdClicked() {
        if (eventListener != null) {
            eventListener.onAdClicked();
        }
    }

    public void onImpression() {
        if (eventListener != null) {
            eventListener.onImpression();
        }
    }

    public void onAdLoaded() {
        if (adEventCallback != null) {
            adEventCallback.onAdLoaded();
        }
    }

    public void onAdFailedToLoad(final AdError error) {
        if (adEventCallback != null) {
            adEventCallback.onAdFailedToLoad(error);
        }
    }
}
