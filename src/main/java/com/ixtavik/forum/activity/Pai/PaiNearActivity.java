/*
 * Hosts a two-tab pager of nearby people and nearby posts, with a filter button and a
 * clear-location button that are visible only while the first tab is selected. The filter dialog
 * posts the chosen sex, online-time and age values on the application event bus instead of calling
 * the pages directly. The clear-location action asks for confirmation, calls the server, posts a
 * ClearLocationEvent when the server returns 0, and then leaves through onBackPressed. If the
 * loading view exists and no user is logged in, init opens the login screen and finishes; onResume
 * rebuilds the views once a login is seen while the loading view is still showing. When the screen
 * is opened by a VIEW intent as the task root, back goes to the main screen instead of simply
 * finishing.
 */
package com.ixtavik.forum.activity.Pai;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.Pai.adapter.PaiNearPageAdapter;
import com.ixtavik.forum.entity.pai.PaiNearbyDiaogEntity;
import com.ixtavik.forum.wedgit.dialog.NearbyDialog;
import com.google.android.material.tabs.TabLayout;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import app.api.ChatApi;
import app.share.dialog.ProgressDialogFactory;
import app.share.dialog.TwoButtonDialog;
import event.ClearLocationEvent;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;

public class PaiNearActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tab titles ("nearby people", "nearby posts") in page order: onPageSelected treats index 0 as
     * the page with the toolbar buttons, and the show_dynamic extra selects index 1.
     */
    public final String[] titles = {"附近的人", "附近动态"};
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public Toolbar toolbar;
    public Unbinder unbinder;
    public PaiNearPageAdapter pageAdapter;
    public ImageView filterView;
    public TextView titleView;
    public NearbyDialog nearbyDialog;
    public ImageView clearAddressView;
    public TwoButtonDialog confirmDialog;
    public ProgressDialog progressDialog;
    /**
     * Milliseconds since the epoch at which the clear-location request was sent; onSuc subtracts
     * it from the response time.
     */
    public long startTime;
    public boolean showDynamic = false;
    public boolean taskRoot = false; //由VIEW意图启动且为任务根时为true，返回时回到主页

    /**
     * Takes a View so it can serve as a click handler; routing through onBackPressed applies the
     * taskRoot rule to this button too.
     */
    public void finish(View view) {
        onBackPressed();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pai_near);
        unbinder = ButterKnife.bind(this);
        // The login gate applies only when mLoadingView is non-null. The return skips initView, so
        // no listeners or pager are set up on a screen that is already finishing.
        if (mLoadingView != null && !UserManager.getInstance().isLogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
            return;
        }
        if (getIntent() != null && Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            // isTaskRoot is read only for VIEW intents; any other launch leaves taskRoot false, so
            // back simply finishes.
            taskRoot = isTaskRoot();
        }
        initView();
    }

    public final void initView() {
        // Must be read before setupViewPager, which uses it to decide whether to open on the posts
        // page.
        showDynamic = getIntent().getBooleanExtra("show_dynamic", false);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);
        toolbar = findViewById(R.id.tool_bar);
        filterView = findViewById(R.id.iv_filter);
        clearAddressView = findViewById(R.id.iv_clear_address);
        titleView = findViewById(R.id.tv_title);
        // Zeroes the toolbar's start and end content insets so the custom title layout is not
        // offset.
        toolbar.setContentInsetsAbsolute(0, 0);
        setUniversalTitle(titleView);
        setSlideBack();
        // The pager is created here, so calling initView again from onResume builds a fresh
        // adapter on the same ViewPager.
        setupViewPager();
        filterView.setOnClickListener(this);
        clearAddressView.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // For example, when the screen was launched from a link as the only activity in its task,
        // finishAndGoToMain runs instead of leaving an empty task.
        if (taskRoot) {
            finishAndGoToMain();
        } else {
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        if (R.id.iv_filter == v.getId()) {
            // The dialog is created once and reused, while its listeners are set again on every
            // click and replace the previous ones.
            if (nearbyDialog == null) {
                nearbyDialog = new NearbyDialog(mContext);
            }
            // The icon is tinted with the theme's main colour while the dialog is open; the
            // dismiss listener below restores the unselected icon.
            filterView.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.icon_filter_choose), ConfigHelper.getColorMainInt(mContext)));
            nearbyDialog.setFilterListener(new NearbyDialog.FilterListener() {
                @Override
                public void onConfirm(int sex, int onlinetime, int age) {
                    // Any bus subscriber for PaiNearbyDiaogEntity receives the three filter
                    // values; this activity does not pass them to the pages itself.
                    MyApplication.getBus().post(new PaiNearbyDiaogEntity(sex, onlinetime, age));
                }
            });
            nearbyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    filterView.setImageResource(R.mipmap.icon_filter_unchoose);
                }
            });
            nearbyDialog.show();
        } else if (R.id.iv_clear_address == v.getId()) {
            // Follows the same highlight-then-restore pattern as the filter button, with the reset
            // done in the confirm dialog's dismiss listener.
            clearAddressView.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.icon_clear_address_choose), ConfigHelper.getColorMainInt(mContext)));
            if (confirmDialog == null) {
                confirmDialog = new TwoButtonDialog(mContext);
            }
            // Title "clear location and exit" warns that others will no longer see you; the
            // buttons are wired after the dialog is shown, on every click.
            confirmDialog.showTitleContentAndTwoButtons("清除位置信息并退出", "清除位置信息后，别人将不能查看到你", "确定", "取消");
            confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissing first fires the dismiss listener, which resets the icon before
                    // clearLocation shows its progress spinner.
                    confirmDialog.dismiss();
                    clearLocation();
                }
            });

            confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    clearAddressView.setImageResource(R.mipmap.icon_clear_address_unchoose);
                }
            });
        }

    }

    @Override
    public void onDestroy() {
        // Dismisses any dialog still showing so its window is not left attached to a destroyed
        // activity.
        if (nearbyDialog != null && nearbyDialog.isShowing()) {
            nearbyDialog.dismiss();
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        // bind runs in init before the login check, so unbinder is set even when init returned
        // early.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Handles a return from the login screen: views are built only if the loading view is
        // still up and a user is now logged in.
        if (mLoadingView != null && mLoadingView.isShowing() && UserManager.getInstance().isLogin()) {
            mLoadingView.dismissLoadingView();
            initView();
        }
    }

    /**
     * 清除定位
     */
    public final void clearLocation() {
        // The spinner is created once and reused by later calls.
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(mContext);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("正在加载中...");
        }
        progressDialog.show();
        startTime = System.currentTimeMillis();
        // Deletes the user's location on the server; every outcome ends by hiding the spinner,
        // either in onAfter or in the delayed runnables.
        ApiClient.getInstance().create(ChatApi.class).deleteLbsInfo().enqueue(new HttpCallback<BaseEntity<Void>>() {

            @Override
            public void onAfter() {
                // The delayed runnables check isShowing again, so whichever path runs second does
                // not dismiss twice.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }


            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int stateCode) {
                try {
                    // new Handler() binds to the calling thread's looper; the failure toast
                    // appears 500 ms later.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Toast.makeText(mContext, "清除地理位置失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    }, 500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<Void> data, int ret) {
                try {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Toast.makeText(mContext, "清除地理位置失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    }, 500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuc(BaseEntity<Void> data) {
                try {
                    long endTime = System.currentTimeMillis();
                    long diff = endTime - startTime;
                    // Only ret 0 broadcasts ClearLocationEvent, but the success toast and the exit
                    // below run for any ret that reaches onSuc.
                    if (data.getRet() == 0) {
                        MyApplication.getBus().post(new ClearLocationEvent());
                    }
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Toast.makeText(mContext, "清除地理位置成功", Toast.LENGTH_SHORT).show();
                            // Leaves through onBackPressed, so a task-root launch goes to the main
                            // screen after clearing.
                            onBackPressed();
                        }
                    }, 500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });
    }

    public final void setupViewPager() {
        // With two pages, a limit of 2 keeps both page fragments alive when switching tabs.
        viewPager.setOffscreenPageLimit(2);
        pageAdapter = new PaiNearPageAdapter(getSupportFragmentManager(), titles);
        viewPager.setAdapter(pageAdapter);
        // The tabs take their labels from the adapter, which was given titles.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // INVISIBLE rather than GONE keeps the buttons' space, so the toolbar layout does
                // not shift between tabs.
                if (i == 0) {
                    filterView.setVisibility(View.VISIBLE);
                    clearAddressView.setVisibility(View.VISIBLE);
                } else {
                    filterView.setVisibility(View.INVISIBLE);
                    clearAddressView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The listener is added before this call, so selecting page 1 also hides the filter and
        // clear buttons.
        if (showDynamic) {
            viewPager.setCurrentItem(1);
        }
    }

}
