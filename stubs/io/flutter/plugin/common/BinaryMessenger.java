package io.flutter.plugin.common;

/**
 * Stand-in for Flutter's engine, which is not rebuilt here: the host's end of a channel. The host
 * implements it and receives each method call that the plug-in sends, without a codec.
 */
public interface BinaryMessenger {
    void send(String channel, String method, Object arguments);
}
