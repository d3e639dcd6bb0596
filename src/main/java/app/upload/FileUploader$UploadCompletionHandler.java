package app.upload;

import app.api2.ToolApi;

import com.qianfanyun.base.entity.common.FileResponse;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.util.CloudStorageHelper;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.quadalio.qfim.qiniu.uploadtoken.UploadParams;
import com.wangjing.utilslibrary.LogUtil;

import tracking.ProgressTracker;

import java.util.HashMap;
import java.util.Map;

import net.ApiClient;

import org.json.JSONObject;

/**
 * Completion of uploadFile. Images finish here; videos go on to the transcode request and possibly
 * a cover upload.
 */
public class FileUploader$UploadCompletionHandler implements UpCompletionHandler {
    public final FileUploader this$0;
    public final FileEntity val$fileEntity;
    public final UploadManager val$uploadManager;
    public final UploadParams val$uploadParams;
    public final String val$uploadToken;

    public final ProgressTracker val$progressTracker;

    public final String val$path;

    public final String val$key;

    public FileUploader$UploadCompletionHandler(FileUploader this$0, FileEntity fileEntity, UploadManager uploadManager, UploadParams uploadParams, String uploadToken, ProgressTracker progressTracker, String path, String key) {
        this.this$0 = this$0;
        this.val$fileEntity = fileEntity;
        this.val$uploadManager = uploadManager;
        this.val$uploadParams = uploadParams;
        this.val$uploadToken = uploadToken;
        this.val$progressTracker = progressTracker;
        this.val$path = path;
        this.val$key = key;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            // Falls back to the key the SDK reports when the response has no name.
            final String resultKey = response.optString("name", key);
            val$fileEntity.setUrlKey(resultKey);
            JSONObject result = info.response;
            // A video is not reported as done here; completion is reported by the transcode
            // callback.
            if (val$fileEntity.getType() == 2) {
                LogUtil.d(" response.toString()" + response.toString());
                Map<String, Object> params = new HashMap<>();
                params.put("path", resultKey);
                params.put("width", result.optInt("w"));
                params.put("height", result.optInt("h"));
                // 视频上传完成后请求转码
                ApiClient.getInstance().create(ToolApi.class).compressVideo(params)
                        .enqueue(new FileUploader$UploadCompletionHandler$TranscodeCallback(this));
            } else {
                FileResponse fr = new FileResponse();
                try {
                    fr.w = result.optInt("w");
                    fr.h = result.optInt("h");
                    fr.name = result.optString("name");
                    fr.host = result.optString("host");
                    fr.poster = result.optString("poster");
                    fr.hash = result.optString("hash");
                    fr.size = result.optString("size");
                    if (val$fileEntity.isNeedOrignal()) {
                        fr.thumbnail = result.optString("thumb");
                    }
                } catch (Exception e) {
                    // A parse failure reports an error, but the code still falls through to
                    // markUploaded, so both listeners may fire.
                    this.this$0.notifyError(new Exception("trycatch异常" + e.getMessage()));
                    e.printStackTrace();
                }
                val$fileEntity.setFileResponse(fr);
                this.this$0.markUploaded(val$fileEntity);
            }
            // The tracker is finished with an empty string on success, even though a video is
            // still waiting for transcoding.
            val$progressTracker.finish("");
        } else {
            // A failure caused by cancel() is dropped silently: no error and no tracker finish.
            if (this.this$0.cancelled) {
                return;
            }
            CloudStorageHelper.getInstance().logError("path==> " + val$path + "\n原图地址==> " + val$fileEntity.getPath() + "\nkey==> " + val$key + "\nResponseInfo==> " + info.toString());
            this.this$0.notifyError(new Exception("文件上传失败"));
            val$progressTracker.finish(info.toString());
        }
    }

}
