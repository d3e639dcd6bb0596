/*
 * Removes its own module once a countdown ends. Each bind reads an end time from the entity by
 * reflection and cancels the timer left by the previous bind. It then either calls the
 * OnRemoveListener at once or posts a delayed call on the bound item view, and the listener
 * receives this adapter.
 */
package com.quadalio.module.adapter.a_2104;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 倒计时模块（2104）：到点后把自己从列表移除。
 */
public class InfoFlowCountDownAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowCountDownEntity> {

    private OnRemoveListener onRemoveListener;

    private android.view.View countDownView;

    /**
     * Inside the lambda, this refers to the enclosing adapter, so the listener is handed the
     * adapter itself.
     */
    private final Runnable removeRunnable = () -> onRemoveListener.onRemove(this);

    public InfoFlowCountDownAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowCountDownEntity entity, OnRemoveListener onRemoveListener) {
        super(context, entity);
        this.onRemoveListener = onRemoveListener;
    }

    public interface OnRemoveListener {
        void onRemove(com.alibaba.android.vlayout.DelegateAdapter.Adapter adapter);
    }

    /**
     * The base class renders first, and the old timer is cancelled before a new one is posted, so
     * repeated binds never stack several removals. An end time of 0 schedules nothing.
     */
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ModuleViewHolder holder, int position, int offsetTotal) {
        super.onBindViewHolder(holder, position, offsetTotal);
        long endTime = endTimeOf(entity);
        if (countDownView != null) {
            countDownView.removeCallbacks(removeRunnable);
            countDownView = null;
        }
        if (endTime > 0) {
            // Example: an end 5000 ms ahead gives left = 5000 and a post delayed by 5000 ms, while
            // an end already passed gives left <= 0 and removes the module right away.
            long left = endTime - System.currentTimeMillis();
            if (left <= 0) {
                onRemoveListener.onRemove(this);
            } else {
                countDownView = holder.itemView;
                countDownView.postDelayed(removeRunnable, left);
            }
        }
    }

    /** 结束时间（毫秒）：实体的 getEnd_time / getEndTime，秒数按秒换算 */
    private static long endTimeOf(Object entity) {
        // Names are tried in this order; the first getter that returns a Number wins, and a null
        // or non-number result falls through to the next name.
        for (String name : new String[]{"getEnd_time", "getEndTime", "getEnd_at"}) {
            try {
                Object value = entity.getClass().getMethod(name).invoke(entity);
                if (value instanceof Number) {
                    long time = ((Number) value).longValue();
                    // Values below 100000000000 count as seconds, so 99999999999 becomes
                    // 99999999999000 ms, while 100000000000 and above are kept as milliseconds.
                    return time < 100000000000L ? time * 1000 : time;
                }
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // 没有这个取值方法
            }
        }
        // Also reached for a null entity, because the NullPointerException from getClass is caught
        // together with the reflective failures.
        return 0;
    }
}
