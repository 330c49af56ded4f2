/*
 * Kinds of ad a loader can serve; only native is defined.
 */
package com.yandex.mobile.ads.impl;

public enum AdType {
    NATIVE
}
