package com.bytedance.sdk.openadsdk.wp.dq.dq.dq;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.f.dq.dq.q_2;

import bridge.ValueSets;

/**
 * Routes AdInteractionListener events from the Bridge protocol, wrapping each ad Bridge in a q_2
 * before the listener sees it.
 */
public class dq implements Bridge {

    private final TTNativeAd.AdInteractionListener d;
    private ValueSet dq;

    public dq(TTNativeAd.AdInteractionListener listener) {
        this.d = listener;
        dq = ValueSets.DEFAULT;
    }

    @Override
    public <T> T call(int method, ValueSet values, Class<T> returnType) {
        // A null listener turns every call into a no-op.
        if (d == null) {
            return null;
        }

        switch (method) {
            // Click events carry the view in slot 0 and the ad Bridge in slot 1, while the show
            // event carries only the Bridge in slot 0.
            case 141101:
                View cClickView = values.objectValue(0, View.class);
                Bridge cClickBridge = values.objectValue(1, Bridge.class);
                q_2 cAd = new q_2(cClickBridge);
                d.onAdClicked(cClickView, cAd);
                break;
            case 141102:
                View cCreativeView = values.objectValue(0, View.class);
                Bridge cCreativeBridge = values.objectValue(1, Bridge.class);
                q_2 cCreativeAd = new q_2(cCreativeBridge);
                d.onAdCreativeClick(cCreativeView, cCreativeAd);
                break;
            case 141103:
                Bridge showBridge = values.objectValue(0, Bridge.class);
                q_2 showAd = new q_2(showBridge);
                d.onAdShow(showAd);
                break;
        }

        // Every case is a notification, so null is always returned.
        return null;
    }

    @Override
    public ValueSet values() {
        return dq;
    }
}
