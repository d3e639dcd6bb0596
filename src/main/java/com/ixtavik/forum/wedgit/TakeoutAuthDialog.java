/*
 * Builds a dialog in code: a vertical white column holding a centred title, a full-width image
 * whose height follows the image's aspect ratio, and a 44 dp action button. bindData loads the
 * image through Glide when a URL is given, passes the button's clicks to the caller's listener,
 * and shows the dialog.
 */
package com.ixtavik.forum.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import clicks.NoDoubleClickListener;

/**
 * 外卖（饿了么）未绑定淘宝账号时的授权提示：平台给的说明图与“去授权”按钮。
 */
public class TakeoutAuthDialog extends Dialog {

    private final ImageView imageView;
    private final TextView authButton;

    public TakeoutAuthDialog(Context context) {
        super(context);
        // Pixel sizes are dp times density, and the casts truncate; for example, 16 dp of padding
        // is 32 px at density 2.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(context);
        title.setText("需要先授权淘宝账号");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, (int) (16 * density), 0, (int) (8 * density));
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        root.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        authButton = new TextView(context);
        authButton.setText("去授权");
        authButton.setTextColor(Color.WHITE);
        authButton.setBackgroundColor(Color.parseColor("#0091FF"));
        authButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        authButton.setGravity(Gravity.CENTER);
        root.addView(authButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        setContentView(root);
    }

    /**
     * 显示平台的说明图（为空时不显示），点“去授权”交给 listener。
     */
    public void bindData(String imageUrl, NoDoubleClickListener listener) {
        if (!TextUtils.isEmpty(imageUrl)) {
            // With an empty URL the image view keeps whatever it already held. On a fresh dialog
            // that is nothing, so the wrap-content image takes no height.
            Glide.with(getContext()).load(imageUrl).into(imageView);
        }
        // A later call replaces the listener, so only the last one given handles clicks.
        authButton.setOnClickListener(listener);
        show();
    }
}
