// Stand-in for Taobao ACCS (com.taobao.accs.ACCSClient): the push connection; no connection is made here.
package com.taobao.accs;

import android.content.Context;

public class ACCSClient {

    public static void init(Context context, AccsClientConfig config) {
    }
}
