/*
 * Gives typed access to the views of the part_time_page_templates layout, whose root is a
 * LinearLayout. Nine child views, including a CheckBox, are found by id, and one field is the root
 * itself. The inflate overloads delegate to bind, and bind builds the binding only when every
 * lookup succeeds. Otherwise it throws with the name of the first missing id.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class PartTimePageTemplatesBinding implements ViewBinding {
  /**
   * Holds the same object as homePartTimeJobTemplatesId, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.buttom1. The name is kept exactly as the resource id spells it.
   */
  @NonNull
  public final LinearLayout buttom1;

  @NonNull
  public final TextView homePartTimeJobTemplatesActivity;

  @NonNull
  public final TextView homePartTimeJobTemplatesCondition;

  @NonNull
  public final TextView homePartTimeJobTemplatesEndTime;

  /**
   * Not looked up by id: bind assigns the root view here. ViewBindings.findChildViewById searches
   * only the root's children, so a lookup would never return the root.
   */
  @NonNull
  public final LinearLayout homePartTimeJobTemplatesId;

  @NonNull
  public final TextView homePartTimeJobTemplatesName;

  @NonNull
  public final TextView homePartTimeJobTemplatesPhone;

  @NonNull
  public final TextView homePartTimeJobTemplatesStartTime;

  /**
   * findChildViewById requires the view with id part_time_page_templates_check to be a CheckBox or
   * a subclass. Any other type throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CheckBox partTimePageTemplatesCheck;

  @NonNull
  public final LinearLayout partTimePageTemplatesCheckLin;

  private PartTimePageTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttom1, @NonNull TextView homePartTimeJobTemplatesActivity,
      @NonNull TextView homePartTimeJobTemplatesCondition,
      @NonNull TextView homePartTimeJobTemplatesEndTime,
      @NonNull LinearLayout homePartTimeJobTemplatesId,
      @NonNull TextView homePartTimeJobTemplatesName,
      @NonNull TextView homePartTimeJobTemplatesPhone,
      @NonNull TextView homePartTimeJobTemplatesStartTime,
      @NonNull CheckBox partTimePageTemplatesCheck,
      @NonNull LinearLayout partTimePageTemplatesCheckLin) {
    this.rootView = rootView;
    this.buttom1 = buttom1;
    this.homePartTimeJobTemplatesActivity = homePartTimeJobTemplatesActivity;
    this.homePartTimeJobTemplatesCondition = homePartTimeJobTemplatesCondition;
    this.homePartTimeJobTemplatesEndTime = homePartTimeJobTemplatesEndTime;
    this.homePartTimeJobTemplatesId = homePartTimeJobTemplatesId;
    this.homePartTimeJobTemplatesName = homePartTimeJobTemplatesName;
    this.homePartTimeJobTemplatesPhone = homePartTimeJobTemplatesPhone;
    this.homePartTimeJobTemplatesStartTime = homePartTimeJobTemplatesStartTime;
    this.partTimePageTemplatesCheck = partTimePageTemplatesCheck;
    this.partTimePageTemplatesCheckLin = partTimePageTemplatesCheckLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartTimePageTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartTimePageTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, while attaching stays under the control of
    // attachToParent.
    View root = inflater.inflate(R.layout.part_time_page_templates, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartTimePageTemplatesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break jumps past the return to the throw, with id naming the lookup that just failed.
    missingId: {
      id = R.id.buttom1;
      LinearLayout buttom1 = ViewBindings.findChildViewById(rootView, id);
      if (buttom1 == null) {
        break missingId;
      }

      id = R.id.home_part_time_job_templates_activity;
      TextView homePartTimeJobTemplatesActivity = ViewBindings.findChildViewById(rootView, id);
      if (homePartTimeJobTemplatesActivity == null) {
        break missingId;
      }

      id = R.id.home_part_time_job_templates_condition;
      TextView homePartTimeJobTemplatesCondition = ViewBindings.findChildViewById(rootView, id);
      if (homePartTimeJobTemplatesCondition == null) {
        break missingId;
      }

      id = R.id.home_part_time_job_templates_end_time;
      TextView homePartTimeJobTemplatesEndTime = ViewBindings.findChildViewById(rootView, id);
      if (homePartTimeJobTemplatesEndTime == null) {
        break missingId;
      }

      // No lookup happens here and id is left unchanged. The cast throws ClassCastException if the
      // root is not a LinearLayout, before any later lookup runs.
      LinearLayout homePartTimeJobTemplatesId = (LinearLayout) rootView;

      // id is reassigned here because the previous step left it at the end-time id. If name were
      // missing, the message would otherwise point at the wrong view.
      id = R.id.home_part_time_job_templates_name;
      TextView homePartTimeJobTemplatesName = ViewBindings.findChildViewById(rootView, id);
      if (homePartTimeJobTemplatesName == null) {
        break missingId;
      }

      id = R.id.home_part_time_job_templates_phone;
      TextView homePartTimeJobTemplatesPhone = ViewBindings.findChildViewById(rootView, id);
      if (homePartTimeJobTemplatesPhone == null) {
        break missingId;
      }

      id = R.id.home_part_time_job_templates_start_time;
      TextView homePartTimeJobTemplatesStartTime = ViewBindings.findChildViewById(rootView, id);
      if (homePartTimeJobTemplatesStartTime == null) {
        break missingId;
      }

      id = R.id.part_time_page_templates_check;
      CheckBox partTimePageTemplatesCheck = ViewBindings.findChildViewById(rootView, id);
      if (partTimePageTemplatesCheck == null) {
        break missingId;
      }

      // This is a separate view from the CheckBox above, so both ids must exist in the layout.
      id = R.id.part_time_page_templates_check_lin;
      LinearLayout partTimePageTemplatesCheckLin = ViewBindings.findChildViewById(rootView, id);
      if (partTimePageTemplatesCheckLin == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as homePartTimeJobTemplatesId, so
      // both fields refer to one LinearLayout.
      return new PartTimePageTemplatesBinding((LinearLayout) rootView, buttom1,
          homePartTimeJobTemplatesActivity, homePartTimeJobTemplatesCondition,
          homePartTimeJobTemplatesEndTime, homePartTimeJobTemplatesId, homePartTimeJobTemplatesName,
          homePartTimeJobTemplatesPhone, homePartTimeJobTemplatesStartTime,
          partTimePageTemplatesCheck, partTimePageTemplatesCheckLin);
    }
    // getResourceName gives a package:type/entry string for id, such as
    // com.example.up_data:id/part_time_page_templates_check_lin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
