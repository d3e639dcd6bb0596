/*
 * Shows a group's avatar, name, description and QR code, all passed in through Intent extras, and
 * lets the user save or share a snapshot of the card. Both actions wait until Glide reports the QR
 * image ready through qrCodeLoaded. They then render the qrCodeLayout view into a JPEG via
 * saveQrCodeImage and hand the file to FileSaveHelper. savedPath links the two actions: once a
 * save or share succeeds, later shares send that file instead of rendering again. Leaving by back
 * press, the close handler or finish passes the temp cache directory to FileDeleter, and onDestroy
 * recycles the drawing cache bitmap.
 */
package com.ixtavik.forum.activity.Chat;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import files.FileDeleter;
import fileuri.FileUriHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.google.android.material.snackbar.Snackbar;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.util.FileSaveHelper;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.wangjing.utilslibrary.StringUtils2;

import com.bumptech.glide.request.target.Target;

import java.io.File;

import app.image.BitmapUtils;
import app.settings.AppConfig;
import com.ixtavik.forum.R;
import com.ixtavik.forum.util.ActivityNavigator;

/**
 * Handles clicks itself, but only tvSave and tvShare are registered, in initView.
 */
public class GroupQrCodeActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Filled by GroupQrCodeActivity_ViewBinding when ButterKnife.bind runs in init, and null
     * before that.
     */
    @BindView(R.id.imv_finish)
    ImageView imvFinish;
    @BindView(R.id.iv_group)
    ImageView ivGroup;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_desc)
    TextView tvGroupDesc;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.rl_button)
    RelativeLayout rlButton;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tv_hello)
    TextView tvHello;


    /**
     * Found by findViewById in initView rather than bound by ButterKnife, like qrCodeLayout.
     */
    public ImageView qrCodeImage;
    public String groupAvatar;
    public String groupName;
    public String groupDesc;
    public String qrCodeUrl;

    /**
     * Set only in Glide's success callback, and it gates both save and share, so a pending or
     * failed load keeps them showing the loading snackbar.
     */
    public boolean qrCodeLoaded = false;

    /**
     * Empty until a save or share write succeeds; share tests it with StringUtils2.isEmpty to
     * choose between reusing that file and rendering a new one.
     */
    public String savedPath = "";
    public RelativeLayout qrCodeLayout;

    /**
     * Close handler that ends the same way as back press, through finish.
     */
    public void back(View view) {
        finish();
    }

    @Override
    public void finish() {
        // Runs before super.finish so every exit that goes through finish hands the temp cache
        // directory used by share to FileDeleter.delete.
        FileDeleter.delete(new File(AppConfig.tempCacheDir));
        super.finish();
    }

    /**
     * Left empty so this theme hook applies nothing here.
     */
    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(R.layout.activity_group_qrcode);
        ButterKnife.bind(this);
        setSlideBack();
        ((Toolbar) findViewById(R.id.tool_bar)).setContentInsetsAbsolute(0, 0);

        // Any extra may be missing and come back null; initView skips the avatar and QR loads on
        // null, and setText with a null name or description shows empty text.
        groupAvatar = getIntent().getStringExtra("group_avatar");
        groupName = getIntent().getStringExtra("group_name");
        groupDesc = getIntent().getStringExtra("group_desc");
        qrCodeUrl = getIntent().getStringExtra("qrcode_url");

        // Extras are read first because initView uses them.
        initView();
    }

    public final void initView() {
        qrCodeImage = findViewById(R.id.sdv_qrcode);
        qrCodeLayout = findViewById(R.id.rl_qr_code);
        if (groupAvatar != null) {
            ImageLoadUtil.INSTANCE.loadImage(ivGroup, Uri.parse(groupAvatar));
        }
        if (qrCodeUrl != null) {
            // The grey colour shows both while loading and on failure, so a failed load looks like
            // a placeholder while qrCodeLoaded stays false.
            Glide.with(qrCodeImage).load(Uri.parse(qrCodeUrl)).placeholder(R.color.color_grey_no_image).error(R.color.color_grey_no_image).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false lets Glide put the error drawable into the view.
                    return false;
                }
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false after setting the flag still lets Glide display the
                    // drawable.
                    qrCodeLoaded = true;
                    return false;
                }
            }).into(qrCodeImage);
        }
        tvGroupName.setText(groupName);
        tvGroupDesc.setText(groupDesc);
        tvSave.setOnClickListener(this);
        tvShare.setOnClickListener(this);
    }

    /**
     * Captures qrCodeLayout as it looks at call time, writes it at quality 100 to path and returns
     * that same path; the visibility changes are made and undone within this one synchronous call.
     */
    public final String saveQrCodeImage(String path) {
        // Render the card with the greeting shown and the buttons hidden
        tvHello.setVisibility(View.VISIBLE);
        rlButton.setVisibility(View.INVISIBLE);
        // Draws the layout into a cached bitmap using the visibility just set, which
        // getDrawingCache then returns.
        qrCodeLayout.buildDrawingCache();
        BitmapUtils.saveBitmapToFile(qrCodeLayout.getDrawingCache(), new File(path), 100, false);
        // Restores the on-screen state after the capture.
        tvHello.setVisibility(View.INVISIBLE);
        rlButton.setVisibility(View.VISIBLE);
        return path;
    }

    @Override
    public void onBackPressed() {
        // Routes back press through finish so the temp cache cleanup runs.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                if (qrCodeLoaded) {
                    // The name is "QR_CODE" plus the current time in milliseconds, so repeated
                    // saves get distinct names in imagesDir.
                    String path = AppConfig.imagesDir + "QR_CODE" + System.currentTimeMillis() + ".jpg";
                    // The directory is created before the bitmap is written into it.
                    FileDeleter.makeDirs(AppConfig.imagesDir);
                    saveQrCodeImage(path);
                    // The render above finishes first; FileSaveHelper then gets the written path
                    // and reports through onSuccess or onError.
                    FileSaveHelper.saveImage(path, new FileSaveHelper.SaveCallback() {
                        @Override
                        public void onSuccess(String path) {
                            // Recording the path lets a later share reuse this file instead of
                            // rendering again.
                            savedPath = path;
                            Snackbar.make(qrCodeLayout, "保存成功", Snackbar.LENGTH_LONG)
                                    .setAction("查看", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Opens the path handed to onSuccess, not the local
                                            // one written above.
                                            ActivityNavigator.openImageFile(mContext, path);
                                        }
                                    })
                                    .show();
                        }

                        @Override
                        public void onError(String message) {
                            showToast(message);
                        }
                    });

                } else {
                    // Shown whenever qrCodeLoaded is false, whether the load is still pending or
                    // failed.
                    Snackbar.make(qrCodeLayout, "二维码加载中~", Snackbar.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_share:
                if (qrCodeLoaded) {
                    // An earlier successful save or share already produced a file, so that file is
                    // shared directly.
                    if (!StringUtils2.isEmpty(savedPath)) {
                        Uri uri = FileUriHelper.getUriForFile(mContext, savedPath);
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        // The read grant lets the receiving app open the URI built by
                        // FileUriHelper.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent = Intent.createChooser(shareIntent, "分享群二维码");
                        startActivity(shareIntent);
                    } else {
                        // No file yet: render into the temp cache directory, which finish later
                        // clears, and share once FileSaveHelper succeeds.
                        FileDeleter.makeDirs(AppConfig.tempCacheDir);
                        String path = AppConfig.tempCacheDir + "QR_CODE" + System.currentTimeMillis() + ".jpg";
                        saveQrCodeImage(path);
                        FileSaveHelper.saveImage(path, new FileSaveHelper.SaveCallback() {
                            @Override
                            public void onSuccess(String path) {
                                // Stored so the next share skips rendering.
                                savedPath = path;
                                Uri uri = FileUriHelper.getUriForFile(mContext, path);
                                Intent shareIntent = new Intent();
                                shareIntent.setAction(Intent.ACTION_SEND);
                                shareIntent.setType("image/*");
                                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                shareIntent = Intent.createChooser(shareIntent, "分享群二维码");
                                startActivity(shareIntent);
                            }
                            @Override
                            public void onError(String message) {
                                showToast(message);
                            }
                        });
                    }
                } else {
                    Snackbar.make(qrCodeLayout, "二维码加载中~", Snackbar.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where no cache bitmap exists; when one does, recycle
        // frees it.
        if (qrCodeLayout.getDrawingCache() != null) {
            qrCodeLayout.getDrawingCache().recycle();
        }
    }
}
