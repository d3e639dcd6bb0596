/*
 * Shows a single header row above a person's article list inside a vlayout page. One holder
 * inflated from item_person_article_header displays the user's avatar, a title built from the
 * username and a post count. The adapter keeps one user entity from the constructor, and
 * getItemData returns that same entity. onBindViewHolder reads the user field on each bind, so
 * replacing it changes the next bind. Tapping the avatar opens PersonHomeActivity for that user,
 * passing the user id as a string extra named "uid".
 */
package com.ixtavik.forum.activity.My.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.qianfanyun.base.entity.my.PayListEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.qfui.rlayout.RImageView;

import image2.ImageOptions;
import image2.ImageLoader;

public class PersonArticleHeaderAdapter extends QfModuleAdapter<PayListEntity.DataEntity.UserEntity, PersonArticleHeaderAdapter.HeaderHolder> {
    public Context context;
    public PayListEntity.DataEntity.UserEntity user;
    public PersonArticleHeaderAdapter(Context context, PayListEntity.DataEntity.UserEntity user) {
        this.context = context;
        this.user=user;
    }

    @Override
    public PayListEntity.DataEntity.UserEntity getItemData() {
        return user;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A linear helper places the single header row as a plain vertical block within the
        // vlayout page.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public HeaderHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_person_article_header, viewGroup, false);
       return new HeaderHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderHolder holder, int position, int type) {
        // The default avatar is used both as the placeholder while loading and as the error image,
        // so a missing or broken icon URL still shows a picture.
        ImageLoader.INSTANCE.loadUrlWithOptions(holder.ivAvatar,user.getIcon(), ImageOptions.Companion.emptyBuilder().placeholderRes(R.mipmap.icon_default_avatar).errorRes(R.mipmap.icon_default_avatar).build());
        // A fixed Chinese suffix is appended directly to the username, so a null username would
        // show as the text "null" followed by the suffix.
        holder.titleTv.setText(user.getUsername()+"的内容作品");
        // For example, a post_num of 12 produces "发布作品 12 篇".
        holder.numTv.setText("发布作品 "+user.getPost_num()+" 篇");
        holder.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PersonHomeActivity.class);
                // Concatenating with an empty string turns the id into text, so an id of 42 is
                // sent as "42". The receiving activity reads "uid" as a String.
                intent.putExtra("uid", "" + user.getUser_id());
                // The adapter's own context starts the activity, so it must be able to launch
                // activities; an Activity context can.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same constant type, so recycled header holders are only
        // reused for views of this type.
        return 999999;
    }

    @Override
    public int getItemCount() {
       // Exactly one header row is reported whatever the user data holds.
       return 1;
    }

    /**
     * The three view fields stay package-visible so the binding class in this package can assign
     * and clear them; ButterKnife.bind fills them in the constructor.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar_article_head)
        RImageView ivAvatar;
        @BindView(R.id.name_article_head)
        TextView titleTv;
        @BindView(R.id.num_article_head)
        TextView numTv;

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
