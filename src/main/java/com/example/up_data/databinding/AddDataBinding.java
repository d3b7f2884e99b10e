/*
 * Binds the add_data layout (included as top4 in mycenter), whose root is a LinearLayout, to its
 * two LinearLayout rows add_data_part_time and add_data_full_time, written in the style of the
 * generated binding classes. bind throws a NullPointerException that names the first row absent.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class AddDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addDataPartTime;

  @NonNull
  public final LinearLayout addDataFullTime;

  private AddDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addDataPartTime,
      @NonNull LinearLayout addDataFullTime) {
    this.rootView = rootView;
    this.addDataPartTime = addDataPartTime;
    this.addDataFullTime = addDataFullTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.add_data_part_time;
      LinearLayout addDataPartTime = ViewBindings.findChildViewById(rootView, id);
      if (addDataPartTime == null) {
        break missingId;
      }

      id = R.id.add_data_full_time;
      LinearLayout addDataFullTime = ViewBindings.findChildViewById(rootView, id);
      if (addDataFullTime == null) {
        break missingId;
      }

      return new AddDataBinding((LinearLayout) rootView, addDataPartTime, addDataFullTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
