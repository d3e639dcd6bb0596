/*
 * Gathers the data of a post being composed: a sort type and its position, title, content, a type
 * code, emojis, an anonymous flag, attachments, a ForumQiNiuKeyEntity, image and video URL lists,
 * a max count, a price, a position and a location. It also carries references from the editing
 * screen: an AdapterView, an adapter ViewHolder and an item View. Each public field has a getter
 * and setter that read or assign it with no checks, so values can be filled in any order and are
 * read back unchanged.
 */
package app.model2;

import android.view.View;
import android.widget.AdapterView;

import com.ixtavik.forum.activity.Forum.adapter.NewAddImgTextAdapter;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.emoji.Emojicon;
import com.qianfanyun.base.entity.forum.SortTypeEntity;
import com.wangjing.dbhelper.model.ForumQiNiuKeyEntity;

import java.util.List;

public class PublishDraftParams {
    public SortTypeEntity.DataBean sortType;
    public String title;
    public String content;
    /**
     * type starts at 0 when unset, and nothing here limits its range.
     */
    public int type;
    /**
     * The list setters store the caller's reference rather than a copy, so later edits to that
     * list appear here.
     */
    public List<Emojicon> emojis;
    /**
     * Defaults to false. Its getter is isAnonymous, following the boolean bean convention, not
     * getAnonymous.
     */
    public boolean anonymous;
    public List<CommonAttachEntity> attachments;
    public ForumQiNiuKeyEntity qiniuKey;
    /**
     * Both URL lists start null, not empty, until their setters are called.
     */
    public List<String> imageUrls;
    public List<String> videoUrls;
    public int sortPosition;
    /**
     * maxCount starts at 0 and is never compared with the size of imageUrls or any other list
     * here.
     */
    public int maxCount;
    /**
     * Typed AdapterView<?>, so an adapter view of any adapter kind can be stored.
     */
    public AdapterView<?> spinner;
    /**
     * A double starting at 0.0, and nothing here rounds it or rejects a negative value.
     */
    public double price;
    public int position;
    public String location;
    /**
     * The view references are stored exactly as passed, and nothing here clears them.
     */
    public NewAddImgTextAdapter.ViewHolder viewHolder;
    public View itemView;

    public void setVideoUrls(List<String> videoUrls) {
        this.videoUrls = videoUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setSortPosition(int sortPosition) {
        this.sortPosition = sortPosition;
    }

    public void setSpinner(AdapterView<?> spinner) {
        this.spinner = spinner;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setItemView(View itemView) {
        this.itemView = itemView;
    }

    public void setViewHolder(NewAddImgTextAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    public SortTypeEntity.DataBean getSortType() {
        return sortType;
    }

    public List<CommonAttachEntity> getAttachments() {
        return attachments;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public List<Emojicon> getEmojis() {
        return emojis;
    }

    public ForumQiNiuKeyEntity getQiniuKey() {
        return qiniuKey;
    }

    public List<String> getVideoUrls() {
        return videoUrls;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public int getSortPosition() {
        return sortPosition;
    }

    public AdapterView<?> getSpinner() {
        return spinner;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public double getPrice() {
        return price;
    }

    public int getPosition() {
        return position;
    }

    public String getLocation() {
        return location;
    }

    public View getItemView() {
        return itemView;
    }

    public NewAddImgTextAdapter.ViewHolder getViewHolder() {
        return viewHolder;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setSortType(SortTypeEntity.DataBean sortType) {
        this.sortType = sortType;
    }

    public void setAttachments(List<CommonAttachEntity> attachments) {
        this.attachments = attachments;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setEmojis(List<Emojicon> emojis) {
        this.emojis = emojis;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setQiniuKey(ForumQiNiuKeyEntity qiniuKey) {
        this.qiniuKey = qiniuKey;
    }
}
