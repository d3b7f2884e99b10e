/*
 * Binds the wait_add_part_time layout, whose root is a RelativeLayout, to typed fields for its
 * three required children: a LinearLayout, a RecyclerView and a TextView. Both inflate methods end
 * in bind, which looks the children up by id and throws if any is absent. A returned binding
 * therefore always has all three fields set.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class WaitAddPartTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final RecyclerView waitAddPartTimeRecyclerview;

  @NonNull
  public final TextView waitAddPartTimeVisibility;

  private WaitAddPartTimeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout top,
      @NonNull RecyclerView waitAddPartTimeRecyclerview,
      @NonNull TextView waitAddPartTimeVisibility) {
    this.rootView = rootView;
    this.top = top;
    this.waitAddPartTimeRecyclerview = waitAddPartTimeRecyclerview;
    this.waitAddPartTimeVisibility = waitAddPartTimeVisibility;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitAddPartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitAddPartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the same kind of root. parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.wait_add_part_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitAddPartTimeBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing id is reported below.
    int id;
    missingId: {
      // R.id.top is the same id constant that WaitEntryBinding looks up. Each search is scoped to
      // the rootView passed in, so the two layouts do not clash.
      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.wait_add_part_time__recyclerview;
      RecyclerView waitAddPartTimeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (waitAddPartTimeRecyclerview == null) {
        break missingId;
      }

      id = R.id.wait_add_part_time_visibility;
      TextView waitAddPartTimeVisibility = ViewBindings.findChildViewById(rootView, id);
      if (waitAddPartTimeVisibility == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout. It runs only after all three
      // children were found, so a wrong root type shows up as ClassCastException rather than as
      // the missing-view message.
      return new WaitAddPartTimeBinding((RelativeLayout) rootView, top, waitAddPartTimeRecyclerview,
          waitAddPartTimeVisibility);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
