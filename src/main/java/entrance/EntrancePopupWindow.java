package entrance;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixtavik.forum.util.AdJumpUtil;
import com.qianfanyun.skinlibrary.bean.config.Entrance;

import java.util.List;

/**
 * The drop-down list of the top bar's extra entrances: a tap on a share entrance tells the share
 * listener, any other opens the entrance's link.
 */
public class EntrancePopupWindow extends PopupWindow {
    private ShareClickListener shareClickListener;

    public EntrancePopupWindow(final Context context, List<Entrance> entrances) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        if (entrances != null) {
            for (final Entrance entrance : entrances) {
                TextView item = new TextView(context);
                item.setText(entrance.getText());
                item.setTextColor(Color.parseColor("#333333"));
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                item.setGravity(Gravity.CENTER_VERTICAL);
                item.setPadding(padding * 2, padding, padding * 2, padding);
                item.setOnClickListener(v -> {
                    dismiss();
                    if (EntranceIconUtil.isShareDirect(entrance.getDirect())) {
                        if (shareClickListener != null) {
                            shareClickListener.onShareClick();
                        }
                    } else {
                        AdJumpUtil.jumpByDirect(context, entrance.getDirect(), false);
                    }
                });
                list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnShareClickListener(ShareClickListener listener) {
        this.shareClickListener = listener;
    }
}
