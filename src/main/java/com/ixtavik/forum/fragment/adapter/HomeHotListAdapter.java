/*
 * Shows the body entries of one hot item as rows with a cover image and a title; HomeHotAdapter
 * uses it as the nested list in its item rows. Tapping a row opens a post, an image post or a web
 * page according to the body's type, and other types do nothing.
 */
package com.ixtavik.forum.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.SystemPostActivity;
import com.ixtavik.forum.activity.Pai.PaiDetailActivity;
import com.ixtavik.forum.entity.home.HomeHotEntity;
import com.ixtavik.forum.util.ActivityNavigator;
import image2.ImageLoader;
import image2.ImageOptions;

import java.util.List;

public class HomeHotListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is kept by reference and must be non-null, because getItemCount reads its size
     * directly.
     */
    public List<HomeHotEntity.ItemsEntity.BodyEntity> bodies;
    public Context context;

    public HomeHotListAdapter(Context context, List<HomeHotEntity.ItemsEntity.BodyEntity> bodies) {
        this.bodies = bodies;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return bodies.size();
    }

    @Override
    public HomeHotListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_homehot_list, parent, false);
        return new HomeHotListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        HomeHotListViewHolder viewHolder = (HomeHotListViewHolder) holder;
        final HomeHotEntity.ItemsEntity.BodyEntity body = bodies.get(position);
        // The failure image serves as both placeholder and error image, with a 500 ms cross-fade.
        ImageLoader.INSTANCE.loadUrlWithOptions(viewHolder.coverImage, body.getCover(),
                ImageOptions.Companion.emptyBuilder().errorRes(R.drawable.default_failure_image).placeholderRes(R.drawable.default_failure_image).crossFade(true).fadeDuration(500).build());
        // String concatenation shows a null title as "null".
        viewHolder.titleText.setText("" + body.getNew_title());

        // The listener covers the whole row layout. body is captured per bind, so each row opens
        // its own entry.
        viewHolder.bodyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                // 1 opens SystemPostActivity with "tid", 2 opens PaiDetailActivity with "id", and
                // 3 opens the url. Unlike the cover handler in HomeHotAdapter, there is no tag
                // case 4 here.
                switch (body.getType()) {
                    case 1://主题贴
                        intent = new Intent(context, SystemPostActivity.class);
                        intent.putExtra("tid", "" + body.getDataid());
                        context.startActivity(intent);
                        break;
                    case 2: //炮图贴
                        intent = new Intent(context, PaiDetailActivity.class);
                        intent.putExtra("id", "" + body.getDataid());
                        context.startActivity(intent);
                        break;
                    case 3: //跳转网页
                        ActivityNavigator.openUrlWithBundle(context, body.getUrl(), null);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public static class HomeHotListViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView coverImage;
        public ConstraintLayout bodyLayout;

        public HomeHotListViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_hotlist_title);
            coverImage = itemView.findViewById(R.id.img_hotlist);
            bodyLayout = itemView.findViewById(R.id.rel_body);
        }
    }


}
