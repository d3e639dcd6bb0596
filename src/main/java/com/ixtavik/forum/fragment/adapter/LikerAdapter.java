/*
 * Feeds a list-style view with one row per liker, showing avatar, name and liked count. getView
 * inflates item_liker only for a row it can't reuse and keeps the three child views in a
 * LikerViewHolder stored as the row's tag. On every call it rebinds those views from the liker at
 * that position. The list is held by reference, so getCount and binding read whatever it holds at
 * the time of the call.
 */
package com.ixtavik.forum.fragment.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.my.MakeFriendsData;
import com.qianfanyun.base.util.ImageLoadUtil;

import java.util.List;

public class LikerAdapter extends BaseAdapter {

    public List<MakeFriendsData.Liker> likers;
    public Context context;
    public LayoutInflater inflater;

    public LikerAdapter(Context context, List<MakeFriendsData.Liker> likers) {
        this.likers = likers;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return likers.size();
    }

    @Override
    public Object getItem(int position) {
        return likers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id names a slot and not a particular liker.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LikerViewHolder holder;
        // A null convertView means there is no row to reuse, so the child lookups run only here. A
        // reused row gets its holder back from the tag set below.
        if (convertView == null) {
            holder = new LikerViewHolder();
            // Inflating with a null parent means the layout params of item_liker's root are not
            // applied to the row.
            convertView = inflater.inflate(R.layout.item_liker, null);

            ImageView headImage = convertView.findViewById(R.id.img_head);
            holder.setHeadImage(headImage);
            TextView nameView = convertView.findViewById(R.id.tv_name);
            holder.setNameView(nameView);
            TextView popularityView = convertView.findViewById(R.id.tv_popularity_num);
            holder.setPopularityView(popularityView);

            convertView.setTag(holder);
        } else {
            holder = (LikerViewHolder) convertView.getTag();
        }

        MakeFriendsData.Liker liker = likers.get(position);
        ImageLoadUtil.INSTANCE.loadImage(holder.getHeadImage(), Uri.parse(liker.getAvatar()));
        holder.getNameView().setText(liker.getUser_name());
        holder.getPopularityView().setText(liker.getLiked_times());

        return convertView;
    }

    /**
     * Holds the three child views of a row. They are filled once when the row is inflated and read
     * on each bind.
     */
    public static class LikerViewHolder {
        public ImageView headImage;
        public TextView nameView;
        public TextView popularityView;

        public ImageView getHeadImage() {
            return headImage;
        }

        public void setHeadImage(ImageView headImage) {
            this.headImage = headImage;
        }

        public TextView getNameView() {
            return nameView;
        }

        public void setNameView(TextView nameView) {
            this.nameView = nameView;
        }

        public TextView getPopularityView() {
            return popularityView;
        }

        public void setPopularityView(TextView popularityView) {
            this.popularityView = popularityView;
        }
    }
}
