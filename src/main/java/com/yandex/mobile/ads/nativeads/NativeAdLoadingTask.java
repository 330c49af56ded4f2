/*
 * Wraps one NativeAdLoader for a single request and reports its progress to an outer
 * LoadEventsListener. The constructor builds a fresh listener store and loader and registers
 * itself on the store's AdLoadEventListener, so load outcomes come back to this task. On success
 * or failure the task removes itself from its LoaderHolder and destroys the loader before passing
 * the event on. load is loadMultiple with a count of one.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.impl.*;

final class NativeAdLoadingTask implements LoadEventsListener {

    private final LoaderHolder holder;

    private final NativeAdLoader loader;

    private LoadEventsListener loadEventsListener;

    NativeAdLoadingTask(final Context context, final LoaderHolder holder) {
        this.holder = holder;
        final NativeAdLoadListenerStore store = new NativeAdLoadListenerStore();
        loader = new NativeAdLoader(context, store, new AdEventTracker());
        // Needs the store's AdLoadEventListener to have been set while NativeAdLoader was being
        // constructed; a store nobody has filled returns null here.
        store.getAdLoadEventListener().setLoadEventsListener(this);
    }

    void setNativeAdLoadListener(final NativeAdLoadListener listener) {
        loader.setNativeAdLoadListener(listener);
    }

    void setNativeBulkAdLoadListener(final NativeBulkAdLoadListener listener) {
        loader.setBulkAdLoadListener(listener);
    }

    void setSliderAdLoadListener(final SliderAdLoadListener listener) {
        loader.setSliderAdLoadListener(listener);
    }

    void setLoadEventsListener(final LoadEventsListener listener) {
        loadEventsListener = listener;
    }

    void load(final NativeAdRequestConfiguration adRequest, final AdOptions options,
            final AdRequestParams params, final AdRequestData<NativeAdResponse> request) {
        loadMultiple(adRequest, options, params, request, 1);
    }

    void loadMultiple(final NativeAdRequestConfiguration adRequest, final AdOptions options,
            final AdRequestParams params, final AdRequestData<NativeAdResponse> request,
            final int adsCount) {
        loader.requestNativeAds(adRequest, options, params, request, adsCount);
    }

    void cancel() {
        loader.destroy();
    }

    @Override
    public void onAdResponse() {
        // A response event is passed on without ending the task.
        if (loadEventsListener != null) {
            loadEventsListener.onAdResponse();
        }
    }

    @Override
    public void onAdLoaded() {
        // Cleanup happens before forwarding, so by the time the outer listener hears of the result
        // this task is already removed and its loader destroyed.
        finish();
        if (loadEventsListener != null) {
            loadEventsListener.onAdLoaded();
        }
    }

    @Override
    public void onAdFailedToLoad(final AdError error) {
        finish();
        if (loadEventsListener != null) {
            loadEventsListener.onAdFailedToLoad(error);
        }
    }

    private void finish() {
        holder.removeLoader(this);
        loader.destroy();
    }
}
