/*
 * A plain dialog in DialogTheme holding a single confirm button from dialog_remove_lbs. It adds no
 * click handling itself, so callers get the button through getSureButton and attach their own
 * listener.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;

/**
 * 类描述: 取消ＬＢＳ分享的提示弹框
 */

public class RemoveLBSDialog extends Dialog {
    @BindView(R.id.btn_sure)
    Button btnSure;

    public Context context;

    public RemoveLBSDialog(Context context, int themeRes) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initView();
    }

    public RemoveLBSDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initView();
    }


    /**
     * 确定按钮，用于设置点击事件
     */
    public Button getSureButton() {
        return btnSure;
    }

    /**
     * Runs from both constructors. Binding needs the inflated root, and it fills btnSure, so
     * getSureButton returns the button once construction finishes.
     */
    public final void initView() {
        View mRootView = LayoutInflater.from(context).inflate(R.layout.dialog_remove_lbs, null, false);
        setContentView(mRootView);
        ButterKnife.bind(this, mRootView);

    }
}
