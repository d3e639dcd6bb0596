/*
 * Backs a chat search list: it keeps contacts and groups built from server entities, each
 * reordered so that entries found in the recent-chat list move to the front, and filter() turns a
 * search key into the displayed rows. Contact matches come first, with at most three shown. Any
 * further matches are held in extraList behind a collapsible header row whose chatType is -1, and
 * matching groups follow. The header's click handler splices extraList into or out of displayList
 * at index 3. In select mode each contact row shows a check icon driven by selectedList and
 * selectedUids, and row clicks notify the two handlers. recentList is read only by updateContacts
 * and setGroups, so it must be set before them for its ordering to apply.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.chat.MyGroupEntity;
import com.ixtavik.forum.entity.chat.ResultContactsEntity;
import com.qianfanyun.base.entity.chat.ChatRecentlyEntity;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.util.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近联系人适配器
 */
public class ChatRecentlySearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Recent chats as given by setRecentList; the list object is held directly, and only its
     * chatType 0 and 1 entries are used, to sort contactList and groupList.
     */
    public List<ChatRecentlyEntity> recentList = new ArrayList<>();
    /**
     * All contacts built by updateContacts, each with chatType 0; filter changes the letter of
     * matching entries, since the same objects go into displayList.
     */
    public List<ChatRecentlyEntity> contactList = new ArrayList<>();
    /**
     * All groups built by setGroups, each with chatType 1; the objects are shared with displayList
     * in the same way as contacts.
     */
    public List<ChatRecentlyEntity> groupList = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;
    public static final int TYPE_HEADER = 1205;
    public static final int TYPE_CONTACT = 1204;
    /**
     * Receives an empty message 101 on every contact row click; it is used without a null check,
     * so the constructor argument must not be null.
     */
    public Handler callbackHandler;
    /**
     * Optional; when set, it receives a message with what 3 carrying the clicked entity.
     */
    public Handler selectionHandler;
    public boolean selectMode;
    /**
     * Uids shown as already added: their rows get the added icon and a disabled container unless
     * they are also in selectedList.
     */
    public List<String> selectedUids;
    /**
     * Entities currently picked; a uid match here shows the selected icon and takes precedence
     * over selectedUids.
     */
    public List<ChatRecentlyEntity> selectedList;
    /**
     * Rows actually shown: up to three contacts, then the header placeholder when there are more,
     * then extraList while expanded, then matching groups.
     */
    public List<ChatRecentlyEntity> displayList;
    /**
     * Contact matches beyond the third, kept out of displayList while collapsed.
     */
    public List<ChatRecentlyEntity> extraList;
    /**
     * Whether extraList is currently spliced into displayList; each filter call resets it to
     * false.
     */
    public boolean expanded;
    /**
     * Set by filter when any group name matches the key; it controls the header row divider.
     */
    public boolean hasGroupMatch;

    public ChatRecentlySearchAdapter(Context context, Handler callbackHandler) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        displayList = new ArrayList<>();
        extraList = new ArrayList<>();
        selectedUids = new ArrayList<>();
        selectedList = new ArrayList<>();
        this.callbackHandler = callbackHandler;
    }

    @Override
    public int getItemCount() {
        return displayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // filter inserts a placeholder built with chatType -1 as the header, and every other
        // entry, contact or group, uses the contact layout.
        if (displayList.get(position).getChatType() == -1) {
            return TYPE_HEADER;
        }
        return TYPE_CONTACT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            Drawable drawable;
            if (expanded) {
                drawable = ContextCompat.getDrawable(context, R.mipmap.icon_arraw_up_e5);
                headerViewHolder.arrowView.setText("收起");
            } else {
                drawable = ContextCompat.getDrawable(context, R.mipmap.icon_arraw_down_e5);
                headerViewHolder.arrowView.setText("更多联系人");
            }
            if (drawable != null) {
                // setCompoundDrawables draws a drawable at its own bounds, so the bounds are set
                // from the minimum size first; a null drawable just leaves no right icon.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            headerViewHolder.arrowView.setCompoundDrawables(null, null, drawable, null);
            // The header divider shows only when no group section follows it.
            if (!hasGroupMatch) {
                headerViewHolder.divider.setVisibility(View.VISIBLE);
            } else {
                headerViewHolder.divider.setVisibility(View.GONE);
            }
            headerViewHolder.arrowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (expanded) {
                        expanded = false;
                        // Extras sit at indices 3 through 3+n-1, so they are removed from the
                        // highest index down; with n = 2 this removes index 4 and then 3, leaving
                        // the header back at index 3.
                        for (int i = extraList.size() - 1; i >= 0; i--) {
                            displayList.remove(i + 3);
                        }
                    } else {
                        expanded = true;
                        // Inserting at 3 puts the extras ahead of the header, so the header ends
                        // up below the expanded contacts.
                        displayList.addAll(3, extraList);
                    }

                    // A full refresh is used because every row after index 3 shifts.
                    notifyDataSetChanged();
                }
            });
        } else if (holder instanceof ContactViewHolder) {
            ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
            final ChatRecentlyEntity entity = displayList.get(position);
            if (!TextUtils.isEmpty(entity.getLetter())) {
                contactViewHolder.letterView.setVisibility(View.VISIBLE);
                contactViewHolder.letterView.setText(entity.getLetter());
            } else {
                contactViewHolder.letterView.setVisibility(View.GONE);
            }

            // 下一项开始新分组时隐藏分割线
            if (position + 1 < displayList.size() && !TextUtils.isEmpty(displayList.get(position + 1).getLetter())) {
                contactViewHolder.divider.setVisibility(View.GONE);
            } else {
                contactViewHolder.divider.setVisibility(View.VISIBLE);
            }
            // Selection state is recomputed on every bind because views are recycled; selected
            // takes precedence over disabled, so a uid in both lists shows as selected and stays
            // clickable.
            if (selectMode) {
                boolean isSelected = false;
                if (selectedList != null && selectedList.size() > 0) {
                    for (ChatRecentlyEntity selectedEntity : selectedList) {
                        if (selectedEntity.getUid().equals(entity.getUid())) {
                            isSelected = true;
                            break;
                        }
                    }
                }
                boolean isDisable = false;
                if (selectedUids != null && selectedUids.size() > 0) {
                    for (String uid : selectedUids) {
                        if (uid.equals(entity.getUid())) {
                            isDisable = true;
                            break;
                        }
                    }
                }
                if (isSelected) {
                    contactViewHolder.checkView.setImageResource(R.mipmap.icon_group_add_contacts_selected);
                    contactViewHolder.container.setEnabled(true);
                } else if (isDisable) {
                    contactViewHolder.checkView.setImageResource(R.mipmap.icon_group_add_contacts_added);
                    contactViewHolder.container.setEnabled(false);
                } else {
                    contactViewHolder.checkView.setImageResource(R.mipmap.icon_round_unchoose);
                    contactViewHolder.container.setEnabled(true);
                }
                contactViewHolder.checkView.setVisibility(View.VISIBLE);
            } else {
                contactViewHolder.checkView.setVisibility(View.GONE);
            }
            ImageLoadUtil.INSTANCE.loadUrl(contactViewHolder.avatarView, entity.getUserAvatar());
            contactViewHolder.nameView.setText(entity.getUserName());
            contactViewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A disabled container, whose uid is in selectedUids only, does not fire this
                    // listener, so neither message is sent for it.
                    callbackHandler.sendEmptyMessage(101);
                    if (selectionHandler != null) {
                        Message message = new Message();
                        message.what = 3;
                        message.obj = entity;
                        selectionHandler.sendMessage(message);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_HEADER inflates the contact row layout.
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderViewHolder(inflater.inflate(R.layout.item_chat_search_header, parent, false));
            default:
                return new ContactViewHolder(inflater.inflate(R.layout.item_chat_search_detail, parent, false));
        }
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public TextView letterView;
        public LinearLayout container;
        public ImageView checkView;
        public TextView nameView;
        public View divider;

        public ContactViewHolder(View view) {
            super(view);
            avatarView = view.findViewById(R.id.img_fans_avatar);
            letterView = view.findViewById(R.id.tv_letter);
            divider = view.findViewById(R.id.line);
            container = view.findViewById(R.id.ll_view);
            nameView = view.findViewById(R.id.tv_fans_name);
            checkView = view.findViewById(R.id.iv_choose);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView arrowView;
        public View divider;

        public HeaderViewHolder(View view) {
            super(view);
            arrowView = view.findViewById(R.id.tv_arrow);
            divider = view.findViewById(R.id.line);
        }
    }

    /**
     * Rebuilds contactList from scratch: only the first fixed entry is kept, followed by every
     * user from each nested list, all with chatType 0. It does not refresh the view, so filter
     * must run to show the result.
     */
    public void updateContacts(ResultContactsEntity.ContactsDataEntity dataEntity) {
        contactList.clear();
        if (dataEntity.getFixed() != null && dataEntity.getFixed().size() > 0) {
            ResultContactsEntity.ContactsDataEntity.FixedEntity fixedEntity = dataEntity.getFixed().get(0);
            contactList.add(new ChatRecentlyEntity(fixedEntity.getTarget_val(), fixedEntity.getNickname(), fixedEntity.getAvatar(), 0));
        }
        if (dataEntity.getList() != null && dataEntity.getList().size() > 0) {
            for (ResultContactsEntity.ContactsDataEntity.ContactsEntity contactsEntity : dataEntity.getList()) {
                for (ContactsDetailEntity contactsDetailEntity : contactsEntity.getList()) {
                    contactList.add(new ChatRecentlyEntity(contactsDetailEntity.getUser_id() + "", contactsDetailEntity.getNickname(), contactsDetailEntity.getAvatar(), 0));
                }
            }
        }
        // sortList holds the chatType 0 recent entries in reverse, and walking it backwards visits
        // them in recentList order, moving each to index 0; for recentList [A, B], A moves first
        // and then B, giving contactList [B, A, ...]. Recent uids with no matching contact are
        // skipped.
        if (recentList != null && recentList.size() > 0) {
            List<ChatRecentlyEntity> sortList = new ArrayList<>();
            for (int i = recentList.size() - 1; i >= 0; i--) {
                if (recentList.get(i).getChatType() == 0) {
                    sortList.add(recentList.get(i));
                }
            }
            for (int m = sortList.size() - 1; m >= 0; m--) {
                for (int n = 0; n < contactList.size(); n++) {
                    if (sortList.get(m).getUid().equals(contactList.get(n).getUid())) {
                        ChatRecentlyEntity data = contactList.get(n);
                        contactList.remove(n);
                        contactList.add(0, data);
                        break;
                    }
                }
            }
        }
    }

    /**
     * A null list leaves the current selection as it is; the refresh is skipped while nothing is
     * displayed, and the next filter call refreshes anyway.
     */
    public void setSelectedEntities(List<ChatRecentlyEntity> entities) {
        if (entities != null) {
            selectedList.clear();
            selectedList.addAll(entities);
            if (displayList.size() > 0) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Rebuilds displayList for a key by substring match on the user name, case-sensitive as
     * String.contains is. An empty or null key leaves the list empty, and the refresh still runs
     * so the list clears.
     */
    public void filter(String key) {
        displayList.clear();
        extraList.clear();
        expanded = false;
        if (!TextUtils.isEmpty(key)) {
            boolean hasContactMatch = false;
            if (contactList != null && contactList.size() > 0) {
                for (ChatRecentlyEntity entity : contactList) {
                    if (entity.getUserName().contains(key)) {
                        entity.setLetter("");
                        if (displayList.size() == 0) {
                            // The first match gets the "联系人" section letter. The entity is shared
                            // with contactList, so any letter left from an earlier filter is cleared first.
                            entity.setLetter("联系人");
                        }
                        // Example with five matches A to E: A, B and C go to displayList, D adds
                        // the header at index 3 and goes to extraList, and E follows it there, so
                        // displayList holds four rows and extraList two.
                        if (displayList.size() < 3) {
                            displayList.add(entity);
                            hasContactMatch = true;
                        } else if (displayList.size() == 3) {
                            // 展开/收起的占位项
                            displayList.add(new ChatRecentlyEntity("", "", "", -1));
                            extraList.add(entity);
                        } else {
                            extraList.add(entity);
                        }
                    }
                }
            }
            hasGroupMatch = false;
            // size marks where the groups begin, after the contacts and the header if there is
            // one.
            int size = displayList.size();
            if (groupList != null && groupList.size() > 0) {
                for (ChatRecentlyEntity entity : groupList) {
                    if (entity.getUserName().contains(key)) {
                        hasGroupMatch = true;
                        entity.setLetter("");
                        // Only the first matching group gets the 群聊 section letter. With contacts
                        // shown, that is when nothing has been added since size was taken;
                        // otherwise it is when displayList is still empty.
                        if (hasContactMatch && displayList.size() == size) {
                            entity.setLetter("群聊");
                        } else if (!hasContactMatch && displayList.size() == 0) {
                            entity.setLetter("群聊");
                        }
                        displayList.add(entity);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds groupList with chatType 1 entries, then moves groups found among the chatType 1
     * recent entries to the front in the same way updateContacts does for contacts; it does not
     * refresh the view.
     */
    public void setGroups(List<MyGroupEntity.MyGroupList.MyGroupData> groups) {
        groupList.clear();
        if (groups != null && groups.size() > 0) {
            for (MyGroupEntity.MyGroupList.MyGroupData myGroupData : groups) {
                groupList.add(new ChatRecentlyEntity(myGroupData.getIm_group_id(), myGroupData.getName(), myGroupData.getCover(), 1));
            }
        }
        if (recentList != null && recentList.size() > 0) {
            List<ChatRecentlyEntity> sortList = new ArrayList<>();
            for (int i = recentList.size() - 1; i >= 0; i--) {
                if (recentList.get(i).getChatType() == 1) {
                    sortList.add(recentList.get(i));
                }
            }
            for (int m = sortList.size() - 1; m >= 0; m--) {
                for (int n = 0; n < groupList.size(); n++) {
                    if (sortList.get(m).getUid().equals(groupList.get(n).getUid())) {
                        ChatRecentlyEntity data = groupList.get(n);
                        groupList.remove(n);
                        groupList.add(0, data);
                        break;
                    }
                }
            }
        }
    }

    public void setSelectionHandler(Handler selectionHandler) {
        this.selectionHandler = selectionHandler;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the view by itself, so the new state shows on the next bind, such as after
     * setSelectMode or filter; a null list keeps the current uids.
     */
    public void setSelectedUids(List<String> uids) {
        if (uids != null) {
            selectedUids.clear();
            selectedUids.addAll(uids);
        }
    }

    /**
     * Only stores the reference, which takes effect in the next updateContacts or setGroups call.
     */
    public void setRecentList(List<ChatRecentlyEntity> recentList) {
        this.recentList = recentList;
    }
}
