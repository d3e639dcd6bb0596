/*
 * Binds the item_organ_group layout, a RelativeLayout root with a plain View and three TextViews.
 * Creation flows from inflate through bind, which resolves the four children in declaration order
 * and passes them to the constructor. The first ID not found is turned into its resource name and
 * thrown as a NullPointerException. The public final fields give callers direct access to each
 * child, and getRoot gives the root.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemOrganGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as a plain View rather than a widget subclass, so only View-level methods are available
   * through this field without a cast.
   */
  @NonNull
  public final View lineItemOrganGroup;

  @NonNull
  public final TextView nameItemOrganGroup;

  @NonNull
  public final TextView tvIpItemOrganGroup;

  @NonNull
  public final TextView tvItemOrganGroup;

  public ItemOrganGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull View lineItemOrganGroup, @NonNull TextView nameItemOrganGroup,
      @NonNull TextView tvIpItemOrganGroup, @NonNull TextView tvItemOrganGroup) {
    this.rootView = rootView;
    this.lineItemOrganGroup = lineItemOrganGroup;
    this.nameItemOrganGroup = nameItemOrganGroup;
    this.tvIpItemOrganGroup = tvIpItemOrganGroup;
    this.tvItemOrganGroup = tvItemOrganGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_organ_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // These resource IDs spell "organgroup" without an underscore, while the fields use
      // OrganGroup. A rename must keep the layout IDs in step with these R.id references.
      id = R.id.line_item_organgroup;
      View lineItemOrganGroup = ViewBindings.findChildViewById(rootView, id);
      if (lineItemOrganGroup == null) {
        break missingId;
      }

      id = R.id.name_item_organgroup;
      TextView nameItemOrganGroup = ViewBindings.findChildViewById(rootView, id);
      if (nameItemOrganGroup == null) {
        break missingId;
      }

      id = R.id.tv_ip_item_organgroup;
      TextView tvIpItemOrganGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvIpItemOrganGroup == null) {
        break missingId;
      }

      id = R.id.tv_item_organgroup;
      TextView tvItemOrganGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrganGroup == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; otherwise this cast throws even though every
      // child was found.
      return new ItemOrganGroupBinding((RelativeLayout) rootView, lineItemOrganGroup,
          nameItemOrganGroup, tvIpItemOrganGroup, tvItemOrganGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
