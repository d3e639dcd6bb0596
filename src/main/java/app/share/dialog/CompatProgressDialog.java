/*
 * A ProgressDialog whose two constructors run the context through ContextUtils.wrap before passing
 * it to the platform class.
 */
package app.share.dialog;

import android.app.ProgressDialog;
import android.content.Context;

import com.qianfanyun.base.util.ContextUtils;

public class CompatProgressDialog extends ProgressDialog {

    public CompatProgressDialog(Context context) {
        super(ContextUtils.wrap(context));
    }

    public CompatProgressDialog(Context context, int themeResId) {
        super(ContextUtils.wrap(context), themeResId);
    }

}
