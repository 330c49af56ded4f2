/*
 * Enumerates tracked ad events; the loading event is the only one defined.
 */
package com.yandex.mobile.ads.impl;

public enum TrackedEvent {
    AD_LOADING
}
