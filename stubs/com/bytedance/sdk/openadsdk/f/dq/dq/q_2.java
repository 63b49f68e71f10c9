package com.bytedance.sdk.openadsdk.f.dq.dq;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTNativeAd;

/** Stand-in for the ad SDK's native ad over an ad's bridge. */
public class q_2 implements TTNativeAd {
    private final Bridge bridge;

    public q_2(Bridge bridge) {
        this.bridge = bridge;
    }
}
