/*
 * Connects the four view fields of PaiParticipateListActivity to the views with matching ids under
 * a root view, and sets them back to null in unbind. The one-argument constructor uses the
 * activity window's decor view as that root. A binding can be unbound only once.
 */
package com.ixtavik.forum.activity.Pai;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class PaiParticipateListActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null marks the bindings as already cleared.
     */
    public PaiParticipateListActivity target;

    @UiThread
    public PaiParticipateListActivity_ViewBinding(PaiParticipateListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaiParticipateListActivity_ViewBinding(PaiParticipateListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name is used in that error.
        target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_participate_list, "field 'recyclerView'", RecyclerView.class);
        target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout_participate_list, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
        target.tx_title = Utils.findRequiredViewAsType(source, R.id.pai_participate_title, "field 'tx_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaiParticipateListActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_finish = null;
        target.recyclerView = null;
        target.swiperefreshlayout = null;
        target.tx_title = null;
    }
}
