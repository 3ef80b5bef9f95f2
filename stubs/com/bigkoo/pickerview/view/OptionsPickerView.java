// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView), written for this app: one wheel of options, or
// two linked wheels (the second shows the sub-list of the first's choice); submit hands the chosen indexes to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1, wheel2;
    private List<? extends T> options1Items;
    private List<? extends List<? extends T>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = wheel("options1");
        wheel2 = wheel("options2");
        wheel2.setVisibility(View.GONE);
        wheel1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                showSecond(0);
            }
        });
    }

    public void setPicker(List<? extends T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        wheel1.setItems(texts(options1Items));
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        setSelectOptions(options.option1, options.option2);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        options.option1 = option1;
        options.option2 = option2;
        wheel1.setCurrentItem(option1);
        showSecond(option2);
    }

    private void showSecond(int option2) {
        int index = wheel1.getCurrentItem();
        if (options2Items != null && index < options2Items.size()) {
            wheel2.setItems(texts(options2Items.get(index)));
            wheel2.setCurrentItem(option2);
        }
    }

    private List<String> texts(List<? extends T> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                texts.add(String.valueOf(item));
            }
        }
        return texts;
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null && options1Items != null && !options1Items.isEmpty()) {
            // The third index passed to the listener is always 0 because this stub has no third
            // wheel, unlike Android-PickerView, which reports the third wheel's position.
            options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                    options2Items == null ? 0 : wheel2.getCurrentItem(), 0, clickView);
        }
    }
}
