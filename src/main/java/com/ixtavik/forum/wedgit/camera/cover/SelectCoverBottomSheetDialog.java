package com.ixtavik.forum.wedgit.camera.cover;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 选视频封面的底部面板：拖动选帧（帧序号 0 到帧数减 1），拖动时通知 onCoverPreview 预览该帧，
 * 点“确定”通知 onCoverSelected 并关闭。
 */
public class SelectCoverBottomSheetDialog extends BottomSheetDialog {

    private final SeekBar seekBar;
    private CoverListener coverListener;

    public interface CoverListener {
        void onCoverPreview(int position);

        void onCoverSelected(int position);
    }

    public SelectCoverBottomSheetDialog(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        int padding = (int) (16 * density);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText("选择封面");
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && coverListener != null) {
                    coverListener.onCoverPreview(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        LinearLayout.LayoutParams seekParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        seekParams.topMargin = padding;
        root.addView(seekBar, seekParams);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextColor(Color.WHITE);
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(0, padding, 0, 0);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (coverListener != null) {
                    coverListener.onCoverSelected(seekBar.getProgress());
                }
                dismiss();
            }
        });
        root.addView(confirm);
        setContentView(root);
    }

    public void setCoverListener(CoverListener coverListener) {
        this.coverListener = coverListener;
    }

    /**
     * @param frameCount 视频的帧数，可选的帧序号为 0 到 frameCount - 1
     */
    public void setVideo(String videoPath, long durationMs, long frameCount) {
        seekBar.setMax((int) Math.max(0, frameCount - 1));
        seekBar.setProgress(0);
    }
}
