package io.flutter.plugin.common;

/** Stand-in for Flutter's method channel: hands each call to the messenger under the channel's name. */
public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /**
     * Unlike Flutter's channel, no call handler can be set here.
     */
    public void invokeMethod(String method, Object arguments) {
        messenger.send(name, method, arguments);
    }
}
