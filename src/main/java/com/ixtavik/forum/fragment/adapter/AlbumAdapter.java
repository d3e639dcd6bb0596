/*
 * Feeds a RecyclerView with a user's album entries followed by one trailing footer row whose look
 * is driven by footerState and footerMessage. setData, addData and setFooterState change this
 * shared list or state and then call notifyDataSetChanged. getItemViewType marks the last position
 * as the footer, and onCreateViewHolder and onBindViewHolder choose the holder type from that.
 * Tapping a picture copies every entry into PhotoSeeAndSaveActivity.photoList and opens that
 * activity at the picture's index counted across all entries. getLastSideId reads the side_id of
 * the last attachment of the last entry.
 */
package com.ixtavik.forum.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.photo.PhotoSeeAndSaveActivity;
import com.ixtavik.forum.wedgit.AlbumLayout.AlbumLayout;
import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.entity.pai.UserAlbumEntity;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Backing list; its index equals the adapter position for every row except the footer, which
     * has no entry here.
     */
    public List<UserAlbumEntity.DataEntity> dataList = new ArrayList<>();
    public static int viewTypeItem = 0;
    public static int viewTypeFooter = 1;
    public UserDynamicAdapter.FooterRetryListener loadMoreListener;
    /**
     * onBindViewHolder handles five values: 0 hides every footer view, 1 shows the progress bar, 2
     * shows the message layout or the no-more text, 3 shows the retry text and 4 shows the
     * load-more text. Any other value changes no visibility, so a reused footer keeps its last
     * look. The initial 1 makes a fresh list show the spinner.
     */
    public int footerState = 1;//加载更多状态
    public String footerMessage;
    public int uid;

    public AlbumAdapter(Context context, int uid) {
        this.context = context;
        this.uid = uid;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the last position, so with an empty list (count 1) position 0 is
        // the footer.
        if (position + 1 == getItemCount()) {
            return viewTypeFooter;
        } else {
            return viewTypeItem;
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so the count is never zero even with no data.
        return dataList.size() + 1;
    }

    /**
     * Appends a page to the existing entries; passing null makes ArrayList.addAll throw a
     * NullPointerException.
     */
    public void addData(List<UserAlbumEntity.DataEntity> data) {
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void setLoadMoreListener(UserDynamicAdapter.FooterRetryListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        if (type == viewTypeFooter) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // The load-more text is reset on each bind, and only state 4 makes it visible.
            footerViewHolder.loadMoreText.setText("加载更多");
            if (footerState == 0) {
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.againText.setVisibility(View.GONE);
                footerViewHolder.noMoreText.setVisibility(View.GONE);
                footerViewHolder.loadMoreText.setVisibility(View.GONE);
                footerViewHolder.permissionLayout.setVisibility(View.GONE);
            } else if (footerState == 1) {
                footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                footerViewHolder.againText.setVisibility(View.GONE);
                footerViewHolder.noMoreText.setVisibility(View.GONE);
                footerViewHolder.loadMoreText.setVisibility(View.GONE);
                footerViewHolder.permissionLayout.setVisibility(View.GONE);
            } else if (footerState == 2) {
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.againText.setVisibility(View.GONE);
                footerViewHolder.loadMoreText.setVisibility(View.GONE);
                // In state 2 a non-empty footerMessage shows the message layout in place of the
                // no-more text; a null or empty message falls back to the no-more text.
                if (!StringUtils2.isEmpty(footerMessage)) {
                    footerViewHolder.permissionLayout.setVisibility(View.VISIBLE);
                    footerViewHolder.messageText.setText(footerMessage);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                } else {
                    footerViewHolder.permissionLayout.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.VISIBLE);
                }
            } else if (footerState == 4) {
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.againText.setVisibility(View.GONE);
                footerViewHolder.noMoreText.setVisibility(View.GONE);
                footerViewHolder.permissionLayout.setVisibility(View.GONE);
                footerViewHolder.loadMoreText.setVisibility(View.VISIBLE);
            } else if (footerState == 3) {
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.againText.setVisibility(View.VISIBLE);
                footerViewHolder.noMoreText.setVisibility(View.GONE);
                footerViewHolder.loadMoreText.setVisibility(View.GONE);
                footerViewHolder.permissionLayout.setVisibility(View.GONE);
            }

            // The retry text (state 3) and the load-more text (state 4) both call the same
            // onRetry, and neither does anything until setLoadMoreListener has been called.
            footerViewHolder.againText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loadMoreListener != null) {
                        loadMoreListener.onRetry();
                    }
                }
            });
            footerViewHolder.loadMoreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loadMoreListener != null) {
                        loadMoreListener.onRetry();
                    }
                }
            });

        } else {
            AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;
            // position can be used directly as a data index because the footer only ever takes the
            // last position.
            UserAlbumEntity.DataEntity dataEntity = dataList.get(position);
            albumViewHolder.albumLayout.setAttaches(dataEntity.getAttaches());
            albumViewHolder.dateView.setText(dataEntity.getDateline());
            albumViewHolder.albumLayout.setOnAlbumClickListener(new listener.AlbumClickListener() {
                @Override
                public void onAlbumClick(int pos) {
                    Intent intent = new Intent(context, PhotoSeeAndSaveActivity.class);
                    // The target activity reads its pictures from this static list, so the list is
                    // cleared and then refilled with every entry, not only the tapped one.
                    PhotoSeeAndSaveActivity.photoList.clear();
                    PhotoSeeAndSaveActivity.photoList.addAll(dataList);
                    intent.putExtra("uid", uid);
                    intent.putExtra("fromalbum", true);
                    // Flattens all attachments into one index by adding the picture counts of the
                    // entries before this one. Example: earlier entries with 3 and 2 pictures, and
                    // a tap on picture 1 of the entry at position 2, give 3 + 2 + 1 = 6.
                    int listCount = 0;
                    for (int i = 0; i < position; i++) {
                        listCount = listCount + dataList.get(i).getAttaches().size();
                    }
                    intent.putExtra("position", listCount + pos);
                    context.startActivity(intent);
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only two layouts exist: item_footer for the last row and item_person_album for every
        // album entry.
        if (viewType == viewTypeFooter) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_person_album, parent, false);
            return new AlbumViewHolder(view);
        }
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public AlbumLayout albumLayout;
        public TextView dateView;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            initViews();
        }

        public final void initViews() {
            dateView = rootView.findViewById(R.id.tv_date);
            albumLayout = rootView.findViewById(R.id.albumLayout);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView noMoreText;
        public TextView againText;
        public ProgressBar progressBar;
        public TextView loadMoreText;
        public TextView messageText;
        public RelativeLayout permissionLayout;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            noMoreText = itemView.findViewById(R.id.tv_footer_nomore);
            againText = itemView.findViewById(R.id.tv_footer_again);
            progressBar = itemView.findViewById(R.id.pro_footer);
            loadMoreText = itemView.findViewById(R.id.tv_footer_loadmore);
            permissionLayout = itemView.findViewById(R.id.ll_permission_msg);
            messageText = itemView.findViewById(R.id.tv_msg);
        }
    }

    /**
     * Empties the list without notifying the RecyclerView; the rows are redrawn on the next
     * setData, addData or setFooterState call.
     */
    public void clearData() {
        if (dataList != null) {
            dataList.clear();
        }
    }

    /**
     * Returns 0 when the list is empty or the last entry has no attachments. Otherwise it returns
     * the side_id of the last attachment of the last entry; for example, if that entry's
     * attachments end with side_id 87, it returns 87.
     */
    public int getLastSideId() {
        int id = 0;
        int size = dataList.size();
        if (dataList.size() > 0) {
            if (dataList.get(size - 1).getAttaches().size() > 0) {
                List<AttachesEntity> attaches = dataList.get(size - 1).getAttaches();
                if (attaches.size() > 0) {
                    id = attaches.get(attaches.size() - 1).getSide_id();
                }
            }
        }
        return id;
    }

    /**
     * footer提示
     */
    public void setFooterMessage(String footerMessage) {
        this.footerMessage = footerMessage;
    }

    /**
     * 设置数据
     */
    public void setData(List<UserAlbumEntity.DataEntity> data) {
        // Replaces the whole list, unlike addData, which appends.
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void setFooterState(int state) {
        // Each state change redraws every row, not just the footer.
        this.footerState = state;
        notifyDataSetChanged();
    }

    public interface LoadMoreListener {
        /**
         * 加载更多
         */
        void onLoadMore();
    }
}
