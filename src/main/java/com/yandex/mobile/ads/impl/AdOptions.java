/*
 * Ad display options; images are always set to load automatically.
 */
package com.yandex.mobile.ads.impl;

public final class AdOptions {

    public boolean shouldLoadImagesAutomatically() {
        return true;
    }
}
