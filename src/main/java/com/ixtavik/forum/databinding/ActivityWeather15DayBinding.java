/*
 * Binds the fifteen-day weather layout, whose root RelativeLayout is also exposed as the container
 * field, together with the Weather15DayView inside it. inflate builds the tree and hands it to
 * bind, which throws if the weather view cannot be found.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.WeatherView.Weather15DayView;

public final class ActivityWeather15DayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, set from the same cast in bind.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Weather15DayView weather15DayView;

  public ActivityWeather15DayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull Weather15DayView weather15DayView) {
    this.rootView = rootView;
    this.container = container;
    this.weather15DayView = weather15DayView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeather15DayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeather15DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout parameters, and the addView call below does the
    // attaching. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_weather15_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeather15DayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The layout root must be a RelativeLayout; otherwise this cast throws ClassCastException
      // before the weather view lookup is attempted.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.weather15DayView;
      Weather15DayView weather15DayView = ViewBindings.findChildViewById(rootView, id);
      if (weather15DayView == null) {
        break missingId;
      }

      return new ActivityWeather15DayBinding((RelativeLayout) rootView, container, weather15DayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
