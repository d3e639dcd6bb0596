/*
 * Shows a dialog with an optional title, optional content and up to three tappable option rows,
 * all filled by one routine. setContents hides each part whose text is null or empty and shows the
 * rest, then calls show. The shorter show methods pass empty strings for the parts they leave out.
 * Callers attach the option handlers through the three setters, either before or after showing.
 */
package app.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wangjing.base.R;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.StringUtils2;

/**
 * 自定义标题的弹框
 */

public class CustomTitleDialog extends Dialog {
    public TextView titleText;
    public TextView contentText;
    public TextView itemOneText;
    public TextView itemTwoText;
    public TextView itemThreeText;
    public Context context;

    /**
     * Uses the shared DialogTheme style.
     */
    public CustomTitleDialog(@NonNull Context context) {
        this(context, R.style.DialogTheme);
    }

    public CustomTitleDialog(@NonNull Context context, int themeId) {
        super(context, themeId);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        setContentView(R.layout.layout_custom_item_title_dialog);
        titleText = findViewById(R.id.tv_title);
        contentText = findViewById(R.id.tv_content);
        itemOneText = findViewById(R.id.tv_item_one);
        itemTwoText = findViewById(R.id.tv_item_two);
        itemThreeText = findViewById(R.id.tv_item_three);
    }

    public void setItemOneListener(View.OnClickListener onClickListener) {
        itemOneText.setOnClickListener(onClickListener);
    }

    public void setItemThreeListener(View.OnClickListener onClickListener) {
        itemThreeText.setOnClickListener(onClickListener);
    }

    public void setItemTwoListener(View.OnClickListener onClickListener) {
        itemTwoText.setOnClickListener(onClickListener);
    }

    public TextView getItemOneText() {
        return itemOneText;
    }

    public void showContentAndItemOne(String content, String oneItem) {
        setContents("", content, oneItem, "", "");
    }

    public void showContentWithTwoItems(String content, String itemOne, String itemTwo) {
        setContents("", content, itemOne, itemTwo, "");
    }

    public void showWithTitle(String title, String content, String itemOne, String itemTwo) {
        setContents(title, content, itemOne, itemTwo, "");
    }

    /**
     * Whatever combination is passed, the last visible option gets the rounded-corner background
     * and options above it get the plain one, and the method always ends by showing the dialog.
     */
    public void setContents(String title, String content, String itemOneContent, String itemTwoContent, String itemThreeContent) {
        //title设置
        if (StringUtils2.isEmpty(title)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(title);
            titleText.setVisibility(View.VISIBLE);
            // The cast requires contentText's parent to be a LinearLayout. The 32/20/32/17 dp
            // margins (left, top, right, bottom) are set only when a title shows, and nothing
            // resets them on a later call without a title.
            ViewGroup.MarginLayoutParams marginLayoutParams = (LinearLayout.LayoutParams) contentText.getLayoutParams();
            marginLayoutParams.setMargins(DensityUtil.dip2px(context, 32.0F),
                    DensityUtil.dip2px(context, 20.0F), DensityUtil.dip2px(context, 32.0F),
                    DensityUtil.dip2px(context, 17.0F));
            contentText.setLayoutParams(marginLayoutParams);
        }

        //content设置
        if (StringUtils2.isEmpty(content)) {
            contentText.setVisibility(View.GONE);
        } else {
            contentText.setText(content);
            contentText.setVisibility(View.VISIBLE);
        }

        //选项设置
        if (StringUtils2.isEmpty(itemOneContent)) {
            itemOneText.setVisibility(View.GONE);
        } else {
            itemOneText.setText(itemOneContent);
            itemOneText.setVisibility(View.VISIBLE);
            // Example: options ("Copy", "Delete", "") give item one the plain background and item
            // two the corner one, and item three is hidden.
            if (StringUtils2.isEmpty(itemTwoContent) && StringUtils2.isEmpty(itemThreeContent)) {
                itemOneText.setBackgroundResource(R.drawable.selector_bg_grey_transparent_corner);
            } else {
                itemOneText.setBackgroundResource(R.drawable.selector_bg_grey_transparent);
            }
        }

        if (StringUtils2.isEmpty(itemTwoContent)) {
            itemTwoText.setVisibility(View.GONE);
        } else {
            itemTwoText.setText(itemTwoContent);
            itemTwoText.setVisibility(View.VISIBLE);
            // Item two is last only when item three is empty.
            if (StringUtils2.isEmpty(itemThreeContent)) {
                itemTwoText.setBackgroundResource(R.drawable.selector_bg_grey_transparent_corner);
            } else {
                itemTwoText.setBackgroundResource(R.drawable.selector_bg_grey_transparent);
            }
        }

        if (StringUtils2.isEmpty(itemThreeContent)) {
            itemThreeText.setVisibility(View.GONE);
        } else {
            itemThreeText.setText(itemThreeContent);
            itemThreeText.setVisibility(View.VISIBLE);
            // When item three is shown it is always last, so it always gets the corner background.
            itemThreeText.setBackgroundResource(R.drawable.selector_bg_grey_transparent_corner);
        }

        show();
    }
}
