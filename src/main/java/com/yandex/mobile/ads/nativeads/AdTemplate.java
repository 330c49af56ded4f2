/*
 * Holds an optional background color parsed from template data and paints it onto an ad view.
 */
package com.yandex.mobile.ads.nativeads;

import android.graphics.Color;
import android.view.View;

final class AdTemplate {

    private final Integer backgroundColor;

    private AdTemplate(final Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    static AdTemplate create(final String templateData) {
        // Null data gives the default template with no color; otherwise Color.parseColor reads
        // strings such as "#FF0000" and throws IllegalArgumentException on an unknown format.
        return templateData == null ? createDefault() : new AdTemplate(Color.parseColor(templateData));
    }

    static AdTemplate createDefault() {
        return new AdTemplate(null);
    }

    void apply(final View view) {
        // A null color leaves the view's existing background untouched.
        if (backgroundColor != null) {
            view.setBackgroundColor(backgroundColor);
        }
    }
}
