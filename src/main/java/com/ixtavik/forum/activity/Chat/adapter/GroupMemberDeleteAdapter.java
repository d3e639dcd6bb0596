package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.databinding.ItemGroupContactsDetailBinding;
import com.ixtavik.forum.databinding.ItemGroupContactsLetterBinding;
import com.ixtavik.forum.entity.chat.GroupSelectContactsEntity;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;

import java.util.ArrayList;
import java.util.List;

import image2.ImageLoader;

/**
 * 删除群成员：按字母分组列出群成员，点一行选中 / 取消（最多 MAX_SELECT 人），选中的变化通知 OnUserAddListener
 */
public class GroupMemberDeleteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnUserAddListener {
        void onUserAdd(List<Integer> ids);
    }

    public static final int MAX_SELECT = 10;
    public static final int TYPE_LETTER = 0;
    public static final int TYPE_MEMBER = 1;

    public final Context context;
    /** 行：String 为字母标题，ContactsDetailEntity 为成员 */
    public final List<Object> rows = new ArrayList<>();
    public final List<ContactsDetailEntity> selected = new ArrayList<>();
    public OnUserAddListener listener;

    public GroupMemberDeleteAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnUserAddListener listener) {
        this.listener = listener;
    }

    public void setContactsList(List<GroupSelectContactsEntity.ContactsEntity> groups) {
        rows.clear();
        if (groups != null) {
            for (GroupSelectContactsEntity.ContactsEntity group : groups) {
                rows.add(group.getLetter() == null ? "" : group.getLetter());
                if (group.getList() != null) {
                    rows.addAll(group.getList());
                }
            }
        }
        notifyDataSetChanged();
    }

    public List<Integer> getSelectedIdList() {
        List<Integer> ids = new ArrayList<>();
        for (ContactsDetailEntity entity : selected) {
            ids.add(entity.getUid());
        }
        return ids;
    }

    public List<ContactsDetailEntity> getSelectedContacts() {
        return selected;
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof String ? TYPE_LETTER : TYPE_MEMBER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_LETTER) {
            return new LetterHolder(ItemGroupContactsLetterBinding.inflate(inflater, parent, false));
        }
        return new MemberHolder(ItemGroupContactsDetailBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LetterHolder) {
            ((LetterHolder) holder).binding.tvLetter.setText((String) rows.get(position));
            return;
        }
        final ContactsDetailEntity entity = (ContactsDetailEntity) rows.get(position);
        final ItemGroupContactsDetailBinding binding = ((MemberHolder) holder).binding;
        binding.tvName.setText(entity.getNickname());
        ImageLoader.INSTANCE.loadUrl(binding.sdvFace, entity.getAvatar());
        binding.imvChoose.setSelected(selected.contains(entity));
        binding.imvChoose.setAlpha(selected.contains(entity) ? 1f : 0.3f);
        boolean lastInGroup = position == rows.size() - 1 || rows.get(position + 1) instanceof String;
        binding.dividerLong.setVisibility(lastInGroup ? View.VISIBLE : View.GONE);
        binding.dividerShort.setVisibility(lastInGroup ? View.GONE : View.VISIBLE);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected.contains(entity)) {
                    selected.remove(entity);
                } else if (selected.size() >= MAX_SELECT) {
                    Toast.makeText(context, "最多选择" + MAX_SELECT + "人", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    selected.add(entity);
                }
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onUserAdd(getSelectedIdList());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public static class LetterHolder extends RecyclerView.ViewHolder {
        public final ItemGroupContactsLetterBinding binding;

        public LetterHolder(ItemGroupContactsLetterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class MemberHolder extends RecyclerView.ViewHolder {
        public final ItemGroupContactsDetailBinding binding;

        public MemberHolder(ItemGroupContactsDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
