/*
 * Binds the correlation layout, a RelativeLayout root holding a RecyclerView and two
 * LinearLayouts, through the same inflate-then-bind path. bind resolves correlation_recyclerview,
 * correlation_visibility and title in that order and throws a NullPointerException naming the
 * first one absent, so a returned binding never holds a null field.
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

public final class CorrelationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView correlationRecyclerview;

  @NonNull
  public final LinearLayout correlationVisibility;

  @NonNull
  public final LinearLayout title;

  private CorrelationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView correlationRecyclerview,
      @NonNull LinearLayout correlationVisibility, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.correlationRecyclerview = correlationRecyclerview;
    this.correlationVisibility = correlationVisibility;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the RelativeLayout root as the returned view; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.correlation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrelationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.correlation_recyclerview;
      RecyclerView correlationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (correlationRecyclerview == null) {
        break missingId;
      }

      id = R.id.correlation_visibility;
      LinearLayout correlationVisibility = ViewBindings.findChildViewById(rootView, id);
      if (correlationVisibility == null) {
        break missingId;
      }

      // title is bound as a LinearLayout, so a different view type under this id makes bind throw
      // ClassCastException.
      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CorrelationBinding((RelativeLayout) rootView, correlationRecyclerview,
          correlationVisibility, title);
    }
    // Reached only through a break. For example, if only the title view is missing, id is
    // R.id.title and the message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
