/*
 * Immutable reference to a remote resource by URL; the URL is null when the response omitted it.
 */
package com.yandex.mobile.ads.impl;

public final class ResourceValue {

    private final String url;

    public ResourceValue(final String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
