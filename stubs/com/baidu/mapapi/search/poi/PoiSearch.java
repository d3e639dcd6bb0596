// Stand-in for the Baidu map search SDK (not served; the search runs on Baidu's servers, which
// can't be reached): every search answers, on the main thread, with a network error and no places.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mapapi.search.core.SearchResult;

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
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    PoiResult result = new PoiResult();
                    result.error = SearchResult.ERRORNO.NETWORK_ERROR;
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }
}
