/*
 * Interface whose nested Receiver lets a component accept an AdEventCallback.
 */
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.common.AdEventCallback;

public interface AdEventCallbackHolder {

    interface Receiver {
        void setAdEventCallback(AdEventCallback callback);
    }
}
