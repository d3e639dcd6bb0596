/*
 * Fills the black-list row holder's avatar, nickname and toggle-button fields from its view by id
 * and type. unbind clears them and may run only once, since it nulls the stored target first.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class BlackListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public BlackListAdapter.ItemViewHolder target;

    @UiThread
    public BlackListAdapter$ItemViewHolder_ViewBinding(BlackListAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has another type, so the
        // layout and these fields must change together.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
        target.txNickname = Utils.findRequiredViewAsType(source, R.id.tx_nickname, "field 'txNickname'", TextView.class);
        target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btnRemove'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlackListAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.txNickname = null;
        target.btnRemove = null;
    }
}
