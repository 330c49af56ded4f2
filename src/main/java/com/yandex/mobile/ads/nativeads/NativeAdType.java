/*
 * Enumerates the native ad types IMAGE and CONTENT.
 */
package com.yandex.mobile.ads.nativeads;

public enum NativeAdType {
    IMAGE, CONTENT
}
