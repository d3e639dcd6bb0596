/*
 * Shows two stacked text rows built in code: "navigate to" the destination, and cancel. The
 * navigate row dismisses the dialog, then fires a geo: VIEW intent carrying the origin coordinates
 * and the labeled destination. If no installed app handles the intent, a toast appears instead.
 * Coordinates and addresses are fixed at construction, so each dialog serves one route.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 位置消息的“到这去”：用手机上的地图应用从起点导航到终点（geo: 链接），或取消。
 */
public class LocationDialog extends Dialog {

    private final double orgLatitude;
    private final double orgLongitude;
    private final String orgAddr;
    private final double destLatitude;
    private final double destLongitude;
    private final String destAddr;

    /**
     * Uses zero coordinates and empty addresses, so the first row shows the navigate prefix with
     * no address after it.
     */
    public LocationDialog(Context context) {
        this(context, 0, 0, "", 0, 0, "");
    }

    public LocationDialog(Context context, double orgLatitude, double orgLongitude, String orgAddr,
                          double destLatitude, double destLongitude, String destAddr) {
        super(context);
        this.orgLatitude = orgLatitude;
        this.orgLongitude = orgLongitude;
        this.orgAddr = orgAddr;
        this.destLatitude = destLatitude;
        this.destLongitude = destLongitude;
        this.destAddr = destAddr;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(item(context, "导航到 " + destAddr, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first does not invalidate getContext, which openMap uses next.
                dismiss();
                openMap();
            }
        }));
        root.addView(item(context, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        setContentView(root);
    }

    private static TextView item(Context context, String text, View.OnClickListener listener) {
        TextView view = new TextView(context);
        // Converts 16dp to pixels. At density 3.0 this gives 48px; fractions are truncated by the
        // int cast.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setOnClickListener(listener);
        return view;
    }

    private void openMap() {
        // Origin follows geo:, and the destination goes in q with its label in parentheses.
        // Uri.encode keeps spaces or brackets in the address from breaking the URI. Example:
        // origin 30.5,114.3, destination 31.2,121.4 and address "A B" give
        // geo:30.5,114.3?q=31.2,121.4(A%20B).
        Uri uri = Uri.parse("geo:" + orgLatitude + "," + orgLongitude + "?q=" + destLatitude + "," + destLongitude
                + "(" + Uri.encode(destAddr) + ")");
        try {
            // NEW_TASK is needed because the dialog's context may not be an Activity, and starting
            // an activity from a non-Activity context without this flag throws.
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "未找到地图应用", Toast.LENGTH_SHORT).show();
        }
    }
}
