/*
 * Shows a bottom dialog with year, month and day wheels for choosing a start and an end date,
 * built on the pickerview library with a custom layout. show() builds the picker on first use, and
 * customLayout wires the finish, cancel, start and end views. Tapping start or end flips isStart,
 * restyles both labels and narrows the wheel range so the start cannot pass the chosen end or the
 * reverse. Wheel changes are stored as the start or end selection, and finish passes both
 * selections to the OnEntryListener before closing.
 */
package com.fy.yft.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.utils.JLog;
import com.fy.yft.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;

public class CustomTimePicker implements OnTimeSelectChangeListener,CustomListener {


    /**
     * User selections; null until a wheel change or setDefaultSelectDate fills them.
     */
    private Calendar selectStartDate;
    private Calendar selectEndDate;

    private TimePickerView pickerView;

    private final Context mContext;

    public CustomTimePicker(Context context) {
        this.mContext = context;

        endDate = Calendar.getInstance();
        endDate.setTime(new Date());

        startDate = Calendar.getInstance();
        startDate.setTime(new Date());
        // A lenient Calendar resolves day -1 to two days before the first of the current month,
        // e.g. 27 February for a date in March of a non-leap year; that becomes the default lower
        // bound.
        startDate.set(Calendar.DAY_OF_MONTH,-1);
    }


    /**
     * True while the start date is being edited; decides which selection and label wheel changes
     * update.
     */
    private boolean isStart = true;

    private TimePickerBuilder builder() {
        // The builder is also kept in timePickerBuilder, which switchWheelView needs later to
        // reset the date and range.
        return timePickerBuilder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                JLog.i(date.toString());
            }
        })
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, this)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年","月","日","时","分","秒")
                .setLineSpacingMultiplier(2.0f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xff24ad9d)
                .setTimeSelectChangeListener(this)
                .isDialog(true);
    }

    private  TimePickerBuilder timePickerBuilder;

    /**
     * The side being edited gets the 1c234d text colour and 656c99 outline, the other side the
     * lighter pair; the wheels are then re-ranged for that side.
     */
    private void switchPicker(TextView tv_start_time,TextView tv_end_time){
        if (tv_start_time!=null){
            tv_start_time.setTextColor(tv_start_time.getContext().getResources().getColor(isStart?R.color.color_of_1c234d:R.color.color_of_3d3d3d));
            tv_start_time.setBackgroundResource(isStart ? R.drawable.oval_2dp_stro_656c99 : R.drawable.oval_2dp_stro_f2f2f2);
        }

        if (tv_end_time!=null){
            tv_end_time.setTextColor(tv_start_time.getContext().getResources().getColor(isStart?R.color.color_of_3d3d3d:R.color.color_of_1c234d));
            tv_end_time.setBackgroundResource(isStart ? R.drawable.oval_2dp_stro_f2f2f2 : R.drawable.oval_2dp_stro_656c99);
        }

        switchWheelView();
    }

    /**
     * Does nothing until both the builder and the built view exist, so labels can be styled before
     * show() finishes building.
     */
    private void switchWheelView(){
        if (timePickerBuilder ==null){
            return;
        }

        Calendar tempStart = selectStartDate!=null?selectStartDate:startDate;
        Calendar tempEnd = selectEndDate!=null?selectEndDate:endDate;

        if (pickerView == null) {
            return;
        }

        // 选中当前编辑的日期，并把另一端放开到完整范围
        if (isStart){
            timePickerBuilder.setDate(tempStart);
            tempStart = startDate;
        }else{
            timePickerBuilder.setDate(tempEnd);
            tempEnd = endDate;
        }

        // E.g. with a 1 Jan to 31 Dec range and the end set to 10 Jun, editing the start limits
        // the wheels to 1 Jan..10 Jun; editing the end with the start at 5 Mar gives 5 Mar..31
        // Dec.
        timePickerBuilder.setRangDate(tempStart,tempEnd);
        //重新设置日期
        Class<?> aClass = pickerView.getClass();
        // Calls the view's declared no-argument setRangDate and setTime by reflection after the
        // builder's date and range change; any failure is only printed.
        try {
            Method setRangDate = aClass.getDeclaredMethod("setRangDate");
            Method setTime = aClass.getDeclaredMethod("setTime");
            setRangDate.setAccessible(true);
            setTime.setAccessible(true);
            setRangDate.invoke(pickerView);
            setTime.invoke(pickerView);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public void show(){

        // Built once; later calls reuse the same view and its selections.
        if (pickerView == null){
            pickerView = builder().build();
            // The cast assumes the container's parent is a FrameLayout; zero side margins with a
            // MATCH_PARENT window width let the dialog span the width, docked at the bottom.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) pickerView.getDialogContainerLayout().getLayoutParams();
            lp.leftMargin = 0;
            lp.rightMargin = 0;


            Window window = pickerView.getDialog().getWindow();
            window.setGravity(Gravity.BOTTOM);

            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
        }
        // Runs on every show so the wheels reflect range or default changes made since the last
        // one.
        switchWheelView();
        pickerView.setOnDismissListener(dismissListener);

        pickerView.show();
    }

    private OnEntryListener entryListener;

    public void setEntryListener(OnEntryListener entryListener) {
        this.entryListener = entryListener;
    }

    @Override
    public void onTimeSelectChanged(Date date) {
        // Each change creates a new Calendar rather than writing into the current one, so
        // Calendars passed to setDefaultSelectDate are not modified.
        if (isStart){
            selectStartDate = Calendar.getInstance();
            selectStartDate.setTime(date);
            if (tv_start_time != null)
                tv_start_time.setText(ConvertUtils.formatTime(date,"yyyy年MM月dd日"));
        }else{
            selectEndDate = Calendar.getInstance();
            selectEndDate.setTime(date);
            if (tv_end_time != null)
                tv_end_time.setText(ConvertUtils.formatTime(date,"yyyy年MM月dd日"));
        }
    }

    @Override
    public void customLayout(View v) {
        TextView tv_finish = v.findViewById(R.id.tv_finish);
        TextView tv_cancel = v.findViewById(R.id.tv_cancel);

        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // returnData runs before the listener; either argument can be null when that side
                // was never changed and no default was set.
                pickerView.returnData();
                if (entryListener !=null){
                    entryListener.onEntry(selectStartDate,selectEndDate);
                }
                pickerView.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerView.dismiss();
            }
        });

        // Kept in fields so onTimeSelectChanged can write the chosen date into these labels.
        tv_start_time = v.findViewById(R.id.tv_start_time);
        tv_end_time = v.findViewById(R.id.tv_end_time);

        tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isStart){
                    isStart = true;
                    switchPicker(tv_start_time,tv_end_time);
                }
            }
        });
        tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStart){
                    isStart = false;
                    switchPicker(tv_start_time,tv_end_time);
                }}
        });



        // Shows defaults or earlier selections when the layout is created; a side with no
        // selection keeps the layout's own text.
        if (selectStartDate!=null)
            tv_start_time.setText(ConvertUtils.formatTime(selectStartDate.getTime(),"yyyy年MM月dd日"));
        if (selectEndDate!=null)
            tv_end_time.setText(ConvertUtils.formatTime(selectEndDate.getTime(),"yyyy年MM月dd日"));

        // Styles the labels for the current isStart, which starts true.
        switchPicker(tv_start_time,tv_end_time);

    }

    TextView tv_start_time;
    TextView tv_end_time;

    private Calendar startDate ;
    private Calendar endDate ;
    /**
     *  可选时间范围
     */
    public void setRang(Calendar startDate ,Calendar endDate ){
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * 设置默认时间
     */
    public void setDefaultSelectDate(Calendar startDate ,Calendar endDate){
        this.selectStartDate = startDate;
        this.selectEndDate = endDate;
    }

    public interface OnEntryListener {
        void onEntry(Calendar startTime, Calendar endTime);
    }

    public void dismiss() {
        if (pickerView!=null){
            pickerView.dismiss();
        }
    }

    private OnDismissListener dismissListener;


    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        // Applied at once when the view exists; show() sets it again each time.
        if (pickerView!=null){
            this.pickerView.setOnDismissListener(dismissListener);
        }
    }
}
