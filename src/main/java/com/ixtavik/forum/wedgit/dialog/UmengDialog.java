/*
 * A centered confirm dialog with a title, a message and two buttons from dialog_normal_hint.
 * Construction inflates and binds the views, sizes the window and attaches the button handlers.
 * Callers then fill the text with setTitleAndContent and set the labels and ClickListener with
 * setButtons. Either button calls its listener method, when one is set, and then always dismisses.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.wangjing.utilslibrary.DensityUtil;

public class UmengDialog extends Dialog {
    @BindView(R.id.dialog_title)
    TextView dialog_title;
    @BindView(R.id.dialog_content)
    TextView dialog_content;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_sure)
    Button btnSure;

    public Context context;
    /**
     * May stay null, in which case both buttons only dismiss.
     */
    public ClickListener listener;


    public UmengDialog(Context context, int themeRes) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initView();
    }

    public UmengDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initView();
    }

    /**
     * The listener field is read at click time, so a later setButtons call still takes effect.
     */
    public final void bindClicks() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onCancel(v);
                // Dismiss runs after the callback, so the callback sees the dialog still showing.
                dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onConfirm(v);
                dismiss();
            }
        });
    }

    public final void initView() {
        View mRootView = LayoutInflater.from(context).inflate(R.layout.dialog_normal_hint, null, false);
        setContentView(mRootView);
        ButterKnife.bind(this, mRootView);
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        win.setWindowAnimations(R.style.qf_anim_bottom);
        // The width is the screen width minus 36 dp; for example, 1080 px at 3x density gives 1080
        // − 108 = 972 px, which with center gravity leaves 18 dp on each side.
        win.setLayout(DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 36F), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Must run after ButterKnife.bind, because it uses btnCancel and btnSure.
        bindClicks();
    }

    public void setTitleAndContent(String title, String content) {
        dialog_title.setText(title);
        dialog_content.setText(content);
    }

    /**
     * Replaces any earlier listener; passing null leaves the buttons dismiss-only.
     */
    public void setButtons(String confirm, String cancel, ClickListener listener) {
        btnSure.setText(confirm);
        btnCancel.setText(cancel);
        this.listener = listener;
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }


    /**
     * Each callback receives the button view that was tapped.
     */
    public interface ClickListener {
        void onConfirm(View confirm);

        void onCancel(View cancel);
    }
}
