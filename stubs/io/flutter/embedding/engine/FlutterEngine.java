// Stand-in for Flutter's FlutterEngine (io.flutter.embedding.engine.FlutterEngine): no Dart VM; it holds the engine's
// messenger (DartExecutor), navigation channel, plugins and platform view factories.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;
import io.flutter.plugin.platform.PlatformViewRegistry;

public class FlutterEngine {
    private final Context context;
    private final DartExecutor dartExecutor = new DartExecutor();
    private final NavigationChannel navigationChannel = new NavigationChannel();
    private final PlatformViewRegistry platformViewRegistry = new PlatformViewRegistry();
    private final PluginRegistry plugins;

    public FlutterEngine(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        plugins = new PluginRegistry(this);
    }

    public Context getApplicationContext() {
        return context;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    public PlatformViewRegistry getPlatformViewRegistry() {
        return platformViewRegistry;
    }

    /**
     * Only detaches and removes the plugins; the real FlutterEngine's destroy also shuts down its
     * native engine and Dart isolate.
     */
    public void destroy() {
        plugins.removeAll();
    }
}
