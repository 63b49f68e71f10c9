package com.bykv.vk.openvk.api.proto;

/** Stand-in for the ad SDK's bridge arguments: values by slot. */
public interface ValueSet {
    <T> T objectValue(int key, Class<T> type);

    float floatValue(int key);

    boolean booleanValue(int key);
}
