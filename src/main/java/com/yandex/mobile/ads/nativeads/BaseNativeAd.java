/*
 * Shared state and behavior of a native ad: binding it to a view, timing the impression, and
 * handling clicks. bindAdView validates and fills the view through NativeAdManager, wires click
 * listeners from the registered NativeAdAdapter, and applies the AdTemplate, so registerAdapter
 * must be called before any binding. Visibility callbacks schedule the impression one second after
 * the ad becomes visible and cancel it if the ad leaves the screen sooner. A click opens the
 * asset's link and notifies the listeners.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.*;
import android.net.Uri;
import android.os.*;
import android.view.View;

import com.yandex.mobile.ads.impl.EventListenerHolder;

public abstract class BaseNativeAd {

    enum RenderType {
        TEMPLATE, CUSTOM
    }

    private static final long IMPRESSION_DELAY_MS = 1000;

    private final NativeAdManager adManager;

    private final EventListenerHolder eventListeners = new EventListenerHolder();

    /**
     * Bound to the main looper, so the impression runnable runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable impression = () -> {
        // Set before notifying, so a later onAdVisible schedules no further impression.
        impressionReported = true;
        eventListeners.onImpression();
    };

    private Context context;

    private NativeAdAdapter adapter;

    private boolean openLinksInApp;

    private boolean impressionReported;

    BaseNativeAd(final Context context, final NativeAdManager adManager) {
        this.context = context;
        this.adManager = adManager;
    }

    void registerAdapter(final NativeAdAdapter adapter) {
        this.adapter = adapter;
    }

    public void setNativeAdEventListener(final NativeAdEventListener listener) {
        eventListeners.setEventListener(listener);
    }

    public void setShouldOpenLinksInApp(final boolean shouldOpen) {
        openLinksInApp = shouldOpen;
    }

    void attachContext(final Context context) {
        this.context = context;
    }

    <T extends View> void bindAdView(final T view, final AdLoaderController adLoader,
            final AdViewTemplate<T> viewTemplate, final AdTemplate adTemplate)
            throws NativeAdException {
        // The view's context replaces the earlier one, so link intents are started from the view's
        // context.
        attachContext(view.getContext());
        // If validation fails this throws NativeAdException, and no click listener or color is
        // applied.
        adManager.bindView(view, viewTemplate, adLoader, adapter.isStrict());
        adapter.setClickListeners(view, viewTemplate, this);
        adTemplate.apply(view);
    }

    void onAdVisible() {
        if (!impressionReported) {
            // Example: visible at t=0 and still visible at t=1000 ms reports the impression, while
            // leaving at t=500 ms cancels it through onAdInvisible.
            handler.postDelayed(impression, IMPRESSION_DELAY_MS);
        }
    }

    void onAdInvisible() {
        handler.removeCallbacks(impression);
    }

    void onAssetClicked(final String link) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (openLinksInApp) {
            // Restricting the intent to the app's own package leaves only this app's activities
            // able to handle the link.
            intent.setPackage(context.getPackageName());
        }
        // startActivity throws ActivityNotFoundException when nothing handles the link, and the
        // click is then not reported.
        context.startActivity(intent);
        eventListeners.onAdClicked();
    }
}
