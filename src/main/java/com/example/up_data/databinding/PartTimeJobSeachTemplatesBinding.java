/*
 * Gives typed access to the five TextViews of the part_time_job_seach_templates layout, whose root
 * is a RelativeLayout. It follows the same inflate, bind and constructor path as
 * PartTimeJobSeachBinding: inflate delegates to bind, and bind either returns a fully populated
 * binding or throws naming the first missing view.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class PartTimeJobSeachTemplatesBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView partTimeJobSeachEndTime;

  @NonNull
  public final TextView partTimeJobSeachSignUpTime;

  @NonNull
  public final TextView partTimeJobSeachTemplatesActivity;

  @NonNull
  public final TextView partTimeJobSeachTemplatesName;

  @NonNull
  public final TextView partTimeJobSeachTemplatesPhone;

  private PartTimeJobSeachTemplatesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView partTimeJobSeachEndTime, @NonNull TextView partTimeJobSeachSignUpTime,
      @NonNull TextView partTimeJobSeachTemplatesActivity,
      @NonNull TextView partTimeJobSeachTemplatesName,
      @NonNull TextView partTimeJobSeachTemplatesPhone) {
    this.rootView = rootView;
    this.partTimeJobSeachEndTime = partTimeJobSeachEndTime;
    this.partTimeJobSeachSignUpTime = partTimeJobSeachSignUpTime;
    this.partTimeJobSeachTemplatesActivity = partTimeJobSeachTemplatesActivity;
    this.partTimeJobSeachTemplatesName = partTimeJobSeachTemplatesName;
    this.partTimeJobSeachTemplatesPhone = partTimeJobSeachTemplatesPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartTimeJobSeachTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartTimeJobSeachTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, so bind always
    // searches the template's own tree.
    View root = inflater.inflate(R.layout.part_time_job_seach_templates, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartTimeJobSeachTemplatesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order: end time, sign-up time, activity, name, phone. The first null
    // among them decides which id is reported.
    missingId: {
      id = R.id.part_time_job_seach_end_time;
      TextView partTimeJobSeachEndTime = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobSeachEndTime == null) {
        break missingId;
      }

      id = R.id.part_time_job_seach_sign_up_time;
      TextView partTimeJobSeachSignUpTime = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobSeachSignUpTime == null) {
        break missingId;
      }

      id = R.id.part_time_job_seach_templates_activity;
      // A view with this id that is not a TextView fails here with ClassCastException rather than
      // with the missing-view error.
      TextView partTimeJobSeachTemplatesActivity = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobSeachTemplatesActivity == null) {
        break missingId;
      }

      id = R.id.part_time_job_seach_templates_name;
      TextView partTimeJobSeachTemplatesName = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobSeachTemplatesName == null) {
        break missingId;
      }

      id = R.id.part_time_job_seach_templates_phone;
      TextView partTimeJobSeachTemplatesPhone = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobSeachTemplatesPhone == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, and the cast requires the root to be a
      // RelativeLayout.
      return new PartTimeJobSeachTemplatesBinding((RelativeLayout) rootView,
          partTimeJobSeachEndTime, partTimeJobSeachSignUpTime, partTimeJobSeachTemplatesActivity,
          partTimeJobSeachTemplatesName, partTimeJobSeachTemplatesPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name. Missing phone, for example, ends in
    // id/part_time_job_seach_templates_phone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
