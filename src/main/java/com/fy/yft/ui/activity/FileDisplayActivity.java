/*
 * Shows a local file full screen under a white toolbar, taking the path and the title from intent
 * extras. When the path extra is missing or empty, only the title is set and no file is loaded.
 */
package com.fy.yft.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.yft.R;
import com.fy.yft.ui.widget.SuperFileView2;

import java.io.File;

/**
 * 文件预览页：显示 KEY_PATH 指向的本地文件，标题为 KEY_TITLE。
 */
public class FileDisplayActivity extends CompanyBaseActivity {
    /**
     * Intent extra holding an absolute or relative file path, read as a String.
     */
    public static final String KEY_PATH = "path";
    public static final String KEY_TITLE = "title";

    ColorImageView toolbarImgLeft;
    LinearLayout toolbarLayoutLeft;
    TextView toolbarTvCenter;
    TextView toolbarTvRight;
    Toolbar toolbar;
    SuperFileView2 mSuperFileView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_display);
        ButterKnife.bind(this);
        setToolBarColor(Color.WHITE, true);
        // A missing title extra gives null, which leaves the centre toolbar text empty.
        toolbarTvCenter.setText(getIntent().getStringExtra(KEY_TITLE));
        String path = getIntent().getStringExtra(KEY_PATH);
        if (!TextUtils.isEmpty(path)) {
            // The path is wrapped as a File without any existence check; SuperFileView2 handles
            // what it finds.
            mSuperFileView.displayFile(new File(path));
        }
    }

    /**
     * Closes the screen only for the left toolbar area; any other view id is ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.toolbar_layout_left) {
            finish();
        }
    }
}
