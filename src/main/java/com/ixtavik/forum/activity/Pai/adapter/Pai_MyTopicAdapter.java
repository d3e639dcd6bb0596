/*
 * Shows a user's topics in a RecyclerView as topic rows followed by one footer row, with sticky
 * section headers grouped by each topic's type. Type 1 topics use the created-topic row and every
 * other type uses the followed-topic row. getHeaderId gives neighbouring topics of one type the
 * same id, so they share one header whose title joins userName with the topic word from the app
 * config. The topic list is the caller's own, held by reference, and addTopics, removeTopic and
 * clear change it in place before notifying the view. The footer shows loading, end-of-list or
 * retry according to footerState, and a tap on retry sends message 1 to the supplied handler.
 */
package com.ixtavik.forum.activity.Pai.adapter;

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
import com.ixtavik.forum.activity.Pai.PaiTagActivity;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;
import com.qianfanyun.skinlibrary.ConfigProvider;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import image2.ImageLoader;
import image2.ImageOptions;

import java.util.List;

/**
 * Being a StickyRecyclerHeadersAdapter, it also supplies header views, which are built in
 * onCreateHeaderViewHolder, bound in onBindHeaderViewHolder and grouped by the ids from
 * getHeaderId.
 */
public class Pai_MyTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter{
    /**
     * View types: getItemViewType returns TYPE_FOOTER only for the last position, TYPE_MY for
     * topics of type 1, and TYPE_FOLLOW for all other topics.
     */
    public static final int TYPE_MY = 0;
    public static final int TYPE_FOLLOW = 1;
    public static final int TYPE_FOOTER = 2;
    /**
     * 1 shows the spinner, 2 the no-more text and 3 the retry text; any other value leaves the
     * footer views as they were. It starts at 1, so the footer shows loading until setFooterState
     * is called.
     */
    public int footerState = 1;
    public LayoutInflater inflater;
    public List<InfoFlowTopicEntity> topics;
    public Context context;
    /**
     * Receives an empty message 1 each time the footer's retry text is tapped.
     */
    public Handler handler;
    public String userName;


    public Pai_MyTopicAdapter(Context context, List<InfoFlowTopicEntity> topicList, Handler handler, String userName) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.handler = handler;
        // Kept by reference, not copied, so every later add, remove or clear also changes the
        // caller's list.
        this.topics = topicList;
        this.userName = userName;
    }

    /**
     * Only the topics go; the footer stays, so the item count drops to 1.
     */
    public void clear() {
        topics.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the header view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pai_mytopic_head, parent, false);
        return new HeadViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeadViewHolder topicHolder = (HeadViewHolder) holder;
        // Binds a title only for real topic positions; the footer position is handled below.
        if (topics != null && !topics.isEmpty() && position < topics.size()) {
            int type = topics.get(position).getType();
            // Read from the config on every bind, so a changed topic word shows up on the next
            // header bind.
            String tag=ConfigProvider.getInstance(context).getConfig().getOther_setting().getCopywriting().getTopic_name();
            switch (type) {
                case 1:
                    topicHolder.rootLayout.setVisibility(View.VISIBLE);
                    topicHolder.headerLayout.setVisibility(View.VISIBLE);
                    // Type 1 gives userName, then "created", then the topic word; type 2 below
                    // uses "followed" instead.
                    topicHolder.titleText.setText(userName + "创建的"+tag);
                    break;
                case 2:
                    topicHolder.rootLayout.setVisibility(View.VISIBLE);
                    topicHolder.headerLayout.setVisibility(View.VISIBLE);
                    topicHolder.titleText.setText(userName + "关注的"+tag);
                    break;
                // Only the root is hidden here; the header layout and title keep whatever
                // visibility they had.
                default:
                    topicHolder.rootLayout.setVisibility(View.GONE);
                    break;
            }
        }
        // The footer's header id is 1000, so it gets its own header, and all three views are
        // hidden to keep that header empty.
        if (topics != null && !topics.isEmpty() && position == topics.size()) {
            topicHolder.rootLayout.setVisibility(View.GONE);
            topicHolder.titleText.setVisibility(View.GONE);
            topicHolder.headerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The id is the topic's type, so each run of same-type topics shares one header. For example,
     * types [1, 1, 2] give ids 1, 1, 2, and the footer at position 3 gets 1000. With an empty list
     * the footer at position 0 keeps the default 2. Any exception also yields 2.
     */
    @Override
    public long getHeaderId(int position) {
        try {
            int type = 2;
            if (topics != null && !topics.isEmpty() && position < topics.size()) {
                type = topics.get(position).getType();
            }
            // the footer gets a header id of its own
            if (topics != null && !topics.isEmpty() && position == topics.size()) {
                type = 1000;
            }
            return type;
        } catch (Exception e) {
            e.printStackTrace();
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so the count is at least 1 even with no topics.
        return topics.size() + 1;
    }

    @Override
    public int getItemViewType(int pos) {
        // The last position is always the footer, so topics.get is never reached with an index
        // equal to the list size.
        if (pos + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        if (topics.get(pos).getType() == 1) {
            return TYPE_MY;
        }
        return TYPE_FOLLOW;

    }

    /**
     * This holder and FollowTopicViewHolder look up the same view ids, each in its own layout.
     */
    public static class MyTopicViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView descriptionText;
        public TextView nameText;
        public RelativeLayout itemLayout;

        public MyTopicViewHolder(View inflate) {
            super(inflate);
            icon = inflate.findViewById(R.id.imageView);
            nameText = inflate.findViewById(R.id.tv_name);
            descriptionText = inflate.findViewById(R.id.tv_description);
            itemLayout = inflate.findViewById(R.id.rel_item_topic);
        }
    }

    public static class FollowTopicViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView descriptionText;
        public TextView nameText;
        public RelativeLayout itemLayout;

        public FollowTopicViewHolder(View inflate) {
            super(inflate);
            icon = inflate.findViewById(R.id.imageView);
            nameText = inflate.findViewById(R.id.tv_name);
            descriptionText = inflate.findViewById(R.id.tv_description);
            itemLayout = inflate.findViewById(R.id.rel_item_topic);
        }
    }

    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public LinearLayout rootLayout, headerLayout;

        public HeadViewHolder(View inflate) {
            super(inflate);
            titleText = inflate.findViewById(R.id.tv_head);
            rootLayout = inflate.findViewById(R.id.ll_root);
            headerLayout = (LinearLayout) inflate.findViewById(R.id.ll_header);
        }
    }


    /**
     * The second list is appended after the first, so its entries come last. preSize is supplied
     * by the caller and only sets where the insert notice starts.
     */
    public void addTopics(List<InfoFlowTopicEntity> topicList, List<InfoFlowTopicEntity> mingziList, int preSize) {
        if (topicList != null && !topicList.isEmpty()) {
            topics.addAll(topicList);
        }
        if (mingziList != null && !mingziList.isEmpty()) {
            topics.addAll(mingziList);
        }
        // Every added row is announced, from position preSize - 1 (the old footer's); for
        // example, with preSize 10 the rows from 9 on, and none for a page with no topics.
        notifyItemRangeInserted(preSize - 1, topics.size() - (preSize - 1));
    }

    /**
     * The whole list is redrawn, so later rows, the footer and their header ids all shift up by
     * one.
     */
    public void removeTopic(int position) {
        topics.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Dispatches on the holder class, which onCreateViewHolder chose from the view type of the
     * position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyTopicViewHolder) {
            final MyTopicViewHolder topicHolder = (MyTopicViewHolder) holder;
            final InfoFlowTopicEntity localTopic = topics.get(position);
            // Prefixing with "" turns a null field into the text "null" instead of passing null.
            // The same holds for the description and title below.
            ImageLoader.INSTANCE.loadUrlWithOptions(topicHolder.icon, "" + localTopic.getIcon(), ImageOptions.Companion.centerCropBuilder()
                            .placeholderRes(R.color.color_c3c3c3)
                            .errorRes(R.color.color_c3c3c3)
                            .build());
            topicHolder.descriptionText.setText("" + localTopic.getDesc());
            topicHolder.nameText.setText("" + localTopic.getTitle());
            // A new listener is set on every bind, so it always refers to the topic bound most
            // recently.
            topicHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PaiTagActivity.class);
                    // The id is sent as a String extra.
                    intent.putExtra("tag_id", "" + localTopic.getId());
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof FollowTopicViewHolder) {
            final FollowTopicViewHolder topicHolder = (FollowTopicViewHolder) holder;
            final InfoFlowTopicEntity localTopic = topics.get(position);
            ImageLoader.INSTANCE.loadUrlWithOptions(topicHolder.icon, "" + localTopic.getIcon(), ImageOptions.Companion.centerCropBuilder()
                            .placeholderRes(R.color.color_c3c3c3)
                            .errorRes(R.color.color_c3c3c3)
                            .build());
            topicHolder.descriptionText.setText("" + localTopic.getDesc());
            topicHolder.nameText.setText("" + localTopic.getTitle());
            topicHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PaiTagActivity.class);
                    intent.putExtra("tag_id", "" + localTopic.getId());
                    // Followed topics also pass a flag of 1 and the adapter position they had when
                    // bound.
                    intent.putExtra("pai_follow_topic", 1);
                    intent.putExtra("pai_follo_topic_item_position", position);
                    context.startActivity(intent);
                }
            });
        }
        else if (holder instanceof FooterViewHolder) {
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
            // The handler is told to retry; the footer itself stays in state 3 until
            // setFooterState changes it.
            footerHolder.againText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.sendEmptyMessage(1);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_MY and TYPE_FOLLOW gets the footer layout.
        if (viewType == TYPE_MY) {
            View inflate = inflater.inflate(R.layout.item_pai_mytopic_my, parent, false);
            return new MyTopicViewHolder(inflate);
        } else if (viewType == TYPE_FOLLOW) {
            View inflate = inflater.inflate(R.layout.item_pai_mytopic_follow, parent, false);
            return new FollowTopicViewHolder(inflate);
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
     * After changing the state, only the footer row is rebound, and it picks the view to show from
     * the new value.
     */
    public void setFooterState(int state) {
        this.footerState = state;
        // the footer is the last item
        notifyItemChanged(getItemCount() - 1);
    }

}
