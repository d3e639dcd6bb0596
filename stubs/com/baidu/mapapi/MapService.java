// Stand-in for the Baidu map and location SDKs' link to the map service (not served; the service
// can't be reached): the SDK stand-ins ask the map service's web API at the program's map_host
// setting (the preference, else R.string.map_host), as the program's own map requests do.
package com.baidu.mapapi;

import com.ixtavik.forum.R;
import com.wangjing.utilslibrary.ResourceUtils;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import prefs.PreferenceHelper;

public class MapService {

    private MapService() {
    }

    /** the JSON answer of the map service to a path with its query (call it off the main thread) */
    public static JSONObject get(String pathAndQuery) throws Exception {
        String host = PreferenceHelper.getInstance().getString("map_host", ResourceUtils.getString(R.string.map_host));
        HttpURLConnection c = (HttpURLConnection) new URL(host + pathAndQuery).openConnection();
        c.setConnectTimeout(10000);
        c.setReadTimeout(10000);
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } finally {
            c.disconnect();
        }
    }
}
