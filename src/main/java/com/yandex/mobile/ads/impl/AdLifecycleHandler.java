/*
 * Drives a single native ad load outside the loader queue. It builds a one-ad configuration,
 * starts a LoadingOperation, and forwards the outcome both to an optional load callback and to the
 * event listeners. Results that arrive while paused are held and replayed on resume, and only the
 * latest one is kept. Starting a new load or cancelling stops the previous operation and drops any
 * held result.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;

public final class AdLifecycleHandler implements LoadingOperation.Callback {

    private final AdConfiguration configuration = new AdConfiguration();

    private final EventListenerHolder eventListeners;

    private LoadingOperation.Callback loadCallback;

    private LoadingOperation operation;

    private boolean paused;

    private Runnable heldResult;

    public AdLifecycleHandler(final Context context, final AdSettings adSettings,
            final EventListenerHolder eventListeners) {
        this.eventListeners = eventListeners;
        configuration.setAdUnitId(adSettings.getAdUnitId());
        // Always requests exactly one ad.
        configuration.setAdsCount(1);
        configuration.setRequestParams(new AdRequestParams(context));
        configuration.setFeatures(SupportedFeaturesProvider.getInstance(context).getFeatures());
    }

    public void setLoadCallback(final LoadingOperation.Callback callback) {
        loadCallback = callback;
    }

    public void loadAd() {
        cancelLoading();
        // No client id is passed, so this URL carries no client_id parameter.
        operation = new LoadingOperation(new AdRequestFactory().createUrl(
                new ConfigurationProvider().getServerUrl(), configuration, null),
                new AdResultHandler(), this);
        operation.start();
    }

    /**
     * Sends an already obtained response through the same delivery path as a network result; null
     * is reported as INVALID_RESPONSE.
     */
    public void loadFromResponse(final AdResponse<NativeAdResponse> result) {
        if (result == null) {
            onError(AdErrors.INVALID_RESPONSE);
        } else {
            onLoaded(result);
        }
    }

    public void pauseLoading() {
        paused = true;
    }

    public void resumeLoading() {
        paused = false;
        // The slot is cleared before running, so a result held again during the callback is not
        // wiped afterwards.
        final Runnable result = heldResult;
        heldResult = null;
        if (result != null) {
            result.run();
        }
    }

    public void cancelLoading() {
        // Cancelling only flags the operation, so a result it has already posted is dropped when
        // it runs.
        if (operation != null) {
            operation.cancel();
        }
        heldResult = null;
    }

    public void release() {
        cancelLoading();
        // After release no callback is left to receive results, though the event listeners are
        // still referenced.
        loadCallback = null;
    }

    @Override
    public void onLoaded(final AdResponse<NativeAdResponse> response) {
        deliver(() -> {
            if (loadCallback != null) {
                loadCallback.onLoaded(response);
            }
            eventListeners.onAdLoaded();
        });
    }

    @Override
    public void onError(final AdError error) {
        deliver(() -> {
            if (loadCallback != null) {
                loadCallback.onError(error);
            }
            eventListeners.onAdFailedToLoad(error);
        });
    }

    /**
     * While paused, a newer result replaces an older held one. For example, an error that arrives
     * after a success leaves only the error to replay.
     */
    private void deliver(final Runnable result) {
        if (paused) {
            heldResult = result;
        } else {
            result.run();
        }
    }
}
