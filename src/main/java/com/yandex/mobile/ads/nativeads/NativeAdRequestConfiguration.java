/*
 * Request description for a native ad that callers can read but not change directly: the ad unit
 * ID plus optional targeting such as age, gender, context query and tags, location, and two extra
 * string maps. Values are set only through the nested Builder, which writes into the private
 * fields of a single instance; any value not set stays null.
 */
package com.yandex.mobile.ads.nativeads;

import android.location.Location;

import java.util.*;

public final class NativeAdRequestConfiguration {

    private final String adUnitId;

    private String age;

    private String gender;

    private String contextQuery;

    private List<String> contextTags;

    private Location location;

    private Map<String, String> parameters;

    private Map<String, String> requestOptions;

    private NativeAdRequestConfiguration(final String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getContextQuery() {
        return contextQuery;
    }

    public List<String> getContextTags() {
        return contextTags;
    }

    public Location getLocation() {
        return location;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public Map<String, String> getRequestOptions() {
        return requestOptions;
    }

    /**
     * Each setter returns the builder for chaining, and calling a setter twice keeps the last
     * value.
     */
    public static final class Builder {

        private final NativeAdRequestConfiguration configuration;

        public Builder(final String adUnitId) {
            // The instance is created up front, so each setter writes straight into it.
            configuration = new NativeAdRequestConfiguration(adUnitId);
        }

        public Builder setAge(final String age) {
            configuration.age = age;
            return this;
        }

        public Builder setGender(final String gender) {
            configuration.gender = gender;
            return this;
        }

        public Builder setContextQuery(final String contextQuery) {
            configuration.contextQuery = contextQuery;
            return this;
        }

        public Builder setContextTags(final List<String> contextTags) {
            // Lists and maps are stored as given, not copied, so later changes by the caller show
            // through the getters.
            configuration.contextTags = contextTags;
            return this;
        }

        public Builder setLocation(final Location location) {
            configuration.location = location;
            return this;
        }

        public Builder setParameters(final Map<String, String> parameters) {
            configuration.parameters = parameters;
            return this;
        }

        public Builder setRequestOptions(final Map<String, String> requestOptions) {
            configuration.requestOptions = requestOptions;
            return this;
        }

        public NativeAdRequestConfiguration build() {
            // Returns the same instance every time, so setters called after build still change a
            // configuration that was already handed out.
            return configuration;
        }
    }
}
