/*
 * Answers Flutter requests for an embedded personal page. Each request goes to the object returned
 * by PersonFragment.getInstance(), which builds the view through initFlutter with the stored
 * activity, messenger, id and stringified arguments. The activity field is package-visible, so it
 * can be swapped after construction and later creates pick up the new value.
 */
package com.fy.yft.ui.newhouse.flutter.platform;

import android.app.Activity;
import android.content.Context;

import com.fy.yft.ui.fragment.PersonFragment;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

/**
 * "PersonView" 的工厂：把"我的"页（PersonFragment 单例）嵌进 Flutter，创建参数的 toString() 作为 flagType。
 */
public class ViewPersonFactory extends PlatformViewFactory {
    private final BinaryMessenger messenger;
    // ViewFlutterPlugin hands over the activity its engine is shown in now.
    Activity activity;

    public ViewPersonFactory(Activity activity, BinaryMessenger messenger) {
        super(StandardMessageCodec.INSTANCE);
        this.activity = activity;
        this.messenger = messenger;
    }

    @Override
    public PlatformView create(Context context, int id, Object args) {
        // Null arguments are passed on as null, not as the text "null".
        return PersonFragment.getInstance().initFlutter(activity, messenger, id, args == null ? null : args.toString());
    }
}
