/*
 * Adapts an AdInteractionListener to the Bridge interface by mapping integer method ids to its
 * callbacks. For 141101 and 141102 the ValueSet holds a View in slot 0 and a Bridge in slot 1, and
 * the Bridge is wrapped in a new q_2 before forwarding. For 141103 the Bridge in slot 0 is
 * wrapped. call() returns null in every case and does nothing when the listener is null.
 */
package com.bytedance.sdk.openadsdk.wp.dq.dq.dq;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.f.dq.dq.q_2;

import bridge.ValueSets;

public class dq implements Bridge {

    private final TTNativeAd.AdInteractionListener listener;
    private ValueSet valueSet;

    public dq(TTNativeAd.AdInteractionListener listener) {
        this.listener = listener;
        valueSet = ValueSets.DEFAULT;
    }

    @Override
    public <T> T call(int method, ValueSet values, Class<T> returnType) {
        if (listener == null) {
            return null;
        }

        switch (method) {
            case 141101:
                listener.onAdClicked(values.objectValue(0, View.class), new q_2(values.objectValue(1, Bridge.class)));
                break;
            case 141102:
                listener.onAdCreativeClick(values.objectValue(0, View.class), new q_2(values.objectValue(1, Bridge.class)));
                break;
            case 141103:
                listener.onAdShow(new q_2(values.objectValue(0, Bridge.class)));
                break;
        }

        return null;
    }

    @Override
    public ValueSet values() {
        return valueSet;
    }
}
