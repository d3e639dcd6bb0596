/*
 * Lays out one list whose first rows are the filtered fixed entries and whose remaining rows are
 * contacts that have details, so a row number minus fixed.size() indexes contacts. The set of
 * selected uids starts from recentlyList and changes only through addSelected, removeSelected and
 * addSelectedList, and each of these redraws every row; taps never change it directly. Rows whose
 * uid is in originData show as chosen, are dimmed and ignore taps. The side letter bar uses the
 * static helpers positionForLetter and letterAt, which ChatContactsAdapter also calls with its own
 * row offset.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.ShareGroupActivity;
import com.ixtavik.forum.databinding.ItemChatContactDetailBinding;
import com.ixtavik.forum.databinding.ItemChatContactTopBinding;
import com.ixtavik.forum.entity.chat.ResultContactsEntity;
import com.ixtavik.forum.entity.my.AllContactsEntity;
import com.ixtavik.forum.wedgit.SideBar;
import com.qianfanyun.base.entity.chat.ChatRecentlyEntity;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import image2.ImageLoader;

/**
 * 选择联系人（分享到聊天、拉人进群）：上面是固定入口，下面按字母分组列出联系人。点一项把
 * ChatRecentlyEntity 以 what=3 发给页面的 handler，页面决定是勾选（多选）还是直接分享（单选），
 * 再用 addSelected/removeSelected 告诉这里勾选了哪些。originData 里的 uid 是已在的成员，显示为已选且点了无效。
 */
public class ChatContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {

    /**
     * View type for the fixed entries, which fill rows 0 to fixed.size() - 1; every row after them
     * is TYPE_CONTACT.
     */
    public static final int TYPE_TOP = 0;
    public static final int TYPE_CONTACT = 1;

    public final Context context;
    public final boolean isMultiChoose;
    /**
     * Gets a what=3 message for each tap on a row that can be picked, with the picked
     * ChatRecentlyEntity as obj.
     */
    public final Handler handler;
    public final List<ChatRecentlyEntity> recentlyList;
    /**
     * The adapter's own copy of the given uids, so later changes to the caller's list do not
     * change which rows are locked.
     */
    public final List<String> originData = new ArrayList<>();
    public final ShareEntity shareEntity;
    /**
     * Uids chosen so far. Because it is a set, adding a uid twice has no effect. The group picker
     * receives it as a list.
     */
    public final Set<String> selected = new HashSet<>();
    public final List<ResultContactsEntity.ContactsDataEntity.FixedEntity> fixed = new ArrayList<>();
    /**
     * Holds only contacts that carry a detail entity, which lets onBindViewHolder read the detail
     * without a null check.
     */
    public final List<AllContactsEntity> contacts = new ArrayList<>();

    public ChatContactAdapter(Context context, boolean isMultiChoose, Handler handler, List<ChatRecentlyEntity> recentlyList,
                              List<String> originData, ShareEntity shareEntity) {
        this.context = context;
        this.isMultiChoose = isMultiChoose;
        this.handler = handler;
        this.recentlyList = recentlyList;
        if (originData != null) {
            this.originData.addAll(originData);
        }
        this.shareEntity = shareEntity;
        // Uids already in recentlyList start out chosen.
        if (recentlyList != null) {
            for (ChatRecentlyEntity entity : recentlyList) {
                selected.add(entity.getUid());
            }
        }
    }

    /**
     * Replaces both lists instead of appending to them, and a null for either leaves that part
     * empty. Filtering happens here so that row positions and getItemCount match what gets bound.
     */
    public void setData(List<ResultContactsEntity.ContactsDataEntity.FixedEntity> fixedList, List<AllContactsEntity> all) {
        fixed.clear();
        contacts.clear();
        if (fixedList != null) {
            // 只有直接聊天的入口（target_type 0）能选；我的群（target_type 2）去选群
            for (ResultContactsEntity.ContactsDataEntity.FixedEntity entity : fixedList) {
                if (entity.getTarget_type() == 0 || entity.getTarget_type() == 2) {
                    fixed.add(entity);
                }
            }
        }
        if (all != null) {
            for (AllContactsEntity entity : all) {
                if (entity.getContactsDetailEntity() != null) {
                    contacts.add(entity);
                }
            }
        }
        // Needs a full refresh because both the row count and the split between the two sections
        // can change.
        notifyDataSetChanged();
    }

    /**
     * The page calls this after it handles a what=3 message. Every row redraws because the changed
     * uid can appear in both sections.
     */
    public void addSelected(String uid) {
        selected.add(uid);
        notifyDataSetChanged();
    }

    public void removeSelected(String uid) {
        selected.remove(uid);
        notifyDataSetChanged();
    }

    public void addSelectedList(List<ChatRecentlyEntity> list) {
        if (list != null) {
            for (ChatRecentlyEntity entity : list) {
                selected.add(entity.getUid());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * A locked uid stops here and sends nothing. Any other entity goes to the page as it is, and
     * the choose icon changes only when the page calls back.
     */
    private void pick(String uid, ChatRecentlyEntity entity) {
        if (originData.contains(uid)) {
            return;
        }
        Message msg = handler.obtainMessage(3, entity);
        handler.sendMessage(msg);
    }

    /**
     * In single-choose mode the icon is hidden. A uid counts as chosen if it is selected or
     * locked, and locked uids are drawn at half opacity so they look different from ones the user
     * picked.
     */
    private void bindChoose(android.widget.ImageView chooseIcon, String uid) {
        if (!isMultiChoose) {
            chooseIcon.setVisibility(View.GONE);
            return;
        }
        chooseIcon.setVisibility(View.VISIBLE);
        boolean chosen = selected.contains(uid) || originData.contains(uid);
        chooseIcon.setImageResource(chosen ? R.mipmap.icon_group_add_contacts_selected : R.mipmap.icon_round_unchoose);
        chooseIcon.setAlpha(originData.contains(uid) ? 0.5f : 1f);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 2 fixed entries and 5 contacts there are 7 rows. Rows 0 and 1 are
        // TYPE_TOP, and row 3 is contact index 1.
        return position < fixed.size() ? TYPE_TOP : TYPE_CONTACT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_TOP) {
            return new TopHolder(ItemChatContactTopBinding.inflate(inflater, parent, false));
        }
        return new ContactHolder(ItemChatContactDetailBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TopHolder) {
            ItemChatContactTopBinding binding = ((TopHolder) holder).binding;
            // For a TopHolder the position is below fixed.size(), so it indexes fixed directly.
            final ResultContactsEntity.ContactsDataEntity.FixedEntity entity = fixed.get(position);
            final String uid = "" + entity.getTarget_val();
            binding.fansName.setText(entity.getNickname());
            ImageLoader.INSTANCE.loadUrl(binding.avatar, "" + entity.getAvatar());
            // The group entry is not part of the contact selection: it opens the group picker
            // instead of going through pick.
            if (entity.getTarget_type() == 2) {
                // 选群（ShareGroupActivity），选中的群回到页面的 onActivityResult(100)
                binding.chooseIcon.setVisibility(View.GONE);
                // The icon is hidden just above because a recycled holder may still show it from a
                // direct-chat entry. The click sends the current selection as a string list so the
                // picker can start from it.
                binding.adminLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // context is cast to Activity, so this entry needs the adapter to be built
                        // with an Activity context.
                        Intent intent = new Intent(context, ShareGroupActivity.class);
                        intent.putExtra("isMultiChoose", isMultiChoose);
                        intent.putStringArrayListExtra("entity", new ArrayList<>(selected));
                        intent.putExtra("shareEntity", shareEntity);
                        ((Activity) context).startActivityForResult(intent, 100);
                    }
                });
                // Returning here skips bindChoose and the pick listener, so the group row never
                // takes part in selection.
                return;
            }
            bindChoose(binding.chooseIcon, uid);
            binding.adminLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The page receives a new entity built from this row's fields.
                    pick(uid, new ChatRecentlyEntity(uid, entity.getNickname(), entity.getAvatar()));
                }
            });
            return;
        }
        ItemChatContactDetailBinding binding = ((ContactHolder) holder).binding;
        // Contacts start after the fixed rows, so the fixed count is subtracted.
        int index = position - fixed.size();
        AllContactsEntity entity = contacts.get(index);
        final ContactsDetailEntity detail = entity.getContactsDetailEntity();
        // 每组第一个联系人上方显示字母
        String letter = entity.getLetter();
        // Compares only with the previous contact, so each letter heads a single block only when
        // contacts arrive grouped by letter. Example: letters A, A, B put headers on index 0 and
        // index 2.
        boolean firstOfGroup = index == 0 || !TextUtils.equals(letter, contacts.get(index - 1).getLetter());
        // An empty letter never shows a header, even when it starts a group.
        binding.letter.setVisibility(firstOfGroup && !TextUtils.isEmpty(letter) ? View.VISIBLE : View.GONE);
        binding.letter.setText(letter);
        final String uid = String.valueOf(detail.getUid());
        binding.fansName.setText(detail.getNickname());
        String showName = detail.getShow_name();
        // The line with the second name is hidden when show_name is empty.
        binding.bakName.setVisibility(TextUtils.isEmpty(showName) ? View.GONE : View.VISIBLE);
        binding.bakName.setText(showName);
        ImageLoader.INSTANCE.loadUrl(binding.fansAvatar, "" + detail.getAvatar());
        bindChoose(binding.chooseIcon, uid);
        // The listener is set again on every bind, so a recycled holder always picks the contact
        // it now shows.
        binding.rlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pick(uid, new ChatRecentlyEntity(uid, detail.getNickname(), detail.getAvatar()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return fixed.size() + contacts.size();
    }

    /**
     * 侧边字母条按字母的字符值（section）查位置：该字母第一个联系人所在行（固定入口之后），没有时 -1
     */
    @Override
    public int getPositionForSection(int section) {
        // Example: with 2 fixed entries and the first 'B' contact at index 4, section 'B' (66)
        // gives row 6.
        return positionForLetter(contacts, section, fixed.size());
    }

    @Override
    public int getSectionForPosition(int position) {
        // Positions inside the fixed rows give a negative index, and letterAt turns that into 0.
        return letterAt(contacts, position - fixed.size());
    }

    /** the row of the first contact under the letter (its char value), the contacts starting at row offset; -1 if none */
    static int positionForLetter(List<AllContactsEntity> contacts, int section, int offset) {
        // A linear scan that returns the first match, which is the first row of the group when
        // contacts are grouped. Only the first char of each letter is compared.
        for (int i = 0; i < contacts.size(); i++) {
            String letter = contacts.get(i).getLetter();
            if (!TextUtils.isEmpty(letter) && letter.charAt(0) == section) {
                return offset + i;
            }
        }
        return -1;
    }

    /** the letter (its char value) of contact index, 0 for none */
    static int letterAt(List<AllContactsEntity> contacts, int index) {
        // An index out of range, including the negative ones from fixed rows, gives 0, and so does
        // an empty letter.
        String letter = index >= 0 && index < contacts.size() ? contacts.get(index).getLetter() : null;
        return TextUtils.isEmpty(letter) ? 0 : letter.charAt(0);
    }

    @Override
    public Object[] getSections() {
        return SideBar.LETTERS;
    }

    /**
     * Holder for fixed entries. It keeps the binding so each bind reuses the views that were
     * already inflated.
     */
    public static class TopHolder extends RecyclerView.ViewHolder {
        public final ItemChatContactTopBinding binding;

        public TopHolder(ItemChatContactTopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ContactHolder extends RecyclerView.ViewHolder {
        public final ItemChatContactDetailBinding binding;

        public ContactHolder(ItemChatContactDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
