package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

/** Stand-in for Flutter's activity binding. */
public interface ActivityPluginBinding {
    Activity getActivity();
}
