/*
 * Shows a text bubble anchored to a view: initAttributes sets the tip layout, a 40 dp height and
 * enables focus and outside touches, and initViews copies the stored text into tv_tip.
 */
package redpacket;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixtavik.forum.R;
import app.util2.DisplayUtils;

import popup.AnchorPopup;

public class TipPopupWindow extends AnchorPopup<TipPopupWindow> {
    public Context context;
    public String text;

    public TipPopupWindow(Context context) {
        // The context is kept for the dp conversion in initAttributes and also handed to the base
        // class.
        this.context = context;
        setContext(context);
    }

    @Override
    public void initViews(View view, TipPopupWindow dialog) {
        TextView tvTip = view.findViewById(R.id.tv_tip);
        // Set the text with setText before the popup is built, or the tip shows null text.
        tvTip.setText(text);
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void initAttributes() {
        setContentView(com.ixtavik.forum.R.layout.popupwindow_redpacket_tip);
        setHeight(DisplayUtils.dp2px(context, 40.0F));
        setFocusAndOutsideEnable(true);
    }
}
