/*
 * Starts the upload when subscribed. The key is buildLogFileName plus the zip's extension, the
 * file is the crash handler's zipPath, and the token is the zip token from the params.
 * UploadCompletion reports the outcome.
 */
package app.crash;

import com.quadalio.qfim.qiniu.uploadtoken.UploadParams;
import com.qianfanyun.base.util.QiniuClientProvider;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.annotations.NonNull;

public class UploadSubscribe implements FlowableOnSubscribe<String> {
    public final UploadFunction function;
    public final UploadParams params;

    public UploadSubscribe(UploadFunction function, UploadParams params) {
        this.function = function;
        this.params = params;
    }

    @Override
    public void subscribe(@NonNull FlowableEmitter<String> emitter) throws Exception {
        // Takes the text after the last dot in zipPath, so a path ending in .zip gives the key
        // stem followed by .zip.
        String zipName = CrashHandler.buildLogFileName() + "." + function.crashHandler.zipPath.substring(function.crashHandler.zipPath.lastIndexOf('.') + 1);
        QiniuClientProvider.getInstance().getUploadManager().put(function.crashHandler.zipPath, zipName, params.getZipToken(), new UploadCompletion(this, emitter), null);
    }
}
