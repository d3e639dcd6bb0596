/*
 * Drives a staggered two-column topic feed with one header row above it and one footer row below
 * it. Row 0 holds a nested RecyclerView that shows the top and head module lists through a
 * ForumPlateHeadDelegateAdapter. Rows 1 to n are the topics in feedList, offset by one, and the
 * last row is the footer. setData replaces all three lists, while addData appends to them; both
 * parse each feed module into a TopicItemEntity. Binding a topic attaches a
 * TopicLikeClickListener; after its animation ends, performLike sends the like request and rolls
 * the change back if the request fails.
 */
package com.ixtavik.forum.fragment.adapter.column;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.ForumPlateHeadDelegateAdapter;
import com.ixtavik.forum.entity.home.TopicItemEntity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.databinding.FooterHolder;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import app.analytics.AnalyticsProvider;
import app.api2.SideApi;
import http.HttpCallback;
import image2.ImageLoader;
import image2.ImageOptions;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;

public class ColumnTopicAdapter extends RecyclerView.Adapter<BaseView> {

    //顶部模块
    public List<ModuleItemEntity> topList = new ArrayList<>();
    //头部模块
    public List<ModuleItemEntity> headList = new ArrayList<>();
    //信息流模块
    public List<TopicItemEntity> feedList = new ArrayList<>();
    /**
     * Starts at FOOTER_STATE_START until setFooterState is called. The value is only handed to
     * FooterHolder when the footer binds.
     */
    public int footerState = FOOTER_STATE_START;
    private static final int FOOTER_STATE_START = 1107;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_HEADER = 3;
    public Context context;
    public FooterHolder.OnFooterClickListener footerListener; // 底部点击监听

    public ColumnTopicAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends without clearing. Top and head entries are appended too, but only the new feed rows
     * are announced as inserted, so the header row is not rebound by this call.
     */
    public void addData(ModuleDataEntity.DataEntity data) {
        topList.addAll(data.getTop());
        headList.addAll(data.getHead());
        for (ModuleItemEntity item : data.getFeed()) {
            // Parse results are added as they are, so a null entity becomes a topic row whose bind
            // sets nothing.
            TopicItemEntity topicItemEntity = BaseQfDelegateAdapter.getInfoFlowEntity(item.getData(), TopicItemEntity.class);
            feedList.add(topicItemEntity);
        }
        // This runs after the add, so the first inserted position is the new size less the added
        // count, plus one for the header; e.g. 10 items plus 5 new gives rows 11 to 15.
        notifyItemRangeInserted(feedList.size() - data.getFeed().size() + 1, data.getFeed().size());
    }

    public int getFooterState() {
        return footerState;
    }

    @Override
    public int getItemCount() {
        // Two fixed rows plus one per topic. For example, 10 topics give 12 rows, with the header
        // at 0 and the footer at 11.
        return feedList != null ? 2 + feedList.size() : 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty feed the only rows are the header at 0 and the footer at 1.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_CONTENT;
    }

    public void setFooterListener(FooterHolder.OnFooterClickListener footerListener) {
        this.footerListener = footerListener;
    }

    /**
     * Two columns split the screen width less 35dp. Example: a 1080px screen at 3x density gives
     * (1080-105)/2 = 487.5px; a 1000x500 image would be 243px but is raised to the 0.7 floor,
     * 341px. A width of 0 or less gives the floor.
     */
    public final int computeImageHeight(int width, int height) {
        float v = (DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 35)) / 2f; // 单列宽度
        float minHeight = v * 0.7f;
        float resultHeight = width > 0 ? v * ((float) height / width) : minHeight;
        return (int) (resultHeight < minHeight ? minHeight : resultHeight);
    }

    /**
     * True only when the row's layout params come from a StaggeredGridLayoutManager, which is what
     * makes the cast in setFullSpanIfNeeded valid.
     */
    public final boolean isStaggeredItem(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        return layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams;
    }

    /**
     * Header and footer span both columns, while topic rows take one. The cast relies on the
     * staggered check that onViewAttachedToWindow makes first.
     */
    public void setFullSpanIfNeeded(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER || getItemViewType(position) == TYPE_HEADER) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            lp.setFullSpan(true);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseView holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_CONTENT) {
            // Topic rows are shifted by one for the header, so position 1 reads feedList index 0.
            TopicItemEntity topic = feedList.get(position - 1);
            TopicViewHolder topicHolder = (TopicViewHolder) holder;
            if (topic != null) {
                //点赞是否按下
                topicHolder.zanNum.setText(topic.getLike_num() + "");
                // is_liked 0 shows the white icon. Any other value shows the pressed icon tinted
                // with the theme's main colour.
                if (topic.getIs_liked() == 0) {
                    topicHolder.zanIcon.setImageResource(R.mipmap.icon_home_like_white);
                } else {
                    topicHolder.zanIcon.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(context, R.mipmap.icon_like_small_pressed), ConfigHelper.getColorMainInt(context)));
                }
                // A new click listener is made on each bind with this holder and topic, so a
                // recycled row's click acts on the topic most recently bound to it.
                topicHolder.zanLayout.setVisibility(View.VISIBLE);
                //点赞点击事件、动画
                topicHolder.zanLayout.setOnClickListener(new TopicLikeClickListener(this, topicHolder, topic));

                //视频标签
                List<TopicItemEntity.AttachesEntity> attaches = topic.getAttaches();
                // Only the first attachment sets the video tag and image height; with no
                // attachments the tag is hidden and the image reset to the placeholder.
                if (attaches != null && attaches.size() > 0) {
                    TopicItemEntity.AttachesEntity attachEntity = attaches.get(0);
                    if (attachEntity != null) {
                        // Attachment type 2 shows the video tag with the topic's video time. Other
                        // types hide the tag but keep its space (INVISIBLE).
                        if (attachEntity.getType() == 2) {
                            topicHolder.videoTag.setVisibility(View.VISIBLE);
                            topicHolder.videoTag.setText(topic.getVideo_time());
                        } else {
                            topicHolder.videoTag.setVisibility(View.INVISIBLE);
                        }
                        // The height is set on the params before loading, so the cell follows the
                        // image's aspect ratio. For example, a 1000x2000 image in a 487.5px column
                        // gives 975px.
                        ViewGroup.LayoutParams layoutParams = topicHolder.contentImage.getLayoutParams();
                        // 动态计算图片高度
                        layoutParams.height = computeImageHeight(attachEntity.getWidth(), attachEntity.getHeight());
                        topicHolder.contentImage.setLayoutParams(layoutParams);
                        // Appending "" to the url turns a null url into the text "null".
                        ImageLoader.INSTANCE.loadUrlWithOptions(topicHolder.contentImage,
                                attachEntity.getUrl() + "",
                                ImageOptions.Companion.placeholderResBuilder(R.color.grey_image_default_bg).errorRes(R.color.grey_image_default_bg).roundCorner(4).centerCrop().build());
                    }
                } else {
                    topicHolder.videoTag.setVisibility(View.INVISIBLE);
                    ViewGroup.LayoutParams layoutParams = topicHolder.contentImage.getLayoutParams();
                    // Width 1 and height 0 give a ratio of 0, so the height falls to the floor of
                    // 0.7 times the column width.
                    layoutParams.height = computeImageHeight(1, 0);
                    topicHolder.contentImage.setLayoutParams(layoutParams);
                    // A load is still issued with an empty url, so the recycled view goes through
                    // the same placeholder and error options as a real image.
                    ImageLoader.INSTANCE.loadUrlWithOptions(topicHolder.contentImage, "",
                            ImageOptions.Companion.placeholderResBuilder(R.color.grey_image_default_bg).errorRes(R.color.grey_image_default_bg).roundCorner(4).centerCrop().build());
                }
                //帖子图片点击事件
                topicHolder.contentImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppLinkRouter.openUrl(context, topic.getDirect(), false);
                    }
                });
                // 获取作者头像、名字、朋友标签
                TopicItemEntity.AuthorEntity author = topic.getAuthor();
                // A null author leaves the avatar, name and friend icon as the recycled row last
                // showed them.
                if (author != null) {
                    ImageLoadUtil.INSTANCE.loadImage(topicHolder.avatarImage, Uri.parse(author.getAvatar() + ""));
                    topicHolder.avatarImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLinkRouter.openUrl(context, author.getDirect(), false);
                        }
                    });
                    topicHolder.nameView.setText(author.getUsername() + "");
                    TopicItemEntity.AuthorEntity.TagsEntity tags = author.getTags();
                    // With no tags, the friend icon is hidden.
                    if (tags != null) {
                        if (tags.getIs_join_meet() == 1) { // 是否加入了朋友招募
                            topicHolder.friendIcon.setVisibility(View.VISIBLE);
                        } else {
                            topicHolder.friendIcon.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        topicHolder.friendIcon.setVisibility(View.INVISIBLE);
                    }
                }
                //帖子内容
                TextView contentView = topicHolder.contentView;
                contentView.setText(ContentSpanUtil.getContentSpan(context, contentView,
                        topic.getContent(), topic.getContent(), false, null, 0, 0, false));
            }
        } else if (itemViewType == TYPE_FOOTER) {
            FooterHolder footerHolder = (FooterHolder) holder;
            // The footer reads footerState on each bind, which is why setFooterState only needs to
            // rebind the last row.
            footerHolder.setFooterState(footerState);
            footerHolder.footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks do nothing while no footer listener is set.
                    if (footerListener != null) {
                        footerListener.onFooterClick();
                    }
                }
            });
        } else if (itemViewType == TYPE_HEADER) {
            PlateHeaderViewHolder plateHeaderViewHolder = (PlateHeaderViewHolder) holder;
            // Each header bind passes topList through setData and then headList through addData on
            // the nested adapter.
            plateHeaderViewHolder.getDelegateAdapter().setData(topList);
            plateHeaderViewHolder.getDelegateAdapter().addData(headList);
        }
    }


    @Override
    @NonNull
    public BaseView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_CONTENT) {
            return new TopicViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_home_fragment_topic_content, parent, false));
        } else if (viewType == TYPE_FOOTER) {
            return new FooterHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_footer, parent, false));
        } else if (viewType == TYPE_HEADER) {
            return new PlateHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recyclerview, parent, false));
        }
        // Any other view type returns null, though getItemViewType only ever produces the three
        // handled types.
        return null;
    }

    @Override
    public void onViewAttachedToWindow(BaseView holder) {
        super.onViewAttachedToWindow(holder);
        // This runs on attach, where the row's layout params are in place; rows outside a
        // staggered layout skip it.
        if (isStaggeredItem(holder)) setFullSpanIfNeeded(holder, holder.getLayoutPosition());
    }

    /**
     * All three lists are cleared before refilling, and the full refresh makes the header rebind
     * with the new top and head modules.
     */
    public void setData(ModuleDataEntity.DataEntity data) {
        topList.clear();
        headList.clear();
        feedList.clear();
        topList.addAll(data.getTop());
        headList.addAll(data.getHead());
        for (ModuleItemEntity item : data.getFeed()) {
            TopicItemEntity topicItemEntity = BaseQfDelegateAdapter.getInfoFlowEntity(item.getData(), TopicItemEntity.class);
            feedList.add(topicItemEntity);
        }
        notifyDataSetChanged();
    }


    public void setFooterState(int state) {
        this.footerState = state;
        // The TYPE_FOOTER payload asks for a rebind of the footer row alone, for example row 11
        // when there are 10 topics.
        this.notifyItemChanged(getItemCount() - 1, TYPE_FOOTER);
    }

    /**
     * Looks up each child view of the topic layout once at creation; binding only sets their
     * content.
     */
    public class TopicViewHolder extends BaseView {
        public TextView contentView;
        public ImageView contentImage;
        public ImageView avatarImage;
        public LinearLayout zanLayout;
        public ImageView zanIcon;
        public TextView videoTag;
        public View rootView;
        public TextView nameView;
        public ImageView friendIcon;
        public TextView zanNum;

        public TopicViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            contentImage = (ImageView) getView(R.id.riv_content);
            avatarImage = (ImageView) getView(R.id.sdv_head);
            nameView = (TextView) getView(R.id.tv_name);
            zanLayout = (LinearLayout) getView(R.id.ll_zan);
            zanIcon = (ImageView) getView(R.id.imv_zan);
            friendIcon = (ImageView) getView(R.id.iv_friend);
            videoTag = (TextView) getView(R.id.tv_video);
            zanNum = (TextView) getView(R.id.tv_zan_num);
            contentView = (TextView) getView(R.id.tv_content);
        }
    }

    /**
     * Static entry point that LikeAnimationListener uses to start the like request through the
     * adapter instance.
     */
    public static void sendLike(ColumnTopicAdapter adapter, int id, LinearLayout zanLayout, TextView zanNum, String like_num, TopicItemEntity topic) {
        adapter.performLike(id, zanLayout, zanNum, like_num, topic);
    }

    /**
     * The header row hosts its own RecyclerView with a VirtualLayoutManager and a delegate
     * adapter, both created once per holder.
     */
    public class PlateHeaderViewHolder extends BaseView {
        public RecyclerView recyclerView;
        public VirtualLayoutManager layoutManager;
        public ForumPlateHeadDelegateAdapter delegateAdapter;

        public PlateHeaderViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) getView(R.id.recyclerView);
            layoutManager = new VirtualLayoutManager(ColumnTopicAdapter.getContext(ColumnTopicAdapter.this));
            recyclerView.setLayoutManager(layoutManager);
            delegateAdapter = new ForumPlateHeadDelegateAdapter(ColumnTopicAdapter.getContext(ColumnTopicAdapter.this), recyclerView.getRecycledViewPool(), layoutManager);
            recyclerView.setAdapter(delegateAdapter);
            // A zero change duration stops change animations from playing when the header's
            // contents are rebound.
            if (recyclerView.getItemAnimator() != null) {
                recyclerView.getItemAnimator().setChangeDuration(0);
            }
        }

        public ForumPlateHeadDelegateAdapter getDelegateAdapter() {
            return delegateAdapter;
        }
    }

    /**
     * These static accessors give the like listeners the adapter's context and footer listener.
     */
    public static Context getContext(ColumnTopicAdapter adapter) {
        return adapter.context;
    }

    public static FooterHolder.OnFooterClickListener getFooterListener(ColumnTopicAdapter adapter) {
        return adapter.footerListener;
    }

    /**
     * The like area is disabled for the duration of the request and is enabled and made clickable
     * again in onAfter. likeNum is the count text from before the click and is what a rollback
     * restores.
     */
    public final void performLike(int topicID, final LinearLayout zanLayout, final TextView zanNum, final String likeNum, final TopicItemEntity topic) {
        zanLayout.setEnabled(false);
        // The topic id is sent as a string together with the fixed arguments 0 and 2, and the call
        // completes asynchronously.
        ApiClient.getInstance().create(SideApi.class).likeSide(topicID + "", 0, 2).enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable exception, int errCode) {
                // A failed request goes through the same rollback as a non-success result.
                onOtherRet(null, errCode);
            }

            @Override
            public void onSuc(BaseEntity<Void> entity) {
                // is_liked was already flipped by the animation listener, so this reads the new
                // state. After an unlike (0) it reports 1; after a like it reports 2.
                if (topic.getIs_liked() == 0) {
                    AnalyticsProvider.getProvider().reportOperation(UserManager.getInstance().getUid() + "", topicID + "", topic.getContent(), 1, "6");
                } else {
                    AnalyticsProvider.getProvider().reportOperation(UserManager.getInstance().getUid() + "", topicID + "", topic.getContent(), 2, "6");
                }
            }

            @Override
            public void onOtherRet(BaseEntity<Void> entity, int ret) {
                // On a non-success result the count text, liked flag and icon are rolled back.
                zanNum.setText(likeNum);
                // Flips is_liked back, for example from 1 to 0 after a like, and then resets the
                // icon to match.
                if (topic.getIs_liked() == 1) {
                    topic.setIs_liked(0);
                } else {
                    topic.setIs_liked(1);
                }
                // The icon is looked up inside the like area, and the icon update is skipped if it
                // is not found.
                ImageView zanIcon = zanLayout.findViewById(R.id.imv_zan);
                if (zanIcon != null) {
                    if (topic.getIs_liked() == 0) {
                        zanIcon.setImageResource(R.mipmap.icon_home_like_white);
                    } else {
                        zanIcon.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(ColumnTopicAdapter.this.context, R.mipmap.icon_like_small_pressed), ConfigHelper.getColorMainInt(ColumnTopicAdapter.this.context)));
                    }
                }
            }

            @Override
            public void onAfter() {
                // Restores both enabled and clickable once the request ends, undoing the click
                // listener's and performLike's disabling.
                zanLayout.setEnabled(true);
                zanLayout.setClickable(true);
            }
        });
    }

}
