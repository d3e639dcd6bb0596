/*
 * Drives a RecyclerView list of recent chat contacts with one header row at adapter position 0,
 * followed by one row per entry of data, so entry i sits at position i + 1. A tapped row either
 * reports the contact to the handler or, in multi-choose mode, toggles it in two parallel records:
 * selectedPositions (adapter positions, owned here) and selectedEntities (the caller's own list,
 * changed in place). The header opens ChatContactsActivity for a result and passes it the uids
 * picked so far. setData must fill data before selectByUid or selectEntities can match anything,
 * since both scan data.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.ChatContactsActivity;
import com.qianfanyun.base.entity.chat.ChatRecentlyEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatRecentlyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = ChatRecentlyAdapter.class.getSimpleName();
    /**
     * View type values returned by getItemViewType and switched on in onCreateViewHolder; they
     * only need to differ from each other.
     */
    public static final int TYPE_ITEM = 1204;
    public static final int TYPE_HEADER = 1205;
    private LayoutInflater inflater;
    private Activity activity;
    private Handler handler;
    private List<ChatRecentlyEntity> data;
    //选中的列表
    private List<ChatRecentlyEntity> selectedEntities;
    /**
     * Adapter positions of selected rows, header offset included; a row draws as selected only
     * when its position is in this list.
     */
    private List<Integer> selectedPositions;
    //多选模式
    private boolean multiChoose;
    //分享实体
    private ShareEntity shareEntity;

    /**
     * selectedEntities is stored as the same list object, so the toggles made by clicks show up in
     * the caller's list; data starts empty until setData is called.
     */
    public ChatRecentlyAdapter(Activity activity, Handler handler, List<ChatRecentlyEntity> selectedEntities, ShareEntity shareEntity) {
        super();
        this.activity = activity;
        this.handler = handler;
        inflater = LayoutInflater.from(activity);
        data = new ArrayList<>();
        this.selectedEntities = selectedEntities;
        selectedPositions = new ArrayList<>();
        this.shareEntity = shareEntity;
    }


    /**
     * 是否多选
     */
    public boolean isMultiChooseEnabled() {
        return multiChoose;
    }

    /**
     * 切换多选
     */
    public void toggleMultiChoose() {
        // Clearing the positions makes every row draw unselected after the switch, while
        // selectedEntities is left as it is.
        multiChoose = !multiChoose;
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    /**
     * 选择安照uid
     */
    public void selectByUid(String uid) {
        int index = -1;
        for (int i = 0; i < data.size(); i++) {
            if (uid.equals(data.get(i).getUid())) {
                // The +1 skips the header, e.g. a uid found at data index 2 becomes adapter
                // position 3.
                index = i + 1;
                break;
            }
        }

        // With no match, index stays -1 and nothing is selected or redrawn.
        if (index >= 0) {
            selectedPositions.add(index);
            notifyItemChanged(index);
        }
    }

    /**
     * 选择entity
     */
    public void selectEntities(List<ChatRecentlyEntity> entities) {

        // A null or empty list leaves the selection untouched and skips the refresh.
        if (entities == null || entities.size() <= 0) {
            return;
        }

        // Each data row is compared by uid against every given entity, and the break stops at the
        // first match, so one call adds each row's position at most once.
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < entities.size(); j++) {
                if (data.get(i).getUid().equals(entities.get(j).getUid())) {
                    selectedPositions.add(i + 1);
                    break;
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * 设置数据
     */
    public void setData(List<ChatRecentlyEntity> chatRecentlyEntityList) {
        if (chatRecentlyEntityList != null) {
            data.clear();
            data.addAll(chatRecentlyEntityList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the header, so even empty data yields one row.
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }

        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER: {
                View view = inflater.inflate(R.layout.item_chat_recently_header, parent, false);
                return new ChatRecentlyAdapter.HeaderViewHolder(view);
            }
            case TYPE_ITEM: {
                View view = inflater.inflate(R.layout.item_chat_recently, parent, false);
                return new ChatRecentlyAdapter.ContactViewHolder(view);
            }
            default: {
                LogUtil.e(TAG, "onCreateViewHolder,no such type");
                return null;
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChatRecentlyAdapter.HeaderViewHolder) {
            ((ChatRecentlyAdapter.HeaderViewHolder) holder).contactText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rapid repeat taps return early so the contacts screen is not launched twice.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // The uids are copied into an ArrayList of String so they can travel as an
                    // intent extra.
                    ArrayList<String> pickedUsers = new ArrayList<>();
                    for (ChatRecentlyEntity entity : selectedEntities) {
                        pickedUsers.add(entity.getUid());
                    }
                    handler.sendEmptyMessage(1000);
                    Intent intent = new Intent(activity, ChatContactsActivity.class);
                    intent.putExtra("isMultiChoose", multiChoose);
                    intent.putExtra("entity", pickedUsers);
                    intent.putExtra("shareEntity", shareEntity);
                    // The result comes back to the activity's onActivityResult under request code
                    // 100.
                    activity.startActivityForResult(intent, 100);
                }
            });
        } else if (holder instanceof ContactViewHolder) {
            final ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
            // position - 1 maps the adapter position back to the data index past the header.
            final ChatRecentlyEntity entity = data.get(position - 1);
            if (multiChoose) {
                // Membership of the adapter position decides the icon; outside multi-choose the
                // icon is hidden.
                if (selectedPositions.contains(position)) {
                    contactViewHolder.chooseIcon.setImageResource(R.mipmap.icon_group_add_contacts_selected);
                } else {
                    contactViewHolder.chooseIcon.setImageResource(R.mipmap.icon_round_unchoose);
                }
                contactViewHolder.chooseIcon.setVisibility(View.VISIBLE);
            } else {
                contactViewHolder.chooseIcon.setVisibility(View.GONE);
            }
            contactViewHolder.nameText.setText(entity.getUserName());

            ImageLoadUtil.Companion.getInstance().display(contactViewHolder.avatar, Uri.parse(entity.getUserAvatar()));

            contactViewHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (multiChoose) {
                        if (selectedPositions.contains(position)) {
                            // The cast to Integer makes this remove by value, not by index, e.g.
                            // position 3 is removed wherever it sits in the list.
                            selectedPositions.remove((Integer) position);
                            // Only the first selected entity with the same uid is dropped.
                            for (int i = 0; i < selectedEntities.size(); i++) {
                                ChatRecentlyEntity ce = selectedEntities.get(i);
                                if (ce.getUid().equals(entity.getUid())) {
                                    selectedEntities.remove(i);
                                    break;
                                }
                            }
                        } else {
                            // Once 9 entities are selected, a new pick is refused with a toast and
                            // nothing changes; deselecting still works.
                            if (selectedEntities.size() >= 9) {
                                Toast.makeText(activity, "一次最多只能选9个联系人", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            selectedPositions.add(position);
                            selectedEntities.add(entity);
                        }
                        // Only this row is redrawn, then what = 1 tells the handler the selection
                        // changed.
                        notifyItemChanged(position);
                        handler.sendEmptyMessage(1);
                    } else {
                        // In single mode the tapped entity itself goes to the handler as obj with
                        // what = 100.
                        Message message = new Message();
                        message.what = 100;
                        message.obj = entity;
                        handler.sendMessage(message);
                    }
                }
            });
        }
    }

    /**
     * 移除指定的对象
     */
    public void removeSelectedByUid(String uid) {
        // Walks selectedPositions, maps each position back to a data row, drops the first one
        // whose uid matches and redraws it; selectedEntities is not touched here.
        int position = -1;
        for (int i = 0; i < selectedPositions.size(); i++) {
            // Position 0 is the header and has no data row behind it, so it is skipped.
            if (selectedPositions.get(i) > 0) {
                if (uid.equals(data.get(selectedPositions.get(i) - 1).getUid())) {
                    position = selectedPositions.get(i);
                    // Here the int argument removes by index; the break right after keeps the
                    // shifted indices from mattering.
                    selectedPositions.remove(i);
                    break;
                }
            }
        }
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    /**
     * 联系人列表
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public TextView nameText, bakNameText;
        public ImageView avatar;

        public ImageView chooseIcon;

        /**
         * The child views are looked up once per holder and reused on each bind.
         */
        public ContactViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            avatar = itemView.findViewById(R.id.img_fans_avatar);
            nameText = itemView.findViewById(R.id.tv_fans_name);
            bakNameText = itemView.findViewById(R.id.tv_bak_name);
            chooseIcon = itemView.findViewById(R.id.iv_choose);
        }
    }

    /**
     * Header
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Click target that opens the contacts screen, wired in onBindViewHolder.
         */
        public TextView contactText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            contactText = itemView.findViewById(R.id.tv_contact);
        }
    }
}
