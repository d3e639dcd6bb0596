/*
 * Shows a row of background-image choices from bgList followed by one trailing "custom" tile that
 * is always present. setBgList replaces the data and rebinds. A chosen image shows a select marker
 * when is_check is 1 and a check icon when is_review is 1. Any tap, including on the custom tile,
 * passes the bound position to the listener set by setOnItemClickListener.
 */
package com.ixtavik.forum.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.my.BgListEntity;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.List;

import image2.ImageLoader;
import image2.ImageOptions;

public class PersonBgAdapter extends RecyclerView.Adapter<PersonBgAdapter.PersonBgViewHolder> {
    //背景图资源
    private int[] bgResIds = new int[]{
            R.mipmap.bg_webp_1, R.mipmap.bg_webp_2, R.mipmap.bg_webp_3, R.mipmap.bg_webp_4, R.mipmap.bg_webp_5, R.mipmap.bg_webp_6,
            R.mipmap.bg_webp_7, R.mipmap.bg_webp_8, R.mipmap.bg_webp_9, R.mipmap.bg_webp_10, R.mipmap.bg_webp_11, R.mipmap.bg_webp_12
    };
    private List<BgListEntity.BgList> bgList;
    private LayoutInflater inflater;
    /**
     * 4dp converted to pixels once in the constructor, then used as the corner radius of every
     * loaded image.
     */
    private int cornerRadius;

    public PersonBgAdapter(Context mContext) {
        inflater = LayoutInflater.from(mContext);
        cornerRadius = DensityUtil.dp2px(mContext, 4);
    }

    @Override
    public int getItemCount() {
        // With no list yet, only the custom tile is shown.
        if (bgList == null) {
            return 1;
        } else {
            return bgList.size() + 1;
        }
    }

    @Override
    public void onBindViewHolder(PersonBgViewHolder holder, final int position) {
        // The last position is always the custom tile. With a null list that is position 0, so
        // bgList.get is never reached while bgList is null.
        if (position == getItemCount() - 1) {
            // 自定义
            holder.customLayout.setVisibility(View.VISIBLE);
            holder.bgImage.setVisibility(View.GONE);
            // checkIcon is reset here, so a recycled holder does not keep it visible on the custom
            // row.
            holder.selectIcon.setVisibility(View.GONE);
            holder.checkIcon.setVisibility(View.GONE);
        } else {
            holder.customLayout.setVisibility(View.GONE);
            holder.bgImage.setVisibility(View.VISIBLE);

            // Image rows get rounded corners, a cross-fade, and a grey colour as both placeholder
            // and error image.
            BgListEntity.BgList bgListData = bgList.get(position);
            ImageLoader.INSTANCE.loadUrlWithOptions(holder.bgImage, bgListData.getUrl(), ImageOptions.Companion.emptyBuilder()
                    .roundCorner(cornerRadius)
                    .crossFade(true)
                    .placeholderRes(R.color.color_c3c3c3)
                    .errorRes(R.color.color_c3c3c3)
                    .build());

            // Only is_check equal to 1 shows the select marker; any other value hides it, which
            // also clears it on recycled holders.
            if(bgListData.getIs_check() == 1) {
                holder.selectIcon.setVisibility(View.VISIBLE);
            } else {
                holder.selectIcon.setVisibility(View.GONE);
            }

            // Only is_review equal to 1 shows the check icon; other values hide it.
            if(bgListData.getIs_review() == 1) {
                holder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.checkIcon.setVisibility(View.GONE);
            }
        }

        // The position is captured at bind time, and listener is read at tap time. A listener set
        // after binding still fires, and the custom tile reports bgList.size().
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public PersonBgViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_person_bg_img, viewGroup, false);
        return new PersonBgViewHolder(view);
    }

    public void setBgList(List<BgListEntity.BgList> bgList) {
        // Keeps the given list itself rather than a copy; null is allowed and leaves only the
        // custom tile.
        this.bgList = bgList;
        notifyDataSetChanged();
    }

    public class PersonBgViewHolder extends RecyclerView.ViewHolder {
        public ImageView bgImage;
        public ImageView selectIcon;
        public RLinearLayout customLayout;
        public ImageView checkIcon;

        public PersonBgViewHolder(View view) {
            super(view);
            bgImage = view.findViewById(R.id.img_bg);
            selectIcon = view.findViewById(R.id.img_select);
            customLayout= view.findViewById(R.id.rl_custom_img);
            checkIcon = view.findViewById(R.id.iv_ischeck);
        }
    }

    /**
     * Lets the screen react to a tapped tile by its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * May be null; taps are ignored until a listener is set.
     */
    public OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;

    }
}
