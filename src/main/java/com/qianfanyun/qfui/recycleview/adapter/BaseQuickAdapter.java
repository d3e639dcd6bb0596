/*
 * Adapts a list of items to a RecyclerView, inflating one row layout per item and leaving the
 * binding to the subclass's convert. An optional header item at position 0 and footer item after
 * the last data item each hold one vertical LinearLayout that gathers every added header or footer
 * view, so an adapter position equals the data position plus getHeaderLayoutCount(). Data-changing
 * methods edit mData, then send the matching notify call with that offset applied. Holders are
 * built by reflection from the subclass's ViewHolder type argument, with BaseViewHolder as the
 * fallback.
 */
package com.qianfanyun.qfui.recycleview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 单布局列表适配器：把 mData 的每一项用 mLayoutResId 布局展示，由子类在 convert 中绑定；
 * 点击整项时回调 OnItemClickListener。持有者类型 VH 取自子类的泛型参数（需有 (View) 构造）。
 */
public abstract class BaseQuickAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Receives the data position with the header already subtracted, not the adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * The return value becomes the long-click result, so returning true consumes the event.
     */
    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * Taken from the first parent seen in onCreateViewHolder and null until then.
     */
    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected int mLayoutResId;
    /**
     * Never null: a null argument is replaced by an empty ArrayList. A non-null list is kept and
     * edited in place.
     */
    protected List<T> mData;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    /**
     * Leaves the layout id at 0, so subclasses using this constructor supply their layout through
     * getLayoutId(viewType).
     */
    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * Called for data rows only; onBindViewHolder skips header and footer holders.
     */
    public abstract void convert(@NonNull VH helper, T item);

    public List<T> getData() {
        return mData;
    }

    /**
     * Returns null instead of throwing for an index outside the list, such as -1 or mData.size().
     */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /**
     * Keeps the passed list itself, so later edits the caller makes to that list act on the
     * adapter's data.
     */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * When the caller passes mData itself, clearing would empty the source before copying, so that
     * case goes straight to the refresh. A null argument just clears the list.
     */
    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            mData.clear();
            if (data != null) {
                mData.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Takes a data index; the header offset is added only for the notification. The list throws
     * for an index outside 0..size.
     */
    public void addData(int position, T item) {
        mData.add(position, item);
        notifyItemInserted(position + getHeaderLayoutCount());
    }

    /**
     * Example: with a header and 3 items, adding 2 items notifies an insert of 2 starting at
     * adapter position 4.
     */
    public void addData(Collection<? extends T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start + getHeaderLayoutCount(), data.size());
    }

    /**
     * Out-of-range positions are ignored.
     */
    public void remove(int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        notifyItemRemoved(position + getHeaderLayoutCount());
    }

    /**
     * 头部视图所在的那一项的类型。
     */
    public static final int HEADER_VIEW = 0x00000111;

    /**
     * 头部视图都放在这一个竖排布局里，占列表的第 0 项；数据项的位置都往后挪一位。
     */
    private LinearLayout mHeaderLayout;

    /**
     * Only the first header inserts an adapter item at position 0; later headers are appended
     * inside the existing layout with no notification. The layout takes its Context from the first
     * header.
     */
    public void addHeaderView(View header) {
        boolean first = getHeaderLayoutCount() == 0;
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(header);
        if (first) {
            notifyItemInserted(0);
        }
    }

    public LinearLayout getHeaderLayout() {
        return mHeaderLayout;
    }

    /**
     * 有头部视图时为 1，否则为 0。
     */
    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    /**
     * 尾部视图所在的那一项的类型。
     */
    public static final int FOOTER_VIEW = 0x00000555;

    /**
     * 尾部视图都放在这一个竖排布局里，占列表的最后一项。
     */
    private LinearLayout mFooterLayout;

    /**
     * Returns the new view's index inside the footer layout. Only the first footer inserts an
     * item, after header and data: position 4 for one header and three items.
     */
    public int addFooterView(View footer) {
        boolean first = getFooterLayoutCount() == 0;
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footer.getContext());
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mFooterLayout.addView(footer);
        if (first) {
            notifyItemInserted(getHeaderLayoutCount() + mData.size());
        }
        return mFooterLayout.getChildCount() - 1;
    }

    /**
     * 有尾部视图时为 1，否则为 0。
     */
    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is tested first; with no data, the header is at 0 and the footer at 1.
        if (getHeaderLayoutCount() == 1 && position == 0) {
            return HEADER_VIEW;
        }
        if (getFooterLayoutCount() == 1 && position == getHeaderLayoutCount() + mData.size()) {
            return FOOTER_VIEW;
        }
        // Subclasses receive the data index, so the header offset never reaches
        // getDefItemViewType.
        return getDefItemViewType(position - getHeaderLayoutCount());
    }

    /**
     * 数据项（不算头部）的类型。
     */
    protected int getDefItemViewType(int dataPosition) {
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: 3 items with both a header and a footer give 5.
        return mData.size() + getHeaderLayoutCount() + getFooterLayoutCount();
    }

    /**
     * Subclasses with several row types can override this to pick a layout per type; the default
     * ignores viewType.
     */
    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is built once from the first parent's Context and reused for every later
        // row.
        if (mContext == null) {
            mContext = parent.getContext();
            mLayoutInflater = LayoutInflater.from(mContext);
        }
        // The one shared header layout may still sit in an earlier parent when holders are
        // recreated, and a View can have only one parent, so it is detached before being wrapped
        // again.
        if (viewType == HEADER_VIEW && mHeaderLayout != null) {
            if (mHeaderLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) mHeaderLayout.getParent()).removeView(mHeaderLayout);
            }
            return createBaseViewHolder(mHeaderLayout);
        }
        if (viewType == FOOTER_VIEW && mFooterLayout != null) {
            if (mFooterLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) mFooterLayout.getParent()).removeView(mFooterLayout);
            }
            return createBaseViewHolder(mFooterLayout);
        }
        // Only inflated data rows get click listeners; header and footer do not.
        View view = mLayoutInflater.inflate(getLayoutId(viewType), parent, false);
        final VH holder = createBaseViewHolder(view);
        view.setOnClickListener(v -> {
            // The position is read at click time, so moves after binding are reflected.
            // NO_POSITION (-1) and the header both come out negative and are ignored.
            int position = holder.getAdapterPosition() - getHeaderLayoutCount();
            if (onItemClickListener != null && position >= 0) {
                onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
            }
        });
        view.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition() - getHeaderLayoutCount();
            return onItemLongClickListener != null && position >= 0
                    && onItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder.getItemViewType() == HEADER_VIEW || holder.getItemViewType() == FOOTER_VIEW) {
            return;
        }
        // Example: with a header, adapter position 1 binds mData.get(0).
        convert(holder, mData.get(position - getHeaderLayoutCount()));
    }

    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(View view) {
        Class<?> type = holderClass(getClass());
        if (type != null) {
            try {
                Constructor<?> constructor;
                // A non-static inner class needs an enclosing instance as its hidden first
                // constructor argument; the adapter itself is passed as that instance.
                if (type.isMemberClass() && !java.lang.reflect.Modifier.isStatic(type.getModifiers())) {
                    constructor = type.getDeclaredConstructor(type.getDeclaringClass(), View.class);
                    constructor.setAccessible(true);
                    return (VH) constructor.newInstance(this, view);
                }
                constructor = type.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return (VH) constructor.newInstance(view);
            } catch (ReflectiveOperationException | ClassCastException ignored) {
                // 退回到通用持有者
            }
        }
        // Used when no ViewHolder type argument is found or reflection fails; the cast to VH is
        // unchecked.
        return (VH) new BaseViewHolder(view);
    }

    /**
     * 沿继承链找到第二个类型参数（持有者类型）。
     */
    private static Class<?> holderClass(Class<?> z) {
        // Walks up from the concrete adapter class, checking each generic superclass's type
        // arguments in order. For A extends BaseQuickAdapter<Item, MyHolder>, Item fails the check
        // and MyHolder is returned. An unresolved type variable is neither a Class nor a
        // ParameterizedType, so it is skipped and the search moves up.
        while (z != null && z != Object.class) {
            Type type = z.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    Class<?> raw = arg instanceof Class ? (Class<?>) arg
                            : arg instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) arg).getRawType() : null;
                    if (raw != null && RecyclerView.ViewHolder.class.isAssignableFrom(raw)) {
                        return raw;
                    }
                }
            }
            z = z.getSuperclass();
        }
        return null;
    }
}
