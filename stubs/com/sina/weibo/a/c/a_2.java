// Stand-in for the Weibo SDK error, under the name WeiBoShareClient uses (com.sina.weibo.a.c.a_2).
package com.sina.weibo.a.c;

public class a_2 {
    public final int errorCode;
    public final String errorMessage;

    public a_2(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
