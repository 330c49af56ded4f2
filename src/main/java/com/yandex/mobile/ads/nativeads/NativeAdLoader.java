/*
 * Loads native ads for one request and reports the outcome to a NativeAdLoadListenerStore.
 * requestNativeAds stores the request data, fills the ad configuration and starts BaseAdLoader
 * loading. Responses pass through onAdResponseReceived to a handler from AdResponseHandlerFactory,
 * and loadAdWithSession hands the data to NativeAdResponseProcessor, whose results come back
 * through the inner AdLoadCallback. That callback delivers single, bulk or slider results, or
 * routes errors to onAdFailedToLoad. destroy releases resources, clears queued work and listeners,
 * and marks the loader DESTROYED.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.impl.ActiveLoadersRegistry;
import com.yandex.mobile.ads.impl.AdError;
import com.yandex.mobile.ads.impl.AdErrors;
import com.yandex.mobile.ads.impl.AdEventTracker;
import com.yandex.mobile.ads.impl.AdLoadEventListener;
import com.yandex.mobile.ads.impl.AdLoaderState;
import com.yandex.mobile.ads.impl.AdOptions;
import com.yandex.mobile.ads.impl.AdRequestData;
import com.yandex.mobile.ads.impl.AdRequestParams;
import com.yandex.mobile.ads.impl.AdRequestTask;
import com.yandex.mobile.ads.impl.AdResponse;
import com.yandex.mobile.ads.impl.AdResponseHandlerFactory;
import com.yandex.mobile.ads.impl.AdType;
import com.yandex.mobile.ads.impl.BaseAdLoader;
import com.yandex.mobile.ads.impl.LoadType;
import com.yandex.mobile.ads.impl.NativeAdCreationListener;
import com.yandex.mobile.ads.impl.NativeAdRequestTask;
import com.yandex.mobile.ads.impl.NativeAdResponse;
import com.yandex.mobile.ads.impl.NativeAdResponseProcessor;
import com.yandex.mobile.ads.impl.SupportedFeaturesProvider;
import com.yandex.mobile.ads.impl.TrackedEvent;

import java.util.List;

public final class NativeAdLoader extends BaseAdLoader<NativeAdResponse>
{
    private final NativeAdCreationListener loadCallback;

    private final NativeAdLoadListenerStore listenerStore;

    private final AdEventTracker eventTracker;

    private final NativeAdResponseProcessor responseProcessor;

    private final AdLoadEventListener adEventListener;

    private final ActiveLoadersRegistry activeLoaders;


    /**
     * Set by requestNativeAds even when the request is invalid, and read when createRequestTask
     * builds a task; a task created before any request gets null.
     */
    private AdRequestData<NativeAdResponse> pendingRequest;

    public NativeAdLoader(final Context context,
                          final NativeAdLoadListenerStore nativeAdLoadListenerStore,
                          final AdEventTracker eventTracker)
    {
        super(context, AdType.NATIVE, eventTracker);
        this.listenerStore = nativeAdLoadListenerStore;
        this.eventTracker = eventTracker;

        // The device's supported features are written into the ad configuration once, at
        // construction.
        adConfiguration.setFeatures(SupportedFeaturesProvider.getInstance(context).getFeatures());

        loadCallback = new AdLoadCallback();
        responseProcessor = new NativeAdResponseProcessor(context, getRequestConfiguration(), eventTracker);
        adEventListener = new AdLoadEventListener();
        // The store is given this loader's event listener, which onAdResponseReceived notifies for
        // every response.
        nativeAdLoadListenerStore.setAdLoadEventListener(adEventListener);
        activeLoaders = ActiveLoadersRegistry.getInstance();
    }

    @Override
    public final void onAdResponseReceived(final AdResponse<NativeAdResponse> adResponse) {
        super.onAdResponseReceived(adResponse);
        adEventListener.onAdResponse(adResponse);
        // After destroy, the response is still passed to the base class and the event listener,
        // but no handler runs.
        if (!isDestroyed()) {
            AdResponseHandlerFactory.create(adResponse).withLoader(this).handle(context, adResponse);
        }
    }

    public final void loadAdWithSession(
            final AdResponse<NativeAdResponse> adResponse,
            final NativeAdComponents components,
            final String clientId) {
        setClientId(clientId);
        // The client id is set even on a destroyed loader, but processing is skipped; otherwise
        // the processor builds the ads and reports to loadCallback.
        if (!isDestroyed()) {
            responseProcessor.process(context, adResponse, adResponse.getData(),
                    components, loadCallback);
        }
    }

    @Override
    protected final AdRequestTask<NativeAdResponse> createRequestTask(final String clientId, final String adUnitId) {
        return new NativeAdRequestTask(
                context, pendingRequest, adConfiguration, clientId, adUnitId, this);
    }

    public final void requestNativeAds(
            final NativeAdRequestConfiguration adRequest,
            final AdOptions adOptions,
            final AdRequestParams requestParams,
            final AdRequestData<NativeAdResponse> nativeAdRequest,
            final int adsCount
    ) {
        pendingRequest = nativeAdRequest;
        // An invalid request skips event tracking and registration and fails at once with
        // INVALID_REQUEST.
        if (nativeAdRequest.isValid()) {
            eventTracker.startEvent(TrackedEvent.AD_LOADING);
            // Registered as an active LOAD loader; destroy removes this entry.
            activeLoaders.register(LoadType.LOAD, this);

            // The configuration is filled before loadAd, so the request task built for this load
            // sees the count, ad unit, options and params.
            adConfiguration.setAdsCount(adsCount);
            adConfiguration.setAdUnitId(adRequest.getAdUnitId());
            adConfiguration.setAdOptions(adOptions);
            adConfiguration.setRequestOptions(adRequest.getRequestOptions());
            adConfiguration.setRequestParams(requestParams);

            // Targeting fields are copied from the request configuration into a fresh AdRequest.
            loadAd(new AdRequest.Builder()
                    .setAge(adRequest.getAge())
                    .setContextQuery(adRequest.getContextQuery())
                    .setContextTags(adRequest.getContextTags())
                    .setGender(adRequest.getGender())
                    .setLocation(adRequest.getLocation())
                    .setParameters(adRequest.getParameters())
                    .build());
        } else {
            onAdFailedToLoad(AdErrors.INVALID_REQUEST);
        }
    }

    /**
     * Synchronized, so concurrent calls start loading one at a time.
     */
    @Override
    public final synchronized void loadAd(final AdRequest adRequest) {
        super.startLoading(adRequest);
    }

    @Override
    protected final void deliverError(final AdError error) {
        listenerStore.notifyAdFailedToLoad(error);
    }

    @Override
    protected final boolean isRequestSupported(final AdRequest adRequest) {
        // This loader accepts every AdRequest.
        return true;
    }

    @Override
    protected final AdError createLoadError() {
        return errorProvider.getLoadError();
    }

    public final void setNativeAdLoadListener(final NativeAdLoadListener nativeAdLoadListener) {
        listenerStore.setNativeAdLoadListener(nativeAdLoadListener);
    }

    public final void setBulkAdLoadListener(final NativeBulkAdLoadListener nativeBulkAdLoadListener) {
        listenerStore.setNativeBulkAdLoadListener(nativeBulkAdLoadListener);
    }

    final void setSliderAdLoadListener(final SliderAdLoadListener sliderAdLoadListener)  {
        listenerStore.setSliderAdLoadListener(sliderAdLoadListener);
    }

    final void destroy() {
        // Steps run in this order: base resources, pending results and queued requests, listeners,
        // registry entry, and last the DESTROYED state.
        super.releaseResources();
        adResultHandler.clear();
        requestQueue.clear();
        listenerStore.clear();
        activeLoaders.unregister(LoadType.LOAD, this);
        setState(AdLoaderState.DESTROYED);
    }

    /**
     * Receives the processor's results. Each success path calls onLoadingFinished before notifying
     * the matching listener in the store.
     */
    final class AdLoadCallback implements NativeAdCreationListener {

        @Override
        public final void onError(final AdError error) {
            // On error, the loading event is finished explicitly before the failure is reported.
            eventTracker.finishEvent(TrackedEvent.AD_LOADING);
            NativeAdLoader.this.onAdFailedToLoad(error);
        }

        @Override
        public final void onNativeAdCreated(final NativeAd nativeAd) {
            onLoadingFinished();
            listenerStore.notifyAdLoaded(nativeAd);
        }

        @Override
        public final void onNativeAdsCreated(final List<NativeAd> nativeAds) {
            onLoadingFinished();
            listenerStore.notifyAdsLoaded(nativeAds);
        }

        @Override
        public final void onSliderAdCreated(final SliderAd sliderAd) {
            onLoadingFinished();
            listenerStore.notifySliderAdLoaded(sliderAd);
        }
    }
}
