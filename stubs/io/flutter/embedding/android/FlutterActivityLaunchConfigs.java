// Stand-in for Flutter's FlutterActivityLaunchConfigs (io.flutter.embedding.android.FlutterActivityLaunchConfigs).
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode {
        opaque, transparent
    }
}
