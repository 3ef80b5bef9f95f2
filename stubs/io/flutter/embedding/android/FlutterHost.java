// Part of the Flutter embedding stand-in (not a Flutter class): what FlutterActivity and FlutterFragmentActivity share -
// the engine from the intent (the cached one named by "cached_engine_id", or a new one starting at "route"), an empty
// host view as content, and attaching/detaching the engine's plugins to the activity.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

final class FlutterHost {
    final FlutterEngine engine;
    private final boolean destroyEngine;

    FlutterHost(Activity activity) {
        Intent intent = activity.getIntent();
        String cachedId = intent.getStringExtra("cached_engine_id");
        FlutterEngine cached = cachedId == null ? null : FlutterEngineCache.getInstance().get(cachedId);
        if (cached != null) {
            engine = cached;
            destroyEngine = intent.getBooleanExtra("destroy_engine_with_activity", false);
        } else {
            engine = new FlutterEngine(activity);
            String route = intent.getStringExtra("route");
            engine.getNavigationChannel().setInitialRoute(route == null ? "/" : route);
            engine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
            destroyEngine = intent.getBooleanExtra("destroy_engine_with_activity", true);
        }
        activity.setContentView(new FrameLayout(activity));
        engine.getPlugins().attachToActivity(activity);
    }

    void release() {
        engine.getPlugins().detachFromActivity();
        if (destroyEngine) {
            engine.destroy();
        }
    }
}
