// Stand-in for the Agoo vendor push channel (org.android.agoo.xiaomi.MiPushRegistar): the vendor channel is not available; registering does nothing.
package org.android.agoo.xiaomi;

public class MiPushRegistar {

    public static void register(android.content.Context context, String appId, String appKey) {
    }
}
