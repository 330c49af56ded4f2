/*
 * Slider view binder that passes its asset list unchanged to AdViewBinder.
 */
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.impl.Asset;

import java.util.List;

final class SliderAdViewBinder extends AdViewBinder {

    SliderAdViewBinder(final List<Asset> assets) {
        super(assets);
    }
}
