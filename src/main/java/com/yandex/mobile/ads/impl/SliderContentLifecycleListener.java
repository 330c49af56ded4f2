package com.yandex.mobile.ads.impl;

public final class SliderContentLifecycleListener extends ContentLifecycleListener {

    private final ContentLifecycleListener listener;

    public SliderContentLifecycleListener(final ContentLifecycleListener listener) {
        this.listener = listener;
    }
}
