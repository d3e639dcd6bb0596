/*
 * Feeds a RecyclerView of recommended people, with an optional ad header as row 0 and a footer as
 * the last row. Rows map one to one onto the items list, and the footer adds one extra row
 * whenever the list is non-empty. Row 0 holds a cycling pager built by bindAdPager from the first
 * item's top ads. Closing an ad rebuilds that pager and writes the shorter list back into the
 * first item. The footer's look comes from footerState, which setFooterState changes before
 * refreshing the last row. Greet clicks and footer retries go to the fragment's RecommendHandler
 * as messages.
 */
package com.ixtavik.forum.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.entity.pai.PaiFriendRecommendAdEntity;
import com.ixtavik.forum.entity.pai.PaiFriendRecommendEntity;
import com.ixtavik.forum.fragment.pai.PaiFriendRecommendFragment;
import com.ixtavik.forum.wedgit.CyclePaiViewPager;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.event.pai.PaiFriendTabChangeEvent;
import com.qianfanyun.base.wedgit.CircleIndicator;
import com.wangjing.dbhelper.model.UserDataEntity;

import java.util.ArrayList;
import java.util.List;

import image2.ImageLoader;
import image2.ImageOptions;
import session.UserManager;
import app.settings.AppConfig;

public class PaiFriendRecommendAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<PaiFriendRecommendEntity.PaiFriendRecommendData> items;
    public final LayoutInflater inflater;
    public final PaiFriendRecommendFragment.RecommendHandler callback;
    /**
     * Starts in the state whose footer shows only the progress bar; bindFooter maps each of the
     * four handled codes to one visible footer child.
     */
    public int footerState = 1103;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Written by every AdViewHolder's page listener and read when an ad is closed, so it holds the
     * most recently selected page of whichever header pager changed last.
     */
    public int pagePosition;
    /**
     * Working copy of the ads still shown after a close; it is rebuilt from the current list on
     * each close and then copied back into the first item.
     */
    public final List<PaiFriendRecommendAdEntity.DataBean> topAds = new ArrayList<>();

    public PaiFriendRecommendAdapter(Context context, PaiFriendRecommendFragment.RecommendHandler callback, SwipeRefreshLayout refreshLayout) {
        this.context = context;
        this.items = new ArrayList<>();
        this.callback = callback;
        this.refreshLayout = refreshLayout;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Null or empty input is ignored; otherwise the items are appended and the whole list is
     * refreshed.
     */
    public void addData(List<PaiFriendRecommendEntity.PaiFriendRecommendData> items) {
        if (items != null && items.size() != 0) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Does not notify the RecyclerView, so the display keeps the old rows until a later notify,
     * such as the one in addData.
     */
    public void clear() {
        items.clear();
    }

    @Override
    public int getItemCount() {
        // With no items there is no footer either, so an empty list shows nothing; with 5 items
        // the count is 6 and position 5 is the footer.
        if (items == null || items.size() == 0) {
            return 0;
        } else {
            return (items.size() + 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 becomes the ad header only when the first item carries top ads, and then it is
        // bound from that item's ads instead of as a person; once all are closed it stays, hidden.
        if (position == 0) {
            if (items.get(0).getTopAds() != null) {
                return 2;
            } else {
                return 1;
            }
        } else if (position < getItemCount() - 1) {
            return 1;
        }

        return 3;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdViewHolder) {
            AdViewHolder viewHolder = (AdViewHolder) holder;
            // The header always reads the first item's ads, which is the same list that a close
            // writes back into, so rebinding after a close shows the reduced set.
            bindAdPager(items.get(0).getTopAds(), viewHolder);
        } else if (holder instanceof RecommendViewHolder) {
            RecommendViewHolder viewHolder = (RecommendViewHolder) holder;
            // Positions are used directly as list indexes; this is valid because the footer is the
            // only extra row and it never reaches this branch.
            PaiFriendRecommendEntity.PaiFriendRecommendData data = items.get(position);

            // placeholderRes shows a flat colour while loading, and errorRes supplies the image
            // used when loading fails; a null avatar URL becomes the string "null" through the
            // appended "".
            ImageLoader.INSTANCE.loadUrlWithOptions(viewHolder.avatarImage, data.getAvatar() + "", ImageOptions.Companion.emptyBuilder()
                            .placeholderRes(R.color.color_f2f2f2)
                            .errorRes(R.mipmap.icon_pai_friend_failure)
                            .build());

            // Hot tag 1 and 2 each choose their own label text and background, and any other value
            // hides the label; every flag below sets visibility in both branches because recycled
            // holders keep the previous row's state.
            if (data.getHot_tag() == 1) {
                viewHolder.rankText.setVisibility(View.VISIBLE);
                viewHolder.rankText.setText("超人气");
                viewHolder.rankText.setBackgroundResource(R.mipmap.text_pai_rank);
            } else if (data.getHot_tag() == 2) {
                viewHolder.rankText.setVisibility(View.VISIBLE);
                viewHolder.rankText.setText("人气");
                viewHolder.rankText.setBackgroundResource(R.mipmap.text_pai_rank1);
            } else {
                viewHolder.rankText.setVisibility(View.GONE);
            }

            if (data.getAvatar_type() == 2) {
                viewHolder.playIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.playIcon.setVisibility(View.GONE);
            }

            if (data.getHave_audio() == 1) {
                viewHolder.voiceIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.voiceIcon.setVisibility(View.GONE);
            }

            // A blank height hides the divider but keeps its space; the age check below keeps
            // this unless the age is hidden.
            if (TextUtils.isEmpty(data.getHeight())) {
                viewHolder.divider.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.divider.setVisibility(View.VISIBLE);
            }

            viewHolder.nameText.setText(data.getUser_name());
            viewHolder.locationText.setText(data.getDistance());
            // An age of exactly the literal "0岁" hides both the age and the divider.
            if ("0岁".equals(data.getAge())) {
                viewHolder.ageText.setVisibility(View.GONE);
                viewHolder.divider.setVisibility(View.GONE);
            } else {
                viewHolder.ageText.setVisibility(View.VISIBLE);
                // Restores the divider from the height rule, because a recycled holder may still
                // have it GONE from a row whose age was hidden.
                viewHolder.divider.setVisibility(TextUtils.isEmpty(data.getHeight()) ? View.INVISIBLE : View.VISIBLE);
                viewHolder.ageText.setText(data.getAge());
            }
            viewHolder.heightText.setText(data.getHeight());
            viewHolder.likeText.setText(data.getLike_times_total());

            viewHolder.greetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Compares the logged-in uid with the row's user id and stops with a toast
                    // instead of sending a greet for oneself.
                    if (UserManager.getInstance().getUid() == data.getUser_id()) {
                        Toast.makeText(context, "不能向自己打招呼哦", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Message code 0 carries the target user id in arg1 and the whole row object
                    // in obj, for the fragment's handler to act on.
                    Message message = new Message();
                    message.arg1 = data.getUser_id();
                    message.obj = data;
                    message.what = 0;
                    callback.sendMessage(message);
                }
            });

            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A failure to start the profile screen is caught and printed so a click
                    // cannot crash the list; the uid extra is passed as a String.
                    try {
                        Intent intent = new Intent(context, PersonHomeActivity.class);
                        intent.putExtra("uid", String.valueOf(data.getUser_id()));
                        intent.putExtra("enter_type", "enter_jiayou");
                        context.startActivity(intent);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            bindFooter(holder);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType yields only 1, 2 or 3, and each has a case here.
        View view;
        switch (viewType) {
            case 2:
                view = inflater.inflate(R.layout.item_pai_friend_head, parent, false);
                return new AdViewHolder(view);
            case 1:
                view = inflater.inflate(R.layout.item_pai_friend_recommend, parent, false);
                return new RecommendViewHolder(view);
            case 3:
                view = inflater.inflate(R.layout.item_footer, parent, false);
                return new FooterViewHolder(view);
        }
        return null;
    }

    public final void bindAdPager(final List<PaiFriendRecommendAdEntity.DataBean> ads, final AdViewHolder holder) {
        // An empty ad list hides the whole header container, so once the last ad is closed the
        // header row stays in the list but takes no space.
        if (ads.size() == 0) {
            holder.adContainer.setVisibility(View.GONE);
            return;
        }
        holder.adContainer.setVisibility(View.VISIBLE);
        // Each bind creates a fresh pager adapter whose close handler captures the ads list and
        // holder of this bind.
        PaiFriendAdPagerAdapter adapter = new PaiFriendAdPagerAdapter(context, new BaseView.OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // ads may be topAds itself, so copy it before clearing
                List<PaiFriendRecommendAdEntity.DataBean> remaining = new ArrayList<>(ads);
                topAds.clear();
                topAds.addAll(remaining);
                // pagePosition is the cycling pager's selected page; subtracting one maps it to
                // the list index, e.g. page 2 removes the ad at index 1.
                // A single ad is shown without cycling, so it is always at index 0.
                topAds.remove(ads.size() > 1 ? pagePosition - 1 : 0);
                // Writing the remaining ads back into the first item keeps its list and topAds in
                // step, so any later onBindViewHolder shows the same set; the recursive
                // bindAdPager then rebuilds the pager from topAds.
                List<PaiFriendRecommendAdEntity.DataBean> source = items.get(0).getTopAds();
                source.clear();
                source.addAll(topAds);
                bindAdPager(topAds, holder);
            }
        });
        adapter.setData(ads);

        holder.adViewPager.setAdapter(adapter);
        // The item count is passed to the cycling pager separately from the adapter, alongside
        // choosing its pager type below.
        holder.adViewPager.setItemCount(ads.size());
        holder.indicator.setViewPager(holder.adViewPager);
        // Two or more ads use pager type 1 with a visible indicator; a single ad uses type 0 with
        // the indicator hidden, which matches the index-0 rule in the close handler.
        if (ads.size() > 1) {
            holder.adViewPager.setPagerType(1);
            holder.indicator.setVisibility(View.VISIBLE);
            holder.indicator.setViewPager(holder.adViewPager);
        } else {
            holder.adViewPager.setPagerType(0);
            holder.indicator.setVisibility(View.GONE);
        }
        holder.adViewPager.startAutoScroll();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Auto-scroll is started on attach and stopped on detach, so the header pager scrolls only
        // while its row is attached to the window.
        if (holder instanceof AdViewHolder) {
            AdViewHolder viewHolder = (AdViewHolder) holder;
            viewHolder.adViewPager.startAutoScroll();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof AdViewHolder) {
            AdViewHolder viewHolder = (AdViewHolder) holder;
            viewHolder.adViewPager.stopAutoScroll();
        }
    }

    public final void bindFooter(RecyclerView.ViewHolder holder) {
        FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
        // Codes other than the four handled here leave the footer views as they were.
        switch (footerState) {
            case 1103:
                footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                footerViewHolder.loadMoreText.setVisibility(View.GONE);
                footerViewHolder.noMoreText.setVisibility(View.GONE);
                footerViewHolder.retryText.setVisibility(View.GONE);
                break;
            case 1104:
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.loadMoreText.setVisibility(View.VISIBLE);
                footerViewHolder.noMoreText.setVisibility(View.GONE);
                footerViewHolder.retryText.setVisibility(View.GONE);
                break;
            case 1106:
                footerViewHolder.loadMoreText.setVisibility(View.GONE);
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.noMoreText.setVisibility(View.GONE);
                footerViewHolder.retryText.setVisibility(View.VISIBLE);
                footerViewHolder.retryText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry sends the code that this adapter's initial footer state also uses,
                        // as an empty message to the fragment's handler; the footer itself changes
                        // only when setFooterState is called.
                        callback.sendEmptyMessage(1103);
                    }
                });
                break;
            case 1105:
                footerViewHolder.loadMoreText.setVisibility(View.GONE);
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.noMoreText.setVisibility(View.VISIBLE);
                // In this state the no-more view is used as a clickable link with fixed text
                // rather than as a plain end-of-list notice.
                footerViewHolder.noMoreText.setText("查看全部");
                footerViewHolder.noMoreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserDataEntity userData = UserManager.getInstance().getUserData();
                        // A user whose gender is 2 switches the tab to 2; everyone else, including
                        // a missing user record, switches to 1.
                        if(userData != null && userData.getGender() == 2){
                            MyApplication.getBus().post(new PaiFriendTabChangeEvent(2));
                        }else{
                            MyApplication.getBus().post(new PaiFriendTabChangeEvent(1));
                        }
                    }
                });
                footerViewHolder.retryText.setVisibility(View.GONE);
                break;
        }
    }

    public void setFooterState(int state) {
        this.footerState = state;
        // Refreshes only the last row, which is the footer whenever the list is non-empty.
        notifyItemChanged(getItemCount() - 1);
    }

    public class RecommendViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView avatarImage;
        public ImageView greetButton;
        public ImageView voiceIcon;
        public ImageView playIcon;
        public TextView rankText;
        public TextView likeText;
        public TextView nameText;
        public TextView locationText;
        public TextView ageText;
        public TextView heightText;
        public View divider;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            avatarImage = itemView.findViewById(R.id.iv_image);
            greetButton = itemView.findViewById(R.id.smv_hi);
            voiceIcon = itemView.findViewById(R.id.iv_voice);
            rankText = itemView.findViewById(R.id.tv_rank);
            likeText = itemView.findViewById(R.id.tv_pai_like_num);
            nameText = itemView.findViewById(R.id.tv_name);
            locationText = itemView.findViewById(R.id.tv_location);
            ageText = itemView.findViewById(R.id.tv_age);
            heightText = itemView.findViewById(R.id.tv_height);
            divider = itemView.findViewById(R.id.line);
            playIcon = itemView.findViewById(R.id.imv_play);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public TextView noMoreText;
        public TextView loadMoreText;
        public TextView retryText;
        public LinearLayout footerLayout;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.pro_footer);
            noMoreText = itemView.findViewById(R.id.tv_footer_nomore);
            retryText = itemView.findViewById(R.id.tv_footer_again);
            loadMoreText = itemView.findViewById(R.id.tv_footer_loadmore);
            footerLayout = itemView.findViewById(R.id.ll_footer);
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout adContainer;
        public CyclePaiViewPager adViewPager;
        public CircleIndicator indicator;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.rl_ad);
            adViewPager = itemView.findViewById(R.id.cycleViewpager);
            indicator = itemView.findViewById(R.id.indicator_default);
            // Both the container and the pager get a height of screen width divided by the ratio;
            // for a 1080 px wide screen that is 1080 / 3.3023 ≈ 327.04, truncated to 327 px.
            ViewGroup.LayoutParams linearParams = adContainer.getLayoutParams();
            double ratio = 3.3023;
            linearParams.height = (int) (AppConfig.SCREEN_WIDTH_PX / ratio);
            adViewPager.getLayoutParams().height = (int) (AppConfig.SCREEN_WIDTH_PX / ratio);
            adViewPager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
            /*
            手指按住viewpager移动时禁用下拉刷新，
            手指离开或事件取消时立即恢复，否则下拉刷新会失效
             */
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_MOVE:
                            // The isEnabled check means only the first move event of a drag
                            // changes the refresh layout.
                            if (refreshLayout.isEnabled()) {
                                refreshLayout.setEnabled(false);
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            refreshLayout.setEnabled(true);
                            break;
                        case MotionEvent.ACTION_CANCEL:
                            refreshLayout.setEnabled(true);
                            break;
                    }
                    // Returning false leaves the event unconsumed, so the pager still handles the
                    // drag and clicks itself.
                    return false;
                }
            });

            /*
            记录当前选中的页，关闭广告时使用
             */
            adViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Stores the raw page index of the cycling pager; the close handler converts
                    // it to a list index.
                    pagePosition = position;
                }
            });
        }
    }

}
