/*
 * A bottom, full-width long-press sheet offering to save a video. setVideoUrl stores a local file
 * path and attaches both button listeners. A save tap shows a progress dialog and hands the path
 * to VideoUtils. Either callback then shows a toast and closes both dialogs.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ixtavik.forum.R;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.video.VideoUtils;

import java.io.File;

import app.share.dialog.ProgressDialogFactory;

public class VideoSaveDialog extends Dialog {
    private TextView saveButton;
    private TextView cancelButton;
    private Context context;
    private String videoUrl;
    private ProgressDialog progressDialog;

    public VideoSaveDialog(@NonNull Context context) {
        // The one-argument constructor uses the quick-option dialog style.
        this(context, R.style.quick_option_dialog);
    }

    public VideoSaveDialog(@NonNull Context context, int resId) {
        super(context, resId);
        this.context = context;
        this.progressDialog = ProgressDialogFactory.create(context);
        // The progress dialog is created and given its message here; it is shown when saving
        // starts and the save callbacks dismiss it.
        this.progressDialog.setMessage("保存中...");

        setContentView(R.layout.long_click_dialog);
        saveButton = findViewById(R.id.tv_save);
        cancelButton = findViewById(R.id.tv_cancel);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The save label is overwritten here, so the layout's own text for this view is never
        // seen.
        saveButton.setText("保存视频");
        getWindow().setLayout(DensityUtil.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Both click listeners are attached only here, so until this is called even the cancel button
     * does nothing.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored value is used as a file path, not fetched as a URL. The field is read
                // at click time, so a later setVideoUrl call changes which file is saved.
                File file = new File(VideoSaveDialog.this.videoUrl);
                saveVideoFile(context, file);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    private void saveVideoFile(Context context, File file) {
        // The progress dialog stays up until one of the save callbacks dismisses it.
        progressDialog.show();

        // Failure shows a short toast and success a long one. Both then close the progress dialog
        // and this sheet, so the user must long-press again to retry.
        VideoUtils.saveVideoToGallery(context, file.getPath(), new VideoUtils.OnSaveListener() {
            @Override
            public void onFail() {
                Toast.makeText(VideoSaveDialog.this.context, "保存失败", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                dismiss();
            }

            @Override
            public void onSuccess() {
                Toast.makeText(VideoSaveDialog.this.context, "保存成功", Toast.LENGTH_LONG).show();
                progressDialog.dismiss();
                dismiss();
            }
        });

    }
}
