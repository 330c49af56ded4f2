/*
 * Performs one HTTP GET on a new background thread and turns the status and body into either a
 * parsed response or an error. It posts that outcome to the result handler, where the callback
 * runs unless cancel was called first.
 */
package com.yandex.mobile.ads.impl;

import java.io.IOException;
import java.net.*;
import java.nio.charset.StandardCharsets;

public final class LoadingOperation {

    public interface Callback {
        void onLoaded(AdResponse<NativeAdResponse> response);

        void onError(AdError error);
    }

    private final String url;

    private final AdResultHandler resultHandler;

    private final Callback callback;

    /**
     * Volatile, so a cancel made on one thread is seen by the posted runnable on another.
     */
    private volatile boolean cancelled;

    public LoadingOperation(final String url, final AdResultHandler resultHandler,
            final Callback callback) {
        this.url = url;
        this.resultHandler = resultHandler;
        this.callback = callback;
    }

    public void start() {
        new Thread(() -> {
            AdResponse<NativeAdResponse> result = null;
            // Starts as NETWORK_ERROR, so an IOException or any status other than 200, 204 or 404
            // ends as a network error.
            AdError error = AdErrors.NETWORK_ERROR;
            try {
                final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                final int code = connection.getResponseCode();
                if (code == HttpURLConnection.HTTP_OK) {
                    result = new ResponseParser(new String(
                            connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getResult();
                    // A 200 whose body fails to parse yields INVALID_RESPONSE; a parsed body
                    // clears the error.
                    error = result == null ? AdErrors.INVALID_RESPONSE : null;
                } else if (code == HttpURLConnection.HTTP_NO_CONTENT
                        || code == HttpURLConnection.HTTP_NOT_FOUND) {
                    // Both 204 and 404 mean no ad was available.
                    error = AdErrors.NO_FILL;
                }
                connection.disconnect();
            } catch (final IOException e) {
            }
            // Copied into final locals so the posted lambda can capture them.
            final AdResponse<NativeAdResponse> response = result;
            final AdError failure = error;
            resultHandler.post(() -> {
                // Checked when the posted runnable runs, so a cancel made after the request
                // finished but before delivery still suppresses the callback.
                if (cancelled) {
                    return;
                }
                if (failure != null) {
                    callback.onError(failure);
                } else {
                    callback.onLoaded(response);
                }
            });
        }).start();
    }

    /**
     * Does not stop the network request; it only suppresses delivery.
     */
    public void cancel() {
        cancelled = true;
    }
}
