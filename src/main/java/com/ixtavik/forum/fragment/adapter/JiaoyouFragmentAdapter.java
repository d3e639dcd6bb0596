/*
 * Shows a grid of dating profile cards from feed modules, with one status footer after the last
 * card. setData replaces the cards and addData appends a page, and each feed item is converted to
 * a DatingHomeHeaderEntity before it is stored. The footer's look follows footerState:
 * setFooterState stores a code and posts a payload so that only the footer is refreshed, and
 * tapping its retry text calls the registered OnLoadMoreListener. Tapping a card opens the profile
 * screen, and tapping its greeting icon fetches greeting choices through DatingHiUtil and shows
 * them in a PaiFriendRecommendDialog. A logged-out user is sent to login first in both cases.
 */
package com.ixtavik.forum.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.DatingHomeActivity;
import com.ixtavik.forum.entity.home.DatingHomeHeaderEntity;
import com.ixtavik.forum.entity.pai.PaiHiEntity;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.util.DatingHiUtil;
import com.ixtavik.forum.wedgit.dialog.PaiFriendRecommendDialog;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.wangjing.utilslibrary.ClickUtils;
import session.UserManager;
import image2.ImageLoader;
import image2.ImageOptions;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Positions 0 to items.size()-1 are cards and the extra position after them is the footer, so the
 * adapter reports at least one row.
 */
public class JiaoyouFragmentAdapter extends RecyclerView.Adapter<BaseView> {
    public static final int VIEW_TYPE_ITEM = 1;
    public static final int VIEW_TYPE_FOOTER = 2;
    /**
     * Card data in display order; its indexes match adapter positions because the footer comes
     * after every card.
     */
    public List<DatingHomeHeaderEntity> items = new ArrayList();
    public Context context;
    /**
     * Holds one of the codes FooterHolder2.setState handles: 1107, 1103, 1105, 1106 or 1104.
     */
    public int footerState = 1107; // 初始隐藏footer
    /**
     * Called when the footer's retry text is tapped; it may stay null, and then the tap does
     * nothing.
     */
    public OnLoadMoreListener loadMoreListener;
    /**
     * Avatar, username and vip hold the profile of the last greeted row; requestHi copies them
     * when it is called so its async callback passes that row's profile to the dialog.
     */
    public String avatar;
    public String username;
    public boolean vip;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public JiaoyouFragmentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends one page and announces only the new range, so earlier cards are not rebound; with 10
     * cards and a feed of 5, the new cards take positions 10 to 14 and the footer moves to 15.
     */
    public void addData(ModuleDataEntity.DataEntity entity) {
        int start = items.size();
        for (ModuleItemEntity item : entity.getFeed()) {
            DatingHomeHeaderEntity headerEntity = BaseQfDelegateAdapter.getInfoFlowEntity(item.getData(), DatingHomeHeaderEntity.class);
            items.add(headerEntity);
        }
        notifyItemRangeInserted(start, entity.getFeed().size());
    }

    public int getFooterState() {
        return footerState;
    }

    @Override
    public int getItemCount() {
        // One more than the card count to make room for the footer; a null list counts only the
        // footer.
        return items != null ? items.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer, for example position 10 when there are 10 cards.
        if (position == getItemCount() - 1) return VIEW_TYPE_FOOTER;
        return VIEW_TYPE_ITEM;
    }


    public class ItemHolder extends BaseView {
        public ImageView avatar = getView(R.id.iv_item_jiaoyou);
        public ImageView payVip = getView(R.id.iv_payvip_item_jiaoyou);
        public LinearLayout lineLayout = getView(R.id.ll_line_item_jiaoyou);
        public ImageView hiIcon = getView(R.id.iv_hi_item_jiaoyou);
        public TextView nameText = getView(R.id.tv_name_item_jiaoyou);
        public ImageView vipIcon = getView(R.id.iv_vip_item_jiaoyou);
        public TextView infoText = getView(R.id.tv_info_item_jiaoyou);

        public ItemHolder(View itemView) {
            super(itemView);
        }
    }

    public class FooterHolder2 extends BaseView {
        public TextView tvNoMore = getView(R.id.tv_footer_nomore);
        public TextView tvAgain = getView(R.id.tv_footer_again);
        public ProgressBar progress = getView(R.id.pro_footer);
        public LinearLayout footerLayout = getView(R.id.ll_footer);
        public TextView tvLoadMore = getView(R.id.tv_footer_loadmore);

        public FooterHolder2(View itemView) {
            super(itemView);
        }

        /**
         * Shows exactly one of the progress bar and the three footer texts, or none of them for
         * 1107; a code not listed leaves the views as they were.
         */
        public void setState(int state) {
            switch (state) {
                case 1107://全部隐藏
                    progress.setVisibility(View.GONE);
                    tvAgain.setVisibility(View.GONE);
                    tvNoMore.setVisibility(View.GONE);
                    tvLoadMore.setVisibility(View.GONE);
                    break;
                case 1103://加载中
                    progress.setVisibility(View.VISIBLE);
                    tvAgain.setVisibility(View.GONE);
                    tvNoMore.setVisibility(View.GONE);
                    tvLoadMore.setVisibility(View.GONE);
                    break;
                case 1105://没有更多
                    progress.setVisibility(View.GONE);
                    tvAgain.setVisibility(View.GONE);
                    tvNoMore.setVisibility(View.VISIBLE);
                    tvLoadMore.setVisibility(View.GONE);
                    break;
                case 1106://重新加载
                    progress.setVisibility(View.GONE);
                    tvAgain.setVisibility(View.VISIBLE);
                    tvNoMore.setVisibility(View.GONE);
                    tvLoadMore.setVisibility(View.GONE);
                    break;
                case 1104://点击加载更多
                    progress.setVisibility(View.GONE);
                    tvAgain.setVisibility(View.GONE);
                    tvNoMore.setVisibility(View.GONE);
                    tvLoadMore.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // In a grid the footer spans the whole row instead of taking one cell beside the last
        // cards; other layout managers get no lookup.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return VIEW_TYPE_FOOTER == getItemViewType(position) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Replaces all cards with the given feed and redraws the whole list, for a first page or a
     * refresh.
     */
    public void setData(ModuleDataEntity.DataEntity entity) {
        items.clear();
        for (ModuleItemEntity item : entity.getFeed()) {
            DatingHomeHeaderEntity headerEntity = BaseQfDelegateAdapter.getInfoFlowEntity(item.getData(), DatingHomeHeaderEntity.class);
            items.add(headerEntity);
        }
        notifyDataSetChanged();
    }

    public void setFooterState(int state) {
        this.footerState = state;
        // The payload VIEW_TYPE_FOOTER sends the update to the three-argument bind, which only
        // reapplies the footer state instead of rebinding the whole row.
        notifyItemChanged(getItemCount() - 1, VIEW_TYPE_FOOTER);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseView holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // Positions in this branch are below items.size(), so they index the card list
            // directly.
            DatingHomeHeaderEntity item = items.get(position);
            ImageLoader.INSTANCE.loadUrlWithOptions(itemHolder.avatar, item.getAvatar(), ImageOptions.roundCornerPxBuilder(8).placeholderRes(R.drawable.bg_corner_8_dddddd).errorRes(R.drawable.bg_corner_8_dddddd).centerCrop().build());
            itemHolder.nameText.setText(item.getUsername());
            // Joins the non-empty values of age, height and job with a middle dot and puts no dot
            // at either end; for age "25", an empty height and job "Teacher" the text is
            // "25·Teacher".
            StringBuilder stringBuilder = new StringBuilder(item.getAge());
            boolean hasFirst = !item.getAge().isEmpty();
            if (!item.getHeight().isEmpty()) {
                if (hasFirst) {
                    stringBuilder.append("·");
                }
                stringBuilder.append(item.getHeight());
                // Records that text exists, so a job is preceded by a dot even when age was empty.
                hasFirst = true;
            }
            if (!item.getJob().isEmpty()) {
                if (hasFirst) {
                    stringBuilder.append("·");
                }
                stringBuilder.append(item.getJob());
            }
            itemHolder.infoText.setText(stringBuilder);
            //是否vip，是否热门标签
            if (item.is_vip() == 1) {
                itemHolder.payVip.setVisibility(View.VISIBLE);
                itemHolder.payVip.setImageResource(R.mipmap.ic_pay_memb);
                itemHolder.vipIcon.setVisibility(View.VISIBLE);
            } else {
                // For users who are not VIP, hot_tag 1 and 2 pick two different badge images and
                // any other value hides the badge; the VIP badge above takes priority over both.
                if (item.getHot_tag() == 1) {
                    itemHolder.payVip.setVisibility(View.VISIBLE);
                    itemHolder.payVip.setImageResource(R.mipmap.ic_pop_boy);
                } else if (item.getHot_tag() == 2) {
                    itemHolder.payVip.setVisibility(View.VISIBLE);
                    itemHolder.payVip.setImageResource(R.mipmap.ic_pop_gril);
                } else {
                    itemHolder.payVip.setVisibility(View.GONE);
                }
                itemHolder.vipIcon.setVisibility(View.GONE);
            }
            //是否在线
            if (item.is_online() == 1) {
                itemHolder.lineLayout.setVisibility(View.VISIBLE);
            } else {
                itemHolder.lineLayout.setVisibility(View.GONE);
            }

            // Listeners are set again on every bind, so a recycled holder acts on the card it
            // shows now.
            itemHolder.hiIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap that ClickUtils reports as a fast click is ignored.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    if (!UserManager.getInstance().isLogin()) {
                        ActivityNavigator.openLoginActivity();
                    } else {
                        int user_id = Integer.valueOf(item.getUser_id());
                        // These are stored before the request so requestHi can copy them for
                        // the dialog.
                        avatar = item.getAvatar();
                        username = item.getUsername();
                        vip = item.is_vip() == 1 ? true : false;
                        requestHi(user_id);
                    }
                }
            });
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    if (!UserManager.getInstance().isLogin()) {
                        ActivityNavigator.openLoginActivity();
                    } else {
                        Intent intent = new Intent(context, DatingHomeActivity.class);
                        // The id is passed to the profile screen as a String extra under the key
                        // "user_id".
                        intent.putExtra("user_id", "" + item.getUser_id());
                        context.startActivity(intent);
                    }
                }
            });
        } else if (getItemViewType(position) == VIEW_TYPE_FOOTER) {
            // The footer is bound here on a full bind; the three-argument bind repeats the same
            // two steps for payload updates.
            FooterHolder2 footerHolder2 = (FooterHolder2) holder;
            footerHolder2.setState(footerState);
            footerHolder2.tvAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseView holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind, so it falls back to the two-argument method.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read and cast to int; setFooterState posts the Integer
            // VIEW_TYPE_FOOTER as its payload.
            int payload = (int) payloads.get(0);
            // The holder check keeps a footer payload from being applied to a card holder.
            if (payload == VIEW_TYPE_FOOTER && holder instanceof FooterHolder2) {
                FooterHolder2 footerHolder2 = (FooterHolder2) holder;
                footerHolder2.setState(footerState);
                footerHolder2.tvAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        if (loadMoreListener != null) {
                            loadMoreListener.onLoadMore();
                        }
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public BaseView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_ITEM inflates the footer layout.
        if (viewType == VIEW_TYPE_ITEM) {
            return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_jiaoyoucon, parent, false));
        } else {
            return new FooterHolder2(LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false));
        }
    }

    //打招呼
    public final void requestHi(int user_id) {
        final String hiAvatar = avatar;
        final String hiUsername = username;
        final boolean hiVip = vip;
        // The callback receives the response and a result code; only code 0 is handled, so other
        // codes show nothing.
        DatingHiUtil.INSTANCE.loadHiList(user_id, new Function2<BaseEntity<List<PaiHiEntity.PaiHiData>>, Integer, Unit>() {
            @Override
            public Unit invoke(BaseEntity<List<PaiHiEntity.PaiHiData>> baseEntityBaseEntity, Integer code) {
                switch (code) {
                    case 0://成功
                        // A successful response with null or empty data shows the server's text in
                        // a toast instead of opening an empty dialog.
                        if (baseEntityBaseEntity.getData() == null || baseEntityBaseEntity.getData().size() <= 0) {
                            Toast.makeText(context, baseEntityBaseEntity.getText() + "", Toast.LENGTH_SHORT).show();
                            return null;
                        }
                        // Uses the avatar, username and vip values copied when this request was
                        // made.
                        new PaiFriendRecommendDialog(context, "TopJiaoYouFragment").showRecommendList(user_id, baseEntityBaseEntity.getData(), hiAvatar, hiUsername, hiVip);
                        break;
                }
                return null;
            }
        });
    }

}
