/*
 * Runs each part of the program once, in order, and prints the results. First it attaches the
 * splash plug-in as the Flutter engine would. Then it calls the three listener bridges as the ad
 * SDK would, and the three image helpers load a freshly written PNG and a framework resource.
 * Last, mg runs on a short piece of Lua. The method asserts nothing and ignores what await
 * returns, so each later step simply assumes the earlier ones finished.
 */
package com.evvenix;

import static com.evvenix.Host.await;
import static com.evvenix.Host.values;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.anythink.flutter.ATFlutterPlugin;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.wp.dq.dq.dq.d_2;
import com.bytedance.sdk.openadsdk.wp.dq.dq.dq.dq;
import com.bytedance.sdk.openadsdk.wp.dq.dq.dq.ox;
import com.evvenix.glide.Bdglide;
import com.evvenix.glide.EvvenixGlide;
import com.evvenix.glide.GlideUtils;
import com.evvenix.xm.mg;

import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.platform.PlatformViewFactory;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Plays the Flutter engine, the ad SDK and an app: calls each job once and prints what comes back. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        // setup() takes the activity through create, start and resume, so it can host views and
        // serve as the context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The Flutter engine starts the plug-in and asks its factory for a splash view.
        Map<String, PlatformViewFactory> factories = new HashMap<>();
        // Each call that would reach Dart is stored here as one string, "channel method
        // arguments".
        List<String> flutter = new ArrayList<>();
        ATFlutterPlugin plugin = new ATFlutterPlugin();
        plugin.onAttachedToEngine(new FlutterPluginBinding(
                (channel, method, arguments) -> flutter.add(channel + " " + method + " " + arguments),
                factories::put));
        // The activity is attached before the view is built, because ATSplashHelper.initSplash
        // reads it from FlutterPluginUtil.
        plugin.onAttachedToActivity(() -> activity);
        Map<String, Object> params = new HashMap<>();
        params.put("placementId", "b5f1a2c3d4e5f6");
        params.put("sceneId", "launch");
        params.put("viewId", 1);
        // View id 1 matches the viewId in the parameters.
        ViewGroup container = (ViewGroup) factories.get(ATFlutterPlugin.SPLASH_VIEW_TYPE).create(activity, 1, params).getView();
        // Runs the main looper until the ad view has been added to the container.
        await(() -> container.getChildCount() > 0);
        System.out.println("splash container shows " + container.getChildAt(0));
        container.getChildAt(0).performClick();
        // Showing and clicking the ad produce five calls, in the order that ATFlutterPluginTest
        // checks.
        await(() -> flutter.size() == 5);
        flutter.forEach(call -> System.out.println("flutter <- " + call));

        // The ad SDK calls the listener bridges.
        View adView = new View(activity);
        new dq(new TTNativeAd.AdInteractionListener() {
            public void onAdClicked(View view, TTNativeAd ad) {
                System.out.println("onAdClicked " + view + " " + ad);
            }

            public void onAdCreativeClick(View view, TTNativeAd ad) {
                System.out.println("onAdCreativeClick " + view + " " + ad);
            }

            public void onAdShow(TTNativeAd ad) {
                System.out.println("onAdShow " + ad);
            }
        }).call(141101, values(adView, new ox(null)), Void.class);
        new d_2(new TTNativeAd.EasyPlayWidgetListener() {
            public void onInfo(JSONObject info) {
                System.out.println("onInfo " + info);
            }

            public void onCanRenderSuccess(JSONObject info) {
            }

            public void onCanRenderFail(JSONObject info) {
            }

            public void onClose() {
            }

            public Object getEstimatedInteractionArea() {
                return null;
            }
        }).call(144101, values(new JSONObject().put("step", 1)), Void.class);
        // ExpressRenderListener has a single method, so a lambda can implement it.
        new ox((view, width, height, isH265) -> System.out.println("onRenderSuccess " + width + "x" + height + " h265=" + isH265))
                .call(142101, values(adView, 640f, 360f, false), Void.class);

        // An app shows images with the helpers.
        File file = new File(activity.getCacheDir(), "picture.png");
        // try-with-resources closes the stream, so the PNG is complete before any helper reads it.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The image is 4 by 3, so getBitmap below should print 4x3.
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView fromFile = new ImageView(activity);
        ImageView fromResource = new ImageView(activity);
        // Only fromFile is placed in the activity's window; fromResource stays detached.
        activity.setContentView(fromFile);
        EvvenixGlide.Glidetp(activity, file, fromFile);
        Bdglide.Glidetp(activity, android.R.drawable.star_on, fromResource);
        GlideUtils.getBitmap(activity, file, bitmap -> System.out.println("getBitmap " + bitmap.getWidth() + "x" + bitmap.getHeight()));
        // Waits until both views show a drawable, sleeping between looper runs so work on other
        // threads can finish and post back.
        await(() -> fromFile.getDrawable() != null && fromResource.getDrawable() != null);
        System.out.println("file shows " + fromFile.getDrawable() + ", resource shows " + fromResource.getDrawable());

        // An editor suggests imports for Lua code.
        mg.load(activity);
        // The Lua text uses View and TextView in code, Toast only in a comment and Button only in
        // a string, the kinds of case that mgTest covers.
        System.out.println("imports " + Arrays.toString(mg.fix(
                "local v = View(activity) -- Toast\nTextView(activity).setText(\"Button\")\nGlideUtils.getBitmap(activity, 1, nil)")));
    }
}
