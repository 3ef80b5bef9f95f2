/*
 * Four-digit verification code entry built from one EditText, four TextView boxes and four
 * underline views inflated from a layout. Typed or pasted characters move from the edit text into
 * the codes list, which holds at most four entries, and the delete key pops the last one. After
 * each change showCode redraws the boxes, highlights the underline of the next slot and reports to
 * the OnInputListener, with onSucess carrying the joined code once four are entered. Callers read
 * the code with getPhoneCode, reset it with clearCodes and raise the keyboard with showSoftInput.
 */
package com.fy.yft.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fy.yft.R;
import com.fy.yft.utils.KeyBoardUtils;

import java.util.ArrayList;
import java.util.List;

public class PhoneCodeLayout extends RelativeLayout {
    private View v1, v2, v3, v4;
    private TextView tv_code1, tv_code2, tv_code3, tv_code4;
    private EditText et_code;
    private Context context;
    /**
     * Entered characters in order, one per entry. It never grows past four because
     * afterTextChanged stops adding at that size.
     */
    private List<String> codes = new ArrayList<>();
    private InputMethodManager imm;
    private OnInputListener onInputListener;

    public PhoneCodeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadView();
    }

    public PhoneCodeLayout(Context context) {
        super(context);
        this.context = context;
        loadView();
    }

    private void loadView() {
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = LayoutInflater.from(context).inflate(R.layout.phone_code, this);
        initView(view);
        initEvent();
    }

    private void initView(View view) {
        tv_code1 = (TextView) view.findViewById(R.id.tv_code1);
        tv_code2 = (TextView) view.findViewById(R.id.tv_code2);
        tv_code3 = (TextView) view.findViewById(R.id.tv_code3);
        tv_code4 = (TextView) view.findViewById(R.id.tv_code4);
        et_code = (EditText) view.findViewById(R.id.et_code);
        v1 = view.findViewById(R.id.v1);
        v2 = view.findViewById(R.id.v2);
        v3 = view.findViewById(R.id.v3);
        v4 = view.findViewById(R.id.v4);
    }

    private void initEvent() {
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the edit text below re-enters this method with empty text, and this
                // check stops that nested call from doing anything.
                if (s == null || s.length() <= 0) return;
                // The edit text is emptied each time, so it only buffers keystrokes and the list
                // alone holds the code.
                et_code.setText("");
                String code = s.toString();
                // Each character is appended separately, and characters past four are dropped.
                // Example: pasting "12345" into an empty layout adds 1, 2, 3 and 4, calls onInput
                // three times and onSucess("1234") once, and discards 5.
                for (int i = 0; i < code.length(); i++) {
                    if (codes.size() < 4) {
                        String textCode = code.substring(i, i + 1);
                        codes.add(textCode);
                        showCode();
                    }
                }
            }
        });
        et_code.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // With an empty list the event is not consumed, so the key falls through to
                    // default handling.
                    if (codes.size() > 0) {
                        codes.remove(codes.size() - 1);
                        showCode();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void showCode() {
        String textCode1 = codes.size() >= 1 ? codes.get(0) : "";
        String textCode2 = codes.size() >= 2 ? codes.get(1) : "";
        String textCode3 = codes.size() >= 3 ? codes.get(2) : "";
        String textCode4 = codes.size() >= 4 ? codes.get(3) : "";
        tv_code1.setText(textCode1);
        tv_code2.setText(textCode2);
        tv_code3.setText(textCode3);
        tv_code4.setText(textCode4);
        setColor();
        callBack();
    }

    private void setColor() {
        int grayColor = Color.parseColor("#999999");
        int blueColor = Color.parseColor("#3F8EED");
        v1.setBackgroundColor(grayColor);
        v2.setBackgroundColor(grayColor);
        v3.setBackgroundColor(grayColor);
        v4.setBackgroundColor(grayColor);
        if (codes.size() == 0) {
            v1.setBackgroundColor(blueColor);
        }
        if (codes.size() == 1) {
            v2.setBackgroundColor(blueColor);
        }
        if (codes.size() == 2) {
            v3.setBackgroundColor(blueColor);
        }
        // At three or four entries the last underline stays highlighted, since there is no fifth
        // slot.
        if (codes.size() >= 3) {
            v4.setBackgroundColor(blueColor);
        }
    }

    /**
     * onInput fires for every partial change, including deletions. onSucess fires whenever the
     * size is exactly four after a change.
     */
    private void callBack() {
        if (onInputListener == null) return;
        if (codes.size() == 4) {
            onInputListener.onSucess(getPhoneCode());
        } else {
            onInputListener.onInput();
        }
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public void showSoftInput() {
        // The keyboard request runs one second later on the edit text's queue, not immediately.
        et_code.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    KeyBoardUtils.showSoftInputFromWindow(et_code);
                                }
                            }
                , 1000);

    }

    public String getPhoneCode() {
        StringBuilder sb = new StringBuilder();
        for (String code : codes) {
            sb.append(code);
        }
        return sb.toString();
    }

    /**
     * Unlike showCode, this reset does not notify the listener.
     */
    public void clearCodes() {
        if (codes != null)
            codes.clear();
        tv_code1.setText("");
        tv_code2.setText("");
        tv_code3.setText("");
        tv_code4.setText("");
        setColor();
    }


    public interface OnInputListener {
        void onInput();

        void onSucess(String code);
    }
}
