package publish;

/**
 * A moments post was published.
 */
public class PaiPublishSuccessEvent extends upload.UploadPaiSuccessEvent {
    public int sid;

    public PaiPublishSuccessEvent() {
    }

    public PaiPublishSuccessEvent(int sid) {
        super(sid);
        this.sid = sid;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

}
