/*
 * Builds a list whose row 0 is always one header, holding the search bar and a nested list of
 * every fixed entry, with one row per contact after it, so the contact index is position - 1.
 * setData and clear replace both lists and redraw, and the header passes fixed to its nested
 * ChatContactsTopAdapter on every bind. Tapping a contact opens a chat with that contact's uid,
 * nickname and avatar, and taps on the search bar go to the OnSearchClickListener. The side letter
 * bar reuses ChatContactAdapter's static helpers with a row offset of 1.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.activity.Chat.ChatActivity;
import com.ixtavik.forum.databinding.ItemChatContactsDetailBinding;
import com.ixtavik.forum.databinding.ItemChatContactsTopBinding;
import com.ixtavik.forum.entity.chat.ResultContactsEntity;
import com.ixtavik.forum.entity.my.AllContactsEntity;
import com.ixtavik.forum.wedgit.SideBar;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;

import java.util.ArrayList;
import java.util.List;

import image2.ImageLoader;

/**
 * 联系人页：顶部是搜索栏和固定入口（ChatContactsTopAdapter），下面按字母分组列出联系人，点联系人进聊天
 */
public class ChatContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {

    /**
     * Called when the header's search bar is tapped. With no listener set, the tap does nothing.
     */
    public interface OnSearchClickListener {
        void onSearchClick();
    }

    public static final int TYPE_TOP = 0;
    public static final int TYPE_CONTACT = 1;

    public final Context context;
    public final List<ResultContactsEntity.ContactsDataEntity.FixedEntity> fixed = new ArrayList<>();
    public final List<AllContactsEntity> contacts = new ArrayList<>();
    public boolean noData = false;
    public OnSearchClickListener onSearchClickListener;

    public ChatContactsAdapter(Context context) {
        this.context = context;
    }

    /**
     * No entry is dropped here: every fixed entry goes to the header, and contacts without detail
     * stay as rows that bind hidden.
     */
    public void setData(List<ResultContactsEntity.ContactsDataEntity.FixedEntity> fixedList, List<AllContactsEntity> all) {
        fixed.clear();
        contacts.clear();
        if (fixedList != null) {
            fixed.addAll(fixedList);
        }
        if (all != null) {
            contacts.addAll(all);
        }
        notifyDataSetChanged();
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    /**
     * Returns the live list, so any changes the caller makes appear at the next redraw.
     */
    public List<AllContactsEntity> getContacts() {
        return contacts;
    }

    public void clear() {
        fixed.clear();
        contacts.clear();
        notifyDataSetChanged();
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        this.onSearchClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is the header even when there are no contacts.
        return position == 0 ? TYPE_TOP : TYPE_CONTACT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_TOP) {
            return new TopHolder(ItemChatContactsTopBinding.inflate(inflater, parent, false));
        }
        return new ContactHolder(ItemChatContactsDetailBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TopHolder) {
            TopHolder top = (TopHolder) holder;
            top.binding.searchBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSearchClickListener != null) {
                        onSearchClickListener.onSearchClick();
                    }
                }
            });
            // The nested adapter gets the fixed list on every bind, so it always shows the last
            // setData.
            top.topAdapter.setData(fixed);
            return;
        }
        ItemChatContactsDetailBinding binding = ((ContactHolder) holder).binding;
        // The header takes row 0, so position 1 is contact index 0.
        final AllContactsEntity entity = contacts.get(position - 1);
        final ContactsDetailEntity detail = entity.getContactsDetailEntity();
        // 每组第一个联系人上方显示字母
        String letter = entity.getLetter();
        // Position 1 is the first contact; for any later row, position - 2 is the previous
        // contact. Example: letters A, B, B put headers on rows 1 and 2.
        boolean firstOfGroup = position == 1 || !TextUtils.equals(letter, contacts.get(position - 2).getLetter());
        binding.letter.setVisibility(firstOfGroup && !TextUtils.isEmpty(letter) ? View.VISIBLE : View.GONE);
        binding.letter.setText(letter);
        // A contact without detail keeps its letter header, but the body of its row is hidden and
        // no click listener is set for it here.
        if (detail == null) {
            binding.rlView.setVisibility(View.GONE);
            return;
        }
        // Made visible again because a recycled holder may have been hidden for a contact without
        // detail.
        binding.rlView.setVisibility(View.VISIBLE);
        binding.fansName.setText(detail.getNickname());
        String showName = detail.getShow_name();
        binding.bakName.setVisibility(TextUtils.isEmpty(showName) ? View.GONE : View.VISIBLE);
        binding.bakName.setText(showName);
        ImageLoader.INSTANCE.loadUrl(binding.fansAvatar, detail.getAvatar());
        binding.rlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat screen receives the uid as a string, along with the nickname and
                // avatar, under the extras "uid", "nickname" and "headimagename".
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("uid", String.valueOf(detail.getUid()));
                intent.putExtra("nickname", detail.getNickname());
                intent.putExtra("headimagename", detail.getAvatar());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The extra one is the header, so an empty contact list still has one row.
        return contacts.size() + 1;
    }

    /**
     * 侧边字母条按字母的字符值（section）查位置：该字母第一个联系人所在行，没有时 -1
     */
    @Override
    public int getPositionForSection(int section) {
        // The offset is 1 because the header takes row 0. Example: if the first 'C' contact is at
        // index 2, the result is row 3.
        return ChatContactAdapter.positionForLetter(contacts, section, 1);
    }

    @Override
    public int getSectionForPosition(int position) {
        // Row 0 gives index -1, which letterAt turns into 0.
        return ChatContactAdapter.letterAt(contacts, position - 1);
    }

    @Override
    public Object[] getSections() {
        return SideBar.LETTERS;
    }

    /**
     * Not static, so it can use the adapter's context. Its nested adapter and layout manager are
     * set up once per holder, not on every bind.
     */
    public class TopHolder extends RecyclerView.ViewHolder {
        public final ItemChatContactsTopBinding binding;
        public final ChatContactsTopAdapter topAdapter;

        public TopHolder(ItemChatContactsTopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            topAdapter = new ChatContactsTopAdapter(context);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(topAdapter);
        }
    }

    public static class ContactHolder extends RecyclerView.ViewHolder {
        public final ItemChatContactsDetailBinding binding;

        public ContactHolder(ItemChatContactsDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
