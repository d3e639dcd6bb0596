/*
 * topics, selected and the container's children are three parallel sequences sharing one index:
 * setTopic rebuilds them together, and applyState relies on that index when it fetches child i.
 * The view never counts its own selections. onTopicClick compares against currentTopicSize, which
 * the host must refresh through setmCurrentTopicSize after each TopicSelectEvent, and
 * setTopicSelected only changes the look without posting anything.
 */
package com.ixtavik.forum.wedgit.topicview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.qianfanyun.base.entity.event.pai.TopicSelectEvent;
import com.qianfanyun.base.entity.pai.TopicEntity;
import com.qianfanyun.base.util.EventBusBridge;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布页的推荐话题条：一排可点选的“#话题”，点选或取消时发出 {@link TopicSelectEvent}；
 * 已选的话题数（setmCurrentTopicSize）到了上限（setMaxSize）时不能再选。
 */
public class TopicView extends HorizontalScrollView {

    /**
     * The single child of the scroll view, holding one chip per topic.
     */
    private final LinearLayout container;
    private final List<TopicEntity.DataEntity> topics = new ArrayList<>();
    private final List<Boolean> selected = new ArrayList<>();
    /**
     * Integer.MAX_VALUE means there is no limit until setMaxSize is called.
     */
    private int maxSize = Integer.MAX_VALUE;
    private int currentTopicSize;

    public TopicView(Context context) {
        this(context, null);
    }

    public TopicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTopic(List<TopicEntity.DataEntity> list) {
        // All three sequences are cleared together so their indices stay aligned; a null list
        // leaves the bar empty.
        topics.clear();
        selected.clear();
        container.removeAllViews();
        if (list == null) {
            return;
        }
        // Sizes are given in dp and converted to pixels: at density 3, the 10dp side padding
        // becomes 30px and the 8dp gap becomes 24px.
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < list.size(); i++) {
            // Each chip's listener captures its own copy of the index.
            final int index = i;
            topics.add(list.get(i));
            selected.add(false);
            TextView chip = new TextView(getContext());
            chip.setText("#" + list.get(i).getName());
            chip.setTextSize(13);
            chip.setGravity(Gravity.CENTER);
            chip.setPadding((int) (10 * density), (int) (4 * density), (int) (10 * density), (int) (4 * density));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = (int) (8 * density);
            chip.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTopicClick(index);
                }
            });
            container.addView(chip, params);
            // applyState finds the chip by its child index, so it must run after addView.
            applyState(i);
        }
    }

    private void onTopicClick(int index) {
        boolean select = !selected.get(index);
        // Only selecting is limited: with maxSize 3 and currentTopicSize 3, a new pick shows a
        // toast, while deselecting still goes through.
        if (select && currentTopicSize >= maxSize) {
            Toast.makeText(getContext(), "最多可添加" + maxSize + "个话题", Toast.LENGTH_SHORT).show();
            return;
        }
        // The local state changes first; the event then carries the new selection and the topic.
        setTopicSelected(index, select);
        EventBusBridge.INSTANCE.post(new TopicSelectEvent(select, topics.get(index)));
    }

    public void setTopicSelected(int index, boolean isSelected) {
        // Out-of-range indices, such as any index before setTopic has run, are ignored.
        if (index < 0 || index >= selected.size()) {
            return;
        }
        selected.set(index, isSelected);
        applyState(index);
    }

    private void applyState(int index) {
        TextView chip = (TextView) container.getChildAt(index);
        boolean on = selected.get(index);
        GradientDrawable background = new GradientDrawable();
        // A fresh drawable is made on each call; the 100px corner radius rounds the chip's ends
        // into a pill for chips up to 200px tall.
        background.setCornerRadius(100);
        background.setColor(on ? Color.parseColor("#FFE9EC") : Color.parseColor("#F5F5F5"));
        chip.setBackground(background);
        chip.setTextColor(on ? Color.parseColor("#F93952") : Color.parseColor("#666666"));
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setmCurrentTopicSize(int currentTopicSize) {
        this.currentTopicSize = currentTopicSize;
    }
}
