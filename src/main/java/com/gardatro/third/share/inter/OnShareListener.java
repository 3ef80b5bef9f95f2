/*
 * Callback pair reporting that a share succeeded or did not.
 */
package com.gardatro.third.share.inter;

public interface OnShareListener {

    void onShareSuccess();

    void onShareFail();
}
