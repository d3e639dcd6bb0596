/*
 * Bottom sheet shown on a long press of an image, offering save, share, QR decoding and, for
 * sticker images, collecting the sticker or sending it to chat. showForImage is the entry point.
 * It records the URL that every action reads, and for sticker URLs asks the server whether the
 * sticker is already collected. It then shows the sheet, downloads the image on an IO thread and
 * decodes any QR code there, and on the main thread stores the file and updates the decode row.
 * Saving goes through a storage-permission check and a progress dialog; share, decode and chat
 * actions dismiss the sheet and hand off to helpers or new activities.
 */
package com.ixtavik.forum.wedgit.dialog;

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
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import api.ExpressionService;
import app.share.dialog.ProgressDialogFactory;
import http.HttpCallback;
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
import com.qianfanyun.base.util.PermissionUtils;
import com.qianfanyun.base.util.ShareHelper;
import com.qianfanyun.base.wedgit.dialog.permission.StoragePermissionDialog;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionCollectionState;
import com.bumptech.glide.Glide;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.UrlUtils;
import app.image.BitmapUtils2;
import app.image.ImageInfo;
import clicks.NoDoubleClickListener;
import net.ApiClient;
import qrcode.QrCodeDecoder;
import app.setting.SettingManager;

import io.reactivex.BackpressureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import com.google.zxing.client.result.ResultParser;

import retrofit2.Call;

public class LongClickDialog extends Dialog {

    public static final int REQUEST_CODE_SAVE = 110;
    public static final int REQUEST_CODE_SHARE = 111;
    public static final int REQUEST_CODE_DECODE = 112;
    /**
     * Context the dialog was built with; show() checks it before displaying, and toasts, launched
     * activities and ShareHelper all use it.
     */
    public Context hostContext;
    public TextView saveText, shareText;
    public View divider;
    public TextView decodeText;
    public LinearLayout expressionLayout;
    public TextView cancelText;
    public TextView sendToFriendText, addToExpressionText;
    public ProgressDialog progressDialog;
    public ShareHelper shareHelper;
    /**
     * Share defaults that setShareInfo overwrites only with non-empty values; ShareHelper reads
     * all three when it is first built.
     */
    public String entityId = "0";

    public String shareTitle = "分享图片";

    /**
     * Unlike the two strings above, setShareInfo always overwrites this one.
     */
    public int shareType = 2;

    public LongClickDialog(Context context, int themeResId) {
        super(context, themeResId);
        hostContext = context;
        initViews();
    }

    public LongClickDialog(Context context) {
        this(context, R.style.quick_option_dialog);
    }

    /**
     * Derives a sample size from bounds already in options (for example from a bounds-only
     * decode). It uses the height ratio for landscape images and the width ratio otherwise. For
     * 4000x3000 with a 1000x1000 request, width > height, so the result is round(3000/1000) = 3.
     * An image within both limits stays at 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int sampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            if (width > height) {
                sampleSize = Math.round((float) height / (float) reqHeight);
            } else {
                sampleSize = Math.round((float) width / (float) reqWidth);
            }
        }

        return sampleSize;
    }

    /**
     * Allocates a 4:2:0-sized buffer of width*height*3/2 bytes, e.g. 24 for a 4x4 bitmap. It fills
     * only the first width*height bytes, one luma byte per pixel in row order, and the rest stay
     * zero.
     */
    public byte[] bitmapToYuv420(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int size = width * height;
        int[] argb = new int[size];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] yuv = new byte[size * 3 / 2];
        int y, u, v;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int index = j * width + i;
                // Masking with 0xffffff drops alpha. The low byte is read as b and the third byte
                // as r.
                int a = argb[index] & 0xffffff;
                int r = ((a >> 16) & 0xff);
                int g = ((a >> 8) & 0xff);
                int b = (a & 0xff);
                // Integer BT.601 luma in the 16–235 studio range: white (255,255,255) gives
                // (220*255+128)>>8 = 219, plus 16 = 235, and black gives 16.
                y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                y = y < 16 ? 16 : (y > 255 ? 255 : y);
                // 只写入Y分量
                yuv[j * width + i] = (byte) y;
            }
        }

        return yuv;

    }

    //从文件解析二维码
    public Result decodeQrCode(final String imgPath) {
        // An empty path, or a file BitmapFactory cannot read, yields null rather than an
        // exception.
        if (StringUtils2.isEmpty(imgPath)) {
            return null;
        }
        Result result;
        Hashtable<DecodeHintType, String> hints = new Hashtable<DecodeHintType, String>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Pixels are needed for scanning, so this is a full decode, not a bounds-only one.
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);
        if (bitmap == null) {
            return null;
        }
        // 宽和高都小于1080时按短边放大
        float scale = 1.0f;
        // The zero checks guard the divisions. Because the division is between ints, scale is a
        // whole number. A 500x800 image gives 1080/500 = 2 and becomes 1000x1600, while a 700x900
        // image gives 1080/700 = 1 and keeps its size.
        if (bitmap.getWidth() != 0 && bitmap.getHeight() != 0) {
            if (bitmap.getWidth() < 1080 && bitmap.getHeight() < 1080) {
                if (bitmap.getWidth() < bitmap.getHeight()) {
                    scale = 1080 / bitmap.getWidth();
                } else {
                    scale = 1080 / bitmap.getHeight();
                }
            }
        }
        // scaleBitmap runs even at scale 1.0; the decoder's Result, or null, is returned to the
        // caller.
        Bitmap newBitmap = scaleBitmap(bitmap, scale);
        if (newBitmap != null) {
            result = QrCodeDecoder.decode(newBitmap);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Called from the constructor, so every view field is bound before showForImage or
     * updateDecodeOption use them. Save, cancel and share are wired here; the decode and sticker
     * rows get their listeners later, in showDecodeOption and showForImage.
     */
    public final void initViews() {
        setContentView(R.layout.long_click_dialog);
        saveText = findViewById(R.id.tv_save);
        shareText = findViewById(R.id.tv_share);
        divider = findViewById(R.id.divier);
        decodeText = findViewById(R.id.tv_decode);
        cancelText = findViewById(R.id.tv_cancel);
        sendToFriendText = findViewById(R.id.tv_send_to_friend);
        addToExpressionText = findViewById(R.id.tv_add_to_expression);
        expressionLayout = findViewById(R.id.ll_expression);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the permission check, so the progress or permission
                // dialog appears on its own.
                dismiss();
                // With permission already granted, the image at imageUrl is saved at once. Either
                // callback toasts the outcome and closes the progress dialog opened just before.
                if (PermissionUtils.hasStoragePermission(hostContext)) {
                    showSavingProgress();
                    FileSaveHelper.saveImage(imageUrl, new FileSaveHelper.SaveCallback() {
                        @Override
                        public void onError(String msg) {
                            Toast.makeText(hostContext, msg, Toast.LENGTH_SHORT).show();
                            dismissProgress();
                        }

                        @Override
                        public void onSuccess(String msg) {
                            Toast.makeText(hostContext, "图片保存成功", Toast.LENGTH_SHORT).show();
                            dismissProgress();
                        }
                    });
                } else {
                    // Without permission, an explanation dialog comes first; only its confirm
                    // button triggers the real permission request from the top activity.
                    StoragePermissionDialog storagePermissionDialog = new StoragePermissionDialog(hostContext);
                    storagePermissionDialog.show();
                    storagePermissionDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            storagePermissionDialog.dismiss();
                        }
                    });
                    storagePermissionDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            storagePermissionDialog.dismiss();
                            app.storage.PermissionSettingsHelper.with(ActivityStack.getTopActivity())
                                    .permission(permission.Permission.Group.STORAGE)
                                    .request(new permissions.OnPermissionCallback() {
                                        @Override
                                        public void onDenied(List<String> permissions, boolean all) {
                                            // When the callback's flag is true, the app's
                                            // permission settings are opened; otherwise a toast
                                            // says the step cannot continue.
                                            if (all) {
                                                PermissionUtils.openPermissionSettings(hostContext, 1);
                                            } else {
                                                Toast.makeText(getContext(), "没有权限将无法进行下一步操作", Toast.LENGTH_LONG).show();
                                            }
                                        }

                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // Saving starts only when the flag is true; otherwise
                                            // the same toast as a denial is shown.
                                            if (all) {
                                                showSavingProgress();
                                                FileSaveHelper.saveImage(imageUrl, new FileSaveHelper.SaveCallback() {
                                                    @Override
                                                    public void onError(String msg) {
                                                        Toast.makeText(hostContext, msg, Toast.LENGTH_SHORT).show();
                                                        dismissProgress();
                                                    }

                                                    @Override
                                                    public void onSuccess(String msg) {
                                                        Toast.makeText(hostContext, "图片保存成功", Toast.LENGTH_SHORT).show();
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
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built on first tap and then reused, so the entityId, title, type and URL at that
                // moment stay in effect for later shares from this dialog.
                if (shareHelper == null) {
                    shareHelper = new ShareHelper(hostContext, entityId, shareTitle, imageUrl, "", imageUrl, shareType, 2, null, null);
                }
                // A URL containing "gif" but not "base64" is shared as a GIF, e.g. ".../a.gif";
                // any URL containing "base64" is shared as a still image.
                if (!imageUrl.contains("base64") && imageUrl.contains("gif")) {
                    shareHelper.shareGif();
                } else {
                    shareHelper.shareImage();
                }
                dismiss();
            }
        });

        // Full screen width, content height, anchored to the screen bottom.
        getWindow().setLayout(DensityUtil.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void show() {
        // Showing is skipped silently unless the host context is an Activity that is not
        // finishing, so a dialog built on a non-Activity context never appears.
        Activity activity = null;
        if (hostContext instanceof Activity) {
            activity = (Activity) hostContext;
        }
        if (activity != null && !activity.isFinishing()) {
            super.show();

        }
    }

    /**
     * Closes the dialog most recently created by showSavingProgress; does nothing if none was
     * created.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Resolved once, when the class is initialized.
     */
    public static final String dcimDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    /**
     * imageUrl is set by showForImage and read by every action; imageFile is the downloaded copy,
     * set only when the background download emits.
     */
    public String imageUrl;
    public File imageFile;
    public Bitmap previewBitmap;

    public void setPreviewBitmap(Bitmap previewBitmap) {
        this.previewBitmap = previewBitmap;
    }

    public Result decodeResult;

    /**
     * Decodes synchronously on the caller's thread; imageFile must already be set, or getPath()
     * throws.
     */
    public final void updateDecodeOption() {
        decodeResult = decodeQrCode(imageFile.getPath());
        showDecodeOption();
    }

    /**
     * Shows the decode row and its divider only when decodeResult is non-null, and hides both
     * otherwise.
     */
    private void showDecodeOption() {
        if (decodeResult != null) {
            decodeText.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
            decodeText.setVisibility(View.GONE);
        }
        // The listener reads the field when tapped, so it acts on whatever decodeResult holds at
        // that moment.
        decodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleDecodeResult(decodeResult);
                dismiss();
            }
        });
    }

    public void setShareInfo(String entityId, String shareTitle, int shareType) {
        if (!TextUtils.isEmpty(entityId)) {
            this.entityId = entityId;
        }
        if (!TextUtils.isEmpty(shareTitle)) {
            this.shareTitle = shareTitle;
        }
        this.shareType = shareType;
    }

    /**
     * Expects a non-null result; the only caller is the decode row, which is shown only when
     * decodeResult is non-null.
     */
    public final void handleDecodeResult(Result result) {
        Bundle bundle = new Bundle();
        // The parsed result's text becomes the target URL and is also placed in the bundle for the
        // web view.
        String url = ResultParser.parseResult(result).toString();
        bundle.putString("url", url);
        // A share-host group link opens the join-group confirmation screen; every other decoded
        // text goes to SystemWebviewActivity through AppLinkRouter.
        if (url.contains(SettingManager.getInstance().getShareHost() + "/wap/group/index?gid")) {
            Map<String, String> map = UrlUtils.INSTANCE.getQueryParams(url);
            // gid stays 0 when the query has no gid or its value is not an integer: "gid=42" gives
            // 42, "gid=abc" gives 0.
            int gid = 0;
            for (String key : map.keySet()) {
                if (key.equals("gid")) {
                    String value = map.get(key);
                    try {
                        gid = Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
            Intent intent = new Intent(hostContext, JoinGroupConfirmActivity.class);
            intent.putExtra("gid", gid);
            hostContext.startActivity(intent);
        } else {
            AppLinkRouter.startActivityWithLogin(hostContext, SystemWebviewActivity.class, bundle, false);
        }
    }

    public void showForImage(String imageUrl) {
        this.imageUrl = imageUrl;
        // Only URLs containing "bigface" get the sticker row and its listeners; the server is
        // asked whether the sticker is already collected.
        if (imageUrl.contains("bigface")) {
            ApiClient.getInstance()
                    .create(ExpressionService.class)
                    .getExpressionCollectionState(this.imageUrl)
                    .enqueue(new HttpCallback<BaseEntity<ExpressionCollectionState>>() {
                        @Override
                        public void onSuc(BaseEntity<ExpressionCollectionState> result) {
                            new ArrayList<>();
                            // Status 0 reveals the row and any other status hides it. Null data,
                            // failures and other returns leave visibility unchanged.
                            if (result.getData() != null) {
                                if (result.getData().getStatus() == 0) {
                                    expressionLayout.setVisibility(View.VISIBLE);
                                } else {
                                    expressionLayout.setVisibility(View.GONE);
                                }
                            }
                        }


                        @Override
                        public void onFail(Call<BaseEntity<ExpressionCollectionState>> call, Throwable ex, int method) {

                        }

                        @Override
                        public void onOtherRet(BaseEntity<ExpressionCollectionState> ret, int method) {

                        }

                        @Override
                        public void onAfter() {

                        }

                    });

            addToExpressionText.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // The image URL itself is sent as the expression id.
                    collectExpression(LongClickDialog.this.imageUrl);
                }
            });

            sendToFriendText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The image URL is the only non-empty string in the share entity sent to chat.
                    ShareEntity shareEntity = new ShareEntity("", "", "", "", LongClickDialog.this.imageUrl, 0, 2, "");
                    AtMentionUtils.sendToChat(hostContext, shareEntity);
                    dismiss();
                }
            });
        } else {
            // Other images never show the sticker row, and its listeners are not attached.
            expressionLayout.setVisibility(View.GONE);
        }
        // The sheet appears before the download finishes; the decode row is updated only once a
        // file arrives.
        show();
        // subscribeOn runs the download and decode on an IO thread. observeOn delivers onNext on
        // the Android main thread, where views may be touched. decodeResult is written before the
        // file is emitted, so showDecodeOption sees the new value.
        io.reactivex.Flowable.create(new io.reactivex.FlowableOnSubscribe<File>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<File> e) throws Exception {
                try {
                    // Integer.MIN_VALUE for both sizes is Glide's original-size marker, and get()
                    // blocks this IO thread until the file is available.
                    File file = Glide.with(ActivityStack.getTopActivity()).asFile().load(LongClickDialog.this.imageUrl).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                    decodeResult = decodeQrCode(file.getPath());
                    e.onNext(file);
                } catch (ExecutionException ex) {
                    ex.printStackTrace();
                    e.onComplete();
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                    e.onComplete();
                }
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new org.reactivestreams.Subscriber<File>() {
                    @Override
                    public void onSubscribe(org.reactivestreams.Subscription s) {
                        // Requesting Integer.MAX_VALUE lifts demand limits; the source emits at
                        // most one file.
                        s.request(Integer.MAX_VALUE);
                    }

                    @Override
                    public void onNext(File file) {
                        // This runs on the thread chosen by d4. QR decoding has already run in the
                        // background; the view updates that follow run here.
                        imageFile = file;
                        // The image size is only logged; nothing else uses it.
                        ImageInfo imageInfo = BitmapUtils2.getImageInfo(imageFile.getAbsolutePath());
                        LogUtil.d("imageSize--width" + imageInfo.width);
                        LogUtil.d("imageSize--height" + imageInfo.height);
                        showDecodeOption();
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
     * Posts the id to the collect endpoint; only success shows a toast, and failures are silent.
     */
    public final void collectExpression(String expressionId) {
        ApiClient.getInstance()
                .create(ExpressionService.class)
                .collectExpression(expressionId)
                .enqueue(new HttpCallback<BaseEntity<EveryBigSmileExpression>>() {
                    @Override
                    public void onSuc(BaseEntity<EveryBigSmileExpression> result) {
                        Toast.makeText(hostContext, "收藏成功", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onFail(Call<BaseEntity<EveryBigSmileExpression>> call, Throwable ex, int method) {

                    }

                    @Override
                    public void onOtherRet(BaseEntity<EveryBigSmileExpression> ret, int method) {

                    }

                    @Override
                    public void onAfter() {

                    }

                });
    }

    public void showSavingProgress() {
        // A new progress dialog is created on the top activity for each save, replacing the
        // reference dismissProgress closes.
        progressDialog = ProgressDialogFactory.create(ActivityStack.getTopActivity());
        progressDialog.setMessage("保存中...");
        progressDialog.show();
    }

    /**
     * Scales the whole bitmap by the same ratio on both axes with filtering, so ratio 2 turns
     * 500x800 into 1000x1600.
     */
    public static Bitmap scaleBitmap(Bitmap origin, float ratio) {
        Matrix m = new Matrix();
        m.postScale(ratio, ratio);
        return Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), m, true);
    }
}
