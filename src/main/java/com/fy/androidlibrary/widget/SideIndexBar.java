/*
 * Vertical letter index. The padded height is split into equal slots, one per entry in letters.
 * onDraw and onTouchEvent use the same split, so the highlighted slot is always the one under the
 * finger. current links the two: touch handling updates it, and drawing paints that slot in
 * selectColor.
 */
package com.fy.androidlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fy.yft.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 竖排字母索引条。手指按下或滑动到新的字母时回调 OnLetterChangedListener，并在 mTextDialog 中显示该字母；抬起后隐藏
 */
public class SideIndexBar extends View {

    /**
     * Defaults to A through Z plus "#". setLetters can replace this with an empty list, which
     * turns off both drawing and touch.
     */
    private List<String> letters = new ArrayList<>(Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"));
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textColor;
    private int selectColor;
    private int current = -1;
    private TextView mTextDialog;
    private OnLetterChangedListener mLetterChangedListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SideIndexBar);
        textColor = a.getColor(R.styleable.SideIndexBar_alib_textColor, 0xFF666666);
        selectColor = a.getColor(R.styleable.SideIndexBar_alib_selectColor, 0xFF333333);
        paint.setTextSize(a.getDimension(R.styleable.SideIndexBar_alib_textSize, 12 * density));
        a.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetters(List<String> letters) {
        // The given list is stored as it is, not copied. current is reset so that an old index can
        // never point past the end of a shorter list.
        this.letters = letters == null ? new ArrayList<String>() : letters;
        current = -1;
        invalidate();
    }

    public void setmTextDialog(TextView textDialog) {
        this.mTextDialog = textDialog;
    }

    public void setmLetterChangedListener(OnLetterChangedListener listener) {
        this.mLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        // Example: a content height of 540 px with 27 letters gives 20 px per slot.
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letters.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < letters.size(); i++) {
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            paint.setColor(i == current ? selectColor : textColor);
            // drawText positions the baseline, so subtracting half of ascent plus descent puts the
            // middle of the glyph on centerY.
            canvas.drawText(letters.get(i), x, centerY - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Maps y to a slot in proportion to its position. Example: y = 275, top padding 5, height
        // 540 and 27 letters give (270 / 540) * 27 = 13, which is "N". Touches above or below the
        // bar are clamped to the first or last slot on the next line.
        int index = height <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / height * letters.size());
        index = Math.max(0, Math.min(letters.size() - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Further moves inside the same slot trigger nothing, so the listener fires once
                // each time the slot changes.
                if (index != current) {
                    current = index;
                    String letter = letters.get(index);
                    if (mTextDialog != null) {
                        mTextDialog.setText(letter);
                        mTextDialog.setVisibility(VISIBLE);
                    }
                    if (mLetterChangedListener != null) {
                        mLetterChangedListener.onChanged(letter, index);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing current on release makes the next down event report a letter again,
                // even if it is the same letter.
                current = -1;
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(GONE);
                }
                invalidate();
                return true;
        }
        // Any other action is consumed without changing state.
        return true;
    }

    public interface OnLetterChangedListener {
        void onChanged(String letter, int position);
    }
}
