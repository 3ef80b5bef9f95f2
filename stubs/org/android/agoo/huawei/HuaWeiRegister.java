// Stand-in for the Agoo vendor push channel (org.android.agoo.huawei.HuaWeiRegister): the vendor channel is not available; registering does nothing.
package org.android.agoo.huawei;

public class HuaWeiRegister {

    public static void register(android.app.Application application) {
    }
}
