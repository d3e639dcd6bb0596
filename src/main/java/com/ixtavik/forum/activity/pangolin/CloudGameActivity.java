/*
 * Shows a cloud-game web page whose link is fetched from the server, or the user's played-games
 * list when the "history" extra is 1. setAppTheme reads the intent extras, and init uses them to
 * set the title and background. init then either shows a go-to-login empty state or calls getData.
 * getData loads the link and installs a web fragment, while showFail offers a retry that calls
 * getData again. The activity stays registered on the app bus from init to onDestroy, so login and
 * logout events trigger a refetch.
 */
package com.ixtavik.forum.activity.pangolin;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.CloudDataEntity;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.webviewlibrary.SystemWebViewFragment;
import com.ixtavik.forum.wedgit.dialog.MessageDialog;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import prefs.PreferenceHelper;

import app.api.CloudSearchApi;

import retrofit2.Call;

import app.model.LoginSuccessEvent;

import net.ApiClient;

import session.UserManager;

import http.HttpCallback;

public class CloudGameActivity extends BaseActivity {

    @BindView(R.id.root_article)
    LinearLayout root;
    @BindView(R.id.tool_bar_article)
    Toolbar toolbar;
    @BindView(R.id.finish_article)
    RelativeLayout rl_finish;
    @BindView(R.id.title_article)
    TextView titleTv;

    /**
     * Both values are read from intent extras in setAppTheme and sent with the link request. A
     * value of exactly 1 in either one selects the dark background and light status-bar icons.
     */
    public int showType;
    public int history;

    public String title;
    public String link;

    /**
     * This stays null until the first successful load. onKeyDown checks for null before casting
     * it.
     */
    public Fragment fragment;

    @Override
    public void init(Bundle bundle) {
        setContentView(R.layout.activity_article);
        MyApplication.getBus().register(this);
        ButterKnife.bind(this);
        setSlideBack();
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setVisibility(View.GONE);
        if (history == 1) {
            title = "我玩过的游戏";
        } else {
            title = "云游戏";
        }

        root.setBackgroundColor(Color.WHITE);
        // Either flag equal to 1 darkens the background. For example, show_type 2 with history 0
        // keeps it white.
        if (showType == 1 || history == 1) {
            root.setBackgroundColor(Color.parseColor("#2D313D"));
        }
        titleTv.setText(title);

        // When the user is logged out, no request is made. Tapping the empty view opens login, and
        // the LoginSuccessEvent that follows calls getData.
        if (!UserManager.getInstance().isLogin()) {
            mLoadingView.showEmpty(ConfigHelper.getGoLoginDrawable(mContext),
                    getResources().getString(R.string.pai_friend_dynamic_not_loading), false);
            mLoadingView.setOnEmptyClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.openLogin(mContext);
                }
            });
        } else {
            getData();
        }

        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    public final void getData() {
        // The loading view stays up until one of the callbacks below swaps it for content or a
        // failure state.
        mLoadingView.showLoading(false);
        ApiClient.getInstance().create(CloudSearchApi.class).getThunderGameLink(showType, history).enqueue(new HttpCallback<BaseEntity<CloudDataEntity.DataEntity>>() {
            @Override
            public void onFail(Call call, Throwable t, int code) {
                showFail(code);
            }

            @Override
            public void onOtherRet(BaseEntity<CloudDataEntity.DataEntity> ret, int code) {
                showFail(code);
            }

            @Override
            public void onSuc(BaseEntity<CloudDataEntity.DataEntity> entity) {
                // Each success replaces whatever fragment is in the container. A refetch after a
                // login or logout event therefore installs a fresh page.
                link = entity.getData().getLink();
                if (!TextUtils.isEmpty(link)) {
                    fragment = SystemWebViewFragment.newInstanceWithToolbar(link, "", false, false);
                    ((SystemWebViewFragment) fragment).setForceNavigation(true);
                    // commitNowAllowingStateLoss makes the fragment attached before the content is
                    // shown and before back presses are routed to it.
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNowAllowingStateLoss();
                    mLoadingView.showContent();
                    showDisclaimer(mContext);
                } else {
                    // An empty link is reported with code -1, which showFail renders as a text
                    // message rather than a coded error.
                    showFail(-1);
                }
            }

            @Override
            public void onAfter() {

            }
        });

    }

    /**
     * Both events reload the page. After logout, whatever the server returns is shown, because the
     * logged-out empty state is chosen only in init.
     */
    public void onEvent(LoginSuccessEvent event) {
        getData();
    }
    public void onEventMainThread(LoginOutEvent event) {
        getData();
    }

    /**
     * Code -1 comes from an empty link. Other codes come from the HTTP callback and go to
     * showError. In every case, tapping the failure view retries getData.
     */
    public final void showFail(int code) {
        if (code == -1) {
            mLoadingView.showFailedWithText(false, "出错啦~");
        } else {
            mLoadingView.showError(false, code);
        }

        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    @Override
    public void setAppTheme() {
        // init reads history and showType, and they are assigned only here. This method must
        // therefore run before init for the title and background choices to take effect.
        history = getIntent().getIntExtra("history", 0);
        showType = getIntent().getIntExtra("show_type", 0);
        if (showType == 1 || history == 1) {
            setStatusBarIconDark(false);
        } else {
            setStatusBarIconDark(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The web fragment gets the first chance to handle a back key-down. The activity's
            // default handling runs only if the fragment is absent or declines.
            if (fragment != null && ((SystemWebViewFragment) fragment).handleBackPressed()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The flag defaults to true and is cleared before the dialog is built, so the notice appears
     * at most once per stored preferences, however the dialog is later closed. getData calls this
     * after every successful load, but only the first call shows anything.
     */
    public static void showDisclaimer(Context context) {
        if (PreferenceHelper.getInstance().getBoolean("isShowDisclaimer_Game", true)) {
            PreferenceHelper.getInstance().putBoolean("isShowDisclaimer_Game", false);
            String title = "免责申明";
            String msg = "本服务由闪电玩提供。相关服务和责任将由该第三方承担，如有问题请咨询该公司。";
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
}
