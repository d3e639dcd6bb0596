/*
 * Third step of CrashHandler.uploadZip. For each set of upload parameters it returns a flowable
 * whose UploadSubscribe uploads the zip. It carries the crash handler and the reportLink flag,
 * which UploadCompletion reads later.
 */
package app.crash;

import com.quadalio.qfim.qiniu.uploadtoken.UploadParams;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public class UploadFunction implements Function<UploadParams, Publisher<String>> {
    public final CrashHandler crashHandler;
    public final boolean reportLink;

    public UploadFunction(CrashHandler crashHandler, boolean reportLink) {
        this.crashHandler = crashHandler;
        this.reportLink = reportLink;
    }

    @Override
    public Publisher<String> apply(@NonNull UploadParams uploadParams) throws Exception {
        // 3. 通过七牛接口将文件上传至七牛
        return Flowable.create(new UploadSubscribe(this, uploadParams), BackpressureStrategy.BUFFER);
    }
}
