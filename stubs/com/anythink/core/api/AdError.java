package com.anythink.core.api;

/** Stand-in for the AnyThink ad SDK's load error; the stand-in's ads never fail. */
public interface AdError {
    String getFullErrorInfo();
}
