/*
 * Immutable wrapper around the parsed payload of one ad response.
 */
package com.yandex.mobile.ads.impl;

public final class AdResponse<T> {

    private final T data;

    public AdResponse(final T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
