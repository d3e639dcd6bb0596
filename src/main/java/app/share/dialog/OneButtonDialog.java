/*
 * Wraps a single-button layout with an optional title, scrolling content, an ok button and a
 * description line. Views are looked up in initViews during construction. Each show method fills
 * the title, content and button text and then calls show(), so callers configure and display the
 * dialog in one call. No click listener is set on the ok button here; callers attach one through
 * getOkButton.
 */
package app.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wangjing.base.R;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.StringUtils2;

/**
 * 1个按钮的dialog
 */
public class OneButtonDialog extends Dialog{
    public TextView contentView;
    public TextView titleView;
    public Button okButton;
    public TextView descriptionView;//描述

    public OneButtonDialog(Context context) {
        this(context, R.style.DialogTheme);
        initViews();
    }

    public OneButtonDialog(Context context, int theme) {
        super(context, theme);
        initViews();
    }

    public TextView getContentView() {
        return contentView;
    }

    public Button getOkButton() {
        return okButton;
    }

    public final void initViews() {
        setContentView(R.layout.dialog_custom_one_button);
        contentView = findViewById(R.id.content);
        titleView = findViewById(R.id.title);
        okButton = findViewById(R.id.ok);
        descriptionView = findViewById(R.id.description);
    }

    public void setDescription(String description) {
        // An empty description returns early, so neither the description view nor the content
        // padding is changed.
        if (StringUtils2.isEmpty(description)) {
            return;
        }
        // 内容下方留出间距给描述
        contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), DensityUtil.dp2px(getContext(), 15));
        descriptionView.setVisibility(View.VISIBLE);
        descriptionView.setText(description);
    }

    /**
     * Takes Spanned content so styled text keeps its spans. An empty title hides the title row
     * instead of leaving a blank line.
     */
    public void showTitleContentAndOk(String title, Spanned content, String okText) {
        if (StringUtils2.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        contentView.setText(content);
        // ScrollingMovementMethod lets long content scroll inside the TextView when the layout
        // limits its height.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        okButton.setText(okText);
        // Visibility is forced back on because showTitleContentAndOptionalOk may have hidden the
        // button on this same instance earlier.
        okButton.setVisibility(View.VISIBLE);
        show();
    }
    /**
     * Unlike showTitleContentAndOk, an empty okText hides the button entirely instead of showing
     * it with blank text.
     */
    public void showTitleContentAndOptionalOk(String title, String content, String okText) {
        if (StringUtils2.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        contentView.setText(content);
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (TextUtils.isEmpty(okText)) {
            okButton.setVisibility(View.GONE);
        } else {
            okButton.setText(okText);
            okButton.setVisibility(View.VISIBLE);
        }
        show();
    }

    /**
     * The title view is left as it was, so a title set by an earlier call on the same instance
     * stays visible.
     */
    public void showContentAndOk(String content, String okText) {
        contentView.setText(content);
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        okButton.setText(okText);
        okButton.setVisibility(View.VISIBLE);
        show();
    }


}
