package upload;

/**
 * Posted when a moments post was published.
 */
public class UploadPaiSuccessEvent {
    private int sid;

    public UploadPaiSuccessEvent() {
    }

    public UploadPaiSuccessEvent(int sid) {
        this.sid = sid;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

}
