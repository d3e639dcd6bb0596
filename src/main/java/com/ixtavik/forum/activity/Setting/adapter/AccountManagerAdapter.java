/*
 * Lists saved logins for switching, in a swipe-menu list whose row 0 is an add-account entry and
 * whose rows 1 to n show the accounts, with a check mark on selectedPosition while a user is
 * logged in. Tapping the add row stops if AccountManager.showAccountLimitDialog reports the limit;
 * otherwise it logs the current user out, or opens LoginActivity if nobody is logged in. Tapping
 * an account row starts a chain of callbacks: AccountSwitchListener logs in with the saved entity,
 * AccountSwitchCallback clears stored user info and cookies and refreshes settings, and
 * SettingReceivedCallback moves the check mark and closes the dialog. These paths share one
 * ProgressDialog, selectedPosition and the loggedOut flag, and setAccounts, removeAccount and
 * updateAccount keep selectedPosition in step with the list.
 */
package com.ixtavik.forum.activity.Setting.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import redpacket.RedPacketTaskManager;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.js.system.SystemCookieUtil;
import com.ixtavik.forum.util.AccountManager;
import com.greendao.UserLoginEntityDao;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.base.util.AdStatUtil;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.wangjing.dbhelper.model.UserLoginEntity;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import app.share.dialog.ProgressDialogFactory;
import app.dao.DaoProvider;
import session.UserManager;
import app.setting.BaseSettingListener;
import app.setting.SettingManager;

import java.util.ArrayList;
import java.util.List;

public class AccountManagerAdapter extends SwipeMenuAdapter {

    public Context context;
    /**
     * Adapter position of the checked account, not a list index; 1 is the first account because
     * position 0 holds the add row.
     */
    public int selectedPosition = 1;
    public List<UserLoginEntity> accounts = new ArrayList<>();
    public static final int TYPE_ADD = 0;
    public static final int TYPE_ACCOUNT = 1;
    public ProgressDialog progressDialog;

    /**
     * Set to true after a successful logout and also after a successful account switch;
     * isLoggedOut reports it.
     */
    public boolean loggedOut = false;

    /**
     * The dialog is built once and reused by both logout and switching, so its message is
     * rewritten before each use; it cannot be cancelled, so only the callbacks close it.
     */
    public AccountManagerAdapter(Context context) {
        this.context = context;
        progressDialog = ProgressDialogFactory.create(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("正在切换账号");
    }

    @Override
    public int getItemCount() {
        // One extra row for the add entry, so an empty account list still shows the add row.
        return accounts.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_ADD;
        } else {
            return TYPE_ACCOUNT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View view, int viewType) {
        switch (viewType) {
            case TYPE_ADD:
                return new BaseViewHolder(view);
            case TYPE_ACCOUNT:
                return new BaseViewHolder(view);
            default:
                LogUtil.log("不支持的布局类型");
                return null;
        }
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ADD:
                return LayoutInflater.from(context).inflate(R.layout.item_add_account, parent, false);
            case TYPE_ACCOUNT:
                return LayoutInflater.from(context).inflate(R.layout.item_choose_account, parent, false);
            default:
                LogUtil.log("不支持的布局类型");
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        if (getItemViewType(position) == TYPE_ADD) {
            viewHolder.setOnClickListener(R.id.ll_add_account, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isLimit = AccountManager.showAccountLimitDialog(context);
                    if (isLimit) {
                        return;
                    }

                    // With a user logged in, the add row logs out first; logout then opens
                    // LoginActivity itself on success.
                    if (UserManager.getInstance().isLogin()) {
                        logout(viewHolder.itemView);
                        return;
                    }
                    Intent intentLogin = new Intent(context, LoginActivity.class);
                    intentLogin.putExtra("fill_account", false);
                    intentLogin.putExtra("check_login", false);
                    context.startActivity(intentLogin);
                }
            });
        } else if (getItemViewType(position) == TYPE_ACCOUNT) {
            // Shift by one to skip the add row: position 1 reads accounts[0].
            UserLoginEntity userLoginEntity = accounts.get(position - 1);
            ImageLoadUtil.INSTANCE.loadAvatar((ImageView) viewHolder.getView(R.id.sdv_head), userLoginEntity.getAvatar());
            viewHolder.setText(R.id.tv_username, userLoginEntity.getUserName());
            // The check mark needs both a match and a logged-in user, so after a logout no row is
            // marked even though selectedPosition keeps its value.
            if (UserManager.getInstance().isLogin() && selectedPosition == position) {
                viewHolder.setVisible(R.id.imv_choose, true);
            } else {
                viewHolder.setGone(R.id.imv_choose, false);
            }
            // Puts back the switching text, because logout leaves the shared dialog showing the
            // logout text.
            progressDialog.setMessage("正在切换账号");
            viewHolder.setOnClickListener(R.id.rl_choose_account, new AccountSwitchListener(position, userLoginEntity, viewHolder));
            // The last adapter position gets the long divider; with three accounts that is
            // position 3, since getItemCount() is 4.
            if (position == getItemCount() - 1) {
                viewHolder.setVisible(R.id.divider_long, true);
                viewHolder.setGone(R.id.divider_short, false);
            } else {
                viewHolder.setVisible(R.id.divider_short, true);
                viewHolder.setGone(R.id.divider_long, false);
            }

        }
    }

    /**
     * Shows the blocking dialog, records the logout with AdStatUtil using the current uid, then
     * asks AccountManager to log out; the view is only used to post the failure toast.
     */
    public final void logout(View view) { // 调用接口登出
        progressDialog.setMessage("正在退出当前账号");
        progressDialog.show();
        AdStatUtil.onLogout(context, UserManager.getInstance().getUid());
        AccountManager.logout(new AccountManager.LogoutCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                progressDialog.dismiss();
                loggedOut = true;
                // Redraws the list so the check mark disappears, because isLogin() is now false.
                notifyDataSetChanged();

                // app进入未登录状态
                RedPacketTaskManager.getInstance().reset();
                MyApplication.getBus().post(new LoginOutEvent());

                Intent intentLogin = new Intent(context, LoginActivity.class);
                intentLogin.putExtra("fill_account", false);
                intentLogin.putExtra("check_login", false);
                context.startActivity(intentLogin);
            }

            @Override
            public void onFailure(final String message) {
                progressDialog.dismiss();
                // Posting through the view puts the toast on the UI thread's queue.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        String toastMessage = TextUtils.isEmpty(message) ? "退出登录失败..." : "退出登录失败," + message;
                        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Captures the row's position, entity and holder at bind time so the callbacks below can reach
     * them without an index lookup.
     */
    private class AccountSwitchListener implements View.OnClickListener {

        private final AccountManagerAdapter adapter;
        private final int position;
        private final UserLoginEntity entity;
        private final BaseViewHolder holder;

        public AccountSwitchListener(int position, UserLoginEntity entity, BaseViewHolder holder) {
            // Keeps the enclosing adapter in a field so the static callback classes below can
            // reach it through listener.adapter.
            adapter = AccountManagerAdapter.this;
            this.position = position;
            this.entity = entity;
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            // Tapping the signed-in account's row does nothing, and no dialog is shown; after a
            // logout that row signs it in again.
            if (selectedPosition == position && UserManager.getInstance().isLogin()) {
                return;
            }
            // Shown before the login call; each path of AccountSwitchCallback and
            // SettingReceivedCallback closes it again.
            progressDialog.show();
            AccountManager.loginWithSavedAccount(context, entity, new AccountSwitchCallback(this));
        }
    }

    private class AccountSwitchCallback implements AccountManager.LoginCallback {

        private final AccountSwitchListener listener;

        public AccountSwitchCallback(AccountSwitchListener listener) {
            this.listener = listener;
        }

        @Override
        public void onCancel() {
            listener.adapter.progressDialog.dismiss();
        }

        @Override
        public void onFailure(String message) {
            listener.adapter.progressDialog.dismiss();
            // An empty message closes the dialog without any toast.
            if (!StringUtils2.isEmpty(message)) {
                listener.holder.getConvertView().post(new ToastRunnable(this, message));
            }
        }

        /**
         * The dialog stays open here; SettingReceivedCallback closes it after the settings refresh
         * finishes.
         */
        @Override
        public void onSuccess() {
            // Clears the previous user's stored info and cookies before fetching settings for the
            // new login.
            SettingManager.getInstance().clearUserInfo();
            SystemCookieUtil.removeCookie();
            SettingManager.getInstance().refresh(new SettingReceivedCallback(this));
        }
    }

    /**
     * Static, so it reaches the adapter only through callback.listener.adapter.
     */
    private static class SettingReceivedCallback implements BaseSettingListener {

        private final AccountSwitchCallback callback;

        public SettingReceivedCallback(AccountSwitchCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onBaseSettingReceived(boolean success) {
            // The catch shows the same error toast and still closes the dialog, so an exception
            // here never leaves the blocking dialog on screen.
            try {
                if (success) {
                    callback.listener.adapter.loggedOut = true;
                    Toast.makeText(callback.listener.adapter.context, "已切换", Toast.LENGTH_SHORT).show();
                    // Marks the tapped row; tapping position 2 moves the check mark from row 1 to
                    // row 2 once notifyDataSetChanged redraws.
                    callback.listener.adapter.selectedPosition = callback.listener.position;
                    callback.listener.adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(callback.listener.adapter.context, "用户信息更新失败，请重启app", Toast.LENGTH_SHORT).show();
                }
                callback.listener.adapter.progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(callback.listener.adapter.context, "用户信息更新失败，请重启app", Toast.LENGTH_SHORT).show();
                callback.listener.adapter.progressDialog.dismiss();
            }
        }
    }

    private static class ToastRunnable implements Runnable {

        private final AccountSwitchCallback callback;
        private final String message;

        public ToastRunnable(AccountSwitchCallback callback, String message) {
            this.callback = callback;
            this.message = message;
        }

        @Override
        public void run() {
            Toast.makeText(callback.listener.adapter.context, message, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Drops the old list's contents and then keeps the caller's list itself, so later
     * removeAccount and updateAccount calls change that list; selectedPosition is not reset.
     */
    public void setAccounts(List<UserLoginEntity> userLoginEntities) {
        accounts.clear();
        this.accounts = userLoginEntities;
        notifyDataSetChanged();
    }

    /*
     * 删除账号
     */
    public void removeAccount(int uid) {
        // Only the first entry with a matching uid is removed; an unknown uid leaves the list and
        // the selection unchanged.
        int index = -1;
        for (int i = 0; i < accounts.size(); i++) {
            if (accounts.get(i).getUid() == uid) {
                index = i;
                break;
            }
        }

        if (index >= 0) {
            accounts.remove(index);
            // Index maps to adapter position index + 1, so rows below the removed one move up.
            if (index + 1 < selectedPosition) {
                selectedPosition--;
            }
            notifyDataSetChanged();
        }
    }

    /*
     * 登录账号，刷新列表选中样式
     */
    public void updateAccount(int uid) {
        UserLoginEntity userLoginEntity = DaoProvider.getUserLoginHelper().queryBuilder().where(UserLoginEntityDao.Properties.Uid.eq(uid)).unique();
        if (userLoginEntity != null) {
            for (int i = 0; i < accounts.size(); i++) {
                if (accounts.get(i).getUid() == uid) {
                    accounts.set(i, userLoginEntity);
                    // Selects the updated account's row; a match at index 2 gives selectedPosition
                    // 3.
                    selectedPosition = i + 1;
                    notifyDataSetChanged();
                    return;
                }
            }

            // An account not yet listed is put first and, at position 1, becomes the checked row.
            accounts.add(0, userLoginEntity);
            selectedPosition = 1;
            notifyDataSetChanged();
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public List<UserLoginEntity> getAccounts() {
        return accounts;
    }

    public boolean isLoggedOut() {
        return loggedOut;
    }
}
