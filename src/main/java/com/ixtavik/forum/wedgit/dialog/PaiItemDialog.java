/*
 * A bottom-anchored action sheet with manage, copy, blacklist, delete, report and cancel rows, all
 * inflated from one layout. The constructor inflates the layout, sizes the window to the full
 * screen width with wrapped height, and then bindViews looks up the six rows and routes their
 * clicks to this dialog. The caller then calls configure to hide rows and hand over a
 * PaiItemListener. onClick maps each row id to one listener method, and only the cancel row
 * dismisses, so the listener decides whether an action row closes the sheet.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.ixtavik.forum.R;
import com.wangjing.utilslibrary.DensityUtil;

/**
 * 派更多弹窗
 */

public class PaiItemDialog extends Dialog implements View.OnClickListener {

    /**
     * Receives row taps and is set by configure; while it is null the action rows do nothing.
     */
    public PaiItemListener listener;

    /**
     * 依附视图
     */
    public LinearLayout contentView;
    public LinearLayout manageItem;
    public LinearLayout copyItem;
    public LinearLayout blacklistItem;
    public LinearLayout deleteItem;
    public LinearLayout reportItem;
    public LinearLayout cancelItem;

    /**
     * 上下文
     */
    public Context context;

    public PaiItemDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;

        // The layout is inflated with a null parent, so its root layout params are not applied;
        // the window size set below decides the width.
        contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_pai_item, null);
        setContentView(contentView);
        /**
         * 设置window属性
         */
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.qf_anim_bottom);
        // The width is the full screen width in pixels and the height wraps the rows, so with
        // BOTTOM gravity the sheet spans the bottom edge of the screen.
        win.setLayout(DensityUtil.getScreenWidth(context),
            ViewGroup.LayoutParams.WRAP_CONTENT);

        /**
         * 设置参数
         */
        setCanceledOnTouchOutside(true);
        // This must run after setContentView because it looks up rows inside contentView, and
        // configure relies on the fields it fills.
        bindViews();
    }

    /**
     * Each id must exist in dialog_pai_item, or the setOnClickListener calls below throw a
     * NullPointerException.
     */
    public final void bindViews() {
        manageItem = contentView.findViewById(R.id.pai_item_manager);
        copyItem = contentView.findViewById(R.id.pai_item_copy);
        blacklistItem = contentView.findViewById(R.id.pai_item_blacklist);
        deleteItem = contentView.findViewById(R.id.pai_item_delete);
        reportItem = contentView.findViewById(R.id.pai_item_report);
        cancelItem = contentView.findViewById(R.id.pai_item_cancel);

        manageItem.setOnClickListener(this);
        copyItem.setOnClickListener(this);
        blacklistItem.setOnClickListener(this);
        deleteItem.setOnClickListener(this);
        reportItem.setOnClickListener(this);
        cancelItem.setOnClickListener(this);
    }

    public void onViewReady() {


    }

    /**
     * Visibility only ever moves to GONE, so a second call cannot show rows an earlier call hid.
     * showDeleteItem true keeps delete and hides blacklist and report; false does the reverse. For
     * example, configure(false, true, l) shows manage, copy, blacklist, report and cancel.
     */
    public void configure(boolean showDeleteItem, boolean showManageItem, PaiItemListener listener) {
        if (showDeleteItem) {
            blacklistItem.setVisibility(View.GONE);
            reportItem.setVisibility(View.GONE);
        } else {
            deleteItem.setVisibility(View.GONE);
        }

        if (!showManageItem) {
            manageItem.setVisibility(View.GONE);
        }

        // Replaces any earlier listener; passing null turns every action row into a no-op.
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pai_item_report:
                if (listener != null) listener.onReport();
                break;
            case R.id.pai_item_blacklist:
                if (listener != null) listener.onBlacklist();
                break;
            case R.id.pai_item_delete:
                if (listener != null) listener.onDelete();
                break;
            case R.id.pai_item_copy:
                if (listener != null) listener.onCopy();
                break;
            case R.id.pai_item_manager:
                if (listener != null) listener.onManage();
                break;
            // Cancel is the only row this dialog dismisses by itself.
            case R.id.pai_item_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * One callback per action row; none of them receives the tapped view.
     */
    public interface PaiItemListener {
        void onReport();

        void onBlacklist();

        void onDelete();

        void onCopy();

        void onManage();
    }

}
