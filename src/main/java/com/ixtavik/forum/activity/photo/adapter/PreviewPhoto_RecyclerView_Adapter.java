/*
 * Horizontal thumbnail strip for the selected images. Each cell shows a thumbnail, a border when
 * it is the selected position, and a shaded overlay when the image is not chosen. setImages and
 * setSelectedPosition rebind every cell, and clicks report the cell position to an optional
 * listener.
 */
package com.ixtavik.forum.activity.photo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.photo.SelectImageEntity;

import java.util.ArrayList;
import java.util.List;

import app.settings.AppConfig;
import image2.ImageLoader;
import image2.ImageOptions;

public class PreviewPhoto_RecyclerView_Adapter extends RecyclerView.Adapter<PreviewPhoto_RecyclerView_Adapter.ViewHolder> {
    public Context context;
    public List<SelectImageEntity> images;
    public OnItemClickListener listener = null;
    /**
     * Defaults to 0, so the first cell has the border until setSelectedPosition is called.
     */
    public int selectedPosition;
    /**
     * Holds the three views of a cell and sizes them once when the cell is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public View topView;
        public View borderView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.simpleDraweeView);
            topView = itemView.findViewById(R.id.view_top);
            borderView = itemView.findViewById(R.id.view_biankuang);
            // All three views receive this same params object, so they stay identical squares.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            // The side is 14.4% of screen width; for example, 1080 px gives 155 px after
            // truncation.
            int Px = (int) (0.144 * AppConfig.SCREEN_WIDTH_PX);
            params.height = params.width = Px;
            imageView.setLayoutParams(params);
            topView.setLayoutParams(params);
            borderView.setLayoutParams(params);
        }
    }


    public PreviewPhoto_RecyclerView_Adapter(Context context, List<SelectImageEntity> images) {
        this.context = context;
        // A null list becomes an empty list, so getItemCount and binding start safely with zero
        // items.
        if (images != null) {
            this.images = images;
        } else {
            this.images = new ArrayList<>();
        }


    }

    public void setImages(List<SelectImageEntity> images) {
        // Null is ignored: the previous list and display stay unchanged.
        if (images != null) {
            this.images = images;
            notifyDataSetChanged();

        }
    }
    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition=selectedPosition;
        // A full rebind is needed because both the old and the new selected cell must change their
        // border.
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        return images == null ? 0 : images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String url = images.get(position).getPath();
        if (selectedPosition==position){
            holder.borderView.setVisibility(View.VISIBLE);
        }else{
            holder.borderView.setVisibility(View.GONE);
        }
        // Images not marked chosen get the shaded top view; chosen ones show it hidden.
        if(!images.get(position).isChoose()){
            holder.topView.setVisibility(View.VISIBLE);
            holder.topView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_previewphoto_adapter_item));
        }else{
            holder.topView.setVisibility(View.GONE);
        }

       // The thumbnail is decoded at 200x200, with the same placeholder for loading and errors.
       ImageLoader.INSTANCE.loadUrlWithOptions(holder.imageView,
               images.get(position).getPath(), ImageOptions.Companion.placeholderResBuilder(R.mipmap.pictures_no).errorRes(R.mipmap.pictures_no).override(200,200).build());
        // The clicked position is the one captured at bind time. Every data change calls
        // notifyDataSetChanged, which rebinds cells and refreshes it.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position);

                }
            }
        });
    }


    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.previewphoto_recyclerview_adapter_layout, parent, false));
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
