/*
 * Banner template view: a horizontal LinearLayout row holding one column built by assetColumn for
 * the image asset and one for title and body.
 */
package com.yandex.mobile.ads.nativeads.template;

import android.content.Context;
import android.widget.LinearLayout;

import com.yandex.mobile.ads.nativeads.*;

public final class NativeBannerView extends BindableAdView<BaseNativeAd> {

    public NativeBannerView(final Context context) {
        super(context);
        final LinearLayout row = new LinearLayout(context);
        row.addView(assetColumn("image"));
        row.addView(assetColumn("title", "body"));
        addView(row);
    }
}
