package http;

import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Callback for the app's Retrofit calls. A body whose ret is 0 goes to onSuc; any other ret is first
 * handed to {@link HttpErrorHandler} and then to onOtherRet; an HTTP error or a failed call goes to
 * onFail with the HTTP code (for a call without a response, the code that {@link HttpErrorHandler}
 * answers). onAfter runs last in every case.
 */
public abstract class HttpCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            if (!response.isSuccessful()) {
                onFail(call, new HttpException(response), response.code());
                return;
            }
            T body = response.body();
            if (body instanceof BaseEntity) {
                BaseEntity<?> entity = (BaseEntity<?>) body;
                if (entity.getRet() == 0) {
                    onSuc(body);
                } else {
                    HttpErrorHandler.INSTANCE.handleRet(entity, call.request().url().encodedPath());
                    onOtherRet(body, entity.getRet());
                }
            } else if (body == null) {
                onFail(call, new NullPointerException("empty response body"), response.code());
            } else {
                onSuc(body);
            }
        } finally {
            onAfter();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        try {
            onFail(call, t, t instanceof HttpException ? ((HttpException) t).code()
                    : HttpErrorHandler.INSTANCE.handleFailure(t.getMessage() != null ? t.getMessage() : "", call.request().url().toString()));
        } finally {
            onAfter();
        }
    }

    public abstract void onSuc(T t);

    public void onFail(Call<T> call, Throwable t, int httpCode) {
    }

    public void onOtherRet(T t, int ret) {
    }

    public void onAfter() {
    }
}
