/*
 * Keeps one process-wide MethodChannel, which ATFlutterPlugin sets when the engine attaches, and
 * relays each SDK event to Flutter as a method call posted to the main thread.
 */
package com.anythink.flutter;

import com.anythink.flutter.utils.FlutterPluginUtil;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/**
 * Sends the SDK's events to Flutter on the plug-in's channel.
 */
public class ATFlutterEventManager {

    private static final ATFlutterEventManager instance = new ATFlutterEventManager();
    private MethodChannel channel;

    public static ATFlutterEventManager getInstance() {
        return instance;
    }

    public void setMethodChannel(MethodChannel channel) {
        this.channel = channel;
    }

    public void sendEventToFlutter(String method, Map<String, Object> event) {
        // The lambda reads the channel field when it runs on the main thread, not when it is
        // posted, so setMethodChannel must have run by then.
        FlutterPluginUtil.runOnUiThread(() -> channel.invokeMethod(method, event));
    }
}
