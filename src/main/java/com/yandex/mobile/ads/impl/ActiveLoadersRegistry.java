package com.yandex.mobile.ads.impl;

import java.util.*;

public final class ActiveLoadersRegistry {

    private static final ActiveLoadersRegistry INSTANCE = new ActiveLoadersRegistry();

    private final Map<LoadType, Set<Object>> loaders = new EnumMap<>(LoadType.class);

    public static ActiveLoadersRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(final LoadType type, final Object loader) {
        loaders.computeIfAbsent(type, key -> new HashSet<>()).add(loader);
    }

    public synchronized void unregister(final LoadType type, final Object loader) {
        loaders.computeIfAbsent(type, key -> new HashSet<>()).remove(loader);
    }
}
