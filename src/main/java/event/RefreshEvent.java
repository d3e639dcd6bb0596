package event;

/**
 * Asks screens to reload. A published thread sends its tid, fid, title and upload task id; a city
 * change sends type "refresh_data" with the city name, a manual refresh type "refresh_action".
 */
public class RefreshEvent {
    private String type;
    private String data;
    private String tid;
    private String fid;
    private String title;
    private String taskId;

    public RefreshEvent() {
    }

    public RefreshEvent(String type, String data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
