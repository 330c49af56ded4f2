package com.yandex.mobile.ads.impl;

public final class BoundContentLifecycleListener extends ContentLifecycleListener {

    private final ContentLifecycleListener listener;

    public BoundContentLifecycleListener(final ContentLifecycleListener listener) {
        this.listener = listener;
    }
}
