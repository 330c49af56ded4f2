/*
 * Captures the application's package name at construction; it is sent as the app parameter of ad
 * requests.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;

public final class AdRequestParams {

    private final String packageName;

    public AdRequestParams(final Context context) {
        packageName = context.getPackageName();
    }

    public String getPackageName() {
        return packageName;
    }
}
