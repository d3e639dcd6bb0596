/*
 * Wires SearchCityActivity's four bound fields to their views and clears them again.
 * Utils.findRequiredViewAsType fails with the given field description when a view is missing or
 * has the wrong type. unbind nulls the target before clearing the fields, so a second call throws
 * IllegalStateException.
 */
package com.ixtavik.forum.activity.weather;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class SearchCityActivity_ViewBinding implements Unbinder {
    public SearchCityActivity target;

    @UiThread
    public SearchCityActivity_ViewBinding(SearchCityActivity target) {
        // Looks the views up from the activity's decor view, so setContentView must run before
        // binding, as init does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchCityActivity_ViewBinding(SearchCityActivity target, View source) {
        this.target = target;

        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
        target.et_input_city = Utils.findRequiredViewAsType(source, R.id.et_input_city, "field 'et_input_city'", EditText.class);
        target.rv_city = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rv_city'", RecyclerView.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchCityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_content = null;
        target.et_input_city = null;
        target.rv_city = null;
        target.tv_cancel = null;
    }
}
