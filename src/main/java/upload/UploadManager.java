package upload;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.upload.UploadTask;

/**
 * The publish tasks (posts with their files) being uploaded in the background. The uploading
 * list reads {@link #tasks}; a task adds itself when it starts and removes itself when it ends.
 */
public class UploadManager {
    private static final UploadManager INSTANCE = new UploadManager();

    public final List<UploadTask> tasks = new CopyOnWriteArrayList<>();

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public void addTask(UploadTask task) {
        if (task != null && !tasks.contains(task)) {
            tasks.add(task);
        }
    }

    public void removeTask(UploadTask task) {
        tasks.remove(task);
    }

    /** Drops tasks that are neither waiting nor uploading (state 0 or 1). */
    public void refresh() {
        for (UploadTask task : tasks) {
            if (task.getTaskState() > 1) {
                tasks.remove(task);
            }
        }
    }

    public void notifyTaskChanged() {
        refresh();
    }
}
