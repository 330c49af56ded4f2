/*
 * Lifecycle states of a loader: not started, loading, loaded, failed or destroyed.
 */
package com.yandex.mobile.ads.impl;

public enum AdLoaderState {
    NOT_STARTED, LOADING, LOADED, FAILED, DESTROYED
}
