/*
 * Posts results onto the main thread's looper and can drop every still-pending post at once.
 */
package com.yandex.mobile.ads.impl;

import android.os.*;

public final class AdResultHandler {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void post(final Runnable result) {
        handler.post(result);
    }

    public void clear() {
        // A null token removes every callback and message queued on this handler.
        handler.removeCallbacksAndMessages(null);
    }
}
