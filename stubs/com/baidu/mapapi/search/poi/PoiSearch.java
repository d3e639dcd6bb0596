// Stand-in for the Baidu map search SDK (not served; the search runs on Baidu's servers, which
// can't be reached): a search in a city asks the map service's place search (MapService, the
// map_host setting) on a worker thread and answers on the main thread with the places found, "not
// found" when there are none, or a network error when the service can't be reached.
package com.baidu.mapapi.search.poi;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mapapi.MapService;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import org.json.JSONArray;
import org.json.JSONObject;

public class PoiSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null || TextUtils.isEmpty(option.city) || TextUtils.isEmpty(option.keyword)) {
            return false;
        }
        new Thread(() -> {
            PoiResult result = new PoiResult();
            try {
                JSONObject answer = MapService.get("place/v2/search?output=json&query=" + Uri.encode(option.keyword)
                        + "&region=" + Uri.encode(option.city) + "&city_limit=" + option.cityLimit
                        + "&page_size=" + option.pageCapacity + "&page_num=" + option.pageNum + "&scope=" + option.scope);
                JSONArray places = answer.optInt("status", 1) == 0 ? answer.optJSONArray("results") : null;
                for (int i = 0; places != null && i < places.length(); i++) {
                    JSONObject place = places.getJSONObject(i);
                    PoiInfo info = new PoiInfo();
                    info.setName(place.optString("name"));
                    info.setAddress(place.optString("address"));
                    JSONObject at = place.optJSONObject("location");
                    if (at != null) {
                        info.setLocation(new LatLng(at.getDouble("lat"), at.getDouble("lng")));
                    }
                    result.getAllPoi().add(info);
                }
                result.error = result.getAllPoi().isEmpty() ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR;
            } catch (Exception e) {
                result.error = SearchResult.ERRORNO.NETWORK_ERROR;
            }
            handler.post(() -> {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            });
        }).start();
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
