package app.upload;

import com.qianfanyun.base.entity.common.FileResponse;
import com.qianfanyun.base.util.CloudStorageHelper;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

/**
 * Cover upload result. The video is marked done only after its cover has been stored.
 */
public class FileUploader$UploadCompletionHandler$TranscodeCallback$CoverUploadCallback implements UpCompletionHandler {
    public final FileUploader$UploadCompletionHandler$TranscodeCallback this$1;

    public final String val$coverKey;

    public FileUploader$UploadCompletionHandler$TranscodeCallback$CoverUploadCallback(FileUploader$UploadCompletionHandler$TranscodeCallback this$1, String coverKey) {
        this.this$1 = this$1;
        this.val$coverKey = coverKey;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            JSONObject result = info.response;
            FileResponse fr = new FileResponse();
            try {
                fr.w = result.optInt("w");
                fr.h = result.optInt("h");
                // Unlike the other handlers, this one defaults name to an empty string.
                fr.name = result.optString("name", "");
                fr.host = result.optString("host");
                fr.poster = result.optString("poster");
                fr.hash = result.optString("hash");
                fr.size = result.optString("size");
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.this$1.handler.val$fileEntity.setCoverImageResponse(fr);
            this.this$1.handler.this$0.markUploaded(this.this$1.handler.val$fileEntity);
        } else {
            CloudStorageHelper.getInstance().logError("key\n" + val$coverKey + "ResponseInfo\n" + info.toString());
            // A failed cover upload fails the whole video even though transcoding has already
            // started.
            this.this$1.handler.this$0.notifyError(new Exception("封面文件上传失败"));
        }
    }
}
