/*
 * Extends PaiPublishSuccessEvent with the share link, the share image, a direct string, the
 * publish response data and an upload task id. The four-argument constructor passes id to the
 * parent and also stores it in its own id field, so both start with the post id.
 */
package event;

import com.qianfanyun.base.entity.pai.Pai_PublishSuccessEntity;

/**
 * A published moments post that can be shared; the pages waiting for the post hear it as
 * PaiPublishSuccessEvent and UploadPaiSuccessEvent, its id as the sid.
 */
public class SharePublishEvent extends publish.PaiPublishSuccessEvent {
    /**
     * setId changes only this class's field, not whatever the parent constructor stored from
     * super(id).
     */
    public int id;
    public String shareUrl;
    public String shareImg;
    public String direct;
    public Pai_PublishSuccessEntity.DataEntity data;
    public String taskId;

    /**
     * Implicitly calls the parent's no-argument constructor and leaves id 0 and every other field
     * null.
     */
    public SharePublishEvent() {
    }

    public SharePublishEvent(int id, String shareUrl, String shareImg, String direct) {
        super(id);
        this.id = id;
        this.shareUrl = shareUrl;
        this.shareImg = shareImg;
        this.direct = direct;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public Pai_PublishSuccessEntity.DataEntity getData() {
        return data;
    }

    public void setData(Pai_PublishSuccessEntity.DataEntity data) {
        this.data = data;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

}
