/*
 * Shows a full-screen-style ad image with a close button and an ad label, which cannot be closed
 * by tapping outside. The constructor stores the image's pixel size first, because initViews uses
 * it to size the image view to fit the screen. bindAd then loads the picture, picks which of two
 * ad tags is visible from the entity's fields, and shows the dialog. Callers reach the image and
 * close button through the getters to attach their own handlers.
 */
package app.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.settings.AppConfig;
import com.qianfanyun.base.entity.QfAdEntity;
import com.qianfanyun.base.wedgit.SmartAdTag;
import com.wangjing.base.R;
import com.wangjing.utilslibrary.StringUtils2;
import image2.ImageLoader;
import image2.ImageOptions;

/**
 * 全局广告弹框
 */

public class GlobalAdDialog extends Dialog {
    public ImageView closeButton;
    public ImageView adImage;
    public SmartAdTag smartAdTag;
    public TextView adTagText;
    public Context context;
    public int imageWidth;
    public int imageHeight;

    /**
     * width and height must be set before initViews runs, because the sizing code below reads
     * them.
     */
    public GlobalAdDialog(Context context,int width,int height) {
        super(context, R.style.DialogTheme);
        imageWidth = width;
        imageHeight = height;
        this.context = context;
        initViews();
    }

    public ImageView getAdImage() {
        return adImage;
    }

    public ImageView getCloseButton() {
        return closeButton;
    }

    public final void initViews() {
        setContentView(R.layout.dialog_global_ad);
        setCanceledOnTouchOutside(false);//点击Dialog外部区域不关闭Dialog
        closeButton = findViewById(R.id.btn_close);
        adImage = findViewById(R.id.sdv_image);
        adTagText = findViewById(R.id.tv_ad_tag);
        smartAdTag = findViewById(R.id.smart_ad_tag);
        try {
            // A zero width gives an infinite or NaN ratio instead of an exception; either way the
            // else branch runs and the width comes out as 0.
            float imageRatio = imageHeight * 1.0f / imageWidth;
            int screenWidth = AppConfig.SCREEN_WIDTH_PX;
            int screenHeight = AppConfig.SCREEN_HEIGHT_PX;
            int maxWidth = (int) (screenWidth / 1.36f);
            // The integer division runs first: a 1920 px tall screen gives 1920 / 3 = 640, times 2
            // = 1280.
            int maxHeight = screenHeight / 3 * 2;
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) adImage.getLayoutParams();
            int finalWidth;
            int finalHeight;
            // Images relatively wider than the screen are fitted to maxWidth, the others to
            // maxHeight. Example on a 1080x1920 screen: a 600x800 image (ratio 1.33 < 1.78) gets
            // width 794 and height 1058; a 600x1200 image (ratio 2.0) gets height 1280 and width
            // 640.
            if (imageRatio < screenHeight * 1.0f / screenWidth) {
                finalWidth = maxWidth;
                finalHeight = (int) (finalWidth * imageRatio);

            } else {
                finalHeight = maxHeight;
                finalWidth = (int) (finalHeight / imageRatio);

            }
            lp.height = finalHeight;
            lp.width = finalWidth;
            adImage.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * entity must not be null. An empty URL skips loading and leaves the image view as it was.
     */
    public void bindAd(String adUrl, QfAdEntity entity) {

        if(!StringUtils2.isEmpty(adUrl)){
            ImageLoader.INSTANCE.loadUrlWithOptions(adImage,adUrl,
                    ImageOptions.Companion.emptyBuilder()
                            .errorRes(R.color.color_c3c3c3)
                            .placeholderRes(R.color.color_c3c3c3)
                            .crossFade(true).build());
        }

        // Content type 1 uses the SmartAdTag with its close icon hidden, and any other type uses
        // the plain text label. In both branches show_ad == 1 decides whether the chosen tag is
        // visible, and the other tag is always hidden.
        if (entity.getAdContentType() == 1) {
            adTagText.setVisibility(View.GONE);
            if (entity.getShow_ad() == 1) {
                smartAdTag.setVisibility(View.VISIBLE);
            } else {
                smartAdTag.setVisibility(View.GONE);
            }
            smartAdTag.bindTagText(entity.getTag_text(), null);
            smartAdTag.setCloseVisibility(View.GONE);

        } else {
            smartAdTag.setVisibility(View.GONE);
            if (entity.getShow_ad() == 1) {
                adTagText.setVisibility(View.VISIBLE);
            } else {
                adTagText.setVisibility(View.GONE);
            }
            adTagText.setText("广告");
        }

        show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }
}
