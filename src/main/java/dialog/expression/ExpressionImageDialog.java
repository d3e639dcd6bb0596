/*
 * Bottom-anchored long-press menu for an image that can save it to storage, share it, add it to
 * the user's expressions through a network call, or be cancelled. imagePath is set only by
 * saveImage, which also shows the menu and fetches the image file through Glide in the background
 * into imageFile. Every button handler reads that shared imagePath. The class also holds helpers
 * that decode a QR code from a file path, compute a luma byte array, work out a bitmap sample
 * size, and route a decoded QR result either to a group-join screen or to a web view.
 */
package dialog.expression;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.image.BitmapUtils2;
import app.image.ImageInfo;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import com.bumptech.glide.Glide;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.JoinGroupConfirmActivity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.AtMentionUtils;
import com.qianfanyun.base.util.FileSaveHelper;
import com.qianfanyun.base.util.StoragePermissionUtil;
import com.qianfanyun.base.util.WindowUtils;
import com.qianfanyun.base.wedgit.dialog.permission.StoragePermissionDialog;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.UrlParamUtils;

import app.share.dialog.ProgressDialogFactory;

import io.reactivex.BackpressureStrategy;

import java.io.File;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import com.google.zxing.client.result.ResultParser;

import qrcode.QrCodeDecoder;

import permission.Permission;
import permissions.OnPermissionCallback;
import app.storage.PermissionSettingsHelper;

import app.setting.SettingManager;

import clicks.NoDoubleClickListener;

import net.ApiClient;

import api.ExpressionService;

import http.HttpCallback;

import retrofit2.Call;

/**
 * app长按图片弹出的对话框
 *
 */

public class ExpressionImageDialog extends Dialog {
    public static final int REQUEST_SAVE_IMAGE = 110;
    public static final int REQUEST_SHARE_IMAGE = 111;
    public static final int REQUEST_PERMISSION_IMAGE = 112;
    public Context context;
    /**
     * Stays "0" unless setShareInfo receives a non-empty id.
     */
    public String sourceId = "0";
    public String shareTitle = "分享图片";
    public int shareType = 2;
    public TextView saveView;
    public TextView shareView;
    public TextView cancelView;
    public Result qrResult;
    public WindowUtils loadingHelper;
    /**
     * Resolved once when the class loads, from the public DCIM directory.
     */
    public static final String DCIM_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    public Bitmap bitmap;
    public String imagePath;
    public File imageFile;
    public TextView addToExpressionView;
    public ProgressDialog progressDialog;


    /**
     * Uses the quick_option_dialog style as the default theme.
     */
    public ExpressionImageDialog(Context context) {
        this(context, R.style.quick_option_dialog);
    }

    public ExpressionImageDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Views and listeners are wired in the constructor, so the dialog is fully set up before
        // any setter or saveImage call.
        initViews();
    }


    public final void initViews() {
        setContentView(R.layout.long_click_dialog_expression);
        saveView = findViewById(R.id.tv_save);
        shareView = findViewById(com.ixtavik.forum.R.id.tv_share);
        addToExpressionView = findViewById(R.id.tv_add_to_expression);
        addToExpressionView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Uses imagePath as it stands at click time; it stays null if saveImage never ran.
                addToFavorites(imagePath);
            }
        });
        cancelView = findViewById(com.ixtavik.forum.R.id.tv_cancel);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu closes before the save or permission flow starts, so the progress and
                // permission dialogs are shown over the activity rather than over this menu.
                dismiss();
                if (StoragePermissionUtil.hasPermission(context)) {
                    showSavingProgress();
                    // Both the success and the error callback dismiss the progress dialog, so it
                    // never stays on screen after the save finishes.
                    FileSaveHelper.saveImage(imagePath, new FileSaveHelper.SaveCallback() {
                        @Override
                        public void onSuccess(String msg) {
                            Toast.makeText(context, "图片保存成功", Toast.LENGTH_SHORT).show();
                            dismissProgress();
                        }

                        @Override
                        public void onError(String msg) {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                            dismissProgress();
                        }
                    });
                } else {
                    //弹框
                    final StoragePermissionDialog permissionDialog = new StoragePermissionDialog(context);
                    permissionDialog.show();
                    permissionDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            permissionDialog.dismiss();
                        }
                    });
                    permissionDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            permissionDialog.dismiss();
                            // The request is made against the current top activity, not the stored
                            // context.
                            PermissionSettingsHelper.with(ActivityStack.getTopActivity()).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        StoragePermissionUtil.openPermissionSettings(context, 1);
                                    } else {
                                        Toast.makeText(getContext(), "没有权限将无法进行下一步操作", Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean all) {
                                    // When the whole group is reported in onDenied, the same save
                                    // path as above runs; otherwise a toast says the step can't go
                                    // on.
                                    if (all) {
                                        showSavingProgress();
                                        FileSaveHelper.saveImage(imagePath, new FileSaveHelper.SaveCallback() {
                                            @Override
                                            public void onSuccess(String msg) {
                                                Toast.makeText(context, "图片保存成功", Toast.LENGTH_SHORT).show();
                                                dismissProgress();
                                            }

                                            @Override
                                            public void onError(String msg) {
                                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                                                dismissProgress();
                                            }
                                        });
                                    } else {
                                        Toast.makeText(getContext(), "没有权限将无法进行下一步操作", Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps imagePath in a ShareEntity whose text fields are empty; the menu is
                // dismissed after the share call returns.
                ShareEntity entity = new ShareEntity("", "", "", "", imagePath, 0, 2, "");
                AtMentionUtils.shareImage(context, entity);
                dismiss();
            }
        });
        // The width is the full screen width, the height wraps the content, and gravity pins the
        // window to the bottom edge.
        getWindow().setLayout(DensityUtil.getScreenWidth(getContext()), WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Fills only the first width*height bytes with a luma value per pixel; the remaining half-size
     * block of the array stays zero. For a 4x2 bitmap the array has 12 bytes and bytes 8 to 11 are
     * left as 0.
     */
    public byte[] convertToYuv(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] yuv = new byte[width * height * 3 / 2];
        int y;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                // The alpha byte is masked off; the lowest byte is then read as r and bits 16 to
                // 23 as b.
                int rgb = pixels[j * width + i] & 0x00FFFFFF;
                int r = rgb & 0xFF;
                int g = (rgb >> 8) & 0xFF;
                int b = (rgb >> 16) & 0xFF;
                // 根据R G B 计算 Y 的值
                y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                // Y 的值限制在合理范围内
                y = y < 16 ? 16 : (y > 255 ? 255 : y);
                yuv[j * width + i] = (byte) y;
            }
        }
        return yuv;
    }

    /**
     * Returns null for an empty path, and also when the decoder finds no code.
     */
    public Result decodeQrCode(String path) {
        if (StringUtils2.isEmpty(path)) {
            return null;
        }
        Hashtable<DecodeHintType, String> hints = new Hashtable<DecodeHintType, String>();
        // Hints are built but not passed to QrCodeDecoder.decode below.
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        Result rawResult = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // 宽或高小于 1080 时按较短边放大（整数倍）
        float scale = 1f;
        // The non-zero checks keep the integer divisions below from dividing by zero. If both
        // sides are at least 1080, scale stays 1.
        if (bitmap.getWidth() != 0 && bitmap.getHeight() != 0
                && (bitmap.getWidth() < 1080 || bitmap.getHeight() < 1080)) {
            // Integer division, so the factor is a whole number taken from the shorter side. A
            // 500x800 image gives 1080/500 = 2, a 1200x700 image gives 1080/700 = 1, and a 300x300
            // image gives 3.
            scale = bitmap.getWidth() < bitmap.getHeight() ? 1080 / bitmap.getWidth() : 1080 / bitmap.getHeight();
        }
        // A new bitmap is always created, even when scale is 1.
        Bitmap scaleBitmap = scaleBitmap(bitmap, scale);
        if (scaleBitmap!=null){
            rawResult = QrCodeDecoder.decode(scaleBitmap);
        }
        return rawResult;
    }

    /**
     * Applies the same factor on both axes with bilinear filtering; the origin bitmap is not
     * changed.
     */
    public static Bitmap scaleBitmap(Bitmap origin, float scale) {
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
    }

    /**
     * Reads outWidth and outHeight, so the options should come from a bounds-only decode. The
     * result is 1 when the image already fits the requested size.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // Calculate ratios of height and width to requested height and width
            if (width > height) {
                // In landscape the height ratio is used. A 4000x3000 image with a requested
                // 1000x1000 gives round(3000/1000) = 3. Rounding can also give 1, for example for
                // 1400/1000.
                inSampleSize = Math.round((float) height / reqHeight);
            } else {
                // In portrait or square images the width ratio is used. A 1000x3000 image with a
                // requested 800x800 gives round(1.25) = 1.
                inSampleSize = Math.round((float) width / reqWidth);
            }
        }
        return inSampleSize;
    }

    public final void onPrepare() {

    }

    /**
     * Empty ids or titles keep the previous values, but shareType is always overwritten.
     */
    public void setShareInfo(String sourceId, String shareTitle, int shareType) {
        if (!TextUtils.isEmpty(sourceId))
            this.sourceId = sourceId;
        if (!TextUtils.isEmpty(shareTitle))
            this.shareTitle = shareTitle;
        this.shareType = shareType;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Stores the path that every button uses, then shows the menu at once. The file download runs
     * in parallel, so imageFile is filled in later, on the main thread.
     */
    public void saveImage(String imagePath) {
        this.imagePath = imagePath;
        show();
        Flowable.create(new FlowableOnSubscribe<File>() {
            @Override
            public void subscribe(FlowableEmitter<File> e) throws Exception {
                try {
                    // Integer.MIN_VALUE for both sizes is Glide's original-size marker. get()
                    // blocks, which is why this runs on the io scheduler.
                    File imgFile = Glide.with(ActivityStack.getTopActivity()).asFile().load(ExpressionImageDialog.this.imagePath).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                    e.onNext(imgFile);
                } catch (ExecutionException executionException) {
                    executionException.printStackTrace();
                    e.onComplete();
                } catch (InterruptedException interruptedException) {
                    interruptedException.printStackTrace();
                    e.onComplete();
                }
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // The source emits at most one file, so requesting Integer.MAX_VALUE just
                        // removes any backpressure limit.
                        s.request(Integer.MAX_VALUE);
                    }

                    @Override
                    public void onNext(File imgFile) {
                        imageFile = imgFile;
                        // Reads the dimensions of the cached file only for logging; nothing else
                        // uses imageInfo.
                        ImageInfo imageInfo = BitmapUtils2.getImageInfo(imageFile.getAbsolutePath());
                        LogUtil.d("imageSize--width" + imageInfo.width);
                        LogUtil.d("imageSize--height" + imageInfo.height);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 显示保存进度框
     */
    public void showSavingProgress() {
        // Each call makes a new progress dialog on the top activity and replaces the field, so
        // dismissProgress only closes the latest one.
        progressDialog = ProgressDialogFactory.create(ActivityStack.getTopActivity());
        progressDialog.setMessage("保存中...");
        progressDialog.show();
    }

    /**
     * 取消进度框
     */
    public void dismissProgress() {
        // Does nothing if showSavingProgress never ran.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * 加入表情
     *
     * @param filePath
     */
    public final void addToFavorites(String filePath) {
        // Sends the path as-is to the addExpression endpoint. Only a success shows feedback;
        // failure and other return codes are silently ignored.
        ApiClient.getInstance()
                .create(ExpressionService.class)
                .addExpression(filePath)
                .enqueue(new HttpCallback<BaseEntity<EveryBigSmileExpression>>() {
                    @Override
                    public void onAfter() {
                    }

                    @Override
                    public void onFail(Call<BaseEntity<EveryBigSmileExpression>> call, Throwable t, int tag) {
                    }

                    @Override
                    public void onOtherRet(BaseEntity<EveryBigSmileExpression> entity, int tag) {
                    }

                    @Override
                    public void onSuc(BaseEntity<EveryBigSmileExpression> data) {
                        Toast.makeText(context, "收藏成功", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void show() {
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity != null && !activity.isFinishing()) {
            super.show();
        }
    }

    public final void handleUrlClick(Result Result) {
        Bundle bundle = new Bundle();
        // The decoded QR content is parsed into a typed result, and its string form is used as the
        // URL for both routes.
        String url = ResultParser.parseResult(Result).toString();
        bundle.putString("url", url);
        // Group invite links on the configured share host go to the join screen instead of the web
        // view.
        if (url.contains(SettingManager.getInstance().getShareHost() + "/wap/group/index?gid")) {
            Map<String, String> valueMap = UrlParamUtils.INSTANCE.getUrlParams(url);
            // gid stays 0 when the link has no gid parameter or its value isn't a number, and the
            // join screen is still opened with 0.
            int gid = 0;
            for (String key : valueMap.keySet()) {
                if (key.equals("gid")) {
                    String value = valueMap.get("gid");
                    try {
                        gid = Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
            Intent intent = new Intent(context, JoinGroupConfirmActivity.class);
            intent.putExtra("gid", gid);
            context.startActivity(intent);
            // The early return keeps group links from also opening in the web view.
            return;
        }
        // Any other URL opens in SystemWebviewActivity, with the URL passed in the bundle under
        // "url".
        AppLinkRouter.startActivityWithLogin(context, SystemWebviewActivity.class, bundle, false);
    }
}
