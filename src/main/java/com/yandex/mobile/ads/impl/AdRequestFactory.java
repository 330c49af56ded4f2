/*
 * Builds the ad request URL from the server URL and a configuration by appending the ads path and
 * the query parameters.
 */
package com.yandex.mobile.ads.impl;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

public final class AdRequestFactory {

    /**
     * Parameter order is fixed: ad_unit_id, ads_count, optional client_id, features, app, then
     * targeting entries, then extra options. Repeated names are appended again, not replaced. For
     * example, an option named age after a targeting age yields two age parameters.
     */
    public String createUrl(final String serverUrl, final AdConfiguration configuration,
            final String clientId) {
        final Uri.Builder builder = Uri.parse(serverUrl).buildUpon().appendPath("ads")
                .appendQueryParameter("ad_unit_id", configuration.getAdUnitId())
                .appendQueryParameter("ads_count", String.valueOf(configuration.getAdsCount()));
        if (clientId != null) {
            builder.appendQueryParameter("client_id", clientId);
        }
        builder.appendQueryParameter("features", TextUtils.join(",", configuration.getFeatures()))
                .appendQueryParameter("app", configuration.getRequestParams().getPackageName());
        if (configuration.getAdRequest() != null) {
            appendAll(builder, configuration.getAdRequest().getQuery());
        }
        if (configuration.getRequestOptions() != null) {
            appendAll(builder, configuration.getRequestOptions());
        }
        return builder.build().toString();
    }

    private static void appendAll(final Uri.Builder builder, final Map<String, String> query) {
        for (final Map.Entry<String, String> entry : query.entrySet()) {
            // Uri.Builder percent-encodes each key and value.
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
    }
}
