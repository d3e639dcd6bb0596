/*
 * A centered, dimmed full-screen dialog showing a description and two buttons. The left button
 * only closes the dialog; the right one opens the URL given to setRightUrl and then closes. The
 * layout id, listeners, context and window setup are supplied to dialogs.BaseDialog through the
 * overridden hooks, and callers chain setDescription and setRightUrl after construction.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.util.ActivityNavigator;
import com.wangjing.utilslibrary.DensityUtil;

public class RankLowDialog extends dialogs.BaseDialog {

    public static class RankLowDialogFactory {

        /**
         * Same as calling the one-argument constructor.
         */
        public static RankLowDialog create(Context context) {
            return new RankLowDialog(context);
        }
    }
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.btn_left)
    Button btn_left;
    @BindView(R.id.btn_right)
    Button btn_right;

    public RankLowDialog(Context context) {
        super(context);
    }

    public RankLowDialog(Context context, int uiStyle) {
        super(context, uiStyle);
    }

    /**
     * Filled by initContext, and passed to the navigator by setRightUrl's click handler.
     */
    public Context context;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_rank_low;
    }

    @Override
    public void onCreateData() {
    }

    @Override
    public void initListeners() {
        // btn_right gets a listener only from setRightUrl; without that call this class attaches
        // none to it.
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initContext() {
        context = getContext();
    }

    @Override
    public void setupWindow(Dialog dialog) {
        // The window covers the full screen size in pixels. With a transparent background and a
        // 0.65 dim, what lies behind shows darkened around the centered content.
        dialog.getWindow().setLayout(DensityUtil.getScreenWidth(getContext()),DensityUtil.getScreenHeight(getContext()));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        windowParams.dimAmount = 0.65f;
        windowParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(windowParams);
        getWindow().setWindowAnimations(R.style.new_gift_dialog_anim);
    }

    public RankLowDialog setDescription(String description){
        // Concatenating with "" turns a null description into the text "null" instead of throwing.
        tv_des.setText(""+description);
        return this;
    }
    /**
     * The listener captures str and navigates before dismissing; each call replaces the previous
     * listener.
     */
    public RankLowDialog setRightUrl( String str){
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openUrlWithBundle(context,str,null);
                dismiss();
            }
        });
        return this;
    }
}
