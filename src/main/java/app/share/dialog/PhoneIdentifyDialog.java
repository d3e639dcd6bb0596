/*
 * Bottom sheet that offers to call, copy or ignore a phone number found in text. The constructor
 * inflates the sheet at full screen width and wires the three buttons. showPhone stores the
 * number, fills the prompt and shows the sheet, so it has to run before any button can act on the
 * number. Calling hands the number to a lazily created CallPhoneDialog, and copying puts it on the
 * clipboard.
 */
package app.share.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.wangjing.base.R;
import com.wangjing.utilslibrary.DensityUtil;

public class PhoneIdentifyDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public TextView phoneView;
    public Button callButton;
    public Button copyButton;
    public Button cancelButton;
    public String phone;
    /**
     * Created on the first call tap with the context current at that time, then reused for later
     * taps.
     */
    public CallPhoneDialog callHelper;


    public PhoneIdentifyDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        View rootView =LayoutInflater.from(context).inflate(R.layout.dialog_identify_phone, null);
        setContentView(rootView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.qf_anim_bottom);  //添加动画
        window.setLayout(DensityUtil.getScreenWidth(this.context), ViewGroup.LayoutParams.WRAP_CONTENT);
       
        initViews(rootView);
    }

    public final void initViews(View rootView) {
        phoneView = rootView.findViewById(R.id.tv_phone);
        callButton = rootView.findViewById(R.id.btn_call);
        copyButton = rootView.findViewById(R.id.btn_copy);
        cancelButton = rootView.findViewById(R.id.btn_cancel);
        callButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    public void showPhone(String phone) {
        this.phone = phone;
        // Restores the context that the copy and cancel buttons set to null, so a reused instance
        // can still reach the clipboard and show toasts.
        if (context == null) context = getContext();
        phoneView.setText(phone + "可能是一个电话号码，你可以");
        show();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.btn_call) {
            // This sheet is dismissed before the call dialog is shown with the same number.
            dismiss();
            if(callHelper == null) {
                callHelper = new CallPhoneDialog(context);
            }

            callHelper.showPhone(phone);
        } else if(id == R.id.btn_copy){
            // 将号码复制到剪贴板
            ClipboardManager shareClipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The number is copied as plain text under a generic label; the prompt text around it
            // is not included.
            ClipData copyClip = ClipData.newPlainText("label", phone);
            shareClipboard.setPrimaryClip(copyClip);
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            dismiss();
            // Context is cleared once the dialog closes; showPhone restores it before the dialog is
            // shown again. The call branch leaves it set.
            context = null;
        }else if(id == R.id.btn_cancel) {
            // Cancel clears the context too; showPhone restores it if this instance is shown again.
            dismiss();
            context = null;
        }
    }
}
