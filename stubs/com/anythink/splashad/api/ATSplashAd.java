package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATShowConfig;

/**
 * Stand-in for the AnyThink ad SDK's splash ad, an ad service that is not rebuilt: the ad loads at
 * once with no network, so the fetch timeout never runs out, and it shows a plain placeholder.
 */
public class ATSplashAd {
    private ATSplashExListener listener;
    private boolean ready;

    /**
     * All three arguments are dropped, so any placement gives the same ad, unlike the SDK, which
     * loads by placement id.
     */
    public ATSplashAd(Context context, String placementId, int fetchAdTimeout) {
    }

    public void setAdListener(ATSplashExListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        if (listener != null) {
            listener.onAdLoaded(false);
        }
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity, ViewGroup container, View skipView, ATShowConfig config) {
        ATAdInfo info = new ATAdInfo();
        TextView ad = new TextView(container.getContext());
        ad.setText("AD");
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.DKGRAY);
        ad.setOnClickListener(v -> {
            listener.onAdClick(info);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        });
        container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listener.onAdShow(info);
    }
}
