/*
 * Tracks one local media file through preparation and upload: its source paths, metadata, server
 * answers and keys, progress and state, and timestamps around upload and transcoding. Every field
 * is mutable and starts at its default until set. An optional UploadListener gives callers a place
 * to hear of progress and state changes. No method in this class calls the listener, so whoever
 * drives the upload must invoke it after updating the fields.
 */
package com.qianfanyun.base.entity.photo;

import com.qianfanyun.base.entity.common.FileResponse;
import java.io.Serializable;

/**
 * A local file picked for upload, with its upload state and the server's answer.
 */
public class FileEntity implements Serializable {

    /**
     * Public, yet also reachable through getFileResponse and setFileResponse; both routes touch
     * the same field, so a direct write is seen by the getter.
     */
    public FileResponse fileResponse;
    private FileResponse coverImageResponse;
    /**
     * path, compressPath and cropPath are stored independently; no member here chooses among them,
     * so the caller decides which one to upload.
     */
    private String path;
    private String compressPath;
    private String cropPath;
    private String coverImage;
    private String fileName;
    private String fileUri;
    /**
     * url, urlKey and origin_url are separate strings that nothing in this class derives from each
     * other or from the local paths.
     */
    private String url;
    private String urlKey;
    private String origin_url;
    private String pid;
    private String taskId;
    private String token;
    private String errorMessage;
    /**
     * Plain ints with no meaning or range attached here; width and height start at 0 until set.
     */
    private int type;
    private int width;
    private int height;
    /**
     * size and duration are longs whose unit this class does not fix; readers get whatever unit
     * the writer used.
     */
    private long size;
    private long duration;
    private long videoId;
    /**
     * A double with no range enforced: setProgress stores any value, including negatives or values
     * past the end. onProgressUpdate takes the same type, so the value can be passed straight
     * through.
     */
    private double progress;
    /**
     * An int whose values carry no meaning here; onUploadStateChange receives the whole entity, so
     * a listener reads this field from it.
     */
    private int uploadState;
    /**
     * Four timestamps starting at 0, and nothing orders them. For example, with uploadStartTime =
     * 5000 and uploadSuccessTime still 0, uploadSuccessTime - uploadStartTime gives -5000, so a
     * duration is only meaningful once both ends are set.
     */
    private long uploadStartTime;
    private long uploadSuccessTime;
    private long startTranscodeTime;
    private long transcodeFinishTime;
    private boolean fromAttach;
    private boolean hasEdited;
    private boolean needOrignal;
    private boolean needQiNiuKey;
    private boolean needUploadVideoCover;
    /**
     * FileEntity is Serializable and this field is not transient. Writing the entity with
     * ObjectOutputStream while a listener is set therefore needs the listener's class to be
     * Serializable too, otherwise NotSerializableException is thrown.
     */
    private UploadListener uploadListener;

    public FileEntity() {
    }

    public FileResponse getFileResponse() {
        return fileResponse;
    }

    public void setFileResponse(FileResponse fileResponse) {
        this.fileResponse = fileResponse;
    }

    public FileResponse getCoverImageResponse() {
        return coverImageResponse;
    }

    public void setCoverImageResponse(FileResponse coverImageResponse) {
        this.coverImageResponse = coverImageResponse;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCropPath() {
        return cropPath;
    }

    public void setCropPath(String cropPath) {
        this.cropPath = cropPath;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUri() {
        return fileUri;
    }

    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlKey() {
        return urlKey;
    }

    public void setUrlKey(String urlKey) {
        this.urlKey = urlKey;
    }

    public String getOrigin_url() {
        return origin_url;
    }

    public void setOrigin_url(String origin_url) {
        this.origin_url = origin_url;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public long getUploadStartTime() {
        return uploadStartTime;
    }

    public void setUploadStartTime(long uploadStartTime) {
        this.uploadStartTime = uploadStartTime;
    }

    public long getUploadSuccessTime() {
        return uploadSuccessTime;
    }

    public void setUploadSuccessTime(long uploadSuccessTime) {
        this.uploadSuccessTime = uploadSuccessTime;
    }

    public long getStartTranscodeTime() {
        return startTranscodeTime;
    }

    public void setStartTranscodeTime(long startTranscodeTime) {
        this.startTranscodeTime = startTranscodeTime;
    }

    public long getTranscodeFinishTime() {
        return transcodeFinishTime;
    }

    public void setTranscodeFinishTime(long transcodeFinishTime) {
        this.transcodeFinishTime = transcodeFinishTime;
    }

    public boolean isFromAttach() {
        return fromAttach;
    }

    public void setFromAttach(boolean fromAttach) {
        this.fromAttach = fromAttach;
    }

    public boolean isHasEdited() {
        return hasEdited;
    }

    public void setHasEdited(boolean hasEdited) {
        this.hasEdited = hasEdited;
    }

    public boolean isNeedOrignal() {
        return needOrignal;
    }

    public void setNeedOrignal(boolean needOrignal) {
        this.needOrignal = needOrignal;
    }

    public boolean isNeedQiNiuKey() {
        return needQiNiuKey;
    }

    public void setNeedQiNiuKey(boolean needQiNiuKey) {
        this.needQiNiuKey = needQiNiuKey;
    }

    public boolean isNeedUploadVideoCover() {
        return needUploadVideoCover;
    }

    public void setNeedUploadVideoCover(boolean needUploadVideoCover) {
        this.needUploadVideoCover = needUploadVideoCover;
    }

    public UploadListener getUploadListener() {
        return uploadListener;
    }

    public void setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    /**
     * onProgressUpdate passes only the number, while onUploadStateChange passes the whole entity
     * so the receiver can read uploadState, errorMessage or the responses.
     */
    public interface UploadListener {
        void onProgressUpdate(double progress);

        void onUploadStateChange(FileEntity entity);
    }
}
