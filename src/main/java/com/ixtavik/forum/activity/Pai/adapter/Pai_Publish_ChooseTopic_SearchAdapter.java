/*
 * Feeds a RecyclerView of topic search results followed by one footer row, whose loading, no-more
 * or retry look is picked by footerState. Callers grow or shrink the topic list through addData,
 * clear and the insert and remove methods, and each of them notifies the view. Tapping a topic
 * whose title is 2 to 32 characters long either hands the entity to the activity's static
 * dataListener or returns "#title#" as the activity result, and then finishes the activity. A tap
 * on the retry footer only posts message 2 to the handler passed in.
 */
package com.ixtavik.forum.activity.Pai.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Pai.Pai_Publish_ChooseTopicActivity;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;
import com.wangjing.utilslibrary.LogUtil;

import java.util.List;

import image2.ImageLoader;
import image2.ImageOptions;

/**
 * 搜索话题界面的adapter
 */
public class Pai_Publish_ChooseTopic_SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    /**
     * Held by reference, so addData, clear, insert and remove change the caller's list as well.
     */
    public List<InfoFlowTopicEntity> topics;
    public Context context;
    public static final int TYPE_TOPIC = 0;
    public static final int TYPE_FOOTER = 1;
    public Handler handler;
    /**
     * 1 shows the progress bar, 2 the no-more text and 3 the retry text. It starts at 1, so a
     * fresh list shows its footer as loading.
     */
    public int footerState = 1;
    public Pai_Publish_ChooseTopicActivity activity;

    /**
     * The activity is kept so a row tap can set its result and finish it. The handler receives the
     * retry message.
     */
    public Pai_Publish_ChooseTopic_SearchAdapter(Context context, List<InfoFlowTopicEntity> topics, Handler handler, Pai_Publish_ChooseTopicActivity activity) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.topics = topics;
        this.handler = handler;
        this.activity = activity;
    }

    public static final int[] TOPIC_COLORS = {R.color.color_1, R.color.color_2, R.color.color_3, R.color.color_4, R.color.color_5,
            R.color.color_6, R.color.color_7, R.color.color_8};

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOPIC) {
            View v = inflater.inflate(R.layout.item_pai_search_topic, parent, false);
            return new TopicViewHolder(v);
        } else {
            View v = inflater.inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(v);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, footer included, so the footer reflects footerState
     * again.
     */
    public void addData(final List<InfoFlowTopicEntity> add) {
        topics.addAll(add);
        notifyDataSetChanged();
    }

    public void clear() {
        topics.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so an empty list still has one item: position 0 is the
        // footer.
        return topics.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is a footer. With 3 topics the count is 4, and position 3 is the
        // footer.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        return TYPE_TOPIC;
    }

    /**
     * Unlike insertItems, the position here is the 0-based list index.
     */
    public void insertItem(InfoFlowTopicEntity topicEntity, int position) {
        topics.add(position, topicEntity);
        notifyItemInserted(position);
    }

    public void insertItems(List<InfoFlowTopicEntity> add, int position) {
        // Takes a 1-based position: inserting at 3 puts the first new topic at list index 2. Every
        // inserted row is announced to the RecyclerView, none for an empty list.
        topics.addAll(position - 1, add);
        notifyItemRangeInserted(position - 1, add.size());
    }

    /**
     * Takes a 0-based list index.
     */
    public void removeItem(int position) {
        topics.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).footerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            // Any state other than 1, 2 or 3 leaves the three views as the recycled holder last
            // had them.
            switch (footerState) {
                case 1: // loading
                    ((FooterViewHolder) holder).progressView.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).againView.setVisibility(View.GONE);
                    ((FooterViewHolder) holder).nomoreView.setVisibility(View.GONE);
                    break;
                case 2: // no more data
                    ((FooterViewHolder) holder).progressView.setVisibility(View.GONE);
                    ((FooterViewHolder) holder).againView.setVisibility(View.GONE);
                    ((FooterViewHolder) holder).nomoreView.setVisibility(View.VISIBLE);
                    break;
                case 3: // load failed, tap to retry
                    ((FooterViewHolder) holder).progressView.setVisibility(View.GONE);
                    ((FooterViewHolder) holder).againView.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).nomoreView.setVisibility(View.GONE);
                    break;
            }
            ((FooterViewHolder) holder).againView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The footer does not reload anything itself. Message 2 is the only signal,
                    // and the handler decides what a retry does.
                    handler.sendEmptyMessage(2);
                }
            });
        } else if (holder instanceof TopicViewHolder) {
            try {
                // Any exception while binding is caught below, so a bad entity leaves its row
                // partly filled in but does not crash the list.
                final InfoFlowTopicEntity topic = topics.get(position);
                ((TopicViewHolder) holder).nameView.setText(topic.getTitle() + "");
                ((TopicViewHolder) holder).descriptionView.setText(topic.getDesc() + "");
                // Appending "" turns a null icon into the string "null" rather than passing null
                // to the loader.
                ImageLoader.INSTANCE.loadUrlWithOptions(((TopicViewHolder) holder).iconView, topic.getIcon() + "", ImageOptions.Companion.centerCropBuilder().errorRes(R.color.color_c3c3c3).placeholderRes(R.color.color_c3c3c3).build());
                ((TopicViewHolder) holder).itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Lengths are counted in Java chars. A title of 1 or 33 chars only shows
                        // the toast and keeps the activity open.
                        int titleLength = topic.getTitle().length();
                        if (titleLength >= 2 && titleLength <= 32) {
                            if (Pai_Publish_ChooseTopicActivity.dataListener != null) {
                                Pai_Publish_ChooseTopicActivity.dataListener.getData(topic);
                                // The listener is cleared after one use, so the next time the
                                // activity is opened it falls back to the result path unless a
                                // listener is set again.
                                Pai_Publish_ChooseTopicActivity.dataListener = null;
                                activity.finish();
                            } else {
                                // The result carries the title wrapped in hashes, so the title
                                // "abc" is sent as "#abc#" under the key "pai_name".
                                Intent intent = new Intent();
                                intent.putExtra("pai_name", "#" + topic.getTitle() + "#");
                                LogUtil.log("lihua", "choose pai_name:" + topic.getTitle());
                                activity.setResult(Activity.RESULT_OK, intent);
                                activity.finish();
                            }
                        } else {
                            Toast.makeText(context, "话题限制长度2-32个字", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } catch (Exception e) {
                // Only logs the error; the row stays bound with whatever was set before the
                // failure.
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up the four footer views once per inflated footer, so onBindViewHolder can switch
     * their visibility.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView nomoreView;
        public TextView againView;
        public ProgressBar progressView;
        public LinearLayout footerLayout;

        public FooterViewHolder(View view) {
            super(view);
            nomoreView = view.findViewById(R.id.tv_footer_nomore);
            againView = view.findViewById(R.id.tv_footer_again);
            progressView = view.findViewById(R.id.pro_footer);
            footerLayout = view.findViewById(R.id.ll_footer);
        }
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView descriptionView;
        public ImageView iconView;
        public RelativeLayout itemLayout;

        public TopicViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_name);
            descriptionView = view.findViewById(R.id.tv_description);
            iconView = view.findViewById(R.id.imageView);
            itemLayout = view.findViewById(R.id.rel_item_topic);
        }
    }

    /**
     * Pass 1, 2 or 3 as described at footerState. Only the footer row is rebound, not the topic
     * rows.
     */
    public void setFooterState(int state) {
        footerState = state;
        // the footer is the last item
        notifyItemChanged(getItemCount() - 1);
    }
}
