/*
 * Drives ATFlutterPlugin the way the engine would. Before each test, a plug-in is attached to a
 * messenger that records every call and to a registry that keeps view factories by type. Each test
 * then builds splash views through the registered factory and checks what reaches Flutter. One
 * test follows an ad from show to click and close. The other checks that views with null
 * arguments, or disposed at once, stay empty and send nothing.
 */
package com.anythink.flutter;

import static com.evvenix.Host.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ATFlutterPluginTest {

    private final List<String> received = new ArrayList<>();
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();
    private Activity activity;

    @Before
    public void attach() {
        // Records each message as "channel method arguments", the form the assertions match
        // against.
        BinaryMessenger messenger = (channel, method, arguments) -> received.add(channel + " " + method + " " + arguments);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ATFlutterPlugin plugin = new ATFlutterPlugin();
        // The registry is the map's put method, so the splash factory ends up stored under
        // SPLASH_VIEW_TYPE.
        plugin.onAttachedToEngine(new FlutterPluginBinding(messenger, factories::put));
        // Attaching the activity fills FlutterPluginUtil before any view is created, because ad
        // creation reads the activity from there.
        plugin.onAttachedToActivity(() -> activity);
    }

    @Test
    public void splashViewShowsTheAdAndReportsItsClick() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("placementId", "p1");
        params.put("sceneId", "scene");
        params.put("viewId", 7);
        ViewGroup container = (ViewGroup) factories.get(ATFlutterPlugin.SPLASH_VIEW_TYPE).create(activity, 7, params).getView();

        // The ad view is added by work posted to the main looper, so the test waits for it rather
        // than checking at once.
        assertTrue(await(() -> container.getChildCount() == 1));
        container.getChildAt(0).performClick();
        // Five calls in all are expected: the click at index 2, the close at index 4, and
        // SplashCall messages at indexes 0, 1 and 3.
        assertTrue(await(() -> received.size() == 5));
        assertEquals("anythink_sdk onAdClicked {viewId=7}", received.get(2));
        assertEquals("anythink_sdk onAdClosed {viewId=7}", received.get(4));
        // The SplashCall arguments are matched only for placementID=p1 somewhere after the opening
        // brace, so other keys and their order may vary.
        for (int i : new int[] {0, 1, 3}) {
            assertTrue(received.get(i), received.get(i).matches("anythink_sdk SplashCall \\{.*placementID=p1.*"));
        }
    }

    @Test
    public void viewsWithNullParamsOrDisposedShowNothingAndSendNothing() throws Exception {
        ViewGroup container = (ViewGroup) factories.get(ATFlutterPlugin.SPLASH_VIEW_TYPE).create(activity, 8, null).getView();
        // Map.of builds an immutable map with no sceneId, and the view is disposed before the
        // looper runs anything the view posted.
        PlatformView disposed = factories.get(ATFlutterPlugin.SPLASH_VIEW_TYPE).create(activity, 9, Map.of("placementId", "p2", "viewId", 9));
        disposed.dispose();
        // A condition that never holds makes await run the main looper for its full ten seconds,
        // so any late post has had its chance before the empty checks.
        await(() -> false);
        assertEquals(0, container.getChildCount());
        assertEquals(0, ((ViewGroup) disposed.getView()).getChildCount());
        // Not even a SplashCall message may be sent for these views.
        assertEquals(List.of(), received);
    }
}
