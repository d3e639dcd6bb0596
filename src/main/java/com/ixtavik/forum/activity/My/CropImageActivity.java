/*
 * Shows the image at the path extra in a clip view. On confirm, it saves the clipped part to
 * AppConfig.zxingImagePath and returns RESULT_OK; the caller reads the saved file itself.
 */
package com.ixtavik.forum.activity.My;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixtavik.forum.R;
import com.ixtavik.forum.databinding.ActivityCropImageBinding;

import com.ixtavik.forum.base.BaseActivity;

import java.io.File;

import app.image.BitmapUtils;
import app.settings.AppConfig;
import bitmap.BitmapUtil;

/**
 * 裁剪图片页面：扫一扫从相册选的图认不出二维码时，框出二维码所在的部分，
 * 裁好的图存到 AppConfig.zxingImagePath，返回 RESULT_OK 由扫码页再识别一次。
 */
public class CropImageActivity extends BaseActivity {

    private ActivityCropImageBinding binding;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityCropImageBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        setSlideBack();
        Bitmap bitmap = BitmapUtil.load(getIntent().getStringExtra("path"));
        // If the image cannot be loaded, the screen closes at once and no button is wired.
        if (bitmap == null) {
            showToast(getString(R.string.crop_image_load_failed));
            finish();
            return;
        }
        binding.clipImageLayout.setImageBitmap(bitmap);
        binding.rlFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clipped bitmap is written to the fixed path at quality 100.
                String path = BitmapUtils.saveBitmapToFile(binding.clipImageLayout.clip(), new File(AppConfig.zxingImagePath), 100, true);
                // An empty path means saving failed, and the screen stays open so the user can try
                // again.
                if (TextUtils.isEmpty(path)) {
                    showToast(getString(R.string.crop_image_failed));
                    return;
                }
                // Closing with the finish button sets no result, so the caller receives
                // RESULT_CANCELED.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }
}
