/*
 * Shows a confirmation dialog that puts a given string on the system clipboard. The constructor
 * stores the text and context and then builds the views at once, so the dialog is ready to show as
 * soon as it is created. The copy button writes the stored text as plain-text clip data, shows a
 * short toast and dismisses. The cancel button only dismisses.
 */
package app.share.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.wangjing.base.R;

public class LongClickCopyDialog extends Dialog {

    public TextView copyButton;
    public TextView cancelButton;
    public LinearLayout copyLayout;
    public String text;
    public Context context;


    public LongClickCopyDialog(Context context, String copyText) {
        super(context, R.style.DialogTheme);
        // The text is read only when the copy button is clicked, so reassigning the public field
        // before then changes what gets copied.
        this.text = copyText;
        this.context = context;
        initViews();
    }


    public final void initViews() {
        setContentView(R.layout.dialog_item_long_click);
        WindowManager windowManager  =  getWindow().getWindowManager();
        Display display =  windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp  = getWindow().getAttributes();
        DisplayMetrics dm =  new DisplayMetrics();
        display.getMetrics(dm);
        // Four fifths of the screen width, e.g. 1080 px wide gives 864 px. The multiplication runs
        // first in int.
        lp.width  = dm.widthPixels * 4 / 5;
        // The width change takes effect only once the attributes are written back to the window.
        getWindow().setAttributes(lp);

        copyLayout = findViewById(R.id.rl_copy);
        copyButton = findViewById(R.id.btn_sure_copy);
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager)context.getSystemService(context.CLIPBOARD_SERVICE);
                // The label is a fixed tag. Only the stored text ends up on the clipboard.
                ClipData clip = ClipData.newPlainText("onItemLongClick", text);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
        cancelButton = findViewById(R.id.btn_cancle_copy);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
