package com.fy.yft.ui.newhouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fy.yft.ui.newhouse.flutter.channel.FlutterChannel;
import com.fy.yft.ui.newhouse.flutter.client.FlutterEngineClient;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

/**
 * Flutter screen whose engine comes from FlutterEngineClient, or is its own new one when no engine
 * id is given. It listens for calls from Dart on the "flutter_native" channel of that engine.
 */
public class NewPreviewHouseMainActivity extends FlutterActivity implements MethodChannel.MethodCallHandler {
    private FlutterChannel methodChannel;
    private Map<String, MethodChannel.Result> methods = new HashMap<String, MethodChannel.Result>();
    static final String EXTRA_INITIAL_ROUTE = "route";
    static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";
    static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";
    static final String EXTRA_BACKGROUND_MODE = "background_mode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the extra set in launchActivity. launchNewFlutterActivity sets no
        // engine id, so screens started that way listen on the new engine they run on.
        String cachedEngineId = getIntent().getStringExtra(
                "cached_engine_id"
        );
        // The channel name has to match the name the Dart side uses, or its calls never reach this
        // handler.
        methodChannel = cachedEngineId == null ? new FlutterChannel(getFlutterEngine(), "flutter_native")
                : FlutterEngineClient.getClient().getMethodChannel(cachedEngineId, "flutter_native");
        methodChannel.addMethodCallHandler(this);
    }


    @Override
    protected void onDestroy() {
        // The handler is removed before super.onDestroy(). With destroy_engine_with_activity false
        // the engine and its channel live on, and they would otherwise keep a reference to this
        // finished activity.
        methodChannel.removeMethodCallHandler(this);
        super.onDestroy();

    }

    /**
     * Opens the screen on an engine already cached under cachedEngineId, with an opaque
     * background.
     */
    public static void launchActivity(Context context, String cachedEngineId) {
        Intent intent = new Intent(
                context,
                NewPreviewHouseMainActivity.class
        ).putExtra(
                "cached_engine_id",
                cachedEngineId
        ).putExtra(
                // the cached engine is kept alive after this activity is destroyed
                "destroy_engine_with_activity",
                false
        )
                .putExtra(
                        NewPreviewHouseMainActivity.EXTRA_BACKGROUND_MODE,
                        FlutterActivityLaunchConfigs.BackgroundMode.opaque.name()
                );
        context.startActivity(intent);
    }


    /**
     * Opens the screen at initialRoute without a cached engine id. The engine is torn down
     * together with the activity.
     */
    public static void launchNewFlutterActivity(Context context, String initialRoute) {
        Intent intent = new Intent(
                context,
                NewPreviewHouseMainActivity.class
        )
                .putExtra("route", initialRoute)
                .putExtra(
                        NewPreviewHouseMainActivity.EXTRA_BACKGROUND_MODE,
                        FlutterActivityLaunchConfigs.BackgroundMode.opaque.name()
                )
                .putExtra(
                        "destroy_engine_with_activity",
                        true
                );
        context.startActivity(intent);
    }


    /**
     * Pending Results are kept by method name, so a second call with the same name replaces the
     * Result stored for the first.
     */
    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        //record method
        methods.put(methodCall.method, result);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

}
