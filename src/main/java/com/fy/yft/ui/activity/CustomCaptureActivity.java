/*
 * Runs a barcode scan screen: a zxing DecoratedBarcodeView is driven by a CaptureManager, which is
 * created and starts decoding in onCreate. The activity forwards each lifecycle, state-saving and
 * permission callback to the manager so the camera opens, pauses and closes with the screen. Key
 * presses go to the barcode view before the activity.
 */
package com.fy.yft.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.yft.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * 扫码页：zxing 的 DecoratedBarcodeView（取景框为 CustomViewfinderView）+ CaptureManager。
 * 扫到后按 zxing 的约定 setResult 并关闭，调用方用 IntentIntegrator.parseActivityResult 读取。
 */
public class CustomCaptureActivity extends CompanyBaseActivity {
    private CaptureManager capture;
    private DecoratedBarcodeView barcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxing_layout);
        setToolBarColor(0xff000000, false);
        barcodeView = findViewById(R.id.zxing_barcode_scanner);
        findViewById(R.id.bt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        // The manager needs both the activity, for setResult and finish, and the view that shows
        // the camera preview.
        capture = new CaptureManager(this, barcodeView);
        // Reads the scan options carried by the launching intent, and any saved state on
        // recreation, before decoding starts.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        // Asks for a single decode; the result comes back through the manager, not through this
        // class.
        capture.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view sees the key first; the default activity handling runs only when the
        // view does not consume it.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
