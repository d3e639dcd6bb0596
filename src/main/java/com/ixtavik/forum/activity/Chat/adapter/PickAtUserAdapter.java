/*
 * Builds an alphabetic contact picker for a ListView. setContacts copies the grouped contacts, and
 * rebuildItems flattens each group into one header row carrying its letter followed by one row per
 * contact, while recording the row where each letter's header sits. The SectionIndexer methods use
 * those records to jump from an index letter to its header row. Tapping a contact row returns that
 * contact to the hosting activity as its result and finishes it.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.chat.GroupSelectContactsEntity;
import com.ixtavik.forum.entity.chat.PickAtEntity;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PickAtUserAdapter extends BaseAdapter implements SectionIndexer {
    public List<GroupSelectContactsEntity.ContactsEntity> contacts = new ArrayList<>();// 好友列表
    public List<PickAtEntity> items = new ArrayList<>();// 显示列表
    public Map<String, Integer> sectionPositions = new HashMap<>();// 保存拼音及其索引
    /**
     * Letters offered to the index; slot 0 always points at row 0 and the last slot can be
     * replaced by rebuildItems.
     */
    public String[] sections = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "~"};
    public List<String> sectionLetters = new ArrayList<String>();// 保存存在的首字母

    public LayoutInflater inflater;
    public Activity activity;

    public PickAtUserAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public TextView name;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            name = itemView.findViewById(R.id.name);
        }

    }

    private Activity getActivity() {
        return activity;
    }

    public void setContacts(List<GroupSelectContactsEntity.ContactsEntity> contacts) {
        // A null list is ignored and the current rows are kept; otherwise the entries are copied
        // into this adapter's own list.
        if (contacts == null) return;
        this.contacts.clear();
        this.contacts.addAll(contacts);
        rebuildItems();
        notifyDataSetChanged();
    }

    /**
     * 构造列表
     */
    public final void rebuildItems() {
        // All derived state is reset before the rows are rebuilt from contacts.
        sectionLetters.clear();
        sectionLetters.clear();
        sectionPositions.clear();
        items.clear();
        // 放进首字母
        sectionLetters.add(this.sections[0]);
        // The first index entry is mapped to row 0, so it always jumps to the top.
        sectionPositions.put(this.sections[0], 0);
        List sectionArray = Arrays.asList(this.sections);

        int position = 0;
        for (int i = 0; i < contacts.size(); i++) {
            // 封装字首letter到显示列表中
            String letter = contacts.get(i).getLetter();
            // Only the last group's letter, and only when it is not already an index entry,
            // replaces the final slot. Example: groups A, B and # put # in place of ~. The change
            // stays in the sections field across later rebuilds.
            if (i == contacts.size() - 1 && !sectionArray.contains(letter)) {
                this.sections[this.sections.length - 1] = letter;
            }
            PickAtEntity itembL = new PickAtEntity();
            itembL.setLetter(letter);
            items.add(itembL);
            // The position is stored before it is incremented, so each letter maps to its header
            // row. Example: the first header sits at row 0 and is recorded as 0.
            sectionPositions.put(letter, position);
            position += 1;
            sectionLetters.add(letter);
            // Each contact row advances position, so the next header gets the right index.
            // Example: A with two contacts fills rows 0 to 2 and B's header lands on row 3.
            for (int j = 0; j < contacts.get(i).getList().size(); j++) {
                // 把每个人的信息封装到显示链表中
                PickAtEntity itemb = new PickAtEntity();
                itemb.setContactsDetailEntity((ContactsDetailEntity) contacts.get(i).getList().get(j));
                items.add(itemb);
                position += 1;
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are read from items directly; this always returns null.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int section) {
        // Walks from the chosen letter back towards ↑ and returns the header of the nearest letter
        // that has contacts. Example: with B and D present, C returns B's header row. After any
        // rebuild ↑ is present, so the search ends at row 0 at worst.
        for (int i = section; i >= 0; i--) {
            if (sectionLetters.contains(sections[i])) {
                return sectionPositions.get(sections[i]);
            }
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Always 0, so the index cannot tell which letter a scrolled row belongs to.
        return 0;
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PickAtEntity entity = items.get(position);
        // A non-empty letter marks a header row; contact rows are built from the attached contact
        // detail. Both kinds inflate a new view on each call.
        if (!StringUtils2.isEmpty(entity.getLetter())) {
            View view = inflater.inflate(R.layout.item_pick_at_letter, parent, false);
            TextView letter = view.findViewById(R.id.tv_letter);
            letter.setText(entity.getLetter() + "");
            return view;
        } else {
            View view = inflater.inflate(R.layout.item_pick_at_detail, parent, false);
            ImageView iv_face = view.findViewById(R.id.iv_face);
            TextView tv_name = view.findViewById(R.id.tv_name);
            View view_bold = view.findViewById(R.id.divider_short);
            // Header rows have a letter and contact rows do not (getLetter gives "" for them), so
            // the short divider shows only when the next row is another contact.
            if (position + 1 < items.size() && items.get(position + 1) != null && items.get(position + 1).getLetter() != null) {
                if (items.get(position).getLetter().equals(items.get(position + 1).getLetter())) {
                    view_bold.setVisibility(View.VISIBLE);
                } else {
                    view_bold.setVisibility(View.GONE);
                }
            } else {
                view_bold.setVisibility(View.GONE);
            }
            // The avatar string is parsed as a Uri before loading.
            ImageLoadUtil.INSTANCE.loadUri(iv_face, Uri.parse(entity.getContactsDetailEntity().getAvatar()));
            tv_name.setText(entity.getContactsDetailEntity().getNickname());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picked contact is put on the activity's own launch intent under entity,
                    // which becomes the result data.
                    getActivity().setResult(Activity.RESULT_OK, getActivity().getIntent().putExtra("entity", entity.getContactsDetailEntity()));
                    getActivity().finish();
                }
            });
            return view;
        }
    }
}
