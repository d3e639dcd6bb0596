/*
 * Renders a user's tag row into a flow container inflated from item_level: each visible group can
 * add a prefix badge and a text badge, and an icon may follow. initViews runs from both
 * constructors, inflating the layout, caching the container and precomputing the pixel sizes that
 * bindTags reads later. bindTags clears the container on every call, so binding again replaces the
 * old tags and a null entity leaves the row empty. Colors arrive as strings on the entity and fall
 * back to white text or the color_bbbbbb background when they are empty or cannot be parsed.
 */
package com.ixtavik.forum.wedgit.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.my.UserTagEntity;
import com.qianfanyun.base.wedgit.ClassifyLinearLayout;
import com.wangjing.utilslibrary.DensityUtil;

public class NewUserLevelLayout extends RelativeLayout {
    public Context context;
    public LayoutInflater inflater;
    public View rootView;
    public ClassifyLinearLayout levelContainer;
    /**
     * The pixel sizes below are computed once in initViews from dp values through
     * DensityUtil.dp2px and reused for every badge that bindTags builds.
     */
    public int cornerRadius;
    public int joinIconMargin;
    public int horizontalPadding;
    public int itemSpacing;
    public int largeSpacing;

    public NewUserLevelLayout(Context context) {
        super(context);
        initViews(context);
    }

    public NewUserLevelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Inflating with a null parent drops the root layout params from item_level, so addView gives
     * the inflated view RelativeLayout's default wrap-content params. This must run before
     * bindTags, which dereferences levelContainer.
     */
    public final void initViews(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.item_level, null);
        levelContainer = rootView.findViewById(R.id.ll_root);
        addView(rootView);

        cornerRadius = DensityUtil.dp2px(this.context, 2f);
        joinIconMargin = DensityUtil.dp2px(this.context, 3f);
        horizontalPadding = DensityUtil.dp2px(this.context, 4f);
        itemSpacing = DensityUtil.dp2px(this.context, 6f);
        largeSpacing = DensityUtil.dp2px(this.context, 7f);
    }

    /**
     * Binds with ellipsizing enabled; call bindTags directly to turn it off.
     */
    public void setTags(UserTagEntity dataBean) {
        bindTags(dataBean, true);
    }

    /**
     * 绑定用户标签
     */
    public void bindTags(UserTagEntity dataBean, boolean isEclipse) {
        int defaultBgColor;
        // The container is cleared before the null check, so rebinding with null removes the old
        // tags instead of leaving stale ones.
        levelContainer.setEllipsizeEnd(isEclipse);
        levelContainer.removeAllViews();

        if (dataBean == null) {
            return;
        }

        if (dataBean.getGroups() != null) {
            for (int i = 0; i < dataBean.getGroups().size(); i++) {
                UserTagEntity.GroupsBean groupsBean = dataBean.getGroups().get(i);
                // Only groups whose show flag equals 1 produce views; any other value skips the
                // whole group, prefix included.
                if (groupsBean.getShow() == 1) {
                    if (!TextUtils.isEmpty(groupsBean.getPre_text())) {
                        TextView textView = new TextView(context);
                        textView.setGravity(Gravity.CENTER);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
                        // A malformed or empty text color falls back to white.
                        try {
                            textView.setTextColor(!TextUtils.isEmpty(groupsBean.getPre_color()) ? android.graphics.Color.parseColor(groupsBean.getPre_color()) : Color.WHITE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            textView.setTextColor(Color.WHITE);
                        }
                        textView.setMaxLines(1);
                        try {
                            // Color.parseColor throws IllegalArgumentException for an unrecognized
                            // string, which lands in the catch and uses the color_bbbbbb resource,
                            // the same result as an empty field.
                            defaultBgColor = !TextUtils.isEmpty(groupsBean.getPre_bgcolor()) ? android.graphics.Color.parseColor(groupsBean.getPre_bgcolor()) : getResources().getColor(R.color.color_bbbbbb);
                        } catch (Exception e) {
                            e.printStackTrace();
                            defaultBgColor = getResources().getColor(R.color.color_bbbbbb);
                        }
                        // 前缀标签只保留左侧圆角
                        android.graphics.drawable.GradientDrawable gradientDrawable = new android.graphics.drawable.GradientDrawable();
                        // Radii come in x/y pairs for top-left, top-right, bottom-right and
                        // bottom-left, so only the first and last pairs get cornerRadius.
                        gradientDrawable.setCornerRadii(new float[]{(float) cornerRadius, (float) cornerRadius, 0.0f, 0.0f, 0.0f, 0.0f, (float) cornerRadius, (float) cornerRadius});
                        gradientDrawable.setColor(defaultBgColor);
                        textView.setBackground(gradientDrawable);
                        levelContainer.addView(textView);
                        textView.setPadding(horizontalPadding, 1, horizontalPadding, 1);
                        textView.setText(groupsBean.getPre_text());
                    }

                    if (!TextUtils.isEmpty(groupsBean.getText())) {
                        TextView textView2 = new TextView(context);
                        textView2.setGravity(Gravity.CENTER);
                        textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
                        try {
                            textView2.setTextColor(!TextUtils.isEmpty(groupsBean.getColor()) ? android.graphics.Color.parseColor(groupsBean.getColor()) : Color.WHITE);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                            textView2.setTextColor(Color.WHITE);
                        }
                        textView2.setMaxLines(1);
                        try {
                            defaultBgColor = !TextUtils.isEmpty(groupsBean.getBgcolor()) ? android.graphics.Color.parseColor(groupsBean.getBgcolor()) : getResources().getColor(R.color.color_bbbbbb);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            defaultBgColor = getResources().getColor(R.color.color_bbbbbb);
                        }
                        android.graphics.drawable.GradientDrawable gradientDrawable2 = new android.graphics.drawable.GradientDrawable();
                        gradientDrawable2.setCornerRadius(cornerRadius);
                        gradientDrawable2.setColor(defaultBgColor);
                        textView2.setBackground(gradientDrawable2);

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Without a prefix, the first group (i == 0) starts flush and later groups
                        // get itemSpacing. With a prefix, a -2 px margin pulls the badge 2 px over
                        // the prefix so the two join without a gap. The test uses the group index,
                        // so if group 0 is hidden or has no text, the first visible badge at i = 1
                        // still gets itemSpacing.
                        if (TextUtils.isEmpty(groupsBean.getPre_text())) {
                            if (i == 0) {
                                params.leftMargin = 0;
                            } else {
                                params.leftMargin = itemSpacing;
                            }
                        } else {
                            params.leftMargin = -2;
                        }

                        levelContainer.addView(textView2, params);
                        textView2.setPadding(horizontalPadding, 1, horizontalPadding, 1);
                        textView2.setText(groupsBean.getText());
                    }
                }
            }
        }

        // After all groups, an is_join_meet value of 1 appends a 13 dp square icon spaced
        // joinIconMargin from the last tag. The icon is added even when no group produced a view.
        if (dataBean.getIs_join_meet() == 1) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(R.mipmap.ic_lelvel_friend);
            LinearLayout.LayoutParams joinParams = new LinearLayout.LayoutParams(
                    DensityUtil.dp2px(this.context, 13f), DensityUtil.dp2px(this.context, 13f));
            joinParams.leftMargin = joinIconMargin;
            levelContainer.addView(imageView, joinParams);
        }
    }
}
