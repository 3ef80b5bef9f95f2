package com.fy.yft.ui.fragment;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.ui.widget.X5WebView;
import com.fy.yft.utils.FragmentUtils;
import com.githang.statusbar.StatusBarTools;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class WebViewFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener {
    @BindView(R.id.toolbar_img_left)
    ColorImageView toolbarImgLeft;
    @BindView(R.id.toolbar_layout_left)
    LinearLayout toolbarLayoutLeft;
    @BindView(R.id.toolbar_tv_center)
    TextView toolbarTvCenter;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webview)
    X5WebView webview;
    @BindView(R.id.layout_status)
    View layoutStatus;
    Unbinder unbinder;

    /**
     * Defaults to empty so the contains checks in initData never run on null.
     */
    private String title = "";
    private String webUrl ="";

    /**
     * Only a Message with what 0 sets the title, taken from its obj, which must be a String or the
     * cast throws. A null obj leaves the title empty, and any other input is ignored.
     */
    public void setData(Object data) {
        if (data != null) {
            if (data instanceof Message) {
                Message message = (Message) data;
                if (message.what == 0) {
                    title = (String) message.obj;
                    if (title == null) {
                        title = "";
                    }
                }
            }
        }
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    @Override
    public boolean onBackClick() {
        FragmentUtils.removeFragmentAndFinish(this);
        return true;
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_webview, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        // The spacer's parent must be a LinearLayout for this cast. The spacer gets the status-bar
        // height so the toolbar sits below the status bar.
        LinearLayout.LayoutParams priViewlp = (LinearLayout.LayoutParams) layoutStatus.getLayoutParams();
        priViewlp.height = StatusBarTools.getStatusBarHeight(getContext());
        layoutStatus.setLayoutParams(priViewlp);
        toolbarTvCenter.setText(title);
        String url = webUrl;
        // A matching title overrides webUrl completely, so these two pages always load from the
        // bundled assets.
        if (title.contains("隐私权政策")) {
            url = "file:///android_asset/web/Privacy.html";
        } else if(title.contains("用户协议")){
            url = "file:///android_asset/web/User.html";
        }
        // Each branch gives the same URL to the web view and to VdsAgent.loadUrl. A webUrl
        // starting with https matches the http branch and loads unchanged.
        if (url.startsWith("file:///")) {
            webview.loadUrl(url);
            VdsAgent.loadUrl((View) webview, url);
        } else if (url.startsWith("http")) {
            webview.loadUrl(url);
            VdsAgent.loadUrl((View) webview, url);
        } else {
            webview.loadUrl(Param.baseUrl+url);
            VdsAgent.loadUrl((View) webview, Param.baseUrl+url);
        }
    }

    @Override
    public void onDestroyView() {
        // The unbinder is null if initView never ran, hence the check before clearing the
        // bindings.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick(R.id.toolbar_layout_left)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.toolbar_layout_left) {
            onBackClick();
        }
    }
}
