/*
 * Measures how long named events take by storing a monotonic start time per event and logging the
 * elapsed milliseconds when the event finishes.
 */
package com.yandex.mobile.ads.impl;

import android.os.SystemClock;
import android.util.Log;

import java.util.*;

public final class AdEventTracker {

    private final Map<TrackedEvent, Long> startTimes = new EnumMap<>(TrackedEvent.class);

    public synchronized void startEvent(final TrackedEvent event) {
        startTimes.put(event, SystemClock.elapsedRealtime());
    }

    public synchronized void finishEvent(final TrackedEvent event) {
        // Removing the entry means a second finish without a new start logs nothing; a repeated
        // start restarts the timer.
        final Long start = startTimes.remove(event);
        if (start != null) {
            Log.d("AdEventTracker", event + " took " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
