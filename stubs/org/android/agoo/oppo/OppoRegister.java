// Stand-in for the Agoo vendor push channel (org.android.agoo.oppo.OppoRegister): the vendor channel is not available; registering does nothing.
package org.android.agoo.oppo;

public class OppoRegister {

    public static void register(android.content.Context context, String appKey, String appSecret) {
    }
}
