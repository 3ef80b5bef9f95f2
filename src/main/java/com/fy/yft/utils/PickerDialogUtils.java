/*
 * Builds bottom-sheet picker dialogs from the pickerview library, all with one shared look.
 * creatTimePicker returns a configured TimePickerBuilder that the caller still has to build and
 * show. initPickerDialog builds an options picker from creatPickerDialog's styled builder, then
 * adjusts its dialog window to span the screen width at the bottom with a slide animation.
 */
package com.fy.yft.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.fy.yft.R;

import java.util.Calendar;

/**
 * 时间选择器
 */
public class PickerDialogUtils {

    /**
     * startDate and endDate bound what can be picked, and selectedDate is the initial value; all
     * six unit labels are blank and the title text is empty.
     */
    public static TimePickerBuilder creatTimePicker(Context context, Calendar startDate,
                                                    Calendar endDate, Calendar selectedDate,
                                                    OnTimeSelectListener listener, boolean[] isArr){
        // A null isArr falls back to year, month and day columns, with hour, minute and second
        // hidden; a caller-supplied array is passed through unchanged.
        if (isArr == null){
            isArr = new boolean[]{true, true, true, false, false, false};
        }
        return new TimePickerBuilder(context,listener)
                .setType(isArr)//null默认只显示年月日
                .setLabel("","","","","","")
                .setRangDate(startDate,endDate)
                .setDate(selectedDate)
                .setTitleText("")
                .setTitleColor(context.getResources().getColor(R.color.color_of_999999))
                .setSubmitColor(context.getResources().getColor(R.color.color_of_040000))
                .setCancelColor(context.getResources().getColor(R.color.color_of_040000))
                .setTitleBgColor(context.getResources().getColor(R.color.color_of_ffffff))
                .setSubmitText("确定")
                .setSubCalSize(15)
                .setCancelText("取消")
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(17)
                .setDividerColor(0xFFCCCCCC)
                .setBgColor(0xFFFFFFFF)
                .setTextColorCenter(0xFF000000)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000);
    }

    public static <T> OptionsPickerView<T> initPickerDialog(Context context, OnOptionsSelectListener onOptionsSelectListener){
        OptionsPickerBuilder optionsPickerBuilder = creatPickerDialog(context, onOptionsSelectListener);

        // isDialog(true) is set before build because the window adjustments below act on the
        // picker's dialog.
        OptionsPickerView<T> pvOptions = optionsPickerBuilder
                .isDialog(true)
                .build();

        // Zeroing the side margins of the dialog container lets the picker run edge to edge once
        // the window is stretched to MATCH_PARENT.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pvOptions.getDialogContainerLayout().getLayoutParams();
        params.leftMargin = 0;
        params.rightMargin = 0;
        pvOptions.getDialog().getWindow().setGravity(Gravity.BOTTOM);

        pvOptions.getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Window dialogWindow = pvOptions.getDialog().getWindow();
        // The animation is applied after the layout and gravity changes; the method returns the
        // picker without showing it.
        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//弹窗动画
        return pvOptions;
    }
    /**创建dialog*/
    private static OptionsPickerBuilder creatPickerDialog(Context context,
                                                          OnOptionsSelectListener onOptionsSelectListener){

        // Shared styling for options pickers; setSelectOptions(0, 0, 0) starts each of the three
        // columns on its first item.
        return new OptionsPickerBuilder(context, onOptionsSelectListener)
                .setTitleColor(context.getResources().getColor(R.color.color_of_999999))
                .setSubmitColor(context.getResources().getColor(R.color.color_of_040000))
                .setCancelColor(context.getResources().getColor(R.color.color_of_040000))
                .setTitleBgColor(context.getResources().getColor(R.color.color_of_ffffff))
                .setSubmitText("确定")
                .setLineSpacingMultiplier(2.0f)
                .setSubCalSize(15)
                .setCancelText("取消")
                .setContentTextSize(17)
                .setDividerColor(0xFFCCCCCC)
                .setSelectOptions(0, 0,0)
                .setBgColor(0xFFFFFFFF)
                .setTextColorCenter(0xFF000000)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000);

    }
}
