/*
 * Lists service accounts with avatar and name, and opens a chat with one when its row is tapped.
 * updateData either appends a page or replaces the list, and every change redraws all rows.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.chat.EnterServiceListEntity;
import com.ixtavik.forum.util.ActivityNavigator;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ServiceAccountListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public Context context;
    public List<EnterServiceListEntity.DataEntity> accounts;
    public ServiceAccountListAdapter(Context context) {
        this.context = context;
        // The field has no initialiser, so this check always passes and the adapter starts with an
        // empty list.
        if (accounts == null) {
            accounts = new ArrayList<>();
        }
    }

    public void clear() {
        if(accounts != null) {
            accounts.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    //isLoadMore为true，追加数据/为false，替换数据
    public void updateData(List<EnterServiceListEntity.DataEntity> data, boolean isLoadMore) {
        // Example: with 10 accounts held and a page of 5, load-more gives 15 and a replace gives
        // 5. Null data appends nothing, or with a replace leaves the list empty.
        if(isLoadMore) {
            if (data != null) {
                accounts.addAll(data);
            }
        }else {
            accounts.clear();
            if (data != null) {
                accounts.addAll(data);
            }
        }
        // Both paths redraw every row, even a load-more that added nothing.
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it need a notify call to show.
     */
    public List<EnterServiceListEntity.DataEntity> getAccounts() {
        return accounts;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int position) {
        // Child views are looked up by id through the holder on every bind.
        ImageView iv_avatar = (ImageView) baseViewHolder.getView(R.id.iv_avatar);
        final EnterServiceListEntity.DataEntity account = accounts.get(position);

        TextView tv_name = (TextView) baseViewHolder.getView(R.id.tv_name);

        ImageLoadUtil.INSTANCE.loadUrl(iv_avatar, account.getAvatar());
        tv_name.setText(account.getUsername());

        baseViewHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat is opened with the uid, username and avatar of the account captured
                // when the row was bound.
                ActivityNavigator.openChat(context, account.getUid(), account.getUsername(), account.getAvatar());
            }
        });
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_account_list, parent, false);
        return new BaseViewHolder(view);
    }
}
