/*
 * Shows the private-message reminder settings: a speaker toggle kept in the
 * "is_set_msg_no_speaker" preference, and a list of alert rows fetched through
 * UserApi.getAlertList. init binds the views, registers on the app bus, builds the toolbar and
 * list, then calls getData. isFirstLoad decides whether the loading view is used: the first
 * request shows loading, and on failure a retry that calls getData again. Once a load has
 * succeeded, later failures leave the screen as it is. A LoginSuccessEvent on the bus triggers
 * another load, and onDestroy unregisters from the bus.
 */
package com.ixtavik.forum.activity.Setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Setting.adapter.SettingEMChatAdapter;
import com.ixtavik.forum.wedgit.ToggleButton;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.SettingEMChatEntity;

import prefs.PreferenceHelper;

import java.util.List;

import http.HttpCallback;

import app.api2.UserApi;

import retrofit2.Call;

import app.model.LoginSuccessEvent;

import net.ApiClient;

/**
 * 私信提醒
 */

public class SettingEMChatActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.setting_easemob_msg_speaker_togglebutton)
    ToggleButton setting_easemob_msg_speaker_togglebutton;
    @BindView(R.id.recyclerView_emchat)
    RecyclerView recyclerView;
    public SettingEMChatAdapter adapter;
    /**
     * Stays true until the first successful response; while it is true, failures show the failed
     * view with a retry.
     */
    public boolean isFirstLoad = true;
    public String pageName;
    /**
     * False from the start of getData until the callback's onAfter runs.
     */
    public boolean isIdle = true;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_emchat);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; without it the login event would never reach
        // onEvent.
        MyApplication.getBus().register(this);
        setSlideBack();
        setupToolbar();
        setupRecyclerView();
        getData();
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        pageName = this.getLocalClassName();
        setUniversalTitle(tvTitle);
        // Runs here because it needs rl_finish and the toggle, which ButterKnife.bind in init has
        // already assigned.
        initListener();
    }

    public final void setupRecyclerView() {
        adapter = new SettingEMChatAdapter(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    public final void getData() {
        isIdle = false;
        // A retry after a first-load failure shows loading again, since isFirstLoad is still true.
        if (isFirstLoad)
            mLoadingView.showLoading();
        ApiClient.getInstance().create(UserApi.class).getAlertList().enqueue(new HttpCallback<BaseEntity<List<SettingEMChatEntity.SettingEMChatData>>>() {
            @Override
            public void onFail(Call<BaseEntity<List<SettingEMChatEntity.SettingEMChatData>>> call, Throwable t, int errorCode) {
                // A network failure and a non-success response in onOtherRet are handled the same
                // way; after the first success, both are silent.
                if (isFirstLoad) {
                    mLoadingView.showFailed(errorCode);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                }
            }

            @Override
            public void onOtherRet(BaseEntity<List<SettingEMChatEntity.SettingEMChatData>> response, int errorCode) {
                if (isFirstLoad) {
                    mLoadingView.showFailed(errorCode);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                }
            }

            @Override
            public void onSuc(BaseEntity<List<SettingEMChatEntity.SettingEMChatData>> response) {
                if (isFirstLoad) {
                    mLoadingView.dismissLoadingView();
                    isFirstLoad = false;
                }
                // Null or empty data leaves the list unchanged; non-empty data replaces what the
                // adapter already holds.
                if (response.getData() != null && response.getData().size() != 0) {
                    adapter.data.clear();
                    adapter.addData(response.getData());
                }
            }

            @Override
            public void onAfter() {
                isIdle = true;
            }
        });
    }

    /**
     * Applies a whole SettingEMChatEntity the same way the callback does. A nonzero ret counts as
     * failure and, on first load, is shown as the error code with a retry. Zero dismisses loading
     * and replaces the rows when the data is non-empty.
     */
    public final void handleEntity(SettingEMChatEntity entity) {
        if (entity.getRet() != 0) {
            if (isFirstLoad) {
                mLoadingView.showFailed(entity.getRet());
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData();
                    }
                });
            }
        } else {
            if (isFirstLoad) {
                mLoadingView.dismissLoadingView();
                isFirstLoad = false;
            }
            if (entity.getData() != null && entity.getData().size() != 0) {
                adapter.data.clear();
                adapter.addData(entity.getData());
            }
        }

    }

    /**
     * Called through the app bus registered in init; reloading after login replaces the rows with
     * the new list.
     */
    public void onEvent(LoginSuccessEvent msg) {
        getData();
    }


    public final void initListener() {
        rl_finish.setOnClickListener(this);
        // The toggle starts from the stored preference, which reads as off when it was never set.
        if (PreferenceHelper.getInstance().getBoolean("is_set_msg_no_speaker", false)) {
            setting_easemob_msg_speaker_togglebutton.setToggleOn();
        } else {
            setting_easemob_msg_speaker_togglebutton.setToggleOff();
        }
        setting_easemob_msg_speaker_togglebutton.setOnToggleChanged(new ToggleButton.OnToggleChangedListener() {
            @Override
            public void onToggleChanged(boolean state) {
                // Each change is written to the preference and mirrored on the button, so the next
                // visit starts in the same state.
                if (state) {
                    PreferenceHelper.getInstance().putBoolean("is_set_msg_no_speaker", true);
                    setting_easemob_msg_speaker_togglebutton.setToggleOn();
                } else {
                    PreferenceHelper.getInstance().putBoolean("is_set_msg_no_speaker", false);
                    setting_easemob_msg_speaker_togglebutton.setToggleOff();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the finish area is handled; other ids do nothing.
        switch (v.getId()) {
            case R.id.rl_finish:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the base teardown so that no further bus events reach this finished
        // screen.
        MyApplication.getBus().unregister(this);
    }

}
