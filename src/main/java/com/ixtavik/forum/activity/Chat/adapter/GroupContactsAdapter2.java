/*
 * Shows a contact picker for a group chat: the current user appears as a fixed owner row at the
 * top, followed by contacts grouped under letter headers. setContactsList copies the grouped input
 * and calls rebuildIndex, which flattens it into header and contact rows in items and records each
 * letter's row position for the side index bar. getView draws the owner row at position 0 and
 * items[position - 1] for every later row. Tapping a contact toggles its choose flag, up to 10
 * picks. When a listener is set, the selected uids are rebuilt from those flags and passed to it.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.chat.GroupAllContactsEntity;
import com.ixtavik.forum.entity.chat.GroupSelectContactsEntity;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import session.UserManager;

/**
 * 通讯录listview数据适配器
 */
public class GroupContactsAdapter2 extends BaseAdapter implements SectionIndexer {
    public LayoutInflater inflater;
    /**
     * Grouped input, where each entry carries a letter and its list of contacts; setContactsList
     * replaces its contents and rebuildIndex flattens it into items.
     */
    public List<GroupSelectContactsEntity.ContactsEntity> contactsList = new ArrayList<>();
    public OnUserAddListener listener;
    public Context context;
    /**
     * Flat rows built by rebuildIndex, where each entry is either a letter header (letter set) or
     * a contact (detail set); adapter row p > 0 shows items[p - 1] because row 0 is the owner.
     */
    public List<GroupAllContactsEntity> items = new ArrayList<>();
    //保存用户选中的id
    public List<Integer> selectedIds = new ArrayList<>();
    //保存 Letter 和 position 的关系
    public Map<String, Integer> letterPositions = new HashMap<>();
    //索引表数组
    public String[] sections = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "~"};
    /**
     * Letters that actually have a header row, always starting with "↑" after a rebuild;
     * getPositionForSection uses it to skip index letters with no contacts.
     */
    public List<String> letters = new ArrayList<>();

    public GroupContactsAdapter2(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The order matters: items must be rebuilt before notifyDataSetChanged so that getCount and
     * getView already see the new rows. A null argument makes addAll throw.
     */
    public void setContactsList(List<GroupSelectContactsEntity.ContactsEntity> contactsList) {
        if (this.contactsList != null) {
            this.contactsList.clear();
        }
        this.contactsList.addAll(contactsList);
        rebuildIndex();
        notifyDataSetChanged();
    }

    /**
     * 获取用户选中的联系人
     */
    public List<ContactsDetailEntity> getSelectedContacts() {
        // Keeps, in list order, the contact rows whose uid appears in selectedIds; header rows
        // have no detail and are skipped by the null check.
        List<ContactsDetailEntity> contacts = new ArrayList<>();
        for (GroupAllContactsEntity entity : items) {
            if (entity.getContactsDetailEntity() != null && selectedIds.contains(entity.getContactsDetailEntity().getUid())) {
                contacts.add(entity.getContactsDetailEntity());
            }
        }
        return contacts;
    }

    public List<Integer> getSelectedIdList() {
        // Returns the live list rather than a copy, and each accepted click clears and refills it,
        // so a caller holding it sees later changes.
        return selectedIds;
    }

    @Override
    public int getCount() {
        // 返回的n个条目加一个封面
        int count = 0;
        if (contactsList != null) {
            if (contactsList.size() >= 0) {
                // The count is the flattened rows plus one for the owner row; for example, two
                // letters with three contacts each give 8 items and 9 rows.
                count += items.size();
            }
        }
        count++;
        return count;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Walks backward from the tapped index to the nearest letter that has contacts. For
        // example, tapping "C" when only A and B exist lands on B's header row. "↑" is always in
        // letters after a rebuild and maps to 0, so the loop ends there at the latest.
        for (int i = sectionIndex; i >= 0; i--) {
            if (letters.contains(sections[i])) {
                return letterPositions.get(sections[i]);
            }
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Every position reports section 0, so the index bar gets no reverse mapping from rows.
        return 0;
    }

    @Override
    public Object[] getSections() {
        // Returns the shared array itself, whose last entry rebuildIndex may overwrite.
        return sections;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Row 0 is the current user as owner, read from UserManager; its choose icon is hidden and
        // it gets no click listener, so it can't be selected.
        if (position == 0) {
            //群主
            view = inflater.inflate(R.layout.item_group_contacts_detail, viewGroup, false);
            ImageView avatar = view.findViewById(R.id.sdv_face);
            TextView name = view.findViewById(R.id.tv_name);
            ImageView chooseIcon = view.findViewById(R.id.imv_choose);
            View divider_short = view.findViewById(R.id.divider_short);
            View divider_long = view.findViewById(R.id.divider_long);
            ImageLoadUtil.INSTANCE.display(avatar, Uri.parse(UserManager.getUserInfo().getAvatar()));
            //头像处理
            name.setText(UserManager.getUserInfo().getNickname() + "(群主)");
            chooseIcon.setVisibility(View.INVISIBLE);
            divider_long.setVisibility(View.VISIBLE);
            divider_short.setVisibility(View.GONE);
        } else {
            // The owner row shifts everything by one, so row position maps to items[position - 1].
            final GroupAllContactsEntity entity = items.get(position - 1);
            if (!StringUtils2.isEmpty(entity.getLetter())) {
                view = inflater.inflate(R.layout.item_group_contacts_letter, viewGroup, false);
                TextView letter = view.findViewById(R.id.tv_letter);
                letter.setText(entity.getLetter());
            } else {
                view = inflater.inflate(R.layout.item_group_contacts_detail, viewGroup, false);
                ImageView avatar = view.findViewById(R.id.sdv_face);
                TextView name = view.findViewById(R.id.tv_name);
                View divider_short = view.findViewById(R.id.divider_short);
                View divider_long = view.findViewById(R.id.divider_long);
                // items.get(position) is the row after this one. For example, at position 3 this
                // row is items[2] and the check looks at items[3]. A contact next gives a short
                // divider, while a letter header next or the end of the list gives a long one.
                if (items.size() <= position) {
                    divider_long.setVisibility(View.VISIBLE);
                    divider_short.setVisibility(View.GONE);
                } else {
                    if (items.get(position).getContactsDetailEntity() != null) {
                        divider_long.setVisibility(View.GONE);
                        divider_short.setVisibility(View.VISIBLE);
                    } else {
                        divider_long.setVisibility(View.VISIBLE);
                        divider_short.setVisibility(View.GONE);
                    }
                }
                final ImageView chooseIcon = (ImageView) view.findViewById(R.id.imv_choose);
                final ContactsDetailEntity detail = entity.getContactsDetailEntity();
                if (detail != null) {
                    ImageLoadUtil.INSTANCE.display(avatar, Uri.parse(detail.getAvatar()));
                    name.setText(detail.getNickname());
                    //判断是否是当前群组成员
                    if (detail.getIn_group() == 0) {
                        if (detail.isChoose()) {
                            chooseIcon.setImageResource(R.mipmap.icon_group_add_contacts_selected);

                        } else {
                            chooseIcon.setImageResource(R.mipmap.icon_round_unchoose);
                        }
                    }
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Existing group members can't be toggled.
                            if (detail.getIn_group() != 0) {
                                return;
                            }
                            if (detail.isChoose()) {
                                detail.setChoose(false);
                                chooseIcon.setImageResource(R.mipmap.icon_round_unchoose);
                            } else {
                                // The cap is checked against selectedIds, which is refreshed only
                                // in the listener branch below; deselecting is never blocked.
                                if (selectedIds.size() >= 10) {
                                    Toast.makeText(context, "一次最多可选择10人", Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    detail.setChoose(true);
                                    chooseIcon.setImageResource(R.mipmap.icon_group_add_contacts_selected);
                                }
                            }
                            if (listener != null) {
                                // Rebuilds the selection from every contact's choose flag rather
                                // than adding or removing one uid, so the list always matches the
                                // flags.
                                selectedIds.clear();
                                for (GroupAllContactsEntity entity : items) {
                                    if ((entity.getContactsDetailEntity() != null) && (entity.getContactsDetailEntity()).isChoose()) {
                                        selectedIds.add((entity.getContactsDetailEntity()).getUid());
                                    }
                                }
                                listener.onUserAdd(selectedIds);
                            }
                        }
                    });
                }
            }
        }
        return view;
    }

    /**
     * Produces items as a header row for each group followed by its contacts, and records each
     * letter's adapter row in letterPositions. It must run after contactsList changes and before
     * views are drawn.
     */
    public final void rebuildIndex() {
        letters.clear();
        letters.clear();
        letterPositions.clear();
        items.clear();
        letters.add(sections[0]);
        // "↑" jumps to row 0, the owner row.
        letterPositions.put(sections[0], 0);
        int position = 0;
        List<String> list = Arrays.asList(sections);
        for (int i = 0; i < contactsList.size(); i++) {
            String letter = contactsList.get(i).getLetter();
            if (i == contactsList.size() - 1) {
                // If the last group's letter is not one of the index entries, it replaces the
                // final entry ("~" at first) in the shared sections array. That change persists
                // across later rebuilds.
                if (!list.contains(letter)) {
                    sections[sections.length - 1] = letter;
                }
            }

            GroupAllContactsEntity letterEntity = new GroupAllContactsEntity();
            letterEntity.setLetter(letter);
            items.add(letterEntity);
            position++;
            // After the increment, position equals the header's adapter row. For example, the
            // first header sits at items[0] and is shown at row 1, so its letter maps to 1.
            letterPositions.put(letter, position);
            letters.add(letter);
            for (int j = 0; j < contactsList.get(i).getList().size(); j++) {
                GroupAllContactsEntity contactEntity = new GroupAllContactsEntity();
                contactEntity.setContactsDetailEntity(contactsList.get(i).getList().get(j));
                items.add(contactEntity);
                position++;
            }
        }
    }

    /**
     * 用户选中监听
     */
    public void setListener(OnUserAddListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the same list object as selectedIds after each accepted toggle.
     */
    public interface OnUserAddListener {
        void onUserAdd(List<Integer> selectedUids);
    }
}
