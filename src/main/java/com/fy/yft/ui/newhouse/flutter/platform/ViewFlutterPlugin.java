/*
 * Registers three platform view factories: the image grid, "PersonView" and "MapView". The
 * registerWith path registers them on a given FlutterEngine through the shim registry. The plugin
 * path does it through the v2 lifecycle: onAttachedToEngine stores the binding, and
 * onAttachedToActivity registers the factories once and afterwards only hands them the new
 * Activity. A config-change reattach follows the same path.
 */
package com.fy.yft.ui.newhouse.flutter.platform;

import android.app.Activity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.plugins.shim.ShimPluginRegistry;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugin.platform.PlatformViewRegistry;

public class ViewFlutterPlugin  implements FlutterPlugin, ActivityAware {
    /**
     * Held from engine attach to engine detach, and null otherwise.
     */
    private FlutterPlugin.FlutterPluginBinding flutterPluginBinding;
    /**
     * Kept so later activity attachments can update the factories; a non-null platformFactory
     * marks that registration is done.
     */
    private PlatformFactory platformFactory;
    private ViewPersonFactory personFactory;
    private ViewMapFactory mapFactory;

    public ViewFlutterPlugin() {
    }

    /**
     * Keyed by the class's canonical name, so a second call on the same engine registers nothing.
     * The factories made here keep the given activity, because they are not stored in the fields.
     */
    public static void registerWith(Activity activity, FlutterEngine engine) {
        String key = ViewFlutterPlugin.class.getCanonicalName();
        ShimPluginRegistry shimPluginRegistry = new ShimPluginRegistry(engine);
        if (!shimPluginRegistry.hasPlugin(key)) {
            PluginRegistry.Registrar registrar = shimPluginRegistry.registrarFor(key);
            PlatformViewRegistry platformViewRegistry = registrar.platformViewRegistry();
            platformViewRegistry.registerViewFactory(ImagePlatformView.viewName, new PlatformFactory(activity, registrar.messenger()));
            platformViewRegistry.registerViewFactory("PersonView", new ViewPersonFactory(activity, registrar.messenger()));
            platformViewRegistry.registerViewFactory("MapView", new ViewMapFactory(activity, registrar.messenger()));
        }
    }

    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        this.flutterPluginBinding = flutterPluginBinding;
    }

    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // The factories stay set, so a later activity attachment only swaps in the new activity.
        this.flutterPluginBinding = null;
    }

    public void onAttachedToActivity(ActivityPluginBinding binding) {
        // The factories need an Activity, so registration happens here. This relies on
        // onAttachedToEngine having run first, since the binding is read here. The engine refuses
        // a second factory under the same name, so a later activity is handed to the first ones.
        if (platformFactory != null) {
            // Chained assignment gives all three factories the same activity.
            platformFactory.activity = personFactory.activity = mapFactory.activity = binding.getActivity();
            return;
        }
        BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
        flutterPluginBinding.getPlatformViewRegistry().registerViewFactory(ImagePlatformView.viewName, platformFactory = new PlatformFactory(binding.getActivity(), binaryMessenger));
        flutterPluginBinding.getPlatformViewRegistry().registerViewFactory("PersonView", personFactory = new ViewPersonFactory(binding.getActivity(), binaryMessenger));
        flutterPluginBinding.getPlatformViewRegistry().registerViewFactory("MapView", mapFactory = new ViewMapFactory(binding.getActivity(), binaryMessenger));
    }

    /**
     * Nothing is cleared here, so the factories keep the old activity until the reattach passes a
     * new one.
     */
    public void onDetachedFromActivityForConfigChanges() {
    }

    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        // Since the factories already exist by then, this takes the activity-swap branch.
        onAttachedToActivity(binding);
    }

    public void onDetachedFromActivity() {
    }
}
