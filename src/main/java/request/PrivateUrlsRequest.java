package request;

import com.quadalio.qfim.entity.PrivateUrlsEntity;
import com.quadalio.qfim.entity.QiNiuMediaInfoEntity;
import com.qianfanyun.base.entity.BaseEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.DownloadTokenApi;
import http.HttpCallback;
import net.ApiClient;

/**
 * Asks the server for signed addresses of files uploaded to a private space
 * (POST tool/download-token with the space type, the upload type and the files' keys).
 */
public class PrivateUrlsRequest {

    public void request(int spaceType, int uploadType, List<?> uploaded, HttpCallback<BaseEntity<PrivateUrlsEntity>> callback) {
        List<String> keys = new ArrayList<>();
        if (uploaded != null) {
            for (Object item : uploaded) {
                if (item instanceof QiNiuMediaInfoEntity) {
                    keys.add(((QiNiuMediaInfoEntity) item).getKey());
                } else if (item != null) {
                    keys.add(String.valueOf(item));
                }
            }
        }
        Map<String, Object> body = new HashMap<>();
        body.put("type", spaceType);
        body.put("upload_type", uploadType);
        body.put("keys", keys);
        ApiClient.getInstance().create(DownloadTokenApi.class).getDownloadToken(body).enqueue(callback);
    }
}
