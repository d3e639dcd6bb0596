/*
 * Shows photo and video thumbnails from a caller-supplied list of PhotoInfoEntity, where an item
 * whose url is "ADD" is a placeholder drawn with a publish icon and no delete button. Binding
 * splits items into local ones (type 0, loaded from the local path, with a play icon for local
 * videos) and uploaded ones (review-status badge, with a play icon when a video URL is set).
 * Deleting, dragging through MyItemTouchCallback's listener, and swiping all change the same list
 * in place and then notify RecyclerView. Deletes, accepted moves and a removal that leaves one
 * item post AddressSelectEvent objects of types 11, 13 and 14 on the application bus.
 * onCreateViewHolder sets the static context before each MyViewHolder is built, because the
 * holder's constructor reads it to style the cover label.
 */
package com.ixtavik.forum.activity.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.event.AddressSelectEvent;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.helper.MyItemTouchCallback;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;
import app.util2.DisplayUtils;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.ViewUtil;

import java.util.Collections;
import java.util.List;

import image2.ImageLoader;
import image2.ImageOptions;

public class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.MyViewHolder>
        implements MyItemTouchCallback.TouchActionListener {

    /**
     * Static, and overwritten in every onCreateViewHolder call, so it holds the application
     * context of the most recent parent; toasts and view holder setup read it through getStaticContext().
     */
    public static Context context = null;
    /**
     * The list is kept by reference, so every insert, remove, swap and move here also changes the
     * caller's list.
     */
    public List<PhotoInfoEntity> photos;
    /**
     * Layout resource inflated for every row in onCreateViewHolder.
     */
    public int layoutId;
    public Handler handler;
    public int mode;

    public static Context getStaticContext() {
        return context;
    }

    /**
     * Replaces the backing list reference and redraws every row; later inserts, removals and moves
     * act on the new list.
     */
    public void setNewData(List<PhotoInfoEntity> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    public PhotosAdapter(int layoutId, int mode, List<PhotoInfoEntity> photos, Handler handler) {
        this.photos = photos;
        this.layoutId = layoutId;
        this.mode = mode;
        this.handler = handler;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must run before the MyViewHolder constructor below, which calls getStaticContext() for
        // the corner radius and colour; on the first call the field would otherwise still be null.
        context = parent.getContext().getApplicationContext();
        View recyclerView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new MyViewHolder(recyclerView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // "ADD" marks the add-photo placeholder item
        if ("ADD".equals(photos.get(position).getUrl())) {
            holder.photoView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.INSTANCE.loadResIdWithOptions(holder.photoView, R.mipmap.icon_to_publish, ImageOptions.Companion.roundCornerPxBuilder(4).build());
            holder.deleteView.setVisibility(View.GONE);
            holder.noPassView.setVisibility(View.GONE);
            holder.playView.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.coverView.setVisibility(View.GONE);
        } else {
            holder.photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final PhotoInfoEntity entity = photos.get(position);
            // Only the first photo shows the cover label: position 1 when position 0 holds the
            // ADD item, otherwise position 0.
            if (position == ("ADD".equals(photos.get(0).getUrl()) ? 1 : 0)) {
                holder.coverView.setVisibility(View.VISIBLE);
            } else {
                holder.coverView.setVisibility(View.GONE);
            }

            // Type 0 items load from the local path and never show a review badge; any other type
            // is treated as uploaded and loaded from its url.
            if (entity.getType() == 0) {
                String url = entity.getLoaclUrl();
                ImageLoader.INSTANCE.loadUrlWithOptions(holder.photoView, url, ImageOptions.Companion.placeholderResBuilder(R.color.color_333333).roundCorner(4).centerCrop().errorRes(R.mipmap.icon_pai_friend_failure).build());
                holder.noPassView.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.GONE);
                if (entity.isLocalVideo()) {
                    holder.playView.setVisibility(View.VISIBLE);
                } else {
                    holder.playView.setVisibility(View.GONE);
                }
            } else {
                holder.progressBar.setVisibility(View.GONE);
                // Status 2 shows the no-pass icon and status 0 the reviewed icon; any other status
                // hides the badge.
                if(entity.getStatus() == 2) {
                    holder.noPassView.setVisibility(View.VISIBLE);
                    holder.noPassView.setBackgroundResource(R.mipmap.icon_no_pass);
                } else if(entity.getStatus() == 0){
                    holder.noPassView.setVisibility(View.VISIBLE);
                    holder.noPassView.setBackgroundResource(R.mipmap.icon_reviewed);
                } else {
                    holder.noPassView.setVisibility(View.GONE);
                }

                if (!StringUtils2.isEmpty(entity.getVideo_url())) {
                    holder.playView.setVisibility(View.VISIBLE);
                } else {
                    holder.playView.setVisibility(View.GONE);
                }
                // Appending "" passes the text "null" instead of a null reference when the url is
                // unset.
                ImageLoader.INSTANCE.loadUrlWithOptions(holder.photoView, entity.getUrl() + "", ImageOptions.Companion.placeholderResBuilder(R.color.color_333333).roundCorner(4).centerCrop().errorRes(R.mipmap.icon_pai_friend_failure).build());
            }
            holder.deleteView.setVisibility(View.VISIBLE);
        }

        // The listener is attached on every bind, the ADD item included, whose delete view was set
        // to GONE above and so receives no clicks.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // With exactly two items nothing is removed and only a toast appears; for
                    // example, an ADD placeholder plus one photo keeps that photo.
                    if (photos.size() == 2) {
                        Toast.makeText(getStaticContext(), "交友用户至少保留1张封面照片哦~", Toast.LENGTH_SHORT).show();
                    } else {
                        // The position is read at click time because items can shift after this
                        // holder was bound, for example during a drag.
                        int position = holder.getLayoutPosition();
                        PhotoInfoEntity entity = photos.get(position);
                        String localVideoPath = entity.getLoaclUrl();
                        removePhoto(position);
                        AddressSelectEvent event = new AddressSelectEvent();
                        // Type 11 carries the removed item's id; the local path is added only when
                        // it ends in ".mp4".
                        event.setType(11);
                        event.setId(String.valueOf(entity.getId()));
                        if (!StringUtils2.isEmpty(localVideoPath) && localVideoPath.endsWith(".mp4")) {
                            event.setVideoPath(localVideoPath);
                        }
                        MyApplication.getBus().post(event);
                        // The check runs after removal: if exactly 23 items remain and index 0 is
                        // not already a placeholder, a fresh ADD item is put back at the front.
                        if (photos.size() == 23) {
                            PhotoInfoEntity infoEntity = new PhotoInfoEntity();
                            infoEntity.setUrl("ADD");
                            if (!"ADD".equals(photos.get(0).getUrl())) {
                                insertPhoto(infoEntity, 0);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    /**
     * Position must lie from 0 to the current size; only the inserted row is announced.
     */
    public void insertPhoto(PhotoInfoEntity imageItem, int position) {
        photos.add(position, imageItem);
        notifyItemInserted(position);
    }

    /**
     * The size test runs after the removal, so type 14 is posted when exactly one item is left,
     * such as a lone ADD placeholder.
     */
    public void removePhoto(int position) {
        photos.remove(position);
        if (photos.size() == 1) {
            AddressSelectEvent event = new AddressSelectEvent();
            event.setType(14);
            MyApplication.getBus().post(event);
        }
        notifyItemRemoved(position);
        // Rebinds the rows from the removed position onward so that their cover label, which
        // depends on position, is redrawn.
        notifyItemRangeChanged(position, photos.size());

    }

    /**
     * Removes the first element equal to the moved item and reinserts it at toIndex: [A,B,C] moved
     * 0 to 2 gives [B,C,A]. It sends no adapter notification, so the caller must refresh the view.
     */
    public final void movePhoto(int fromIndex, int toIndex) {
        if (fromIndex == toIndex)
            return;

        PhotoInfoEntity lastItem = photos.get(fromIndex);
        photos.remove(lastItem);
        photos.add(toIndex, lastItem);

    }


    /**
     * A drag that starts or ends on the ADD item is ignored, so the placeholder keeps its slot.
     * Otherwise adjacent swaps shift the items between the two positions: [ADD,A,B,C] moved 1 to 3
     * becomes [ADD,B,C,A].
     */
    @Override
    public void onItemMove(RecyclerView.ViewHolder fromPosition, int from, int toPosition) {
        if ("ADD".equals(photos.get(from).getUrl()) || "ADD".equals(photos.get(toPosition).getUrl())) {
            return;
        }
        if (from < toPosition) {
            for (int i = from; i < toPosition; i++) {
                Collections.swap(photos, i, i + 1);
            }
        } else {
            for (int i = from; i > toPosition; i--) {
                Collections.swap(photos, i, i - 1);
            }
        }
        notifyItemMoved(from, toPosition);
        notifyItemChanged(toPosition); // 不加这个刷新，拖到顶部item角标显示不正确
        // Type 13 is posted after every accepted move.
        AddressSelectEvent event = new AddressSelectEvent();
        event.setType(13);
        MyApplication.getBus().post(event);
    }

    /**
     * Unlike the delete button, a swipe skips the two-item guard and posts none of the bus events.
     */
    @Override
    public void onSwiped(int adapterPosition) {
        photos.remove(adapterPosition);
        notifyItemRemoved(adapterPosition);
        notifyItemRangeChanged(adapterPosition, photos.size());
    }


    /**
     * Inner class whose constructor depends on the static context being set first, as
     * onCreateViewHolder ensures.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoView;
        public FrameLayout contentLayout;
        public ImageView deleteView;
        public ImageView noPassView;
        public ImageView playView;
        public ProgressBar progressBar;
        public TextView coverView;

        public MyViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.sdv_photo);
            contentLayout = itemView.findViewById(R.id.fl_content);
            deleteView = itemView.findViewById(R.id.iv_delete);
            noPassView = itemView.findViewById(R.id.iv_no_pass);
            playView = itemView.findViewById(R.id.imv_play);
            progressBar = itemView.findViewById(R.id.pgb_holder);
            coverView = itemView.findViewById(R.id.tv_fengmian);
            // The radius is 4dp converted to pixels; of the eight entries, the first four are zero
            // and the last four carry that radius.
            int roundRadius = DisplayUtils.dip2px(getStaticContext(), 4f);
            float[] radius = new float[]{
                    0, 0, 0, 0, roundRadius, roundRadius, roundRadius, roundRadius
            };
            ViewUtil.setCornerBackground(coverView, getStaticContext().getResources().getColor(R.color.color_50_black), radius);
        }
    }
}
