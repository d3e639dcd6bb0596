/*
 * Two-button dialog built on one custom-title layout. initViews looks up the title, content, ok
 * and cancel views once, and each show method sets text, makes the needed buttons visible and
 * calls show(). The scrollable flag must be set before a show method runs, because it only decides
 * whether the scrolling movement method is attached at that moment. No button actions are wired
 * here; callers get the buttons through the getters and attach their own listeners.
 */
package app.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wangjing.base.R;

public class TwoButtonDialog extends Dialog{

    public TextView contentView;
    public TextView titleView;
    public Button okButton;
    public Button cancelButton;
    public LinearLayout layout;
    /**
     * Defaults to true. Setting it to false after content has been shown does not remove the
     * movement method already attached to contentView.
     */
    public boolean scrollable = true;

    public TwoButtonDialog(Context context) {
        this(context, R.style.DialogTheme);
        initViews();
    }

    public TwoButtonDialog(Context context, int theme) {
        super(context, theme);
        initViews();
    }

    public Button getCancelButton() {
        return cancelButton;
    }

    public TextView getContentView() {
        return contentView;
    }

    public Button getOkButton() {
        return okButton;
    }

    /** The ok button under the name the confirm callers use. */
    public Button getConfirmButton() {
        return okButton;
    }

    public LinearLayout getLayout() {
        return layout;
    }

    public final void initViews() {
        setContentView(R.layout.dialog_custom_title);
        layout = findViewById(R.id.ll_dialog_custom_title);
        contentView = findViewById(R.id.content);
        titleView = findViewById(R.id.tv_title);
        okButton = findViewById(R.id.ok);
        cancelButton = findViewById(R.id.cancel);
    }


    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /**
     * Both buttons are made visible again, which undoes a cancel button hidden by an earlier
     * one-button call on the same instance. CharSequence parameters let callers pass styled text.
     */
    public void showTitleContentAndTwoButtons(CharSequence title, CharSequence content,  CharSequence okText, CharSequence cancelText) {
        titleView.setText(title);
        contentView.setText(content);
        if(scrollable) {
            contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        okButton.setText(okText);
        cancelButton.setText(cancelText);
        okButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        show();
    }

    /** Title, content and both buttons, as showTitleContentAndTwoButtons. */
    public void showInfo(CharSequence title, CharSequence content, CharSequence okText, CharSequence cancelText) {
        showTitleContentAndTwoButtons(title, content, okText, cancelText);
    }

    /** Title, content and both buttons, as showTitleContentAndTwoButtons. */
    public void showDialog(CharSequence title, CharSequence content, CharSequence okText, CharSequence cancelText) {
        showTitleContentAndTwoButtons(title, content, okText, cancelText);
    }


    /**
     * The title view is not touched, so it keeps whatever text the layout or an earlier call gave
     * it. The cancel button is hidden.
     */
    public void showContentAndOneButton(CharSequence content, CharSequence okText) {
        contentView.setText(content);
        if(scrollable) {
            contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        okButton.setText(okText);
        okButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);
        show();
    }



    /**
     * Same as showContentAndOneButton, except that it also sets the title, so no stale title from
     * an earlier call remains.
     */
    public void showTitleContentAndOneButton(CharSequence title, CharSequence content,  CharSequence okText) {
        titleView.setText(title);
        contentView.setText(content);
        if(scrollable) {
            contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        okButton.setText(okText);
        okButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);
        show();
    }
    
    

}
