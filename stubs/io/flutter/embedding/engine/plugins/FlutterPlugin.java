/*
 * Unlike Flutter, this stub has no onDetachedFromEngine, and its binding keeps only the messenger
 * and view registry.
 */
package io.flutter.embedding.engine.plugins;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;

/** Stand-in for Flutter's plug-in start: the host attaches the plug-in to its engine. */
public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    class FlutterPluginBinding {
        private final BinaryMessenger messenger;
        private final PlatformViewRegistry registry;

        public FlutterPluginBinding(BinaryMessenger messenger, PlatformViewRegistry registry) {
            this.messenger = messenger;
            this.registry = registry;
        }

        public BinaryMessenger getBinaryMessenger() {
            return messenger;
        }

        public PlatformViewRegistry getPlatformViewRegistry() {
            return registry;
        }
    }
}
