// Stand-in for GrowingIO (com.growingio.android.sdk.collection.GrowingIO): analytics calls that do nothing.
package com.growingio.android.sdk.collection;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

public class GrowingIO {
    private static final GrowingIO INSTANCE = new GrowingIO();

    /**
     * Ignores both arguments and returns the shared instance, whereas the SDK's own call starts
     * tracking.
     */
    public static GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        return INSTANCE;
    }

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public GrowingIO setPageVariable(Activity activity, String key, String value) {
        return this;
    }

    public GrowingIO setPageVariable(Fragment fragment, String key, String value) {
        return this;
    }

    public GrowingIO setUserId(String userId) {
        return this;
    }

    public GrowingIO setPeopleVariable(String key, String value) {
        return this;
    }

    public GrowingIO clearUserId() {
        return this;
    }
}
