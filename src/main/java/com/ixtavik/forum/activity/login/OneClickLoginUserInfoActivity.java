package com.ixtavik.forum.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.ClearableEditText;
import com.ixtavik.forum.databinding.ActivityOneclickloginUserInfoBinding;

import com.ixtavik.forum.base.BaseActivity;

import butterknife.ButterKnife;

/**
 * 完善资料页面（待完成：目前只显示页面布局，可滑动返回）
 */
public class OneClickLoginUserInfoActivity extends BaseActivity {

    public RelativeLayout backRl;
    public TextView tvPhone;
    public ClearableEditText mUsernameEditText;
    public ImageView icon_regist_male;
    public ImageView icon_regist_female;
    public TextView tv_female_label;
    public TextView tv_male_label;
    public ImageView icon_regist_baomi;
    public TextView tv_baomi_label;
    public VariableStateButton btn_next;
    public View v_username_divider;

    public static final String TITLE = "完善资料";

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ActivityOneclickloginUserInfoBinding binding = ActivityOneclickloginUserInfoBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        setSlideBack();
    }
}
