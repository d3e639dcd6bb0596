/*
 * Shows collection entries in a swipe-menu RecyclerView, always with one footer row after the data
 * that reports the paging state. Rows come from dataList, which callers grow with addDataList,
 * shrink with removeItem or deleteCollection, and empty with clear. The footer's look follows
 * footerState, which is changed through setFooterState. Tapping a row opens a detail screen picked
 * by the entry's source. deleteCollection asks the server to delete an entry, shows progressDialog
 * while the request runs, and removes the row only when the server answers with ret 0.
 */
package com.ixtavik.forum.activity.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.SystemPostActivity;
import com.ixtavik.forum.activity.Pai.PaiDetailActivity;
import com.ixtavik.forum.entity.collection.CollectionEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import app.api.CollectionApi;
import app.share.dialog.ProgressDialogFactory;
import net.ApiClient;

import java.util.ArrayList;
import java.util.List;

import http.HttpCallback;

import retrofit2.Call;

public class CollectionListAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> {
    /**
     * View types from getItemViewType: every position below dataList.size() is TYPE_ITEM, and the
     * single position after them is TYPE_FOOTER.
     */
    public static final int TYPE_ITEM = 0;    // 普通Item View
    public static final int TYPE_FOOTER = 1;  // 底部FootView
    public Context context;
    public List<CollectionEntity.DataEntity> dataList;
    public LayoutInflater inflater;

    public Handler handler;
    // foot
    public int footerState = 1;
    /**
     * footerState starts at 1, which matches none of these four states, so until setFooterState is
     * called the footer binding leaves every footer view as inflated.
     */
    public static final int STATE_LOAD_MORE = 10;
    public static final int STATE_LOADING = 11;
    public static final int STATE_NO_MORE = 12;
    public static final int STATE_LOAD_AGAIN = 13;
    /**
     * Created in the constructor and reused by every deleteCollection call.
     */
    public ProgressDialog progressDialog;

    @Override
    public int getItemCount() {
        // The extra 1 is the footer, so an empty list still shows one row: the footer.
        return dataList.size() + 1;
    }

    public CollectionListAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.dataList = new ArrayList<>();
        // The dialog is built up front so deleteCollection only has to set its message and show
        // it.
        progressDialog = ProgressDialogFactory.create(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * This does not notify the adapter, so the old rows stay on screen until something else
     * refreshes it, such as setFooterState or addDataList.
     */
    public void clear() {
        dataList.clear();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 entries, positions 0 to 2 are rows and position 3 is the footer.
        if (position < dataList.size()) {
            return TYPE_ITEM;
        }
        return TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        RecyclerView.ViewHolder holder=null;
        switch (viewType) {
            case TYPE_FOOTER:
                holder = new FooterViewHolder(realContentView);
                break;
            case TYPE_ITEM:
                holder = new ViewHolder(realContentView);
                break;
            default:
                holder = new ViewHolder(realContentView);
                break;
        }
        return holder;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        View contentView = null;
        switch (viewType) {
            case TYPE_FOOTER:
                // item_footer has to contain every id that FooterViewHolder binds, or the binding
                // throws when the holder is created.
                contentView = inflater.inflate(R.layout.item_footer, parent, false);
                break;
            case TYPE_ITEM:
                contentView = inflater.inflate(R.layout.item_collectionactivity_adapter, parent, false);
                break;
            default:
                contentView = inflater.inflate(R.layout.item_collectionactivity_adapter, parent, false);
                break;
        }
        return contentView;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.all_container)
        LinearLayout all_container;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_read_num)
        TextView tvReadNum;
        @BindView(R.id.divider)
        View divider;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Inserts at currentItemCount - 1, which is just before the footer when getItemCount() is
     * passed in. For example, 10 rows give a count of 11, so the new page goes in at index 10, the
     * end of dataList. currentItemCount must lie between 1 and dataList.size() + 1, or addAll
     * throws IndexOutOfBoundsException. An empty page changes nothing and skips the refresh.
     */
    public void addDataList(List<CollectionEntity.DataEntity> listData, int currentItemCount) {
        if (listData.size() > 0) {
            dataList.addAll(currentItemCount - 1, listData);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder itemHolder = (ViewHolder) holder;
            if (position < dataList.size()) {
                final CollectionEntity.DataEntity item = dataList.get(position);
                itemHolder.tvReadNum.setText(item.getHits());
                itemHolder.tvTitle.setText(ContentSpanUtil.getTitleWithTags(context, true, itemHolder.tvTitle, item.getSubject(), item.getTags()));
                // The listener is replaced on every bind and captures this position's entry, so a
                // recycled row opens the entry it now shows.
                itemHolder.all_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Source 0 opens SystemPostActivity with the extra "tid", and source 1
                        // opens PaiDetailActivity with the extra "id". Both carry the entry's tid
                        // as a string, and any other source does nothing.
                        switch (item.getSource()){
                            case 0:
                                //板块
                                Bundle bundle = new Bundle();
                                bundle.putString("tid", item.getTid() + "");
                                Intent intent = new Intent(context, SystemPostActivity.class);
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                                break;
                            case 1:
                                //派
                                Bundle paiBundle = new Bundle();
                                paiBundle.putString("id", item.getTid() + "");
                                Intent paiIntent = new Intent(context, PaiDetailActivity.class);
                                paiIntent.putExtras(paiBundle);
                                context.startActivity(paiIntent);
                                break;
                            default:
                                break;
                        }

                    }
                });
                itemHolder.tvUsername.setText(item.getAuthor());
            }
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            // Each state shows one of four views and hides the other three. For example,
            // STATE_LOADING shows only the progress bar. tvFooterLoadAll and llFooter are never
            // changed here.
            switch (footerState) {
                case STATE_LOAD_MORE:
                    footerHolder.tvFooterLoadmore.setVisibility(View.VISIBLE);
                    footerHolder.proFooter.setVisibility(View.GONE);
                    footerHolder.tvFooterAgain.setVisibility(View.GONE);
                    footerHolder.tvFooterNomore.setVisibility(View.GONE);
                    break;
                case STATE_LOADING:
                    footerHolder.proFooter.setVisibility(View.VISIBLE);
                    footerHolder.tvFooterAgain.setVisibility(View.GONE);
                    footerHolder.tvFooterNomore.setVisibility(View.GONE);
                    footerHolder.tvFooterLoadmore.setVisibility(View.GONE);
                    break;
                case STATE_NO_MORE:
                    footerHolder.proFooter.setVisibility(View.GONE);
                    footerHolder.tvFooterAgain.setVisibility(View.GONE);
                    footerHolder.tvFooterNomore.setVisibility(View.VISIBLE);
                    footerHolder.tvFooterLoadmore.setVisibility(View.GONE);
                    break;
                case STATE_LOAD_AGAIN:
                    footerHolder.proFooter.setVisibility(View.GONE);
                    footerHolder.tvFooterAgain.setVisibility(View.VISIBLE);
                    footerHolder.tvFooterNomore.setVisibility(View.GONE);
                    footerHolder.tvFooterLoadmore.setVisibility(View.GONE);
                    break;
            }

            // Returning true consumes every touch event on the footer row, so the row's own touch
            // handling never runs.
            footerHolder.itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            footerHolder.tvFooterAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    /**
     * position indexes dataList. The request sends that entry's tid as an int together with its
     * source. The dialog is rebuilt only if the field was nulled, and the failure, other-ret and
     * success callbacks each dismiss it.
     */
    public void deleteCollection(int position) {
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(context);
        }
        progressDialog.setMessage("正在删除");
        progressDialog.show();


        ApiClient.getInstance().create(CollectionApi.class).deleteCollection(dataList.get(position).getTid().intValue(),dataList.get(position).getSource()).enqueue(new HttpCallback<BaseEntity>() {

            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(Call<BaseEntity> call, Throwable e, int code) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onOtherRet(BaseEntity jsonNull, int ret) {
                LogUtil.d("删除失败");
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onSuc(BaseEntity testEntity) {
                // Only ret 0 counts as a deletion: the toast shows and the row at the position
                // captured when the request started is removed. Any other ret value just closes
                // the dialog.
                if (testEntity.getRet() == 0) {
                    Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                    removeItem(position);
                }
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }


            }
        });
    }

/**
 * position must be below dataList.size(), so the footer can never be removed. The full refresh
 * also moves the footer up one place.
 */
public void removeItem(int position) {
    dataList.remove(position);
    notifyDataSetChanged();
}

    /**
     * Valid only for data rows; passing the footer's position throws because it is past the end of
     * dataList.
     */
    public CollectionEntity.DataEntity getItem(int position) {
        return dataList.get(position);
    }

    /**
     * 加载全部数据
     */
    public boolean isNoMore() {
        // True only after setFooterState(STATE_NO_MORE) and until the state changes again.
        return footerState == STATE_NO_MORE;
    }

    /**
     * 加载更多与加载完全部数据的View
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Fields are filled by ButterKnife.bind in the constructor and are package-private so the
         * binding class can assign them.
         */
        @BindView(R.id.pro_footer)
        ProgressBar proFooter;
        @BindView(R.id.tv_footer_nomore)
        TextView tvFooterNomore;
        @BindView(R.id.tv_footer_again)
        TextView tvFooterAgain;
        @BindView(R.id.tv_footer_loadmore)
        TextView tvFooterLoadmore;
        @BindView(R.id.tv_footer_load_all)
        TextView tvFooterLoadAll;
        @BindView(R.id.ll_footer)
        LinearLayout llFooter;

        public FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Refreshes the whole list so the footer is rebound with the new state. Values other than the
     * four STATE_ constants leave the footer views unchanged on that rebind.
     */
    public void setFooterState(int footerState) {
        this.footerState = footerState;
        notifyDataSetChanged();
    }
}
