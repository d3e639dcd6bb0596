/*
 * Shows the boards the user has joined, each with an icon, a name, collect and join counts and a
 * collect toggle, followed by a footer row for the paging state. appendData adds a page with a
 * ranged insert, while setFooterState redraws everything. Tapping the toggle calls the forum API
 * through requestCollect; on success it updates the item's collect flag and redraws. Tapping a row
 * opens its link through AppLinkRouter. The retry text in the footer posts message 1 to the
 * handler supplied by the owner, and what happens next is up to that handler.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.util.AppLinkRouter;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.JoinForumEntity;
import com.qianfanyun.qfui.rlayout.RImageView;

import java.util.ArrayList;
import java.util.List;

import app.api2.ForumApi;

import http.HttpCallback;

import image2.ImageLoader;
import image2.ImageOptions;

import net.ApiClient;

import retrofit2.Call;

public class JoinBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 数据类型
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;

    // 正在加载主题的状态 1.正在加载 2.暂无更多 3. 加载失败,请重试 4.点击加载更多
    public int footerState = 1;
    /**
     * Index where the latest appended page starts; each appendData call overwrites it.
     */
    public int insertStart = 0;
    public Context context;
    /**
     * The owner's handler. A retry tap in the footer sends it an empty message with what set to 1.
     */
    public Handler handler;

    public List<JoinForumEntity.JoinListEntity> items;

    public JoinBoardAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        items = new ArrayList<>();
    }

    /**
     * Rows plus one footer slot, so an empty list yields 1 and shows only the footer.
     */
    @Override
    public int getItemCount() {
        return this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer. With 5 boards the count is 6, and only position 5 is
        // TYPE_FOOTER.
        if (position + 1 == getItemCount()) {
            //最后一个item设置为footerView
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * 追加数据
     */
    public void appendData(List<JoinForumEntity.JoinListEntity> data) {
        // The start index is taken before addAll so the insert range covers only the new rows.
        // With 10 rows and a page of 5, positions 10 to 14 are announced. data must not be null,
        // because addAll and size are called on it.
        insertStart = items.size();
        this.items.addAll(data);
        notifyItemRangeInserted(insertStart, data.size());
    }


    /**
     * isCollect is the requested state: 1 to collect and 0 to remove. The item changes only after
     * the server call succeeds. Other return codes and failures leave both the item and the screen
     * as they were.
     */
    public final void requestCollect(JoinForumEntity.JoinListEntity item, int isCollect) {
        ApiClient.getInstance()
                .create(ForumApi.class)
                .collectForum("" + item.getId(), isCollect)
                .enqueue(new HttpCallback<BaseEntity<Void>>() {
                    @Override
                    public void onSuc(BaseEntity<Void> result) {
                        if (isCollect == 1) {
                            item.setIs_collect(1);
                        } else {
                            item.setIs_collect(0);
                        }
                        // The whole-list redraw rebinds the button, which then shows the new icon
                        // and sends the opposite value on its next tap.
                        JoinBoardAdapter.this.notifyDataSetChanged();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<Void> response_body, int ret) {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<Void>> call, Throwable t, int code) {

                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof FooterViewHolder) {
            FooterViewHolder holder = (FooterViewHolder) viewHolder;
            // Each state shows one of the progress bar, retry, no-more and load-more views and
            // hides the rest.
            switch (footerState) {
                case 1:
                    holder.pro_footer.setVisibility(View.VISIBLE);
                    holder.tv_footer_again.setVisibility(View.GONE);
                    holder.tv_footer_nomore.setVisibility(View.GONE);
                    holder.tv_footer_more.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.pro_footer.setVisibility(View.GONE);
                    holder.tv_footer_again.setVisibility(View.GONE);
                    holder.tv_footer_nomore.setVisibility(View.VISIBLE);
                    holder.tv_footer_more.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.pro_footer.setVisibility(View.GONE);
                    holder.tv_footer_again.setVisibility(View.VISIBLE);
                    holder.tv_footer_nomore.setVisibility(View.GONE);
                    holder.tv_footer_more.setVisibility(View.GONE);
                    break;
                case 4:
                    holder.tv_footer_more.setVisibility(View.VISIBLE);
                    holder.pro_footer.setVisibility(View.GONE);
                    holder.tv_footer_again.setVisibility(View.GONE);
                    holder.tv_footer_nomore.setVisibility(View.GONE);

                    break;
            }
            // The listener is set again on every footer bind, whatever the state.
            holder.tv_footer_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.sendEmptyMessage(1);
                }
            });
        } else {
            final JoinForumEntity.JoinListEntity item = items.get(position);
            ImageLoader imageLoader = ImageLoader.INSTANCE;
            ImageOptions options = ImageOptions.Companion.emptyBuilder().build();
            imageLoader.loadUrlWithOptions(((ItemHolder) viewHolder).iv, item.getIcon(), options);
            ((ItemHolder) viewHolder).titleTv.setText(item.getName());
            ((ItemHolder) viewHolder).desTv.setText(item.getCollect_num() + "人收藏 · " + item.getJoin_num() + "人参与");
            // The button sends the opposite of the current flag. An item with is_collect 1 shows
            // ic_collected, and a tap requests 0. Any other flag value shows ic_collect, and a tap
            // requests 1.
            int collectValue = 1;
            if (item.getIs_collect() == 1) {
                collectValue = 0;
                ((ItemHolder) viewHolder).bt.setImageResource(R.mipmap.ic_collected);
            } else {
                collectValue = 1;
                ((ItemHolder) viewHolder).bt.setImageResource(R.mipmap.ic_collect);
            }
            // Copied into a final local because collectValue is reassigned above, and the
            // anonymous listener can only capture final or effectively final locals.
            final int finalCollectValue = collectValue;
            ((ItemHolder) viewHolder).bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestCollect(item, finalCollectValue);
                }
            });
            ((ItemHolder) viewHolder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppLinkRouter.openUrl(context, item.getDirect(), false);
                }
            });
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_footer, viewGroup, false);
            // Replaces the params from inflation so the footer spans the parent's full width and
            // wraps its height.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            return new FooterViewHolder(view);
        } else {
            //加载itemlayout
            View view = LayoutInflater.from(context).inflate(R.layout.item_person_join_board, viewGroup, false);
            return new ItemHolder(view);
        }

    }

    /**
     * 改变加载状态 1正在加载 ，2没有更多，3 再试一次，4 手动点击加载更多
     */
    public void setFooterState(int state) {
        // This rebinds all rows as well as the footer, not just the footer row.
        footerState = state;
        notifyDataSetChanged();
    }


    /**
     * Row holder for a joined board. Its package-private fields are filled by
     * JoinBoardAdapter$ItemHolder_ViewBinding through ButterKnife.bind.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_join_board)
        RImageView iv;
        @BindView(R.id.title_item_join_board)
        TextView titleTv;
        @BindView(R.id.des_item_join_board)
        TextView desTv;
        @BindView(R.id.bt_item_join_board)
        ImageView bt;

        public ItemHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Footer holder bound through ButterKnife. itemView is the footerView already passed to the
     * superclass, so both names refer to the same view.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_footer_nomore)
        TextView tv_footer_nomore;
        @BindView(R.id.tv_footer_again)
        TextView tv_footer_again;
        @BindView(R.id.pro_footer)
        ProgressBar pro_footer;
        @BindView(R.id.tv_footer_loadmore)
        TextView tv_footer_more;

        public FooterViewHolder(View footerView) {
            super(footerView);

            ButterKnife.bind(this, itemView);
        }
    }
}
