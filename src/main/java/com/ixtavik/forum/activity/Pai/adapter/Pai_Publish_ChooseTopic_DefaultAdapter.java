/*
 * Lists topics to choose from when publishing, as topic rows followed by one footer row, with
 * sticky section headers grouped by each topic's type. Type 1 topics use the recent-row layout and
 * every other type uses the hot-row layout. Headers carry a fixed title for types 1 and 2 and are
 * hidden for other types. Tapping a topic either hands it to the static dataListener on
 * Pai_Publish_ChooseTopicActivity and clears that listener, or returns the title wrapped in # as
 * the activity result; both paths finish the activity. The footer follows footerState, and a retry
 * tap sends message 1 to the supplied handler.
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

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Pai.Pai_Publish_ChooseTopicActivity;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import image2.ImageLoader;
import image2.ImageOptions;

import java.util.List;

public class Pai_Publish_ChooseTopic_DefaultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter {
    public static final int TYPE_RECENT = 0;
    public static final int TYPE_HOT = 1;
    public static final int TYPE_FOOTER = 2;
    /**
     * 1 shows the spinner, 2 the no-more text and 3 the retry text; other values leave the footer
     * views unchanged. It starts at 1, so the footer shows loading first.
     */
    public int footerState = 1;
    public LayoutInflater inflater;
    /**
     * Held by reference, so clear and addTopics change the caller's list.
     */
    public List<InfoFlowTopicEntity> topics;
    public Context context;
    public Handler handler;
    /**
     * Finished on every topic tap, and on the result path it also receives the chosen title.
     */
    public Pai_Publish_ChooseTopicActivity activity;

    public Pai_Publish_ChooseTopic_DefaultAdapter(Context context, List<InfoFlowTopicEntity> topicList, Handler handler, Pai_Publish_ChooseTopicActivity activity) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.topics = topicList;
        this.handler = handler;
        this.activity = activity;
    }

    /**
     * The footer remains, leaving an item count of 1.
     */
    public void clear() {
        topics.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pai_publish_choosetopic_head, parent, false);
        return new ChooseTopicHeadViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChooseTopicHeadViewHolder publishHolder = (ChooseTopicHeadViewHolder) holder;
        // Nothing is bound for the footer position or an empty list, so such a header keeps its
        // earlier state.
        if (topics != null && !topics.isEmpty() && position < topics.size()) {
            int type = topics.get(position).getType();

            switch (type) {
                case 1:
                    publishHolder.rootLayout.setVisibility(View.VISIBLE);
                    // Type 1 is the recently-used section and type 2 below is the popular section.
                    publishHolder.titleText.setText("最近使用");
                    break;
                case 2:
                    publishHolder.rootLayout.setVisibility(View.VISIBLE);
                    publishHolder.titleText.setText("热门");
                    break;
                default:
                    publishHolder.rootLayout.setVisibility(View.GONE);
                    break;
            }
        }

    }

    /**
     * Ids follow topic types, so same-type neighbours share one header. For example, types [1, 2,
     * 2] give 1, 2, 2, and the footer at position 3 gets 2, so it falls in the last section. An
     * empty list leaves the footer at position 0 with 33. An exception, such as a null list
     * reaching topics.size(), returns 1.
     */
    @Override
    public long getHeaderId(int position) {
        try {
            int type = 33;
            if (topics != null && !topics.isEmpty() && position < topics.size())
                type = topics.get(position).getType();
            // the footer shares the header of the last topic
            if (position == topics.size() && position != 0) {
                // Reading position - 1 is in range here because position != 0 rules out the empty
                // list.
                type = topics.get(position - 1).getType();
            }
            return type;
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so the count never drops below 1.
        return topics.size() + 1;
    }

    @Override
    public int getItemViewType(int pos) {
        // The final position is always the footer, so topics.get below never reads past the end of
        // the list.
        if (pos + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        // Type 1 gets the recent layout; every other type, not just 2, gets the hot layout.
        if (topics.get(pos).getType() == 1) {
            return TYPE_RECENT;
        }
        return TYPE_HOT;

    }

    public static class RecentTopicViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView descriptionText;
        public TextView nameText;
        public RelativeLayout itemLayout;

        public RecentTopicViewHolder(View inflate) {
            super(inflate);
            icon = inflate.findViewById(R.id.iv_choose_topic_recent);
            nameText = inflate.findViewById(R.id.choose_topic_recent_tv_name);
            descriptionText = inflate.findViewById(R.id.choose_topic_recent_tv_description);
            itemLayout = inflate.findViewById(R.id.rel_item_topic_choose_recent);
        }
    }

    public static class HotTopicViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView descriptionText;
        public TextView nameText;
        public RelativeLayout itemLayout;

        public HotTopicViewHolder(View inflate) {
            super(inflate);
            nameText = inflate.findViewById(R.id.choose_topic_hot_tv_name);
            descriptionText = inflate.findViewById(R.id.choose_topic_hot_tv_description);
            icon = inflate.findViewById(R.id.iv_choose_topic_hot);
            itemLayout = inflate.findViewById(R.id.rel_item_topic_choose_hot);
        }
    }

    public static class ChooseTopicHeadViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public LinearLayout rootLayout;

        public ChooseTopicHeadViewHolder(View inflate) {
            super(inflate);
            titleText = inflate.findViewById(R.id.choosetopic_tv_head);
            rootLayout = inflate.findViewById(R.id.choosetopic_ll_root);
        }
    }

    /**
     * The second list's entries follow the first's. preSize is chosen by the caller and only sets
     * where the insert notice starts.
     */
    public void addTopics(List<InfoFlowTopicEntity> topicList, List<InfoFlowTopicEntity> mingziList, int preSize) {
        if (topicList != null && !topicList.isEmpty()) {
            topics.addAll(topicList);
        }
        if (mingziList != null && !mingziList.isEmpty()) {
            topics.addAll(mingziList);
        }
        // Every added topic is announced, from position preSize - 1 (the old footer's).
        notifyItemRangeInserted(preSize - 1, topics.size() - (preSize - 1));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class chosen in onCreateViewHolder from the view type.
        if (holder instanceof RecentTopicViewHolder) {
            RecentTopicViewHolder topicHolder = (RecentTopicViewHolder) holder;
            final InfoFlowTopicEntity localTopic = topics.get(position);
            ImageLoader.INSTANCE.loadUrlWithOptions(topicHolder.icon, "" + localTopic.getIcon(), ImageOptions.Companion.centerCropBuilder().errorRes(R.color.color_c3c3c3).placeholderRes(R.color.color_c3c3c3).build());
            // Title and description are passed as they are, without the "" prefix used for the
            // icon URL.
            topicHolder.nameText.setText(localTopic.getTitle());
            topicHolder.descriptionText.setText(localTopic.getDesc());
            topicHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is used once: it is cleared after receiving the topic, so later
                    // taps take the result path unless it is set again.
                    if (Pai_Publish_ChooseTopicActivity.dataListener!=null){
                        Pai_Publish_ChooseTopicActivity.dataListener.getData(localTopic);
                        Pai_Publish_ChooseTopicActivity.dataListener=null;
                        activity.finish();
                        return;
                    }
                    Intent intent =new Intent();
                    // The title is wrapped in #, so a topic titled abc returns #abc#.
                    intent.putExtra("pai_name","#"+localTopic.getTitle()+"#");
                    activity.setResult(Activity.RESULT_OK,intent);
                    activity.finish();
                }
            });
        } else if (holder instanceof HotTopicViewHolder) {
            HotTopicViewHolder topicHolder = (HotTopicViewHolder) holder;
            final InfoFlowTopicEntity localTopic = topics.get(position);
            ImageLoader.INSTANCE.loadUrlWithOptions(topicHolder.icon, "" + localTopic.getIcon(), ImageOptions.Companion.centerCropBuilder().errorRes(R.color.color_c3c3c3).placeholderRes(R.color.color_c3c3c3).build());
            topicHolder.descriptionText.setText(localTopic.getDesc());
            topicHolder.nameText.setText(localTopic.getTitle());
            topicHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Pai_Publish_ChooseTopicActivity.dataListener!=null){
                        Pai_Publish_ChooseTopicActivity.dataListener.getData(localTopic);
                        Pai_Publish_ChooseTopicActivity.dataListener=null;
                        activity.finish();
                        return;
                    }
                    Intent intent =new Intent();
                    intent.putExtra("pai_name","#"+localTopic.getTitle()+"#");
                    activity.setResult(Activity.RESULT_OK,intent);
                    activity.finish();
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            // Every footer state shows exactly one of its three views.
            switch (footerState) {
                case 1:
                    footerHolder.progressBar.setVisibility(View.VISIBLE);
                    footerHolder.againText.setVisibility(View.GONE);
                    footerHolder.noMoreText.setVisibility(View.GONE);
                    break;
                case 2:
                    footerHolder.progressBar.setVisibility(View.GONE);
                    footerHolder.againText.setVisibility(View.GONE);
                    footerHolder.noMoreText.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    footerHolder.progressBar.setVisibility(View.GONE);
                    footerHolder.againText.setVisibility(View.VISIBLE);
                    footerHolder.noMoreText.setVisibility(View.GONE);
                    break;
            }
            footerHolder.againText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This only asks the handler to retry; the footer stays in state 3 until
                    // setFooterState is called.
                    handler.sendEmptyMessage(1);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_RECENT and TYPE_HOT gets the footer layout.
        if (viewType == TYPE_RECENT) {
            View inflate = inflater.inflate(R.layout.item_pai_choosetopic_recently, parent, false);
            return new RecentTopicViewHolder(inflate);
        } else if (viewType == TYPE_HOT) {
            View inflate = inflater.inflate(R.layout.item_pai_choosetopic_hot, parent, false);
            return new HotTopicViewHolder(inflate);
        } else {
            View inflate = inflater.inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(inflate);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView noMoreText;
        public TextView againText;
        public ProgressBar progressBar;
        public LinearLayout footerLayout;

        public FooterViewHolder(View inflate) {
            super(inflate);
            noMoreText = inflate.findViewById(R.id.tv_footer_nomore);
            againText = inflate.findViewById(R.id.tv_footer_again);
            progressBar = inflate.findViewById(R.id.pro_footer);
            footerLayout = inflate.findViewById(R.id.ll_footer);
        }
    }

    /**
     * Only the footer row is rebound, and it shows the view chosen by the new state.
     */
    public void setFooterState(int state) {
        this.footerState = state;
        // the footer is the last item
        notifyItemChanged(getItemCount() - 1);
    }

}
