/*
 * Thin front for loading a native ad. It owns an EventListenerHolder and an AdLifecycleHandler
 * built around that holder. Loading, pausing, resuming, cancelling and release are forwarded to
 * the handler, and listener changes go to the holder.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.common.AdEventCallback;
import com.yandex.mobile.ads.impl.AdEventCallbackHolder;
import com.yandex.mobile.ads.impl.AdLifecycleHandler;
import com.yandex.mobile.ads.impl.AdSettings;
import com.yandex.mobile.ads.impl.EventListenerHolder;
import com.yandex.mobile.ads.impl.LoadingOperation;
import com.yandex.mobile.ads.impl.ResponseParser;

public final class NativeAdController implements AdEventCallbackHolder.Receiver {

    private final EventListenerHolder eventListeners;

    private final AdLifecycleHandler adLoader;

    public NativeAdController(final Context context, final AdSettings adSettings) {
        eventListeners = new EventListenerHolder();
        // The handler is built with this same holder, so listener changes made through this
        // controller affect the holder the handler was given.
        adLoader = new AdLifecycleHandler(context, adSettings, eventListeners);
    }

    final void setEventListener(final NativeAdEventListener eventListener) {
        eventListeners.setEventListener(eventListener);
    }

    public final void setLoadCallback(final LoadingOperation.Callback callback) {
        adLoader.setLoadCallback(callback);
    }

    public final void loadAd() {
        adLoader.loadAd();
    }

    public final void pauseLoading() {
        adLoader.pauseLoading();
    }

    public final void resumeLoading() {
        adLoader.resumeLoading();
    }

    public final void cancelLoading() {
        adLoader.cancelLoading();
    }

    /**
     * Clears only the holder's listeners; the handler and any load in progress are left untouched.
     */
    public final void clearEventListeners() {
        eventListeners.clear();
    }

    final void release() {
        adLoader.release();
    }

    public final void loadAdFromResponse(final ResponseParser responseParser) {
        // The parser's result is read at call time and handed to the handler's loadFromResponse.
        adLoader.loadFromResponse(responseParser.getResult());
    }

    @Override
    public final void setAdEventCallback(final AdEventCallback listener) {
        eventListeners.setAdEventCallback(listener);
    }

}
