// Stand-in for 穿山甲 (Pangolin)'s novel SDK as the program's novel provider (app.callback.NovelAdProvider; the SDK
// is not served): its novel page is a ContentPage of the content service's novels, and its recommended and ranked
// lists are those novels (newest first, or most chapters first). It has no reader and no ads: opening a novel, its
// icons, banners and cards show nothing.
package pangolin;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.qianfanyun.base.pangolin.novel.NovelConstants;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.callback.NovelAdProvider;
import app.callback.NovelEntity;
import app.callback.ResultCallback;

public class PangolinNovelProvider implements NovelAdProvider {

    @Override
    public Fragment createFragment() {
        return ContentPage.of("novel", false, null);
    }

    @Override
    public void loadRecommendList(ResultCallback<List<NovelEntity>> callback) {
        PangolinContent.items("novel", 1, list -> callback.onResult(novels(list)), e -> callback.onResult(new ArrayList<>()));
    }

    @Override
    public void loadRankList(ResultCallback<List<NovelEntity>> callback) {
        PangolinContent.items("novel", 1, list -> {
            List<NovelEntity> novels = novels(list);
            novels.sort((a, b) -> Integer.parseInt(b.getCount()) - Integer.parseInt(a.getCount()));
            callback.onResult(novels);
        }, e -> callback.onResult(new ArrayList<>()));
    }

    private static List<NovelEntity> novels(JSONArray list) {
        List<NovelEntity> novels = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject n = list.optJSONObject(i);
            novels.add(new NovelEntity(String.valueOf(n.optInt("id")), "", n.optString("title"), String.valueOf(n.optInt("count")), ""));
        }
        return novels;
    }

    @Override
    public void initialize(Application application, String appId, boolean isAgreePrivacy, String sideId, String appName,
                           boolean isDebug, String sdkJsonName, String versionName, int versionCode) {
    }

    @Override
    public void showIcon(Context context, NovelConstants novelIconType, ViewGroup viewGroup) {
    }

    @Override
    public void prefetch(Context context) {
    }

    @Override
    public void showBanner(Context context, ViewGroup viewGroup) {
    }

    @Override
    public void showIconAt(Context context, NovelConstants novelIconType, ViewGroup viewGroup) {
    }

    @Override
    public void closeNovel(String id) {
    }

    @Override
    public void showCard(Context context, NovelConstants novelCardType, NovelConstants novelCardStyle, ViewGroup viewGroup) {
    }

    @Override
    public void start() {
    }

    @Override
    public void openNovel(Context context, String id) {
    }

    @Override
    public void showIconInGroup(Context context, NovelConstants novelIconType, ViewGroup viewGroup) {
    }

    @Override
    public void stop() {
    }

    @Override
    public void removeNovel(String id) {
    }

    @Override
    public void showIconSlot(Context context, NovelConstants novelIconType, ViewGroup viewGroup) {
    }

    @Override
    public void openUrl(Context context, String url) {
    }
}
