/*
 * Lists the user's own published feed entries as a dated timeline in a RecyclerView, with one
 * footer row after them that shows the paging state. Entries live in feedList, which the append,
 * add, insert, remove and clear methods change, each followed by the matching notify call so the
 * view updates. The constructor subscribes the adapter to the application event bus. From then on,
 * onEvent drops any entry whose id matches a PaiDeleteEvent, until unregisterBus is called. While
 * binding, each row compares its timestamp with the row above it so that a day label appears only
 * once. The footer's look comes from footerState, which setFooterState sets; its retry text posts
 * message 1 to the caller's Handler.
 */
package com.ixtavik.forum.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.wedgit.AutoSquaredUpFour;
import com.qianfanyun.base.entity.event.pai.PaiDeleteEvent;
import com.qianfanyun.base.entity.my.NewMyPublishOrReplyEntity;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.StringUtils2;

import task.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class MyPaiPublishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list for the rows: adapter positions 0 to size-1 map straight onto it, and the
     * footer always sits at position size.
     */
    private List<NewMyPublishOrReplyEntity.FeedEntity> feedList;

    //View Type
    public final static int TYPE_ITEM = 0;// 正常的item
    /**
     * TYPE_FOOTER and STATE_LOADING share the value 1 but never meet: one is a view type, the
     * other a footerState value.
     */
    public final static int TYPE_FOOTER = 1;
    public final static int STATE_LOADING = 1;// 正在加载
    public final static int STATE_NO_MORE = 2;// 没有更多
    public final static int STATE_ERROR = 3;// 网络错误
    public final static int STATE_COMPLETE = 4; // 加载完成
    /**
     * -1 matches none of the STATE_ constants, so the footer stays hidden until setFooterState is
     * first called.
     */
    private int footerState = -1;
    /**
     * Receives message 1 when the footer's retry text is tapped; the adapter only sends, it never
     * handles the message.
     */
    private Handler handler;
    private LayoutInflater inflater;
    private Context context;
    private Activity activity;

    public MyPaiPublishAdapter(Context context, Activity activity, Handler handler) {
        this.context = context;
        this.activity = activity;
        this.handler = handler;
        // Needed so onEvent gets PaiDeleteEvent posts; unregisterBus undoes it.
        MyApplication.getBus().register(this);
        feedList = new ArrayList<NewMyPublishOrReplyEntity.FeedEntity>();
        inflater = LayoutInflater.from(this.context);
    }


    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty list still gives a count of 1 and only the
        // footer is shown.
        return feedList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer: with 3 entries the count is 4, so position 3 is
        // TYPE_FOOTER and positions 0 to 2 are TYPE_ITEM.
        return (position + 1) == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    /**
     * 追加全部的item对象
     *
     * @param lists
     */
    public void appendList(List<NewMyPublishOrReplyEntity.FeedEntity> lists) {
        // A full rebind rather than a range insert, so the footer and the date labels of existing
        // rows are recomputed as well.
        feedList.addAll(lists);
        notifyDataSetChanged();
    }

    /**
     * 添加item
     *
     * @param things
     */
    public void additem(NewMyPublishOrReplyEntity.FeedEntity things) {
        feedList.add(things);
        // The notified position is the index of the appended entity, which the inserted-item
        // animation needs.
        notifyItemInserted(feedList.indexOf(things));
    }

    /**
     * 添加item
     *
     * @param things
     * @param position
     */
    public void insertitem(NewMyPublishOrReplyEntity.FeedEntity things, int position) {
        // position must lie between 0 and the current size, or ArrayList.add throws
        // IndexOutOfBoundsException.
        feedList.add(position, things);
        notifyItemInserted(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PaiPublishViewHoler) {
            PaiPublishViewHoler holer = (PaiPublishViewHoler) holder;
            final NewMyPublishOrReplyEntity.FeedEntity entity = feedList.get(position);
            // Draws the day number in fake bold on the same TextView that may later be blanked for
            // same-day rows.
            holer.dayText.getPaint().setFakeBoldText(true);

            // Both this line and the month line scale the dateline by 1000 before formatting: one
            // appends "000" to its text, the other multiplies it. For example, 1234 becomes
            // 1234000 either way.
            Long dateline = Long.valueOf(entity.getData().getDateline() + "000");
            holer.dayText.setText("" + TimeUtil.formatDay(dateline));
            Long dateline1 = Long.valueOf(entity.getData().getDateline()) * 1000L;
            holer.monthText.setText("" + TimeUtil.formatMonth(dateline1));
            // Rows with at least one image show the photo grid; rows without images swap to the
            // text-only layout. getImages() must not return null here.
            if (entity.getData().getImages().size() > 0) {
                holer.rightLayout.setVisibility(View.VISIBLE);
                holer.textOnlyLayout.setVisibility(View.GONE);
                holer.photoGrid.setDatas(entity.getData().getImages());
            } else {
                holer.rightLayout.setVisibility(View.GONE);
                holer.textOnlyLayout.setVisibility(View.VISIBLE);
                holer.textOnlyContent.setText(ContentSpanUtil.formatContent(context, holer.textOnlyContent
                        , entity.getData().getContent(), entity.getData().getContent(), false, entity.getData().getTags(), 0, 0, false));
                // Clears any touch listener left on this recycled TextView, so it does not keep
                // handling touches from an earlier bind.
                holer.textOnlyContent.setOnTouchListener(null);
                holer.textOnlyLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppLinkRouter.openUrl(context, entity.getData().getDirect(), false);
                    }
                });
            }
            // contentText is filled in both branches, so it always holds the formatted content and
            // tags, even when the text-only layout is the one showing.
            holer.contentText.setText(ContentSpanUtil.formatContent(context, holer.contentText,
                    entity.getData().getContent(), entity.getData().getContent(), false,
                    entity.getData().getTags(), 0, 0, false));
            holer.contentText.setOnTouchListener(null);
            // The first row gets its own treatment: a "today" label replaces the day and month,
            // the photo count and video icon are hidden, the right layout stops responding to
            // taps, and tapping the grid opens the publish screen.
            if (position == 0) {
                holer.dayText.setVisibility(View.GONE);
                holer.monthText.setVisibility(View.GONE);
                holer.todayText.setVisibility(View.VISIBLE);
                holer.photoNumText.setVisibility(View.GONE);
                holer.videoIcon.setVisibility(View.GONE);
                holer.rightLayout.setOnClickListener(null);
                // -1 is MATCH_PARENT width; the divider is 5dp tall on the first row.
                holer.divider.setLayoutParams(new LinearLayout.LayoutParams(-1, DensityUtil.dp2px(context, 5)));
                holer.photoGrid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityNavigator.publish(activity);
                    }
                });
            } else {
                // A row counts as video only when the video object exists, its URL is non-empty
                // and its width is positive; otherwise the photo-count text shows instead of the
                // video icon.
                if (entity.getData().getVideo() == null || StringUtils2.isEmpty(entity.getData().getVideo().getUrl()) || entity.getData().getVideo().getWidth() <= 0) {
                    holer.videoIcon.setVisibility(View.GONE);
                    holer.photoNumText.setVisibility(View.VISIBLE);
                } else {
                    holer.videoIcon.setVisibility(View.VISIBLE);
                    holer.photoNumText.setVisibility(View.GONE);
                }
                holer.dayText.setVisibility(View.VISIBLE);
                holer.monthText.setVisibility(View.VISIBLE);
                holer.todayText.setVisibility(View.GONE);
                // The count text is set even when the video branch has hidden it, so it is already
                // correct if a recycled holder shows it again.
                holer.photoNumText.setText(entity.getData().getImgstr());
                holer.rightLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppLinkRouter.openUrl(context, entity.getData().getDirect(), false);
                    }
                });
                holer.photoGrid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppLinkRouter.openUrl(context, entity.getData().getDirect(), false);
                    }
                });
                // 与上一条同一天时不重复显示日期
                if (TimeUtil.isSameDay(Long.valueOf(entity.getData().getDateline()) * 1000, Long.valueOf(feedList.get(position - 1).getData().getDateline()) * 1000)) {
                    // position is at least 1 in this branch, so feedList.get(position - 1) is
                    // valid. A same-day row gets a thin 5dp divider and blank day and month text.
                    holer.divider.setLayoutParams(new LinearLayout.LayoutParams(-1, DensityUtil.dp2px(context, 5)));
                    holer.dayText.setText("");
                    holer.monthText.setText("");

                } else {
                    // The first entry of a new day gets a 30dp gap, which visually separates the
                    // days.
                    holer.divider.setLayoutParams(new LinearLayout.LayoutParams(-1, DensityUtil.dp2px(context, 30)));

                }
            }
        } else {
            // Any holder that is not an item holder is treated as the footer; onCreateViewHolder
            // only ever builds these two kinds.
            FooterViewHolder footerViewHoler = (FooterViewHolder) holder;
            // Reset to visible first, because the default branch below may have hidden this holder
            // on an earlier bind.
            footerViewHoler.rootView.setVisibility(View.VISIBLE);
            switch (footerState) {
                case STATE_COMPLETE:// 加载完毕状态
                    footerViewHoler.progressBar.setVisibility(View.GONE);
                    footerViewHoler.retryText.setVisibility(View.GONE);
                    footerViewHoler.noMoreText.setVisibility(View.GONE);
                    footerViewHoler.loadMoreText.setVisibility(View.VISIBLE);
                    break;
                case STATE_LOADING:// 正在加载状态
                    footerViewHoler.progressBar.setVisibility(View.VISIBLE);
                    footerViewHoler.retryText.setVisibility(View.GONE);
                    footerViewHoler.noMoreText.setVisibility(View.GONE);
                    footerViewHoler.loadMoreText.setVisibility(View.GONE);
                    break;
                case STATE_NO_MORE:// 没有更多状态
                    footerViewHoler.progressBar.setVisibility(View.GONE);
                    footerViewHoler.retryText.setVisibility(View.GONE);
                    footerViewHoler.noMoreText.setVisibility(View.VISIBLE);
                    footerViewHoler.loadMoreText.setVisibility(View.GONE);
                    break;
                case STATE_ERROR:// 网络错误状态
                    footerViewHoler.progressBar.setVisibility(View.GONE);
                    footerViewHoler.retryText.setVisibility(View.VISIBLE);
                    footerViewHoler.noMoreText.setVisibility(View.GONE);
                    footerViewHoler.loadMoreText.setVisibility(View.GONE);
                    break;
                // Covers the initial -1 and any value other than the four STATE_ constants: the
                // whole footer is hidden.
                default:
                    footerViewHoler.rootView.setVisibility(View.GONE);
                    break;
            }
            // The retry text is visible only in STATE_ERROR. Tapping it asks the Handler to reload
            // by sending message 1.
            footerViewHoler.retryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.sendEmptyMessage(1);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = inflater.inflate(R.layout.item_my_pai_publish_detail, viewGroup, false);
            return new PaiPublishViewHoler(view);
        }
        if (viewType == TYPE_FOOTER) {
            // Inflated with no parent, so the layout's own params are dropped. Explicit
            // MATCH_PARENT by WRAP_CONTENT params are set instead.
            View footer = inflater.inflate(R.layout.item_footer, null, false);
            footer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(footer);
        }
        // getItemViewType only returns 0 or 1, so this null is never reached by RecyclerView.
        return null;
    }

    /**
     * Compares the event id, turned into a String, with each entity id. Only the first match is
     * removed before the loop stops; if nothing matches, the list is left as it is.
     */
    public void onEvent(PaiDeleteEvent event) {
        String id = "" + event.getId();
        for (int i = 0; i < feedList.size(); i++) {
            NewMyPublishOrReplyEntity.FeedEntity entity = feedList.get(i);
            if (id.equals(entity.getData().getId())) {
                feedList.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Empties the entries only; the footer row stays, so the count drops to 1.
     */
    public void clearItems() {
        feedList.clear();
        notifyDataSetChanged();
    }

    /**
     * position is a list index and must be within range. The footer position cannot be removed
     * this way because it has no list element.
     */
    public void removeItem(int position) {
        feedList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Caches the views of one timeline row from item_my_pai_publish_detail so binding does not
     * look them up again.
     */
    public class PaiPublishViewHoler extends RecyclerView.ViewHolder {
        public View rootView;
        public View divider;
        public TextView dayText;
        public TextView monthText;
        public RelativeLayout rightLayout;
        public AutoSquaredUpFour photoGrid;
        public TextView contentText;
        public TextView photoNumText;
        public TextView todayText;
        public RelativeLayout textOnlyLayout;
        public TextView textOnlyContent;
        public ImageView videoIcon;

        public PaiPublishViewHoler(View itemview) {
            super(itemview);
            rootView = itemview;
            divider = rootView.findViewById(R.id.divier);
            dayText = rootView.findViewById(R.id.day);
            monthText = rootView.findViewById(R.id.month);
            rightLayout = rootView.findViewById(R.id.ll_right);
            photoGrid = rootView.findViewById(R.id.squareupfour);
            contentText = rootView.findViewById(R.id.content);
            photoNumText = rootView.findViewById(R.id.photo_num);
            todayText = rootView.findViewById(R.id.tv_today);
            textOnlyLayout = rootView.findViewById(R.id.ll_right_only_text);
            textOnlyContent = rootView.findViewById(R.id.tv_content);
            videoIcon = rootView.findViewById(R.id.imv_video);
        }

    }

    /**
     * Holds the footer's four state views; onBindViewHolder toggles them according to footerState.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public TextView loadMoreText;
        public TextView noMoreText;
        public TextView retryText;
        public View rootView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            progressBar = rootView.findViewById(R.id.pro_footer);
            loadMoreText = rootView.findViewById(R.id.tv_footer_loadmore);
            noMoreText = rootView.findViewById(R.id.tv_footer_nomore);
            retryText = rootView.findViewById(R.id.tv_footer_again);
        }
    }

    /**
     * 注销订阅者
     */
    public void unregisterBus() {
        // Must be paired with the registration in the constructor, or the bus keeps calling
        // onEvent on this adapter.
        MyApplication.getBus().unregister(this);
    }

    public void setFooterState(int state) {
        // A full rebind is used so the footer redraws in its new state. Values other than the
        // STATE_ constants hide the footer.
        this.footerState = state;
        notifyDataSetChanged();
    }

}
