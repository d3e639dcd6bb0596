/*
 * Two-button consent dialog built on TwoButtonDialog. Its body text carries links that call
 * ActivityNavigator.openPrivacyPolicy and openServiceProvision. The constructor styles the shared
 * layout and builds the styled text once. showAgreement then passes that text, the title and two
 * button labels to the base class. Because privacyText is built during construction, showAgreement
 * can be called at any point afterwards.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.share.dialog.TwoButtonDialog;
import com.ixtavik.forum.R;
import com.ixtavik.forum.util.ActivityNavigator;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.SpanUtils;
import app.settings.AppConfig;

public class PrivacyAgreementDialog extends TwoButtonDialog {

    public Context ownerContext;
    public SpannableStringBuilder privacyText;

    public PrivacyAgreementDialog(Context host) {
        super(host, R.style.DialogTheme);
        ownerContext = host;
        initAgreementViews();
    }

    /**
     * 构建文案
     */
    public final void buildPrivacyText(TextView textView) {
        // Each ClickableSpan is set right after the segment it makes tappable. Both draw in
        // #4C9EE8 without underline and open the matching page. The remaining segments stay plain,
        // and the built text is kept in privacyText for showAgreement.
        privacyText = SpanUtils.with(textView)
                .append(ownerContext.getString(R.string.base_function_dialog_content_if_not_allow))
                .append(ownerContext.getString(R.string.base_function_dialog_content_privacy))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        ActivityNavigator.openPrivacyPolicy(ownerContext);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#4C9EE8"));
                        ds.setUnderlineText(false);
                    }
                })
                .append(ownerContext.getString(R.string.base_function_dialog_content_and))
                .append(ownerContext.getString(R.string.base_function_dialog_content_service))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        ActivityNavigator.openServiceProvision(ownerContext);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#4C9EE8"));
                        ds.setUnderlineText(false);
                    }
                })
                .append("")
                .append(ownerContext.getString(R.string.base_function_dialog_content_we_not_provide) + ownerContext.getString(R.string.app_name) + ownerContext.getString(R.string.base_function_dialog_content_choose_mode))
                .append("")
                .create();
    }

    public final void initAgreementViews() {
        // Scrolling, outside taps and Back are all disabled, so neither an outside tap nor Back
        // dismisses the dialog.
        setScrollable(false);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        TextView contentTextView = getContentView();
        contentTextView.setGravity(Gravity.START);
        // A transparent highlight keeps tapped links from flashing a background colour.
        contentTextView.setHighlightColor(Color.TRANSPARENT);
        View layout = getLayout();
        // The cast requires the base layout's parent to be a FrameLayout. Width is 82.6% of the
        // screen, e.g. 1080 px gives 892 px.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.width = (int) (DensityUtil.getScreenWidth(ownerContext) * 0.826);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(layoutParams);
        // Line spacing and padding are raw pixels, not dp, so they look smaller on denser screens.
        contentTextView.setLineSpacing(21, 1);
        contentTextView.setPadding(23, 19, 27, 21);
        // The content height is capped at the screen height minus 200dp.
        contentTextView.setMaxHeight(ownerContext.getResources().getDisplayMetrics().heightPixels - DensityUtil.dp2px(ownerContext, 200f));
        getCancelButton().setTextColor(ownerContext.getResources().getColor(R.color.color_999999));
        applyButtonColor();
        // The text is built last, after the content view has its final styling.
        buildPrivacyText(contentTextView);
    }

    public void showAgreement() {
        showTitleContentAndTwoButtons(ownerContext.getString(R.string.base_function_dialog_title), privacyText, ownerContext.getString(R.string.base_function_dialog_allow), ownerContext.getString(R.string.base_function_dialog_use_base));
    }

    /**
     * Recolours only the OK button; the cancel button is greyed separately in initAgreementViews.
     */
    public final void applyButtonColor() {
        getOkButton().setTextColor(ownerContext.getResources().getColor(R.color.color_4c9ee8));
    }
}
