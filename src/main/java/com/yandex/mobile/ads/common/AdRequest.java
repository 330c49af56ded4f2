/*
 * Immutable set of targeting query parameters assembled through a builder. Each typed Builder
 * setter stores one named string entry and skips null values. build copies the collected map into
 * a read-only, insertion-ordered snapshot, so later builder changes do not affect requests already
 * built.
 */
package com.yandex.mobile.ads.common;

import android.location.Location;
import android.text.TextUtils;

import java.util.*;

public final class AdRequest {

    private final Map<String, String> query;

    private AdRequest(final Map<String, String> query) {
        // A LinkedHashMap keeps insertion order, so the entries are appended to the request URL in
        // the order they were set.
        this.query = Collections.unmodifiableMap(new LinkedHashMap<>(query));
    }

    public Map<String, String> getQuery() {
        return query;
    }

    public static final class Builder {

        private final Map<String, String> query = new LinkedHashMap<>();

        public Builder setAge(final String age) {
            return put("age", age);
        }

        public Builder setGender(final String gender) {
            return put("gender", gender);
        }

        public Builder setContextQuery(final String contextQuery) {
            return put("context_query", contextQuery);
        }

        public Builder setContextTags(final List<String> contextTags) {
            // Tags are joined with commas, e.g. [a, b] becomes "a,b"; a null list leaves the key
            // unset.
            return put("context_tags", contextTags == null ? null : TextUtils.join(",", contextTags));
        }

        public Builder setLocation(final Location location) {
            // Encoded as "latitude,longitude", e.g. 55.7 and 37.6 give "55.7,37.6".
            return put("location", location == null ? null
                    : location.getLatitude() + "," + location.getLongitude());
        }

        /**
         * Raw entries overwrite earlier values under the same key, including ones from the typed
         * setters. A null map is ignored, but unlike put, null values inside the map are stored.
         */
        public Builder setParameters(final Map<String, String> parameters) {
            if (parameters != null) {
                query.putAll(parameters);
            }
            return this;
        }

        public AdRequest build() {
            return new AdRequest(query);
        }

        private Builder put(final String name, final String value) {
            if (value != null) {
                query.put(name, value);
            }
            return this;
        }
    }
}
