/*
 * Renders one entry of the bottom bar in one of two forms, plus a badge shared by both. The input
 * form shows hint text and an optional pen icon; the normal form shows an icon with an optional
 * caption. initView inflates the layout and caches the child views. bindData picks the form and
 * fills it from EveryButtonData. updateLayoutParams is called after the button has been added to a
 * LinearLayout and sets margins and weight for the input form, or a fixed width for the normal
 * one. Both methods receive count, position and data from the caller, but only bindData stores
 * them.
 */
package com.ixtavik.forum.wedgit.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.EveryButtonData;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;
import com.qianfanyun.qfui.rlayout.RTextView;
import app.util2.DisplayUtils;
import com.wangjing.utilslibrary.StringUtils2;

import image2.ImageLoader;
import image2.ImageOptions;

public class EveryButton extends LinearLayout {
    public EveryButtonData data;
    public int position;
    public Context context;
    public RelativeLayout rootLayout;
    public RelativeLayout normalButton;
    public RImageView iconView;
    public ImageView badgeIcon;
    public RTextView badgeText;
    public ImageView penIcon;
    public TextView hintText;
    public LinearLayout editContent;
    public RRelativeLayout inputLayout;
    public TextView messageText;

    public EveryButton(Context context) {
        super(context);
        this.initView(context);
    }

    public EveryButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public EveryButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }

    /**
     * 初始化页面
     */
    public final void initView(Context context) {
        this.context = context;
        // Inflates with this view as the parent, so each findViewById below searches the freshly
        // inflated children.
        View inflate = inflate(context, R.layout.every_button_item, this);
        this.iconView = inflate.findViewById(R.id.iv_icon);
        this.badgeIcon = inflate.findViewById(R.id.iv_badge);
        this.badgeText = inflate.findViewById(R.id.tv_budge);
        this.normalButton = inflate.findViewById(R.id.rl_normal_button);
        this.penIcon = inflate.findViewById(R.id.iv_pen);
        this.hintText = inflate.findViewById(R.id.tv_hint_text);
        this.editContent = inflate.findViewById(R.id.ll_ed_content);
        this.inputLayout = inflate.findViewById(R.id.rl_input);
        this.rootLayout = inflate.findViewById(R.id.root);
        this.messageText = inflate.findViewById(R.id.tv_message);
    }


    /**
     * 根据数据建立按钮
     */
    public void bindData(int number, int position, EveryButtonData data) {
        this.data = data;
        this.position = position;
        if (data.isInput()) {
            normalButton.setVisibility(GONE);
            inputLayout.setVisibility(VISIBLE);
            hintText.setText(data.msg);
            if (data.isNeedPen()) {
                penIcon.setVisibility(VISIBLE);
            } else {
                penIcon.setVisibility(GONE);
            }
        } else {

            normalButton.setVisibility(VISIBLE);
            inputLayout.setVisibility(GONE);

            // An icon resource of -1 selects the URL path through icon_url. Both paths use
            // color_f2f2f2 as the placeholder and error image and center-crop the result.
            if (data.getIconResource() != -1) {
                ImageLoader.INSTANCE.loadResIdWithOptions(iconView, data.getIconResource(), ImageOptions.Companion.placeholderResBuilder(R.color.color_f2f2f2).errorRes(R.color.color_f2f2f2).centerCrop().build());

            } else {
                ImageLoader.INSTANCE.loadUrlWithOptions(iconView, data.icon_url, ImageOptions.Companion.placeholderResBuilder(R.color.color_f2f2f2).errorRes(R.color.color_f2f2f2).centerCrop().build());

            }
            // An empty caption hides the text view instead of leaving a blank line under the icon.
            if (StringUtils2.isEmpty(data.msg)) {
                messageText.setVisibility(GONE);
            } else {
                messageText.setVisibility(VISIBLE);
                messageText.setText(data.msg);
            }

        }
        // The badge is hidden when empty or exactly "0". Any other text, such as "11", is shown as
        // given.
        if (StringUtils2.isEmpty(data.badge) || "0".equals(data.badge)) {
            badgeText.setVisibility(GONE);
        } else {
            badgeText.setVisibility(VISIBLE);
            badgeText.setText(data.badge);
        }
    }

    /**
     * 居中文本内容
     */
    public final void centerEditContent() {
        // Sets the content to wrap its size and centers it horizontally in its RelativeLayout
        // parent. The cast throws ClassCastException if that parent type changes in the layout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) editContent.getLayoutParams();
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        editContent.setLayoutParams(layoutParams);
    }

    /**
     * 根据数据调整按钮的位置和外观
     */
    public void updateLayoutParams(int number, int position, EveryButtonData data) {
        // Casts to LinearLayout params, so the button must already be a child of a LinearLayout
        // when this runs.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
        if (data.isInput()) {
            layoutParams.leftMargin = DisplayUtils.dp2px(context, 13);
            layoutParams.rightMargin = DisplayUtils.dp2px(context, 13);
            // Centers the input content when it is the only button, or when it is the first of
            // two. For example, count 2 with position 0 centers, while position 1 or a count of 3
            // does not. With weight 1 and 13dp side margins, input buttons take up the remaining
            // width.
            if (number == 1) {
                centerEditContent();
            } else if (number == 2 && position == 0) {
                centerEditContent();
            }
            layoutParams.weight = 1;
        } else {
            // Normal buttons get a fixed 50dp width, converted to pixels for the current display.
            layoutParams.width = DisplayUtils.dp2px(getContext(), 50);
        }
        setLayoutParams(layoutParams);


    }
}
