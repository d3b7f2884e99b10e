/*
 * Binds the history_registered_templates layout: a LinearLayout root with four TextViews and one
 * Button. Callers get an instance through either inflate overload or through bind on an existing
 * tree; all three paths end in bind. bind looks up the five children in the order declared and
 * builds the binding only when each one is present. The resulting fields are final, so one binding
 * always refers to one inflated tree.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class HistoryRegisteredTemplatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView partTimeRegisteredTemplatesActivity;

  @NonNull
  public final TextView partTimeRegisteredTemplatesName;

  @NonNull
  public final TextView partTimeRegisteredTemplatesPhone;

  /**
   * The only Button in this binding; bind needs the view with this id to be a Button, and a plain
   * TextView there would make the assignment throw ClassCastException.
   */
  @NonNull
  public final Button partTimeRegisteredTemplatesSubmit;

  @NonNull
  public final TextView partTimeRegisteredTime;

  private HistoryRegisteredTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView partTimeRegisteredTemplatesActivity,
      @NonNull TextView partTimeRegisteredTemplatesName,
      @NonNull TextView partTimeRegisteredTemplatesPhone,
      @NonNull Button partTimeRegisteredTemplatesSubmit, @NonNull TextView partTimeRegisteredTime) {
    this.rootView = rootView;
    this.partTimeRegisteredTemplatesActivity = partTimeRegisteredTemplatesActivity;
    this.partTimeRegisteredTemplatesName = partTimeRegisteredTemplatesName;
    this.partTimeRegisteredTemplatesPhone = partTimeRegisteredTemplatesPhone;
    this.partTimeRegisteredTemplatesSubmit = partTimeRegisteredTemplatesSubmit;
    this.partTimeRegisteredTime = partTimeRegisteredTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryRegisteredTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root has no parent-derived layout parameters, since no parent
    // is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryRegisteredTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; with attachToParent true the method adds root itself, and a null
    // parent then causes a NullPointerException.
    View root = inflater.inflate(R.layout.history_registered_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryRegisteredTemplatesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.part_time_registered_templates_activity;
      TextView partTimeRegisteredTemplatesActivity = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRegisteredTemplatesActivity == null) {
        break missingId;
      }

      id = R.id.part_time_registered_templates_name;
      TextView partTimeRegisteredTemplatesName = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRegisteredTemplatesName == null) {
        break missingId;
      }

      id = R.id.part_time_registered_templates_phone;
      TextView partTimeRegisteredTemplatesPhone = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRegisteredTemplatesPhone == null) {
        break missingId;
      }

      // Example: with the submit view missing, the three TextView lookups before it succeed, id is
      // set to part_time_registered_templates_submit, and the break skips the time lookup, so the
      // time view is never checked.
      id = R.id.part_time_registered_templates_submit;
      Button partTimeRegisteredTemplatesSubmit = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRegisteredTemplatesSubmit == null) {
        break missingId;
      }

      id = R.id.part_time_registered_time;
      TextView partTimeRegisteredTime = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRegisteredTime == null) {
        break missingId;
      }

      return new HistoryRegisteredTemplatesBinding((LinearLayout) rootView,
          partTimeRegisteredTemplatesActivity, partTimeRegisteredTemplatesName,
          partTimeRegisteredTemplatesPhone, partTimeRegisteredTemplatesSubmit,
          partTimeRegisteredTime);
    }
    // Both lines run only after a break; the returned name is package-qualified and ends in id/
    // followed by the missing entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
