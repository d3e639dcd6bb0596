/*
 * Opens a URL in a web page hosted by SystemWebViewFragment inside web_layout. jump packs the URL
 * and display options into the Intent; init reads url, comeType and title back, hides the
 * activity's own top bar and creates the fragment only on a fresh start. The activity stays
 * registered on the app bus for its lifetime and closes itself when a close event carries its
 * fragment's page tag.
 */
package com.ixtavik.forum.webviewlibrary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.binding.webview.DelegateBottomReplayComponent;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.event.webview.QFH5CloseEvent;

import butterknife.ButterKnife;

/**
 * 网页页面：在 web_layout 里承载 SystemWebViewFragment 打开 Intent 的 "url"。
 */
public class SystemWebviewActivity extends BaseActivity {

    public LinearLayout ll_main;
    public LinearLayout ll_topbar;
    public LinearLayout ll_share_and_close;
    public View view_line;
    public ImageView backIv_miniProgram;
    public ImageView backIv_classify;
    public TextView title_miniProgram;
    public TextView title_classify;
    public ImageView refleshIv_miniProgram;
    public ImageView deleteIv_miniProgram;
    public ImageView shareIv_miniProgram;
    public ImageView closeIv_miniProgram;
    public ImageView refleshIv_classify;
    public ImageView deleteIv_classify;
    public ImageView shareIv_classify;
    public ImageView closeIv_classify;
    public ProgressBar progressbar;
    public RelativeLayout rel_root;
    public RelativeLayout rel_novideo;
    public FrameLayout frame_full_video;
    public Toolbar toolbarMiniProgram;
    public DelegateBottomReplayComponent bottom_replay_component;
    public RelativeLayout backRl_miniProgram;
    public RelativeLayout backRl_classify;
    public RelativeLayout rlRefresh;
    public Toolbar toolbar_lassify;
    public RelativeLayout rel_top_refresh;
    public RelativeLayout icon_share;

    /**
     * Filled from the Intent in init, with a missing extra stored as an empty string; getUrl
     * returns url.
     */
    public String url = "";
    public String comeType = "";
    /**
     * Set to a newly created fragment or to the one restored by the fragment manager; stays null
     * if the restored container holds another fragment type.
     */
    public SystemWebViewFragment webViewFragment;

    public static void jump(Context context, String url) {
        // Defaults: no source, not home, no animation, toolbar shown, type 0, number not hidden,
        // empty title.
        jump(context, url, "", false, false, true, 0, false, "");
    }

    /**
     * @param comeType    来源（如 "scan"），放进 Intent 的 "comeType"
     * @param isHome      放进 "isHome"
     * @param animate     放进 "animate"
     * @param showToolbar 网页自带标题栏
     * @param type        放进 "type"
     * @param hideNum     放进 "hide_num"
     * @param title       初始标题
     */
    public static void jump(Context context, String url, String comeType, boolean isHome, boolean animate,
                            boolean showToolbar, int type, boolean hideNum, String title) {
        Intent intent = new Intent(context, SystemWebviewActivity.class);
        intent.putExtra("url", "" + url);
        intent.putExtra("comeType", comeType);
        intent.putExtra("isHome", isHome);
        intent.putExtra("animate", animate);
        intent.putExtra("show_toolbar", showToolbar);
        // type travels as a string, e.g. 0 becomes "0".
        intent.putExtra("type", String.valueOf(type));
        intent.putExtra("hide_num", hideNum);
        intent.putExtra("title", title);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android refuses the start.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_system_webview);
        ButterKnife.bind(this);
        setSlideBack();
        Intent intent = getIntent();
        // Each extra falls back to an empty string when absent.
        url = intent.getStringExtra("url") == null ? "" : intent.getStringExtra("url");
        comeType = intent.getStringExtra("comeType") == null ? "" : intent.getStringExtra("comeType");
        String title = intent.getStringExtra("title") == null ? "" : intent.getStringExtra("title");
        // 标题栏由网页页面自己显示
        if (ll_topbar != null) {
            ll_topbar.setVisibility(View.GONE);
        }
        // On recreation the fragment manager restores the fragment itself; creating another would
        // stack a second page, so the existing one is looked up instead.
        if (savedInstanceState == null) {
            webViewFragment = SystemWebViewFragment.newInstanceWithBack(url, title, true);
            // commitAllowingStateLoss lets the transaction run even if state has already been
            // saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.web_layout, webViewFragment).commitAllowingStateLoss();
        } else if (getSupportFragmentManager().findFragmentById(R.id.web_layout) instanceof SystemWebViewFragment) {
            webViewFragment = (SystemWebViewFragment) getSupportFragmentManager().findFragmentById(R.id.web_layout);
        }
        // Paired with the unregister in onDestroy; without it the bus would keep delivering to a
        // finished activity.
        MyApplication.getBus().register(this);
    }

    /** the page asked to be closed (QFH5.close()): its tag is this page's */
    public void onEventMainThread(QFH5CloseEvent event) {
        // Without a fragment there is no tag to match, so the event is ignored, as are events
        // carrying another page's tag.
        if (webViewFragment != null && webViewFragment.pageTag.equals(event.getTag())) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before the superclass teardown, so no event reaches a page being destroyed.
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }

    public String getUrl() {
        return url;
    }
}
