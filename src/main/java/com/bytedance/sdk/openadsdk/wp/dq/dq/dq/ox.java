/*
 * Adapts an ExpressRenderListener to the Bridge interface, handling only method id 142101. For
 * that id it reads a View, a width, a height and the isH265 flag from slots 0 to 3 of the ValueSet
 * and passes them to onRenderSuccess. Every other id, and a null listener, does nothing. call()
 * always returns null, and values() returns ValueSets.DEFAULT.
 */
package com.bytedance.sdk.openadsdk.wp.dq.dq.dq;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import bridge.ValueSets;

public class ox implements Bridge {

    private final TTNativeAd.ExpressRenderListener listener;
    private ValueSet valueSet;

    public ox(TTNativeAd.ExpressRenderListener listener) {
        this.listener = listener;
        valueSet = ValueSets.DEFAULT;
    }

    @Override
    public <T> T call(int method, ValueSet values, Class<T> returnType) {
        if (listener == null) {
            return null;
        }
        switch (method) {
            case 142101:
                View renderView = values.objectValue(0, View.class);
                float width = values.floatValue(1);
                float height = values.floatValue(2);
                boolean isH265 = values.booleanValue(3);
                listener.onRenderSuccess(renderView, width, height, isH265);
                break;
        }

        return null;
    }

    @Override
    public ValueSet values() {
        return valueSet;
    }
}
