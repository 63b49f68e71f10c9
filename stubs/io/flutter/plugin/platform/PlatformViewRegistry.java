package io.flutter.plugin.platform;

/** Stand-in for Flutter's view registry: the host implements it and keeps the factories. */
public interface PlatformViewRegistry {
    /**
     * Flutter's returns false for a taken id; this returns nothing.
     */
    void registerViewFactory(String viewTypeId, PlatformViewFactory factory);
}
