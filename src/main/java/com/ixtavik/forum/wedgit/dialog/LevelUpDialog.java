/*
 * A dialog announcing a level-up, with styled level text, a rank line and two buttons. The left
 * button closes it; after setRightAction, the right button opens a URL and closes. setLevel joins
 * three spannable parts, so one TextView shows mixed bold, colored and resized text. setupWindow
 * leaves the window as the base dialog sets it up.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.util.ActivityNavigator;

import dialogs.BaseDialog;

public class LevelUpDialog extends BaseDialog {
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.btn_right)
    Button btnRight;

    /**
     * Set in initContext. The right button uses it to open its action.
     */
    public Context context;



    public LevelUpDialog(Context context) {
        super(context);
    }

    public LevelUpDialog(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_level_up;
    }

    @Override
    public void initContext() {
        this.context = getContext();
    }

    @Override
    public void initListeners() {
        this.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LevelUpDialog.this.dismiss();
            }
        });
    }

    @Override
    public void onCreateData() {

    }

    /**
     * Left empty, so this class sets no window size, background or dim.
     */
    @Override
    public void setupWindow(Dialog dialog) {


    }
    /**
     * Given level 5 and description D, the text reads the bold prefix, then a bold "LV.5" in
     * #ffba00, then D in #ffba00 at 16dp. No space separates "LV.5" from D, and a null D shows as
     * "null".
     */
    public LevelUpDialog setLevel(int level, String leverDescription) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        SpannableString spannableString1 = new SpannableString("恭喜你升级为 ");
        spannableString1.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spannableString2 = new SpannableString("LV."+level);
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#ffba00")), 0, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spannableString3 = new SpannableString(""+leverDescription);
        spannableString3.setSpan(new ForegroundColorSpan(Color.parseColor("#ffba00")), 0, spannableString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The true flag makes 16 a size in dip, not pixels.
        spannableString3.setSpan(new AbsoluteSizeSpan(16,true), 0, spannableString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(spannableString1);
        stringBuilder.append(spannableString2);
        stringBuilder.append(spannableString3);
        this.tvLevel.setText(stringBuilder);
        return  this;
    }
    public LevelUpDialog setRank(int rank) {
        // With rank 3, this shows 当前排名: 第 3 位.
        this.tvRank.setText("当前排名: 第 "+rank+" 位");
        return  this;
    }
    public LevelUpDialog setRightAction(String action ) {
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openUrlWithBundle(context,action, null);
                // Navigates first, then dismisses the dialog.
                LevelUpDialog.this.dismiss();

            }
        });
        return  this;
    }


    /**
     * Creates the dialog with the one-argument constructor; callers chain setLevel, setRank and
     * setRightAction on the result.
     */
    public static class Factory {
        public static LevelUpDialog create(Context context) {
            return new LevelUpDialog(context);
        }
    }
}
