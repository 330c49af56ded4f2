/*
 * Package-private NativeAd subtype that adds no members of its own.
 */
package com.yandex.mobile.ads.nativeads;

interface InternalNativeAd extends NativeAd {
}
