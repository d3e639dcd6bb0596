/*
 * show must run first: it stores the ShareEntity and data that initViews then reads, and initViews
 * writes the share type and red-packet status straight onto that entity, so it cannot be null
 * there. initViews takes the page screenshot and then builds the share row. The adapter reaches
 * the poster only through savePoster, either through its image path provider or through message 16
 * on the handler.
 */
package com.ixtavik.forum.wedgit.specialtopic;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtavik.forum.R;
import com.ixtavik.forum.databinding.FragmentDialogSpecialTopicShareBinding;
import com.qianfanyun.base.base.dialog.BaseDialogFragment;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.FileSaveHelper;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.wedgit.share.ShareDialogAdapter;

import java.io.File;

import app.image.BitmapUtils;
import app.settings.AppConfig;

/**
 * 专题的海报分享弹窗：海报（专题的分享图和专题页的一截）截成图片，经分享平台列表分享或保存；取消关闭。
 */
public class SpecialTopicSharePostDialog extends BaseDialogFragment {

    public FragmentDialogSpecialTopicShareBinding binding;
    public ShareEntity shareEntity;
    public ModuleDataEntity.DataEntity data;
    public ShareDialogAdapter shareAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_dialog_special_topic_share;
    }

    @Override
    public void initViews() {
        binding = FragmentDialogSpecialTopicShareBinding.bind(rootView);
        binding.rlLoading.setVisibility(View.GONE);
        // Running here, while the dialog's views are being built, the screenshot shows the
        // activity's decor view as it stands when the dialog opens.
        drawPoster();
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.rvSharePlat.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The handler runs on the main looper, so savePoster, which draws views, is reached on the
        // UI thread.
        shareAdapter = new ShareDialogAdapter(getContext(), new Handler(getContext().getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // 16 只要求保存图片，其余为分享完成
                if (msg.what == 16) {
                    FileSaveHelper.saveImage(savePoster(), null);
                } else {
                    dismiss();
                }
                return false;
            }
        }));
        binding.rvSharePlat.setAdapter(shareAdapter);
        // Both values are written onto the caller's own ShareEntity object before setShareData
        // hands it to the adapter.
        shareEntity.setShareType(2);
        shareEntity.setRedPacketStatus(0);
        shareAdapter.setShareData(shareEntity, null, true, false, true);
        shareAdapter.loadChannels();
        shareAdapter.setShowChannels(true);
        // Each call renders and writes a fresh PNG, so every share made through the adapter
        // produces its own file.
        shareAdapter.setImagePathProvider(new ShareDialogAdapter.ImagePathProvider() {
            @Override
            public String getImagePath() {
                return savePoster();
            }
        });
    }

    /**
     * 海报：专题的分享图在上，下面是打开海报时专题页的一截（截自弹窗后面的页面）。
     */
    public final void drawPoster() {
        if (shareEntity != null && !TextUtils.isEmpty(shareEntity.getImageUrl())) {
            ImageLoadUtil.loadImageUrl(binding.ivImage, shareEntity.getImageUrl());
        } else {
            binding.ivImage.setVisibility(View.GONE);
        }
        if (getActivity() != null) {
            View page = getActivity().getWindow().getDecorView();
            // Before the decor view is laid out its size is 0, and Bitmap.createBitmap rejects a
            // zero width or height, so no screenshot is taken then and ivSpecial stays empty.
            if (page.getWidth() > 0 && page.getHeight() > 0) {
                Bitmap shot = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                page.draw(new Canvas(shot));
                binding.ivSpecial.setBitmap(shot);
            }
        }
    }

    /**
     * 把海报（分享图和专题页的一截）截图存到缓存目录，返回文件路径。
     */
    public String savePoster() {
        // Math.max(1, …) keeps the bitmap at least 1×1, since createBitmap throws on a zero size
        // when the poster has not been laid out yet.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, binding.flPosterLoading.getWidth()), Math.max(1, binding.flPosterLoading.getHeight()), Bitmap.Config.ARGB_8888);
        binding.flPosterLoading.draw(new Canvas(bitmap));
        // The same bitmap is also handed to the adapter's poster holder before the file is
        // written.
        shareAdapter.getPosterHolder().setPosterBitmap(bitmap);
        // Files go under the poster folder of tempCacheDir, named by the current time in
        // milliseconds.
        String imagePath = AppConfig.tempCacheDir + "poster" + File.separator + System.currentTimeMillis() + ".png";
        return BitmapUtils.saveBitmapToFile(bitmap, new File(imagePath), 100, false);
    }

    public void show(FragmentActivity activity, ShareEntity shareEntity, ModuleDataEntity.DataEntity data) {
        this.shareEntity = shareEntity;
        this.data = data;
        super.show(activity.getSupportFragmentManager(), "special_topic_poster");
    }
}
