/*
 * Binds the two TextViews of the work_type layout, full time and part time, under a LinearLayout
 * root. inflate builds the tree without attaching, adds it to parent when asked, then calls bind.
 * bind looks up both ids in order and throws NullPointerException naming the first that is absent.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class WorkTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView workTypeFullTime;

  @NonNull
  public final TextView workTypePartTime;

  private WorkTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView workTypeFullTime,
      @NonNull TextView workTypePartTime) {
    this.rootView = rootView;
    this.workTypeFullTime = workTypeFullTime;
    this.workTypePartTime = workTypePartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching happens only through the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.work_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkTypeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Full time is looked up first, so a layout missing both views reports work_type_full_time.
      id = R.id.work_type_full_time;
      TextView workTypeFullTime = ViewBindings.findChildViewById(rootView, id);
      if (workTypeFullTime == null) {
        break missingId;
      }

      id = R.id.work_type_part_time;
      TextView workTypePartTime = ViewBindings.findChildViewById(rootView, id);
      if (workTypePartTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new WorkTypeBinding((LinearLayout) rootView, workTypeFullTime, workTypePartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
