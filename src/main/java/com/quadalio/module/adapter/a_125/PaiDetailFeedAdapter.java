/*
 * Builds a post's detail body inside the row container. The parent's bind lays out the text, which
 * this class then re-renders in full with rich formatting. An image grid built from the
 * attachments is appended, and an author header is put above everything. The entity may be null
 * before the detail arrives; the grid is then empty and no header is added. setDetailEntity swaps
 * the entity through setEntity, and getContent reads from whichever entity is current.
 */
package com.quadalio.module.adapter.a_125;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qianfanyun.base.entity.common.CommonUserEntity;
import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 动态详情正文（125）：作者（头像和名字，点一下打开他的主页）在上，正文在下。
 */
public class PaiDetailFeedAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity> {

    private androidx.fragment.app.FragmentManager fragmentManager;

    public PaiDetailFeedAdapter(android.content.Context context, androidx.fragment.app.FragmentManager fragmentManager, com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity entity) {
        super(context, entity);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void bind(LinearLayout container, Object data) {
        super.bind(container, data);
        // Only a TextView in the first slot is treated as the body; anything else the parent
        // placed there is left as it is.
        if (container.getChildAt(0) instanceof TextView) {
            TextView body = (TextView) container.getChildAt(0);
            body.setMaxLines(Integer.MAX_VALUE); // 正文整段显示，列表里的行才截成两行
            // 表情、话题、@ 照动态列表里那样画出
            body.setText(com.qianfanyun.base.util.ContentSpanUtil.formatContent(mContext, body, body.getText().toString(), false, true));
        }
        // The grid goes after the parent's views and before the header is inserted, so the final
        // order is header, body, grid.
        addImages(container);
        final CommonUserEntity author = entity == null ? null : entity.getAuthor();
        // Without an author the row keeps the body and the grid but gets no header, and its
        // visibility stays as the parent set it.
        if (author == null) {
            return;
        }
        LinearLayout header = new LinearLayout(mContext);
        header.setGravity(Gravity.CENTER_VERTICAL);
        ImageView avatar = new ImageView(mContext);
        loadImage(avatar, author.getAvatar());
        header.addView(avatar, new LinearLayout.LayoutParams(dp(mContext, 36), dp(mContext, 36)));
        TextView name = new TextView(mContext);
        name.setText(author.getUsername());
        name.setTextSize(15);
        name.setTextColor(androidx.core.content.ContextCompat.getColor(mContext, com.ixtavik.forum.R.color.color_333333));
        name.setPadding(dp(mContext, 10), 0, 0, 0);
        header.addView(name);
        // The avatar and the name share this listener, so tapping either opens the author's page
        // through AppLinkRouter with the user id, name and avatar.
        View.OnClickListener open = v -> com.ixtavik.forum.util.AppLinkRouter.openByTargetType(v.getContext(), 4, 0,
                author.getUser_id(), author.getUsername(), author.getAvatar());
        avatar.setOnClickListener(open);
        name.setOnClickListener(open);
        // Index 0 puts the header above the body the parent added.
        container.addView(header, 0);
        container.setVisibility(View.VISIBLE);
    }

    /**
     * 正文下的图（视频为封面），用九宫格排开；点一张在看图页里从它看起（视频在那里播放）。
     */
    private void addImages(LinearLayout container) {
        final java.util.ArrayList<com.qianfanyun.base.entity.AttachesEntity> photos = new java.util.ArrayList<>();
        // A null entity or a null attachment list gives an empty list instead of an exception, so
        // the grid is still added, with no photos.
        for (com.qianfanyun.base.entity.common.CommonAttachEntity attach : entity == null || entity.getAttaches() == null
                ? java.util.Collections.<com.qianfanyun.base.entity.common.CommonAttachEntity>emptyList() : entity.getAttaches()) {
            com.qianfanyun.base.entity.AttachesEntity photo = new com.qianfanyun.base.entity.AttachesEntity();
            photo.setUrl(attach.getUrl());
            photo.setUrl_little(attach.getUrl_little());
            // The full-size url falls back to the normal url when the attachment has no original
            // url.
            photo.setBig_url(android.text.TextUtils.isEmpty(attach.getOrigin_url()) ? attach.getUrl() : attach.getOrigin_url());
            photo.setVideo_url(attach.getPlay_url());
            photo.setWidth(attach.getWidth());
            photo.setHeight(attach.getHeight());
            photos.add(photo);
        }
        com.qianfanyun.base.wedgit.YcNineImageLayout.YcNineGridView grid = new com.qianfanyun.base.wedgit.YcNineImageLayout.YcNineGridView(mContext);
        // The tap handler sends the same photo list the grid shows, plus the tapped index, so
        // index 2 opens the viewer at the third attachment. The grid id is 0 when there is no
        // entity.
        grid.setData(entity == null ? 0 : entity.getId(), photos, index -> mContext.startActivity(new android.content.Intent(mContext,
                com.ixtavik.forum.activity.photo.PhotoSeeAndSaveActivity.class).putExtra("photo_list", photos).putExtra("position", index)));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(mContext, 8);
        container.addView(grid, params);
    }

    /**
     * The post's text (null before the detail has arrived).
     */
    public String getContent() {
        return entity == null ? null : entity.getContent();
    }

    public void setDetailEntity(com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity detailEntity) {
        // The new entity is stored through the parent's setEntity, so the text, grid and header
        // reflect it from the next bind.
        setEntity(detailEntity);
    }
}
