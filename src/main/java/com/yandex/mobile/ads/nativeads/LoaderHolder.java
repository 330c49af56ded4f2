/*
 * Owner of loading tasks; each task asks it to drop that task once the task is done.
 */
package com.yandex.mobile.ads.nativeads;

interface LoaderHolder {

    void removeLoader(NativeAdLoadingTask loader);
}
