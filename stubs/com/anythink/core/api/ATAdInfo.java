package com.anythink.core.api;

/** Stand-in for the AnyThink ad SDK, an ad service that is not rebuilt. */
public class ATAdInfo {
}
