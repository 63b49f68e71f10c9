/*
 * Wires the plug-in into the Flutter engine. On engine attach it builds the "anythink_sdk" channel
 * on the engine's messenger and hands it to ATFlutterEventManager for all later events. It also
 * registers a factory that builds an ATSplashPlatformView for each splash view Flutter asks for.
 * Activity attach and detach keep FlutterPluginUtil's shared activity current, and
 * ATSplashHelper.initSplash reads that activity when it builds an ad, so the activity must be
 * attached before an ad is created.
 */
package com.anythink.flutter;

import android.content.Context;

import com.anythink.flutter.splash.ATSplashPlatformView;
import com.anythink.flutter.utils.FlutterPluginUtil;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

/**
 * The plug-in's start: the Flutter engine attaches it, and it opens the "anythink_sdk" channel and
 * registers the splash view.
 */
public class ATFlutterPlugin implements FlutterPlugin, ActivityAware {

    /**
     * The Dart side must name this view type to get a splash view; the factory is registered under
     * it, and the tests look the factory up by it.
     */
    public static final String SPLASH_VIEW_TYPE = "anythink_sdk/splash";

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        BinaryMessenger messenger = binding.getBinaryMessenger();
        ATFlutterEventManager.getInstance().setMethodChannel(new MethodChannel(messenger, "anythink_sdk"));
        binding.getPlatformViewRegistry().registerViewFactory(SPLASH_VIEW_TYPE, new PlatformViewFactory() {
            @Override
            @SuppressWarnings("unchecked")
            public PlatformView create(Context context, int viewId, Object args) {
                // Creation arguments arrive untyped and are cast unchecked to a map, so null
                // arguments pass through as null; each view gets the same messenger as the event
                // channel.
                return new ATSplashPlatformView(context, messenger, viewId, (Map<String, Object>) args);
            }
        });
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        FlutterPluginUtil.setActivity(binding.getActivity());
    }

    @Override
    public void onDetachedFromActivity() {
        // Once the activity is cleared, ads created after detach get a null activity.
        FlutterPluginUtil.setActivity(null);
    }
}
