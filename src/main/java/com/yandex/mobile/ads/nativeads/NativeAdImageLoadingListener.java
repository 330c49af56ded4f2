/*
 * Notified once a pass of ad image loading has finished.
 */
package com.yandex.mobile.ads.nativeads;

public interface NativeAdImageLoadingListener {

    void onFinishLoadingImages();
}
