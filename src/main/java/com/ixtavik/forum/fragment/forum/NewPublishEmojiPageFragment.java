/*
 * Builds one page of an emoji picker as a seven-column grid and reports taps on it. The
 * constructors that take arguments call loadEmojis, which gets one emoji type from DisplayRules.
 * Unless ColorConstants.selectedColorIndex is above 1, it keeps only a 20-item slice and adds a
 * delete entry at the end. onCreateView wraps the list in an EmojiAdapter sized by the screen
 * width. A tap goes to emojiSelectListener if one was given; otherwise it is posted on the
 * application bus as a PublishDraftParams.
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

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.quadalio.DisplayRules;
import com.qianfanyun.base.entity.emoji.Emojicon;
import com.qianfanyun.base.wedgit.NoScrollGridView;
import com.wangjing.utilslibrary.ActivityStack;

import java.util.ArrayList;
import java.util.List;

import adapter.EmojiAdapter;
import app.model2.PublishDraftParams;
import app.settings.ColorConstants;
import callback3.DataCallback;
import emoji.EmojiCodes;

/**
 * 表情页的fragment，每个页面显示的表情
 */

public class NewPublishEmojiPageFragment extends Fragment {
    /**
     * Filled by loadEmojis; the no-argument constructor leaves it null until loadEmojis is called.
     */
    public List<Emojicon> emojiList;
    public View contentView;
    public NoScrollGridView gridView;
    public EmojiAdapter adapter;

    public GridView getGridView() {
        return gridView;
    }

    public DataCallback<Emojicon> emojiSelectListener;

    public NewPublishEmojiPageFragment() {
    }

    @SuppressLint("ValidFragment")
    public NewPublishEmojiPageFragment(int pagesize, int position) {
        loadEmojis(pagesize, position);
    }

    @SuppressLint("ValidFragment")
    public NewPublishEmojiPageFragment(int pagesize, int position, DataCallback<Emojicon> emojiSelectListener) {
        this.emojiSelectListener = emojiSelectListener;
        loadEmojis(pagesize, position);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        gridView = new NoScrollGridView(getActivity());
        gridView.setNumColumns(7);
        // getScreenWidth reads the activity's window manager, so this needs the fragment attached
        // to an activity.
        adapter = new EmojiAdapter(getActivity(), emojiList, getScreenWidth());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //如果有自定义点击事件，则使用自定义的
                if (emojiSelectListener != null)
                    emojiSelectListener.getData(emojiList.get(position));
                    //否则使用默认的
                else {
                    // The default path carries the tap as location "type_emoji", the grid as
                    // spinner, this page's list, and the tapped index in maxCount.
                    PublishDraftParams draftParams = new PublishDraftParams();
                    draftParams.setLocation("type_emoji");
                    draftParams.setSpinner(parent);
                    draftParams.setEmojis(NewPublishEmojiPageFragment.this.emojiList);
                    draftParams.setMaxCount(position);
                    MyApplication.getBus().post(draftParams);
                }
            }
        });
        gridView.setSelector(ContextCompat.getDrawable(ActivityStack.getCurrentActivity(), R.color.transparent));
        return gridView;
    }

    public int getScreenWidth() {
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * pagesize acts as a zero-based page index and position as the emoji type. For pagesize 2 and
     * 45 emojis of that type, the loop copies indices 40 to 44, then the delete entry makes 6
     * cells; a page index past the end copies nothing and leaves only the delete entry.
     */
    public final void loadEmojis(int pagesize, int position) {
        emojiList = new ArrayList<>();
        // Above 1 the whole type list replaces the new ArrayList, with no slicing and no delete
        // entry.
        if (ColorConstants.selectedColorIndex > 1) {
            emojiList = DisplayRules.getAllByType(position);
        } else {
            List<Emojicon> allEmojis = DisplayRules.getAllByType(position);
            for (int i = pagesize * 20, end = Math.min((pagesize + 1) * 20, allEmojis.size()); i < end; i++) {
                emojiList.add(allEmojis.get(i));
            }
            // 每页末尾加删除按钮
            Emojicon emojicon = new Emojicon(EmojiCodes.DELETE_CODE, 1, "delete:");
            emojicon.setDeleteIcon(true);
            emojiList.add(emojicon);
        }
    }
}
