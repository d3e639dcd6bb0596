/*
 * Feeds a list view of countries grouped by initial letter, with a search bar as the first row and
 * a side index for jumping between letters. setCountryData copies the grouped data and calls
 * rebuildItems. rebuildItems flattens the groups into one list of letter headers and country rows,
 * and records the adapter position of each header. getView shifts every list index by one to make
 * room for the search row, and getPositionForSection reads the recorded header positions. Clicks
 * on the search bar and on country rows go to listeners the caller sets.
 */
package com.ixtavik.forum.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.login.AllCountryEntity;
import com.ixtavik.forum.entity.login.CountryDetailEntity;
import com.ixtavik.forum.entity.login.SelectCountryEntity;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CountryListAdapter extends BaseAdapter implements SectionIndexer {
    public Context context;
    public LayoutInflater inflater;
    public SearchClickListener searchListener;
    public CountryClickListener countryClickListener;
    public List<SelectCountryEntity.CountryDataEntity> countryData = new ArrayList<>();
    public List<AllCountryEntity> items = new ArrayList<>();
    public Map<String, Integer> sectionPositions = new HashMap<>();
    /**
     * Entries shown by the fast-scroll index. "↑" stands for the search row at position 0, and
     * rebuildItems may overwrite the last entry.
     */
    public String[] sections = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R"
            , "S", "T", "U", "V", "W", "X", "Y", "Z", "~"};
    public List<String> sectionLetters = new ArrayList<>();

    public CountryListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The argument must be non-null, since addAll would throw on it. It replaces the previous
     * contents instead of appending to them.
     */
    public void setCountryData(List<SelectCountryEntity.CountryDataEntity> countryData) {
        if (this.countryData != null) {
            this.countryData.clear();
        }
        this.countryData.addAll(countryData);
        rebuildItems();
        notifyDataSetChanged();
    }

    public List<AllCountryEntity> getItems() {
        return items;
    }

    public String[] getSections() {
        return sections;
    }

    /**
     * Example: groups A (two countries) and B (one) give items [A, c1, c2, B, c3]. Header A gets
     * position 1 and header B gets position 4, which is its items index 3 plus one for the search
     * row.
     */
    public final void rebuildItems() {
        sectionLetters.clear();
        sectionLetters.clear();
        sectionPositions.clear();
        items.clear();
        // "↑" is always present after a rebuild and always maps to the search row, so a section
        // lookup can fall back to it.
        sectionLetters.add(sections[0]);
        sectionPositions.put(sections[0], 0);
        List<String> list = Arrays.asList(sections);
        int position = 0;
        for (int i = 0; i < countryData.size(); i++) {
            String letter = countryData.get(i).getLetter();
            // an unknown letter in the last group takes the place of the final index entry
            if (i == countryData.size() - 1 && !list.contains(letter)) {
                sections[sections.length - 1] = letter;
            }
            AllCountryEntity item = new AllCountryEntity();
            item.setLetter(letter);
            items.add(item);
            // The pre-increment makes each header's stored position equal to its items index plus
            // one, matching getView's i - 1 mapping.
            sectionPositions.put(letter, ++position);
            sectionLetters.add(letter);
            for (int j = 0; j < countryData.get(i).getList().size(); j++) {
                AllCountryEntity entity = new AllCountryEntity();
                entity.setCountryEntity(countryData.get(i).getList().get(j));
                items.add(entity);
                // Each country row advances the position, so the next header lands after all rows
                // of this group.
                ++position;
            }

        }
    }

    public void setCountryClickListener(CountryClickListener countryClickListener) {
        this.countryClickListener = countryClickListener;
    }

    public void setSearchClickListener(SearchClickListener searchClickListener) {
        this.searchListener = searchClickListener;
    }

    public interface SearchClickListener {
        void onSearchClick();
    }

    public interface CountryClickListener {
        void onCountryClick(CountryDetailEntity entity);
    }

    @Override
    public int getCount() {
        int count = 0;
        if (countryData != null && countryData.size() >= 0) {
            count += items.size();
        }
        // one extra row for the search bar at position 0
        return ++count;
    }

    @Override
    public Object getItem(int i) {
        // Rows carry no item object here, so callers read entries through getItems().
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getPositionForSection(int section) {
        // Walks back from the requested section to the nearest letter that has a group. For
        // example, a request for "C" with no C group returns the B header's position if B exists.
        // Before any rebuild sectionLetters is empty, so the loop finds nothing and returns 0.
        for (int i = section; i >= 0; i--) {
            if (sectionLetters.contains(sections[i])) {
                return sectionPositions.get(sections[i]);
            }
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v;
        // A new view is inflated on every call rather than reusing the given view, because three
        // different layouts share the list.
        if (i == 0) {
            v = inflater.inflate(R.layout.item_country_top, viewGroup, false);
            LinearLayout searchbar = v.findViewById(R.id.rl_searchbar);
            searchbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (searchListener != null) {
                        searchListener.onSearchClick();
                    }
                }
            });
        } else {
            final AllCountryEntity entity = items.get(i - 1);
            // Header entries are the ones with a letter set. Country entries leave it empty and
            // hold a country instead.
            if (!StringUtils2.isEmpty(entity.getLetter())) {
                v = inflater.inflate(R.layout.item_country_letter, viewGroup, false);
                TextView tvLetter = v.findViewById(R.id.tv_letter);
                tvLetter.setText(entity.getLetter() + "");
            } else {
                v = inflater.inflate(R.layout.item_country_detail, viewGroup, false);
                TextView tvName = v.findViewById(R.id.tv_country_name);
                TextView tvCode = v.findViewById(R.id.tv_country_code);
                tvName.setText(entity.getCountryEntity().getCountry());
                tvCode.setText(entity.getCountryEntity().getMobile_prefix());
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Called without a null check, so setCountryClickListener must be called
                        // before any country row can be clicked.
                        countryClickListener.onCountryClick(entity.getCountryEntity());
                    }
                });
            }
        }
        return v;
    }
}
