/*
 * Holds only the root ConstraintLayout inflated from R.layout.part_time; both inflate overloads
 * end in bind, which casts the root, and getRoot hands it back, with no child views looked up.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.up_data.R;

public final class PartTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PartTimeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the new root instead of parent, so it is attached
    // by hand only when attachToParent is true; true with a null parent throws.
    View root = inflater.inflate(R.layout.part_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartTimeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PartTimeBinding((ConstraintLayout) rootView);
  }
}
