package location;

import com.qianfanyun.base.entity.LocationResultEntity;

/**
 * Receives the outcome of one location request.
 */
public interface LocationCallback {
    void locationSuccess(LocationResultEntity resultEntity);

    void locationError(String errorMessage);
}
