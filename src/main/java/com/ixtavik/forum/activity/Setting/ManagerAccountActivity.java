/*
 * Lists the accounts saved on the device and lets the user delete them by swiping. init registers
 * on the app event bus and builds the adapter from stored login entities, saving the current user
 * first if it is missing, then attaches the adapter to the swipe list. Bus events for login,
 * deletion and profile updates refresh the adapter. Deleting the selected account runs a logout
 * and then restarts the main tab screen; deleting any other account only removes it from the
 * database and the list. Leaving after a logout also restarts the main screen.
 */
package com.ixtavik.forum.activity.Setting;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import redpacket.RedPacketTaskManager;

import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Setting.adapter.AccountManagerAdapter;
import com.ixtavik.forum.js.system.SystemCookieUtil;
import com.ixtavik.forum.util.AccountManager;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.wangjing.dbhelper.model.UserLoginEntity;
import com.wangjing.utilslibrary.DensityUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.share.dialog.ProgressDialogFactory;
import app.dao.DaoProvider;
import app.setting.SettingManager;
import app.model.AccountDeleteEvent;
import app.model.LoginSuccessEvent;
import session.UserManager;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

import java.util.List;

/**
 * description：管理登录的账号列表
 */

public class ManagerAccountActivity extends BaseActivity implements SwipeMenuItemClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    SwipeMenuRecyclerView recyclerView;

    public LinearLayoutManager layoutManager;
    public AccountManagerAdapter adapter;
    public ProgressDialog progressDialog;

    @Override
    public void init(Bundle bundle) {
        setContentView(R.layout.activity_manager_account);
        setSlideBack();
        ButterKnife.bind(this);
        toolbar.setContentInsetsAbsolute(0, 0);
        // Paired with the unregister in onDestroy; the event handlers below receive nothing until
        // this runs.
        MyApplication.getBus().register(this);
        // loadAccounts must run before initView, which hands its layoutManager and adapter to the
        // list; in the other order both would still be null.
        loadAccounts();
        initView();
    }

    public final void initView() {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // The spinner dialog is created here but shown only when a logout starts.
        progressDialog = ProgressDialogFactory.create(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在退出登录");
    }

    @Override
    public void onBackPressed() {
        // adapter.isLoggedOut decides whether the main tab screen is restarted with the "restart"
        // extra; otherwise the screen simply closes.
        if (adapter != null && adapter.isLoggedOut()) {
            Intent intent = new Intent(mContext, MainTabActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("restart", true);
            startActivity(intent);
        }
        finish();
    }

    public void backClick(View view) {
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * 添加编辑账号 刷新账号列表
     */
    public void onEvent(UpdateUserInfoEvent event) {
        // Reloads every stored login entity rather than patching a single row.
        List<UserLoginEntity> accounts = AccountManager.getAllLoginEntities();
        adapter.setAccounts(accounts);
    }

    /**
     * 登录 选中默认切换
     */
    public void onEventMainThread(LoginSuccessEvent event) {
        int position = event.getPosition();
        adapter.updateAccount(position);
        RedPacketTaskManager.getInstance().reset();
    }

    public void onEventMainThread(AccountDeleteEvent event) {
        int position = event.getPosition();
        adapter.removeAccount(position);
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) { final int adapterPosition = menuBridge.getAdapterPosition(), menuPosition = menuBridge.getPosition(), direction = menuBridge.getDirection();
        menuBridge.closeMenu();
        // Example: deleting the row at adapter position 3 removes accounts index 2, because
        // adapter positions run one ahead of the account list. The selected check compares
        // adapterPosition with getSelectedPosition, so the selected position is kept in adapter
        // positions.
        int dataPosition = adapterPosition;
        // Only menu index 0 is handled; any other menu position does nothing.
        if (menuPosition == 0) {//菜单第一个按钮是删除
            dataPosition = dataPosition - 1;
            if (adapter.getSelectedPosition() == adapterPosition) {
                //选中的账号逻辑
                logoutAccount(dataPosition);
            } else {
                //未选中的账号逻辑
                DaoProvider.getUserLoginHelper().delete((UserLoginEntity) adapter.getAccounts().get(dataPosition));
                // Removes the same index from the adapter's list after the database delete, then
                // redraws all rows.
                adapter.getAccounts().remove(dataPosition);
                adapter.notifyDataSetChanged();
            }
        }
    }
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Only rows of view type 1 get the red delete item, 70 dp wide and full row height;
            // other rows get no swipe menu.
            if (viewType == 1) {//用户账号
                int width = DensityUtil.dip2px(mContext, 70);
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                        .setBackground(new ColorDrawable(Color.rgb(249, 63, 37)))
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize(16)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

                swipeRightMenu.addMenuItem(deleteItem);
            }
        }
    };
    /**
     * 加载数据
     */
    public final void loadAccounts() {
        // Creates the adapter and layout manager that initView later attaches.
        adapter = new AccountManagerAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        List<UserLoginEntity> accounts = AccountManager.getAllLoginEntities();
        UserLoginEntity selectedCurrentUser = AccountManager.findLoginEntityByUid(UserManager.getUserInfo().getUid());
        // When the current uid has no stored entity, the current user's data is saved (if present)
        // and the list is reread so the logged-in account appears; with no user data the reread
        // returns the same list.
        if (selectedCurrentUser == null) {
            if (UserManager.getUserInfo().getUserData() != null) {
                AccountManager.saveNormalLogin(UserManager.getUserInfo().getUserData());
            }
            accounts = AccountManager.getAllLoginEntities();
        }
        adapter.setAccounts(accounts);
    }

    /**
     * 选中账号的退出登录接口
     */
    public final void logoutAccount(final int position) {
        AccountManager.logout(new AccountManager.LogoutCallback() {
            @Override
            public void onStart() {
                progressDialog.show();
            }

            @Override
            public void onSuccess() {
                // On success the stored user info and web cookies are cleared, the account's
                // entity is deleted and the main tab screen is restarted with the "restart" extra.
                SettingManager.getInstance().clearUserInfo();
                SystemCookieUtil.removeCookie();
                DaoProvider.getUserLoginHelper().delete((UserLoginEntity) adapter.getAccounts().get(position));

                Intent intent = new Intent(ManagerAccountActivity.this.mContext, MainTabActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("restart", true);
                startActivity(intent);
            }

            @Override
            public void onFailure(String errorMessage) {
                // On failure the spinner is closed and a short toast reports that logging out
                // failed; the account stays in the list.
                progressDialog.dismiss();
                Toast.makeText(mContext, "退出登录失败……", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void setAppTheme() {
    }
}
