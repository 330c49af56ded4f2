/*
 * Server URL and ad unit identifier for one request, with a check that both are present.
 */
package com.yandex.mobile.ads.impl;

import android.text.TextUtils;

public final class AdRequestData<T> {

    private final String serverUrl;

    private final String adUnitId;

    public AdRequestData(final String serverUrl, final String adUnitId) {
        this.serverUrl = serverUrl;
        this.adUnitId = adUnitId;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one missing makes the data invalid.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(serverUrl) && !TextUtils.isEmpty(adUnitId);
    }
}
