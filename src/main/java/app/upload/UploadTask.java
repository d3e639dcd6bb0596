/*
 * Contract for UploadManager tasks: per-file uploaders, restart and cancel, progress totals, file
 * list, identifier and task state.
 */
package app.upload;

import com.qianfanyun.base.entity.photo.FileEntity;

import java.util.List;

public interface UploadTask {
    void restartTask(FileEntity entity);
    List<FileUploader> getFileUploadTasks();
    void addEveryUploadFileTask(FileEntity fileEntity);
    String getTaskId();
    void cancel();
    double getCurrentProgress();
    double getTotalProgress();
    List<FileEntity> getAllFile();
    int getTaskState();
}
