/*
 * Binds the item_current_city layout, whose LinearLayout root holds two TextViews. Both inflate
 * overloads delegate to bind. bind finds both TextViews by id, and the resulting instance only
 * gives read access through its final fields and getRoot.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemCurrentCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Taken from tv_content; text below is taken from tv_text.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView text;

  public ItemCurrentCityBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.content = content;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false, so the
    // caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_current_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup share the single throw after it instead of
    // repeating it.
    missingId: {
      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemCurrentCityBinding((LinearLayout) rootView, content, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
