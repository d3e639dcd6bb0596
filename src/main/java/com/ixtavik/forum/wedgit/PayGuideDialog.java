/*
 * A dialog whose whole content is one padded text view showing the pay guide string; tapping the
 * text or the area outside it closes the dialog.
 */
package com.ixtavik.forum.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixtavik.forum.R;
import com.wangjing.utilslibrary.DensityUtil;

/**
 * The editor's one-time guide to its pay button (付费阅读): a few words, closed by a tap.
 */
public class PayGuideDialog extends Dialog {

    public PayGuideDialog(Context context) {
        super(context, R.style.DialogTheme);
        TextView guide = new TextView(context);
        // 16 dp, converted to pixels by DensityUtil, for all four sides.
        int padding = DensityUtil.dp2px(context, 16);
        guide.setPadding(padding, padding, padding, padding);
        guide.setBackgroundResource(R.color.white);
        guide.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        guide.setText(R.string.pay_guide);
        guide.setOnClickListener(v -> dismiss());
        setContentView(guide);
        setCanceledOnTouchOutside(true);
    }
}
