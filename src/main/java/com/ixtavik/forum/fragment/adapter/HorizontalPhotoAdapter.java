/*
 * Shows a horizontal row of photos, each with optional video, lock and gray overlays chosen from
 * the photo's mask status and its position, and reports taps through a listener.
 * `onBindViewHolder` picks the overlays and image style for each item and sends the image through
 * `loadImage`, which uses Glide directly for rounded images and the shared image loader otherwise.
 */
package com.ixtavik.forum.fragment.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.List;

import image2.ImageLoader;
import image2.ImageOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * The photo list is read directly with no null check, so it must not be null once the list asks
 * for its item count.
 */
public class HorizontalPhotoAdapter extends RecyclerView.Adapter<HorizontalPhotoAdapter.PhotoViewHolder> {

    public List<PhotoInfoEntity> photos;
    public Context context;
    /**
     * May stay null; taps are then ignored.
     */
    public OnPhotoClickListener listener;

    public HorizontalPhotoAdapter(Context context, List<PhotoInfoEntity> photoInfoEntities) {
        this.photos = photoInfoEntities;
        this.context = context;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_other_jiaoyou, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public void setListener(OnPhotoClickListener listener) {
        this.listener = listener;
    }

    /**
     * An empty URL loads nothing and clears whatever image the recycled view last held.
     */
    public final void loadImage(String urlPath, ImageView imageView, boolean isFacade) {
        if (StringUtils2.isEmpty(urlPath)) {
            Glide.with(context).clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        // The facade style draws the image with 8-pixel rounded corners on top of the same gray
        // placeholder and error color and the center crop used in the other branch.
        if (isFacade) {
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(urlPath).placeholder(R.color.color_c3c3c3);
            requestBuilder.error(R.color.color_c3c3c3).centerCrop().apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(imageView);
        } else {
            ImageLoader.INSTANCE.loadUrlWithOptions(imageView, urlPath, ImageOptions.Companion.placeholderResBuilder(R.color.color_c3c3c3).errorRes(R.color.color_c3c3c3).centerCrop().build());
        }
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, final int position) {
        final PhotoInfoEntity photoInfoEntity = photos.get(position);
        // The play icon is set from the video URL first, and the masked branches below may hide it
        // again on locked items.
        if (!StringUtils2.isEmpty(photoInfoEntity.getVideo_url())) {
            holder.getPlayView().setVisibility(View.VISIBLE);
        } else {
            holder.getPlayView().setVisibility(View.GONE);
        }
        // Status 1 leaves only the first item plain. For example, with three photos, positions 1
        // and 2 get the gray and lock overlays and lose the play icon, but still load their normal
        // square image.
        if (photoInfoEntity.getMaskStatus() == 1) {
            if (position == 0) {
                holder.getGrayView().setVisibility(View.GONE);
                holder.getLockView().setVisibility(View.GONE);
            } else {
                holder.getGrayView().setVisibility(View.VISIBLE);
                holder.getLockView().setVisibility(View.VISIBLE);
                holder.getPlayView().setVisibility(View.GONE);
            }
            loadImage(photoInfoEntity.getUrl(), holder.getPhotoView(), false);

        } else if (photoInfoEntity.getMaskStatus() == 2) {
            holder.getGrayView().setVisibility(View.GONE);
            if (position == 0) {
                holder.getLockView().setVisibility(View.GONE);
                loadImage(photoInfoEntity.getUrl(), holder.getPhotoView(), false);
            } else {
                holder.getLockView().setVisibility(View.VISIBLE);
                holder.getPlayView().setVisibility(View.GONE);
                loadImage(photoInfoEntity.getUrl(), holder.getPhotoView(), true);
            }
        } else {
            // Any other status clears both overlays, so a recycled view keeps none left from an
            // earlier masked item.
            holder.getGrayView().setVisibility(View.GONE);
            holder.getLockView().setVisibility(View.GONE);
            loadImage(photoInfoEntity.getUrl(), holder.getPhotoView(), false);
        }

        // The position is captured when the item is bound, and binding the view again replaces
        // this listener.
        holder.getPhotoView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPhotoClick(position);
                }
            }
        });
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoView;
        public ImageView lockView;
        public ImageView grayView;
        public ImageView playView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.sdv_photo);
            lockView = itemView.findViewById(R.id.iv_lock);
            grayView = itemView.findViewById(R.id.iv_gray);
            playView = itemView.findViewById(R.id.imv_play);
        }

        public ImageView getPhotoView() {
            return photoView;
        }

        public ImageView getLockView() {
            return lockView;
        }

        public ImageView getGrayView() {
            return grayView;
        }

        public ImageView getPlayView() {
            return playView;
        }
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(int currentPosition);
    }
}
