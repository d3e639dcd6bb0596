/*
 * Shows one page of emoji in a seven-column grid and inserts the tapped emoji into the publish
 * screen's input field. The page's list is built by loadEmojiPage, either from the constructor or,
 * for a fragment recreated through the empty constructor, from the saved arguments in
 * onCreateView. When ColorConstants.selectedColorIndex is above 1, the whole type is a single page
 * with no delete key. Otherwise each page holds up to twenty emoji followed by a delete cell, and
 * tapping that cell sends a delete key to the input.
 */
package com.ixtavik.forum.fragment.pai;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixtavik.forum.R;
import com.quadalio.DisplayRules;
import com.qianfanyun.base.entity.emoji.Emojicon;
import com.wangjing.utilslibrary.ActivityStack;

import app.emoji.EmojiUtils;
import app.settings.ColorConstants;
import java.util.ArrayList;
import java.util.List;

import emoji.EmojiCodes;
import adapter.EmojiAdapter;

public class Pai_Publish_EmojiPageFragment extends Fragment {
    public List<Emojicon> emojis;
    public GridView gridView;
    public EmojiAdapter emojiAdapter;

    public Pai_Publish_EmojiPageFragment() {}

    /**
     * emojis is filled in the constructor; the page and type are kept in the arguments too, so a
     * fragment the system makes again through the empty constructor loads them in onCreateView.
     */
    public @SuppressLint("ValidFragment")
    Pai_Publish_EmojiPageFragment(int pagerPosition, int emojiType) {
        Bundle args = new Bundle();
        args.putInt("page", pagerPosition);
        args.putInt("type", emojiType);
        setArguments(args);
        this.loadEmojiPage(pagerPosition, emojiType);
    }

    /**
     * Static accessor used by the item click listener to read the current page's list size.
     */
    public static List getEmojis(Pai_Publish_EmojiPageFragment fragment) {
        return fragment.emojis;
    }

    public GridView getGridView() {
        return gridView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        gridView = new GridView(getActivity());
        gridView.setNumColumns(7);
        // Loads only when the constructor did not, which is the case for a fragment rebuilt from
        // its arguments.
        if (emojis == null && getArguments() != null) {
            loadEmojiPage(getArguments().getInt("page"), getArguments().getInt("type"));
        }
        // The adapter receives the screen width in pixels from getScreenWidth.
        emojiAdapter = new EmojiAdapter(getActivity(), emojis, getScreenWidth());
        gridView.setAdapter(emojiAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The input field is looked up in the host activity on each tap, so the host
                // layout must contain pai_publish_et_input.
                EditText editText = (EditText) getActivity()
                        .findViewById(R.id.pai_publish_et_input);
                // the last cell of a paged page is the delete key; an unpaged type has none
                if (position + 1 != getEmojis(Pai_Publish_EmojiPageFragment.this).size() || ColorConstants.selectedColorIndex > 1) {
                    EmojiUtils.insertEmoji(editText, (Emojicon) parent.getAdapter().getItem(
                            position));
                } else {
                    EmojiUtils.sendDeleteKey(editText);
                }
            }
        });
        // A transparent selector stops a pressed cell from showing a highlight.
        gridView.setSelector(ContextCompat.getDrawable(ActivityStack.getCurrentContext(), R.color.transparent));
        return gridView;
    }



    public final void loadEmojiPage(int page, int emojiType) {
        // This fresh list is only kept on the paged branch; the other branch replaces it with the
        // whole type list.
        this.emojis = new ArrayList<>();
        if (ColorConstants.selectedColorIndex > 1) {
            emojis = DisplayRules.getAllByType(emojiType);
        } else {
            List<Emojicon> emojiList = DisplayRules.getAllByType(emojiType);
            // For a type of 45 emoji, page 2 copies indices 40 to 44, so five emoji plus the
            // delete cell make six cells. A page starting at or past the end gets only the delete
            // cell.
            int last = Math.min((page + 1) * 20, emojiList.size());
            for (int i = (page) * 20; i < last; i++){
                this.emojis.add(emojiList.get(i));
            }

            this.emojis.add(new Emojicon(EmojiCodes.DELETE_ICON, 1, "delete:"));
        }
    }

    /**
     * Measures the default display's width in pixels through the activity's window manager.
     */
    public int getScreenWidth() {
        WindowManager wm = (WindowManager) getActivity().getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
