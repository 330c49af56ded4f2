/*
 * Keeps the listeners that learn the outcome of a native ad load and sends each result out to
 * them. Each kind of success goes to its matching listener, and a single ad also reaches the bulk
 * listener as a one-item list. The internal AdLoadEventListener is then told that loading
 * finished. A failure reaches every listener that is set, listeners left unset are skipped, and
 * clear drops them all.
 */
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.impl.*;

import java.util.*;

final class NativeAdLoadListenerStore {

    private NativeAdLoadListener nativeAdLoadListener;

    private NativeBulkAdLoadListener nativeBulkAdLoadListener;

    private SliderAdLoadListener sliderAdLoadListener;

    private AdLoadEventListener adLoadEventListener;

    void setNativeAdLoadListener(final NativeAdLoadListener listener) {
        nativeAdLoadListener = listener;
    }

    void setNativeBulkAdLoadListener(final NativeBulkAdLoadListener listener) {
        nativeBulkAdLoadListener = listener;
    }

    void setSliderAdLoadListener(final SliderAdLoadListener listener) {
        sliderAdLoadListener = listener;
    }

    void setAdLoadEventListener(final AdLoadEventListener listener) {
        adLoadEventListener = listener;
    }

    AdLoadEventListener getAdLoadEventListener() {
        return adLoadEventListener;
    }

    void notifyAdLoaded(final NativeAd nativeAd) {
        if (nativeAdLoadListener != null) {
            nativeAdLoadListener.onAdLoaded(nativeAd);
        }
        if (nativeBulkAdLoadListener != null) {
            // Example: a bulk listener set while one ad loads receives a list of size one, so it
            // also serves single-ad requests.
            nativeBulkAdLoadListener.onAdsLoaded(Collections.singletonList(nativeAd));
        }
        // Runs after the public listeners, so the internal load-finished step comes last.
        notifyLoaded();
    }

    void notifyAdsLoaded(final List<NativeAd> nativeAds) {
        if (nativeBulkAdLoadListener != null) {
            nativeBulkAdLoadListener.onAdsLoaded(nativeAds);
        }
        notifyLoaded();
    }

    void notifySliderAdLoaded(final SliderAd sliderAd) {
        if (sliderAdLoadListener != null) {
            sliderAdLoadListener.onSliderAdLoaded(sliderAd);
        }
        notifyLoaded();
    }

    void notifyAdFailedToLoad(final AdError error) {
        if (nativeAdLoadListener != null) {
            nativeAdLoadListener.onAdFailedToLoad(error);
        }
        if (nativeBulkAdLoadListener != null) {
            nativeBulkAdLoadListener.onAdsFailedToLoad(error);
        }
        if (sliderAdLoadListener != null) {
            sliderAdLoadListener.onSliderAdFailedToLoad(error);
        }
        if (adLoadEventListener != null) {
            // Failure reaches the internal listener directly; notifyLoaded is used only for
            // successes.
            adLoadEventListener.onAdFailedToLoad(error);
        }
    }

    private void notifyLoaded() {
        if (adLoadEventListener != null) {
            adLoadEventListener.onAdLoaded();
        }
    }

    void clear() {
        // After clear, every notify call does nothing until listeners are set again.
        nativeAdLoadListener = null;
        nativeBulkAdLoadListener = null;
        sliderAdLoadListener = null;
        adLoadEventListener = null;
    }
}
