/*
 * Gives typed, non-null access to the views of the home_full_time_templates_plus layout, whose
 * LinearLayout root carries its own ID. Both inflate overloads build that layout and pass the root
 * to bind, which can equally wrap a tree inflated elsewhere. bind looks up fourteen child views by
 * ID in a fixed order, including the one at home_full_time_templates_first_name, and throws at the
 * first absent view. The root's own ID is taken from the root by cast, not searched for. A
 * successful bind returns an instance whose fields never change, and getRoot returns that root.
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

public final class HomeFullTimeTemplatesPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeFullTimeTemplatesActivity;

  /**
   * bind assigns the found view to CheckBox without a check, so the layout must declare a CheckBox
   * at home_full_time_templates_check or the assignment throws ClassCastException.
   */
  @NonNull
  public final CheckBox homeFullTimeTemplatesCheck;

  @NonNull
  public final LinearLayout homeFullTimeTemplatesCheckLin;

  @NonNull
  public final TextView homeFullTimeTemplatesCondition;

  @NonNull
  public final TextView homeFullTimeTemplatesEndTime;

  @NonNull
  public final TextView homeFullTimeTemplatesFirstName;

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

  private HomeFullTimeTemplatesPlusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeFullTimeTemplatesActivity, @NonNull CheckBox homeFullTimeTemplatesCheck,
      @NonNull LinearLayout homeFullTimeTemplatesCheckLin,
      @NonNull TextView homeFullTimeTemplatesCondition,
      @NonNull TextView homeFullTimeTemplatesEndTime,
      @NonNull TextView homeFullTimeTemplatesFirstName,
      @NonNull LinearLayout homeFullTimeTemplatesId,
      @NonNull TextView homeFullTimeTemplatesLinTime, @NonNull TextView homeFullTimeTemplatesName,
      @NonNull TextView homeFullTimeTemplatesPhone,
      @NonNull TextView homeFullTimeTemplatesStartTime,
      @NonNull TextView homeFullTimeTemplatesTimeDay,
      @NonNull TextView homeFullTimeTemplatesTimeHour,
      @NonNull TextView homeFullTimeTemplatesTimeMinute,
      @NonNull TextView homeFullTimeTemplatesTimeSecond) {
    this.rootView = rootView;
    this.homeFullTimeTemplatesActivity = homeFullTimeTemplatesActivity;
    this.homeFullTimeTemplatesCheck = homeFullTimeTemplatesCheck;
    this.homeFullTimeTemplatesCheckLin = homeFullTimeTemplatesCheckLin;
    this.homeFullTimeTemplatesCondition = homeFullTimeTemplatesCondition;
    this.homeFullTimeTemplatesEndTime = homeFullTimeTemplatesEndTime;
    this.homeFullTimeTemplatesFirstName = homeFullTimeTemplatesFirstName;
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
  public static HomeFullTimeTemplatesPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so no container LayoutParams apply and the returned root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFullTimeTemplatesPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so parent serves only to build matching LayoutParams;
    // the attach is done by addView below, which throws NullPointerException when attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.home_full_time_templates_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the attach, so a missing view raises the exception after the root is already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static HomeFullTimeTemplatesPlusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared before the labelled block and set ahead of every lookup, so when a lookup
    // yields null and breaks out, id still names that lookup for the message below; no break
    // precedes an assignment, so id is definitely assigned after the block.
    missingId: {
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

      id = R.id.home_full_time_templates_first_name;
      TextView homeFullTimeTemplatesFirstName = ViewBindings.findChildViewById(rootView, id);
      if (homeFullTimeTemplatesFirstName == null) {
        break missingId;
      }

      // findChildViewById checks only the root's children and so cannot match the root's own ID,
      // so the root is cast instead; if the root is not a LinearLayout, ClassCastException is
      // thrown here and the later lookups never run.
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

      // Reached only when every lookup found its view; the root is passed twice as one object, and
      // the arguments must keep the constructor's order, since most are TextViews and a swap would
      // compile unnoticed.
      return new HomeFullTimeTemplatesPlusBinding((LinearLayout) rootView,
          homeFullTimeTemplatesActivity, homeFullTimeTemplatesCheck, homeFullTimeTemplatesCheckLin,
          homeFullTimeTemplatesCondition, homeFullTimeTemplatesEndTime,
          homeFullTimeTemplatesFirstName, homeFullTimeTemplatesId, homeFullTimeTemplatesLinTime,
          homeFullTimeTemplatesName, homeFullTimeTemplatesPhone, homeFullTimeTemplatesStartTime,
          homeFullTimeTemplatesTimeDay, homeFullTimeTemplatesTimeHour,
          homeFullTimeTemplatesTimeMinute, homeFullTimeTemplatesTimeSecond);
    }
    // For example, if home_full_time_templates_first_name is absent, id still holds that ID,
    // getResourceName gives its package:type/entry form ending in
    // id/home_full_time_templates_first_name, and the message names it; the lookups from lin_time
    // onward are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
