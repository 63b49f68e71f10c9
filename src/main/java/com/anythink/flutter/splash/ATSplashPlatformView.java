/*
 * Shows a splash ad inside a Flutter platform view. The constructor reads the creation parameters
 * and starts loading through a helper for the placement. A background thread then checks readiness
 * every 500 ms, up to 10 times. Once the ad is ready, it attaches a listener and posts the show
 * call to the UI thread, which renders the ad into the view's FrameLayout. Ad events go two ways:
 * a global "SplashCall" event through the event manager, and per-view callbacks on the
 * "anythink_sdk" method channel tagged with viewId. The volatile disposed flag is shared between
 * dispose and the polling thread.
 */
package com.anythink.flutter.splash;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.flutter.ATFlutterEventManager;
import com.anythink.flutter.utils.FlutterPluginUtil;
import com.anythink.flutter.utils.MsgTools;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.HashMap;
import java.util.Map;

public class ATSplashPlatformView implements PlatformView {
    
    /**
     * The view handed to Flutter, and also the parent the ad is rendered into by splashAd.show.
     */
    private final FrameLayout container;
    private String placementId;
    private String sceneId;
    private String showCustomExt;
    private ATSplashAd splashAd;
    /**
     * Several views can use the same channel name, so every callback carries viewId to let the
     * Dart side tell them apart.
     */
    private final MethodChannel channel;
    private final int viewId;
    /**
     * Volatile so that the polling thread sees the write made by dispose without any locking.
     */
    private volatile boolean disposed;

    public ATSplashPlatformView(Context context, BinaryMessenger messenger, int id, Map<String, Object> creationParams) {
        container = new FrameLayout(context);
        channel = new MethodChannel(messenger, "anythink_sdk");
        
        if (creationParams != null) {
            placementId = (String) creationParams.get("placementId");
            sceneId = (String) creationParams.get("sceneId");
            showCustomExt = (String) creationParams.get("showCustomExt");
            // The tag sent with callbacks comes from the creation params, not from the id
            // argument; with null params it is -1.
            viewId = (Integer) creationParams.get("viewId");

            MsgTools.printMsg("SplashView created with params - placementId: " + placementId + ", sceneId: " + sceneId + ", viewId: " + viewId);
        } else {
            viewId = -1;
            MsgTools.printMsg("SplashView created with null params");
        }
        
        // Loading starts as soon as the view is built; a null placementId stops here silently,
        // without any callback.
        initSplashAd();
    }

    @Override
    @NonNull
    public View getView() {
        return container;
    }

    /**
     * Dispose clears the reference and stops the polling thread, which then neither shows the ad
     * nor reports a timeout.
     */
    @Override
    public void dispose() {
        MsgTools.printMsg("Disposing splash ad");
        disposed = true;
        if (splashAd != null) {
            splashAd = null;
        }
    }

    private void initSplashAd() {
        if (placementId == null) {
            MsgTools.printMsg("placementId is null");
            return;
        }

        MsgTools.printMsg("Initializing splash ad for placement: " + placementId);

        ATSplashHelper splashHelper = ATSplashHelper.getHelper(placementId);
        
        if (splashHelper != null) {
            MsgTools.printMsg("Got splash helper, initializing splash ad");
            // The helper is initialized before the load request is issued.
            splashHelper.initSplash(placementId, -1);
            splashHelper.loadSplashAd();
            
            // 等待广告加载完成后再获取和显示广告
            MsgTools.printMsg("Waiting for ad to load...");
            
            // 创建一个线程来检查广告是否已加载
            new Thread(() -> {
                int maxRetries = 10; // 最多尝试10次
                int retryCount = 0;
                
                // With 10 retries of 500 ms each, the view waits about 5 seconds before reporting
                // a timeout.
                while (!disposed && retryCount < maxRetries) {
                    if (splashHelper.isReady()) {
                        MsgTools.printMsg("Ad is ready, getting splash ad");
                        // If the helper reports ready but returns null, the loop keeps sleeping
                        // and checking until its retries run out.
                        splashAd = splashHelper.getSplashAd();
                        if (splashAd != null) {
                            MsgTools.printMsg("Splash ad loaded successfully, setting up listener");
                            // The listener is attached before show is posted, so events raised
                            // while showing reach it.
                            setupAdListener();
                            // show adds views to the container, so it is posted to the UI thread
                            // instead of running on this worker.
                            FlutterPluginUtil.runOnUiThread(()->showAd());
                            break;
                        }
                    }
                    
                    try {
                        Thread.sleep(500); // 等待500ms再检查
                        retryCount++;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                
                // A disposed view reports nothing; after a successful break retryCount stays below
                // 10, so no failure is sent.
                if (!disposed && retryCount >= maxRetries) {
                    MsgTools.printMsg("Failed to load splash ad after retries");
                    sendCallback("onAdFailed", "Ad load timeout after retries");
                }
            }).start();
        } else {
            MsgTools.printMsg("Failed to get splash helper");
            // Without a helper the failure is reported right away, with no loading attempt.
            sendCallback("onAdFailed", "Failed to get splash helper");
        }
    }
    
    /**
     * Builds the arguments as viewId plus an optional "data" entry that is left out when param is
     * null, as for onAdClicked. Delivery is posted to the UI thread because Flutter channel calls
     * belong on the platform main thread. Errors are logged and not rethrown.
     */
    private void sendCallback(String method, Object param) {
        Map<String, Object> args = new HashMap<>();
        args.put("viewId", viewId);
        if (param != null) {
            args.put("data", param);
        }
        FlutterPluginUtil.runOnUiThread(() -> {
            try {
                MsgTools.printMsg("Sending callback: " + method + " with params: " + args);
                channel.invokeMethod(method, args);
                MsgTools.printMsg("Callback sent successfully");
            } catch (Exception e) {
                MsgTools.printMsg("Error sending callback: " + e.getMessage());
                e.printStackTrace();
            }
        });
    }

    private void setupAdListener() {
        if(splashAd == null){
            MsgTools.printMsg("Cannot setup listener: splashAd is null");
            return;
        }
        MsgTools.printMsg("Setting up ad listener");
        // Every event sends "SplashCall" with the placementID. Only loaded, no-ad, click, dismiss
        // and load-timeout also send a per-view callback. Loaded sends onAdLoaded, no-ad and load
        // timeout send onAdFailed, click sends onAdClicked and dismiss sends onAdClosed. Show,
        // deeplink and download-confirm go only to the event manager.
        splashAd.setAdListener(new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                MsgTools.printMsg("onAdLoaded: " + isTimeout);
                
                Map<String, Object> event = new HashMap<>();
                event.put("placementID", placementId);
                event.put("isTimeout", isTimeout);
                ATFlutterEventManager.getInstance().sendEventToFlutter("SplashCall", event);
                
                // The isTimeout boolean becomes the "data" value, so Dart receives true or false
                // here.
                sendCallback("onAdLoaded", isTimeout);
            }

            @Override
            public void onNoAdError(AdError adError) {
                MsgTools.printMsg("onNoAdError: " + adError.getFullErrorInfo());
                
                Map<String, Object> event = new HashMap<>();
                event.put("placementID", placementId);
                event.put("requestMessage", adError.getFullErrorInfo());
                ATFlutterEventManager.getInstance().sendEventToFlutter("SplashCall", event);
                
                // The same full error text is used both in the global event and as the failure
                // data.
                sendCallback("onAdFailed", adError.getFullErrorInfo());
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                MsgTools.printMsg("onAdShow");
                
                Map<String, Object> event = new HashMap<>();
                event.put("placementID", placementId);
                // Ad info travels as its toString text, not as a structured map.
                event.put("extraDic", atAdInfo.toString());
                ATFlutterEventManager.getInstance().sendEventToFlutter("SplashCall", event);
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                MsgTools.printMsg("onAdClick");
                
                Map<String, Object> event = new HashMap<>();
                event.put("placementID", placementId);
                event.put("extraDic", atAdInfo.toString());
                ATFlutterEventManager.getInstance().sendEventToFlutter("SplashCall", event);
                
                sendCallback("onAdClicked", null);
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                MsgTools.printMsg("onAdDismiss called");
                
                Map<String, Object> event = new HashMap<>();
                event.put("placementID", placementId);
                event.put("extraDic", atAdInfo.toString());
                // The extra info is optional; the "extraInfo" key is added only when the SDK
                // supplies it.
                if (atSplashAdExtraInfo != null) {
                    event.put("extraInfo", atSplashAdExtraInfo.toString());
                }
                ATFlutterEventManager.getInstance().sendEventToFlutter("SplashCall", event);
                
                sendCallback("onAdClosed", null);
            }

            @Override
            public void onAdLoadTimeout() {
                MsgTools.printMsg("onAdLoadTimeout");
                
                // This event carries only the placement, so the Dart side cannot tell it from
                // other SplashCall events by a payload key.
                Map<String, Object> event = new HashMap<>();
                event.put("placementID", placementId);
                ATFlutterEventManager.getInstance().sendEventToFlutter("SplashCall", event);
                
                sendCallback("onAdFailed", "Ad load timeout");
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
                MsgTools.printMsg("onDeeplinkCallback: " + isSuccess);
                
                Map<String, Object> event = new HashMap<>();
                event.put("placementID", placementId);
                event.put("isDeeplinkSuccess", isSuccess);
                ATFlutterEventManager.getInstance().sendEventToFlutter("SplashCall", event);
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
                MsgTools.printMsg("onDownloadConfirm");
                
                Map<String, Object> event = new HashMap<>();
                event.put("placementID", placementId);
                // The network confirm info, not the ad info, fills "extraDic" in this event.
                event.put("extraDic", atNetworkConfirmInfo.toString());
                ATFlutterEventManager.getInstance().sendEventToFlutter("SplashCall", event);
            }
        });
        MsgTools.printMsg("Ad listener setup completed");
    }

    private void showAd() {
        // The view may be disposed between posting this runnable and running it, so it is checked
        // again here.
        if (disposed) {
            return;
        }
        MsgTools.printMsg("Showing splash ad");
        ATShowConfig.Builder configBuilder = new ATShowConfig.Builder();

        // Only the options that were supplied are set; the rest keep the builder defaults.
        if (sceneId != null) { //scene
            configBuilder.scenarioId(sceneId);
        }
        if (showCustomExt != null) {
            configBuilder.showCustomExt(showCustomExt);
        }

        try {
            // The ad is shown into the view's own container, using the activity that
            // FlutterPluginUtil provides.
            splashAd.show(FlutterPluginUtil.getActivity(), container, null, configBuilder.build());
            MsgTools.printMsg("Splash ad show called successfully");
        } catch (Exception e) {
            MsgTools.printMsg("Error showing splash ad: " + e.getMessage());
            e.printStackTrace();
            // Exceptions raised by show reach Dart as onAdFailed, with the message prefixed.
            sendCallback("onAdFailed", "Error showing splash ad: " + e.getMessage());
        }
    }
}
