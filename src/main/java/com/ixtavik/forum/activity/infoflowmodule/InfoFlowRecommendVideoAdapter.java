/*
 * Renders one info-flow module row that holds a nested RecyclerView, laid out as a two-column grid
 * of the entity's video items. Each bind sets a fresh GridLayoutManager and VideoListAdapter on
 * that list. VideoListAdapter.convert fills each cell with cover, view count, time, tag icon and
 * title, and wires a click that opens the paid-video detail page. It also sets the cell's side
 * margins from the item's position in the outer adapter's entity list, which is why the inner
 * adapter keeps a reference to its owner.
 */
package com.ixtavik.forum.activity.infoflowmodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.infoflowmodule.ContentPayVideoInfo;
import com.ixtavik.forum.entity.infoflowmodule.InfoFlowRecomendVideoEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowVideoEntity;
import com.ixtavik.forum.fragment.video.PayContentVideoDetailActivity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.wedgit.BaseRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.wangjing.utilslibrary.DensityUtils;

import java.util.List;

import image2.ImageLoader;
import image2.ImageOptions;
import clicks.NoDoubleClickListener;

public class InfoFlowRecommendVideoAdapter extends QfModuleAdapter<InfoFlowRecomendVideoEntity, InfoFlowRecommendVideoAdapter.VideoViewHolder> {
    public Context context;
    public LayoutHelper layoutHelper;
    public LayoutInflater inflater;
    public InfoFlowRecomendVideoEntity entity;
    public int listIndex;


    public InfoFlowRecommendVideoAdapter(Context context, InfoFlowRecomendVideoEntity entity) {
        this.context = context;
        // Created once here and returned by onCreateLayoutHelper, so the module always takes a
        // plain linear block.
        this.layoutHelper = new LinearLayoutHelper();
        this.entity = entity;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Always a single row: every video lives inside the nested grid of that row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The same fixed view type is returned for every position.
        return 220;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InfoFlowRecomendVideoEntity getData() {
        return entity;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(inflater.inflate(R.layout.infoflow_recommend_video_list, parent, false), context);
    }

    @Override
    public void bindData(@NonNull VideoViewHolder holder, int position, int offsetTotal) {
        // A new layout manager and adapter are made on every bind, so a rebind shows the entity's
        // current items. The grid has two columns, which is what the even/odd margin rule in
        // convert relies on.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // Passing this adapter lets each cell look up its index in entity.getItems() to find its
        // column.
        VideoListAdapter adapter = new VideoListAdapter(this, R.layout.infoflow_video_list_item_small, entity.getItems());
        holder.recyclerView.setAdapter(adapter);
    }

    public void handleVideoEntity(InfoFlowVideoEntity infoEntity) {
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public RecyclerView recyclerView;

        public VideoViewHolder(View itemView, Context context) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rv_video_list);
            titleView = itemView.findViewById(R.id.title);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }
    }

    /**
     * A non-static inner class, so it can reach the outer adapter's entity through owner.
     */
    class VideoListAdapter extends BaseQuickAdapter<ContentPayVideoInfo> {
        InfoFlowRecommendVideoAdapter owner;

        public VideoListAdapter(InfoFlowRecommendVideoAdapter adapter, int layoutResId, List<ContentPayVideoInfo> data) {
            super(layoutResId, data);
            owner = adapter;
        }

        @Override
        public void convert(BaseViewHolder helper, final ContentPayVideoInfo item) {
            ImageView imageView = helper.getView(R.id.video_cover);
            //图片
            ImageLoader.INSTANCE.loadImage(imageView, item.getAttach().getOrigin_url(), ImageOptions.Companion.emptyBuilder().placeholderRes(R.color.color_c3c3c3).errorRes(R.color.color_c3c3c3).build());
            //阅读量
            helper.setText(R.id.tv_look_number, item.getView_num() + "");
            //时间
            helper.setText(R.id.tv_time, item.getTime_out());

            //判断标签
            if (item.getTag_type() == 1) {
                // The tag icon shows only when tag_type is 1. Any other value hides it, which also
                // resets a recycled cell that showed it before.
                helper.setVisible(R.id.iv_tag, true);
            } else {
                helper.setVisible(R.id.iv_tag, false);
            }
            //标题
            helper.setText(R.id.tv_title, item.getTitle());

            //跳转视频详情
            helper.getConvertView().setOnClickListener(new VideoClickListener(this, item));

            //对齐
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            // Column comes from the item's index in the owner's list. Indices 0, 2, 4 give 0 (left
            // cell, 4dp on the right); 1, 3 give 1 (right cell, 4dp on the left), leaving 8dp
            // between the columns. indexOf uses the first equal item. A missing item gives -1 % 2
            // = -1, which takes the else branch.
            int c = owner.entity.getItems().indexOf(item) % 2;
            if (c == 1) {
                // dp2px turns 4dp into pixels for this context's screen density.
                layoutParams.leftMargin = DensityUtils.dp2px(mContext, 4f);
                layoutParams.rightMargin = 0;
            } else {
                layoutParams.rightMargin = DensityUtils.dp2px(mContext, 4f);
                layoutParams.leftMargin = 0;
            }

            // Margins are set on the recycled item's params, and each branch clears the other side,
            // so a cell that moves between columns drops the margin from its earlier column.
            helper.itemView.setLayoutParams(layoutParams);

        }


        /**
         * Holds the item bound in convert, so each cell's click opens its own video.
         * NoDoubleClickListener calls onNoDoubleClick rather than onClick.
         */
        class VideoClickListener extends NoDoubleClickListener {
            ContentPayVideoInfo video;
            VideoListAdapter owner;

            public VideoClickListener(VideoListAdapter listAdapter, ContentPayVideoInfo item) {
                owner = listAdapter;
                video = item;
            }

            @Override
            public void onNoDoubleClick(View v) {
                // The numeric id is turned into a string for the detail page, which is launched
                // from the list adapter's context.
                PayContentVideoDetailActivity.naveToActivity(owner.mContext, "" + video.getId());
            }
        }
    }
}
