package com.qianfanyun.base.entity.forum.newforum;

import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.forum.ThemeTypeEntity;
import com.qianfanyun.base.entity.photo.FileEntity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Everything a new post holds while it is written, kept as a draft and sent.
 */
public class PublishForumPageData implements Serializable {

    public int publish_id;
    public int target_id;
    public int target_type;
    public int target_fid;
    public int target_sid;
    public int sid;
    public String forum_name;
    public String title;
    public String summary;
    public String ext;
    public String error;
    public String address;
    public String latitude;
    public String longitude;
    public String show_range = "0";
    public int show_type;
    public int allow_reply = 1;
    public int allow_like = 1;
    public int pay_read_enable;
    public float pay_read_fee;
    public MusicModel music = new MusicModel();
    public ThemeTypeEntity themeTypeEntity;
    public List<ForumItemEntity> items_data = new ArrayList<>();
    public List<CommonAttachEntity> attaches = new ArrayList<>();
    public List<CommonAttachEntity> attach_files = new ArrayList<>();
    public List<FileEntity> uploadFiles = new ArrayList<>();
    public List<FileEntity> fujianFiles = new ArrayList<>();

    public PublishForumPageData() {
    }

    /**
     * The name of who may see the post, as the setting row shows it.
     */
    public String getShow_range_Name() {
        if ("1".equals(show_range)) {
            return "仅粉丝可见";
        }
        if ("2".equals(show_range)) {
            return "仅好友可见";
        }
        if ("3".equals(show_range)) {
            return "匿名";
        }
        return "公开";
    }

    /**
     * Whether the post may be sent: it needs a title and some content.
     */
    public boolean judgeIsPublishEnable(int mode) {
        return unablePublishTip(mode) == null;
    }

    /**
     * Why the post can't be sent yet, or null when it can (the second editor asks with mode 0 after
     * its check with mode 1, the first with 2 after 2: the same rules).
     */
    public String unablePublishTip(int mode) {
        if (title == null || title.trim().isEmpty()) {
            return "请输入标题";
        }
        if (!hasContent()) {
            return "请输入内容";
        }
        return null;
    }

    private boolean hasContent() {
        if (attaches != null && !attaches.isEmpty()) {
            return true;
        }
        if (items_data != null) {
            for (ForumItemEntity item : items_data) {
                if (item == null) {
                    continue;
                }
                if (item.getItemType() != 7) {
                    return true;
                }
                String text = item.contentWithOutHtml != null && !item.contentWithOutHtml.isEmpty() ? item.contentWithOutHtml : item.content;
                if ((text != null && !text.trim().isEmpty()) || (item.attaches != null && !item.attaches.isEmpty())) {
                    return true;
                }
            }
        }
        return false;
    }
}
