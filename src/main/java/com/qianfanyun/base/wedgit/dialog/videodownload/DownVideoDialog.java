/*
 * Downloads a video into the app cache, then saves it to the gallery, showing a percentage and a
 * progress bar meanwhile. The address is handed in through show, and onCreate starts the download
 * with the application context. Progress callbacks write into the views when they exist. Every
 * outcome ends in finish, which toasts a message and closes the dialog.
 */
package com.qianfanyun.base.wedgit.dialog.videodownload;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixtavik.forum.R;
import com.qianfanyun.base.util.FileSaveHelper;
import com.qianfanyun.base.util.FileUtils;
import com.qianfanyun.base.util.WxMiniProgram;

import callback.StringCallback;

/**
 * 下载视频并保存到相册：显示下载进度，完成后写入相册并提示，失败时提示原因。
 */
public class DownVideoDialog extends DialogFragment {

    private String videoUrl;
    private ProgressBar progressBar;
    private TextView textView;

    /**
     * Use this instead of the plain show: the address must be stored before onCreate starts the
     * download, or the dialog finishes at once with the empty-address message.
     */
    public void show(FragmentManager manager, String videoUrl) {
        this.videoUrl = videoUrl;
        super.show(manager, "DownVideoDialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // kept as the screen turns: the address and the download stay with the dialog, and its
        // progress and message reach the views made again
        setRetainInstance(true);
        // The application context keeps the download from being tied to an activity that may be
        // rebuilt.
        startDownload(requireContext().getApplicationContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(context.getResources().getColor(R.color.white));
        textView = new TextView(context);
        textView.setText("正在下载视频 0%");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        root.addView(textView);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        root.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Back and outside taps can't close the dialog; it closes only through finish.
        setCancelable(false);
        return root;
    }

    private void startDownload(final Context context) {
        if (videoUrl == null || videoUrl.isEmpty()) {
            finish("视频地址为空");
            return;
        }
        // A timestamp in the name keeps successive downloads from overwriting each other.
        String name = "video_" + System.currentTimeMillis() + ".mp4";
        FileUtils.download(context, true, videoUrl, 0, new java.io.File(WxMiniProgram.getCacheDir(context), name).getAbsolutePath(), new StringCallback<String>() {
            @Override
            public void inProgress(float progress, long total) {
                // Progress is taken as a fraction of 1: 0.375 becomes 37, the cast dropping the
                // rest, to match the bar's maximum of 100.
                int percent = (int) (progress * 100);
                // The views are null until onCreateView runs, so early progress events are skipped
                // and later ones catch up.
                if (progressBar != null) {
                    progressBar.setProgress(percent);
                    textView.setText("正在下载视频 " + percent + "%");
                }
            }

            @Override
            public void onError(okhttp3.Request request, Exception e, int code) {
                finish("下载失败");
            }

            @Override
            public void onResponse(String path) {
                // The file is copied into the gallery only after the download completes; both
                // outcomes of that save end the dialog.
                FileSaveHelper.saveToGallery(path, new FileSaveHelper.SaveCallback() {
                    @Override
                    public void onSuccess(String saved) {
                        finish("视频已保存到相册");
                    }

                    @Override
                    public void onError(String message) {
                        finish(message);
                    }
                });
            }
        });
    }

    /**
     * The toast needs a context, which is gone once the fragment is detached; dismissing allows
     * state loss because the result may arrive after the host saved its state.
     */
    private void finish(String message) {
        Context context = getContext();
        if (context != null) {
            android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
        }
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
