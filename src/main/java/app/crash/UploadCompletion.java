/*
 * Final step of the upload chain: it turns Qiniu's result for the zip into either one item or an
 * error on the emitter that UploadSubscribe passed in. On success the file URL is the token's
 * domain, a slash and the response's name field. It is emitted after a label line. When reportLink
 * is set, the bare URL is also sent through sendMarkdownLink. On failure the stream ends with the
 * upload error, which is also reported to CloudStorageHelper.
 */
package app.crash;

import com.qianfanyun.base.util.CloudStorageHelper;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import io.reactivex.FlowableEmitter;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadCompletion implements UpCompletionHandler {
    public final UploadSubscribe uploadSubscribe;
    public final FlowableEmitter emitter;

    public UploadCompletion(UploadSubscribe uploadSubscribe, FlowableEmitter emitter) {
        this.uploadSubscribe = uploadSubscribe;
        this.emitter = emitter;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            try {
                String url = "压缩文件对应七牛地址\n" + uploadSubscribe.params.getDomain() + "/" + info.response.get("name");
                UploadFunction function = uploadSubscribe.function;
                if (function.reportLink) {
                    function.crashHandler.sendMarkdownLink(uploadSubscribe.params.getDomain() + "/" + info.response.get("name"));
                }
                emitter.onNext(url);
            } catch (JSONException e) {
                e.printStackTrace();
                // A response without a name field ends the stream with an error instead of
                // emitting a URL.
                emitter.onError(new Exception("上传七牛失败"));
            }
        } else {
            emitter.onError(new Exception(info.error));
            CloudStorageHelper.getInstance().reportError(info);
        }
    }
}
