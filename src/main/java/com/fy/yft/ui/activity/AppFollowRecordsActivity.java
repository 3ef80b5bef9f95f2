/*
 * Hosts FollowRecordsFragment in the content container and passes it the report id from the
 * intent. A fragment already in the container is reused; otherwise a new one is created. In both
 * cases the id reaches the fragment through setData before the transaction shows or adds it.
 */
package com.fy.yft.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fy.yft.R;
import com.fy.yft.ui.fragment.FollowRecordsFragment;

public class AppFollowRecordsActivity extends FrameActivity {

    ViewGroup content;
    private int reportId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        content = findViewById(R.id.content);

        // A missing "report_id" extra becomes 0.
        reportId = getIntent().getIntExtra("report_id", 0);

        FragmentManager fm = getSupportFragmentManager();
        FollowRecordsFragment mFragment = fm.findFragmentById(R.id.content) instanceof FollowRecordsFragment
                ? (FollowRecordsFragment) fm.findFragmentById(R.id.content)
                : new FollowRecordsFragment();
        // The id is sent as a Message with what set to 0 and the boxed id in obj.
        Message message = new Message();
        message.what = 0;
        message.obj = reportId;
        mFragment.setData(message);

        FragmentTransaction beginTransaction = fm.beginTransaction();
        // A fragment restored with saved state is reused and shown; a new mFragment takes the add branch.
        if (mFragment.isAdded()) {
            beginTransaction.show(mFragment);
        } else {
            beginTransaction.add(R.id.content, mFragment);
        }
        beginTransaction.commit();
    }
}
