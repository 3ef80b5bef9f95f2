// Stand-in for the MSA device-id SDK (com.bun.miitmdid.core.MdidSdkHelper): this device has no vendor id service, so InitSdk
// answers "unsupported device" (1008612); the listener is not called (ids come only for supported devices).
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
