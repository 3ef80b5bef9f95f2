// Stand-in for Taobao Agoo (com.taobao.agoo.TaobaoRegister): push registration settings; nothing is registered here.
package com.taobao.agoo;

import android.content.Context;

public class TaobaoRegister {

    public static void setAccsConfigTag(Context context, String tag) {
    }
}
