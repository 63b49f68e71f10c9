package io.flutter.plugin.platform;

import android.view.View;

/** Stand-in for Flutter's embedded Android view. */
public interface PlatformView {
    View getView();

    void dispose();
}
