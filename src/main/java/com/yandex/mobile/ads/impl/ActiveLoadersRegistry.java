/*
 * Process-wide singleton holding the set of loader objects currently active. register and
 * unregister are synchronized, so loaders can be added and removed from any thread.
 */
package com.yandex.mobile.ads.impl;

import java.util.*;

public final class ActiveLoadersRegistry {

    private static final ActiveLoadersRegistry INSTANCE = new ActiveLoadersRegistry();

    private final Set<Object> loaders = new HashSet<>();

    public static ActiveLoadersRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * The type argument is not stored, and adding the same loader twice keeps one entry.
     */
    public synchronized void register(final LoadType type, final Object loader) {
        loaders.add(loader);
    }

    public synchronized void unregister(final LoadType type, final Object loader) {
        loaders.remove(loader);
    }
}
