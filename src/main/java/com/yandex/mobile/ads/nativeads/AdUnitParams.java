/*
 * Bundles one ad unit's native ad response, general ad response and ad settings into an immutable
 * value with null-tolerant value equality. Other code reads the parts back through the getters.
 * For example, NativeAdBase takes the template data from the native response and the settings for
 * its adapter.
 */
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.impl.AdResponse;
import com.yandex.mobile.ads.impl.AdSettings;
import com.yandex.mobile.ads.impl.NativeAdResponse;

public final class AdUnitParams {

    private final NativeAdResponse adResponse;

    private final AdResponse adInfo;

    private final AdSettings adSettings;

    public AdUnitParams(final NativeAdResponse adResponse,
                        final AdResponse adInfo,
                        final AdSettings adSettings) {
        this.adInfo = adInfo;
        this.adSettings = adSettings;
        this.adResponse = adResponse;
    }

    public final AdSettings getAdSettings() {
        return adSettings;
    }

    public final AdResponse getAdInfo() {
        return adInfo;
    }

    public final NativeAdResponse getAdResponse() {
        return adResponse;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        AdUnitParams that = (AdUnitParams) obj;
        // Each field is compared so that two nulls are equal and a null never equals a non-null.
        // One differing field is enough to make the objects unequal.
        if ((adInfo != null) ? !adInfo.equals(that.adInfo) : (that.adInfo != null)) {
            return false;
        }
        if ((adSettings != null) ? !adSettings.equals(that.adSettings)
                : (that.adSettings != null)) {
            return false;
        }
        return (adResponse != null) ? adResponse.equals(that.adResponse)
                : (that.adResponse == null);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields as equals, in the order adInfo, adSettings, adResponse,
        // with 0 for null and the 31 multiplier, so equal objects hash alike; all three null gives
        // 0.
        int result = (adInfo != null) ? adInfo.hashCode() : 0;
        result = 31 * result + ((adSettings != null) ? adSettings.hashCode() : 0);
        result = 31 * result + ((adResponse != null) ? adResponse.hashCode() : 0);
        return result;
    }
}
