package com.quadalio.module.base;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 信息流模块适配器的共同部分：一个模块占一行，显示模块数据的标题和它的各项（各项的标题、名称或文字），
 * 点击一项打开它的跳转链接（direct / link / url）。模块数据的类型各不相同，标题与各项按常见的取值方法读出。
 */
public abstract class ModuleContentAdapter<T> extends QfModuleAdapter<T, ModuleContentAdapter.ModuleViewHolder> {

    private static final String[] TEXT_GETTERS = {"getTitle", "getName", "getText", "getKeyword", "getDesc", "getContent", "getUsername", "getUser_name"};
    private static final String[] LIST_GETTERS = {"getItems", "getList", "getItem", "getData", "getFeed", "getTopics", "getUsers"};
    private static final String[] LINK_GETTERS = {"getDirect", "getLink", "getUrl", "getJump_url"};
    private static final int MAX_ROWS = 20;

    protected final Context mContext;
    protected T entity;

    public ModuleContentAdapter(Context context, T entity) {
        this.mContext = context;
        this.entity = entity;
    }

    @Override
    public T getItemData() {
        return entity;
    }

    public T getEntity() {
        return entity;
    }

    public void setEntity(T entity) {
        this.entity = entity;
        notifyDataSetChanged();
    }

    public ModuleContentAdapter<T> withLine(int line) {
        setLine(line);
        return this;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return getItemData() == null ? 0 : 1;
    }

    /**
     * 每个模块类一个视图类型，避开底部加载行的 9999。
     */
    @Override
    public int getItemViewType(int position) {
        return 10000 + (getClass().getName().hashCode() & 0x7fff);
    }

    @NonNull
    @Override
    public ModuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ModuleViewHolder(createContainer(parent));
    }

    public static LinearLayout createContainer(ViewGroup parent) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(parent.getContext(), 14);
        layout.setPadding(padding, dp(parent.getContext(), 10), padding, dp(parent.getContext(), 10));
        layout.setBackgroundColor(ContextCompat.getColor(parent.getContext(), com.ixtavik.forum.R.color.white));
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    public void onBindViewHolder(@NonNull ModuleViewHolder holder, int position, int offsetTotal) {
        bind(holder.container, getItemData());
    }

    /**
     * 把模块数据画进容器：标题一行，各项各一行。
     */
    protected void bind(LinearLayout container, Object data) {
        render(container, data);
    }

    public static void render(LinearLayout container, Object data) {
        container.removeAllViews();
        Context context = container.getContext();
        String title = textOf(data);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = row(context, title, 16, ContextCompat.getColor(context, com.ixtavik.forum.R.color.color_222222));
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            final String titleLink = linkOf(data);
            if (!TextUtils.isEmpty(titleLink)) {
                titleView.setOnClickListener(v -> openLink(v.getContext(), titleLink));
            }
            container.addView(titleView);
        }
        List<Object> items = itemsOf(data);
        for (int i = 0; i < items.size() && i < MAX_ROWS; i++) {
            final Object item = items.get(i);
            String text = textOf(item);
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            TextView itemView = row(context, text, 14, ContextCompat.getColor(context, com.ixtavik.forum.R.color.color_555555));
            final String link = linkOf(item);
            if (!TextUtils.isEmpty(link)) {
                itemView.setOnClickListener(v -> openLink(v.getContext(), link));
            }
            container.addView(itemView);
        }
        container.setVisibility(container.getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }

    /** 按程序自己的链接规则打开（帖子、动态、版块……） */
    public static void openLink(Context context, String link) {
        com.ixtavik.forum.util.AppLinkRouter.openLink(context, link);
    }

    /** 一张图：加载前和加载失败时是浅灰色占位 */
    public static void loadImage(android.widget.ImageView view, String url) {
        image2.ImageLoader.INSTANCE.loadUrlWithOptions(view, "" + url, image2.ImageOptions.Companion.placeholderResBuilder(com.ixtavik.forum.R.color.color_c3c3c3)
                .errorRes(com.ixtavik.forum.R.color.color_c3c3c3).centerCrop().build());
    }

    /** 帖子行的第 index 张图，没有时为空 */
    public static String imageOf(com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity entity, int index) {
        return entity.getAttaches() != null && entity.getAttaches().size() > index ? entity.getAttaches().get(index).getUrl() : "";
    }

    /** 帖子行的图数角标：多于 shown 张时显示总数 */
    public static void showImageNum(TextView view, com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity entity, int shown) {
        int count = Math.max(entity.getAttach_num(), entity.getAttaches() == null ? 0 : entity.getAttaches().size());
        view.setText(count + "图");
        view.setVisibility(count > shown ? View.VISIBLE : View.GONE);
    }

    /** 帖子行底部一行（时间）；included 是 info_flow_bottom_* 的根 */
    public static void showBottom(View included, String text) {
        TextView info = included.findViewById(com.ixtavik.forum.R.id.tv_info);
        info.setText(text == null ? "" : text);
        included.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private static TextView row(Context context, String text, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setMaxLines(2);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setPadding(0, dp(context, 4), 0, dp(context, 4));
        return view;
    }

    protected static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private static Object call(Object target, String name) {
        if (target == null) {
            return null;
        }
        try {
            Method method = target.getClass().getMethod(name);
            return method.invoke(target);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public static String textOf(Object data) {
        if (data instanceof CharSequence) {
            return data.toString();
        }
        for (String getter : TEXT_GETTERS) {
            Object value = call(data, getter);
            if (value instanceof CharSequence && !TextUtils.isEmpty((CharSequence) value)) {
                return value.toString();
            }
        }
        return "";
    }

    public static String linkOf(Object data) {
        for (String getter : LINK_GETTERS) {
            Object value = call(data, getter);
            if (value instanceof CharSequence && !TextUtils.isEmpty((CharSequence) value)) {
                return value.toString();
            }
        }
        return "";
    }

    protected static List<Object> itemsOf(Object data) {
        return itemsOf(data, 0);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> itemsOf(Object data, int depth) {
        if (data instanceof Collection) {
            return new ArrayList<>((Collection<Object>) data);
        }
        for (String getter : LIST_GETTERS) {
            Object value = call(data, getter);
            if (value instanceof Collection) {
                return new ArrayList<>((Collection<Object>) value);
            }
            if (depth < 2 && value != null && !(value instanceof CharSequence) && !(value instanceof Number)) {
                List<Object> nested = itemsOf(value, depth + 1);
                if (!nested.isEmpty()) {
                    return nested;
                }
            }
        }
        return new ArrayList<>();
    }

    public static class ModuleViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout container;

        public ModuleViewHolder(@NonNull View itemView) {
            super(itemView);
            container = (LinearLayout) itemView;
        }
    }
}
