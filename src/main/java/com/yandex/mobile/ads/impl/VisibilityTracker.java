/*
 * Watches one view and reports when it comes on screen or leaves it. startTracking hooks a
 * pre-draw listener into the view's tree, so visibility is checked again before each draw pass.
 * The Listener hears only changes from the last known state. A view counts as visible when it is
 * shown, has some area on screen, and the device is interactive.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;
import android.graphics.Rect;
import android.os.PowerManager;
import android.view.*;

public final class VisibilityTracker {

    public interface Listener {
        void onVisible();

        void onInvisible();
    }

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        update();
        // Returning true lets the draw go ahead; the tracker only observes.
        return true;
    };

    private Context context;

    private View view;

    private Listener listener;

    private boolean visible;

    public void setContext(final Context context) {
        this.context = context;
    }

    public void startTracking(final View view, final Listener listener) {
        if (this.view != null) {
            this.view.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        this.view = view;
        this.listener = listener;
        // Resetting to false means a view that is already on screen produces onVisible on its next
        // pre-draw.
        visible = false;
        view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    private void update() {
        // Falls back to the view's own context when setContext was never called.
        final PowerManager powerManager = (PowerManager) (context != null ? context
                : view.getContext()).getSystemService(Context.POWER_SERVICE);
        final boolean nowVisible = view.isShown() && view.getGlobalVisibleRect(new Rect())
                && powerManager.isInteractive();
        if (nowVisible != visible) {
            visible = nowVisible;
            if (nowVisible) {
                listener.onVisible();
            } else {
                listener.onInvisible();
            }
        }
    }
}
