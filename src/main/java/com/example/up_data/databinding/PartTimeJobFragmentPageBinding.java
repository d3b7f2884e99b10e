/*
 * Wraps the part_time_job_fragment_page layout, whose root is a RelativeLayout, exposing its
 * RecyclerView and a LinearLayout child as final fields. The inflate overloads build the tree and
 * pass its root to bind. Bind looks up both children by ID and either constructs the binding or
 * throws with the name of the first missing ID.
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

public final class PartTimeJobFragmentPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView partTimeJobFragmentPageGridview;

  @NonNull
  public final LinearLayout partTimeJobFragmentPageVisibility;

  /**
   * Only bind calls this, passing the two looked-up children in the same order as the fields.
   */
  private PartTimeJobFragmentPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView partTimeJobFragmentPageGridview,
      @NonNull LinearLayout partTimeJobFragmentPageVisibility) {
    this.rootView = rootView;
    this.partTimeJobFragmentPageGridview = partTimeJobFragmentPageGridview;
    this.partTimeJobFragmentPageVisibility = partTimeJobFragmentPageVisibility;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartTimeJobFragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartTimeJobFragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens explicitly on the next lines
    // when asked. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.part_time_job_fragment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartTimeJobFragmentPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Id is set before each lookup, so a break leaves it naming the child that was not found. The
    // gridview is checked first, then the visibility container.
    missingId: {
      id = R.id.part_time_job_fragment_page_gridview;
      RecyclerView partTimeJobFragmentPageGridview = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobFragmentPageGridview == null) {
        break missingId;
      }

      id = R.id.part_time_job_fragment_page_visibility;
      LinearLayout partTimeJobFragmentPageVisibility = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobFragmentPageVisibility == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout, even
      // when both children were found.
      return new PartTimeJobFragmentPageBinding((RelativeLayout) rootView,
          partTimeJobFragmentPageGridview, partTimeJobFragmentPageVisibility);
    }
    // Builds the error from the full resource name of the failed ID and throws instead of
    // returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
