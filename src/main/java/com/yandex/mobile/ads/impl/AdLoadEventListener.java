/*
 * Optional forwarder of load milestones to a LoadEventsListener; each call does nothing until a
 * listener is set.
 */
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.nativeads.LoadEventsListener;

public final class AdLoadEventListener {

    private LoadEventsListener listener;

    public void setLoadEventsListener(final LoadEventsListener listener) {
        this.listener = listener;
    }

    /**
     * The response itself is not passed on; the listener only learns that one arrived.
     */
    public void onAdResponse(final AdResponse<NativeAdResponse> adResponse) {
        if (listener != null) {
            listener.onAdResponse();
        }
    }

    public void onAdLoaded() {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public void onAdFailedToLoad(final AdError error) {
        if (listener != null) {
            listener.onAdFailedToLoad(error);
        }
    }
}
