package com.ixtavik.forum.activity.photo;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.ixtavik.forum.base.BaseActivity;

/**
 * 已选图片页面（待完成：目前只显示页面布局，可滑动返回）
 */
public class SeeSelectedPhotoActivity extends BaseActivity {

    public static final String TITLE = "已选图片";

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
