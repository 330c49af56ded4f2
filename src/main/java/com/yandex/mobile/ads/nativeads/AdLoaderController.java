/*
 * Downloads ad images on a background thread and caches them as bitmaps keyed by URL. loadImages
 * fetches each uncached URL in turn and then hands the completion callback to resultHandler.post.
 * getBitmap reads the same cache from other threads, which is why the map is concurrent.
 */
package com.yandex.mobile.ads.nativeads;

import android.graphics.*;

import com.yandex.mobile.ads.impl.AdResultHandler;

import java.io.*;
import java.net.URL;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

public final class AdLoaderController {

    private final AdResultHandler resultHandler = new AdResultHandler();

    private final Map<String, Bitmap> bitmaps = new ConcurrentHashMap<>();

    void loadImages(final List<String> urls, final Runnable onLoaded) {
        new Thread(() -> {
            for (final String url : urls) {
                // URLs already in the cache are skipped, so repeated loads fetch only new images.
                if (!bitmaps.containsKey(url)) {
                    try (InputStream in = new URL(url).openStream()) {
                        final Bitmap bitmap = BitmapFactory.decodeStream(in);
                        // decodeStream returns null for data it cannot decode; such URLs, like
                        // those whose stream fails, stay out of the cache and getBitmap returns
                        // null for them.
                        if (bitmap != null) {
                            bitmaps.put(url, bitmap);
                        }
                    } catch (final IOException e) {
                    }
                }
            }
            // Runs once per call after every URL has been tried, even when every one fails or the
            // list is empty.
            resultHandler.post(onLoaded);
        }).start();
    }

    Bitmap getBitmap(final String url) {
        return bitmaps.get(url);
    }
}
