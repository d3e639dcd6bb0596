/*
 * Backs a contacts list with a search bar row at adapter position 0, followed by one header per
 * letter group and that group's contacts, and implements SectionIndexer so a letter index can jump
 * to a group. setContacts copies the grouped input and calls rebuildDisplayList, which flattens
 * the groups into displayList and records each header's adapter position in letterIndexMap.
 * getView then reads displayList shifted by one for the search bar. Clicks leave the adapter
 * through ContactClickListener and SearchBarClickListener.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.my.AllContactsEntity;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.entity.my.SelectContactsEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactsAdapter extends BaseAdapter implements SectionIndexer {

    public LayoutInflater inflater;
    public List<SelectContactsEntity.ContactsEntity> contactsList = new ArrayList<>();
    public List<AllContactsEntity> displayList = new ArrayList<>();
    /**
     * Maps a group letter to the adapter position of its header, counting the search bar as
     * position 0, so "↑" always maps to 0.
     */
    public Map<String, Integer> letterIndexMap = new HashMap<>();
    /**
     * Index letters returned by getSections. rebuildDisplayList may overwrite the final slot, and
     * that change stays in the array for later rebuilds and calls.
     */
    public String[] sectionLetters = new String[]{"↑", "A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z", "~"};

    /**
     * Letters that currently have a header, plus "↑". getPositionForSection uses it to skip
     * letters with no group.
     */
    public List<String> letterList = new ArrayList<>();

    public ContactClickListener contactClickListener;
    public SearchBarClickListener searchBarClickListener;

    public ContactsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setContacts(List<SelectContactsEntity.ContactsEntity> entityList) {
        if (contactsList != null) {
            contactsList.clear();
        }
        contactsList.addAll(entityList);
        rebuildDisplayList();
        notifyDataSetChanged();
    }

    public List<AllContactsEntity> getDisplayList() {
        return displayList;
    }

    /**
     * Flattens contactsList into displayList, inserting a header entry (letter set, no contact)
     * before each group's contacts. For groups A with two contacts and B with one, displayList
     * becomes [A, a1, a2, B, b1] and letterIndexMap gets A→1 and B→4, which match adapter
     * positions once the search bar takes 0.
     */
    public final void rebuildDisplayList() {
        letterList.clear();
        letterList.clear();
        letterIndexMap.clear();
        displayList.clear();
        letterList.add(sectionLetters[0]);
        letterIndexMap.put(sectionLetters[0], 0);
        List<String> sectionLettersList = Arrays.asList(sectionLetters);
        int index = 0;
        for (int i = 0; i < contactsList.size(); i++) {
            String letter = contactsList.get(i).getLetter();
            // Only the last group's letter is checked here: if it is not already an index letter,
            // it replaces the final slot so the index can reach it.
            if ((i == (contactsList.size() - 1)) && !sectionLettersList.contains(letter)) {
                sectionLetters[sectionLetters.length - 1] = letter;
            }
            AllContactsEntity entity = new AllContactsEntity();
            entity.setLetter(letter);
            displayList.add(entity);
            // index is incremented before the put, which shifts every header position up by one to
            // leave room for the search bar.
            index++;
            letterIndexMap.put(letter, index);
            letterList.add(letter);
            for (int j = 0; j < contactsList.get(i).getList().size(); j++) {
                AllContactsEntity entity2 = new AllContactsEntity();
                entity2.setContactsDetailEntity(contactsList.get(i).getList().get(j));
                displayList.add(entity2);
                index++;
            }
        }
    }

    public void setContactClickListener(ContactClickListener contactClickListener) {
        this.contactClickListener = contactClickListener;
    }

    public void setSearchBarClickListener(SearchBarClickListener searchBarClickListener) {
        this.searchBarClickListener = searchBarClickListener;
    }

    @Override
    public int getCount() {
        int listSize = 0;
        if (contactsList != null && contactsList.size() >= 0) {
            listSize += displayList.size();
        }
        // One extra row for the search bar, so an empty contact list still yields a count of 1.
        return listSize + 1;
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
        // Walks back from the requested section to the nearest letter that has a group. With only
        // A and B present, asking for C checks C, then finds B and returns 4 in the example above.
        // After a rebuild "↑" is always present, so the walk returns 0 at worst.
        for (int i = section; i >= 0; i--) {
            if (letterList.contains(sectionLetters[i])) {
                return letterIndexMap.get(sectionLetters[i]);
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
        return sectionLetters;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (position == 0) {
            view = inflater.inflate(R.layout.item_contacts_top, parent, false);
            LinearLayout rlSearchBar = view.findViewById(R.id.rl_searchbar);
            rlSearchBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (searchBarClickListener != null) {
                        searchBarClickListener.onSearchBarClick();
                    }
                }
            });
        } else {
            // Adapter positions are one ahead of displayList because of the search bar row.
            AllContactsEntity allContactsEntity = displayList.get(position - 1);
            // Header entries carry a letter; contact entries leave it empty and carry a
            // ContactsDetailEntity instead.
            if (!StringUtils2.isEmpty(allContactsEntity.getLetter())) {
                view = inflater.inflate(R.layout.item_contacts_letter, parent, false);
                TextView tvLetter = view.findViewById(R.id.tv_letter);
                tvLetter.setText(allContactsEntity.getLetter() + "");
            } else {
                view = inflater.inflate(R.layout.item_contacts_detail, parent, false);
                ImageView imvFace = view.findViewById(R.id.iv_face);
                TextView tvName = view.findViewById(R.id.tv_name);
                View dividerShort = view.findViewById(R.id.divider_short);
                View dividerLong = view.findViewById(R.id.divider_long);
                // displayList.get(position) is the entry after this one. The last contact, or one
                // followed by a header, gets the long divider; one followed by another contact
                // gets the short divider.
                if (displayList.size() <= position) {
                    dividerLong.setVisibility(View.VISIBLE);
                    dividerShort.setVisibility(View.GONE);
                } else {
                    if (displayList.get(position).getContactsDetailEntity() != null) {
                        dividerLong.setVisibility(View.GONE);
                        dividerShort.setVisibility(View.VISIBLE);
                    } else {
                        dividerLong.setVisibility(View.VISIBLE);
                        dividerShort.setVisibility(View.GONE);
                    }
                }
                ImageLoadUtil.INSTANCE.loadImage(imvFace, Uri.parse(allContactsEntity.getContactsDetailEntity().getAvatar()));
                tvName.setText(allContactsEntity.getContactsDetailEntity().getNickname());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        contactClickListener.onContactClick(allContactsEntity.getContactsDetailEntity());
                    }
                });
            }
        }
        return view;
    }

    public interface ContactClickListener {
        void onContactClick(ContactsDetailEntity entity);
    }

    public interface SearchBarClickListener {
        void onSearchBarClick();
    }

}
