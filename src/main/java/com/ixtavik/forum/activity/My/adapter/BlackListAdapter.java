/*
 * Shows black-listed users in a RecyclerView, with one footer row always placed after them, and
 * lets each row toggle its user in and out of the list. addData appends pages, and setFooterState
 * switches the footer between loading, load-more, no-more and error displays; the error footer
 * asks the owning handler to retry. A button tap calls requestToggle with "0" to add or "1" to
 * remove, and a progress dialog shows until the request ends. On success, the row's isRemove flag
 * flips so the button shows the opposite icon.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.BlackListEntity;
import com.qianfanyun.base.util.ImageLoadUtil;

import app.share.dialog.ProgressDialogFactory;

import app.api2.StatusRequester;

import http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 黑名单列表适配器
 */

public class BlackListAdapter extends RecyclerView.Adapter {

    /**
     * These are the view types returned by getItemViewType. onCreateViewHolder inflates the footer
     * layout for any type other than TYPE_ITEM.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;

    /**
     * Footer display states read by bindFooter. A value outside 5 to 8 matches no case and leaves
     * the footer views as they were.
     */
    public final static int STATE_LOADING = 5;
    //上拉加载更多
    public final static int STATE_LOAD_MORE = 6;
    //没有更多
    public final static int STATE_NO_MORE = 7;
    //错误
    public final static int STATE_ERROR = 8;


    public Context context;
    public Handler handler;
    /**
     * Starts at loading, so the footer shows a spinner until the owner sets another state.
     */
    public int footerState = STATE_LOADING;
    public List<BlackListEntity.BadMan> badMen;
    public StatusRequester blackListApi;
    public ProgressDialog progressDialog;


    public BlackListAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        badMen = new ArrayList<>();
        blackListApi = new StatusRequester();
        // One dialog is built here and reused by both toggle calls. It is centered, with a
        // horizontal margin of 0.4 of the window width.
        progressDialog = ProgressDialogFactory.create(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = progressDialog.getWindow().getAttributes();
            if (params != null) {
                params.horizontalMargin = 0.4f;
            }
            progressDialog.getWindow().setAttributes(params);
        }
    }

    public void clear() {
        badMen.clear();
        notifyDataSetChanged();
    }

    /**
     * One more than the user count, for the footer, so an empty list still shows a single footer
     * row at position 0.
     */
    @Override
    public int getItemCount() {
        return badMen.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer: with 3 users, the count is 4 and position 3 gets
        // TYPE_FOOTER.
        if (position + 1 == getItemCount())
            return TYPE_FOOTER;
        else
            return TYPE_ITEM;
    }

    public void addData(List<BlackListEntity.BadMan> badMans) {
        // An empty page changes nothing, not even the footer.
        if (badMans.size() > 0) {
            int size = badMen.size();
            // The first page redraws everything; later pages use a range insert so existing rows
            // are not rebound. With 20 existing users and 10 new ones, the insert covers positions
            // 20 to 29 and the footer moves to 30.
            if (size == 0) {
                badMen.addAll(badMans);
                notifyDataSetChanged();
            } else {
                // Appends the whole page at the end and notifies each of its rows as inserted,
                // from the old size.
                badMen.addAll(badMen.size(), badMans);
                notifyItemRangeInserted(size, badMans.size());
            }
        }
    }

    /**
     * 绑定foot
     */
    public final void bindFooter(RecyclerView.ViewHolder holder) {
        // Sets which footer views are visible for the current footerState. The holder passed in
        // must be a FooterViewHolder, or the cast throws.
        FooterViewHolder footerHolder = (FooterViewHolder) holder;
        switch (footerState) {
            //正在加载
            case STATE_LOADING:
                //进度条加载 loading 可见
                footerHolder.proFooter.setVisibility(View.VISIBLE);
                //加载更多 提示文字 不可见
                footerHolder.tvFooterLoadMore.setVisibility(View.GONE);
                //没有更多 提示文字 不可见
                footerHolder.tvFooterNomore.setVisibility(View.GONE);
                footerHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
            //加载更多
            case STATE_LOAD_MORE:
                footerHolder.proFooter.setVisibility(View.GONE);
                footerHolder.tvFooterLoadMore.setVisibility(View.VISIBLE);
                footerHolder.tvFooterNomore.setVisibility(View.GONE);
                footerHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
            //没有更多
            case STATE_NO_MORE:
                footerHolder.proFooter.setVisibility(View.GONE);
                footerHolder.tvFooterLoadMore.setVisibility(View.GONE);
                footerHolder.tvFooterNomore.setVisibility(View.GONE);
                footerHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case STATE_ERROR:
                footerHolder.proFooter.setVisibility(View.GONE);
                footerHolder.tvFooterLoadMore.setVisibility(View.GONE);
                footerHolder.tvFooterNomore.setVisibility(View.GONE);
                footerHolder.tvFooterAgain.setVisibility(View.VISIBLE);
                // The retry click only sends message 1204 to the handler given at construction;
                // any reload is up to that handler.
                footerHolder.tvFooterAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.sendEmptyMessage(1204);
                    }
                });
                break;
        }
    }

    public int getFooterState() {
        return footerState;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // User rows occupy positions 0 to size minus 1, so the position indexes badMen
            // directly.
            final BlackListEntity.BadMan badMan = badMen.get(position);
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            ImageLoadUtil.INSTANCE.loadImage(itemViewHolder.head, Uri.parse(badMan.getAvatar()));
            itemViewHolder.txNickname.setText(badMan.getNickname());
            // When isRemove is true, the user was taken off the list here, so the button offers
            // re-adding; when false, it offers removal.
            if (badMan.isRemove()) {
                itemViewHolder.btnRemove.setBackgroundResource(R.drawable.selector_add_black);
            } else {
                itemViewHolder.btnRemove.setBackgroundResource(R.drawable.selector_remove_black);
            }
            // The listener captures position and badMan at bind time, and the toggle callbacks use
            // that position to find the row to update.
            itemViewHolder.btnRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (badMan.isRemove()) {
                        addToBlacklist(badMan.getUser_id(), badMan.getHx_id() == null ? "" : badMan.getHx_id(), position);
                    } else {
                        removeFromBlacklist(badMan.getUser_id(), badMan.getHx_id() == null ? "" : badMan.getHx_id(), position);
                    }

                }
            });
        } else if (holder instanceof FooterViewHolder) {
            bindFooter(holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 如果类型是内容直接填充内容布局
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_black_list, parent, false);
            return new ItemViewHolder(view);
        }
        // 否则填充页尾脚步
        return new FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head)
        ImageView head;
        @BindView(R.id.tx_nickname)
        TextView txNickname;
        @BindView(R.id.btn_remove)
        ImageButton btnRemove;

        /**
         * ButterKnife.bind finds the matching _ViewBinding class for this holder and fills the
         * annotated fields, so those fields must not be private.
         */
        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pro_footer)
        ProgressBar proFooter;
        @BindView(R.id.tv_footer_nomore)
        TextView tvFooterNomore;
        @BindView(R.id.tv_footer_again)
        TextView tvFooterAgain;
        @BindView(R.id.ll_footer)
        LinearLayout llFooter;
        @BindView(R.id.tv_footer_loadmore)
        TextView tvFooterLoadMore;

        /**
         * Binds the five footer views the same way ItemViewHolder binds its row views.
         */
        public FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Dismisses any dialog still showing before showing it again with the add message. It then
     * sends the toggle request with "0" and the user id as a string.
     */
    public final void addToBlacklist(long id, String hxId, final int position) {
        progressDialog.setMessage("正在加入黑名单...");
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog.show();
        }
        blackListApi.requestToggle("0", id + "", new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onAfter() {
                // onAfter closes the dialog whatever the outcome.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int code) {
                // A network failure and a non-success return both only show an error toast; the
                // row is left unchanged.
                Toast.makeText(context, "出错啦", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOtherRet(BaseEntity<Void> t, int ret) {
                Toast.makeText(context, "出错啦", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuc(BaseEntity<Void> data) {
                try {
                    // The row flips back to listed only when ret is 0; notifyDataSetChanged then
                    // rebinds it with the remove icon.
                    if (data.getRet() == 0) {
                        Toast.makeText(context, "加入成功", Toast.LENGTH_SHORT).show();
                        badMen.get(position).setRemove(false);
                        notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Mirrors addToBlacklist, sending "1", and on success marks the row as removed.
     */
    public final void removeFromBlacklist(long id, String hxId, final int position) {
        progressDialog.setMessage("正在移出黑名单...");
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog.show();
        }
        blackListApi.requestToggle("1", id + "", new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onAfter() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int code) {
                Toast.makeText(context, "出错啦", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOtherRet(BaseEntity<Void> t, int ret) {
                Toast.makeText(context, "出错啦", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuc(BaseEntity<Void> data) {
                try {
                    Toast.makeText(context, "移出成功", Toast.LENGTH_SHORT).show();
                    // Marking the row removed makes the rebind show the add icon, so the next tap
                    // calls addToBlacklist.
                    badMen.get(position).setRemove(true);
                    notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only the footer row at the last position is rebound. The state must be set through this
     * method rather than the field, or the view will not update.
     */
    public void setFooterState(int state) {
        footerState = state;
        notifyItemChanged(getItemCount() - 1);
    }

}
