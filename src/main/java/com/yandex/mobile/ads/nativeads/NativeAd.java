/*
 * Public contract of a loaded native ad: binding it to an app view, reading its type, info and
 * assets, loading images with completion listeners, and setting click and impression behavior.
 */
package com.yandex.mobile.ads.nativeads;

public interface NativeAd {

    void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException;

    NativeAdType getAdType();

    String getInfo();

    NativeAdAssets getAdAssets();

    void loadImages();

    void addImageLoadingListener(NativeAdImageLoadingListener listener);

    void removeImageLoadingListener(NativeAdImageLoadingListener listener);

    void setNativeAdEventListener(NativeAdEventListener listener);

    void setShouldOpenLinksInApp(boolean shouldOpen);
}
