/*
 * Base FrameLayout for ready-made ad layouts that passes its on-screen visibility on to the
 * attached ad. attachAd starts a VisibilityTracker on this view, and its callbacks drive the ad's
 * impression timer. Subclasses build their asset views with assetColumn.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.view.View;
import android.widget.*;

import com.yandex.mobile.ads.impl.VisibilityTracker;

public abstract class BindableAdView<T extends BaseNativeAd> extends FrameLayout {

    private final VisibilityTracker visibilityTracker = new VisibilityTracker();

    private T ad;

    protected BindableAdView(final Context context) {
        super(context);
    }

    void attachAd(final T ad) {
        this.ad = ad;
        visibilityTracker.setContext(getContext());
        visibilityTracker.startTracking(this, new VisibilityTracker.Listener() {
            @Override
            public void onVisible() {
                // Reads the field at callback time, so calls go to the ad attached most recently.
                BindableAdView.this.ad.onAdVisible();
            }

            @Override
            public void onInvisible() {
                BindableAdView.this.ad.onAdInvisible();
            }
        });
    }

    protected LinearLayout assetColumn(final String... assetNames) {
        final LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        for (final String assetName : assetNames) {
            // Only the name "image" gets an ImageView; every other name becomes a TextView.
            final View view = "image".equals(assetName)
                    ? new ImageView(getContext()) : new TextView(getContext());
            // The tag is what InterstitialAdViewTemplate uses to find the view by asset name.
            view.setTag(assetName);
            column.addView(view);
        }
        return column;
    }
}
