/*
 * Creates a view binder that covers all the assets of one native ad item.
 */
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.impl.NativeAdItem;

public final class AdViewBinderFactory {

    public AdViewBinder createViewBinder(final NativeAdItem item) {
        return new AdViewBinder(item.getAssets());
    }
}
