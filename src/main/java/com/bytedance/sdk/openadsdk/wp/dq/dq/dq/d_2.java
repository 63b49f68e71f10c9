/*
 * Adapts an EasyPlayWidgetListener to the Bridge interface: call() routes an integer method id to
 * one listener callback, reading the JSONObject argument from slot 0 of the given ValueSet. Of the
 * five ids handled, only 144102 returns a value, the listener's getEstimatedInteractionArea result
 * cast to T. The other four, any unknown id and a null listener all yield null. values() returns
 * ValueSets.DEFAULT, set in the constructor.
 */
package com.bytedance.sdk.openadsdk.wp.dq.dq.dq;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import org.json.JSONObject;

import bridge.ValueSets;

public class d_2 implements Bridge {

    private final TTNativeAd.EasyPlayWidgetListener listener;
    private ValueSet valueSet;

    public d_2(TTNativeAd.EasyPlayWidgetListener listener) {
        this.listener = listener;
        valueSet = ValueSets.DEFAULT;
    }

    @Override
    public <T> T call(int method, ValueSet values, Class<T> returnType) {
        if (listener == null) {
            return null;
        }

        switch (method) {
            case 144103:
                listener.onCanRenderSuccess(values.objectValue(0, JSONObject.class));
                break;
            case 144104:
                listener.onCanRenderFail(values.objectValue(0, JSONObject.class));
                break;
            case 144101:
                listener.onInfo(values.objectValue(0, JSONObject.class));
                break;
            case 144105:
                listener.onClose();
                break;
            case 144102:
                return (T) listener.getEstimatedInteractionArea();
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return valueSet;
    }
}
