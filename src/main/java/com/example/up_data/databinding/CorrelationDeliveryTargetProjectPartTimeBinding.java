/*
 * Binds the correlation_delivery_target_project__part_time layout, with the same shape as the
 * full-time binding: a RelativeLayout root holding a RecyclerView, a visibility LinearLayout and a
 * title LinearLayout. inflate creates the tree and delegates to bind. bind resolves each child by
 * id, stops at the first miss, and otherwise builds an immutable holder. The title is looked up
 * through the shared R.id.title, so the same field name and id also appear in the full-time
 * binding.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class CorrelationDeliveryTargetProjectPartTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView correlationDeliveryTargetProjectRecyclerview;

  @NonNull
  public final LinearLayout correlationDeliveryTargetProjectVisibility;

  @NonNull
  public final LinearLayout title;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private CorrelationDeliveryTargetProjectPartTimeBinding(
      @NonNull RelativeLayout rootView,
      @NonNull RecyclerView correlationDeliveryTargetProjectRecyclerview,
      @NonNull LinearLayout correlationDeliveryTargetProjectVisibility,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.correlationDeliveryTargetProjectRecyclerview = correlationDeliveryTargetProjectRecyclerview;
    this.correlationDeliveryTargetProjectVisibility = correlationDeliveryTargetProjectVisibility;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrelationDeliveryTargetProjectPartTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrelationDeliveryTargetProjectPartTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root its layout params
    // without adding it. Adding it happens only when attachToParent is true, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.correlation_delivery_target_project__part_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrelationDeliveryTargetProjectPartTimeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.correlation_delivery_target_project_recyclerview;
      // Lookups run in a fixed order: recycler view, visibility layout, then title. That order
      // decides which id is reported when more than one is absent.
      RecyclerView correlationDeliveryTargetProjectRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (correlationDeliveryTargetProjectRecyclerview == null) {
        break missingId;
      }

      id = R.id.correlation_delivery_target_project_visibility;
      LinearLayout correlationDeliveryTargetProjectVisibility = ViewBindings.findChildViewById(rootView, id);
      if (correlationDeliveryTargetProjectVisibility == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // here.
      return new CorrelationDeliveryTargetProjectPartTimeBinding((RelativeLayout) rootView,
          correlationDeliveryTargetProjectRecyclerview, correlationDeliveryTargetProjectVisibility,
          title);
    }
    // Reached only through a break. id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
