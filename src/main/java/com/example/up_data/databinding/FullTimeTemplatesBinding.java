/*
 * Holds typed references to the views of the full_time_templates layout, so callers can reach its
 * check box, containers and text fields without repeated lookups. Either inflate overload builds
 * the view tree and hands it to bind. bind finds every required child by id, throws a
 * NullPointerException naming the first id it cannot find, and only then calls the private
 * constructor. All fields are final and set once, so an instance always refers to one view tree,
 * which callers reach through getRoot or through the public fields.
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

public final class FullTimeTemplatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttom1;

  @NonNull
  public final CheckBox fullTimeTemplatesCheck;

  @NonNull
  public final LinearLayout fullTimeTemplatesCheckLin;

  @NonNull
  public final TextView homeFullTimeTemplatesActivity;

  @NonNull
  public final TextView homeFullTimeTemplatesCondition;

  @NonNull
  public final TextView homeFullTimeTemplatesEndTime;

  /**
   * Same object as rootView: bind takes it from the root itself instead of searching for it, so
   * the layout's top view carries this id.
   */
  @NonNull
  public final LinearLayout homeFullTimeTemplatesId;

  @NonNull
  public final TextView homeFullTimeTemplatesName;

  @NonNull
  public final TextView homeFullTimeTemplatesPhone;

  @NonNull
  public final TextView homeFullTimeTemplatesStartTime;

  private FullTimeTemplatesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttom1,
      @NonNull CheckBox fullTimeTemplatesCheck, @NonNull LinearLayout fullTimeTemplatesCheckLin,
      @NonNull TextView homeFullTimeTemplatesActivity,
      @NonNull TextView homeFullTimeTemplatesCondition,
      @NonNull TextView homeFullTimeTemplatesEndTime, @NonNull LinearLayout homeFullTimeTemplatesId,
      @NonNull TextView homeFullTimeTemplatesName, @NonNull TextView homeFullTimeTemplatesPhone,
      @NonNull TextView homeFullTimeTemplatesStartTime) {
    this.rootView = rootView;
    this.buttom1 = buttom1;
    this.fullTimeTemplatesCheck = fullTimeTemplatesCheck;
    this.fullTimeTemplatesCheckLin = fullTimeTemplatesCheckLin;
    this.homeFullTimeTemplatesActivity = homeFullTimeTemplatesActivity;
    this.homeFullTimeTemplatesCondition = homeFullTimeTemplatesCondition;
    this.homeFullTimeTemplatesEndTime = homeFullTimeTemplatesEndTime;
    this.homeFullTimeTemplatesId = homeFullTimeTemplatesId;
    this.homeFullTimeTemplatesName = homeFullTimeTemplatesName;
    this.homeFullTimeTemplatesPhone = homeFullTimeTemplatesPhone;
    this.homeFullTimeTemplatesStartTime = homeFullTimeTemplatesStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent-derived layout parameters and left
   * detached, for the caller to add or set as content.
   */
  @NonNull
  public static FullTimeTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullTimeTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false for attaching, so the inflater can build layout
    // parameters from the parent while the add happens below under the caller's flag; with
    // attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.full_time_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullTimeTemplatesBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found; the labeled block lets every failure share one exit.
    int id;
    missingId: {
      id = R.id.buttom1;
      LinearLayout buttom1 = ViewBindings.findChildViewById(rootView, id);
      if (buttom1 == null) {
        break missingId;
      }

      id = R.id.full_time_templates_check;
      CheckBox fullTimeTemplatesCheck = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeTemplatesCheck == null) {
        break missingId;
      }

      id = R.id.full_time_templates_check_lin;
      LinearLayout fullTimeTemplatesCheckLin = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeTemplatesCheckLin == null) {
        break missingId;
      }

      id = R.id.home_full_time_templates_activity;
      TextView homeFullTimeTemplatesActivity = ViewBindings.findChildViewById(rootView, id);
      if (homeFullTimeTemplatesActivity == null) {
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

      // Not looked up: the root itself is this view, cast to LinearLayout, so a root of any other
      // type throws ClassCastException here after the six earlier checks have passed.
      LinearLayout homeFullTimeTemplatesId = (LinearLayout) rootView;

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

      return new FullTimeTemplatesBinding((LinearLayout) rootView, buttom1, fullTimeTemplatesCheck,
          fullTimeTemplatesCheckLin, homeFullTimeTemplatesActivity, homeFullTimeTemplatesCondition,
          homeFullTimeTemplatesEndTime, homeFullTimeTemplatesId, homeFullTimeTemplatesName,
          homeFullTimeTemplatesPhone, homeFullTimeTemplatesStartTime);
    }
    // Example: if home_full_time_templates_name is absent while the first six lookups succeed, id
    // still holds that value, and getResourceName gives a package-qualified name ending in
    // id/home_full_time_templates_name, which is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
