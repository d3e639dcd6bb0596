/*
 * Shows short, centred toasts with a custom layout through one lazily created shared instance.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtavik.forum.R;

public class ToastHelper {
    public static ToastHelper instance;
    public Toast toast;

    public static ToastHelper getInstance() {
        if (instance == null) {
            instance = new ToastHelper();
        }
        return instance;
    }

    public void cancel() {
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * Each call inflates a fresh view and builds a new Toast on the application context. It
     * replaces the stored toast without cancelling it, so cancel only reaches the most recent one.
     */
    public void show(Context context, String msg) {
        View toastView = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
        TextView mytoastTv = toastView.findViewById(R.id.mytoastTv);
        mytoastTv.setText(msg);
        toast = new Toast(context.getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }
}
