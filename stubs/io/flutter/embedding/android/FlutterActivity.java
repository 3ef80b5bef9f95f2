// Stand-in for Flutter's FlutterActivity (io.flutter.embedding.android.FlutterActivity): an Activity hosting a Flutter engine
// (see FlutterHost); configureFlutterEngine runs on create and cleanUpFlutterEngine on destroy.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private FlutterHost host;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        host = new FlutterHost(this);
        configureFlutterEngine(host.engine);
    }

    @Override
    protected void onDestroy() {
        if (host != null) {
            cleanUpFlutterEngine(host.engine);
            host.release();
        }
        super.onDestroy();
    }

    public FlutterEngine getFlutterEngine() {
        return host == null ? null : host.engine;
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
    }
}
