package io.flutter.plugin.platform;

import android.content.Context;

/** Stand-in for Flutter's factory of embedded views, without a codec: args arrive as they were given. */
public abstract class PlatformViewFactory {
    public abstract PlatformView create(Context context, int viewId, Object args);
}
