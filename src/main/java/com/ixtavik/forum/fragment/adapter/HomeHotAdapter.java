/*
 * Binds a paged list of HomeHotEntity items into a RecyclerView, with one footer row always after
 * the last item. Each item row shows the push time, the title and a cover sized to the screen
 * width. It also hosts a nested list driven by a HomeHotListAdapter over the item's body entries,
 * and it opens a post, image post, web page or tag screen when the cover is tapped. The footer
 * shows loading, no-more or retry according to footerState, and a retry tap sends message 1 to the
 * owner's handler. addData, clear and the insert and remove methods change items in place and
 * notify the affected rows.
 */
package com.ixtavik.forum.fragment.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.adapter.MixedItemAdapter;
import com.ixtavik.forum.activity.Forum.SystemPostActivity;
import com.ixtavik.forum.activity.Pai.PaiDetailActivity;
import com.ixtavik.forum.activity.Pai.PaiTagActivity;
import com.ixtavik.forum.entity.home.HomeHotEntity;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.wedgit.FullyLinearLayoutManager;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.wangjing.utilslibrary.DensityUtil;
import image2.ImageLoader;
import image2.ImageOptions;

import java.util.List;

public class HomeHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * 页脚类型
     */
    public final static int TYPE_FOOTER = 1;
    /**
     * 列表类型
     */
    public final static int TYPE_ITEM = 0;

    /**
     * 底部footView状态
     */
    public final static int STATE_LOADING = 1;

    /**
     * Footer states are 1 loading, 2 no more and 3 retry. Any other value leaves the footer views
     * as they were. Change it through setFooterState so the footer row rebinds.
     */
    public int footerState = STATE_LOADING;

    /**
     * The caller's list is kept by reference, and every add, insert, remove and clear changes that
     * same list.
     */
    public List<HomeHotEntity> items;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Receives message 1 when the footer's retry text is tapped.
     */
    public Handler handler;


    public HomeHotAdapter(Context context, List<HomeHotEntity> items, Handler handler) {
        this.context = context;
        this.items = items;
        this.handler = handler;
        inflater = LayoutInflater.from(context);
    }

    public void addData(List<HomeHotEntity> list) {
        // list must be non-null. Appending rebinds every row, footer included.
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * 返回列表个数及footView
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // The extra row is the footer, so the count is at least 1 even with no items.
        return items.size() + 1;
    }

    /**
     * 根据位置返回不同的View
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // For example, 3 items give a count of 4, and position 3 is the footer.
        if (position + 1 == getItemCount()) {
            //最后一个item设置为footerView
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * 设置底部footView状态
     *
     * @param state
     */
    public void setFooterState(int state) {
        this.footerState = state;
        // The footer is always the last position, so only that row rebinds.
        notifyItemChanged(getItemCount() - 1);
    }

    public void insertItem(HomeHotEntity goods, int position) {
        // position may range from 0 to items.size(). Because the footer comes last, adapter
        // positions and list indices are the same.
        items.add(position,goods);
        notifyItemInserted(position);
    }

    public void insertItems(List<HomeHotEntity> InsertItems, int position) {
        // Takes a 1-based position, as the caller's item count: inserts at position - 1 and
        // reports each inserted item there.
        items.addAll(position - 1, InsertItems);
        notifyItemRangeInserted(position - 1, InsertItems.size());
    }

    public void removeItem(int position) {
        // The footer shifts up with the remaining rows, since its position is always derived from
        // items.size().
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HomeHotItemViewHolder) {
            //绑定列表数据
            try {
                HomeHotItemViewHolder itemViewHolder = (HomeHotItemViewHolder) holder;
                final HomeHotEntity entity = items.get(position);
                // Concatenating with a string turns the value into text, printing "null" for a
                // null value.
                itemViewHolder.timeText.setText(""+entity.getPushtime());
                itemViewHolder.titleText.setText(""+entity.getItems().getHeader().getNew_title());
                // Cover height is the usable width divided by 2.34. The usable width is the screen
                // width minus 28dp. For example, 1052px gives 449px (449.57 truncated). context
                // must be an Activity for this cast.
                float ratio = 2.34f;
                float screenWidth = DensityUtil.getScreenWidth((Activity) context) - DensityUtil.dp2px(context, 28.0f);
                int maxHeight = (int) (screenWidth/ratio);
                RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) itemViewHolder.coverImage.getLayoutParams();
                // The existing layout params object is changed in place.
                coverParams.height = maxHeight;
                ImageLoader.INSTANCE.loadUrlWithOptions(itemViewHolder.coverImage, entity.getItems().getHeader().getCover(),
                        ImageOptions.Companion.emptyBuilder().errorRes(R.color.color_c3c3c3).placeholderRes(R.color.color_c3c3c3).fadeDuration(500).build());
                // A new nested adapter is created on each bind, over this item's body list.
                HomeHotListAdapter homeHotListAdapter = new HomeHotListAdapter(context, entity.getItems().getBody());
                itemViewHolder.recyclerView.setAdapter(homeHotListAdapter);
                itemViewHolder.coverImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = null;
                        // The header type picks the target. 1 opens SystemPostActivity with "tid",
                        // 2 opens PaiDetailActivity with "id", 3 opens the url through
                        // ActivityNavigator, and 4 opens PaiTagActivity with "tag_id". Any other
                        // type does nothing. dataid is passed as a string.
                        switch (entity.getItems().getHeader().getType()) {
                            case 1://主题贴
                                intent = new Intent(context, SystemPostActivity.class);
                                intent.putExtra("tid", entity.getItems().getHeader().getDataid() + "");
                                context.startActivity(intent);
                                break;
                            case 2: //炮图贴
                                intent = new Intent(context, PaiDetailActivity.class);
                                intent.putExtra("id", entity.getItems().getHeader().getDataid() + "");
                                context.startActivity(intent);
                                break;
                            case 3: //跳转网页
                                ActivityNavigator.openUrlWithBundle(context, entity.getItems().getHeader().getUrl(), null);
                                break;
                            case 4: //炮图标签
                                intent = new Intent(context, PaiTagActivity.class);
                                intent.putExtra("tag_id", entity.getItems().getHeader().getDataid()+"");
                                context.startActivity(intent);
                                break;
                            default:
                                break;
                        }
                    }
                });
            } catch (Exception e) {
                // Any failure while binding, such as a missing header or a context that is not an
                // Activity, is printed. The row keeps whatever views it had already set.
                e.printStackTrace();
            }
        } else {
            //绑定底部脚布局数据
            switch (footerState) {
                //加载中
                case STATE_LOADING:
                    ((HomeHotFooterViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
                    ((HomeHotFooterViewHolder) holder).retryText.setVisibility(View.GONE);
                    ((HomeHotFooterViewHolder) holder).noMoreText.setVisibility(View.GONE);
                    break;
                // State 2 shows only the no-more text.
                case 2:
                    //没有更多了
                    ((HomeHotFooterViewHolder) holder).progressBar.setVisibility(View.GONE);
                    ((HomeHotFooterViewHolder) holder).retryText.setVisibility(View.GONE);
                    ((HomeHotFooterViewHolder) holder).noMoreText.setVisibility(View.VISIBLE);
                    break;
                // State 3 shows only the retry text.
                case 3:
                    //重试
                    ((HomeHotFooterViewHolder) holder).progressBar.setVisibility(View.GONE);
                    ((HomeHotFooterViewHolder) holder).retryText.setVisibility(View.VISIBLE);
                    ((HomeHotFooterViewHolder) holder).noMoreText.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            ((HomeHotFooterViewHolder) holder).retryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.sendEmptyMessage(1);
                }
            });
        }
    }

    /**
     * 根据viewType创建不同的ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_ITEM gets the footer layout.
        if (viewType == TYPE_ITEM) {
            //创建列表的视图
            View itemView = inflater.inflate(R.layout.item_homehot_adapter, parent, false);
            HomeHotItemViewHolder itemHolder = new HomeHotItemViewHolder(itemView);
            // The nested list is configured once per created row, and bind only sets its adapter.
            // The returned holder looks up the same views from itemView, so this setup applies to
            // it.
            FullyLinearLayoutManager manager = new FullyLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            itemHolder.recyclerView.setLayoutManager(manager);
            itemHolder.recyclerView.setItemAnimator(new DefaultItemAnimator());
            itemHolder.recyclerView.addItemDecoration(new MixedItemAdapter.ItemDivider(context));
            return new HomeHotItemViewHolder(itemView);
        } else {
            //创建底部脚的视图
            View footView = inflater.inflate(R.layout.item_footer, parent, false);
            return new HomeHotFooterViewHolder(footView);
        }
    }

    /**
     * 列表ViewHolder
     *
     */
    public static class HomeHotItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder from item_homehot_adapter.
         */
        public TextView timeText;
        public TextView titleText;
        public RImageView coverImage;
        public RecyclerView recyclerView;

        public HomeHotItemViewHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tv_hot_time);
            titleText = itemView.findViewById(R.id.tv_hot_title);
            coverImage = itemView.findViewById(R.id.hot_simpleDraweeView);
            recyclerView = itemView.findViewById(R.id.hot_recyclerview);
        }
    }

    /**
     * 底部脚ViewHolder
     *
     */
    public static class HomeHotFooterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Only one of these three views is made visible for states 1 to 3.
         */
        public TextView noMoreText;
        public TextView retryText;
        public ProgressBar progressBar;

        public HomeHotFooterViewHolder(View itemView) {
            super(itemView);

            noMoreText = itemView.findViewById(R.id.tv_footer_nomore);
            retryText = itemView.findViewById(R.id.tv_footer_again);
            progressBar = itemView.findViewById(R.id.pro_footer);
        }

    }
}
