/*
 * Base for dialog fragments that sit at the bottom of the screen. On every start it makes the
 * window transparent, full width, wrap-content high and bottom aligned. It then calls
 * onDialogReady, adjustDialogSize and onDialogStart in that order. Stop and dismiss each forward
 * to one hook. All hooks are empty here, for subclasses to override.
 */
package com.qianfanyun.base.wedgit.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.qianfanyun.base.base.dialog.BaseDialogFragment;

/**
 * 从底部弹出的对话框碎片：窗口铺满宽度、贴底、背景透明；显示时依次调用 onDialogReady、adjustDialogSize、onDialogStart，
 * 隐藏时 onDialogStop，关闭时 onDialogDismiss。
 */
public abstract class BaseBottomDialogFragment extends BaseDialogFragment {

    /**
     * 子类加载数据的入口，由子类自己调用。
     */
    public void loadData() {
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window is styled before the hooks run, so an adjustDialogSize override can replace
        // the full-width layout.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        // The hooks run even when the dialog or its window is null, so overrides may receive a
        // null dialog. Because onStart runs on every restart, these hooks can run more than once
        // for the same dialog.
        onDialogReady(dialog);
        adjustDialogSize(dialog);
        onDialogStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        onDialogStop();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        onDialogDismiss();
    }

    public void onDialogReady(Dialog dialog) {
    }

    public void adjustDialogSize(Dialog dialog) {
    }

    public void onDialogStart() {
    }

    public void onDialogStop() {
    }

    public void onDialogDismiss() {
    }
}
