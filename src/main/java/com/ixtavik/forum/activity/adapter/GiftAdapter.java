/*
 * Shows gifts as cells with a count and a cover image, starting empty and refilled by
 * replaceGifts. The shared image loader fetches each cover from its URL, using a grey colour as
 * both the placeholder and the error image. Any exception while binding is printed and swallowed,
 * so one bad entry leaves its cell partly bound rather than stopping the list.
 */
package com.ixtavik.forum.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.gift.GiftDataEntity;

import java.util.ArrayList;
import java.util.List;

import image2.ImageLoader;
import image2.ImageOptions;

public class GiftAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<GiftDataEntity> gifts;

    public GiftAdapter(Context context) {
        this.context = context;
        gifts = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            GiftDataEntity gift = gifts.get(position);
            ViewHolder holder1 = (ViewHolder) holder;
            // Prefixing an empty string makes the count text, so setText always receives a string
            // and never a number it could read as a resource id.
            holder1.numView.setText("" + gift.getNum());
            // A null cover becomes the string "null" here rather than null before it reaches the
            // loader.
            ImageLoader.INSTANCE.loadUrlWithOptions(holder1.coverView, "" + gift.getCover(), ImageOptions.Companion.defaultBuilder().
                    errorRes(R.color.color_c3c3c3).
                    placeholderRes(R.color.color_c3c3c3).
                    build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gift, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView numView;
        public ImageView coverView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            numView = itemView.findViewById(R.id.tv_num);
            coverView = itemView.findViewById(R.id.sdv_gift);
        }
    }

    public void replaceGifts(List<GiftDataEntity> gifts) {
        // A null list is ignored and the current gifts stay, while an empty list clears them.
        if (gifts != null) {
            this.gifts.clear();
            this.gifts.addAll(gifts);
            notifyDataSetChanged();
        }
    }


}
