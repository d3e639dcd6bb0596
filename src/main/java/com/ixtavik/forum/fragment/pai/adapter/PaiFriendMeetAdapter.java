/*
 * Supplies card views for a list-style widget from a list of nearby users. getCount and getItem
 * read that list directly. getView either inflates a new card and stores its looked-up views in a
 * holder on the view's tag, or takes the holder back from a recycled view. Each bind then fills
 * the avatar, distance, name, age, height, constellation and like count, hiding the age part when
 * the age is 0岁 and the height part when it is empty.
 */
package com.ixtavik.forum.fragment.pai.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.BitmapUtils2;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.pai.PaiFriendMeetEntity;

import image2.ImageLoader;
import image2.ImageOptions;

import java.util.List;

/**
 * 遇见
 */
public class PaiFriendMeetAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;

    /**
     * Held by reference and read on every call, so it must not be null.
     */
    public List<PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList> meetList;

    public PaiFriendMeetAdapter(Context context, List<PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList> meetList) {
        this.context = context;
        this.meetList = meetList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return meetList.size();
    }

    @Override
    public Object getItem(int position) {
        return meetList.get(position);
    }

    /**
     * The id is just the position, so it does not follow an item when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the card's subviews so a recycled view skips the findViewById calls.
     */
    public class MeetViewHolder {

        public ImageView avatarImage;
        public TextView distanceText;
        public TextView nameText;
        public TextView ageText;
        public TextView heightText;
        public TextView constellationText;
        public TextView heartNumText;
        public View divider1;
        public View divider2;
        public ImageView playIcon;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MeetViewHolder holder = null;

        // A null convertView means there is no view to reuse; otherwise the holder saved in its
        // tag is taken back.
        if (convertView == null) {
            holder = new MeetViewHolder();
            convertView = inflater.inflate(R.layout.item_pai_card, parent, false);
            holder.avatarImage = convertView.findViewById(R.id.smv_image);
            holder.distanceText = convertView.findViewById(R.id.tv_distance);
            holder.nameText = convertView.findViewById(R.id.tv_name);
            holder.ageText = convertView.findViewById(R.id.tv_age);
            holder.heightText = convertView.findViewById(R.id.tv_height);
            holder.constellationText = convertView.findViewById(R.id.tv_constellation);
            holder.heartNumText = convertView.findViewById(R.id.tv_heart_num);
            holder.divider1 = convertView.findViewById(R.id.line1);
            holder.divider2 = convertView.findViewById(R.id.line2);
            holder.playIcon = convertView.findViewById(R.id.imv_play);

            convertView.setTag(holder);
        } else {
            holder = (MeetViewHolder) convertView.getTag();
        }

        PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList item = meetList.get(position);

        ImageLoader.INSTANCE.loadUrlWithOptions(holder.avatarImage, "" + BitmapUtils2.escapePath(item.getUser_avatar()), ImageOptions.Companion.placeholderResBuilder(R.mipmap.icon_pai_friend_failure).errorRes(R.mipmap.icon_pai_friend_failure).centerCrop().build());
        holder.distanceText.setText("" + item.getDistance());
        holder.nameText.setText("" + item.getUser_name());
        holder.ageText.setText("" + item.getAge());
        // An age of 0岁 hides the age text and divider1, and any other value shows both. Both
        // branches set visibility, so a recycled card never keeps the previous item's state.
        if("0岁".equals(item.getAge())) {
            holder.ageText.setVisibility(View.GONE);
            holder.divider1.setVisibility(View.GONE);
        }else {
            holder.ageText.setVisibility(View.VISIBLE);
            holder.divider1.setVisibility(View.VISIBLE);
            holder.ageText.setText(item.getAge());
        }
        // Only avatar type 2 shows the play icon.
        if (item.getUser_avatar_type() == 2)
            holder.playIcon.setVisibility(View.VISIBLE);
        else
            holder.playIcon.setVisibility(View.GONE);

        // An empty or null height hides both the height text and divider2.
        if(!TextUtils.isEmpty(item.getHeight())) {
            holder.heightText.setText("" + item.getHeight());
            holder.heightText.setVisibility(View.VISIBLE);
            holder.divider2.setVisibility(View.VISIBLE);
        }else {
            holder.heightText.setVisibility(View.GONE);
            holder.divider2.setVisibility(View.GONE);
        }
        holder.constellationText.setText("" + item.getConstellation());
        holder.heartNumText.setText(item.getLike_times_total());

        return convertView;
    }

}
