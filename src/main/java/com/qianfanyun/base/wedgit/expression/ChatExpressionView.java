/*
 * Emoji panel made of two grids built in code. The first holds every expression from all
 * classifications plus a final delete cell. Below it sits a grid of the user's saved big images,
 * fetched only when a big-image callback is given. One of the init or setup methods must be called
 * to fill the panel; they store where picks go and start both loads. A picked expression, or null
 * for delete, goes to the attached input, the expression callback, or both.
 */
package com.qianfanyun.base.wedgit.expression;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;
import com.qianfanyun.base.wedgit.expression.entity.EveryExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionClassification;

import java.util.ArrayList;
import java.util.List;

import api.ExpressionService;
import callback3.DataCallback;
import http.HttpCallback;
import image2.ImageLoader;
import net.ApiClient;

/**
 * 表情面板：按分类列出全部表情（每行 7 个），最后一格是删除键。
 * 点表情时：接了输入框就在光标处插入表情；设置了回调就把表情交给回调（删除键交出 null）。
 * 大表情（收藏的表情图）列在表情下面，点中后交给大表情回调（没有大表情回调时不列）。
 */
public class ChatExpressionView extends LinearLayout {

    /**
     * With 20 expressions, the 21 cells fill three rows of seven, and the delete cell ends the
     * third row.
     */
    private static final int COLUMNS = 7;

    private FragmentManager fragmentManager;
    /**
     * Target for inserting and deleting; when null, picks only go to the callback.
     */
    private EditText editText;
    private DataCallback<EveryExpression> expressionCallback;
    private DataCallback<EveryBigSmileExpression> bigSmileCallback;

    private final RecyclerView recyclerView;
    /**
     * Flattened list of all classifications in order; the adapter adds one cell after it for
     * delete.
     */
    private final List<EveryExpression> items = new ArrayList<>();
    private final TextView bigSmileTitle;
    private final RecyclerView bigSmileView;
    private final List<EveryBigSmileExpression> bigSmiles = new ArrayList<>();

    public ChatExpressionView(Context context) {
        this(context, null);
    }

    public ChatExpressionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatExpressionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F7F7F7"));
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        recyclerView.setAdapter(new ExpressionAdapter());
        int padding = dp(8);
        recyclerView.setPadding(padding, padding, padding, padding);
        // Fixed 220dp height, so longer lists scroll inside the grid.
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(220)));
        bigSmileTitle = new TextView(context);
        bigSmileTitle.setText("我收藏的表情");
        bigSmileTitle.setTextColor(Color.parseColor("#666666"));
        bigSmileTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        bigSmileTitle.setPadding(padding, 0, padding, 0);
        // Title and big-image grid start hidden and appear only after a non-empty fetch.
        bigSmileTitle.setVisibility(GONE);
        addView(bigSmileTitle);
        bigSmileView = new RecyclerView(context);
        bigSmileView.setLayoutManager(new GridLayoutManager(context, 4));
        bigSmileView.setAdapter(new BigSmileAdapter());
        bigSmileView.setPadding(padding, padding, padding, padding);
        bigSmileView.setVisibility(GONE);
        addView(bigSmileView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** 用户收藏的表情（第一页），有大表情回调时才取 */
    private void loadBigSmiles() {
        // Without a callback, picks would have nowhere to go, so nothing is fetched and the
        // section stays hidden.
        if (bigSmileCallback == null) {
            return;
        }
        ApiClient.getInstance().create(ExpressionService.class).getExpressionList("0", 1, 40)
                .enqueue(new HttpCallback<BaseEntity<List<EveryBigSmileExpression>>>() {
                    @Override
                    public void onSuc(BaseEntity<List<EveryBigSmileExpression>> entity) {
                        // Replaces rather than appends, so repeated init calls don't duplicate the
                        // list.
                        bigSmiles.clear();
                        if (entity.getData() != null) {
                            bigSmiles.addAll(entity.getData());
                        }
                        // Title and grid both follow the list; an empty result hides the section.
                        bigSmileTitle.setVisibility(bigSmiles.isEmpty() ? GONE : VISIBLE);
                        bigSmileView.setVisibility(bigSmiles.isEmpty() ? GONE : VISIBLE);
                        bigSmileView.getAdapter().notifyDataSetChanged();
                    }
                });
    }

    /**
     * Four-column grid of 64dp image cells; a tap passes that saved image to the big-image
     * callback.
     */
    private class BigSmileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(64)));
            int padding = dp(4);
            image.setPadding(padding, padding, padding, padding);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final EveryBigSmileExpression expression = bigSmiles.get(position);
            // Concatenating with an empty string turns a null url into the text "null" instead of
            // throwing in Uri.parse.
            ImageLoader.INSTANCE.loadUri((ImageView) holder.itemView, Uri.parse("" + expression.getUrl()));
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bigSmileCallback != null) {
                        bigSmileCallback.getData(expression);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return bigSmiles.size();
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void loadExpressions() {
        // Cleared first, since each init call reloads from the manager.
        items.clear();
        for (ExpressionClassification classification : ExpressionManager.getInstance().getClassifications()) {
            // Classifications are appended in order, so positions in items run across categories
            // without gaps.
            items.addAll(classification.allExpression);
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 表情与大表情都交给回调。
     */
    public void init(FragmentManager fragmentManager, DataCallback<EveryExpression> expressionCallback,
                     DataCallback<EveryBigSmileExpression> bigSmileCallback) {
        // An input field set by an earlier call is not cleared here, so both the input and this
        // callback may receive picks.
        this.fragmentManager = fragmentManager;
        this.expressionCallback = expressionCallback;
        this.bigSmileCallback = bigSmileCallback;
        loadExpressions();
        loadBigSmiles();
    }

    /**
     * 表情插入输入框，大表情交给回调。
     */
    public void init(FragmentManager fragmentManager, EditText editText, DataCallback<EveryBigSmileExpression> bigSmileCallback) {
        // An expression callback set by an earlier call is kept as well.
        this.fragmentManager = fragmentManager;
        this.editText = editText;
        this.bigSmileCallback = bigSmileCallback;
        loadExpressions();
        loadBigSmiles();
    }

    /**
     * This method and the next two pass null for the big-image callback, which leaves the saved
     * section unloaded and hidden.
     */
    public void init(FragmentManager fragmentManager, EditText editText) {
        init(fragmentManager, editText, null);
    }

    public void setup(FragmentManager fragmentManager, DataCallback<EveryExpression> expressionCallback) {
        init(fragmentManager, expressionCallback, null);
    }

    public void setupWithEditText(FragmentManager fragmentManager, EditText editText) {
        init(fragmentManager, editText, null);
    }

    private void onExpressionClick(EveryExpression expression) {
        if (editText != null) {
            if (expression == null) {
                // Null stands for the delete cell; sending a down and up pair of the delete key
                // lets the field handle it like a backspace press.
                editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            } else {
                Editable editable = editText.getEditableText();
                // getSelectionStart gives -1 when there is no cursor, and clamping makes that
                // insert at the start. A selected range is not replaced; the emoji is added at its
                // start.
                int start = Math.max(0, editText.getSelectionStart());
                // The span is given the field's text size in pixels.
                editable.insert(start, ContentSpanUtil.getEmojiSpan(getContext(), expression.getName(), (int) editText.getTextSize()));
            }
        }
        // Runs after the input update, and for delete it passes null.
        if (expressionCallback != null) {
            expressionCallback.getData(expression);
        }
    }

    private class ExpressionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
            // Type 1 is the delete cell: a text glyph filling the cell.
            if (viewType == 1) {
                TextView delete = new TextView(parent.getContext());
                delete.setText("⌫");
                delete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                delete.setTextColor(Color.parseColor("#666666"));
                delete.setGravity(Gravity.CENTER);
                cell.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                // Other cells stack a 30dp image and a name label as children 0 and 1; binding
                // reads them by these indexes.
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                cell.addView(image, new FrameLayout.LayoutParams(dp(30), dp(30), Gravity.CENTER));
                // 没有表情图时写出表情名
                TextView name = new TextView(parent.getContext());
                name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                name.setTextColor(Color.parseColor("#666666"));
                name.setGravity(Gravity.CENTER);
                cell.addView(name, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The delete cell has no data and only needs its click listener.
            if (getItemViewType(position) == 1) {
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onExpressionClick(null);
                    }
                });
                return;
            }
            final EveryExpression expression = items.get(position);
            ImageView image = (ImageView) ((FrameLayout) holder.itemView).getChildAt(0);
            // A non-zero value is used as a drawable resource id; zero means no image, so the name
            // label shows instead.
            if (expression.getValue() != 0) {
                image.setImageResource(expression.getValue());
            } else {
                // Clearing matters because recycled cells could still hold another expression's
                // image.
                image.setImageDrawable(null);
            }
            image.setContentDescription(expression.getName());
            ((TextView) ((FrameLayout) holder.itemView).getChildAt(1)).setText(expression.getValue() == 0 ? expression.getName() : "");
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onExpressionClick(expression);
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            // Only the position one past the last expression is the delete cell, such as position
            // 20 with 20 expressions.
            return position == items.size() ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            // One extra cell for delete, so even an empty list shows the delete cell on its own.
            return items.size() + 1;
        }
    }
}
