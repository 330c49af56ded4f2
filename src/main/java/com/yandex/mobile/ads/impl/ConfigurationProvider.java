/*
 * Reads the ad server URL from a system property; the value is null when the property is unset.
 */
package com.yandex.mobile.ads.impl;

public final class ConfigurationProvider {

    public String getServerUrl() {
        return System.getProperty("ads.server.url");
    }
}
