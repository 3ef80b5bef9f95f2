// Stand-in for Flutter's ActivityAware (io.flutter.embedding.engine.plugins.activity.ActivityAware): a plugin told about the
// activity showing its engine.
package io.flutter.embedding.engine.plugins.activity;

public interface ActivityAware {
    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
