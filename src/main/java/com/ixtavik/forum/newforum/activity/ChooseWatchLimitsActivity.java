/*
 * Lets the user pick who can see a post from four options with type codes "0" to "3".
 * navToActivity stores the callback in a static field and passes the current code, which
 * preselects the matching option, or "0" when none is given. Tapping a row makes it the only
 * selected one. The complete button sends the selected code to the callback once and closes; the
 * close button finishes without a result.
 */
package com.ixtavik.forum.newforum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.databinding.ActivityChooseWatchLimitsBinding;
import com.ixtavik.forum.databinding.ItemChooseWatchLimitsBinding;
import com.ixtavik.forum.newforum.entity.WatchLimitEntity;

import java.util.ArrayList;
import java.util.List;

import callback3.DataCallback;

/**
 * 发帖时选谁可以看：公开（0）、仅粉丝（1）、仅好友（2）、仅自己（3），点完成把选中的值交给 navToActivity 的回调
 */
public class ChooseWatchLimitsActivity extends BaseActivity {

    /** 当前等待结果的回调（同一时间只有一个选择页） */
    public static DataCallback<String> pendingCallback;

    public ActivityChooseWatchLimitsBinding binding;
    /**
     * One entry per option in display order, shared by the adapter and the complete button; a
     * current code that matches none, such as "5", leaves nothing selected.
     */
    public final List<WatchLimitEntity> limits = new ArrayList<>();

    /**
     * showRange may be null or empty, in which case "0" is preselected.
     */
    public static void navToActivity(Context context, String showRange, DataCallback<String> callback) {
        pendingCallback = callback;
        Intent intent = new Intent(context, ChooseWatchLimitsActivity.class);
        intent.putExtra("show_range", showRange);
        context.startActivity(intent);
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityChooseWatchLimitsBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        binding.titleText.setText("谁可以看");
        String current = getIntent().getStringExtra("show_range");
        // The type string is the code sent back to the callback, and rows appear in the order they
        // are added.
        addLimit("公开", "所有人可见", "0", current);
        addLimit("仅粉丝可见", "只有关注你的人可以看到", "1", current);
        addLimit("仅好友可见", "只有互相关注的好友可以看到", "2", current);
        addLimit("匿名", "匿名后，内容所有人可见", "3", current);
        final LimitAdapter adapter = new LimitAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.finishText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.completeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (WatchLimitEntity limit : limits) {
                    // The first selected option wins; if none is selected, or the callback is
                    // already used, the page just closes with no result.
                    if (limit.isSelect && pendingCallback != null) {
                        pendingCallback.getData(limit.type);
                        // Cleared so the callback runs only once.
                        pendingCallback = null;
                        break;
                    }
                }
                finish();
            }
        });
    }

    private void addLimit(String name, String tip, String type, String current) {
        WatchLimitEntity limit = new WatchLimitEntity();
        limit.name = name;
        limit.tip = tip;
        limit.type = type;
        // 没有当前值时默认公开
        limit.isSelect = type.equals(current == null || current.isEmpty() ? "0" : current);
        limits.add(limit);
    }

    /**
     * An inner class so it can read the activity's limits list and use its inflater.
     */
    class LimitAdapter extends RecyclerView.Adapter<LimitAdapter.LimitHolder> {

        @NonNull
        @Override
        public LimitHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LimitHolder(ItemChooseWatchLimitsBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LimitHolder holder, int position) {
            final WatchLimitEntity limit = limits.get(position);
            holder.item.tvName.setText(limit.name);
            holder.item.tvTip.setText(limit.tip);
            holder.item.nimingTip.setVisibility(View.GONE);
            // The icon is set on every bind and then hidden with INVISIBLE, not GONE, so it keeps
            // its space and the row's text doesn't shift.
            holder.item.ivSelect.setImageResource(R.mipmap.icon_goods_selected);
            holder.item.ivSelect.setVisibility(limit.isSelect ? View.VISIBLE : View.INVISIBLE);
            // No divider is drawn under the last row.
            holder.item.line.setVisibility(position == limits.size() - 1 ? View.GONE : View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (WatchLimitEntity other : limits) {
                        // Compared by reference, so exactly the tapped option ends up selected.
                        other.isSelect = other == limit;
                    }
                    // A full refresh redraws both the old and the new selection.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return limits.size();
        }

        class LimitHolder extends RecyclerView.ViewHolder {
            final ItemChooseWatchLimitsBinding item;

            LimitHolder(ItemChooseWatchLimitsBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
