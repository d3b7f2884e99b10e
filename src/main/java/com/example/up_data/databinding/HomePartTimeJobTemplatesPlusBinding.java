/*
 * Wraps one inflated home_part_time_job_templates_plus layout, whose required views match the
 * plain template row except that this one adds a first-name text view and has no buttom1. inflate
 * builds the view tree from that layout and hands it to bind, which finds each child by id in a
 * fixed order. bind then either constructs the binding or throws naming the first missing id. The
 * root must be a LinearLayout, and it doubles as the homePartTimeJobTemplatesId field. Every field
 * is final and set once, so an instance always refers to the single view tree it was built from.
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

public final class HomePartTimeJobTemplatesPlusBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind passes the same cast root for homePartTimeJobTemplatesId, so
   * both fields hold one object.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final TextView homePartTimeJobTemplatesFirstName;

  /**
   * bind fills this with the root view itself rather than a child, so it equals getRoot().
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
   * The constructor is private, so the only way to obtain an instance is through bind or inflate.
   * Both guarantee every view argument was found before construction.
   */
  private HomePartTimeJobTemplatesPlusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homePartTimeJobTemplatesActivity,
      @NonNull CheckBox homePartTimeJobTemplatesCheck,
      @NonNull LinearLayout homePartTimeJobTemplatesCheckLin,
      @NonNull TextView homePartTimeJobTemplatesCondition,
      @NonNull TextView homePartTimeJobTemplatesEndTime,
      @NonNull TextView homePartTimeJobTemplatesFirstName,
      @NonNull LinearLayout homePartTimeJobTemplatesId,
      @NonNull TextView homePartTimeJobTemplatesLinTime,
      @NonNull TextView homePartTimeJobTemplatesName, @NonNull TextView homePartTimeJobTemplatesPhone,
      @NonNull TextView homePartTimeJobTemplatesStartTime,
      @NonNull TextView homePartTimeJobTemplatesTimeDay,
      @NonNull TextView homePartTimeJobTemplatesTimeHour,
      @NonNull TextView homePartTimeJobTemplatesTimeMinute,
      @NonNull TextView homePartTimeJobTemplatesTimeSecond) {
    this.rootView = rootView;
    this.homePartTimeJobTemplatesActivity = homePartTimeJobTemplatesActivity;
    this.homePartTimeJobTemplatesCheck = homePartTimeJobTemplatesCheck;
    this.homePartTimeJobTemplatesCheckLin = homePartTimeJobTemplatesCheckLin;
    this.homePartTimeJobTemplatesCondition = homePartTimeJobTemplatesCondition;
    this.homePartTimeJobTemplatesEndTime = homePartTimeJobTemplatesEndTime;
    this.homePartTimeJobTemplatesFirstName = homePartTimeJobTemplatesFirstName;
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

  @NonNull
  public static HomePartTimeJobTemplatesPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and no attachment means layout params on the XML root are not
    // turned into parent-specific params. The caller has to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePartTimeJobTemplatesPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attachment, so it returns the layout's own root. That
    // root is what bind needs, and attachment is handled by the addView step below.
    View root = inflater.inflate(R.layout.home_part_time_job_templates_plus, parent, false);
    // attachToParent true with a null parent cannot work, because parent is used directly here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePartTimeJobTemplatesPlusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: every step stores the id it is about to look up, so a break leaves id
    // pointing at the view that was not found. The first absent view in this order wins. For
    // example, if only the first-name view were missing, the five lookups before it would succeed,
    // id would then be R.id.home_part_time_job_templates_first_name, and that resource name would
    // end the exception message.
    missingId: {
      id = R.id.home_part_time_job_templates_activity;
      // findChildViewById yields null when nothing under rootView carries this id. A view that
      // exists but is not a TextView fails the implicit cast on assignment with
      // ClassCastException.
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

      // This lookup has no counterpart in the plain template binding. A layout used with this
      // class must contain the first-name view, or bind fails here.
      id = R.id.home_part_time_job_templates_first_name;
      TextView homePartTimeJobTemplatesFirstName = ViewBindings.findChildViewById(rootView, id);
      if (homePartTimeJobTemplatesFirstName == null) {
        break missingId;
      }

      // Cast, not looked up. A root that is not a LinearLayout throws ClassCastException at this
      // point, before the later lookups can report a missing id.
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

      // This is reached only after all fourteen lookups returned non-null views.
      return new HomePartTimeJobTemplatesPlusBinding((LinearLayout) rootView,
          homePartTimeJobTemplatesActivity, homePartTimeJobTemplatesCheck,
          homePartTimeJobTemplatesCheckLin, homePartTimeJobTemplatesCondition,
          homePartTimeJobTemplatesEndTime, homePartTimeJobTemplatesFirstName,
          homePartTimeJobTemplatesId, homePartTimeJobTemplatesLinTime, homePartTimeJobTemplatesName,
          homePartTimeJobTemplatesPhone, homePartTimeJobTemplatesStartTime,
          homePartTimeJobTemplatesTimeDay, homePartTimeJobTemplatesTimeHour,
          homePartTimeJobTemplatesTimeMinute, homePartTimeJobTemplatesTimeSecond);
    }
    // Reached only by a break. getResourceName converts the stored numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so no caller can hold a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
