/*
 * Shared loading flow for ad loaders. A subclass decides whether a request is supported and
 * creates the request task. This class stores the request in the configuration, queues and starts
 * the task, and tracks the loader state. Each response pops the oldest queued task; a failure sets
 * FAILED and is handed to the subclass for delivery.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;

import java.util.*;

public abstract class BaseAdLoader<T> {

    protected final Context context;

    protected final AdConfiguration adConfiguration = new AdConfiguration();

    protected final AdErrors errorProvider = new AdErrors();

    protected final AdResultHandler adResultHandler = new AdResultHandler();

    protected final List<AdRequestTask<T>> requestQueue = new ArrayList<>();

    private AdLoaderState state = AdLoaderState.NOT_STARTED;

    private String clientId;

    protected BaseAdLoader(final Context context, final AdType adType,
            final AdEventTracker eventTracker) {
        this.context = context;
    }

    public abstract void loadAd(AdRequest adRequest);

    protected abstract AdRequestTask<T> createRequestTask(String clientId, String adUnitId);

    protected abstract void deliverError(AdError error);

    protected abstract boolean isRequestSupported(AdRequest adRequest);

    protected abstract AdError createLoadError();

    protected synchronized void startLoading(final AdRequest adRequest) {
        // An unsupported request fails at once without touching the queue or reaching LOADING;
        // onAdFailedToLoad still moves the state to FAILED.
        if (!isRequestSupported(adRequest)) {
            onAdFailedToLoad(createLoadError());
            return;
        }
        setState(AdLoaderState.LOADING);
        adConfiguration.setAdRequest(adRequest);
        // The task is created after the request is stored, so the URL it builds includes the new
        // targeting.
        final AdRequestTask<T> task = createRequestTask(clientId, adConfiguration.getAdUnitId());
        requestQueue.add(task);
        task.start();
    }

    /**
     * Removes the first queued task whichever response this is; an empty queue is left as is.
     */
    public void onAdResponseReceived(final AdResponse<T> adResponse) {
        if (!requestQueue.isEmpty()) {
            requestQueue.remove(0);
        }
    }

    public void onAdFailedToLoad(final AdError error) {
        setState(AdLoaderState.FAILED);
        deliverError(error);
    }

    protected void onLoadingFinished() {
        setState(AdLoaderState.LOADED);
    }

    /**
     * Cancels every queued task but leaves them in the queue.
     */
    protected void releaseResources() {
        for (final AdRequestTask<T> task : requestQueue) {
            task.cancel();
        }
    }

    protected void setClientId(final String clientId) {
        this.clientId = clientId;
    }

    /**
     * State is read and written under the instance lock, so isDestroyed sees changes made from
     * other threads.
     */
    protected synchronized void setState(final AdLoaderState state) {
        this.state = state;
    }

    protected synchronized boolean isDestroyed() {
        return state == AdLoaderState.DESTROYED;
    }

    public AdConfiguration getRequestConfiguration() {
        return adConfiguration;
    }
}
