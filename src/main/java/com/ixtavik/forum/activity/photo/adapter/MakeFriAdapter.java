/*
 * Binds photo entries into a RecyclerView grid, each cell inflated from item_mf_photo. Binding
 * sizes the cell from the screen width, sets the play, gray and lock overlays from the entry's
 * video URL, mask status and position, then calls loadImage. Photo taps go by position to the
 * listener given to setListener, if one is set.
 */
package com.ixtavik.forum.activity.photo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.List;

import image2.ImageLoader;
import image2.ImageOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class MakeFriAdapter extends RecyclerView.Adapter<MakeFriAdapter.PhotoViewHolder> {
    public List<PhotoInfoEntity> photos;
    /**
     * This must be an Activity, because onBindViewHolder casts it to one when computing heights.
     */
    public Context context;

    public MakeFriAdapter(Context context, List<PhotoInfoEntity> photos) {
        this.photos = photos;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, final int position) {
        final PhotoInfoEntity infoEntity = photos.get(position);
        // The play icon shows only for a non-empty video URL, and the mask branches below may hide
        // it again.
        if (StringUtils2.isEmpty(infoEntity.getVideo_url())) {
            holder.playView.setVisibility(View.GONE);
        } else {
            holder.playView.setVisibility(View.VISIBLE);
        }
        // This is set true only for a non-first entry with mask status 2, and it sends loadImage
        // down its Glide path.
        boolean gray = false;
        // 高度按 0.89 的宽高比计算
        FrameLayout.LayoutParams photoParams = (FrameLayout.LayoutParams) holder.photoView.getLayoutParams();
        // Three cells share the screen width minus 46dp. For example, a 1080 px screen with 46dp =
        // 138 px leaves 942 px, so 942 / 3 = 314 px wide and 314 / 0.89 ≈ 352 px tall. The gray
        // overlay gets the same height so it covers the photo exactly.
        photoParams.height = (int) ((DensityUtil.getScreenWidth((Activity) context) - DensityUtil.dp2px(context, 46)) / 3 / 0.89f);
        FrameLayout.LayoutParams grayParams = (FrameLayout.LayoutParams) holder.grayView.getLayoutParams();
        grayParams.height = (int) ((DensityUtil.getScreenWidth((Activity) context) - DensityUtil.dp2px(context, 46)) / 3 / 0.89f);
        // The first entry never gets an overlay. Other entries get the gray and lock overlays with
        // status 1, only the lock with status 2, and neither with any other status.
        if (infoEntity.getMaskStatus() == 1) {
            if (position == 0) {
                holder.grayView.setVisibility(View.GONE);
                holder.lockView.setVisibility(View.GONE);
            } else {
                holder.grayView.setVisibility(View.VISIBLE);
                holder.lockView.setVisibility(View.VISIBLE);
                holder.playView.setVisibility(View.GONE);
            }
        } else if (infoEntity.getMaskStatus() == 2) {
            holder.grayView.setVisibility(View.GONE);
            if (position == 0) {
                holder.lockView.setVisibility(View.GONE);
            } else {
                holder.lockView.setVisibility(View.VISIBLE);
                holder.playView.setVisibility(View.GONE);
                gray = true;
            }
        } else {
            holder.grayView.setVisibility(View.GONE);
            holder.lockView.setVisibility(View.GONE);
        }
        loadImage(infoEntity.getUrl(), holder.photoView, gray);
        // The listener field is read at tap time, so a listener set after binding still gets
        // clicks; the position reported is the one captured at bind.
        holder.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mf_photo, parent, false));
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView lockView;
        public ImageView grayView;
        public ImageView photoView;
        public ImageView playView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            lockView = itemView.findViewById(R.id.iv_lock);
            grayView = itemView.findViewById(R.id.iv_gray);
            photoView = itemView.findViewById(R.id.sdv_photo);
            playView = itemView.findViewById(R.id.imv_play);
        }
    }

    /**
     * The gray path uses Glide with a center crop and 26 px rounded corners, and the other path
     * uses ImageLoader with a 300 ms fade. Both use the same placeholder and failure icon. Because
     * of the "" prefix, a null path becomes the string "null".
     */
    public final void loadImage(String path, ImageView imageView, boolean gray) {
        if (gray) {
            Glide.with(context).load("" + path).placeholder(R.color.color_c3c3c3)
                    .error(R.mipmap.icon_pai_friend_failure)
                    .centerCrop().apply(RequestOptions.bitmapTransform(new RoundedCorners(26)))
                    .into(imageView);
        } else {
            ImageLoader.INSTANCE.loadUrlWithOptions(imageView, "" + path, ImageOptions.Companion.emptyBuilder()
                    .errorRes(R.mipmap.icon_pai_friend_failure)
                    .placeholderRes(R.color.color_c3c3c3)
                    .fadeDuration(300)
                    .build());
        }

    }


    /**
     * When this is null, photo taps are ignored.
     */
    public ItemClickListener listener;

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
