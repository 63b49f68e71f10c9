package com.bykv.vk.openvk.api.proto;

/** Stand-in for the ad SDK's bridge, an ad service that is not rebuilt: a method code and its values in, a result out. */
public interface Bridge {
    <T> T call(int method, ValueSet values, Class<T> returnType);

    ValueSet values();
}
