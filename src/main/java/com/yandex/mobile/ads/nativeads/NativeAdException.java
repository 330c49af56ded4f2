/*
 * Checked exception raised when binding a native ad to a view fails validation.
 */
package com.yandex.mobile.ads.nativeads;

public class NativeAdException extends Exception {

    public NativeAdException(final String message) {
        super(message);
    }
}
