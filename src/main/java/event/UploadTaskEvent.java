/*
 * Names one upload task by its string id; receivers compare taskId to find the task, and the empty
 * constructor leaves it null.
 */
package event;

/**
 * An upload task changed.
 */
public class UploadTaskEvent {
    public String taskId;

    public UploadTaskEvent() {
    }

    public UploadTaskEvent(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

}
