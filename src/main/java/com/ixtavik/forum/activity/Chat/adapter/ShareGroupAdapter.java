/*
 * Lists the user's groups in a RecyclerView, either as a multi-select picker or as a plain list
 * where one tap picks a group. In select mode, selectedPositions holds the adapter positions used
 * to draw check marks. selectedChats, the caller's list, holds one chat entry per chosen group,
 * keyed by its group id. setData rebuilds the positions from selectedChats, and each tap is
 * reported to the caller through the Handler given to the constructor.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.chat.MyGroupEntity;
import com.qianfanyun.base.entity.chat.ChatRecentlyEntity;
import com.qianfanyun.base.util.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class ShareGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ITEM = 1203;
    public static final int TYPE_FOOTER = 1204;
    public static final String TAG = MyGroupAdapter.class.getSimpleName();
    public List<MyGroupEntity.MyGroupList.MyGroupData> data;
    public LayoutInflater inflater;
    public Context context;
    public List<ChatRecentlyEntity> selectedChats;//选择的会话
    /**
     * Ids of groups already added. In select mode their rows show the added icon and cannot be
     * tapped, and their count is subtracted from the selection cap.
     */
    public List<String> existingGroupIds;//已经存在的群
    public List<Integer> selectedPositions;//群的选择position集合
    public boolean isSelectMode;//是否为选择模式
    public Handler handler;//选择交互通知在该handler
    public int requestCode = 1103;
    /**
     * Number of entries already added elsewhere, also subtracted from the cap of 9.
     */
    public int alreadyAddedCount;


    public ShareGroupAdapter(Context context, boolean isSelectMode, Handler selectHandler,
                             List<ChatRecentlyEntity> selectedChats, ArrayList<String> existingGroupIds, int alreadyAddedCount) {
        this.context = context;
        this.handler = selectHandler;
        inflater = LayoutInflater.from(context);
        data = new ArrayList<>();
        selectedPositions = new ArrayList<>();
        this.isSelectMode = isSelectMode;
        this.selectedChats = selectedChats;
        this.existingGroupIds = existingGroupIds;
        this.alreadyAddedCount = alreadyAddedCount;
    }

    /**
     * Appends a page. Existing rows keep their positions, so selectedPositions stays valid without
     * a rebuild.
     */
    public void addData(List<MyGroupEntity.MyGroupList.MyGroupData> r) {
        if (r != null) {
            data.addAll(r);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder gvh = (GroupViewHolder) holder;
        final MyGroupEntity.MyGroupList.MyGroupData item = data.get(position);
        gvh.nameText.setText(item.getName());
        ImageLoadUtil.INSTANCE.loadImage(gvh.avatarImage, Uri.parse(item.getCover()));

        if (isSelectMode) {
            // For existing groups, the added icon set below overrides the selected or unselected
            // icon.
            if (selectedPositions.contains(position)) {
                gvh.chooseImage.setImageResource(R.mipmap.icon_group_add_contacts_selected);
            } else {
                gvh.chooseImage.setImageResource(R.mipmap.icon_round_unchoose);
            }
            if (existingGroupIds.contains(item.getIm_group_id())) {
                gvh.chooseImage.setImageResource(R.mipmap.icon_group_add_contacts_added);
                // A disabled root view does not run its click listener, so existing groups cannot
                // be toggled.
                gvh.rootView.setEnabled(false);
            } else {
                gvh.rootView.setEnabled(true);
            }
            gvh.chooseImage.setVisibility(View.VISIBLE);
        } else {
            gvh.chooseImage.setVisibility(View.GONE);
        }
        gvh.rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                /** 如果是选择模式 */
                if (isSelectMode) {
                    if (selectedPositions.contains(position)) {
                        // The cast makes remove(Object) drop the stored position value instead of
                        // the element at that index.
                        selectedPositions.remove((Integer) position);
                        for (int i = 0; i < selectedChats.size(); i++) {
                            if (selectedChats.get(i).getUid().equals(item.getIm_group_id())) {
                                selectedChats.remove(i);
                                break;
                            }
                        }
                    } else {
                        /** 选择上限为9-已存在的群个数-已添加的个数*/
                        if (selectedChats.size() >= 9 - existingGroupIds.size() - alreadyAddedCount) {
                            Toast.makeText(context, "一次最多只能选9个联系人", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        selectedPositions.add(position);
                        ChatRecentlyEntity chat = new ChatRecentlyEntity(item.getIm_group_id(), item.getName(), item.getCover(), 1);
                        selectedChats.add(chat);
                    }
                    // Only this row is redrawn, and message 1 tells the handler that the selection
                    // changed.
                    notifyItemChanged(position);
                    /** 通知选择变更 */
                    handler.sendEmptyMessage(1);
                } else {
                    // Outside select mode, a tap sends message 100 carrying a new chat entry for
                    // the tapped group.
                    Message msg = new Message();
                    msg.what = 100;
                    msg.obj = new ChatRecentlyEntity(item.getIm_group_id(), item.getName(), item.getCover(), 1);
                    handler.sendMessage(msg);
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored and every row uses the group layout, which the cast in
        // onBindViewHolder relies on.
        RecyclerView.ViewHolder holder = null;
        holder = new GroupViewHolder(inflater.inflate(R.layout.item_my_share_group, parent, false));
        return holder;
    }

    public List<MyGroupEntity.MyGroupList.MyGroupData> getGroupList() {
        return data;
    }

    public void setData(List<MyGroupEntity.MyGroupList.MyGroupData> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
            // Positions are recomputed from selectedChats, so groups chosen earlier stay marked
            // after the list is replaced.
            selectedPositions.clear();
            if (isSelectMode) {
                for (int i = 0; i < this.data.size(); i++) {
                    for (ChatRecentlyEntity chat : selectedChats) {
                        if (chat.getUid().equals(this.data.get(i).getIm_group_id())) {
                            selectedPositions.add(i);
                            break;
                        }
                    }
                }
            }
            this.notifyDataSetChanged();
        }
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView nameText;
        public ImageView avatarImage;
        public ImageView chooseImage;

        public GroupViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            nameText = itemView.findViewById(R.id.name);
            avatarImage = itemView.findViewById(R.id.iv_avater);
            chooseImage = itemView.findViewById(R.id.iv_choose);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar pro;
        public TextView nomore, again, loadmore;
        public LinearLayout rl_loadmore;

        public FooterViewHolder(View view) {
            super(view);
            pro = view.findViewById(R.id.pro_footer);
            nomore = view.findViewById(R.id.tv_footer_nomore);
            again = view.findViewById(R.id.tv_footer_again);
            loadmore = view.findViewById(R.id.tv_footer_loadmore);
            rl_loadmore = view.findViewById(R.id.ll_footer);
        }
    }
}
