/*
 * Flattens the member groups into one list of rows, where each group's letter title is a String
 * row followed by that group's members. The row of each title is kept in letterPositions, so
 * section lookups do not need to scan the rows. The selection is a list of member entities kept
 * here and toggled by taps on member rows; each change redraws every row and passes the new list
 * of uids to the listener. getView recycles row views through the binding stored in each view's
 * tag.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.Toast;

import com.ixtavik.forum.databinding.ItemGroupContactsDetailBinding;
import com.ixtavik.forum.databinding.ItemGroupContactsLetterBinding;
import com.ixtavik.forum.entity.chat.GroupSelectContactsEntity;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.util.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 删除群成员：按字母分组列出群成员（IndexableListView 的字母索引跳到各组），点一行选中 / 取消（最多 MAX_SELECT 人），选中的变化通知 OnUserAddListener
 */
public class GroupMemberDeleteAdapter extends BaseAdapter implements SectionIndexer {

    public interface OnUserAddListener {
        void onUserAdd(List<Integer> ids);
    }

    /**
     * A tap that would add a member beyond this count is refused with a toast; removing a member
     * is always allowed.
     */
    public static final int MAX_SELECT = 10;
    public static final int TYPE_LETTER = 0;
    public static final int TYPE_MEMBER = 1;

    public final Context context;
    /** 行：String 为字母标题，ContactsDetailEntity 为成员 */
    public final List<Object> rows = new ArrayList<>();
    public final List<ContactsDetailEntity> selected = new ArrayList<>();
    /** 各组字母及其标题行的位置 */
    public final List<String> letters = new ArrayList<>();
    public final List<Integer> letterPositions = new ArrayList<>();
    public OnUserAddListener listener;

    public GroupMemberDeleteAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnUserAddListener listener) {
        this.listener = listener;
    }

    /**
     * Example: group A with two members and group B with one give the rows "A", m1, m2, "B", m3,
     * the letters A and B, and letterPositions 0 and 3. A null letter becomes an empty title, and
     * a group with a null list still gets its title row. The selection is not cleared.
     */
    public void setContactsList(List<GroupSelectContactsEntity.ContactsEntity> groups) {
        rows.clear();
        letters.clear();
        letterPositions.clear();
        if (groups != null) {
            for (GroupSelectContactsEntity.ContactsEntity group : groups) {
                letters.add(group.getLetter() == null ? "" : group.getLetter());
                letterPositions.add(rows.size());
                rows.add(group.getLetter() == null ? "" : group.getLetter());
                if (group.getList() != null) {
                    rows.addAll(group.getList());
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list each call, with the uids in the order the members were selected.
     */
    public List<Integer> getSelectedIdList() {
        List<Integer> ids = new ArrayList<>();
        for (ContactsDetailEntity entity : selected) {
            ids.add(entity.getUid());
        }
        return ids;
    }

    /**
     * Returns the live selection list, not a copy.
     */
    public List<ContactsDetailEntity> getSelectedContacts() {
        return selected;
    }

    @Override
    public Object[] getSections() {
        // One section per group, in the order the groups were given, so the title of section i is
        // at row letterPositions.get(i).
        return letters.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int section) {
        // A section out of range goes to the top row.
        if (section < 0 || section >= letterPositions.size()) {
            return 0;
        }
        return letterPositions.get(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        // Keeps the last title at or before position. letterPositions is built in increasing
        // order, so this is the group that holds the position. Example: with titles at rows 0 and
        // 3, position 4 gives section 1. With no groups the result is 0.
        int section = 0;
        for (int i = 0; i < letterPositions.size(); i++) {
            if (letterPositions.get(i) <= position) {
                section = i;
            }
        }
        return section;
    }

    @Override
    public int getViewTypeCount() {
        // Two types, so the list only hands getView a recycled view of the same kind, and the tag
        // casts below match it.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof String ? TYPE_LETTER : TYPE_MEMBER;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (getItemViewType(position) == TYPE_LETTER) {
            // A recycled view carries its binding in its tag. A new view is inflated here, and the
            // next line stores its binding in the tag.
            ItemGroupContactsLetterBinding letterBinding = convertView == null
                    ? ItemGroupContactsLetterBinding.inflate(inflater, parent, false)
                    : (ItemGroupContactsLetterBinding) convertView.getTag();
            letterBinding.getRoot().setTag(letterBinding);
            letterBinding.tvLetter.setText((String) rows.get(position));
            return letterBinding.getRoot();
        }
        final ContactsDetailEntity entity = (ContactsDetailEntity) rows.get(position);
        final ItemGroupContactsDetailBinding binding = convertView == null
                ? ItemGroupContactsDetailBinding.inflate(inflater, parent, false)
                : (ItemGroupContactsDetailBinding) convertView.getTag();
        binding.getRoot().setTag(binding);
        binding.tvName.setText(entity.getNickname());
        ImageLoadUtil.INSTANCE.loadImage(binding.sdvFace, Uri.parse("" + entity.getAvatar()));
        // Whether a member is selected comes from contains on the list, so it follows the entity's
        // equals. Unselected ticks are drawn faint.
        binding.imvChoose.setSelected(selected.contains(entity));
        binding.imvChoose.setAlpha(selected.contains(entity) ? 1f : 0.3f);
        // The last member of a group, or of the whole list, gets the long divider; every other
        // member gets the short one.
        boolean lastInGroup = position == rows.size() - 1 || rows.get(position + 1) instanceof String;
        binding.dividerLong.setVisibility(lastInGroup ? View.VISIBLE : View.GONE);
        binding.dividerShort.setVisibility(lastInGroup ? View.GONE : View.VISIBLE);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a selected member again removes it.
                if (selected.contains(entity)) {
                    selected.remove(entity);
                } else if (selected.size() >= MAX_SELECT) {
                    Toast.makeText(context, "最多选择" + MAX_SELECT + "人", Toast.LENGTH_SHORT).show();
                    // Returning here skips both the redraw and the listener, since nothing
                    // changed.
                    return;
                } else {
                    selected.add(entity);
                }
                // Redraws all rows. The listener then gets the whole list of uids, not only the
                // change.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onUserAdd(getSelectedIdList());
                }
            }
        });
        return binding.getRoot();
    }
}
