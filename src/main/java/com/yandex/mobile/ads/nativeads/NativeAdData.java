/*
 * Ties one native ad item to its image loader and view binder, and exposes the item's type, info
 * and extracted assets. loadImages downloads the item's image URLs, then refreshes the bound views
 * with the new bitmaps and tells each registered image-loading listener that loading has finished.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.impl.NativeAdItem;

import java.util.*;

public final class NativeAdData {

    private final NativeAdItem item;

    private final AdLoaderController adLoader;

    private final AdViewBinder viewBinder;

    private final NativeAdAssets adAssets;

    private final List<NativeAdImageLoadingListener> imageLoadingListeners = new ArrayList<>();

    public NativeAdData(final Context context, final NativeAdItem item,
            final AdLoaderController adLoader, final AdViewBinder viewBinder) {
        this.item = item;
        this.adLoader = adLoader;
        this.viewBinder = viewBinder;
        // Assets are extracted once here, so getAdAssets always returns the same object.
        adAssets = new NativeAdAssets(item.getAssets());
    }

    String getType() {
        return item.getType();
    }

    String getInfo() {
        return item.getInfo();
    }

    NativeAdAssets getAdAssets() {
        return adAssets;
    }

    void loadImages() {
        adLoader.loadImages(AssetUrlCollector.collectUrls(item), () -> {
            // Views are refreshed first, so listeners are notified after the images are already in
            // place.
            viewBinder.showValues(adLoader);
            // Iterates over a copy, so a listener can remove itself during the callback without a
            // ConcurrentModificationException.
            for (final NativeAdImageLoadingListener listener : new ArrayList<>(imageLoadingListeners)) {
                listener.onFinishLoadingImages();
            }
        });
    }

    void addImageLoadingListener(final NativeAdImageLoadingListener listener) {
        imageLoadingListeners.add(listener);
    }

    void removeImageLoadingListener(final NativeAdImageLoadingListener listener) {
        imageLoadingListeners.remove(listener);
    }
}
