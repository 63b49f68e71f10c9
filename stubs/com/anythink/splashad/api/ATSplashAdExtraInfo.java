package com.anythink.splashad.api;

/** Stand-in for the AnyThink ad SDK, an ad service that is not rebuilt. */
public class ATSplashAdExtraInfo {
}
