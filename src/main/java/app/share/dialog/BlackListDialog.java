/*
 * Builds a themed dialog from one layout with a title, a scrolling content text and OK and cancel
 * buttons, and offers three ways to fill it and show it. Every constructor inflates the views
 * through initViews, so the show methods can assume the fields are set. The dialog attaches no
 * click listeners itself, so callers add them through the button getters. The two-button methods
 * format the title from a string resource plus a user name, while the message-only method hides
 * cancel.
 */
package app.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wangjing.base.R;

public class BlackListDialog extends Dialog {

    public String userName;

    public Context context;

    /**
     * userName stays null here, so showDefault would format the title with null; use showWithName
     * after this constructor.
     */
    public BlackListDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initViews();
    }

    public BlackListDialog(Context context, String userName) {
        this(context, R.style.DialogTheme,userName);
        this.userName = userName;
        this.context = context;
        initViews();
    }

    public BlackListDialog(Context context, int themeResId, String userName) {
        super(context, themeResId);
        this.userName = userName;
        this.context = context;
        initViews();
    }

    public TextView contentText;
    public Button okButton;
    public Button cancelButton;
    public TextView titleText;

    public final void initViews() {
        setContentView(R.layout.dialog_black_list_msg);
        contentText = findViewById(R.id.content);
        titleText = findViewById(R.id.tv_title);
        okButton = findViewById(R.id.ok);
        cancelButton = findViewById(R.id.cancel);
    }

    public Button getCancelButton() {
        return cancelButton;
    }

    public Button getOkButton() {
        return okButton;
    }

    /**
     * The title uses the name stored at construction, and the content text keeps whatever the
     * layout or an earlier call put there.
     */
    public void showDefault(String ok,String cancel){
        titleText.setText(context.getString(R.string.blacklist_title, userName));
        // ScrollingMovementMethod lets long content scroll inside the fixed-size text view.
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        okButton.setText(ok);
        cancelButton.setText(cancel);
        okButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        show();
    }

    /**
     * The name argument only formats this title; the userName field is not updated, so a later
     * showDefault still uses the constructor's name.
     */
    public void showWithName(String userName, String ok,String cancel){
        titleText.setText(context.getString(R.string.blacklist_title,userName));
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        okButton.setText(ok);
        cancelButton.setText(cancel);
        okButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        show();
    }

    /**
     * The title is left untouched; GONE on cancel removes it from the layout, leaving OK alone.
     */
    public void showMessageOnly(String msg,String ok){
        contentText.setText(msg);
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        okButton.setText(ok);
        okButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);
        show();
    }
}
