/*
 * Hosts a paged emoji picker. Construction inflates a layout that holds a ViewPager and a
 * CircleIndicator. The public initView(FragmentManager, DataCallback) must then be called to
 * attach a pager adapter whose pages are NewPublishEmojiPageFragment instances that share one
 * callback, and to bind the indicator to the pager.
 */
package com.ixtavik.forum.newforum.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.forum.NewPublishEmojiPageFragment;
import com.quadalio.DisplayRules;
import com.qianfanyun.base.entity.emoji.Emojicon;
import com.qianfanyun.base.wedgit.CircleIndicator;

import callback3.DataCallback;

public class ExpressionView extends LinearLayout {
    public Context mContext;
    private CircleIndicator circleIndicator;

    public ExpressionView(Context context) {
        super(context);
        initView(context);
    }

    public ExpressionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ExpressionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private ViewPager emoji_viewpager;



    private void initView(Context context) {
        mContext=context;
        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // so both lookups below find them.
        View view=inflate(context,R.layout.layout_expression,this);
        emoji_viewpager=view.findViewById(R.id.emoji_viewpager);
        circleIndicator=view.findViewById(R.id.circleIndicator);
    }
    public void initView(FragmentManager fragmentManager, DataCallback<Emojicon> emojiconGetDataListener){
        emoji_viewpager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public int getCount() {
                int size=DisplayRules.getAllByType(0).size()-1;
                // Page count is the ceiling of the type-0 entry count over 20: 45 entries give 44,
                // then 64 / 20 = 3 pages; 40 entries give 59 / 20 = 2; no entries give 19 / 20 =
                // 0.
                return (size + 20 ) / 20;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return new NewPublishEmojiPageFragment(position,0,emojiconGetDataListener);
            }
        });
        // Runs after setAdapter, so the pager already has its adapter when it is handed to the
        // indicator.
        circleIndicator.setViewPager(emoji_viewpager);
    }

}
