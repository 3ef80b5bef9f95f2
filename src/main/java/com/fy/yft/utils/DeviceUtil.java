/*
 * Returns an id prefixed with "Q" through a listener and caches it in shared preferences under
 * UNIQUE_ID. A cached "Q" id is returned at once. On API 29 and above a random fallback is stored
 * first, then an MiitHelper callback replaces it with a hash of the OAID, or with a new random
 * value when that is not supported. Below API 29 the id comes from DeviceUtils.getUniqueID.
 */
package com.fy.yft.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.utils.JLog;
import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.companylibrary.config.Param;

import java.util.Random;

public class DeviceUtil {

    public static void getUniqueId(final Context context, final OnReceiveUniqueIdListener listener) {
        String uniqueIdLocal = SharedPreferencesUtils.getInstance().getString(Param.UNIQUE_ID);
        // Only values starting with "Q" count; any other stored value is replaced.
        if (!TextUtils.isEmpty(uniqueIdLocal) && uniqueIdLocal.startsWith("Q")) {
            if (listener != null) {
                listener.onReceiveUniqueId(uniqueIdLocal);
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            Random random = new Random();
            // The random fallback is stored before the OAID query, so it stays in place if no
            // callback arrives; the sum of two longs may wrap, which only changes the digits
            // hashed.
            final String uniqueId = "Q" + MD5Utils.parseStrToMd5U32(String.valueOf(random.nextLong() + random.nextLong()));
            SharedPreferencesUtils.getInstance().putString(Param.UNIQUE_ID, uniqueId);
            MiitHelper.AppIdsUpdater appIdsUpdater = new MiitHelper.AppIdsUpdater() {
                @Override
                public void OnIdsAvalid(boolean isSupport, String oaid) {
                    JLog.i(isSupport + ">>>" + oaid);
                    String uniqueIdP;
                    // The OAID is hashed like the random value and stored over the earlier
                    // fallback before the listener is told.
                    if (isSupport) {
                        uniqueIdP = "Q" + MD5Utils.parseStrToMd5U32(oaid);
                    } else {
                        Random random1 = new Random();
                        uniqueIdP = "Q" + MD5Utils.parseStrToMd5U32(String.valueOf(random1.nextLong() + random1.nextLong()));
                    }
                    SharedPreferencesUtils.getInstance().putString(Param.UNIQUE_ID, uniqueIdP);
                    if (listener != null) {
                        listener.onReceiveUniqueId(uniqueIdP);
                    }
                }
            };
            MiitHelper miitHelper = new MiitHelper(appIdsUpdater);
            boolean isSupport = miitHelper.getDeviceIds(context);
            // When getDeviceIds returns false, the listener receives the stored fallback id at
            // once.
            if (!isSupport) {
                if (listener != null) {
                    listener.onReceiveUniqueId(uniqueId);
                }
            }
        } else {
            DeviceUtils deviceUtils = new DeviceUtils(context);
            String uniqueId = deviceUtils.getUniqueID();
            uniqueId = "Q" + uniqueId;
            SharedPreferencesUtils.getInstance().putString(Param.UNIQUE_ID, uniqueId);
            if (listener != null) {
                listener.onReceiveUniqueId(uniqueId);
            }
        }
    }


    public interface OnReceiveUniqueIdListener {
        void onReceiveUniqueId(String uniqueId);
    }
}
