/*
 * Starts native ad loads, each in its own NativeAdLoadingTask, and keeps the running tasks in a
 * list guarded by one lock. The three listener setters store a listener for future tasks and push
 * it to every running task. Each create method makes a task, adds it to the list, gives it its
 * listener and the default load events listener, then starts loading. Tasks leave the list through
 * removeLoader, since each task is given this manager as its LoaderHolder, or all at once through
 * cancelAll.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.impl.AdOptions;
import com.yandex.mobile.ads.impl.AdRequestData;
import com.yandex.mobile.ads.impl.AdRequestParams;
import com.yandex.mobile.ads.impl.ConfigurationProvider;
import com.yandex.mobile.ads.impl.NativeAdResponse;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdLoaderManager implements LoaderHolder {

    private final Context context;

    /**
     * Guards the task list and the stored listeners.
     */
    private final Object lock = new Object();

    private final List<NativeAdLoadingTask> loaders;

    private NativeAdLoadListener nativeListener;

    private NativeBulkAdLoadListener bulkListener;

    private SliderAdLoadListener sliderListener;

    private LoadEventsListener defaultListener;

    public NativeAdLoaderManager(final Context context) {
        this.context = context;
        loaders = new ArrayList<>();
    }

    @Override
    public final void removeLoader(final NativeAdLoadingTask loader) {
        synchronized (lock) {
            // Removing a task that is not in the list does nothing.
            loaders.remove(loader);
        }
    }

    /**
     * The stored listener goes to single-ad tasks created later, but the loop also sets it on
     * running bulk and slider tasks.
     */
    public final void setNativeAdListener(final NativeAdLoadListener listener) {
        synchronized (lock) {
            nativeListener = listener;
            for (final NativeAdLoadingTask loader : loaders) {
                loader.setNativeAdLoadListener(listener);
            }
        }
    }

    public final void setBulkAdListener(final NativeBulkAdLoadListener listener) {
        synchronized (lock) {
            bulkListener = listener;
            for (final NativeAdLoadingTask loader : loaders) {
                loader.setNativeBulkAdLoadListener(listener);
            }
        }
    }

    public final void setSliderAdListener(final SliderAdLoadListener listener) {
        synchronized (lock) {
            sliderListener = listener;
            for (final NativeAdLoadingTask loader : loaders) {
                loader.setSliderAdLoadListener(listener);
            }
        }
    }

    /**
     * Each call builds fresh AdOptions and AdRequestParams, so separate loads share no options.
     */
    public final void loadAd(final NativeAdRequestConfiguration configuration) {
        createNativeLoader(configuration, new AdOptions(), new AdRequestParams(context),
                requestData(configuration));
    }

    public final void loadAds(final NativeAdRequestConfiguration configuration, final int count) {
        createBulkLoader(configuration, new AdOptions(), new AdRequestParams(context),
                requestData(configuration), count);
    }

    public final void loadSliderAd(final NativeAdRequestConfiguration configuration) {
        createSliderLoader(configuration, new AdOptions(), new AdRequestParams(context),
                requestData(configuration));
    }

    /**
     * The server URL comes from a new ConfigurationProvider on each call and is paired with the
     * configuration's ad unit id.
     */
    private static AdRequestData<NativeAdResponse> requestData(
            final NativeAdRequestConfiguration configuration) {
        return new AdRequestData<>(new ConfigurationProvider().getServerUrl(),
                configuration.getAdUnitId());
    }

    final void createNativeLoader(
            final NativeAdRequestConfiguration adRequest,
            final AdOptions options,
            final AdRequestParams params,
            final AdRequestData<NativeAdResponse> request) {
        synchronized (lock) {
            // The task is created, added and started while holding the lock, so a concurrent
            // cancelAll sees either no task or a started one.
            final NativeAdLoadingTask loader = new NativeAdLoadingTask(context, this);
            loaders.add(loader);
            // Only the native listener is attached at creation, so this task reports to the
            // listener stored at that moment until a setter replaces it.
            loader.setNativeAdLoadListener(nativeListener);
            loader.setLoadEventsListener(defaultListener);
            loader.load(adRequest, options, params, request);
        }
    }

    final void createBulkLoader(
            final NativeAdRequestConfiguration adRequest,
            final AdOptions options,
            final AdRequestParams params,
            final AdRequestData<NativeAdResponse> request,
            final int adsCount) {
        synchronized (lock) {
            final NativeAdLoadingTask loader = new NativeAdLoadingTask(context, this);
            loaders.add(loader);
            loader.setNativeBulkAdLoadListener(bulkListener);
            loader.setLoadEventsListener(defaultListener);
            loader.loadMultiple(adRequest, options, params, request, adsCount);
        }
    }

    final void createSliderLoader(
            final NativeAdRequestConfiguration adRequest,
            final AdOptions options,
            final AdRequestParams params,
            final AdRequestData<NativeAdResponse> request) {
        synchronized (lock) {
            final NativeAdLoadingTask loader = new NativeAdLoadingTask(context, this);
            loaders.add(loader);
            loader.setSliderAdLoadListener(sliderListener);
            loader.setLoadEventsListener(defaultListener);
            // Slider tasks use the same load call as single-ad tasks; only the attached listener
            // differs.
            loader.load(adRequest, options, params, request);
        }
    }


    /**
     * Cancels every tracked task and empties the list. Stored listeners are kept, so later loads
     * still receive them.
     */
    public final void cancelAll() {
        synchronized (lock) {
            for (final NativeAdLoadingTask loader : loaders) {
                loader.cancel();
            }
            loaders.clear();
        }
    }

}
