/*
 * Renders one information-flow block of paid videos as a single row of a vlayout list, shown
 * either as a two-column grid or as one large card. In grid mode each bind builds a fresh
 * GridLayoutManager and PayVideoListAdapter over the block's items, and that nested adapter reads
 * the block back through entityOf to set column margins. In card mode MainViewHolder.bindData
 * fills the inline player, counters, like state and click handler from the first item. The context
 * and entity reach the holder and the nested adapter only through the static contextOf and
 * entityOf accessors.
 */
package com.ixtavik.forum.activity.infoflowmodule;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.video.PayContentVideoDetailActivity;
import com.ixtavik.forum.wedgit.ShadowDrawable;
import com.ixtavik.forum.wedgit.playvideo.ListItemVideoPlayView;
import com.qianfanyun.base.entity.infoflowmodule.ContentPayVideoInfo;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowVideoEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import callback3.DataCallback;

public class InfoFlowPayVideoAdapter extends QfModuleAdapter<InfoFlowVideoEntity, InfoFlowPayVideoAdapter.MainViewHolder> {
    private Context context;
    private InfoFlowVideoEntity entity;
    private MainViewHolder mainViewHolder;

    public InfoFlowPayVideoAdapter(Context context, InfoFlowVideoEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports this one constant type. Bind sets the visibility of both the grid
        // and the card each time, so a holder can be rebound in either mode.
        return 128;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public InfoFlowVideoEntity getInfoFlowEntity() {
        return entity;
    }

    @Override
    public void onQfBindViewHolder(@NonNull MainViewHolder holder, int position, int dataPosition) {
        // Exactly 2 selects the grid, and so does a block with no items (its grid shows nothing).
        // Any other value, including 0 or 3, falls through to the single-card branch.
        if (showsGrid()) {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.oneLineLayout.setVisibility(View.GONE);
            // A new layout manager and adapter are attached on every bind, so the grid always
            // shows the entity's current item list rather than one attached earlier.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            // Passing this outer adapter lets PayVideoListAdapter call entityOf to find each
            // item's index when it sets column margins.
            PayVideoListAdapter adapter = new PayVideoListAdapter(InfoFlowPayVideoAdapter.this, R.layout.infoflow_video_list_item_small, entity.getItems());
            holder.recyclerView.setAdapter(adapter);
        } else {
            // In this branch the nested list is hidden and the single card is made visible. The
            // grid branch hides oneLineLayout in the same way.
            holder.recyclerView.setVisibility(View.GONE);
            holder.oneLineLayout.setVisibility(View.VISIBLE);
            LogUtil.d("外部onQfBindViewHolder执行" + getInfoFlowEntity().getTitle());
            // Only the first item is shown in single-card mode.
            holder.bindData(getInfoFlowEntity().getItems().get(0),getInfoFlowEntity());
        }
    }


    /** whether the block shows as a grid: exactly 2 per row, or no items (its grid shows nothing) */
    public boolean showsGrid() {
        // Because an empty list always takes the grid path, the card branch's get(0) is reached
        // only when there is at least one item.
        return entity.getItem_per_row() == 2 || entity.getItems().isEmpty();
    }

    @Override
    public int getItemCount() {
        // The whole block, grid or card, is one row of the outer list; the nested RecyclerView
        // holds the individual videos.
        return 1;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pay_video_list_new, parent, false);
        mainViewHolder = new MainViewHolder(view);
        return mainViewHolder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MainViewHolder holder) {
        // The three lifecycle overrides only log the adapter position after the base call;
        // playback is neither started nor stopped here.
        super.onViewAttachedToWindow(holder);
        LogUtil.d("onViewAttachedToWindow111111111111111holder.getAdapterPosition()" + holder.getAdapterPosition());
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MainViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        LogUtil.d("onViewDetachedFromWindow111111111111111holder.getAdapterPosition()" + holder.getAdapterPosition());
    }

    @Override
    public void onViewRecycled(@NonNull MainViewHolder holder) {
        super.onViewRecycled(holder);
        LogUtil.d("onViewRecycled111111111111111holder.getAdapterPosition()" + holder.getAdapterPosition());
    }

    /**
     * Inner holder; it reaches the outer adapter's context through
     * contextOf(InfoFlowPayVideoAdapter.this). In grid mode only recyclerView and oneLineLayout
     * are touched.
     */
    public class MainViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public ListItemVideoPlayView playView;
        public RelativeLayout oneLineLayout;
        public LinearLayout bottomLayout;
        public TextView tagText;
        public TextView lookNumberText;
        public TextView titleText;
        public TextView commentNumberText;
        public ImageView praiseIcon;
        public TextView praiseNumberText;

        private InfoFlowVideoEntity entity;
        private ContentPayVideoInfo videoInfo;


        /**
         * getTop turns negative once the row scrolls above its parent, so top is how far it has
         * gone past the top edge, in pixels. The card counts as 200dp tall, and the method returns
         * false once more than two-thirds of that is scrolled out. Example at density 3: height is
         * 600px and the limit is 600*2/3 = 400; getTop -450 gives 450 and false, while getTop -300
         * gives 300 and true. A row below the top edge has a negative top and always yields true.
         */
        public boolean isHalfVisible() {
            int top = -itemView.getTop();
            LogUtil.d("当前控件具体顶部高度" + top);
            int height = DensityUtil.dp2px(contextOf(InfoFlowPayVideoAdapter.this), 200);
            LogUtil.d("当前控件的高度 需要减掉间距高度" + height);
            if (top > height * 2 / 3) {
                return false;
            }
            return true;
        }


        public MainViewHolder(View itemView) {
            super(itemView);
            this.recyclerView = itemView.findViewById(R.id.recyclerView);
            this.playView = itemView.findViewById(R.id.item_play_view);
            this.oneLineLayout = itemView.findViewById(R.id.onelie);
            this.bottomLayout = itemView.findViewById(R.id.ll_bottom);
            this.tagText = itemView.findViewById(R.id.tv_tag);
            this.praiseIcon = itemView.findViewById(R.id.praise_icon);
            this.lookNumberText = itemView.findViewById(R.id.tv_look_number);
            this.titleText = itemView.findViewById(R.id.tv_title);
            this.praiseNumberText = itemView.findViewById(R.id.tv_praise_number);
            this.commentNumberText = itemView.findViewById(R.id.tv_comment_number);

        }

        public void bindData(ContentPayVideoInfo bean, InfoFlowVideoEntity infoFlowVideoEntity) {
            videoInfo = bean;
            entity = infoFlowVideoEntity;
            LogUtil.d("内部convert 执行" + bean.getTitle());
            // Drawables and theme colors below are resolved from the top activity on the
            // ActivityStack, not from the adapter's context.
            Activity activity = ActivityStack.getTopActivity();
            // The tag shows only for tag_type 1; any other value hides it.
            if (bean.getTag_type() == 1) {
                tagText.setVisibility(View.VISIBLE);
            } else {
                tagText.setVisibility(View.GONE);
            }

            playView.setData(bean, entity);
            // Counts are strings compared with "0": "12" shows as "12次", while exactly "0" shows a
            // fixed label instead of a number.
            if (!bean.getView_num().equals("0")) {
                lookNumberText.setText(bean.getView_num() + "次");
            } else {
                lookNumberText.setText("播放");
            }
            titleText.setText(bean.getTitle() + "");
            // A new listener is set on each bind and captures bean. With no play URL, only the id
            // goes to the detail screen. Otherwise the bean's current progress, a flag and a
            // callback are passed as well.
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ((StringUtils2.isEmpty(bean.getAttach().getPlay_url()))) {
                        PayContentVideoDetailActivity.naveToActivity(ActivityStack.getTopActivity(), bean.getId() + "");
                    } else {
                        PayContentVideoDetailActivity.naveToActivity(ActivityStack.getTopActivity(), bean.getId() + "", bean.getCurrentProgress(), true, new DataCallback<ContentPayVideoInfo>() {
                            @Override
                            public void getData(ContentPayVideoInfo info) {
                                // When the detail screen reports back, its progress is stored on
                                // this same bean and the inline player is stopped.
                                bean.setCurrentProgress(info.getCurrentProgress());
                                stopPlay();
                            }
                        });
                    }
                }
            });
            // A liked item gets the selected icon tinted with the theme's main color and the same
            // color on its count. Otherwise it gets the plain icon and the color_222222 resource.
            // Both branches are needed because a reused holder keeps the previous state.
            if (bean.getIs_like()) {
                praiseIcon.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(activity, R.mipmap.praise_icon_selected), ConfigHelper.getColorMainInt(activity)));
                praiseNumberText.setTextColor(ConfigHelper.getColorMainInt(activity));

            } else {
                praiseIcon.setImageResource(R.mipmap.praise_icon);
                praiseNumberText.setTextColor(ContextCompat.getColor(activity, R.color.color_222222));

            }

            // Reply and like counts follow the view-count rule: "0" swaps in a fixed label, and
            // any other string is shown as is.
            if (!bean.getReply_num().equals("0")) {
                commentNumberText.setText(bean.getReply_num() + "");
            } else {
                commentNumberText.setText("评论");
            }
            if (!bean.getLike_num().equals("0")) {
                praiseNumberText.setText(bean.getLike_num() + "");
            } else {
                praiseNumberText.setText("点赞");
            }
            // The shadow drawable is reapplied on every bind, with a white fill and black at alpha
            // 0x29, and its sizes are converted from dp for the top activity.
            ShadowDrawable.setShadowDrawable(bottomLayout, ContextCompat.getColor(activity, R.color.white), DensityUtil.dp2px(activity, 0), Color.parseColor("#29000000"), DensityUtil.dp2px(activity, 4), 0, DensityUtil.dp2px(activity, 1.5f));

        }

        public void stopPlay() {
            playView.stopPlayback();
        }

        public void startPlay() {
            playView.restartPlayback();
        }
    }

    /**
     * These static accessors hand the constructor's context and entity to the inner holder and to
     * PayVideoListAdapter.
     */
    public static Context contextOf(InfoFlowPayVideoAdapter adapter) {
        return adapter.context;
    }

    public static InfoFlowVideoEntity entityOf(InfoFlowPayVideoAdapter adapter) {
        return adapter.entity;
    }
}
