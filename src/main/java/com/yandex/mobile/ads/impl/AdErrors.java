/*
 * Shared constant errors used by the loading code, with fixed codes 1 to 4.
 */
package com.yandex.mobile.ads.impl;

public final class AdErrors {

    public static final AdError INVALID_REQUEST = new AdError(1, "Invalid request");

    public static final AdError NO_FILL = new AdError(2, "No fill");

    public static final AdError NETWORK_ERROR = new AdError(3, "Network error");

    public static final AdError INVALID_RESPONSE = new AdError(4, "Invalid response");

    /**
     * Always returns INVALID_REQUEST, whatever the context.
     */
    public AdError getLoadError() {
        return INVALID_REQUEST;
    }
}
