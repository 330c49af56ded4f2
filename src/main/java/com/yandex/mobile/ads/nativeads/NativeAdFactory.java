/*
 * Static builders that turn a parsed ad unit into native ad objects. buildAssetBundle merges an
 * item's image and link values with the unit-wide ones. createAdManager wires a validator, a
 * binding helper and a lifecycle listener into a NativeAdManager. createSliderAd builds one
 * NativeAd per item, plus a separate manager for the slider's own unit-level assets; all ads of
 * one slider share a single ContentLifecycleListener.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.impl.Asset;
import com.yandex.mobile.ads.impl.BoundContentLifecycleListener;
import com.yandex.mobile.ads.impl.ContentLifecycleListener;
import com.yandex.mobile.ads.impl.NativeAdCreator;
import com.yandex.mobile.ads.impl.NativeAdItem;
import com.yandex.mobile.ads.impl.NativeAdResponse;
import com.yandex.mobile.ads.impl.SliderContentLifecycleListener;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdFactory {
    public static NativeAdAssetBundle buildAssetBundle(final AdUnitParams adUnitParams,
                                                       final NativeAdItem item) {
        // Item values come first, then the response-wide values, in a new list. A null on either
        // side is skipped, so an item with no images still gets the unit's images.
        final List imageValues = mergeLists(item.getImageValues(),
                adUnitParams.getAdResponse().getImageValues());
        final List linkValues = mergeLists(item.getLinkValues(),
                adUnitParams.getAdResponse().getLinkValues());
        return new NativeAdAssetBundle(item.getAssets(), imageValues, linkValues,
                item.getSourceType(), item.getSourceInfo());
    }

    public static NativeAdManager createAdManager(final AdUnitParams adUnitParams,
                                                  final NativeAdAssetBundle nativeAdAssetBundle,
                                                  final AdViewBinder viewBinder,
                                                  final NativeAdComponents nativeAdComponents,
                                                  final ContentLifecycleListener contentLifecycleListener) {
        // Each manager gets its own validator over its bundle's assets, using the shared
        // ValidationPolicy instance.
        final NativeAdAssetValidator nativeAdAssetValidator = new NativeAdAssetValidator(
                nativeAdAssetBundle.getAssets(), ValidationPolicy.getInstance());
        final NativeAdViewBindingHelper bindingHelper =
                new NativeAdViewBindingHelper(nativeAdAssetValidator);
        final BoundContentLifecycleListener boundLifecycleListener =
                new BoundContentLifecycleListener(contentLifecycleListener);
        return new NativeAdManager(adUnitParams, bindingHelper,
                nativeAdAssetBundle, viewBinder, nativeAdComponents, boundLifecycleListener);
    }

    public static SliderAd createSliderAd(final Context context,
            final AdUnitParams adUnitParams,
            final AdLoaderController adLoader,
            final NativeAdComponents nativeAdComponents) {
        // One listener serves the whole slider: each child manager wraps it in a
        // BoundContentLifecycleListener, and the slider manager wraps it in a
        // SliderContentLifecycleListener.
        final ContentLifecycleListener contentLifecycleListener = new ContentLifecycleListener();
        final List<NativeAd> nativeAds = new ArrayList<>();
        final List<NativeAdItem> items = adUnitParams.getAdResponse().getAds();
        final AdViewBinderFactory binderFactory =
                nativeAdComponents.getAdBinderFactory();
        for (final NativeAdItem item : items) {
            final AdViewBinder viewBinder =
                    binderFactory.createViewBinder(item);
            final NativeAdData nativeAdData = new NativeAdData(context,
                    item, adLoader, viewBinder);
            // Unlike buildAssetBundle, a slider's child ads use only their own item's images and
            // links; the unit-wide values go to the slider bundle below.
            final List images = mergeLists(item.getImageValues(), null);
            final List links = mergeLists(item.getLinkValues(), null);
            final NativeAdAssetBundle nativeAdAssetBundle = new NativeAdAssetBundle(item.getAssets(),
                    images, links, item.getSourceType(), item.getSourceInfo());
            final NativeAdManager nativeAdManager = createAdManager(adUnitParams,
                    nativeAdAssetBundle, viewBinder, nativeAdComponents, contentLifecycleListener);
            // The creator returns a NativeAd, and castToAdList later expects each one to also be a
            // BaseNativeAd.
            final NativeAd nativeAd = NativeAdCreator.getInstance().createNativeAd(
                    context, item, nativeAdData, adLoader, nativeAdManager);
            nativeAds.add(nativeAd);
        }
        final List<BaseNativeAd> ads = castToAdList(nativeAds);
        final NativeAdResponse sliderAdResponse = adUnitParams.getAdResponse();
        final List<Asset> templateAssets = sliderAdResponse.getAssets();
        final List images = mergeLists(null, sliderAdResponse.getImageValues());
        final List links = mergeLists(null, sliderAdResponse.getLinkValues());
        // The slider bundle uses the response's own assets, the source type ad_unit and no source
        // info.
        final NativeAdAssetBundle sliderAssetBundle = new NativeAdAssetBundle(templateAssets, images,
                links, "ad_unit", null);

        final SliderAssetValidator assetValidator =
                new SliderAssetValidator(sliderAssetBundle.getAssets(), ValidationPolicy.getInstance());
        // The binding helper receives the child ads as BaseNativeAd, along with a
        // SliderAssetValidator over the slider assets.
        final SliderAdViewBindingHelper viewBindingHelper = new SliderAdViewBindingHelper(ads, assetValidator);

        final List<Asset> sliderAssets = sliderAssetBundle.getAssets();
        final SliderAdViewBinder adBinder = new SliderAdViewBinder(sliderAssets);

        final SliderContentLifecycleListener sliderContentLifecycleListener =
                new SliderContentLifecycleListener(contentLifecycleListener);

        final NativeAdManager sliderAdManager = new NativeAdManager(adUnitParams, viewBindingHelper,
                sliderAssetBundle, adBinder, nativeAdComponents, sliderContentLifecycleListener);
        // The slider keeps the child ads and the unit-level manager; an empty item list still
        // yields a slider, just one with no children.
        return new SliderAdImpl(context, nativeAds, adLoader, sliderAdManager);
    }

    /**
     * Casts each element, so a NativeAd that is not a BaseNativeAd throws ClassCastException here.
     */
    private static List<BaseNativeAd> castToAdList(final List<NativeAd> nativeAds) {
        final List<BaseNativeAd> ads = new ArrayList<>();
        for (final NativeAd nativeAd : nativeAds) {
            ads.add((BaseNativeAd) nativeAd);
        }
        return ads;
    }

    /**
     * Returns a new mutable list, which is empty when both inputs are null; for example, [a, b]
     * and [c] give [a, b, c].
     */
    private static <T> List<T> mergeLists(final List<T> list1,
                                          final List<T> list2) {
        final List<T> joinedList = new ArrayList<T>();
        if (list1 != null) {
            joinedList.addAll(list1);
        }
        if (list2 != null) {
            joinedList.addAll(list2);
        }
        return joinedList;
    }
}
