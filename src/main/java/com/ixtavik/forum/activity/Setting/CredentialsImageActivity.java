/*
 * Shows the certificate image URLs held by SettingManager in a list with pull-to-refresh and
 * load-more turned off. Each row is drawn by ImageAdapter. ImageClickListener reads the imageUrls
 * field through the adapter's activity reference to build a full-screen preview.
 */
package com.ixtavik.forum.activity.Setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

import java.util.List;

import app.setting.SettingManager;

import clicks.NoDoubleClickListener;

public class CredentialsImageActivity extends BaseActivity {

    public PullRefreshRecycleView recyclerView;

    public List<String> imageUrls;


    /**
     * Static entry point that starts this screen from any context.
     */
    public static void naveToActivity(Context context) {

        Intent settingToCredentialsImageActivity = new Intent(context, CredentialsImageActivity.class);
        context.startActivity(settingToCredentialsImageActivity);
    }



    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_credentials_image);
        ImageView iv_back = findViewById(R.id.iv_back);


        // imageUrls must be set before the adapter is built. The same list is handed to the
        // adapter and later read by ImageClickListener.
        imageUrls=SettingManager.getInstance().getQualityCertImages();
        recyclerView = findViewById(R.id.recyclerView);
        iv_back.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onBackPressed();
            }
        });

        TextView tv_title = findViewById(R.id.tv_toolbar_title);
        tv_title.setText("相关许可证");
        recyclerView.enablePullRefresh(false).enableLoadMore(false).bindAdapter(new ImageAdapter(this, R.layout.item_image_for_renzhegn, imageUrls));
        recyclerView.setmPageSize(999);
    }

    @Override
    public void setAppTheme() {

    }


}
