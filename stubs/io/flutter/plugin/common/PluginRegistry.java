// Stand-in for Flutter's v1 plugin registry (io.flutter.plugin.common.PluginRegistry): plugins look up a registrar by key.
package io.flutter.plugin.common;

import io.flutter.plugin.platform.PlatformViewRegistry;

public interface PluginRegistry {

    interface Registrar {
        PlatformViewRegistry platformViewRegistry();

        BinaryMessenger messenger();
    }

    boolean hasPlugin(String key);

    Registrar registrarFor(String key);
}
