/*
 * Shows a full-screen dialog fragment with an image preview and a horizontal row of share targets.
 * showShare stores the host activity, a local image path and a ShareEntity, then shows the
 * fragment. Once the view exists, initViews binds the layout, wires both dismiss clicks, builds a
 * main-looper Handler for the adapter, loads the image and calls prepareShareData.
 * prepareShareData points the entity's image URL at the local path, decodes a bitmap and hands
 * both to the adapter. Messages the adapter sends back through the handler either save that image
 * or close the dialog.
 */
package com.ixtavik.forum.wedgit.cropscreenshare;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtavik.forum.R;
import com.ixtavik.forum.databinding.FragmentDialogCropShareBinding;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.base.dialog.BaseDialogFragment;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.FileSaveHelper;
import com.qianfanyun.base.wedgit.share.ShareDialogAdapter;
import com.wangjing.utilslibrary.StringUtils2;

import bitmap.BitmapUtil;
import image2.ImageLoader;
import clicks.NoDoubleClickListener;

/**
 * 图片截屏分享对话框
 * 显示全屏图片并提供分享功能
 */
public class CropScreenShareDialog extends BaseDialogFragment {

    // 视图绑定
    public FragmentDialogCropShareBinding binding;

    // 业务数据
    public BaseActivity activity;
    /**
     * Set by showShare before the fragment is shown. initViews reads it for the preview, and
     * prepareShareData reads it for the decoded bitmap and the shared image URL.
     */
    public String imagePath;
    /**
     * Must be non-null by the time initViews runs, because prepareShareData writes into it without
     * a check. Afterwards its image URL equals imagePath.
     */
    public ShareEntity shareEntity;

    // 状态管理
    public boolean loaded;

    // 适配器
    public ShareDialogAdapter adapter;

    public int defaultColor = 12329250;

    // 常量定义
    private static final int SAVE_SCREENSHOT_MSG = 16;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_crop_share;
    }

    @Override
    public void initViews() {
        binding = FragmentDialogCropShareBinding.bind(rootView);

        // 设置点击监听器
        binding.cancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dismissDialog();
            }
        });

        binding.llOut.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dismissDialog();
            }
        });

        // 配置RecyclerView
        binding.rvSharePlat.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Runs on the main looper, so the adapter's messages can show toasts and dismiss the
        // fragment. what 16 saves the image, and every other what value closes the dialog. Any new
        // action the adapter sends needs its own case here, or it will simply dismiss. Within this
        // class, saveImage is reached only from this handler.
        Handler shareHandler = new Handler(getContext().getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message message) {
                switch (message.what) {
                    case SAVE_SCREENSHOT_MSG:
                        // 保存图片
                        saveImage();
                        break;
                    default:
                        // 关闭对话框
                        dismiss();
                        break;
                }
                return false;
            }
        });
        // The adapter must exist before prepareShareData runs, because that method configures it.
        // The order of the last lines of initViews depends on this.
        adapter = new ShareDialogAdapter(getContext(), shareHandler);
        binding.rvSharePlat.setAdapter(adapter);

        // 在设置完适配器后再加载图片和准备分享数据
        ImageLoader.INSTANCE.loadUrl(binding.ivCropImage, imagePath);
        prepareShareData();
    }

    @Override
    public void initData() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the poster dialog theme in place of the base fragment's dialog. setupWindow then
        // stretches it to match the parent in both directions.
        return new Dialog(getContext(), R.style.PosterDialogTheme);
    }

    @Override
    public void setupWindow(Dialog dialog) {
        // 设置满屏显示
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void refreshData() {
    }

    /**
     * 关闭对话框
     */
    public void dismissDialog() {
        dismiss();
    }

    /**
     * 保存分享的图片
     */
    public final void saveImage() {
        // 使用shareEntity中的图片URL进行保存
        if (!StringUtils2.isEmpty(shareEntity.getImageUrl())) {
            // Saves from shareEntity's image URL, which prepareShareData has set to imagePath, so
            // this is the same path as the preview. An empty URL does nothing. The outcome is
            // reported only by a short toast.
            FileSaveHelper.saveImage(shareEntity.getImageUrl(), new FileSaveHelper.SaveCallback() {
                @Override public void onError(String msg) {
                    Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                }

                @Override public void onSuccess(String msg) {
                    Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 显示分享对话框
     */
    public void showShare(BaseActivity activity, String imagePath, ShareEntity shareEntity) {
        this.activity = activity;
        this.imagePath = imagePath;
        this.shareEntity = shareEntity;
        // The three fields are assigned before show because initViews reads all of them once the
        // view is created. The fragment is added under the tag "post".
        this.show(activity.getSupportFragmentManager(), "post");
    }

    /**
     * 准备分享数据
     */
    public void prepareShareData() {
        // 获取本地图片用于分享
        Bitmap bitmap = BitmapUtil.decodeFile(imagePath, 1024, 1024);

        // 配置分享信息
        shareEntity.setImageUrl(imagePath);
        // Overwrites any share type and red-packet status the caller set. The adapter therefore
        // always sees the values fixed here.
        shareEntity.setShareType(2);
        shareEntity.setRedPacketStatus(0);

        // 传递shareEntity和bitmap
        adapter.setShareData(shareEntity, bitmap, true, false, true);
        adapter.initItems();
        adapter.setShowSaveImage(true);
    }

}
