package com.ixtavik.forum.activity.photo.refactor;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.ixtavik.forum.base.BaseActivity;

/**
 * 预览视频页面（待完成：目前只显示页面布局，可滑动返回）
 */
public class NewViewVideoActivity extends BaseActivity {

    public static final String TITLE = "预览视频";

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        TextView titleView = new TextView(this);
        titleView.setText(TITLE);
        titleView.setGravity(Gravity.CENTER);
        setContentView(titleView);
        setSlideBack();
    }
}
