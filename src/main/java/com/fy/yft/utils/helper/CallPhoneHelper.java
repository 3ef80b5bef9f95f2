/*
 * Dials a number after asking for the CALL_PHONE permission, and reports each kind of failure with
 * a toast.
 */
package com.fy.yft.utils.helper;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.permission.Permission;
import com.fy.androidlibrary.utils.permission.RxPermissions;
import com.fy.yft.utils.PhoneFormatUtils;

import io.reactivex.functions.Consumer;

public class CallPhoneHelper {
    /**
     * 拨打电话
     *
     * @param phone 要拨打的号码
     */
    public static void call(final String phone, final FragmentActivity activity) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        // requestEach emits one Permission for each requested name, so accept runs once here.
        rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // The number check comes before the permission result, so a masked number
                        // shows its toast whether or not permission was granted.
                        if (!PhoneFormatUtils.isNumeric(phone)) {
                            ToastUtils.getInstance().show("隐号无法拨打");
                        } else if (permission.granted) { //授权
                            // ACTION_DIAL opens the dialer with the number filled in, rather than
                            // placing the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        } else { //拒绝授权
                            ToastUtils.getInstance().show("您已拒绝授权拨打");
                        }
                    }
                });

    }
}
