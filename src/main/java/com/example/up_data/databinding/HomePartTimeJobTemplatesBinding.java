/*
 * Wraps one inflated home_part_time_job_templates layout and exposes its LinearLayout root and
 * every required child view as final fields, so callers never repeat findViewById. Both inflate
 * overloads build the view tree and pass it to bind, which is also the entry point when a caller
 * already holds an inflated view. bind resolves each child by id in a fixed order. It then either
 * builds the binding or throws on the first id it cannot find. Every field is set once in the
 * private constructor and never changes, so an instance always reflects the single view tree it
 * was built from.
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

public final class HomePartTimeJobTemplatesBinding implements ViewBinding {
  /**
   * getRoot returns this field, and it holds the same object as homePartTimeJobTemplatesId because
   * bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttom1;

  @NonNull
  public final TextView homePartTimeJobTemplatesActivity;

  @NonNull
  public final CheckBox homePartTimeJobTemplatesCheck;

  @NonNull
  public final LinearLayout homePartTimeJobTemplatesCheckLin;

  @NonNull
  public final TextView homePartTimeJobTemplatesCondition;

  @NonNull
  public final TextView homePartTimeJobTemplatesEndTime;

  /**
   * This is not a child lookup: bind fills it with the root view itself, so it is the same
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout homePartTimeJobTemplatesId;

  @NonNull
  public final TextView homePartTimeJobTemplatesLinTime;

  @NonNull
  public final TextView homePartTimeJobTemplatesName;

  @NonNull
  public final TextView homePartTimeJobTemplatesPhone;

  @NonNull
  public final TextView homePartTimeJobTemplatesStartTime;

  @NonNull
  public final TextView homePartTimeJobTemplatesTimeDay;

  @NonNull
  public final TextView homePartTimeJobTemplatesTimeHour;

  @NonNull
  public final TextView homePartTimeJobTemplatesTimeMinute;

  @NonNull
  public final TextView homePartTimeJobTemplatesTimeSecond;

  /**
   * The constructor is private, so instances only come from bind, which has already checked that
   * every argument is non-null before calling it.
   */
  private HomePartTimeJobTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttom1, @NonNull TextView homePartTimeJobTemplatesActivity,
      @NonNull CheckBox homePartTimeJobTemplatesCheck,
      @NonNull LinearLayout homePartTimeJobTemplatesCheckLin,
      @NonNull TextView homePartTimeJobTemplatesCondition,
      @NonNull TextView homePartTimeJobTemplatesEndTime,
      @NonNull LinearLayout homePartTimeJobTemplatesId,
      @NonNull TextView homePartTimeJobTemplatesLinTime,
      @NonNull TextView homePartTimeJobTemplatesName, @NonNull TextView homePartTimeJobTemplatesPhone,
      @NonNull TextView homePartTimeJobTemplatesStartTime,
      @NonNull TextView homePartTimeJobTemplatesTimeDay,
      @NonNull TextView homePartTimeJobTemplatesTimeHour,
      @NonNull TextView homePartTimeJobTemplatesTimeMinute,
      @NonNull TextView homePartTimeJobTemplatesTimeSecond) {
    this.rootView = rootView;
    this.buttom1 = buttom1;
    this.homePartTimeJobTemplatesActivity = homePartTimeJobTemplatesActivity;
    this.homePartTimeJobTemplatesCheck = homePartTimeJobTemplatesCheck;
    this.homePartTimeJobTemplatesCheckLin = homePartTimeJobTemplatesCheckLin;
    this.homePartTimeJobTemplatesCondition = homePartTimeJobTemplatesCondition;
    this.homePartTimeJobTemplatesEndTime = homePartTimeJobTemplatesEndTime;
    this.homePartTimeJobTemplatesId = homePartTimeJobTemplatesId;
    this.homePartTimeJobTemplatesLinTime = homePartTimeJobTemplatesLinTime;
    this.homePartTimeJobTemplatesName = homePartTimeJobTemplatesName;
    this.homePartTimeJobTemplatesPhone = homePartTimeJobTemplatesPhone;
    this.homePartTimeJobTemplatesStartTime = homePartTimeJobTemplatesStartTime;
    this.homePartTimeJobTemplatesTimeDay = homePartTimeJobTemplatesTimeDay;
    this.homePartTimeJobTemplatesTimeHour = homePartTimeJobTemplatesTimeHour;
    this.homePartTimeJobTemplatesTimeMinute = homePartTimeJobTemplatesTimeMinute;
    this.homePartTimeJobTemplatesTimeSecond = homePartTimeJobTemplatesTimeSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The overload inflates with no parent and no attachment. Layout params declared on the XML root
   * are therefore not turned into parent-specific params, and the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static HomePartTimeJobTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePartTimeJobTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attachment happens below through addView, so bind
    // always receives the inflated root rather than the parent. Passing parent still lets the
    // inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.home_part_time_job_templates, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePartTimeJobTemplatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so on a break, id still names the view that failed
    // and the code after the block can report it. Only the first missing view in this order is
    // reported. For example, if only the check box were absent, buttom1 and the activity text
    // would be found first. id would then hold R.id.home_part_time_job_templates_check, and the
    // message would end with that resource's full name.
    missingId: {
      id = R.id.buttom1;
      // findChildViewById returns null when no view with this id lies under rootView, and that
      // null triggers the break. A view found with the id but of a different widget type fails the
      // assignment's cast with ClassCastException instead.
      LinearLayout buttom1 = ViewBindings.findChildViewById(rootView, id);
      if (buttom1 == null) {
        break missingId;
      }

      id = R.id.home_part_time_job_templates_activity;
      TextView homePartTimeJobTemplatesActivity = ViewBindings.findChildViewById(rootView, id);
      if (homePartTimeJobTemplatesActivity == null) {
        break missingId;
      }

      id = R.id.home_part_time_job_templates_check;
      CheckBox homePartTimeJobTemplatesCheck = ViewBindings.findChildViewById(rootView, id);
      if (homePartTimeJobTemplatesCheck == null) {
        break missingId;
      }

      id = R.id.home_part_time_job_templates_check_lin;
      LinearLayout homePartTimeJobTemplatesCheckLin = ViewBindings.findChildViewById(rootView, id);
      if (homePartTimeJobTemplatesCheckLin == null) {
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

      // The root is cast rather than looked up. If the inflated root is not a LinearLayout, this
      // throws ClassCastException here, before the remaining lookups run, rather than the
      // missing-id exception.
      LinearLayout homePartTimeJobTemplatesId = (LinearLayout) rootView;

      id = R.id.home_part_time_job_templates_lin_time;
      TextView homePartTimeJobTemplatesLinTime = ViewBindings.findChildViewById(rootView, id);
      if (homePartTimeJobTemplatesLinTime == null) {
        break missingId;
      }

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

      id = R.id.home_part_time_job_templates_time_day;
      TextView homePartTimeJobTemplatesTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (homePartTimeJobTemplatesTimeDay == null) {
        break missingId;
      }

      id = R.id.home_part_time_job_templates_time_hour;
      TextView homePartTimeJobTemplatesTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (homePartTimeJobTemplatesTimeHour == null) {
        break missingId;
      }

      id = R.id.home_part_time_job_templates_time_minute;
      TextView homePartTimeJobTemplatesTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (homePartTimeJobTemplatesTimeMinute == null) {
        break missingId;
      }

      id = R.id.home_part_time_job_templates_time_second;
      TextView homePartTimeJobTemplatesTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (homePartTimeJobTemplatesTimeSecond == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups succeeded. The root appears twice in the
      // result, as rootView and as homePartTimeJobTemplatesId.
      return new HomePartTimeJobTemplatesBinding((LinearLayout) rootView, buttom1,
          homePartTimeJobTemplatesActivity, homePartTimeJobTemplatesCheck,
          homePartTimeJobTemplatesCheckLin, homePartTimeJobTemplatesCondition,
          homePartTimeJobTemplatesEndTime, homePartTimeJobTemplatesId,
          homePartTimeJobTemplatesLinTime, homePartTimeJobTemplatesName, homePartTimeJobTemplatesPhone,
          homePartTimeJobTemplatesStartTime, homePartTimeJobTemplatesTimeDay,
          homePartTimeJobTemplatesTimeHour, homePartTimeJobTemplatesTimeMinute,
          homePartTimeJobTemplatesTimeSecond);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a full
    // package:type/entry name, so the message identifies the layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
