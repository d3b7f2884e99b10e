/*
 * Gives typed fields for the nineteen required views of the full_time_edit layout: mostly
 * EditText, plus several TextView and one LinearLayout. Both inflate overloads end in bind, and a
 * caller can also call bind on a root it already has. bind finds every view beneath the root in a
 * fixed order. It returns a fully populated, immutable binding, or throws naming the first missing
 * ID. Three pairs of IDs differ only by a doubled underscore, and which field holds which ID is
 * not what the local names in bind suggest, so pick fields by the ID noted at each of them.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

/**
 * The only way to build an instance is through bind, so no field of a binding a caller holds is
 * ever null.
 */
public final class FullTimeEditBinding implements ViewBinding {
  /**
   * This is the object given to bind, narrowed to LinearLayout, and getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fullTimeEditActivity;

  /**
   * Holds the view with ID full_time_edit__day (double underscore). bind finds it into a local
   * named fullTimeEditDay1 and passes that local in this parameter's position.
   */
  @NonNull
  public final EditText fullTimeEditDay;

  /**
   * Holds the view with ID full_time_edit_day (single underscore). It reaches this field through
   * bind's local fullTimeEditDay, placed second in the pair.
   */
  @NonNull
  public final EditText fullTimeEditDay1;

  @NonNull
  public final EditText fullTimeEditHeadCost;

  /**
   * Hour and minute have only double-underscore IDs, full_time_edit__hour and
   * full_time_edit__minute, so no swap applies to them.
   */
  @NonNull
  public final EditText fullTimeEditHour;

  @NonNull
  public final EditText fullTimeEditMinute;

  /**
   * Holds full_time_edit__month. As with the day pair, the double-underscore view lands in the
   * field without the 1.
   */
  @NonNull
  public final EditText fullTimeEditMonth;

  /**
   * Holds full_time_edit_month, the single-underscore ID.
   */
  @NonNull
  public final EditText fullTimeEditMonth1;

  @NonNull
  public final TextView fullTimeEditName;

  @NonNull
  public final TextView fullTimeEditPhone;

  @NonNull
  public final EditText fullTimeEditRemarks;

  @NonNull
  public final TextView fullTimeEditSignUpTime;

  @NonNull
  public final TextView fullTimeEditSure;

  @NonNull
  public final EditText fullTimeEditWages;

  /**
   * Holds full_time_edit__year, following the same crossing as day and month.
   */
  @NonNull
  public final EditText fullTimeEditYear;

  /**
   * Holds full_time_edit_year, the single-underscore ID.
   */
  @NonNull
  public final EditText fullTimeEditYear1;

  /**
   * Bound from full_time_seach_edit_delivery_target, and the field name keeps the ID's spelling.
   */
  @NonNull
  public final EditText fullTimeSeachEditDeliveryTarget;

  @NonNull
  public final EditText fullTimeSeachEditFromAgent;

  @NonNull
  public final LinearLayout top;

  /**
   * bind relies on this parameter order. Most parameters are EditText, so moving one argument
   * still compiles and silently puts a view into the wrong field.
   */
  private FullTimeEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fullTimeEditActivity, @NonNull EditText fullTimeEditDay,
      @NonNull EditText fullTimeEditDay1, @NonNull EditText fullTimeEditHeadCost,
      @NonNull EditText fullTimeEditHour, @NonNull EditText fullTimeEditMinute,
      @NonNull EditText fullTimeEditMonth, @NonNull EditText fullTimeEditMonth1,
      @NonNull TextView fullTimeEditName, @NonNull TextView fullTimeEditPhone,
      @NonNull EditText fullTimeEditRemarks, @NonNull TextView fullTimeEditSignUpTime,
      @NonNull TextView fullTimeEditSure, @NonNull EditText fullTimeEditWages,
      @NonNull EditText fullTimeEditYear, @NonNull EditText fullTimeEditYear1,
      @NonNull EditText fullTimeSeachEditDeliveryTarget,
      @NonNull EditText fullTimeSeachEditFromAgent, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.fullTimeEditActivity = fullTimeEditActivity;
    this.fullTimeEditDay = fullTimeEditDay;
    this.fullTimeEditDay1 = fullTimeEditDay1;
    this.fullTimeEditHeadCost = fullTimeEditHeadCost;
    this.fullTimeEditHour = fullTimeEditHour;
    this.fullTimeEditMinute = fullTimeEditMinute;
    this.fullTimeEditMonth = fullTimeEditMonth;
    this.fullTimeEditMonth1 = fullTimeEditMonth1;
    this.fullTimeEditName = fullTimeEditName;
    this.fullTimeEditPhone = fullTimeEditPhone;
    this.fullTimeEditRemarks = fullTimeEditRemarks;
    this.fullTimeEditSignUpTime = fullTimeEditSignUpTime;
    this.fullTimeEditSure = fullTimeEditSure;
    this.fullTimeEditWages = fullTimeEditWages;
    this.fullTimeEditYear = fullTimeEditYear;
    this.fullTimeEditYear1 = fullTimeEditYear1;
    this.fullTimeSeachEditDeliveryTarget = fullTimeSeachEditDeliveryTarget;
    this.fullTimeSeachEditFromAgent = fullTimeSeachEditFromAgent;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullTimeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into LayoutParams, so
    // whoever adds the view later decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullTimeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams. Attaching is done by hand below, so the
    // inflater returns the LinearLayout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.full_time_edit, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException before any
    // view is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants carry all nineteen IDs. The cast runs only
   * after every lookup succeeds, so a wrong root type with all views present gives
   * ClassCastException and not the missing-view exception.
   */
  @NonNull
  public static FullTimeEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.full_time_edit_activity;
      EditText fullTimeEditActivity = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeEditActivity == null) {
        break missingId;
      }

      // The double-underscore ID of each pair is searched before its single-underscore partner. So
      // if both full_time_edit__day and full_time_edit_day are absent, the message names
      // full_time_edit__day, and the same holds for month and year.
      id = R.id.full_time_edit__day;
      EditText fullTimeEditDay1 = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeEditDay1 == null) {
        break missingId;
      }

      id = R.id.full_time_edit_day;
      EditText fullTimeEditDay = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeEditDay == null) {
        break missingId;
      }

      id = R.id.full_time_edit_head_cost;
      EditText fullTimeEditHeadCost = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeEditHeadCost == null) {
        break missingId;
      }

      id = R.id.full_time_edit__hour;
      EditText fullTimeEditHour = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeEditHour == null) {
        break missingId;
      }

      id = R.id.full_time_edit__minute;
      EditText fullTimeEditMinute = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeEditMinute == null) {
        break missingId;
      }

      id = R.id.full_time_edit__month;
      EditText fullTimeEditMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeEditMonth1 == null) {
        break missingId;
      }

      id = R.id.full_time_edit_month;
      EditText fullTimeEditMonth = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeEditMonth == null) {
        break missingId;
      }

      id = R.id.full_time_edit__name;
      TextView fullTimeEditName = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeEditName == null) {
        break missingId;
      }

      id = R.id.full_time_edit__phone;
      TextView fullTimeEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeEditPhone == null) {
        break missingId;
      }

      id = R.id.full_time_edit_remarks;
      EditText fullTimeEditRemarks = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeEditRemarks == null) {
        break missingId;
      }

      id = R.id.full_time_edit_sign_up_time;
      TextView fullTimeEditSignUpTime = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeEditSignUpTime == null) {
        break missingId;
      }

      id = R.id.full_time_edit_sure;
      TextView fullTimeEditSure = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeEditSure == null) {
        break missingId;
      }

      id = R.id.full_time_edit__wages;
      EditText fullTimeEditWages = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeEditWages == null) {
        break missingId;
      }

      id = R.id.full_time_edit__year;
      EditText fullTimeEditYear1 = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeEditYear1 == null) {
        break missingId;
      }

      id = R.id.full_time_edit_year;
      EditText fullTimeEditYear = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeEditYear == null) {
        break missingId;
      }

      id = R.id.full_time_seach_edit_delivery_target;
      EditText fullTimeSeachEditDeliveryTarget = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeSeachEditDeliveryTarget == null) {
        break missingId;
      }

      id = R.id.full_time_seach_edit_from_agent;
      EditText fullTimeSeachEditFromAgent = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeSeachEditFromAgent == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // For the three pairs, the arguments go in crossed relative to the local names, for example
      // fullTimeEditDay1 fills the fullTimeEditDay slot. As a result, each field without a 1 holds
      // the double-underscore ID.
      return new FullTimeEditBinding((LinearLayout) rootView, fullTimeEditActivity,
          fullTimeEditDay1, fullTimeEditDay, fullTimeEditHeadCost, fullTimeEditHour,
          fullTimeEditMinute, fullTimeEditMonth1, fullTimeEditMonth, fullTimeEditName,
          fullTimeEditPhone, fullTimeEditRemarks, fullTimeEditSignUpTime, fullTimeEditSure,
          fullTimeEditWages, fullTimeEditYear1, fullTimeEditYear, fullTimeSeachEditDeliveryTarget,
          fullTimeSeachEditFromAgent, top);
    }
    // Converts the int ID into its resource name. If full_time_edit_sure is the first view absent,
    // the message ends in id/full_time_edit_sure, which identifies the layout element rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
