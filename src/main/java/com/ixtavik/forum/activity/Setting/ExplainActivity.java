/*
 * Shows a list of rows about the app's terms and permissions, each opening its own page. The
 * service agreement and privacy policy open through ActivityNavigator. The third-party SDK notice,
 * loaded from the server host, and the permission notice, loaded from a bundled asset, open in
 * SystemWebviewActivity. The credentials images open in their own screen. init sets the layout,
 * and bindViews finds the rows, wires every one to this activity's onClick and hides the
 * credentials row when no certificate images are configured.
 */
package com.ixtavik.forum.activity.Setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.ixtavik.forum.R;
import com.ixtavik.forum.base.retrofit.HostManager;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity;
import com.ixtavik.forum.base.BaseActivity;

import app.setting.SettingManager;

/**
 * description：软件相关说明
 */

public class ExplainActivity extends BaseActivity implements View.OnClickListener {

    public RelativeLayout finishLayout;
    public RelativeLayout xieyiLayout;
    public RelativeLayout yinsiLayout;
    public RelativeLayout permissionLayout;
    public RelativeLayout credentialsLayout;
    public Toolbar toolbar;
    public RelativeLayout sdkLayout;

    @Override
    public void init(Bundle bundle) {
        setContentView(R.layout.activity_explain);
        bindViews();
    }

    public final void bindViews() {
        finishLayout = findViewById(R.id.rl_finish);
        toolbar = findViewById(R.id.tool_bar);
        xieyiLayout = findViewById(R.id.explain_xieyi);
        yinsiLayout = findViewById(R.id.explain_yinsi);
        permissionLayout = findViewById(R.id.explain_permission);
        sdkLayout = findViewById(R.id.explain_sdk);
        credentialsLayout = findViewById(R.id.explain_credentials);
        finishLayout.setOnClickListener(this);
        xieyiLayout.setOnClickListener(this);
        yinsiLayout.setOnClickListener(this);
        permissionLayout.setOnClickListener(this);
        sdkLayout.setOnClickListener(this);
        credentialsLayout.setOnClickListener(this);
        // The credentials row is visible only when SettingManager returns a non-null, non-empty
        // image list; a null or empty list hides it.
        if(SettingManager.getInstance().getQualityCertImages()!=null&&SettingManager.getInstance().getQualityCertImages().size()>0){
            credentialsLayout.setVisibility(View.VISIBLE);
        }else{
            credentialsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked row's id; an id not listed does nothing.
        switch (view.getId()) {
            // Goes through onBackPressed rather than finish, so the same path as the system back
            // key is used.
            case R.id.rl_finish:    //返回
                onBackPressed();
                break;
            case R.id.explain_xieyi:    //软件服务协议
                ActivityNavigator.openServiceProvision(this);
                break;
            case R.id.explain_yinsi:    //隐私政策
                ActivityNavigator.openPrivacyPolicy(this);
                break;
            case R.id.explain_sdk:    //第三方SDK说明
                // The page address is the configured host joined with a fixed path, so it follows
                // whichever host HostManager holds.
                SystemWebviewActivity.jump(this, HostManager.HOST + "wap/download/third-party-sdk-instruction", "", false, false, true, 0, false, "");
                break;
            case R.id.explain_permission:   //权限说明
                // Loads a page packaged in the app's assets rather than from the network.
                SystemWebviewActivity.jump(this, "file:///android_asset/apppermissiondes.html", "", false, false, true, 0, false, "");
                break;
            case R.id.explain_credentials:
                CredentialsImageActivity.naveToActivity(this);
                break;
        }
    }

    @Override
    public void setAppTheme() {
    }
}
