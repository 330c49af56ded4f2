/*
 * Mutable holder for the settings of one ad load: unit identifier, number of ads, device request
 * parameters, targeting request, extra options and supported features. Loaders and handlers fill
 * it in and AdRequestFactory reads it to build the request URL, so fields must be set before the
 * URL is created. Nothing here is synchronized.
 */
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.common.AdRequest;

import java.util.*;

public final class AdConfiguration {

    /**
     * Number of ads requested. It is sent as ads_count and caps how many response items are turned
     * into ads.
     */
    private int adsCount;

    private String adUnitId;

    private AdOptions adOptions;

    /**
     * Extra query parameters appended after the targeting entries; when null, nothing is added.
     */
    private Map<String, String> requestOptions;

    private AdRequestParams requestParams;

    private AdRequest adRequest;

    /**
     * Feature names joined with commas into the features parameter; read without a null check when
     * the URL is built.
     */
    private List<String> features;

    public int getAdsCount() {
        return adsCount;
    }

    public void setAdsCount(final int adsCount) {
        this.adsCount = adsCount;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(final String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdOptions getAdOptions() {
        return adOptions;
    }

    public void setAdOptions(final AdOptions adOptions) {
        this.adOptions = adOptions;
    }

    public Map<String, String> getRequestOptions() {
        return requestOptions;
    }

    public void setRequestOptions(final Map<String, String> requestOptions) {
        this.requestOptions = requestOptions;
    }

    public AdRequestParams getRequestParams() {
        return requestParams;
    }

    public void setRequestParams(final AdRequestParams requestParams) {
        this.requestParams = requestParams;
    }

    public AdRequest getAdRequest() {
        return adRequest;
    }

    public void setAdRequest(final AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    public List<String> getFeatures() {
        return features;
    }

    public void setFeatures(final List<String> features) {
        this.features = features;
    }
}
