// Stand-in for GrowingIO's log helper (com.growingio.eventcenter.LogUtils): writes to the Android log.
package com.growingio.eventcenter;

import android.util.Log;

import java.util.Arrays;

public class LogUtils {

    public static void i(Object... messages) {
        Log.i("GIO", Arrays.toString(messages));
    }
}
