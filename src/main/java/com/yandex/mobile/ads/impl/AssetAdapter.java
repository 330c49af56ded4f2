/*
 * Wraps a possibly null view and answers the visibility and type questions used to check an asset
 * against it.
 */
package com.yandex.mobile.ads.impl;

import android.view.View;
import android.widget.*;

public final class AssetAdapter {

    private final View view;

    public AssetAdapter(final View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public boolean isPresent() {
        return view != null;
    }

    public boolean isVisible() {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * INVISIBLE still counts as able to become visible; only GONE or a missing view does not.
     */
    public boolean canBeVisible() {
        return view != null && view.getVisibility() != View.GONE;
    }

    /**
     * A text value needs a TextView and an image resource needs an ImageView; any other value,
     * including null, is inconsistent.
     */
    public boolean isValueConsistent(final Object value) {
        return value instanceof String ? view instanceof TextView
                : value instanceof ResourceValue && view instanceof ImageView;
    }
}
