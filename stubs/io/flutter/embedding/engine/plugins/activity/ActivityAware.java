package io.flutter.embedding.engine.plugins.activity;

/** Stand-in for Flutter's activity hook: the host hands the plug-in its activity. */
public interface ActivityAware {
    void onAttachedToActivity(ActivityPluginBinding binding);

    /**
     * Flutter also has config-change detach and reattach hooks.
     */
    void onDetachedFromActivity();
}
