/*
 * Declares one log upload call that returns an RxJava Flowable.
 */
package app.api;

import com.ixtavik.forum.entity.UploadLogEntity;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import java.util.Map;

public interface UploadLogApi {

    @POST
    Flowable<UploadLogEntity> uploadLog(@Url String url, @Body Map body);
}
