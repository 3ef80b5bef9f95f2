/*
 * Handles the environment-selection dialog. The chosen type is saved under Param.URLTYPE and the
 * HTTP client's base URL is switched: type 0 picks one server and any other value the other. The
 * launch then continues through LaunchActivity.checkLogin.
 */
package com.fy.yft.ui.activity;

import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.net.CompanyClient;
import com.fy.yft.ui.widget.EnvironmentDialog;

class LaunchActivityEnvironmentListener implements EnvironmentDialog.IDialog {
    final LaunchActivity activity;

    LaunchActivityEnvironmentListener(LaunchActivity launchActivity) {
        activity = launchActivity;
    }

    @Override
    public void onClickAlert(int type) {
        SharedPreferencesUtils.getInstance().putInt(Param.URLTYPE, type);
        CompanyClient.getInstance().setBaseUrl(type == 0 ? "https://test-server.example/" : "https://release-server.example/");
        // continue the launch flow with the selected environment
        activity.checkLogin();
    }
}
