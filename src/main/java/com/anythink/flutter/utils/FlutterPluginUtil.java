/*
 * Shares the current Activity across the plug-in in one static field, which ATFlutterPlugin sets
 * and clears, and posts work to the main thread.
 */
package com.anythink.flutter.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class FlutterPluginUtil {

    private static Activity activity;

    public static void setActivity(Activity activity) {
        FlutterPluginUtil.activity = activity;
    }

    public static Activity getActivity() {
        return activity;
    }

    public static void runOnUiThread(Runnable runnable) {
        // Always queues the runnable on the main looper, even when called from the main thread, so
        // it runs later and never inline.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
