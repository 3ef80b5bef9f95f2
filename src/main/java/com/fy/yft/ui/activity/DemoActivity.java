/*
 * Fills three chart widgets from the demo layout with fixed sample data. The pie and the funnel
 * get the same five descending stages, and the line chart gets two series of random points with
 * labelled axes. onCreate finds each view by id and then calls one setup method per chart.
 */
package com.fy.yft.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.widget.chat.FunnelChatView;
import com.fy.androidlibrary.widget.chat.LineChatView;
import com.fy.androidlibrary.widget.chat.PieChatView;
import com.fy.androidlibrary.widget.chat.entity.ChatBean;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.yft.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DemoActivity extends CompanyBaseActivity {

    LineChatView lineView;
    FunnelChatView funnel;
    PieChatView pie;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_demo);

        lineView = findViewById(R.id.line);
        funnel = findViewById(R.id.funnel);
        pie = findViewById(R.id.pie);

        initLine();
        initFunnel();
        initPie();
    }

    private void initPie() {
        // Builds the same five entries as initFunnel, with values 100, 80, 70, 30 and 20. Each
        // entry has its own colour and a title that repeats its value, and the pie receives them
        // in that order.
        List<ChatBean> funnelValues = new ArrayList<>();
        ChatBean bean = new ChatBean(Color.parseColor("#3364FF"), 100);
        bean.setTitle("报备 100");
        funnelValues.add(bean);

        ChatBean bean1 = new ChatBean(Color.parseColor("#668BFF"), 80);
        bean1.setTitle("报备有效 80");
        funnelValues.add(bean1);

        ChatBean bean2 = new ChatBean(Color.parseColor("#99B2FF"), 70);
        bean2.setTitle("带看 70");
        funnelValues.add(bean2);

        ChatBean bean3 = new ChatBean(Color.parseColor("#CCD8FF"), 30);
        bean3.setTitle("大定 30");
        funnelValues.add(bean3);

        ChatBean bean4 = new ChatBean(Color.parseColor("#E6ECFF"), 20);
        bean4.setTitle("业绩确认 20");
        funnelValues.add(bean4);

        pie.setValues(funnelValues);
    }

    private void initFunnel() {
        List<ChatBean> funnelValues = new ArrayList<>();
        ChatBean bean = new ChatBean(Color.parseColor("#3364FF"), 100);
        bean.setTitle("报备 100");
        funnelValues.add(bean);

        ChatBean bean1 = new ChatBean(Color.parseColor("#668BFF"), 80);
        bean1.setTitle("报备有效 80");
        funnelValues.add(bean1);

        ChatBean bean2 = new ChatBean(Color.parseColor("#99B2FF"), 70);
        bean2.setTitle("带看 70");
        funnelValues.add(bean2);

        ChatBean bean3 = new ChatBean(Color.parseColor("#CCD8FF"), 30);
        bean3.setTitle("大定 30");
        funnelValues.add(bean3);

        ChatBean bean4 = new ChatBean(Color.parseColor("#E6ECFF"), 20);
        bean4.setTitle("业绩确认 20");
        funnelValues.add(bean4);

        funnel.setValues(funnelValues);
    }

    private void initLine() {
        Map<Integer, List<ChatBean>> listMap = new HashMap<>();

        List<ChatBean> blueList = new ArrayList();

        List<ChatBean> greenList = new ArrayList();
        // Each series gets ten points. The sixth point (index 5) is set to 0 in both series, and
        // every other point is a ConvertUtils.getRandom(0, 12) result times 100.
        for (int i = 0;i<10;i++){
            if(i==5){
                blueList.add(new ChatBean(-1,0));

                greenList.add(new ChatBean(-1,0));
            }else{
                blueList.add(new ChatBean(-1,ConvertUtils.getRandom(0,12)*100));

                greenList.add(new ChatBean(-1,ConvertUtils.getRandom(0,12)*100));
            }

        }


        // Series are keyed by their line colour as an int, so two series with the same colour
        // would replace each other in the map.
        listMap.put(Color.parseColor("#6487f7"),blueList);
        listMap.put(Color.parseColor("#55C97D"),greenList);

        List<String> coordinateYList = new ArrayList<>();
        // The first Y label is empty, followed by 300万, 600万, 900万 and 1200万 (h runs from 1 to 4,
        // times 300).
        coordinateYList.add("");
        for (int i = 0; i < 4; i++) {
            int h = i + 1;
            String param = h * 300 + "万";
            coordinateYList.add(param);
        }

        List<String> coordinateXList = new ArrayList<>();
        // Ten X labels, from 100x to 1000x, one for each point in a series.
        for (int i = 0; i < 10; i++) {
            int h = i + 1;
            String param = h * 100 + "x";
            coordinateXList.add(param);
        }
        lineView.setCoordinateY(coordinateYList);
        lineView.setCoordinateX(coordinateXList);
        lineView.setValues(listMap);
        // The top of the Y range is 1200. This matches both the last Y label and the 12 * 100 used
        // for the random values.
        lineView.setMaxY(12 * 100);
    }
}
