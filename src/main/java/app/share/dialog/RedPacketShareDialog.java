package app.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wangjing.base.R;
import com.wangjing.utilslibrary.SpanUtils;

/**
 * 分享完成页面的红包弹框
 */

public class RedPacketShareDialog extends Dialog {
    public TextView tipText;
    public TextView inviteText;
    public TextView knowText;
    public RelativeLayout noTipLayout;
    public ImageView noTipIcon;
    /**
     * true means the dialog may still be shown; true goes with the noshow_unselected icon and
     * false with noshow_selected.
     */
    public static boolean noShowSelected = true;
    public String inviteCount = "";
    public String helpLimit = "";

    public static RedPacketShareDialog newInstance(Context context) {
        return new RedPacketShareDialog(context);
    }

    public RedPacketShareDialog(Context context) {
        this(context, R.style.DialogTheme);
        initViews();
    }

    public RedPacketShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        initViews();
    }

    public final void initViews() {
        setContentView(R.layout.dialog_after_red_packet_share);
        tipText = findViewById(R.id.tv_tip);
        inviteText = findViewById(R.id.tv_yaoqing);
        knowText = findViewById(R.id.tv_i_know);
        noTipLayout = findViewById(R.id.rl_no_tip);
        noTipIcon = findViewById(R.id.iv_selected);
        knowText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Returns this so that creating, filling and showing can be chained.
     */
    public RedPacketShareDialog setData(String inviteCount, String helpLimit) {
        this.inviteCount = inviteCount;
        this.helpLimit = helpLimit;
        refreshContent();
        return this;
    }

    /**
     * 更新界面
     */
    public final void refreshContent() {
        // The listener is attached again on each refresh. A tap flips the shared flag and swaps
        // the icon at once, but does not close the dialog.
        noTipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noShowSelected = !noShowSelected;
                if (noShowSelected) {
                    noTipIcon.setImageResource(R.mipmap.noshow_unselected);
                } else {
                    noTipIcon.setImageResource(R.mipmap.noshow_selected);
                }
            }
        });
        // Brings the icon in line with the flag, which another instance may have changed.
        if (noShowSelected) {
            noTipIcon.setImageResource(R.mipmap.noshow_unselected);
        } else {
            noTipIcon.setImageResource(R.mipmap.noshow_selected);
        }
        tipText.setText(new SpanUtils()
                .append("只需邀请").append(inviteCount).setForegroundColor(getContext().getResources().getColor(R.color.color_ec4348))
                .append("位好友，在微信中助力阅读，即可获得此贴的分享红包奖励").create());
        // Same pattern as the tip: the limit is appended and then coloured between two fixed text
        // pieces.
        inviteText.setText(new SpanUtils()
                .append("每位好友每天只能助力").append(helpLimit).setForegroundColor(getContext().getResources().getColor(R.color.color_ec4348))
                .append("次").create());
        knowText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // After an odd number of taps on the no-tip row, show() on any instance silently does
        // nothing; an even number makes it show again.
        if (noShowSelected) {
            super.show();
        }
    }
}
