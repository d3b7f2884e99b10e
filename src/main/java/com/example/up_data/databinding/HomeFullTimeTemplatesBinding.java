/*
 * Gives typed, non-null access to the views of the home_full_time_templates layout, whose
 * LinearLayout root carries its own ID. Both inflate overloads inflate that layout and pass the
 * root to bind, which can also wrap a tree inflated elsewhere. bind looks up fourteen child views
 * by ID in a fixed order and throws at the first one absent. The root's own ID is not looked up
 * but taken from the root by cast. A successful bind yields an instance whose fields never change,
 * and getRoot returns that same root.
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

public final class HomeFullTimeTemplatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttom1;

  @NonNull
  public final TextView homeFullTimeTemplatesActivity;

  /**
   * bind assigns the found view to CheckBox without a check, so the view at
   * home_full_time_templates_check must be a CheckBox or the assignment throws ClassCastException.
   */
  @NonNull
  public final CheckBox homeFullTimeTemplatesCheck;

  @NonNull
  public final LinearLayout homeFullTimeTemplatesCheckLin;

  @NonNull
  public final TextView homeFullTimeTemplatesCondition;

  @NonNull
  public final TextView homeFullTimeTemplatesEndTime;

  /**
   * Not a child view: bind fills it by casting the root itself, so it always equals rootView, and
   * a listener or visibility set on it applies to the whole bound tree.
   */
  @NonNull
  public final LinearLayout homeFullTimeTemplatesId;

  @NonNull
  public final TextView homeFullTimeTemplatesLinTime;

  @NonNull
  public final TextView homeFullTimeTemplatesName;

  @NonNull
  public final TextView homeFullTimeTemplatesPhone;

  @NonNull
  public final TextView homeFullTimeTemplatesStartTime;

  @NonNull
  public final TextView homeFullTimeTemplatesTimeDay;

  @NonNull
  public final TextView homeFullTimeTemplatesTimeHour;

  @NonNull
  public final TextView homeFullTimeTemplatesTimeMinute;

  @NonNull
  public final TextView homeFullTimeTemplatesTimeSecond;

  private HomeFullTimeTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttom1, @NonNull TextView homeFullTimeTemplatesActivity,
      @NonNull CheckBox homeFullTimeTemplatesCheck,
      @NonNull LinearLayout homeFullTimeTemplatesCheckLin,
      @NonNull TextView homeFullTimeTemplatesCondition,
      @NonNull TextView homeFullTimeTemplatesEndTime, @NonNull LinearLayout homeFullTimeTemplatesId,
      @NonNull TextView homeFullTimeTemplatesLinTime, @NonNull TextView homeFullTimeTemplatesName,
      @NonNull TextView homeFullTimeTemplatesPhone,
      @NonNull TextView homeFullTimeTemplatesStartTime,
      @NonNull TextView homeFullTimeTemplatesTimeDay,
      @NonNull TextView homeFullTimeTemplatesTimeHour,
      @NonNull TextView homeFullTimeTemplatesTimeMinute,
      @NonNull TextView homeFullTimeTemplatesTimeSecond) {
    this.rootView = rootView;
    this.buttom1 = buttom1;
    this.homeFullTimeTemplatesActivity = homeFullTimeTemplatesActivity;
    this.homeFullTimeTemplatesCheck = homeFullTimeTemplatesCheck;
    this.homeFullTimeTemplatesCheckLin = homeFullTimeTemplatesCheckLin;
    this.homeFullTimeTemplatesCondition = homeFullTimeTemplatesCondition;
    this.homeFullTimeTemplatesEndTime = homeFullTimeTemplatesEndTime;
    this.homeFullTimeTemplatesId = homeFullTimeTemplatesId;
    this.homeFullTimeTemplatesLinTime = homeFullTimeTemplatesLinTime;
    this.homeFullTimeTemplatesName = homeFullTimeTemplatesName;
    this.homeFullTimeTemplatesPhone = homeFullTimeTemplatesPhone;
    this.homeFullTimeTemplatesStartTime = homeFullTimeTemplatesStartTime;
    this.homeFullTimeTemplatesTimeDay = homeFullTimeTemplatesTimeDay;
    this.homeFullTimeTemplatesTimeHour = homeFullTimeTemplatesTimeHour;
    this.homeFullTimeTemplatesTimeMinute = homeFullTimeTemplatesTimeMinute;
    this.homeFullTimeTemplatesTimeSecond = homeFullTimeTemplatesTimeSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFullTimeTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container LayoutParams are applied and the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFullTimeTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only shapes the LayoutParams; addView
    // below does the attaching, and a true flag with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.home_full_time_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a view is missing, the root stays in parent while the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static HomeFullTimeTemplatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id sits outside the labelled block and is reassigned before each lookup, so breaking out
    // leaves the failing ID in it for the message below; each break follows an assignment, which
    // makes id definitely assigned there.
    missingId: {
      id = R.id.buttom1;
      LinearLayout buttom1 = ViewBindings.findChildViewById(rootView, id);
      if (buttom1 == null) {
        break missingId;
      }

      id = R.id.home_full_time_templates_activity;
      TextView homeFullTimeTemplatesActivity = ViewBindings.findChildViewById(rootView, id);
      if (homeFullTimeTemplatesActivity == null) {
        break missingId;
      }

      id = R.id.home_full_time_templates_check;
      CheckBox homeFullTimeTemplatesCheck = ViewBindings.findChildViewById(rootView, id);
      if (homeFullTimeTemplatesCheck == null) {
        break missingId;
      }

      id = R.id.home_full_time_templates_check_lin;
      LinearLayout homeFullTimeTemplatesCheckLin = ViewBindings.findChildViewById(rootView, id);
      if (homeFullTimeTemplatesCheckLin == null) {
        break missingId;
      }

      id = R.id.home_full_time_templates_condition;
      TextView homeFullTimeTemplatesCondition = ViewBindings.findChildViewById(rootView, id);
      if (homeFullTimeTemplatesCondition == null) {
        break missingId;
      }

      id = R.id.home_full_time_templates_end_time;
      TextView homeFullTimeTemplatesEndTime = ViewBindings.findChildViewById(rootView, id);
      if (homeFullTimeTemplatesEndTime == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, since findChildViewById checks only the
      // root's children and would not match the root's own ID; a root that is not a LinearLayout
      // throws ClassCastException here, before the remaining lookups run.
      LinearLayout homeFullTimeTemplatesId = (LinearLayout) rootView;

      id = R.id.home_full_time_templates_lin_time;
      TextView homeFullTimeTemplatesLinTime = ViewBindings.findChildViewById(rootView, id);
      if (homeFullTimeTemplatesLinTime == null) {
        break missingId;
      }

      id = R.id.home_full_time_templates_name;
      TextView homeFullTimeTemplatesName = ViewBindings.findChildViewById(rootView, id);
      if (homeFullTimeTemplatesName == null) {
        break missingId;
      }

      id = R.id.home_full_time_templates_phone;
      TextView homeFullTimeTemplatesPhone = ViewBindings.findChildViewById(rootView, id);
      if (homeFullTimeTemplatesPhone == null) {
        break missingId;
      }

      id = R.id.home_full_time_templates_start_time;
      TextView homeFullTimeTemplatesStartTime = ViewBindings.findChildViewById(rootView, id);
      if (homeFullTimeTemplatesStartTime == null) {
        break missingId;
      }

      id = R.id.home_full_time_templates_time_day;
      TextView homeFullTimeTemplatesTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (homeFullTimeTemplatesTimeDay == null) {
        break missingId;
      }

      id = R.id.home_full_time_templates_time_hour;
      TextView homeFullTimeTemplatesTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (homeFullTimeTemplatesTimeHour == null) {
        break missingId;
      }

      id = R.id.home_full_time_templates_time_minute;
      TextView homeFullTimeTemplatesTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (homeFullTimeTemplatesTimeMinute == null) {
        break missingId;
      }

      id = R.id.home_full_time_templates_time_second;
      TextView homeFullTimeTemplatesTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (homeFullTimeTemplatesTimeSecond == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and homeFullTimeTemplatesId arrive as
      // the same object, and the argument order must follow the constructor's, since most
      // arguments are TextViews and a swap would still compile.
      return new HomeFullTimeTemplatesBinding((LinearLayout) rootView, buttom1,
          homeFullTimeTemplatesActivity, homeFullTimeTemplatesCheck, homeFullTimeTemplatesCheckLin,
          homeFullTimeTemplatesCondition, homeFullTimeTemplatesEndTime, homeFullTimeTemplatesId,
          homeFullTimeTemplatesLinTime, homeFullTimeTemplatesName, homeFullTimeTemplatesPhone,
          homeFullTimeTemplatesStartTime, homeFullTimeTemplatesTimeDay,
          homeFullTimeTemplatesTimeHour, homeFullTimeTemplatesTimeMinute,
          homeFullTimeTemplatesTimeSecond);
    }
    // For example, if home_full_time_templates_phone is missing, id holds that ID, getResourceName
    // returns its package:type/entry name ending in id/home_full_time_templates_phone, and the
    // message names it; the four time views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
