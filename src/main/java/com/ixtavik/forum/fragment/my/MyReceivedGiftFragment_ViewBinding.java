/*
 * Connects the fragment's view fields to its inflated layout: the constructor finds each required
 * view in source by id, casts it to the field's type and stores it in the target. unbind clears
 * the same ten fields, so after it the fragment holds no reference to those views.
 */
package com.ixtavik.forum.fragment.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class MyReceivedGiftFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; set to null by unbind, which is how a second unbind is
     * detected.
     */
    private MyReceivedGiftFragment target;

    @UiThread
    public MyReceivedGiftFragment_ViewBinding(MyReceivedGiftFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type fails here, and the
        // quoted field description goes into that error's message.
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
        target.srf_refresh = Utils.findRequiredViewAsType(source, R.id.srf_refresh, "field 'srf_refresh'", SwipeRefreshLayout.class);
        target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
        target.tv_alone_num = Utils.findRequiredViewAsType(source, R.id.tv_alone_num, "field 'tv_alone_num'", TextView.class);
        target.tv_all_num = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tv_all_num'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_money_text = Utils.findRequiredViewAsType(source, R.id.tv_money_text, "field 'tv_money_text'", TextView.class);
        target.tv_gold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tv_gold'", TextView.class);
        target.tv_gold_text = Utils.findRequiredViewAsType(source, R.id.tv_gold_text, "field 'tv_gold_text'", TextView.class);
        target.ll_alone_num = Utils.findRequiredViewAsType(source, R.id.ll_alone_num, "field 'll_alone_num'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyReceivedGiftFragment target = this.target;
        // Clearing target before nulling the fields makes a second unbind throw instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here; the order does not matter.
        target.rv_content = null;
        target.srf_refresh = null;
        target.rl_layout = null;
        target.tv_alone_num = null;
        target.tv_all_num = null;
        target.tv_money = null;
        target.tv_money_text = null;
        target.tv_gold = null;
        target.tv_gold_text = null;
        target.ll_alone_num = null;

    }
}
