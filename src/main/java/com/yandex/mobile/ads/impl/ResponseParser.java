/*
 * Parses a JSON response body into a native ad response. The top level and each item use the same
 * helpers for assets, images and links, and one generic list helper turns any optional array into
 * a list. Any JSON error anywhere makes getResult return null, which callers treat as an invalid
 * response.
 */
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.nativeads.AdActionsData;

import org.json.*;

import java.util.*;

public final class ResponseParser {

    /**
     * Reads the element at one index of an array, so the list helper stays generic across element
     * types.
     */
    private interface Element<T> {
        T parse(JSONArray array, int index) throws JSONException;
    }

    private final String body;

    public ResponseParser(final String body) {
        this.body = body;
    }

    /**
     * Missing arrays become empty lists and missing strings become null. Only malformed JSON, a
     * non-object element where an object is expected, or a missing asset name fails the parse.
     */
    public AdResponse<NativeAdResponse> getResult() {
        try {
            final JSONObject json = new JSONObject(body);
            return new AdResponse<>(new NativeAdResponse(
                    list(json, "ads", (array, i) -> parseItem(array.getJSONObject(i))),
                    parseAssets(json), parseImages(json), list(json, "links", JSONArray::getString),
                    json.optString("template", null)));
        } catch (final JSONException e) {
            return null;
        }
    }

    private static NativeAdItem parseItem(final JSONObject item) throws JSONException {
        AdActionsData actions = null;
        // Copies every key of the actions object with its value read as a string; an absent object
        // leaves actions null.
        final JSONObject actionsJson = item.optJSONObject("actions");
        if (actionsJson != null) {
            final Map<String, String> map = new HashMap<>();
            for (final Iterator<String> keys = actionsJson.keys(); keys.hasNext(); ) {
                final String key = keys.next();
                map.put(key, actionsJson.getString(key));
            }
            actions = new AdActionsData(map);
        }
        // Optional string fields fall back to null rather than to an empty string when absent.
        return new NativeAdItem(item.optString("type", null), item.optString("info", null),
                parseAssets(item), actions, parseImages(item), list(item, "links", JSONArray::getString),
                item.optString("source_type", null), item.optString("source_info", null));
    }

    private static List<Asset> parseAssets(final JSONObject json) throws JSONException {
        return list(json, "assets", (array, i) -> {
            final JSONObject asset = array.getJSONObject(i);
            // An object-valued value is an image whose url becomes a ResourceValue; any other
            // value is read as text, e.g. {"name":"title","value":"Hi"} gives the String "Hi".
            final JSONObject image = asset.optJSONObject("value");
            // The name is mandatory, and a missing one fails the whole parse; required defaults to
            // false.
            return new Asset(asset.getString("name"), image != null
                    ? new ResourceValue(image.optString("url", null)) : asset.optString("value", null),
                    asset.optBoolean("required"));
        });
    }

    private static List<ResourceValue> parseImages(final JSONObject json) throws JSONException {
        return list(json, "images",
                (array, i) -> new ResourceValue(array.getJSONObject(i).optString("url", null)));
    }

    private static <T> List<T> list(final JSONObject json, final String name,
            final Element<T> element) throws JSONException {
        final List<T> list = new ArrayList<>();
        // optJSONArray returns null when the key is missing or not an array, which yields an empty
        // list.
        final JSONArray array = json.optJSONArray(name);
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(element.parse(array, i));
        }
        return list;
    }
}
