/*
 * Binds AlbumFragment's list view through ButterKnife. The constructor finds the RecyclerView by
 * its id in the inflated view, and unbind clears it.
 */
package com.ixtavik.forum.fragment.person;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class AlbumFragment_ViewBinding implements Unbinder {
    public AlbumFragment target;

    @UiThread
    public AlbumFragment_ViewBinding(AlbumFragment target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_ablum, "field 'mListView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlbumFragment target = this.target;
        // target is cleared before the field, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
    }
}
