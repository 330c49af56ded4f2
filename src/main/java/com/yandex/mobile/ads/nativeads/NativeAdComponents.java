/*
 * Immutable holder that groups the request factory, controller factory, view binder factory,
 * configuration provider and binding configuration, so they travel as one argument.
 * NativeAdFactory reads the view binder factory from it when building slider ads and passes the
 * holder on to each NativeAdManager. NativeAdLoader passes it to the response processor.
 */
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.impl.AdRequestFactory;
import com.yandex.mobile.ads.impl.ConfigurationProvider;

public final class NativeAdComponents {
    private final AdRequestFactory adRequestFactory;

    private final NativeAdControllerFactory controllerFactory;

    private final AdViewBinderFactory adBinderFactory;

    private final ConfigurationProvider configProvider;

    private final BindingConfiguration bindingConfig;

    /**
     * References are stored as given, with no null checks, so each getter returns exactly what was
     * passed in here.
     */
    public NativeAdComponents(final AdRequestFactory adRequestFactory,
            final NativeAdControllerFactory controllerFactory,
            final AdViewBinderFactory adBinderFactory,
            final ConfigurationProvider configProvider,
            final BindingConfiguration bindingConfig) {
        this.adRequestFactory = adRequestFactory;
        this.controllerFactory = controllerFactory;
        this.adBinderFactory = adBinderFactory;
        this.configProvider = configProvider;
        this.bindingConfig = bindingConfig;
    }

    public final AdRequestFactory getAdRequestFactory() {
        return adRequestFactory;
    }

    public final NativeAdControllerFactory getControllerFactory() {
        return controllerFactory;
    }

    public final AdViewBinderFactory getAdBinderFactory() {
        return adBinderFactory;
    }

    public final ConfigurationProvider getConfigProvider() {
        return configProvider;
    }

    public final BindingConfiguration getBindingConfig() {
        return bindingConfig;
    }
}
