/*
 * Declares a slider variant of ContentLifecycleListener, built from an existing listener.
 */
package com.yandex.mobile.ads.impl;

public final class SliderContentLifecycleListener extends ContentLifecycleListener {

    public SliderContentLifecycleListener(final ContentLifecycleListener listener) {
    }
}
