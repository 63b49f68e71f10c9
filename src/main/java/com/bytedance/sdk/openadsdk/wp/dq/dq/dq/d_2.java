package com.bytedance.sdk.openadsdk.wp.dq.dq.dq;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import org.json.JSONObject;

import bridge.ValueSets;

/**
 * Adapts an EasyPlayWidgetListener to the Bridge protocol, so each integer method code is routed
 * to one listener callback.
 */
public class d_2 implements Bridge {

    private final TTNativeAd.EasyPlayWidgetListener d;
    private ValueSet dq;

    public d_2(TTNativeAd.EasyPlayWidgetListener listener) {
        this.d = listener;
        dq = ValueSets.DEFAULT;
    }

    @Override
    public <T> T call(int method, ValueSet values, Class<T> returnType) {
        // With no listener every call is a no-op, and null is returned for all method codes.
        if (d == null) {
            return null;
        }

        switch (method) {
            // The callbacks read their JSON payload from slot 0 of the ValueSet; unknown codes
            // fall through and return null.
            case 144103:
                JSONObject canRenderSuccessObj = values.objectValue(0, JSONObject.class);
                d.onCanRenderSuccess(canRenderSuccessObj);
                break;
            case 144104:
                JSONObject canRenderFailObj = values.objectValue(0, JSONObject.class);
                d.onCanRenderFail(canRenderFailObj);
                break;
            case 144101:
                JSONObject infoObj = values.objectValue(0, JSONObject.class);
                d.onInfo(infoObj);
                break;
            case 144105:
                d.onClose();
                break;
            case 144102:
                // Only this code returns a value; the unchecked cast relies on the caller asking
                // for the matching type.
                return (T) d.getEstimatedInteractionArea();
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return dq;
    }
}
