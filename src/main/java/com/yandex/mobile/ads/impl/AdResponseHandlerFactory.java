/*
 * Hands a received response to a native ad loader, together with a fresh set of components and a
 * random session identifier.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;

import com.yandex.mobile.ads.nativeads.*;

import java.util.UUID;

public final class AdResponseHandlerFactory {

    private NativeAdLoader loader;

    /**
     * The response argument is not used; each call returns a new factory.
     */
    public static AdResponseHandlerFactory create(final AdResponse<NativeAdResponse> adResponse) {
        return new AdResponseHandlerFactory();
    }

    public AdResponseHandlerFactory withLoader(final NativeAdLoader loader) {
        this.loader = loader;
        return this;
    }

    /**
     * withLoader must be called first, or loader is null here. Each call makes a new UUID, so
     * handling the same response twice gives two distinct sessions.
     */
    public void handle(final Context context, final AdResponse<NativeAdResponse> adResponse) {
        final NativeAdComponents components = new NativeAdComponents(new AdRequestFactory(),
                NativeAdController::new, new AdViewBinderFactory(), new ConfigurationProvider(),
                new BindingConfiguration());
        loader.loadAdWithSession(adResponse, components, UUID.randomUUID().toString());
    }
}
