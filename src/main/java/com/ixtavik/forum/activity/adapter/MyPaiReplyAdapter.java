/*
 * Lists the user's replies in a RecyclerView, with one footer row after them that shows the paging
 * state. Each reply row shows the replier's name with tags, an avatar, the raw time text and the
 * formatted content. Tapping the row or its content opens the entry's direct link through
 * openDirect. Entries live in feedList and change only through the append, add, insert, remove and
 * clear methods, each paired with a notify call. The footer follows the value stored by
 * setFooterState, and its retry text sends message 1 to the caller's Handler.
 */
package com.ixtavik.forum.activity.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.util.AppLinkRouter;
import com.qianfanyun.base.entity.my.NewMyPublishOrReplyEntity;
import com.qianfanyun.base.util.ContentSpanUtil;

import app.image.ImageUrl;

import image2.ImageLoader;
import image2.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class MyPaiReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list for the rows; position size (one past the last entry) is always the footer.
     */
    private List<NewMyPublishOrReplyEntity.FeedEntity> feedList;
    //View Type
    public final static int TYPE_ITEM = 0;// 正常的item
    /**
     * TYPE_FOOTER and STATE_LOADING are both 1 but belong to separate value sets: view types and
     * footer states.
     */
    public final static int TYPE_FOOTER = 1;
    public final static int STATE_LOADING = 1;// 正在加载
    public final static int STATE_NO_MORE = 2;// 没有更多
    public final static int STATE_ERROR = 3;// 网络错误
    public final static int STATE_COMPLETE = 4;// 加载完成
    /**
     * Starts at -1, which none of the switch cases match, so the footer is hidden until
     * setFooterState is called.
     */
    private int footerState = -1;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Only ever sent message 1, from the footer's retry text.
     */
    private Handler handler;

    public MyPaiReplyAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        feedList = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
    }

    public int getFooterState() {
        // Returns the last value given to setFooterState, or -1 if it has never been called.
        return footerState;
    }

    @Override
    public int getItemCount() {
        // Always one more than the entries, for the footer; an empty list gives 1.
        return feedList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 entries the count is 3, so position 2 is the footer and positions 0 and 1 are
        // replies.
        return (position + 1) == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof PaiReplyViewHoler) {
            PaiReplyViewHoler holer = (PaiReplyViewHoler) viewHolder;
            final NewMyPublishOrReplyEntity.FeedEntity entity = feedList.get(position);
            // The username is concatenated with "" so formatUserName always receives a String;
            // tags are passed along for styling.
            holer.replierName.setText(ContentSpanUtil.formatUserName(context, true, holer.replierName, "" + entity.getData().getUsername(), entity.getData().getTags()));
            String imgUrl = "" + entity.getData().getImage().getUrl();
            // A GIF image gets a visible badge and is loaded through ImageUrl.toJpgFormatUrl, so
            // the avatar shows a still image. Any other URL hides the badge.
            if (ImageUrl.isGifUrl(imgUrl)) {
                holer.gifBadge.setVisibility(View.VISIBLE);
                imgUrl = ImageUrl.toJpgFormatUrl(imgUrl);
            } else {
                holer.gifBadge.setVisibility(View.GONE);
            }
            // Uses a flat colour as both placeholder and error image, with a 500 ms fade-in once
            // loaded.
            ImageLoader.INSTANCE.loadUrlWithOptions(holer.avatar, imgUrl, ImageOptions.Companion.emptyBuilder()
                    .errorRes(R.color.color_f4f4f4)
                    .placeholderRes(R.color.color_f4f4f4)
                    .fadeDuration(500)
                    .build());

            // The dateline is shown as given, with no day or month formatting, unlike the publish
            // list.
            holer.timeText.setText(entity.getData().getDateline());
            holer.contentText.setText(ContentSpanUtil.formatContent(context, holer.contentText,
                    "" + entity.getData().getContent(), "" + entity.getData().getContent(), false
                    , entity.getData().getTags(), 0, 0, false));
            // Both the content text and the whole row open the same direct link, so a tap on
            // either part of the row opens it.
            holer.contentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openDirect(entity.getData().getDirect());
                }
            });
            holer.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openDirect(entity.getData().getDirect());
                }
            });
        } else if (viewHolder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHoler = (FooterViewHolder) viewHolder;
            // Made visible first, because the default case may have hidden this recycled footer
            // earlier.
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
                // Any state outside the four constants, including the initial -1, hides the footer
                // entirely.
                default:
                    footerViewHoler.rootView.setVisibility(View.GONE);
                    break;
            }
            // The retry text shows only in STATE_ERROR; tapping it sends message 1 to the Handler.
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
            View view = inflater.inflate(R.layout.item_my_pai_reply_detail, viewGroup, false);
            return new PaiReplyViewHoler(view);
        }
        if (viewType == TYPE_FOOTER) {
            // The footer is inflated without a parent, so it is given full-width, wrap-content
            // params explicitly.
            View footer = inflater.inflate(R.layout.item_footer, null, false);
            footer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(footer);
        }
        // Not reachable in practice, since getItemViewType yields only 0 or 1.
        return null;
    }

    /**
     * 追加全部的item对象
     *
     * @param lists
     */
    public void appendList(List<NewMyPublishOrReplyEntity.FeedEntity> lists) {
        // Rebinds every row so the footer's position and state stay in step with the longer list.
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
        // The entity was just appended, so indexOf gives the position to animate.
        notifyItemInserted(feedList.indexOf(things));
    }

    /**
     * 添加item
     *
     * @param things
     * @param position
     */
    public void insertitem(NewMyPublishOrReplyEntity.FeedEntity things, int position) {
        // position must be between 0 and the list size, otherwise ArrayList.add throws.
        feedList.add(position, things);
        notifyItemInserted(position);
    }

    public void clearItems() {
        // Leaves only the footer; getItemCount becomes 1.
        feedList.clear();
        notifyDataSetChanged();
    }

    /**
     * 打开URL
     */
    private void openDirect(String direct) {
        // The single place that both click listeners go through to open a reply's link.
        AppLinkRouter.openUrl(context, direct, false);
    }

    /**
     * Caches the avatar, GIF badge, name, time and content views of one reply row.
     */
    public class PaiReplyViewHoler extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView avatar;
        public ImageView gifBadge;
        public TextView replierName;
        public TextView timeText;
        public TextView contentText;

        public PaiReplyViewHoler(View itemview) {
            super(itemview);
            rootView = itemview;
            avatar = rootView.findViewById(R.id.img);
            gifBadge = rootView.findViewById(R.id.img_gif);
            replierName = rootView.findViewById(R.id.replyer);
            timeText = rootView.findViewById(R.id.time);
            contentText = rootView.findViewById(R.id.content);
        }
    }

    /**
     * Holds the footer's progress, load-more, no-more and retry views, which onBindViewHolder
     * toggles by state.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ProgressBar progressBar;
        public TextView loadMoreText;
        public TextView noMoreText;
        public TextView retryText;

        public FooterViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            progressBar = rootView.findViewById(R.id.pro_footer);
            loadMoreText = rootView.findViewById(R.id.tv_footer_loadmore);
            noMoreText = rootView.findViewById(R.id.tv_footer_nomore);
            retryText = rootView.findViewById(R.id.tv_footer_again);
        }
    }

    public void removeItem(int position) {
        // Takes a list index; the footer slot has no element and cannot be removed here.
        feedList.remove(position);
        notifyItemRemoved(position);
    }

    public void setFooterState(int state) {
        // Rebinds all rows so the footer picks up the new state on its next bind.
        this.footerState = state;
        notifyDataSetChanged();
    }
}
