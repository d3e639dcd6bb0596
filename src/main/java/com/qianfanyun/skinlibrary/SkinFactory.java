/*
 * A LayoutInflater.Factory2 tied to one Activity that creates each inflated view and then hands it
 * to skin attribute processors. For an AppCompatActivity, creation goes through AppCompat's
 * delegate first; otherwise, or when that gives null, it uses LayoutInflater.createView with the
 * full class name or the three framework package prefixes. When nothing is created it returns null
 * and leaves the view to LayoutInflater. Each created view's attributes are matched by name
 * against the processors, and each match gets a resolved entry name, the shared ConfigProvider and
 * the main colour from ConfigHelper. The processor list is static, built by reflection on first
 * use and shared by every factory.
 */
package com.qianfanyun.skinlibrary;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 布局填充工厂：视图照常创建（AppCompat 活动交给它的 delegate，其余按类名创建），
 * 再把带可换肤属性的视图交给对应的 BaseAttributeProcessor 上色。
 */
public class SkinFactory implements LayoutInflater.Factory2 {

    /** 应用的换肤属性处理器（skin.attribute 包），首次使用时载入 */
    private static final String[] DEFAULT_PROCESSORS = {
            "skin.attribute.PagerStripTextColorProcessor",
            "skin.attribute.PagerStripIndicatorColorProcessor",
            "skin.attribute.CircleIndicatorDrawableProcessor",
            "skin.attribute.CircleIndicatorUnselectedDrawableProcessor",
            "skin.attribute.VariableStateBackgroundColorProcessor",
            "skin.attribute.TabLayoutSelectedTextColorProcessor",
            "skin.attribute.TabLayoutIndicatorColorProcessor",
            "skin.attribute.CommonTabTextSelectColorProcessor",
            "skin.attribute.CommonTabIndicatorColorProcessor",
            "skin.attribute.FilterTabMainColorProcessor",
    };
    /**
     * Tried in this order for unqualified tags, and the first package where the class exists wins.
     */
    private static final String[] PREFIXES = {"android.widget.", "android.view.", "android.webkit."};
    /**
     * Shared by all SkinFactory instances; it is only read or built through the synchronized
     * processors().
     */
    private static List<BaseAttributeProcessor> processors;

    private final Activity activity;

    public SkinFactory(Activity activity) {
        this.activity = activity;
    }

    private static synchronized List<BaseAttributeProcessor> processors() {
        if (processors == null) {
            processors = new ArrayList<>();
            for (String name : DEFAULT_PROCESSORS) {
                try {
                    // A class that is absent, has no no-arg constructor, throws while being built
                    // or is not a BaseAttributeProcessor is skipped. The list can therefore be
                    // shorter than DEFAULT_PROCESSORS, or empty.
                    processors.add((BaseAttributeProcessor) Class.forName(name).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException | ClassCastException ignored) {
                    // 没有这个处理器
                }
            }
        }
        return processors;
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        View view = null;
        if (activity instanceof AppCompatActivity) {
            // AppCompat's delegate can return its own widget variants for framework tags.
            view = ((AppCompatActivity) activity).getDelegate().createView(parent, name, context, attrs);
        }
        // A null from the delegate, or a non-AppCompat activity, falls back to creating the view
        // by class name.
        if (view == null) {
            view = createView(name, context, attrs);
        }
        // Only views made in this method are skinned; a view LayoutInflater builds after a null
        // return is not passed to the processors.
        if (view != null) {
            applySkin(context, view, attrs);
        }
        return view;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

    private View createView(String name, Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        try {
            // A dotted name such as androidx.recyclerview.widget.RecyclerView is already fully
            // qualified, so it gets no prefix.
            if (name.indexOf('.') >= 0) {
                return inflater.createView(name, null, attrs);
            }
            // For a tag such as ImageView, android.widget.ImageView is tried first, and a
            // ClassNotFoundException moves on to android.view and then android.webkit.
            for (String prefix : PREFIXES) {
                try {
                    return inflater.createView(name, prefix, attrs);
                } catch (ClassNotFoundException ignored) {
                    // 试下一个包
                }
            }
        } catch (ClassNotFoundException | RuntimeException ignored) {
            // 交给 LayoutInflater 自己
        }
        // Reached when no prefix found the class or creation threw a RuntimeException.
        return null;
    }

    private void applySkin(Context context, View view, AttributeSet attrs) {
        List<BaseAttributeProcessor> list = processors();
        // With no processors loaded, the scan over the attributes is skipped.
        if (list.isEmpty()) {
            return;
        }
        // Every attribute is checked against every processor, so one attribute can be handled by
        // several processors and one view by several attributes.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String attrName = attrs.getAttributeName(i);
            for (BaseAttributeProcessor processor : list) {
                if (!processor.getAttributeName().equals(attrName)) {
                    continue;
                }
                String value = attrs.getAttributeValue(i);
                String entryName = value;
                // In compiled layouts a resource reference reads as '@' plus a decimal id. The id
                // is parsed and turned into its entry name, so a reference to @color/skin_main
                // gives skin_main.
                if (value != null && value.startsWith("@")) {
                    try {
                        // Text after '@' that is not a number throws NumberFormatException, and an
                        // unknown id throws Resources.NotFoundException. Both are
                        // RuntimeExceptions, so entryName keeps the raw value.
                        entryName = context.getResources().getResourceEntryName(Integer.parseInt(value.substring(1)));
                    } catch (RuntimeException ignored) {
                        // 不是资源 id
                    }
                }
                // The singleton and the main colour are looked up again for every matching
                // attribute.
                processor.applySkin(context, view, ConfigProvider.getInstance(context), entryName, ConfigHelper.getColorMain(context));
            }
        }
    }
}
