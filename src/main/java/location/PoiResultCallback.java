package location;

import com.qianfanyun.base.entity.PoisEntity;

import java.util.List;

/**
 * Receives the places found by a POI search or a reverse geocode.
 */
public interface PoiResultCallback {
    void getPoiDataSuccess(List<PoisEntity> pois);

    void getPoiDateError(String message);
}
