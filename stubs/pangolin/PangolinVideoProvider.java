// Stand-in for 穿山甲 (Pangolin)'s content SDK's video and article pages as the program's video provider
// (app.callback2.VideoProvider; the SDK is not served): each page is a ContentPage of the content service's items, kept
// by its caller's key, so that the caller's refresh reloads it and its destroy or release lets it go. There is no
// player: pausing, resuming and preloading have nothing to act on, and no program screen shows a video card.
package pangolin;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.qianfanyun.base.pangolin.videoandarticle.VideoMethodType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.callback2.ResultCallback;
import app.callback2.VideoProvider;

public class PangolinVideoProvider implements VideoProvider {

    private final Map<String, ContentPage> pages = new ConcurrentHashMap<>();

    private Fragment page(String key, String kind, boolean grid, ResultCallback listener) {
        ContentPage page = ContentPage.of(kind, grid, listener);
        pages.put(key, page);
        return page;
    }

    @Override
    public Fragment createArticleFragment(String key) {
        return page(key, "novel", false, null);
    }

    @Override
    public Fragment createDetailFragment(String key) {
        return page(key, "novel", false, null);
    }

    @Override
    public Fragment createVideoFragment(String key) {
        return page(key, "video", false, null);
    }

    @Override
    public Fragment createVideoFragmentWithOptions(String key, boolean hideClose, boolean hideTitle, ResultCallback videoListener) {
        return page(key, "video", false, videoListener);
    }

    @Override
    public Fragment createFragmentWithListener(String key, ResultCallback videoListener) {
        return page(key, "video", true, videoListener);
    }

    @Override
    public void onVisibilityChanged(VideoMethodType type, String key, boolean isVisibleOrHidden) {
        if (type == VideoMethodType.MethodType_Refresh && pages.get(key) != null) {
            pages.get(key).load();
        } else if (type == VideoMethodType.MethodType_Destroy) {
            pages.remove(key);
        }
    }

    @Override
    public void releaseFragment(String key) {
        pages.remove(key);
    }

    @Override
    public void initVideoSdk(Application application, String appId, boolean isAgreePrivacy, String sideId, String appName,
                             boolean isDebug, String sdkJsonName, String versionName, int versionCode) {
    }

    @Override
    public void bindVideoCard(ViewGroup mVideoCardLayout, ResultCallback videoListener) {
    }

    @Override
    public void showVideoCard(Activity activity, ViewGroup mVideoCardLayout, ResultCallback videoListener, boolean hideTitle) {
    }

    @Override
    public void showVideoCardFullscreen(Activity activity, ViewGroup mVideoCardLayout, ResultCallback videoListener, boolean hideTitle) {
    }

    @Override
    public void unbindVideoCard(ViewGroup mVideoCardLayout, ResultCallback videoListener) {
    }

    @Override
    public void loadCustomVideoCard(Activity activity, ViewGroup mVideoCardLayout, ResultCallback videoListener, boolean hideTitle, int cardHeight) {
    }

    @Override
    public void pauseVideo() {
    }

    @Override
    public void resumeVideo() {
    }

    @Override
    public void preloadVideo(String key) {
    }
}
