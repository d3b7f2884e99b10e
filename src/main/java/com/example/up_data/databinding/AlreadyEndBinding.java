/*
 * Wraps a layout whose root is a RelativeLayout holding a RecyclerView and two LinearLayouts, and
 * exposes them as typed fields. Both inflate overloads end in bind, which also serves callers that
 * already hold an inflated view. bind looks up each child by id in a fixed order and throws on the
 * first one absent, so any instance it returns has every field set.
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

public final class AlreadyEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView alreadyEndRecyclerview;

  @NonNull
  public final LinearLayout alreadyEndVisibility;

  @NonNull
  public final LinearLayout title;

  private AlreadyEndBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView alreadyEndRecyclerview, @NonNull LinearLayout alreadyEndVisibility,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.alreadyEndRecyclerview = alreadyEndRecyclerview;
    this.alreadyEndVisibility = alreadyEndVisibility;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlreadyEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached, so the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlreadyEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent; parent is passed only to shape the root's layout params.
    View root = inflater.inflate(R.layout.already_end, parent, false);
    // If attachToParent is true but parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlreadyEndBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block, leaving id set to the id that was not found.
    missingId: {
      id = R.id.already_end__recyclerview;
      RecyclerView alreadyEndRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEndRecyclerview == null) {
        break missingId;
      }

      id = R.id.already_end_visibility;
      LinearLayout alreadyEndVisibility = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEndVisibility == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new AlreadyEndBinding((RelativeLayout) rootView, alreadyEndRecyclerview,
          alreadyEndVisibility, title);
    }
    // If the RecyclerView is found but already_end_visibility is not, that id's name is reported
    // and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
