/*
 * Binds the history layout, whose root is a RelativeLayout holding a RecyclerView and two
 * LinearLayouts, into typed final fields. bind finds the three children in order and throws a
 * NullPointerException naming the first missing id, so callers get either every view or none.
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

public final class HistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView historyRecyclerview;

  @NonNull
  public final LinearLayout historyVisibility;

  @NonNull
  public final LinearLayout title;

  private HistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView historyRecyclerview, @NonNull LinearLayout historyVisibility,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.historyRecyclerview = historyRecyclerview;
    this.historyVisibility = historyVisibility;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent may be null only while attachToParent is false; otherwise the addView below throws.
    View root = inflater.inflate(R.layout.history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.history_recyclerview;
      RecyclerView historyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerview == null) {
        break missingId;
      }

      id = R.id.history_visibility;
      LinearLayout historyVisibility = ViewBindings.findChildViewById(rootView, id);
      if (historyVisibility == null) {
        break missingId;
      }

      id = R.id.title;
      // The view with id title is a LinearLayout here, not a TextView; a view of another type
      // under this id makes the assignment throw ClassCastException.
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HistoryBinding((RelativeLayout) rootView, historyRecyclerview, historyVisibility,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
