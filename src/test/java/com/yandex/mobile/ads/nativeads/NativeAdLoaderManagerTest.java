/*
 * Robolectric tests of NativeAdLoaderManager and NativeAdController against a local HTTP ad
 * server, whose URL goes into the ads.server.url system property. Every listener interface is
 * implemented by one dynamic proxy that logs each callback name in events and keeps its first
 * argument in last. load starts a request, and await pumps the main looper until a result appears
 * or time runs out. The tests then check ads, errors, bound view text and the event log.
 */
package com.yandex.mobile.ads.nativeads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import com.yandex.mobile.ads.common.AdEventCallback;
import com.yandex.mobile.ads.impl.*;
import com.yandex.mobile.ads.interstitial.template.InterstitialNativeAdView;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import stubs.AdServer;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderManagerTest {

    /**
     * setup() creates, starts and resumes the activity; its window's decor view is the binders'
     * root view.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private final NativeAdLoaderManager manager = new NativeAdLoaderManager(activity);

    private final List<String> events = new ArrayList<>();

    /**
     * Port 0 lets the system pick a free loopback port; url() reports the port actually bound.
     */
    private final AdServer server = new AdServer(0);

    /**
     * First argument of the most recent listener call that had arguments.
     */
    private Object last;

    /**
     * Field initializers have already run, so the server is listening before its URL is published.
     */
    public NativeAdLoaderManagerTest() throws IOException {
        System.setProperty("ads.server.url", server.url());
        manager.setNativeAdListener(listener(NativeAdLoadListener.class));
        manager.setBulkAdListener(listener(NativeBulkAdLoadListener.class));
        manager.setSliderAdListener(listener(SliderAdLoadListener.class));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loadAdGivesTheUnitsFirstAd() {
        NativeAd ad = loadAd();
        assertEquals(NativeAdType.IMAGE, ad.getAdType());
        assertEquals("Ad 1", ad.getInfo());
        assertEquals("Red shoes", ad.getAdAssets().getTitle());
        // The expected URL contains server.url(), so the served ad data must carry this server's
        // own address.
        assertEquals(server.url() + "/images/red.png", ad.getAdAssets().getImage());
    }

    @Test
    public void loadAdsGivesAsManyAdsAsAsked() {
        List<NativeAd> ads = (List<NativeAd>) load(() -> manager.loadAds(unit("image-ads"), 2));
        // image-ads holds 3 ads, as the controller test shows, so asking for 2 must cut the list
        // to the first two.
        assertEquals(2, ads.size());
        assertEquals("Ad 2", ads.get(1).getInfo());
    }

    @Test
    public void loadSliderAdGivesItsSlides() throws Exception {
        SliderAd slider = loadSliderAd();
        List<NativeAd> slides = slider.getNativeAds();
        assertEquals(2, slides.size());
        assertEquals(NativeAdType.CONTENT, slides.get(1).getAdType());
        TextView title = new TextView(activity);
        // Binding the slider puts its own title in the view; binding a slide to the same view then
        // overwrites it. A null body view is accepted.
        slider.bindSliderAd(binder(title, null));
        assertEquals("Summer sale", title.getText().toString());
        slides.get(1).bindNativeAd(binder(title, null));
        assertEquals("Blue scarf", title.getText().toString());
    }

    @Test
    public void failuresReachTheListener() {
        // No waiting: last is read right away, so the empty-id failure must reach the listener
        // before loadAd returns.
        manager.loadAd(unit(""));
        assertSame(AdErrors.INVALID_REQUEST, last);
        // The local AdServer answers 204 for an unknown unit, which must come back as NO_FILL.
        assertSame(AdErrors.NO_FILL, load(() -> manager.loadAd(unit("no-such-unit"))));
        server.stop();
        // With the server stopped the request cannot connect, which must give NETWORK_ERROR.
        assertSame(AdErrors.NETWORK_ERROR, load(() -> manager.loadAd(unit("image-ads"))));
    }

    @Test
    public void aListenerSetDuringALoadHearsItAndACancelledLoadNothing() {
        manager.setNativeAdListener(null);
        manager.loadAd(unit("image-ads"));
        // The load began with no listener, yet its result must reach the listener set afterwards.
        manager.setNativeAdListener(listener(NativeAdLoadListener.class));
        assertTrue(await(() -> last != null, 9000));
        manager.loadAd(unit("image-ads"));
        // After cancelAll, events must stay at its single earlier entry for a second.
        manager.cancelAll();
        assertFalse(await(() -> events.size() > 1, 1000));
    }

    @Test
    public void bindNativeAdFillsTheAppsViewsThatPassTheRules() throws Exception {
        NativeAd ad = loadAd();
        TextView title = new TextView(activity);
        TextView body = new TextView(activity);
        // A valid bind writes the ad's body text into the app's body view.
        ad.bindNativeAd(binder(title, body));
        assertEquals("Light and warm", body.getText().toString());
        // Each failing case checks the NativeAdException message prefix: a missing title, a title
        // of the wrong view type, a GONE title, then title and body both INVISIBLE.
        assertBindFails(ad, "REQUIRED_ASSET_MISSING: title", null, body);
        assertBindFails(ad, "INCONSISTENT_ASSET_VALUE: title", new ImageView(activity), body);
        title.setVisibility(View.GONE);
        assertBindFails(ad, "REQUIRED_ASSET_CAN_NOT_BE_VISIBLE: title", title, body);
        title.setVisibility(View.INVISIBLE);
        body.setVisibility(View.INVISIBLE);
        assertBindFails(ad, "NO_VISIBLE_REQUIRED_ASSETS", title, body);
    }

    @Test
    public void templateViewsShowTheAdAndReportItsEvents() throws Exception {
        NativeAdBase ad = (NativeAdBase) loadAd();
        ad.setNativeAdEventListener(listener(NativeAdEventListener.class));
        NativeBannerView banner = new NativeBannerView(activity);
        // The banner becomes the activity's content view before binding, so it is attached to a
        // window.
        activity.setContentView(banner);
        ad.bindBannerView(banner);
        // A listener that calls Assert.fail fails the test if ever invoked, so it proves
        // removeImageLoadingListener takes it out.
        NativeAdImageLoadingListener removed = Assert::fail;
        ad.addImageLoadingListener(listener(NativeAdImageLoadingListener.class));
        ad.addImageLoadingListener(removed);
        ad.removeImageLoadingListener(removed);
        ad.loadImages();
        // Waits for both the image view's drawable and the logged onFinishLoadingImages call.
        assertTrue(await(() -> banner.<ImageView>findViewWithTag("image").getDrawable() != null
                && events.contains("onFinishLoadingImages"), 9000));
        // Binding must give the banner a ColorDrawable background of exactly this color.
        assertEquals(0xFFFFF3E0, ((ColorDrawable) banner.getBackground()).getColor());
        // The two idleFor calls move the main looper's clock by 0.5 s and then 3 s around a fresh
        // layout request, so delayed main-thread tasks run; exactly one onImpression must then be
        // logged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        banner.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ad.setShouldOpenLinksInApp(true);
        // With in-app links on, clicking the title must start an ACTION_VIEW intent for the ad's
        // link aimed at the app's own package; filterEquals compares action, data, type, package,
        // component and categories, not extras.
        banner.findViewWithTag("title").performClick();
        assertTrue(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/one"))
                .setPackage(activity.getPackageName())
                .filterEquals(shadowOf(activity).getNextStartedActivity()));
        assertEquals(1, Collections.frequency(events, "onImpression"));
        assertEquals(1, Collections.frequency(events, "onAdClicked"));
        InterstitialNativeAdView interstitial = new InterstitialNativeAdView(activity);
        // The same ad also binds to an interstitial template, which must show the same title.
        ad.bindInterstitialView(interstitial);
        assertEquals("Red shoes",
                ((TextView) interstitial.findViewWithTag("title")).getText().toString());
    }

    @Test
    public void nativeAdControllerLoadsPausesAndCancels() {
        NativeAdController controller = controller("image-ads");
        controller.loadAd();
        // A successful load logs two callbacks, onLoaded then onAdLoaded, as the final list shows.
        assertTrue(await(() -> events.size() == 2, 9000));
        // last holds the AdResponse a callback received; image-ads serves 3 ads.
        assertEquals(3, ((AdResponse<NativeAdResponse>) last).getData().getAds().size());
        controller.pauseLoading();
        controller.loadAd();
        // While paused, the new loadAd must log nothing for a second.
        assertFalse(await(() -> events.size() > 2, 1000));
        controller.resumeLoading();
        controller.loadAd();
        controller.cancelLoading();
        // Across resume, load and cancel, the final list shows exactly one more onLoaded and
        // onAdLoaded pair.
        assertFalse(await(() -> events.size() > 4, 1000));
        // The two hand-made responses and the unknown-unit controller together add the last five
        // entries: onError 4 and onAdFailedToLoad 4, then onLoaded, onError 2 and onAdFailedToLoad
        // 2.
        controller.loadAdFromResponse(new ResponseParser("not json"));
        controller.clearEventListeners();
        controller.loadAdFromResponse(new ResponseParser("{}"));
        controller = controller("no-such-unit");
        controller.loadAd();
        assertTrue(await(() -> events.size() == 9, 9000));
        assertEquals("[onLoaded, onAdLoaded, onLoaded, onAdLoaded, onError 4, onAdFailedToLoad 4,"
                + " onLoaded, onError 2, onAdFailedToLoad 2]", events.toString());
    }

    /**
     * Busy-waits in wall-clock time, idling the main looper on each pass so posted callbacks run.
     * It returns the condition's final value, so false means it never held; tests also use it to
     * assert that nothing happens within a second.
     */
    private static boolean await(BooleanSupplier done, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    /**
     * Request for the given unit id with the builder's defaults.
     */
    private static NativeAdRequestConfiguration unit(String adUnitId) {
        return new NativeAdRequestConfiguration.Builder(adUnitId).build();
    }

    /**
     * One dynamic proxy serves every listener interface. Each call appends its method name, plus
     * the error code when last is an AdError, so onAdFailedToLoad with a code-2 error logs as
     * "onAdFailedToLoad 2". It returns null, which fits void methods.
     */
    private <T> T listener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    // A call without arguments keeps the previous value of last.
                    last = args == null ? last : args[0];
                    // The args check stops a no-argument call from repeating an earlier error's
                    // code.
                    events.add(method.getName() + (args != null && last instanceof AdError
                            ? " " + ((AdError) last).getCode() : ""));
                    return null;
                }));
    }

    /**
     * Clears last first so an earlier result cannot count; returns null if nothing arrives within
     * 9 s.
     */
    private Object load(Runnable start) {
        last = null;
        start.run();
        await(() -> last != null, 9000);
        return last;
    }

    private NativeAd loadAd() {
        return (NativeAd) load(() -> manager.loadAd(unit("image-ads")));
    }

    private SliderAd loadSliderAd() {
        return (SliderAd) load(() -> manager.loadSliderAd(unit("slider")));
    }

    /**
     * Binds the title and body views under the decor view; a null view leaves that asset without a
     * view.
     */
    private NativeAdViewBinder binder(View title, View body) {
        return new NativeAdViewBinder.Builder(activity.getWindow().getDecorView())
                .setAssetView("title", title).setAssetView("body", body).build();
    }

    /**
     * fail() throws AssertionError, which this catch does not take, so a bind that succeeds fails
     * the test; matching only the prefix allows extra detail after the expected message.
     */
    private void assertBindFails(NativeAd ad, String message, View title,
            final View body) {
        try {
            ad.bindNativeAd(binder(title, body));
            fail();
        } catch (NativeAdException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith(message));
        }
    }

    /**
     * Controller for the unit, with both of its callbacks routed into the logging proxy.
     */
    private NativeAdController controller(String adUnitId) {
        NativeAdController controller = new NativeAdController(activity, new AdSettings(adUnitId));
        controller.setLoadCallback(listener(LoadingOperation.Callback.class));
        controller.setAdEventCallback(listener(AdEventCallback.class));
        return controller;
    }
}
