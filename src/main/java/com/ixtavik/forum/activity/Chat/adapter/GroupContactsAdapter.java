/*
 * Backs an alphabetical contact picker for adding members to a group chat. setData takes letter
 * groups, and rebuildIndex flattens them into allItems as one header row per letter followed by
 * that letter's contact rows. It also records each letter's list position for the side index used
 * by getSections and getPositionForSection. A fixed top row sits at position 0, so allItems entry
 * i appears at position i+1. Tapping a contact toggles its choose flag, keeps the shared
 * selectedChats list in step and reports chosen uids and chats to the OnUserAddListener, while
 * selectUser and deselectUids change the selection from outside.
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
import com.qianfanyun.base.entity.chat.ChatRecentlyEntity;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GroupContactsAdapter extends BaseAdapter implements SectionIndexer {
    public Context context;
    public LayoutInflater inflater;
    public List<GroupSelectContactsEntity.ContactsEntity> selectContacts; // 联系人
    public List<GroupAllContactsEntity> allItems;//包括字母全部item
    /**
     * Ids of the chosen users. The click handler caps these at 10 and recounts them from the rows'
     * choose flags on each tap when a listener is set.
     */
    public List<Integer> selectedUids;//被选择的用户id
    /**
     * The caller's list, stored by reference and changed in place, so additions and removals made
     * here are seen by whoever passed it in.
     */
    public List<ChatRecentlyEntity> selectedChats;//被选择群成员（友）的会话列表
    /**
     * Maps each index letter to its list position, with the top row counted. Only rebuildIndex
     * fills it.
     */
    public Map<String, Integer> letterPositions;//字母和位置
    public OnUserAddListener listener;


    public GroupContactsAdapter(Context context, List<ChatRecentlyEntity> allChats) {
        this.selectContacts = new ArrayList<>();
        this.allItems = new ArrayList<>();
        this.letterPositions = new HashMap<>();
        this.selectedUids = new ArrayList<>();
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.selectedChats = allChats;
    }

    public Custom2btnDialog dialog;
    /**
     * Side-index labels. The arrow jumps to the top row, and rebuildIndex may overwrite the last
     * entry with the final group's letter when that letter is not in this array.
     */
    public String[] indexLetters = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z", "~"};
    /**
     * Letters that have a header row after rebuildIndex, plus the arrow. getPositionForSection
     * only uses letters listed here.
     */
    public List<String> sectionLetters = new ArrayList<>();

    @Override
    public int getCount() {

        if (selectContacts != null) {
            // The extra row is the top item at position 0, so with no contacts the count is 1.
            return selectContacts.size() >= 0 ? allItems.size() + 1 : 1;
        } else {
            return 0 + 1;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int section) {
        // Walks back from the tapped letter to the nearest letter that is present. Tapping C when
        // only A and B groups exist returns B's header position. Section 0 is the arrow, which
        // rebuildIndex maps to 0.
        for (int i = section; i >= 0; i--) {
            if (sectionLetters.contains(indexLetters[i])) {
                return letterPositions.get(indexLetters[i]);
            }
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public Object[] getSections() {
        return indexLetters;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (position == 0) {
            view = inflater.inflate(R.layout.item_group_contacts_top, parent, false);
        } else {
            // The position is shifted by one for the top row. A row with a non-empty letter is a
            // section header; any other row is a contact.
            final GroupAllContactsEntity bean = allItems.get(position - 1);
            if (!StringUtils2.isEmpty(bean.getLetter())) {
                view = inflater.inflate(R.layout.item_group_contacts_letter, parent, false);
                TextView letter = view.findViewById(R.id.tv_letter);
                letter.setText(bean.getLetter());
            } else {
                view = inflater.inflate(R.layout.item_group_contacts_detail, parent, false);
                ImageView faceImage = view.findViewById(R.id.sdv_face);
                TextView name = view.findViewById(R.id.tv_name);
                final View shortDivider = view.findViewById(R.id.divider_short);
                final View longDivider = view.findViewById(R.id.divider_long);
                // allItems.get(position) is the row after this one. If the next row is a contact,
                // this row gets the short divider; if it is a header, or there is no next row, it
                // gets the long one. For example, when A holds contacts at positions 2 and 3,
                // position 2 gets short and position 3, followed by header B, gets long.
                if (allItems.size() <= position) {
                    longDivider.setVisibility(View.VISIBLE);
                    shortDivider.setVisibility(View.GONE);
                } else {
                    if (allItems.get(position).getContactsDetailEntity() != null) {
                        longDivider.setVisibility(View.GONE);
                        shortDivider.setVisibility(View.VISIBLE);
                    } else {
                        longDivider.setVisibility(View.VISIBLE);
                        shortDivider.setVisibility(View.GONE);
                    }
                }
                final ImageView imv_choose = view.findViewById(R.id.imv_choose);
                final ContactsDetailEntity detail = bean.getContactsDetailEntity();

                ImageLoadUtil.INSTANCE.loadImage(faceImage, Uri.parse(detail.getAvatar()));
                name.setText(detail.getNickname());
                // Users already in the group show the added icon, and the handler below ignores
                // their taps. Other users show selected or unselected according to their choose
                // flag.
                if (detail.getIn_group() == 0) {
                    if (detail.isChoose()) {
                        imv_choose.setImageResource(R.mipmap.icon_group_add_contacts_selected);
                    } else {
                        imv_choose.setImageResource(R.mipmap.icon_round_unchoose);
                    }
                } else {
                    imv_choose.setImageResource(R.mipmap.icon_group_add_contacts_added);
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (detail.getIn_group() == 1) {
                            return;
                        }
                        // getMax() == 1 blocks selection and shows a one-button dialog saying the
                        // user's group limit is reached. The dialog is created once and reused
                        // across taps.
                        if (detail.getMax() == 1) {
                            if (dialog == null) {
                                dialog = new Custom2btnDialog(context);
                            }
                            dialog.showInfo("此用户加入的群数量已达上限", "知道了");
                            dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            return;
                        }

                        if (detail.isChoose()) {
                            detail.setChoose(false);
                            imv_choose.setImageResource(R.mipmap.icon_round_unchoose);
                            boolean findIt = false;
                            ChatRecentlyEntity chat = null;
                            // Matches the chat's string uid against the numeric uid converted to a
                            // string.
                            for (ChatRecentlyEntity entity : selectedChats) {
                                if (entity.getUid().equals("" + detail.getUid())) {
                                    findIt = true;
                                    chat = entity;
                                    break;
                                }
                            }
                            if (findIt) {
                                selectedChats.remove(chat);
                            }
                        } else {
                            // The 10-person cap reads selectedUids as last set by the recount
                            // below, selectUser or deselectUids.
                            if (selectedUids.size() >= 10) {
                                Toast.makeText(context, "一次最多可选择10人", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                detail.setChoose(true);
                                imv_choose.setImageResource(R.mipmap.icon_group_add_contacts_selected);
                                // A chat for this uid is added only if none exists yet, so a user
                                // already present in selectedChats is not added twice.
                                boolean isNewChat = true;
                                for (ChatRecentlyEntity entity : selectedChats) {
                                    if (entity.getUid().equals("" + detail.getUid())) {
                                        isNewChat = false;
                                        break;
                                    }
                                }
                                if (isNewChat) {
                                    ChatRecentlyEntity chatRecentlyEntity = new ChatRecentlyEntity("" + detail.getUid(), detail.getNickname(), detail.getAvatar());
                                    selectedChats.add(chatRecentlyEntity);
                                }
                            }
                        }
                        //通知数据变更
                        if (listener != null) {
                            // selectedUids is rebuilt from every contact row's choose flag rather
                            // than patched, so it matches the rows after each tap. The recount
                            // runs only when a listener is set.
                            selectedUids.clear();
                            for (GroupAllContactsEntity item : allItems) {
                                if (item.getContactsDetailEntity() != null) {
                                    if (item.getContactsDetailEntity().isChoose()) {
                                        selectedUids.add(item.getContactsDetailEntity().getUid());
                                    }
                                }
                            }
                            listener.onUserAdd(selectedUids, selectedChats);
                        }
                    }
                });
            }
        }
        return view;
    }

    /**
     * Expects a non-null list. Replaces the groups, rebuilds the rows and the index, then redraws.
     */
    public void setData(List<GroupSelectContactsEntity.ContactsEntity> data) {
        if (selectContacts != null) {
            selectContacts.clear();
        }
        selectContacts.addAll(data);
        rebuildIndex();
        notifyDataSetChanged();
    }

    /**
     * 指定的uid用户被选择
     *
     * @param uid 用户id
     */
    public void selectUser(int uid) {
        // Adds the uid at most once and marks every contact row with that uid as chosen.
        // selectedChats is left unchanged.
        if (!selectedUids.contains(uid)) {
            selectedUids.add(uid);
        }
        for (GroupAllContactsEntity item : allItems) {
            if (item.getContactsDetailEntity() != null) {
                if (uid == item.getContactsDetailEntity().getUid()) {
                    item.getContactsDetailEntity().setChoose(true);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 获取选择的用户对象
     */
    public List<ContactsDetailEntity> getSelectedContacts() {
        // Returns entries in list order, taking each contact whose uid is in selectedUids.
        List<ContactsDetailEntity> entities = new ArrayList<>();
        for (GroupAllContactsEntity item : allItems) {
            if (item.getContactsDetailEntity() != null) {
                if (selectedUids.contains(item.getContactsDetailEntity().getUid())) {
                    entities.add(item.getContactsDetailEntity());
                }
            }
        }
        return entities;
    }

    public void setListener(OnUserAddListener listener) {
        this.listener = listener;
    }

    public List<Integer> getSelectedUids() {
        return selectedUids;
    }

    /**
     * 录入联系人并重建字母索引
     */
    public final void rebuildIndex() {
        // Clears all derived state first, so repeated calls do not pile up rows or keep stale
        // positions.
        sectionLetters.clear();
        /**重建索引前先清空索引*/
        sectionLetters.clear();
        letterPositions.clear();
        allItems.clear();

        int index = 0;
        // The arrow entry is section 0 at position 0, the top row.
        sectionLetters.add(indexLetters[0]);
        letterPositions.put(indexLetters[0], index);

        List<String> strings = Arrays.asList(indexLetters);

        // index counts list positions. Groups A (2 contacts) and B (1 contact) give A at 1,
        // contacts at 2 and 3, B at 4 and its contact at 5, which matches getView's one-row shift.
        for (int i = 0; i < selectContacts.size(); i++) {
            String letter = selectContacts.get(i).getLetter();
            // If the final group's letter is not among the labels, it takes the last slot so the
            // side index can reach that group.
            if (i == selectContacts.size() - 1) {
                if (!strings.contains(letter)) {
                    indexLetters[indexLetters.length - 1] = letter;
                }
            }
            GroupAllContactsEntity entity = new GroupAllContactsEntity();
            entity.setLetter(letter);
            allItems.add(entity);
            letterPositions.put(letter, ++index);

            sectionLetters.add(letter);

            for (int k = 0; k < selectContacts.get(i).getList().size(); k++) {
                GroupAllContactsEntity detailEntity = new GroupAllContactsEntity();
                detailEntity.setContactsDetailEntity(selectContacts.get(i).getList().get(k));
                allItems.add(detailEntity);
                ++index;
            }
        }
    }

    /**
     * 递交反选结果
     *
     * @param uids 取消选择的用户id
     */
    public void deselectUids(List<Integer> uids) {
        // A null list does nothing, not even a redraw. Entries in selectedChats are not touched.
        if (uids != null) {
            for (Integer uid : uids) {
                if (selectedUids.contains(uid)) {
                    // uid is an Integer, so remove(Object) drops that value rather than the
                    // element at that index.
                    selectedUids.remove(uid);
                }
            }
            for (GroupAllContactsEntity item : allItems) {
                if (item.getContactsDetailEntity() != null) {
                    if (uids.contains(item.getContactsDetailEntity().getUid())) {
                        item.getContactsDetailEntity().setChoose(false);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    public interface OnUserAddListener {
        /**
         * Receives the adapter's own selectedUids list and the shared selectedChats list after
         * every tap, not copies.
         */
        void onUserAdd(List<Integer> userIds, List<ChatRecentlyEntity> chatRecentlyEntities);
    }
}
