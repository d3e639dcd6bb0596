package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

/**
 * 导航到某地的选择框：列出百度、高德、腾讯地图，点一个就用它规划从起点到终点的路线；
 * 手机上没装该地图时提示一下。
 */
public class LocationDialog extends Dialog {

    private final double orgLatitude;
    private final double orgLongitude;
    private final String orgAddress;
    private final double destLatitude;
    private final double destLongitude;
    private final String destAddress;

    public LocationDialog(Context context, double orgLatitude, double orgLongitude, String orgAddress,
                          double destLatitude, double destLongitude, String destAddress) {
        super(context);
        this.orgLatitude = orgLatitude;
        this.orgLongitude = orgLongitude;
        this.orgAddress = orgAddress == null ? "" : orgAddress;
        this.destLatitude = destLatitude;
        this.destLongitude = destLongitude;
        this.destAddress = destAddress == null ? "" : destAddress;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        addItem(root, "百度地图", String.format(Locale.US,
                "baidumap://map/direction?origin=latlng:%f,%f|name:%s&destination=latlng:%f,%f|name:%s&mode=driving&coord_type=gcj02",
                orgLatitude, orgLongitude, this.orgAddress, destLatitude, destLongitude, this.destAddress));
        addItem(root, "高德地图", String.format(Locale.US,
                "amapuri://route/plan/?slat=%f&slon=%f&sname=%s&dlat=%f&dlon=%f&dname=%s&dev=0&t=0",
                orgLatitude, orgLongitude, this.orgAddress, destLatitude, destLongitude, this.destAddress));
        addItem(root, "腾讯地图", String.format(Locale.US,
                "qqmap://map/routeplan?type=drive&from=%s&fromcoord=%f,%f&to=%s&tocoord=%f,%f",
                this.orgAddress, orgLatitude, orgLongitude, this.destAddress, destLatitude, destLongitude));
        TextView cancel = addItem(root, "取消", null);
        cancel.setTextColor(Color.parseColor("#999999"));
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView addItem(LinearLayout root, String name, final String uri) {
        float density = getContext().getResources().getDisplayMetrics().density;
        TextView item = new TextView(getContext());
        item.setText(name);
        item.setTextSize(16);
        item.setTextColor(Color.parseColor("#333333"));
        item.setGravity(Gravity.CENTER);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (uri != null) {
                    open(uri, ((TextView) v).getText().toString());
                }
            }
        });
        root.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (52 * density)));
        return item;
    }

    private void open(String uri, String name) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "未安装" + name, Toast.LENGTH_SHORT).show();
        }
    }
}
