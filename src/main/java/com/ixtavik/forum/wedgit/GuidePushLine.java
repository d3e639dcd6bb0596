/*
 * Builds, in code, a horizontal banner made of prompt text, an action label and a close mark. The
 * action label opens the system notification settings for this app. The close mark hides the
 * banner and, when a key was set through setNotiLocation, stores the current time in milliseconds
 * under that key in PreferenceHelper.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import prefs.PreferenceHelper;

/**
 * 打开通知的引导条：点“去开启”进系统通知设置，点关闭后记下关闭时间（存在 setNotiLocation 给的键下）
 */
public class GuidePushLine extends LinearLayout {

    /**
     * Preference key for the close time; while it stays empty, closing hides the banner without
     * storing anything.
     */
    public String notiLocation = "";
    public TextView textView;
    public TextView openView;
    public TextView closeView;

    public GuidePushLine(Context context) {
        this(context, null);
    }

    public GuidePushLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuidePushLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp converted to pixels, with half of it used for the top and bottom, e.g. at density
        // 2 the sides get 24 px and the top and bottom 12 px.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        setBackgroundColor(Color.parseColor("#FFF7E6"));
        textView = new TextView(context);
        textView.setText("开启消息通知，不错过新消息");
        textView.setTextColor(Color.parseColor("#666666"));
        openView = new TextView(context);
        openView.setText("去开启");
        openView.setTextColor(Color.parseColor("#FF8A00"));
        openView.setPadding(pad, 0, pad, 0);
        closeView = new TextView(context);
        closeView.setText("✕");
        closeView.setTextColor(Color.parseColor("#999999"));
        // Zero width with weight 1 lets the text take all the space the two labels leave.
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(openView);
        addView(closeView);
        openView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openNotificationSettings();
            }
        });
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notiLocation != null && !notiLocation.isEmpty()) {
                    PreferenceHelper.getInstance().putLong(notiLocation, System.currentTimeMillis());
                }
                setVisibility(GONE);
            }
        });
    }

    public void setNotiLocation(String key) {
        this.notiLocation = key;
    }

    public void openNotificationSettings() {
        Context context = getContext();
        Intent intent;
        // Android 8.0 (API 26) and later have a per-app notification settings screen; older
        // versions open the app details screen through a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        }
        // Required because the view's context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no settings screen can be started, the exception is caught and printed, so the tap
        // does nothing instead of crashing.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
