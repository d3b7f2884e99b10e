/*
 * Builds and holds the views of the correlation_delivery_target_project__full_time layout: a
 * RelativeLayout root, a RecyclerView and two LinearLayouts. Both inflate overloads build the tree
 * and hand it to bind, which looks up each child by id and passes the results to the private
 * constructor. bind can also be called on its own with a view that is already inflated. Because
 * bind is the only caller of the constructor, and it checks every lookup for null first, every
 * instance holds non-null views.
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

public final class CorrelationDeliveryTargetProjectFullTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView correlationDeliveryTargetProjectFullTimeRecyclerview;

  @NonNull
  public final LinearLayout correlationDeliveryTargetProjectFullTimeVisibility;

  @NonNull
  public final LinearLayout title;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private CorrelationDeliveryTargetProjectFullTimeBinding(
      @NonNull RelativeLayout rootView,
      @NonNull RecyclerView correlationDeliveryTargetProjectFullTimeRecyclerview,
      @NonNull LinearLayout correlationDeliveryTargetProjectFullTimeVisibility,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.correlationDeliveryTargetProjectFullTimeRecyclerview = correlationDeliveryTargetProjectFullTimeRecyclerview;
    this.correlationDeliveryTargetProjectFullTimeVisibility = correlationDeliveryTargetProjectFullTimeVisibility;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrelationDeliveryTargetProjectFullTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrelationDeliveryTargetProjectFullTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params are applied to the root, but attachToRoot is
    // false and the view is attached by hand below. So attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.correlation_delivery_target_project__full_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrelationDeliveryTargetProjectFullTimeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.correlation_delivery_target_project_full_time_recyclerview;
      RecyclerView correlationDeliveryTargetProjectFullTimeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (correlationDeliveryTargetProjectFullTimeRecyclerview == null) {
        break missingId;
      }

      id = R.id.correlation_delivery_target_project_full_time_visibility;
      LinearLayout correlationDeliveryTargetProjectFullTimeVisibility = ViewBindings.findChildViewById(rootView, id);
      if (correlationDeliveryTargetProjectFullTimeVisibility == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a RelativeLayout.
      return new CorrelationDeliveryTargetProjectFullTimeBinding((RelativeLayout) rootView,
          correlationDeliveryTargetProjectFullTimeRecyclerview,
          correlationDeliveryTargetProjectFullTimeVisibility, title);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. For example, if the recycler view is found but the visibility layout is not, the
    // message ends in id/correlation_delivery_target_project_full_time_visibility.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
