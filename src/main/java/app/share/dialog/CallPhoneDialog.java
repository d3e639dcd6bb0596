/*
 * Shows a centered confirmation dialog for a phone number and, on OK, hands the number to the
 * system dialer. showPhone stores the number, fills the label and shows the dialog. The dialog is
 * the click listener for both buttons, so onClick tells them apart by view id. An empty number
 * never opens the dialog, and OK only dials when a number has been stored.
 */
package app.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.wangjing.base.R;
import com.wangjing.utilslibrary.DensityUtil;

public class CallPhoneDialog extends Dialog implements View.OnClickListener {

    public String phoneNumber;

    public Context context;

    public CallPhoneDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        // Inflating with a null root drops the layout root's own size params, so the window size
        // set below controls the width.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_call_phone, null);

        setContentView(contentView);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        // dip2px turns 270 dp into pixels for this screen; the height follows the content.
        window.setLayout(DensityUtil.dip2px(this.context, 270.0F), WindowManager.LayoutParams.WRAP_CONTENT);

        initViews(contentView);
    }

    public TextView phoneText;
    public Button cancelButton;
    public Button okButton;

    public final void initViews(View contentView) {
        phoneText = contentView.findViewById(R.id.tv_phone);
        cancelButton = contentView.findViewById(R.id.btn_cancel);
        okButton = contentView.findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }


    public void showPhone(String phone) {
        // Null or empty numbers are ignored: nothing is stored, the dialog stays hidden, and
        // phoneNumber keeps any earlier value.
        if(!TextUtils.isEmpty(phone)){
            phoneNumber = phone;
            phoneText.setText(phone);
            show();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_ok) {
            // The dialog closes before the dialer opens; ACTION_DIAL only pre-fills the number and
            // never places the call.
            dismiss();
            try {
                if(!TextUtils.isEmpty(phoneNumber)){
                    getContext().startActivity(new Intent(
                            "android.intent.action.DIAL",
                            Uri.parse("tel:" + phoneNumber)));
                }
            } catch (Exception e) {
                // startActivity throws when no app can handle the dial intent; the exception is
                // printed and swallowed, so the tap just closes the dialog.
                e.printStackTrace();
            }
        } else if (id == R.id.btn_cancel) {
            dismiss();
            // After cancel the context field is null, so OK starts the dialer through the
            // dialog's own context.
            context = null;
        }
    }

}
