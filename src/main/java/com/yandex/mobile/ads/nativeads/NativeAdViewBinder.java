/*
 * Describes an app-built ad layout: the root ad view plus a map from each asset name to the view
 * that shows it, filled through the nested Builder.
 */
package com.yandex.mobile.ads.nativeads;

import android.view.View;

import java.util.*;

public final class NativeAdViewBinder {

    private final View nativeAdView;

    private final Map<String, View> assetViews = new HashMap<>();

    private NativeAdViewBinder(final View nativeAdView) {
        this.nativeAdView = nativeAdView;
    }

    public View getNativeAdView() {
        return nativeAdView;
    }

    public View getAssetView(final String assetName) {
        // Returns null for names that were never registered; CustomAdViewTemplate passes that null
        // straight on to validation and binding.
        return assetViews.get(assetName);
    }

    public static final class Builder {

        private final NativeAdViewBinder binder;

        public Builder(final View nativeAdView) {
            binder = new NativeAdViewBinder(nativeAdView);
        }

        public Builder setAssetView(final String assetName, final View view) {
            // Registering a name again replaces the earlier view.
            binder.assetViews.put(assetName, view);
            return this;
        }

        public NativeAdViewBinder build() {
            return binder;
        }
    }
}
