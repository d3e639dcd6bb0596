package app.upload;

import app.image.ImageCompressor;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.QiNiuCompressResult;
import com.wangjing.utilslibrary.StringUtils2;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import http.HttpCallback;

import retrofit2.Call;

import session.UserManager;

/**
 * Handles the transcode request. It saves the pid, which lets a later uploadFile skip the upload,
 * then uploads the cover or reports success.
 */
public class FileUploader$UploadCompletionHandler$TranscodeCallback extends HttpCallback<BaseEntity<QiNiuCompressResult>> {
    public final FileUploader$UploadCompletionHandler handler;
    public FileUploader$UploadCompletionHandler$TranscodeCallback(FileUploader$UploadCompletionHandler handler) {
        this.handler = handler;

    }

    @Override
    public void onAfter() {

    }

    @Override
    public void onSuc(BaseEntity<QiNiuCompressResult> baseEntity) {
        // getData() is dereferenced without a null check.
        String pid = baseEntity.getData().getPid();
        handler.val$fileEntity.setPid(pid);
        handler.val$fileEntity.setStartTranscodeTime(System.currentTimeMillis());

        // The cover is uploaded only when one is requested, the cover path is set, and no cover
        // has been uploaded yet.
        if (handler.val$fileEntity.isNeedUploadVideoCover() && !StringUtils2.isEmpty(handler.val$fileEntity.getCoverImage()) && handler.val$fileEntity.getCoverImageResponse() == null) {
            File coverImageFile = new File(handler.val$fileEntity.getCoverImage());
            DateFormat timeFormat = new SimpleDateFormat("yyyyMMdd");
            String path = coverImageFile.getPath();
            String time = timeFormat.format(new Date());
            String coverKey;
            if (path.endsWith(".gif")) {
                coverKey = time + "_" + UserManager.getInstance().getUserId() + "_"
                        + System.currentTimeMillis() + ".gif";
            } else {
                coverKey = time + "_" + UserManager.getInstance().getUserId() + "_"
                        + System.currentTimeMillis() + ImageCompressor.getImageExtension(handler.val$fileEntity.getCoverImage());
            }
            // The cover upload uses the image token from the same UploadParams, and passes no
            // options, so it gets no progress updates or cancellation.
            handler.val$uploadManager.put(coverImageFile, coverKey, handler.val$uploadParams.getImageToken(), new FileUploader$UploadCompletionHandler$TranscodeCallback$CoverUploadCallback(this, coverKey), null);
        } else {
            handler.this$0.markUploaded(handler.val$fileEntity);
        }
    }

    @Override
    public void onFail(Call<BaseEntity<QiNiuCompressResult>> call, Throwable t, int type) {
        if (t != null) {
            handler.this$0.notifyError(new Exception("转码接口异常" + t.getMessage()));
        } else {
            handler.this$0.notifyError(new Exception("转码接口异常"));
        }

    }

    /**
     * A non-success reply is reported with its type code appended to the error text.
     */
    @Override
    public void onOtherRet(BaseEntity<QiNiuCompressResult> baseEntity, int type) {
        // 这里处理转码接口异常
        handler.this$0.notifyError(new Exception("转码接口异常" + type));
    }
}
