// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView), written for this app: year/month/day/hour/minute/
// second wheels (the columns the type array turns on) kept inside the start..end range; submit hands the chosen date to the
// listener, and each wheel change reaches the change listener. setRangDate()/setTime() re-read the builder's options.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private final WheelView[] wheels = new WheelView[6];
    private final int[] mins = new int[6];
    private Calendar startDate, endDate;

    public TimePickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 6; i++) {
            wheels[i] = wheel(IDS[i]);
            wheels[i].setLabel(options.labels[i]);
            wheels[i].setTextXOffset(options.textXOffset[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    Calendar date = current();
                    fill(date);
                    if (TimePickerView.this.options.timeSelectChangeListener != null) {
                        TimePickerView.this.options.timeSelectChangeListener.onTimeSelectChanged(date.getTime());
                    }
                }
            });
        }
        setRangDate();
        setTime();
    }

    private void setRangDate() {
        startDate = options.startDate;
        endDate = options.endDate;
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
    }

    private void setTime() {
        fill(options.date != null ? options.date : Calendar.getInstance());
    }

    private void fill(Calendar selected) {
        Calendar date = (Calendar) selected.clone();
        if (date.before(startDate)) {
            date = (Calendar) startDate.clone();
        } else if (date.after(endDate)) {
            date = (Calendar) endDate.clone();
        }
        int y = date.get(Calendar.YEAR), m = date.get(Calendar.MONTH) + 1;
        boolean yearStart = y == startDate.get(Calendar.YEAR), yearEnd = y == endDate.get(Calendar.YEAR);
        boolean monthStart = yearStart && m == startDate.get(Calendar.MONTH) + 1, monthEnd = yearEnd && m == endDate.get(Calendar.MONTH) + 1;
        set(0, startDate.get(Calendar.YEAR), endDate.get(Calendar.YEAR), y);
        set(1, yearStart ? startDate.get(Calendar.MONTH) + 1 : 1, yearEnd ? endDate.get(Calendar.MONTH) + 1 : 12, m);
        set(2, monthStart ? startDate.get(Calendar.DAY_OF_MONTH) : 1,
                monthEnd ? endDate.get(Calendar.DAY_OF_MONTH) : date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH));
        set(3, 0, 23, date.get(Calendar.HOUR_OF_DAY));
        set(4, 0, 59, date.get(Calendar.MINUTE));
        set(5, 0, 59, date.get(Calendar.SECOND));
    }

    private void set(int column, int from, int to, int value) {
        mins[column] = from;
        List<String> items = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            items.add(column < 3 ? String.valueOf(v) : String.format(Locale.US, "%02d", v));
        }
        wheels[column].setItems(items);
        wheels[column].setCurrentItem(value - from);
    }

    private Calendar current() {
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) {
            v[i] = mins[i] + wheels[i].getCurrentItem();
        }
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(v[0], v[1] - 1, 1);
        date.set(Calendar.DAY_OF_MONTH, Math.min(v[2], date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        date.set(Calendar.HOUR_OF_DAY, v[3]);
        date.set(Calendar.MINUTE, v[4]);
        date.set(Calendar.SECOND, v[5]);
        return date;
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(current().getTime(), clickView);
        }
    }
}
