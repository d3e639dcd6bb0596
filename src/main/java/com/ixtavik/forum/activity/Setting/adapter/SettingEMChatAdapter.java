/*
 * Shows chat notification settings as a list of toggle rows, built from entries added through
 * addData. Each row's toggle shows the reverse of the entry's ignore_notice flag and, when
 * changed, sends the item id with 0 (on) or 1 (off) to UserApi.setAlertChange. The entries in data
 * are updated only after the server accepts the change.
 */
package com.ixtavik.forum.activity.Setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.ToggleButton;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.SettingEMChatEntity;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

import http.HttpCallback;

import retrofit2.Call;

import net.ApiClient;

import app.api2.UserApi;

public class SettingEMChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These numbers are the view type values that onCreateViewHolder checks.
     */
    public final int TYPE_ITEM = 1204;
    public final int TYPE_FOOTER = 1203;
    public Context context;
    public List<SettingEMChatEntity.SettingEMChatData> data;
    public String TAG;

    public SettingEMChatAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
        TAG = this.getClass().getName();
    }

    /**
     * A null or empty list adds nothing, but the list is still redrawn.
     */
    public void addData(List<SettingEMChatEntity.SettingEMChatData> arr) {
        if (arr != null && arr.size() != 0) this.data.addAll(arr);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Every position gets 1204, the TYPE_ITEM value, so each row inflates item_setting_emchat.
        return 1204;
    }

    /**
     * The toggle is set before the listener is attached, so the initial state set here sends no
     * request.
     */
    public final void bindItem(MyViewHolder viewHolder, int pos) {
        if (!data.get(pos).getItem_name().equals("")) {
            viewHolder.title.setText(data.get(pos).getItem_name());
        } else {
            LogUtil.e(TAG, "没有获取到名称");
        }
        if (!data.get(pos).isIgnore_notice()) {
            // 关闭免打扰
            viewHolder.setting_togglebutton.setToggleOn();
        } else {
            viewHolder.setting_togglebutton.setToggleOff();
        }

        final ToggleButton toggleButton = viewHolder.setting_togglebutton;
        toggleButton.setOnToggleChanged(new ToggleButton.OnToggleChangedListener() {
            @Override
            public void onToggleChanged(boolean on) {
                // Turning the toggle on sends open 0, which the server result maps to
                // ignore_notice false; turning it off sends 1.
                if (on) {
                    // 打开
                    toggleButton.setToggleOn();
                    updateSetting(data.get(pos).getItem(), 0, toggleButton);
                } else {
                    // 关闭
                    toggleButton.setToggleOff();
                    updateSetting(data.get(pos).getItem(), 1, toggleButton);
                }
            }
        });


    }

    /**
     * Sends one setting change; once the server takes it, the item's ignore_notice follows it. A
     * non-zero ret puts the toggle back (the network layer shows the server's text); a failed call
     * only shows a toast.
     */
    public final void updateSetting(int item, int open, final ToggleButton toggleButton) {
        ApiClient.getInstance().create(UserApi.class).setAlertChange(item, open).enqueue(new HttpCallback<BaseEntity<SettingEMChatEntity>>() {

            @Override
            public void onSuc(BaseEntity<SettingEMChatEntity> entity) {
                if (entity.getRet() != 0) {
                    LogUtil.e(TAG, "no such ret");
                    return;
                }
                // Updates every entry with this item id, so a later rebind shows the state the
                // server accepted.
                for (SettingEMChatEntity.SettingEMChatData d : data) {
                    if (d.getItem() == item) d.setIgnore_notice(open == 1);
                }
            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onOtherRet(BaseEntity<SettingEMChatEntity> entity, int code) {
                // With open 0 (toggle turned on) this sets the toggle off; with open 1 it sets it
                // on.
                toggleButton.setToggle(open == 1);
            }

            @Override
            public void onFail(Call<BaseEntity<SettingEMChatEntity>> call, Throwable t, int id) {
                Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            bindItem((MyViewHolder) holder, position);
        } else if (holder instanceof FooterViewHolder) {
            LogUtil.e("onBindViewHolder", "FooterViewHolder");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other view type returns null.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_setting_emchat, parent, false);
            return new MyViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_setting_emchat_footer, parent, false);
            return new FooterViewHolder(view);
        }
        return null;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.setting_title)
        TextView title;

        @BindView(R.id.setting_togglebutton)
        ToggleButton setting_togglebutton;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
