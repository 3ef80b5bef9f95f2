// Stand-in for Flutter's ShimPluginRegistry (io.flutter.embedding.engine.plugins.shim.ShimPluginRegistry): v1-style
// registrars over an engine's messenger and platform view registry.
package io.flutter.embedding.engine.plugins.shim;

import java.util.HashSet;
import java.util.Set;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugin.platform.PlatformViewRegistry;

public class ShimPluginRegistry implements PluginRegistry {
    private final FlutterEngine engine;
    private final Set<String> keys = new HashSet<>();

    public ShimPluginRegistry(FlutterEngine engine) {
        this.engine = engine;
    }

    @Override
    public boolean hasPlugin(String key) {
        return keys.contains(key);
    }

    @Override
    public Registrar registrarFor(String key) {
        // A key already in use is handed out again here; the real ShimPluginRegistry throws
        // IllegalStateException for it.
        keys.add(key);
        return new Registrar() {
            @Override
            public PlatformViewRegistry platformViewRegistry() {
                return engine.getPlatformViewRegistry();
            }

            @Override
            public BinaryMessenger messenger() {
                return engine.getDartExecutor();
            }
        };
    }
}
