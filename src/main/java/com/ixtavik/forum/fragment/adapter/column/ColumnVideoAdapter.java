/*
 * Feeds a RecyclerView with short videos framed by one header row and one footer row. Row 0 hosts
 * a nested list built from the top and head module items, rows 1 to n show feedItems[row - 1], and
 * the last row is a load-more footer. The style_id resource integer, read once in the constructor,
 * picks the card layout and holder for each video row, and onCreateViewHolder and onBindViewHolder
 * must agree on that choice. Data arrives through setData, replaceFeed, appendFeed and the addData
 * overloads, which all keep the one-row header offset when notifying. Like requests go through
 * requestLike, whose callbacks find the video again by id and change its liked flag and count
 * through updateLikeState.
 */
package com.ixtavik.forum.fragment.adapter.column;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.ForumPlateHeadDelegateAdapter;
import com.ixtavik.forum.util.AppLinkRouter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.common.CommonUserEntity;
import com.qianfanyun.base.entity.infoflowmodule.ShortVideoEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import http.HttpCallback;
import image2.ImageLoader;
import image2.ImageOptions;
import net.ApiClient;
import app.api2.SideApi;
import app.analytics.AnalyticsProvider;
import session.UserManager;

/**
 * 小视频适配器
 */

public class ColumnVideoAdapter extends RecyclerView.Adapter<BaseView> {
    /**
     * View types by row; TYPE_FOOTER and TYPE_HEADER also serve as integer payloads for partial
     * rebinds, handled in the payload overload of onBindViewHolder.
     */
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_HEADER = 3;
    public Context context;

    /**
     * When null, taps on the footer's retry text do nothing.
     */
    public OnLoadMoreListener loadMoreListener;

    public List<ShortVideoEntity> feedItems; // 下方流

    /**
     * Read only at bind time and setShowLike does not notify, so a change shows on rows bound
     * afterwards.
     */
    public boolean showLike = true; // 是否显示点赞

    /**
     * Holds one of the codes handled by FooterViewHolder.setState and is applied again each time
     * the footer row binds; the default 1107 hides every footer view.
     */
    public int footerState = 1107; // 默认隐藏底部

    public boolean showVideoTag = false; // 是否显示视频标签

    /**
     * Set once from R.integer.style_id; 2 and 3 select the simple card layouts, any other value
     * the full card layout.
     */
    public int styleId;

    /**
     * topItems and headItems feed the header row's nested adapter, in that order; only the
     * DataEntity setData and addData methods fill them.
     */
    public List<ModuleItemEntity> topItems = new ArrayList<>(); // 标题

    public List<ModuleItemEntity> headItems = new ArrayList<>(); // 上一个流

    public ColumnVideoAdapter(Context context) {
        this.context = context;
        this.feedItems = new ArrayList<>();
        styleId = context.getResources().getInteger(R.integer.style_id);
    }

    // 供外部的点赞监听器访问
    public static List accessFeedItems(ColumnVideoAdapter adapter) {
        // Returns the list itself, so changes made through it are not followed by any notify call
        // from the adapter.
        return adapter.feedItems;
    }

    public static Context accessContext(ColumnVideoAdapter adapter) {
        return adapter.context;
    }

    public static OnLoadMoreListener accessLoadMoreListener(ColumnVideoAdapter adapter) {
        return adapter.loadMoreListener;
    }

    public static int accessStyleId(ColumnVideoAdapter adapter) {
        return adapter.styleId;
    }

    public static void accessRequestLike(ColumnVideoAdapter adapter, ShortVideoEntity entity, RelativeLayout likeLayout,
            TextView likeNumView, String originalText, int position) {
        // Passes all arguments unchanged to requestLike for listeners declared outside this class.
        adapter.requestLike(entity, likeLayout, likeNumView, originalText, position);
    }

    /**
     * 发起点赞请求，失败时恢复文字并回滚点赞状态
     */
    public final void requestLike(final ShortVideoEntity entity, final RelativeLayout likeLayout, final TextView likeNumView,
            final String originalText, final int position) {
        // While disabled the layout ignores taps, so the same card cannot start a second request
        // before onAfter enables it again.
        likeLayout.setEnabled(false);
        ApiClient.getInstance().createApi(SideApi.class).likeSide("" + entity.getId(), 0, 2).enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onFail(retrofit2.Call<BaseEntity<Void>> call, Throwable throwable, int code) {
                // A failure applies the same flip as a non-success return: if is_liked reads 0 at
                // this moment it becomes 1 and the count rises by one, otherwise it becomes 0 and
                // the count falls, not below zero.
                updateLikeState(entity.getId(), entity.getIs_liked() == 0);
            }

            @Override
            public void onSuc(BaseEntity<Void> data) {
                // The reported operation type is 1 when is_liked reads 0 at callback time and 2
                // otherwise; the uid, video id and content go with it.
                if (entity.getIs_liked() == 0) {
                    AnalyticsProvider.getProvider().reportOperation(String.valueOf(UserManager.getInstance().getUid()), String.valueOf(entity.getId()), entity.getContent(), 1, "6");
                } else {
                    AnalyticsProvider.getProvider().reportOperation(String.valueOf(UserManager.getInstance().getUid()), String.valueOf(entity.getId()), entity.getContent(), 2, "6");
                }
            }

            @Override
            public void onOtherRet(BaseEntity<Void> data, int ret) {
                // On a non-success return, the liked flag and the count flip back on the video of
                // this id, so list changes while the request is in flight do not matter.
                updateLikeState(entity.getId(), entity.getIs_liked() == 0);
            }

            @Override
            public void onAfter() {
                // Re-enables and makes clickable the layout that was disabled before the request
                // started.
                likeLayout.setEnabled(true);
                likeLayout.setClickable(true);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is the header and the last row the footer, so with an empty feed the count is 2
        // and row 1 is the footer; every row in between maps to feedItems at row minus 1.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @NonNull
    @Override
    public BaseView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeadViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recyclerview, parent, false));
        } else if (viewType == TYPE_ITEM) {
            // This styleId check must match the one in onBindViewHolder, which casts to
            // SimpleVideoViewHolder for styles 2 and 3 and to VideoViewHolder otherwise; a
            // mismatch would throw a ClassCastException.
            if (styleId == 3) {
                return new SimpleVideoViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_short_video_fashion, parent, false));
            } else if (styleId == 2) {
                return new SimpleVideoViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_short_video_fresh, parent, false));
            } else {
                return new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_short_video, parent, false));
            }
        } else {
            return new FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false));
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseView holder) {
        super.onViewAttachedToWindow(holder);
        // In a staggered grid the header and footer are made full span so they stretch across
        // every column instead of taking one cell; other layout managers skip this step.
        if (isStaggeredItem(holder)) {
            setFullSpanIfNeeded(holder, holder.getLayoutPosition());
        }
    }

    public final boolean isStaggeredItem(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        return params != null && params instanceof StaggeredGridLayoutManager.LayoutParams;
    }

    public void setFullSpanIfNeeded(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes staggered layout params, so callers check isStaggeredItem first, as
        // onViewAttachedToWindow does.
        if (getItemViewType(position) == TYPE_FOOTER || getItemViewType(position) == TYPE_HEADER) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseView holder, final int pos) {
        if (getItemViewType(pos) == TYPE_ITEM) {
            // Subtracting 1 removes the header row, so row 1 binds feedItems[0].
            final ShortVideoEntity shortVideoEntity = feedItems.get(pos - 1);
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks that arrive in quick succession are dropped so the link opens once.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    AppLinkRouter.openUrl(context, shortVideoEntity.getDirect(), false);
                }
            });
            if (styleId == 3 || styleId == 2) {
                bindSimpleVideo((SimpleVideoViewHolder) holder, shortVideoEntity, pos);
            } else {
                bindVideo((VideoViewHolder) holder, shortVideoEntity, pos);
            }
        } else if (getItemViewType(pos) == TYPE_FOOTER) {
            ((FooterViewHolder) holder).setState(footerState);
            FooterViewHolder.getAgainView((FooterViewHolder) holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                }
            });
        } else if (getItemViewType(pos) == TYPE_HEADER) {
            // Top items are set first and head items appended after them, so the header shows top
            // entries before head entries.
            HeadViewHolder.getHeadAdapter((HeadViewHolder) holder).setData(topItems);
            HeadViewHolder.getHeadAdapter((HeadViewHolder) holder).addData(headItems);
        }
    }


    /**
     * Column width is half the screen width minus 35 dp; on a 1080 px screen at 3 px per dp that
     * is (1080 - 105) / 2 = 487.5 px, giving a 341 px minimum and, for style 3, a 1072 px maximum
     * after truncation to int.
     */
    public final int computeImageHeight(int attachWidth, int attachHeight) {
        float margin = DensityUtil.dp2px(context, 35);
        float itemWidth = (DensityUtil.getScreenWidth(this.context) - margin) / 2;

        // 限制最小高度，风格3再限制最大高度
        float minHeight = itemWidth * 0.7F;
        float maxSimpleHeight = itemWidth * 2.2F;
        // The height keeps the attachment's aspect ratio at the column width. For example, if the
        // column is 170 px wide and the attachment is 400 x 800, the height is 800 / 400 * 170 =
        // 340 px. If attachWidth is 0 or less, the minimum height below is used.
        float original = attachWidth > 0 ? (float) attachHeight / (float) attachWidth * itemWidth : minHeight;
        // The 0.7 factor is a lower bound. With a 170 px column, a 1000 x
        // 100 attachment would give 17 px and is raised to 119 px.
        if (original < minHeight) original = minHeight;

        // Only style 3 caps the height: with a 170 px column the cap is 374 px, so a 400 x 1600
        // attachment, which scales to 680 px, is cut to 374 px, while other styles keep 680 px.
        if (styleId == 3 && original > maxSimpleHeight) {
            return (int) maxSimpleHeight;
        }
        return (int) original;
    }


    public void setFooterState(int footerState) {
        this.footerState = footerState;
        // The footer is the last row; passing TYPE_FOOTER as payload routes the change to the
        // payload overload of onBindViewHolder, which re-applies only the footer state and retry
        // listener.
        notifyItemChanged(getItemCount() - 1, TYPE_FOOTER);
    }

    public int getFooterState() {
        return footerState;
    }

    @Override
    public int getItemCount() {
        if (feedItems != null) {
            // Two extra rows for header and footer; a null feedItems still leaves both, so the
            // list never has fewer than 2 rows.
            return feedItems.size() + 2;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseView holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind, as after notifyDataSetChanged or a
        // notifyItemChanged call without payload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read and it is cast to int, so any payload given to this
            // adapter's notifyItemChanged has to be an Integer view type; a TYPE_HEADER payload
            // changes nothing.
            int type = (int) payloads.get(0);
            if (type == TYPE_FOOTER && holder instanceof FooterViewHolder) {
                ((FooterViewHolder) holder).setState(footerState);
                FooterViewHolder.getAgainView((FooterViewHolder) holder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (loadMoreListener != null) {
                            loadMoreListener.onLoadMore();
                        }
                    }
                });
            } else if (type == TYPE_HEADER && holder instanceof HeadViewHolder) {
            }
        }
    }


    public final void bindVideo(final VideoViewHolder holder, final ShortVideoEntity item, int pos) {
        // Cover height comes from the first attachment's size; without attachments the minimum
        // height is used and the image is cleared, so a recycled view does not keep another
        // video's cover.
        if (item.getAttaches() != null && item.getAttaches().size() > 0) {
            CommonAttachEntity attach = item.getAttaches().get(0);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.cover.getLayoutParams();
            layoutParams.height = computeImageHeight(attach.getWidth(), attach.getHeight());
            holder.cover.setLayoutParams(layoutParams);
            ImageLoader.INSTANCE.loadUrlWithOptions(holder.cover, attach.getUrl() + "", ImageOptions.Companion.placeholderResBuilder(R.color.color_c3c3c3).errorRes(R.color.color_c3c3c3).centerCrop().build());
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.cover.getLayoutParams();
            layoutParams.height = computeImageHeight(0, 0);
            holder.cover.setLayoutParams(layoutParams);
            holder.cover.setImageDrawable(null);
        }

        // Without text the cover ends the card, so it rounds all corners and the bottom shadow
        // rounds its lower ones; with text below, only the cover's top corners are rounded and the
        // shadow gets none.
        int rounded = DensityUtil.dp2px(context, 4);
        if (StringUtils2.isEmpty(item.getContent())) {
            holder.content.setVisibility(View.GONE); // 没内容
            holder.cover.getHelper().setCornerRadius(rounded); // 全局圆角
            holder.bottomBg.setCornerRadius(0, 0, rounded, rounded); // 底部阴影圆角
        } else {
            holder.content.setVisibility(View.VISIBLE); // 有内容
            holder.content.setText(ContentSpanUtil.buildContentSpan(context, holder.content, item.getContent(), item.getContent(), false, null, 0, 0, false));
            holder.cover.getHelper().setCornerRadii(rounded, rounded, 0, 0); // 圆角分离
            holder.bottomBg.setCornerRadius(0); // 底部阴影圆角分离
        }
        // Each visibility here is set both ways because holders are recycled and would otherwise
        // keep the previous video's state.
        if (item.getShow_ad() == 1) {
            // 是广告
            holder.adText.setVisibility(View.VISIBLE);
        } else {
            holder.adText.setVisibility(View.GONE);
        }
        CommonUserEntity user = item.getAuthor();
        // The avatar is loaded only when one is present; otherwise the recycled view is cleared.
        // getAuthor and getTags are dereferenced without a null check.
        if (!StringUtils2.isEmpty(user.getAvatar())) {
            ImageLoadUtil.INSTANCE.loadAvatar(holder.avatar, user.getAvatar());
        } else {
            holder.avatar.setImageDrawable(null);
        }
        holder.username.setText(user.getUsername());

        if (item.getAuthor().getTags().getIs_join_meet() == 1) {
            holder.friendIcon.setVisibility(View.VISIBLE); // 见面会
        } else {
            holder.friendIcon.setVisibility(View.GONE);
        }
        final ShortVideoEntity finalItem = item;
        holder.likeNum.setText(finalItem.getLike_num() + "");

        holder.userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppLinkRouter.openUrl(context, finalItem.getAuthor().getDirect(), false);
            }
        });

        // Liked cards get the icon tinted with the theme's main color; otherwise the plain
        // resource is set again so a recycled view drops an earlier tint.
        if (finalItem.getIs_liked() == 1) {
            holder.likeIcon.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(context, R.mipmap.icon_short_video_list_like), ConfigHelper.getColorMainInt(context))); // 改成主题色
        } else {
            holder.likeIcon.setImageResource(R.mipmap.icon_short_video_list_like);
        }

        // The duration shows only when it is non-empty, the item is not an ad and showVideoTag is
        // on; an ad with a duration still hides it.
        if (!StringUtils2.isEmpty(finalItem.getVideo_time()) && finalItem.getShow_ad() != 1 && showVideoTag) {
            holder.videoTime.setVisibility(View.VISIBLE);
            holder.videoTime.setText(finalItem.getVideo_time());
        } else {
            holder.videoTime.setVisibility(View.GONE);
        }
        if (showLike) {
            holder.likeLayout.setVisibility(View.VISIBLE);
        } else {
            holder.likeLayout.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind and captures this holder, the item and the row
        // position at bind time.
        holder.likeLayout.setOnClickListener(new FeedLikeClickListener(this, holder, finalItem, pos));
    }


    public final void bindSimpleVideo(final SimpleVideoViewHolder holder, final ShortVideoEntity item, int pos) {
        // One params object is edited in place: height in the attachment branch below and
        // bottomMargin near the end of the method.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.cover.getLayoutParams();
        if (item.getAttaches() != null && item.getAttaches().size() > 0) {
            CommonAttachEntity attach = item.getAttaches().get(0);
            layoutParams.height = computeImageHeight(attach.getWidth(), attach.getHeight());
            // Unlike bindVideo, corners are rounded through the image options, not through the
            // view.
            ImageLoader.INSTANCE.loadUrlWithOptions(holder.cover, attach.getUrl() + "", ImageOptions.Companion.placeholderResBuilder(R.color.color_c3c3c3).errorRes(R.color.color_c3c3c3).centerCrop().roundCorner(8).build());
        } else {
            layoutParams.height = computeImageHeight(0, 0);
            holder.cover.setImageDrawable(null);
        }

        CommonUserEntity user = item.getAuthor();
        if (!StringUtils2.isEmpty(user.getAvatar())) {
            ImageLoadUtil.INSTANCE.loadAvatar(holder.avatar, user.getAvatar());
        } else {
            holder.avatar.setImageDrawable(null);
        }
        holder.username.setText(user.getUsername());
        final ShortVideoEntity finalItem = item;

        // Tapping the avatar opens the author's link; this card has no separate user layout for
        // that.
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLinkRouter.openUrl(context, item.getAuthor().getDirect(), false);
            }
        });

        if (!StringUtils2.isEmpty(finalItem.getVideo_time()) && finalItem.getShow_ad() != 1 && showVideoTag) {
            holder.videoIcon.setVisibility(View.VISIBLE);
        } else {
            holder.videoIcon.setVisibility(View.GONE);
        }

        // Liked cards use the theme color for both icon and count; otherwise style 2 uses the
        // normal icon with gray text and every other style the white icon with white text.
        if (finalItem.getIs_liked() == 1) {
            holder.likeIcon.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(context, R.mipmap.icon_short_video_list_like), ConfigHelper.getColorMainInt(context))); // 改成主题色
            holder.likeNum.setTextColor(ConfigHelper.getColorMainInt(context));
        } else {
            int color = Color.WHITE;
            int drawable = R.mipmap.icon_like_small_white;
            if (styleId == 2) {
                color = Color.parseColor("#888888");
                drawable = R.mipmap.icon_like_small_normal;
            }
            holder.likeIcon.setImageResource(drawable);
            holder.likeNum.setTextColor(color);
        }
        if (showLike) {
            holder.likeLayout.setVisibility(View.VISIBLE);
        } else {
            holder.likeLayout.setVisibility(View.GONE);
        }
        holder.likeNum.setText(finalItem.getLike_num() + "");

        // LikeClickListener matches SimpleVideoViewHolder here, as FeedLikeClickListener does for
        // VideoViewHolder in bindVideo.
        holder.likeLayout.setOnClickListener(new LikeClickListener(this, holder, finalItem, pos));

        if (!StringUtils2.isEmpty(finalItem.getContent())) {
            // A 5 dp bottom margin separates the cover from the text under it; without text the
            // margin goes back to 0 so a recycled view does not keep it.
            layoutParams.bottomMargin = DensityUtil.dp2px(context, 5);
            holder.content.setVisibility(View.VISIBLE); // 有内容
            holder.content.setText(ContentSpanUtil.buildContentSpan(context, holder.content, finalItem.getContent(), finalItem.getContent(), false, null, 0, 0, false));
        } else {
            holder.content.setVisibility(View.GONE); // 没内容
            layoutParams.bottomMargin = 0;
        }
    }


    public void appendFeed(ModuleDataEntity.DataEntity feed) {
        // Each module item's data is converted to a ShortVideoEntity and added at the end, leaving
        // topItems and headItems as they are; with 10 videos and 4 new ones, feedItems grows to 14
        // and rows 11 to 14 are notified.
        for (ModuleItemEntity itemEntity : feed.getFeed()) {
            ShortVideoEntity info = BaseQfDelegateAdapter.getInfoFlowEntity(itemEntity.getData(), ShortVideoEntity.class);
            feedItems.add(info);
        }
        // By this point feedItems already includes the new entries, so the new count is taken off
        // again; because of the header offset, the first new row is at the old size plus 1.
        notifyItemRangeInserted(feedItems.size() - feed.getFeed().size() + 1, feed.getFeed().size());
    }

    public void replaceFeed(ModuleDataEntity.DataEntity feed) {
        // The header lists are cleared too but only the feed is refilled, so afterwards the header
        // row binds two empty lists.
        topItems.clear();
        headItems.clear();
        feedItems.clear();
        for (ModuleItemEntity itemEntity : feed.getFeed()) {
            ShortVideoEntity info = BaseQfDelegateAdapter.getInfoFlowEntity(itemEntity.getData(), ShortVideoEntity.class);
            feedItems.add(info);
        }
        notifyDataSetChanged();
    }

    public void setData(ModuleDataEntity.DataEntity feed) {
        // Replaces all three lists from the entity and redraws every row, header included.
        topItems.clear();
        headItems.clear();
        feedItems.clear();
        topItems.addAll(feed.getTop());
        headItems.addAll(feed.getHead());
        for (ModuleItemEntity itemEntity : feed.getFeed()) {
            ShortVideoEntity info = BaseQfDelegateAdapter.getInfoFlowEntity(itemEntity.getData(), ShortVideoEntity.class);
            feedItems.add(info);
        }
        notifyDataSetChanged();
    }

    public void setData(List<ShortVideoEntity> feeds) {
        // Replaces only the feed; topItems and headItems keep their contents.
        this.feedItems.clear();
        this.feedItems.addAll(feeds);
        notifyDataSetChanged();
    }

    public void addData(List<ShortVideoEntity> feeds) {
        // startPos is the old size, and the header offset makes the first new row startPos + 1:
        // with 6 videos and 3 added, rows 7 to 9 are inserted.
        int startPos = feedItems.size();
        this.feedItems.addAll(feeds);
        notifyItemRangeInserted(startPos + 1, feeds.size());

    }

    public void setShowLike(boolean showLike) {
        this.showLike = showLike;
    }

    public boolean isShowLike() {
        return showLike;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setShowVideoTag(boolean showVideoTag) {
        this.showVideoTag = showVideoTag;
    }


    public void addData(ModuleDataEntity.DataEntity feed) {
        // New top and head items are appended after the existing ones instead of replacing them.
        topItems.addAll(feed.getTop());
        headItems.addAll(feed.getHead());

        for (ModuleItemEntity itemEntity : feed.getFeed()) {
            ShortVideoEntity info = BaseQfDelegateAdapter.getInfoFlowEntity(itemEntity.getData(), ShortVideoEntity.class);
            feedItems.add(info);
        }
        // This has the same insertion range as appendFeed. The top and head lists also grow here,
        // so the header row is notified as well.
        notifyItemRangeInserted(feedItems.size() - feed.getFeed().size() + 1, feed.getFeed().size());
        notifyItemChanged(0);
    }

    /**
     * 更新点赞状态
     */
    public void updateLikeState(int dynamicId, boolean isLike) {
        // The video is looked up by id rather than by a stored position, so insertions or removals
        // since binding do not change which row is updated; an unknown id does nothing.
        int position = indexOfId(dynamicId);
        if (position >= 0) {
            int number = feedItems.get(position).getLike_num();
            if (isLike) {
                feedItems.get(position).setIs_liked(1); // 点赞了
                number++;
            } else {
                feedItems.get(position).setIs_liked(0); // 取消了
                number--;
            }
            // The count is clamped at zero: removing a like at 0 would give -1, which is stored as
            // 0.
            if (number < 0) {
                number = 0;
            }
            feedItems.get(position).setLike_num(number);
            // position is a feedItems index, so the +1 header offset gives the adapter row of the
            // changed item.
            notifyItemChanged(position + 1);
        }
    }

    /***
     * 根据id查找在列表中的位置，找不到返回-1
     */
    public final int indexOfId(int id) {
        // A linear scan that returns the first match, so with duplicate ids only the earliest
        // entry is found.
        for (int i = 0; i < feedItems.size(); i++) {
            if (id == feedItems.get(i).getId()) {
                return i;
            }
        }
        return -1;
    }

    public void removeItem(int id) {
        int position = indexOfId(id);
        // Only the first video with this id is removed; a missing id leaves the list and rows
        // untouched.
        if (position >= 0) {
            feedItems.remove(position);
            // The same +1 header offset applies here. The index removed from feedItems is
            // one less than the adapter row of that item.
            notifyItemRemoved(position + 1);
        }
    }

    public List<ShortVideoEntity> getFeedItems() {
        return feedItems;
    }

    /**
     * Invoked when the footer's retry text is tapped, from both the full bind and the payload
     * bind.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }


    public class FooterViewHolder extends BaseView {
        public TextView noMoreText;
        public TextView againText;
        public ProgressBar progressBar;
        public LinearLayout loadMoreLayout;
        public TextView loadMoreText;

        public FooterViewHolder(View itemView) {
            super(itemView);
            noMoreText = getView(R.id.tv_footer_nomore);
            againText = getView(R.id.tv_footer_again);
            progressBar = getView(R.id.pro_footer);
            loadMoreLayout = getView(R.id.ll_footer);
            loadMoreText = getView(R.id.tv_footer_loadmore);
        }

        public static TextView getAgainView(FooterViewHolder footerViewHolder) {
            return footerViewHolder.againText;

        }

        public void setState(int state) {
            // Each known state shows at most one of the four views, and 1107 shows none; an
            // unknown code hits default and leaves the visibility the recycled view already had.
            switch (state) {
                case 1103: // 加载中
                    progressBar.setVisibility(View.VISIBLE);
                    againText.setVisibility(View.GONE);
                    noMoreText.setVisibility(View.GONE);
                    loadMoreText.setVisibility(View.GONE);
                    break;
                case 1106: // 重新加载
                    progressBar.setVisibility(View.GONE);
                    againText.setVisibility(View.VISIBLE);
                    noMoreText.setVisibility(View.GONE);
                    loadMoreText.setVisibility(View.GONE);
                    break;
                case 1105: // 没有更多
                    progressBar.setVisibility(View.GONE);
                    againText.setVisibility(View.GONE);
                    noMoreText.setVisibility(View.VISIBLE);
                    loadMoreText.setVisibility(View.GONE);
                    break;
                case 1107: // 全部隐藏
                    progressBar.setVisibility(View.GONE);
                    againText.setVisibility(View.GONE);
                    noMoreText.setVisibility(View.GONE);
                    loadMoreText.setVisibility(View.GONE);
                    break;
                case 1104: // 加载更多
                    progressBar.setVisibility(View.GONE);
                    againText.setVisibility(View.GONE);
                    noMoreText.setVisibility(View.GONE);
                    loadMoreText.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    public class SimpleVideoViewHolder extends BaseView {

        public ImageView cover;
        public ImageView avatar;
        public TextView username;
        public TextView likeNum;
        public ImageView likeIcon;
        public TextView content;
        public ImageView videoIcon; // 视频的图标
        public RelativeLayout likeLayout;

        /**
         * Both the fashion and the fresh layout are inflated into this holder, so each view id
         * looked up here is read from either one.
         */
        public SimpleVideoViewHolder(View itemView) {
            super(itemView);

            cover = getView(R.id.riv_cover);
            avatar = getView(R.id.iv_avatar);
            username = getView(R.id.tv_username);
            likeNum = getView(R.id.tv_like_num);
            likeIcon = getView(R.id.imv_like);
            content = getView(R.id.tv_content);
            videoIcon = getView(R.id.iv_video);
            likeLayout = getView(R.id.rl_like);
        }
    }


    public class VideoViewHolder extends BaseView {

        public RImageView cover;
        public ImageView avatar;
        public TextView username;
        public TextView likeNum;
        public ImageView likeIcon;
        public TextView content;
        public RoundedImageView bottomBg;
        public TextView adText;
        public ImageView friendIcon; // 见面会
        public RelativeLayout likeLayout;
        public LinearLayout userLayout;
        public TextView videoTime;


        /**
         * Holder for the full card layout; cover is an RImageView so bindVideo can change its
         * corner radii on each bind.
         */
        public VideoViewHolder(View itemView) {
            super(itemView);
            cover = getView(R.id.riv_cover);
            avatar = getView(R.id.iv_avatar);
            username = getView(R.id.tv_username);
            likeNum = getView(R.id.tv_like_num);
            likeIcon = getView(R.id.imv_like);
            content = getView(R.id.tv_content);
            bottomBg = getView(R.id.imv_bottom_bg);
            adText = getView(R.id.tv_ad);
            friendIcon = getView(R.id.imv_friend);
            likeLayout = getView(R.id.rl_like);
            userLayout = getView(R.id.ll_user);
            videoTime = getView(R.id.tv_video_time);
        }
    }

    public class HeadViewHolder extends BaseView {
        public RecyclerView recyclerView;
        public VirtualLayoutManager layoutManager;
        public ForumPlateHeadDelegateAdapter headAdapter;

        /**
         * Builds one nested list per header holder: a VirtualLayoutManager, a delegate adapter
         * that shares the nested RecyclerView's view pool, a divider built from that adapter's
         * sub-adapters, and finally the adapter attached to the list.
         */
        public HeadViewHolder(View itemView) {
            super(itemView);
            recyclerView = getView(R.id.recyclerView);
            // The layout manager is created before the delegate adapter because the adapter takes
            // it as a constructor argument.
            layoutManager = new VirtualLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            headAdapter = new ForumPlateHeadDelegateAdapter(context, recyclerView.getRecycledViewPool(), layoutManager);
            recyclerView.addItemDecoration(new ModuleDivider(context, headAdapter.getAdapters()));
            recyclerView.setAdapter(headAdapter);
        }

        public static ForumPlateHeadDelegateAdapter getHeadAdapter(HeadViewHolder headViewHolder) {
            return headViewHolder.headAdapter;
        }
    }
}
