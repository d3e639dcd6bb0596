/*
 * A bottom sheet that hosts the cover strip and forwards its events: each change of frame index is
 * passed on as a preview, and the finish button reports the strip's current index as the chosen
 * cover before dismissing. Cancel and the down arrow share one listener that only dismisses.
 */
package com.ixtavik.forum.wedgit.camera.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixtavik.forum.databinding.LayoutSelectCoverDialogBinding;

/**
 * 视频编辑页选封面的底部弹窗：帧条上拖动即预览那一帧（onCoverPreview），点完成把选中的帧设为封面
 * （onCoverSelected）并关闭；取消或收起只关闭。
 */
public class SelectCoverBottomSheetDialog extends BottomSheetDialog {

    public interface CoverListener {
        void onCoverPreview(int position);

        void onCoverSelected(int position);
    }

    private final LayoutSelectCoverDialogBinding binding;
    private CoverListener coverListener;

    public SelectCoverBottomSheetDialog(@NonNull Context context) {
        super(context);
        // Inflated in the constructor rather than in onCreate, so setVideo can reach the strip
        // before the dialog is first shown.
        binding = LayoutSelectCoverDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        binding.coverSelectView.setOnPositionChangeListener(new CoverSelectView.OnPositionChangeListener() {
            @Override
            public void onPositionChanged(int position) {
                if (coverListener != null) {
                    coverListener.onCoverPreview(position);
                }
            }
        });
        binding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (coverListener != null) {
                    // The index is read at tap time, so it is the last position the strip
                    // recorded, or 0 if the user never touched it.
                    coverListener.onCoverSelected(binding.coverSelectView.getPosition());
                }
                dismiss();
            }
        });
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        binding.tvCancel.setOnClickListener(close);
        binding.imvDown.setOnClickListener(close);
    }

    /**
     * May be set or cleared at any time; every callback checks it for null first.
     */
    public void setCoverListener(CoverListener coverListener) {
        this.coverListener = coverListener;
    }

    public void setVideo(String videoPath, long durationMs, long frameCount) {
        binding.coverSelectView.setVideo(videoPath, durationMs, frameCount);
    }
}
