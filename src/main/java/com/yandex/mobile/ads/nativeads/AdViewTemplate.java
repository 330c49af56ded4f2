/*
 * Strategy for finding the view that shows a named asset inside an ad view.
 */
package com.yandex.mobile.ads.nativeads;

import android.view.View;

public interface AdViewTemplate<T extends View> {

    View findAssetView(T adView, String assetName);
}
