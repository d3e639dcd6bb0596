// Stand-in for 穿山甲 (Pangolin)'s content SDK and the program's module on it (not served): install() hands the
// program its video and novel providers (VideoProviderHolder, NovelAdManager), as that module does at the start of a
// build with the SDK; the program calls it at its start (MyApplication, before its cloud_content_open init). The
// pages they make show the content service's items, asked for at the site's host
// (pangolin/content, served by the server stand-in), as the SDK asks 穿山甲's service.
package pangolin;

import android.os.Handler;
import android.os.Looper;

import com.ixtavik.forum.base.retrofit.HostManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import app.callback.NovelAdManager;
import app.callback2.VideoProviderHolder;

public final class PangolinContent {

    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "pangolin-content");
        t.setDaemon(true);
        return t;
    });

    private PangolinContent() {
    }

    /** the program's providers are this SDK's from now on */
    public static void install() {
        VideoProviderHolder.registerProvider(new PangolinVideoProvider());
        NovelAdManager.setProvider(new PangolinNovelProvider());
    }

    /** asks the content service for a page of the items of a kind ("video" or "novel") on a worker; the list, or the
     * failure, comes on the main thread */
    static void items(String kind, int page, Consumer<JSONArray> done, Consumer<Exception> failed) {
        WORKERS.execute(() -> {
            try {
                JSONArray list = get("pangolin/content?kind=" + URLEncoder.encode(kind, "UTF-8") + "&page=" + page)
                        .getJSONObject("data").getJSONArray("list");
                new Handler(Looper.getMainLooper()).post(() -> done.accept(list));
            } catch (Exception e) {
                new Handler(Looper.getMainLooper()).post(() -> failed.accept(e));
            }
        });
    }

    private static JSONObject get(String pathAndQuery) throws Exception {
        String host = HostManager.HOST.endsWith("/") ? HostManager.HOST : HostManager.HOST + "/";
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
