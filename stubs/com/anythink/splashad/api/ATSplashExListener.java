package com.anythink.splashad.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

/** Stand-in for the AnyThink ad SDK's splash listener. */
public interface ATSplashExListener {
    void onAdLoaded(boolean isTimeout);

    void onNoAdError(AdError adError);

    void onAdShow(ATAdInfo atAdInfo);

    void onAdClick(ATAdInfo atAdInfo);

    void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo);

    void onAdLoadTimeout();

    void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess);

    void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo);
}
