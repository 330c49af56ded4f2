/*
 * Immutable pair of a numeric error code and a readable description, passed to load-failure
 * callbacks.
 */
package com.yandex.mobile.ads.impl;

public final class AdError {

    private final int code;

    private final String description;

    public AdError(final int code, final String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
