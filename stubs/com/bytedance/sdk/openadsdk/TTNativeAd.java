/*
 * Declares no methods of the ad itself, unlike the ad SDK's TTNativeAd, which has many, such as
 * getTitle.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

import org.json.JSONObject;

/** Stand-in for the ad SDK's native ad and the listeners that its bridges call. */
public interface TTNativeAd {

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    interface EasyPlayWidgetListener {
        void onInfo(JSONObject info);

        void onCanRenderSuccess(JSONObject info);

        void onCanRenderFail(JSONObject info);

        void onClose();

        Object getEstimatedInteractionArea();
    }

    interface ExpressRenderListener {
        void onRenderSuccess(View view, float width, float height, boolean isH265);
    }
}
