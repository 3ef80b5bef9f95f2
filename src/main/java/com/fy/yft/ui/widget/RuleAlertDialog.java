/*
 * Shows a consent dialog with a fixed welcome title, a notice text containing two clickable
 * document titles, and agree and disagree buttons. refreshView rebuilds the text and button labels
 * from onCreate and again on each show. Tapping a document title posts a sticky event naming it
 * and opens a framed web screen. Agreeing reports true to the callback given to the constructor
 * and dismisses, while disagreeing ends the whole process.
 */
package com.fy.yft.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.yft.R;
import com.fy.yft.entiy.EventBean;

public class RuleAlertDialog extends Dialog {

    private Button positiveBn;
    private Button negtiveBn;
    private TextView contentTv;
    private TextView titleTv;
    IDialog callBack;

    public RuleAlertDialog(Context context, IDialog back) {
        super(context, R.style.CustomDialog);
        this.callBack = back;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_alert_rule);
        // A tap outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
        initView();
        refreshView();
        initEvent();
    }

    private void initView() {
        negtiveBn = findViewById(R.id.negtive);
        positiveBn = findViewById(R.id.positive);
        titleTv = findViewById(R.id.title);
        contentTv = findViewById(R.id.content);
    }

    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When typeView is 1, the positive button resets it to 0 and rebuilds the normal
                // view; when it is 0, the agreement is reported and the dialog closes.
                if (typeView == 1) {
                    typeView = 0;
                    refreshView();
                } else {
                    if (callBack != null) {
                        callBack.onClickReportAlert(true);
                    }
                    dismiss();
                }

            }
        });
        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disagreeing terminates the process outright instead of dismissing, so no
                // callback is made.
                System.exit(0);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        refreshView();
    }

    private int typeView = 0;

    /**
     * Visibility of all three views is reset before the text is set, so any view hidden earlier is
     * shown again.
     */
    private void refreshView() {
        titleTv.setVisibility(View.VISIBLE);
        contentTv.setVisibility(View.VISIBLE);
        negtiveBn.setVisibility(View.VISIBLE);
        titleTv.setText("欢迎使用友房通");
        positiveBn.setText("同意");
        negtiveBn.setText("不同意");
        SpannableStringBuilder spannableliteral = new SpannableStringBuilder();
        spannableliteral.append("友房通平台非常重视您的隐私保护和个人信息保护，在您使用本应用时，我们会向您申请或获取定位、相机、相册、录音机等权限，请知悉，您同意本弹窗内容相应设备权限并不会默认开启，我们会在您使用到相应业务功能时，另行弹窗征得您的同意后开启。在您使用友房通APP前，请认真阅读各项条款。\n" +
                "你可阅读");
        spannableliteral.append("《隐私权政策》");
        spannableliteral.append("和");
        spannableliteral.append("《用户协议》");
        spannableliteral.append("。如同意以上条款，请点击“同意”开始接受我们的服务。");
        ClickableSpan clickableSpanLVIP = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                openWeb("隐私权政策");
            }


            @Override
            public void updateDrawState(TextPaint ds) {
                // Uses the paint's link color and drops the default underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpanHY = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                openWeb("用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };


        // Span ranges are fixed character offsets into the text appended above; changing any
        // earlier wording shifts what the link and color spans cover, so the offsets must be
        // recounted with it.
        spannableliteral.setSpan(clickableSpanLVIP, 141, 148, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableliteral.setSpan(clickableSpanHY, 149, 155, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan one = new ForegroundColorSpan(Color.parseColor("#FC5151"));
        ForegroundColorSpan two = new ForegroundColorSpan(Color.parseColor("#FC5151"));
        spannableliteral.setSpan(one, 141, 148, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableliteral.setSpan(two, 149, 155, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpans; without it the
        // spans render but do not respond.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        contentTv.setText(spannableliteral);
        // A transparent highlight color removes the colored block TextView draws over a link while
        // it is pressed.
        contentTv.setHighlightColor(contentTv.getContext().getResources().getColor(android.R.color.transparent));

    }

    private void openWeb(String title) {
        // Posted sticky before navigating, so the launched screen can pick up the title after it
        // registers on the bus.
        BusFactory.getBus()
                .postSticky(new EventBean("open_web", title));
        ArouterUtils.getInstance()
                .builder("/app/activity_app_framelayout")
                .navigation(contentTv.getContext());
    }

    private void setErrorView() {
        titleTv.setVisibility(View.VISIBLE);
        contentTv.setVisibility(View.GONE);
        negtiveBn.setVisibility(View.GONE);
        titleTv.setText("抱歉，您在同意隐私权政策与用户协议后方可继续使用本软件");
        positiveBn.setText("确定");
    }


    public interface IDialog {
        void onClickReportAlert(boolean isAgree);

    }
}
