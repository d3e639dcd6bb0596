/*
 * Shows what a share code points to: an image, a title, the sender's name and a button that routes
 * to the target. bindEntity takes the result wrapped in BaseEntity and bindShareWord takes the
 * plain CheckShareWordEntity; both fill the same views in the same way, attach the jump and close
 * handlers, and then show the dialog. Tapping outside does not close it.
 */
package app.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.router.Router;
import com.qianfanyun.base.entity.BaseEntity;
import com.ixtavik.forum.entity.CheckShareWordEntity;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.wangjing.base.R;
import image2.ImageLoader;
import image2.ImageOptions;

/**
 * 关于分享口令的弹框
 */

public class ShareWordDialog extends Dialog {
    /**
     * Used both to route the jump intent and to start its activity.
     */
    public Context context;
    public RImageView contentImage;
    public TextView contentText;
    public TextView fromText;
    public Button jumpButton;
    public ImageView closeButton;

    public ShareWordDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        setContentView(R.layout.dialog_share_word);
        setCanceledOnTouchOutside(false);
        contentImage = findViewById(R.id.riv_content);
        contentText = findViewById(R.id.tv_content);
        fromText = findViewById(R.id.tv_from);
        jumpButton = findViewById(R.id.btn_jump);
        closeButton = findViewById(R.id.imv_close);
    }

    public void bindEntity(BaseEntity<CheckShareWordEntity.DataBean> entity) {

        // With a null entity or null data, nothing is filled and no listeners are attached, yet
        // show() below still runs.
        if (entity != null && entity.getData() != null) {

            final CheckShareWordEntity.DataBean dataBean = entity.getData();

            // Appending "" turns a null image value into the text "null" rather than passing null
            // to the loader. The options ask for a 300x300 center crop, with one color resource
            // used for both placeholder and error.
            ImageLoader.INSTANCE.loadUrlWithOptions(contentImage, dataBean.getImage() + "",
                    ImageOptions.Companion.placeholderResBuilder(R.color.color_c3c3c3)
                            .errorRes(R.color.color_c3c3c3)
                            .centerCrop()
                            .override(300, 300).build());

            contentText.setText(dataBean.getTitle());

            // With no sender name the line is cleared, so text from an earlier bind does not stay
            // on screen.
            if (!TextUtils.isEmpty(dataBean.getFrom_username())) {
                // The resource string is a format pattern that takes the sender name as its
                // argument.
                fromText.setText(String.format(context.getString(R.string.laizixxxdeshouling), dataBean.getFrom_username()));
            } else {
                fromText.setText("");
            }

            // Each bind replaces the listener, which captures this call's dataBean.
            jumpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routes to the link target and then closes. If Router returns null, the
                    // dialog only closes.
                    Intent intent = Router.getIntentWithBundle(context, dataBean.getDirect(), null);
                    if (intent != null) {
                        context.startActivity(intent);
                    }
                    dismiss();
                }
            });

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

        }

        show();
    }

    /**
     * Same steps as bindEntity for an unwrapped entity; only the order of the image-option builder
     * calls differs.
     */
    public void bindShareWord(CheckShareWordEntity entity) {

        if (entity != null && entity.getData() != null) {

            final CheckShareWordEntity.DataBean dataBean = entity.getData();

            ImageLoader.INSTANCE.loadUrlWithOptions(contentImage, dataBean.getImage() + "",
                    ImageOptions.Companion.placeholderResBuilder(R.color.color_c3c3c3)
                            .errorRes(R.color.color_c3c3c3)
                            .override(300, 300)
                            .centerCrop().build());

            contentText.setText(dataBean.getTitle());

            if (!TextUtils.isEmpty(dataBean.getFrom_username())) {
                fromText.setText(String.format(context.getString(R.string.laizixxxdeshouling), dataBean.getFrom_username()));
            } else {
                fromText.setText("");
            }

            jumpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = Router.getIntentWithBundle(context, dataBean.getDirect(), null);
                    if (intent != null) {
                        context.startActivity(intent);
                    }
                    dismiss();
                }
            });

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

        }

        show();

    }

}
