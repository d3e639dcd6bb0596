/*
 * One page of an emoji picker, shown as a seven-column grid. The two-argument constructor loads
 * this page's emojis for a type and stores page and type in the arguments. onCreateView reloads
 * them when emojiList is still null, which is the case for an instance built with the empty
 * constructor, then hands the list and the screen width to EmojiAdapter. Clicks on grid items do
 * nothing in this class.
 */
package com.ixtavik.forum.fragment.forum;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixtavik.forum.R;
import com.quadalio.DisplayRules;
import com.qianfanyun.base.entity.emoji.Emojicon;
import com.wangjing.utilslibrary.ActivityStack;

import java.util.ArrayList;
import java.util.List;

import emoji.EmojiCodes;

import adapter.EmojiAdapter;

import app.settings.ColorConstants;

public class Forum_Post_EmojiPageFragment extends Fragment {

    public GridView gridView;
    public List<Emojicon> emojiList;
    public EmojiAdapter emojiAdapter;

    public Forum_Post_EmojiPageFragment() {
    }

    public GridView getGridView() {
        return gridView;
    }

    /**
     * The data is loaded in the constructor; the page and type are kept in arguments too, so a
     * system-recreated instance built with the empty constructor loads them in onCreateView.
     */
    @SuppressLint("ValidFragment")
    public Forum_Post_EmojiPageFragment(int page, int type) {
        Bundle args = new Bundle();
        args.putInt("page", page);
        args.putInt("type", type);
        setArguments(args);
        loadEmojis(page, type);
    }

    public final void loadEmojis(int page, int type) {
        emojiList = new ArrayList<>();
        // When the selected colour index is above 1, every emoji of the type is shown with no
        // paging and no delete icon.
        if (ColorConstants.selectedColorIndex > 1) {
            emojiList = DisplayRules.getAllByType(type);
        } else {
            List<Emojicon> temp = DisplayRules.getAllByType(type);
            // Twenty emojis per page plus a delete icon at the end. Example: page 2 of 45 emojis
            // takes indices 40 to 44 and then the icon. Page 0 of 45 gives 20 emojis and the icon,
            // 21 cells in all. A page that starts past the end holds only the icon.
            int max = (page + 1) * 20 > temp.size() ? temp.size() : (page + 1) * 20;
            for (int i = page * 20; i < max; i++) {
                emojiList.add(temp.get(i));
            }
            Emojicon deleteIcon = new Emojicon(EmojiCodes.deleteIcon, 1, "delete:");
            emojiList.add(deleteIcon);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        gridView = new GridView(getActivity());
        gridView.setNumColumns(7);
        // The arguments' page and type default to 0 when absent.
        if (emojiList == null && getArguments() != null) {
            loadEmojis(getArguments().getInt("page"), getArguments().getInt("type"));
        }
        emojiAdapter = new EmojiAdapter(getActivity(), emojiList, getScreenWidth());
        gridView.setAdapter(emojiAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        // A transparent selector keeps grid cells from showing a highlight when pressed.
        gridView.setSelector(ContextCompat.getDrawable(ActivityStack.getAppContext(), R.color.transparent));
        return gridView;
    }

    public int getScreenWidth() {
        // Uses the hosting activity's default display, so this works only while the fragment is
        // attached.
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
