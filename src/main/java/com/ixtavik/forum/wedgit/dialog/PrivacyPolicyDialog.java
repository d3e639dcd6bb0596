/*
 * Builds the privacy prompt from a view binding and fills its content view with text carrying two
 * clickable links that open pages through ActivityNavigator. Back and outside touches cannot
 * cancel the dialog, so only its two buttons close it. The agree button writes a preference flag
 * and sets a static flag before dismissing; the disagree button only dismisses.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixtavik.forum.R;
import com.ixtavik.forum.databinding.DialogPrivacyBinding;
import com.ixtavik.forum.util.ActivityNavigator;

import app.setting.SettingManager;
import prefs.PreferenceHelper;

/**
 * 首次启动的隐私政策确认：点“同意”记下同意（checkIsAgreePrivacyPolicy、SettingManager.loading）后关闭，
 * 点“不同意”直接关闭；启动页在关闭时按是否同意决定继续还是再次询问。
 */
public class PrivacyPolicyDialog extends Dialog {

    /**
     * Kept to resolve the app name and to open the two link targets; it is the context passed to
     * the constructor.
     */
    public final Context ownerContext;
    public final DialogPrivacyBinding binding;

    public PrivacyPolicyDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.ownerContext = context;
        binding = DialogPrivacyBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Spans need the LinkMovementMethod set on the next line; without it, ClickableSpan taps
        // are not delivered.
        binding.conPrivacy.setText(buildText());
        binding.conPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.okPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both flags are written before dismiss, so anything reacting to the dismissal
                // already sees agreement.
                PreferenceHelper.getInstance().putBoolean("checkIsAgreePrivacyPolicy", true);
                SettingManager.loading = true;
                dismiss();
            }
        });
        binding.cancelPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Builds new text on each call; the link actions use ownerContext when tapped.
     */
    public final CharSequence buildText() {
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append("欢迎使用").append(ownerContext.getString(R.string.app_name))
                .append("！我们非常重视您的个人信息和隐私保护。在使用前，请仔细阅读");
        appendLink(text, "《隐私政策》", new Runnable() {
            @Override
            public void run() {
                ActivityNavigator.openPrivacyPolicy(ownerContext);
            }
        });
        text.append("和");
        appendLink(text, "《服务协议》", new Runnable() {
            @Override
            public void run() {
                ActivityNavigator.openServiceProvision(ownerContext);
            }
        });
        text.append("，同意后开始使用。");
        return text;
    }

    public static void appendLink(SpannableStringBuilder text, String label, final Runnable action) {
        // start is read before appending, so the span covers exactly the label. With text length
        // 40 and a 6-character label, the span is [40, 46).
        int start = text.length();
        text.append(label);
        // EXCLUSIVE_EXCLUSIVE keeps text appended later, such as the connector between the two
        // links, outside the link.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                action.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link color and underline, and the two lines after it
                // override both.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#4C9EE8"));
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * The isShowing check means repeated calls show the dialog once.
     */
    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }
}
