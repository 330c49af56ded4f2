/*
 * Lifecycle listener subtype whose constructor takes another listener but does not keep it.
 */
package com.yandex.mobile.ads.impl;

public final class BoundContentLifecycleListener extends ContentLifecycleListener {

    public BoundContentLifecycleListener(final ContentLifecycleListener listener) {
    }
}
