/*
 * Shows the fragment supplied by NovelAdManager's provider under a toolbar whose close area
 * finishes the activity. On each init it also calls showDisclaimer, which displays a third-party
 * notice at most once per stored preferences.
 */
package com.ixtavik.forum.activity.pangolin;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.dialog.MessageDialog;
import com.ixtavik.forum.base.BaseActivity;

import prefs.PreferenceHelper;

import app.callback.NovelAdManager;

public class NovelActivity extends BaseActivity {

    @BindView(R.id.ll_novel)
    LinearLayout root;
    @BindView(R.id.tool_bar_novel)
    Toolbar toolbar;
    @BindView(R.id.finish_novel)
    RelativeLayout rl_finish;
    @BindView(R.id.title_novel)
    TextView titleTv;

    @Override
    public void init(Bundle bundle) {
        setContentView(R.layout.activity_novel);
        ButterKnife.bind(this);
        setSlideBack();
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Fragment fragment;
        fragment = NovelAdManager.getProvider().createFragment();
        // commitAllowingStateLoss lets the replacement go through even if state was already saved,
        // at the cost of it possibly being absent on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();

        // This runs on every init, but the preference check inside means only the first call ever
        // shows the dialog.
        showDisclaimer(this);

        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    public static void showDisclaimer(Context context) {
        // The flag defaults to true and is cleared before the dialog is shown, so the notice
        // appears at most once. It uses its own key, separate from the cloud-game notice.
        if (PreferenceHelper.getInstance().getBoolean("isShowDisclaimer_Novel", true)) {
            PreferenceHelper.getInstance().putBoolean("isShowDisclaimer_Novel", false);
            String title = "免责申明";
            String msg = "本服务由番茄小说提供。相关服务和责任将由该第三方承担，如有问题请咨询该公司客服。";
            final MessageDialog dialog = MessageDialog.create(context);
            dialog.setTitle(title);
            dialog.setMessage(msg);
            dialog.setPositiveButton("我知道了");
            dialog.setPositiveClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public void setAppTheme() {
    }
}
