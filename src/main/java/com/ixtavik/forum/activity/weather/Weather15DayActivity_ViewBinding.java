/*
 * Binds the forecast view of Weather15DayActivity into its field and clears it again. The
 * constructors look up the view under a root view, the window decor view by default. unbind nulls
 * both the field and the stored activity.
 */
package com.ixtavik.forum.activity.weather;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.WeatherView.Weather15DayView;

public class Weather15DayActivity_ViewBinding implements Unbinder {
  public Weather15DayActivity target;

  @UiThread
  public Weather15DayActivity_ViewBinding(Weather15DayActivity target) {
    // The decor view is the root so the lookup covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Weather15DayActivity_ViewBinding(Weather15DayActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it has another type; the message names the
    // field.
    target.weather15DayView = Utils.findRequiredViewAsType(source, R.id.weather15DayView, "field 'weather15DayView'", Weather15DayView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Weather15DayActivity target = this.target;
    // The stored activity is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather15DayView = null;
  }
}
