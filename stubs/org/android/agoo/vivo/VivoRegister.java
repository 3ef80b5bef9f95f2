// Stand-in for the Agoo vendor push channel (org.android.agoo.vivo.VivoRegister): the vendor channel is not available; registering does nothing.
package org.android.agoo.vivo;

public class VivoRegister {

    public static void register(android.content.Context context) {
    }
}
