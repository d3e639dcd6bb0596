/*
 * Builds a module header row in code: a bold title that fills the spare width, and a grey "more"
 * label that stays hidden until a link is given. Both setConfig overloads end in the RequestParams
 * one, which stores the params, sets the title and shows the label with a click that opens the
 * link.
 */
package com.quadalio.module.commonview.moduletopview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadalio.module.base.ModuleContentAdapter;

import a8.ModuleHeaderConfig;
import app.params.RequestParams;

/**
 * 模块顶部的标题行：左边标题，右边“更多”（有跳转链接时显示，点击打开链接）。
 */
public class ClassicModuleTopView extends LinearLayout {

    private final TextView titleView;
    private final TextView moreView;
    private RequestParams config;

    public ClassicModuleTopView(Context context) {
        this(context, null);
    }

    public ClassicModuleTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicModuleTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12dp is turned into pixels for this screen; at density 2 that gives 24px left and right
        // and 12px top and bottom.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, padding / 2, padding, padding / 2);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(Color.parseColor("#222222"));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        // A width of 0 with weight 1 gives the title all the width left after the label's own
        // width.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        moreView = new TextView(context);
        moreView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        moreView.setTextColor(Color.parseColor("#999999"));
        moreView.setVisibility(GONE);
        addView(moreView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCenterTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * 标题、“更多”文字（token）和它的链接（url）取自请求参数。
     */
    public void setConfig(RequestParams params) {
        // The params are stored before the null check, so null clears getConfig but leaves the
        // title and label as they were.
        this.config = params;
        if (params == null) {
            return;
        }
        titleView.setText(params.getTitle());
        // The lambda keeps this url, so a click opens the link of this call.
        final String url = params.getUrl();
        if (TextUtils.isEmpty(url)) {
            moreView.setVisibility(GONE);
            // The earlier config's click is dropped, so a hidden label keeps no old link.
            moreView.setOnClickListener(null);
        } else {
            moreView.setVisibility(VISIBLE);
            // An empty token falls back to the default label.
            moreView.setText(TextUtils.isEmpty(params.getToken()) ? "更多" : params.getToken());
            moreView.setOnClickListener(v -> ModuleContentAdapter.openLink(v.getContext(), url));
        }
    }

    /**
     * 同上，标题、“更多”文字和它的链接取自模块头配置。
     */
    public void setConfig(ModuleHeaderConfig headerConfig) {
        if (headerConfig == null) {
            return;
        }
        // When hasMore is false the url is null, so the other overload hides the label and the
        // more text is not shown.
        setConfig(new RequestParams.Builder()
                .setTitle(headerConfig.getTitle())
                .setUrl(headerConfig.hasMore() ? headerConfig.getMoreDirect() : null)
                .setToken(headerConfig.getMoreText())
                .build());
    }

    public RequestParams getConfig() {
        return config;
    }
}
