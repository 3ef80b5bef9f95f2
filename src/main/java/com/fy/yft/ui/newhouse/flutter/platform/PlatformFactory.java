/*
 * Creates an ImagePlatformView for each Flutter request, passing the stored activity, the
 * messenger, the view id and the creation arguments as a string. The activity field is
 * package-visible and can be replaced after construction. Each create uses whichever activity is
 * set at that moment.
 */
package com.fy.yft.ui.newhouse.flutter.platform;

import android.app.Activity;
import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

/**
 * 图片上传九宫格（ImagePlatformView）的工厂：创建参数的 toString() 是图片信息 JSON。
 */
public class PlatformFactory extends PlatformViewFactory {
    private final BinaryMessenger messenger;
    // ViewFlutterPlugin hands over the activity its engine is shown in now.
    Activity activity;

    public PlatformFactory(Activity activity, BinaryMessenger messenger) {
        super(StandardMessageCodec.INSTANCE);
        this.activity = activity;
        this.messenger = messenger;
    }

    @Override
    public PlatformView create(Context context, int id, Object args) {
        // Null arguments are passed on as null rather than the text "null".
        return new ImagePlatformView(activity, messenger, id, args == null ? null : args.toString());
    }
}
