/*
 * Feeds a RecyclerView with gift records, given or received, followed by one footer row for
 * loading status. Callers set rows with setData or addData and the footer state with
 * setFooterState. onBindViewHolder draws each record from the shared data list and shows or hides
 * the give button according to the type passed to the constructor. Tapping a record opens its
 * target through AppLinkRouter after the one-second double-tap check. The give button opens the
 * other user's home page, and the footer's retry text calls the OnRetryListener.
 */
package com.ixtavik.forum.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.qianfanyun.base.entity.gift.GiftRecordEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * @package: 包括赠送的礼物和收到的礼物的adapter
 */
public class GiftReceivedAndSendAdapter extends RecyclerView.Adapter {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_FOOTER = 1;
    /**
     * Footer state: 1 shows the progress bar, 2 the no-more text, 3 the retry text and 4 the
     * load-more text. It starts at 1.
     */
    public int footerState = 1;
    //当前点击的时间
    public long lastClickTime = 0;
    /**
     * The constructor creates this list empty, and setData and addData copy records into it.
     */
    public List<GiftRecordEntity> data;
    public OnRetryListener listener;
    public LayoutInflater inflater;
    //为1时隐藏赠送按钮
    public int type;
    public Context context;

    /**
     * type is kept for the adapter's lifetime; only the value 1 hides the give button, and any
     * other value shows it.
     */
    public GiftReceivedAndSendAdapter(Context context,int type) {
        this.type = type;
        this.context = context;
        data = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only the last position is the footer: with n records that is position n, and with none it is
     * position 0.
     */
    @Override
    public int getItemViewType(int position) {
        // 判断item是哪一类
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_NORMAL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //如果是底部布局
        if (viewType == TYPE_FOOTER) {
            View view = inflater.inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(view);
        }
        View view = inflater.inflate(R.layout.item_my_received_gift, parent, false);
        //如果是普通内容
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size() + 1;
    }

    /**
     * Null leaves the current records in place; an empty list clears them so only the footer
     * remains.
     */
    public void setData(List<GiftRecordEntity> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends after the current records and rebinds every row, the footer included; null is
     * ignored.
     */
    public void addData(List<GiftRecordEntity> data) {
        if (data != null) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Rebinds only the footer, which is the row at getItemCount() - 1.
     */
    public void setFooterState(int footerState) {
        this.footerState = footerState;
        //最后一行改变
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof FooterViewHolder) {
            FooterViewHolder holder = (FooterViewHolder) viewHolder;
            // A state outside 1 to 4 changes no visibility, so the footer keeps the look of its
            // previous binding.
            switch (footerState) {
                case 1:
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.retryText.setVisibility(View.GONE);
                    holder.noMoreText.setVisibility(View.GONE);
                    holder.loadMoreText.setVisibility(View.GONE);
                    break;

                case 2:
                    holder.progressBar.setVisibility(View.GONE);
                    holder.retryText.setVisibility(View.GONE);
                    holder.noMoreText.setVisibility(View.VISIBLE);
                    holder.loadMoreText.setVisibility(View.GONE);
                    break;

                case 3:
                    holder.progressBar.setVisibility(View.GONE);
                    holder.retryText.setVisibility(View.VISIBLE);
                    holder.noMoreText.setVisibility(View.GONE);
                    holder.loadMoreText.setVisibility(View.GONE);
                    break;

                case 4:
                    holder.loadMoreText.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.retryText.setVisibility(View.GONE);
                    holder.noMoreText.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }

            // The listener is read when the text is tapped, so it can be set after binding; with
            // none set, the tap is ignored.
            holder.retryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRetry();
                    }
                }
            });

        } else {
            ViewHolder holder = (ViewHolder) viewHolder;
            GiftRecordEntity giftRecordEntity = data.get(position);
            // With type 1, no click listener is attached to the give button.
            if (type == 1) {
                holder.tv_give.setVisibility(View.GONE);
            }else {
                //显示赠送按钮
                holder.tv_give.setVisibility(View.VISIBLE);
                holder.tv_give.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //打开用户的信息页
                        Intent intent = new Intent(context, PersonHomeActivity.class);
                        // Passes the record's user id as a string, plus from_type set to true.
                        // This tap is not filtered by isFrequentClick.
                        intent.putExtra("uid", giftRecordEntity.getUser_id() + "");
                        intent.putExtra("from_type",true);
                        context.startActivity(intent);
                    }
                });
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any exception from the router call is printed and not rethrown.
                    try {
                        // 过滤点击过快
                        if (false == isFrequentClick()) {
                            // The router gets the record's target type, target id, user id, name
                            // and avatar. isFrequentClick updates the shared lastClickTime even
                            // when it returns true, so steady taps less than a second apart keep
                            // being ignored.
                            AppLinkRouter.openByTargetType(context, giftRecordEntity.getType(), giftRecordEntity.getTarget_id(), giftRecordEntity.getUser_id(), giftRecordEntity.getUser_name(), giftRecordEntity.getAvatar());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            //加载头像
            if (!StringUtils2.isEmpty(giftRecordEntity.getAvatar())) {
                // The else branch clears the image, so a recycled holder does not keep the
                // previous record's avatar.
                ImageLoadUtil.INSTANCE.loadImage(holder.img_head, Uri.parse(giftRecordEntity.getAvatar()));
            } else {
                holder.img_head.setImageDrawable(null);
            }

            //显示内容
            String giftInfoHtml = giftRecordEntity.getGift_info();
            Spanned spanned;
            // From API 24 (N), fromHtml takes a flags argument and FROM_HTML_MODE_LEGACY keeps the
            // older parsing; earlier versions use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned = Html.fromHtml(giftInfoHtml, Html.FROM_HTML_MODE_LEGACY);
            } else {
                spanned = Html.fromHtml(giftInfoHtml);
            }
            holder.tv_content.setText(spanned);
            holder.tv_name.setText(giftRecordEntity.getUser_name());
            holder.tv_from.setText(giftRecordEntity.getType_name());
            holder.tv_num.setText(giftRecordEntity.getCost());

            // Only an is_vip value of exactly 1 shows the badge.
            if (giftRecordEntity.getIs_vip() == 1) {
                holder.imv_vip.setVisibility(View.VISIBLE);
            } else {
                holder.imv_vip.setVisibility(View.GONE);
            }
        }
    }


    // 设置底部重试监听器
    public interface OnRetryListener {

        void onRetry();

    }


    public void setListener(OnRetryListener listener) {
        this.listener = listener;
    }

    //比较快速的点击
    public boolean isFrequentClick() {
        // True when this call comes within 1000 ms of the previous call; lastClickTime updates on
        // every call. Example: calls at 2000, 2800 and 4000 ms give false, true, false, because
        // the gaps are 2000, 800 and 1200 ms.
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) <= 1000) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * This footer holder is built from item_footer, and its views are found with findViewById when
     * the holder is created.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        public TextView noMoreText;
        public TextView retryText;
        public TextView loadMoreText;
        public ProgressBar progressBar;
        public LinearLayout footerLayout;

        public FooterViewHolder(View view) {
            super(view);
            this.noMoreText = view.findViewById(R.id.tv_footer_nomore);
            this.retryText = view.findViewById(R.id.tv_footer_again);
            this.loadMoreText = view.findViewById(R.id.tv_footer_loadmore);
            this.progressBar = view.findViewById(R.id.pro_footer);
            this.footerLayout = view.findViewById(R.id.ll_footer);
        }
    }


    /**
     * This is the record-row holder. ButterKnife.bind fills the annotated fields through the
     * generated binding class, which throws if an id is missing from item_my_received_gift.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_give)
        TextView tv_give;
        @BindView(R.id.img_head)
        ImageView img_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_from)
        TextView tv_from;
        @BindView(R.id.imv_vip)
        ImageView imv_vip;
        @BindView(R.id.tv_num)
        TextView tv_num;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
