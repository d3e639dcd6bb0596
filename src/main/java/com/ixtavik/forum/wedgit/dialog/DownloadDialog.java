/*
 * A centred 310dp dialog that either offers an app update or installs a downloaded package.
 * showUpdate and showInstall store the URL or APK path and write a label on the open button.
 * onClick reads that label back to decide which action to run. Both show methods also block
 * closing by an outside touch. The listener is told about a direct package download and about
 * every open-button tap.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.util.ApkUpdateUtils;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.ApkInstallUtil;
import com.wangjing.utilslibrary.DensityUtil;

import java.io.File;

public class DownloadDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private Button openButton;
    private ImageView closeButton;
    private TextView contentView;
    private ImageView topImage;
    private DownloadListener2 listener;
    private String apkPath;

    /**
     * onClick compares the button text against these two labels, so they decide which branch runs.
     */
    public static final String LABEL_INSTALL = "去安装";
    public static final String LABEL_UPDATE = "下载更新";
    private String downloadUrl = "";

    public DownloadDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_download, null);
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(DensityUtil.dp2px(this.context, 310.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        bindViews(view);
    }

    private void bindViews(View view) {
        openButton = view.findViewById(R.id.btn_open);
        closeButton = view.findViewById(R.id.iv_close);
        contentView = view.findViewById(R.id.tv_content);
        topImage = view.findViewById(R.id.iv_top);
        topImage.setColorFilter(ConfigHelper.getColorMainInt(context));

        openButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    /**
     * An empty or null text leaves the current label. A non-empty text that matches neither
     * constant makes an open-button tap do nothing except call onActionClicked.
     */
    public void setOpenButtonText(String text) {
        if (!TextUtils.isEmpty(text))
            openButton.setText(text);
    }

    public void setListener(DownloadListener2 listener) {
        this.listener = listener;
    }

    /**
     * The URL is kept for onClick. The label set here is what later routes a tap to the update
     * branch.
     */
    public void showUpdate(String text, String url) {
        this.downloadUrl = url;
        if (!TextUtils.isEmpty(text))
            contentView.setText(text);
        openButton.setText(LABEL_UPDATE);
        setCanceledOnTouchOutside(false);
        show();
    }

    /**
     * The path is kept for onClick. The install label routes a tap to the install branch.
     */
    public void showInstall(String text, String apkPath) {
        this.apkPath = apkPath;
        if (!TextUtils.isEmpty(text))
            contentView.setText(text);
        openButton.setText(LABEL_INSTALL);
        setCanceledOnTouchOutside(false);
        show();
    }

    /**
     * This hides the close button and falls back to the built-in hint when text is empty. Unlike
     * the other two show methods it does not call show() and sets no button label.
     */
    public void showLowVersion(String text) {
        closeButton.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(text)) {
            contentView.setText(text);
        } else {
            contentView.setText(context.getString(R.string.low_version_hint));
        }
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        // The open button never dismisses the dialog. Only the close button does.
        switch (v.getId()) {
            case R.id.btn_open:
                // An exception from the install attempt is printed and swallowed, so execution
                // still reaches onActionClicked below.
                if (openButton.getText().toString().equals(LABEL_INSTALL))
                    try {
                        ApkInstallUtil.install(context, new File(apkPath));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                else if (openButton.getText().toString().equals(LABEL_UPDATE))
                    try {
                        // An empty URL skips both paths. A package URL goes to the listener, for
                        // example showUpdate("…", url) with isApkUrl(url) true calls
                        // onDownloadRequested and then onActionClicked. Any other URL is opened in
                        // an external viewer.
                        if (!TextUtils.isEmpty(downloadUrl)) {
                            if (ApkUpdateUtils.INSTANCE.isApkUrl(downloadUrl)) {
                                if (listener != null) {
                                    listener.onDownloadRequested();
                                }
                            } else {
                                Uri uri = Uri.parse("" + downloadUrl);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                // The activity is started only when some app can handle the VIEW
                                // intent, so a URL nothing can open is silently ignored.
                                if (intent.resolveActivity(context.getPackageManager()) != null) {
                                    context.startActivity(intent);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                // This runs after whichever branch ran, including when no label matched or an
                // exception was caught.
                if (listener != null)
                    listener.onActionClicked();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    public interface DownloadListener2 {
        void onActionClicked();

        void onDownloadRequested();
    }
}
