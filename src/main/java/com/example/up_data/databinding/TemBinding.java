/*
 * Wraps one inflated instance of the tem layout and keeps direct references to its thirteen named
 * views, so callers reach them without repeated lookups. Either inflate overload builds the view
 * tree from R.layout.tem and hands its root to bind, and bind alone can wrap a tree that other
 * code already inflated. bind resolves every view once, in a fixed order, and either returns a
 * fully populated instance or throws naming the first id it could not find, so no instance ever
 * holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class TemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind only accepts a tree whose root is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttom1;

  @NonNull
  public final TextView homePartTimeJobTemplatesActivity;

  @NonNull
  public final TextView homePartTimeJobTemplatesCondition;

  @NonNull
  public final TextView homePartTimeJobTemplatesEndTime;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot always
   * refer to the same object.
   */
  @NonNull
  public final RelativeLayout homePartTimeJobTemplatesId;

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
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private TemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buttom1,
      @NonNull TextView homePartTimeJobTemplatesActivity,
      @NonNull TextView homePartTimeJobTemplatesCondition,
      @NonNull TextView homePartTimeJobTemplatesEndTime,
      @NonNull RelativeLayout homePartTimeJobTemplatesId,
      @NonNull TextView homePartTimeJobTemplatesLinTime,
      @NonNull TextView homePartTimeJobTemplatesName,
      @NonNull TextView homePartTimeJobTemplatesPhone,
      @NonNull TextView homePartTimeJobTemplatesStartTime,
      @NonNull TextView homePartTimeJobTemplatesTimeDay,
      @NonNull TextView homePartTimeJobTemplatesTimeHour,
      @NonNull TextView homePartTimeJobTemplatesTimeMinute,
      @NonNull TextView homePartTimeJobTemplatesTimeSecond) {
    this.rootView = rootView;
    this.buttom1 = buttom1;
    this.homePartTimeJobTemplatesActivity = homePartTimeJobTemplatesActivity;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so no container's layout parameters are applied until
    // the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters generated from it; the inflater
    // never attaches here, and when attachment is requested addView does it below.
    View root = inflater.inflate(R.layout.tem, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise the addView
    // call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any expected id throws here rather than
    // returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static TemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the throw,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.buttom1;
      // A null result means no view with this id exists below rootView, which sends control to the
      // throw.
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

      // Taken directly from the root rather than searched for, so no null check applies; the cast
      // throws ClassCastException when rootView is not a RelativeLayout, after the four lookups
      // above have already passed.
      RelativeLayout homePartTimeJobTemplatesId = (RelativeLayout) rootView;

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

      return new TemBinding((RelativeLayout) rootView, buttom1, homePartTimeJobTemplatesActivity,
          homePartTimeJobTemplatesCondition, homePartTimeJobTemplatesEndTime,
          homePartTimeJobTemplatesId, homePartTimeJobTemplatesLinTime, homePartTimeJobTemplatesName,
          homePartTimeJobTemplatesPhone, homePartTimeJobTemplatesStartTime,
          homePartTimeJobTemplatesTimeDay, homePartTimeJobTemplatesTimeHour,
          homePartTimeJobTemplatesTimeMinute, homePartTimeJobTemplatesTimeSecond);
    }
    // For example, if buttom1 and the activity view are found but the condition view is missing,
    // id holds R.id.home_part_time_job_templates_condition and getResourceName turns it into its
    // package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding with an unset field; only the first missing id is reported, even if later ones are
    // absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
