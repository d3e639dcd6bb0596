/*
 * Horizontal row of small coloured labels built from a list of arbitrary objects. setTags reads
 * each object's text and colour by calling public getters by reflection and skips objects that
 * have no text. It hides the whole row when nothing is added. The other entry points (the
 * UserTagEntity overload, bindTags and setUserTags) turn their input into a list and end in
 * setTags(List).
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qianfanyun.base.entity.my.UserTagEntity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户名旁的一排标签（等级、认证、会员等）：每个标签一个小圆角文字块，颜色取标签自带的颜色（没有时用主题橙色）。
 * 标签对象的文字依次取 getName / getTitle / getText / getLabel，颜色取 getColor / getBg_color。
 */
public class UserLevelLayout extends LinearLayout {

    public UserLevelLayout(Context context) {
        this(context, null);
    }

    public UserLevelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserLevelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Tries the getters in order and returns the first non-empty result. Missing getters and
     * thrown exceptions are swallowed, and the next getter is tried. A null tag yields an empty
     * string.
     */
    private static String read(Object tag, String... getters) {
        if (tag == null) {
            return "";
        }
        if (tag instanceof CharSequence) {
            // A plain string is used only when reading text (the first getter is getName) and
            // never as a colour, so string tags get the default colour.
            return getters.length > 0 && "getName".equals(getters[0]) ? tag.toString() : "";
        }
        for (String getter : getters) {
            try {
                Method method = tag.getClass().getMethod(getter);
                Object value = method.invoke(tag);
                if (value != null && !TextUtils.isEmpty(value.toString())) {
                    return value.toString();
                }
            } catch (Exception ignored) {
            }
        }
        return "";
    }

    /**
     * 按标签列表重建。
     */
    public void setTags(List<?> tags) {
        // Old labels are removed first, so each call replaces the row instead of appending to it.
        removeAllViews();
        if (tags == null || tags.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        float density = getResources().getDisplayMetrics().density;
        for (Object tag : tags) {
            String text = read(tag, "getName", "getTitle", "getText", "getLabel");
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            int color = Color.parseColor("#FF7A3D");
            // Colour getters are tried in order; an empty result keeps the default orange.
            String colorText = read(tag, "getColor", "getBg_color", "getBackground_color");
            if (!TextUtils.isEmpty(colorText)) {
                try {
                    // A string that Color.parseColor rejects keeps the default colour.
                    color = Color.parseColor(colorText);
                } catch (IllegalArgumentException ignored) {
                }
            }
            TextView view = new TextView(getContext());
            view.setText(text);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            view.setTextColor(Color.WHITE);
            view.setSingleLine(true);
            view.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
            GradientDrawable background = new GradientDrawable();
            background.setColor(color);
            background.setCornerRadius(3 * density);
            view.setBackground(background);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (15 * density));
            // The margin depends on the views actually added, so a skipped tag leaves no leading
            // gap.
            params.leftMargin = getChildCount() == 0 ? 0 : (int) (4 * density);
            addView(view, params);
        }
        // Every tag may have been skipped for lack of text, so the row is hidden again when none
        // was added.
        if (getChildCount() == 0) {
            setVisibility(GONE);
        }
    }

    /**
     * 用户标签实体：显示其中 show 为 1 的组。
     */
    public void setTags(UserTagEntity tags) {
        List<UserTagEntity.GroupsBean> shown = new ArrayList<>();
        if (tags != null && tags.getGroups() != null) {
            for (UserTagEntity.GroupsBean group : tags.getGroups()) {
                // Only groups whose show equals 1 are passed on. Null groups are dropped, and a
                // null entity gives an empty list, which hides the row.
                if (group != null && group.getShow() == 1) {
                    shown.add(group);
                }
            }
        }
        setTags(shown);
    }

    public void setUserTags(Object tags) {
        // Same as bindTags.
        bindTags(tags);
    }

    /**
     * 一个标签组（或标签列表）。
     */
    public void bindTags(Object tags) {
        // A List goes straight to setTags, and a UserTagEntity is filtered by show. Any other
        // non-null object becomes a one-element list, and null gives an empty list.
        if (tags instanceof List) {
            setTags((List<?>) tags);
        } else if (tags instanceof UserTagEntity) {
            setTags((UserTagEntity) tags);
        } else {
            List<Object> list = new ArrayList<>();
            if (tags != null) {
                list.add(tags);
            }
            setTags(list);
        }
    }
}
