/*
 * Wraps one inflated form layout and exposes its input fields, labels, lists and layout rows as
 * typed, non-null fields, so callers need no repeated lookups or casts. Callers get an instance in
 * one of two ways: they inflate the layout through either inflate overload, which always ends in
 * bind, or they call bind directly on a view tree that already exists. bind resolves every child
 * by resource id in a fixed order and fails on the first one it cannot find, so a returned object
 * always has every field set. After construction nothing is reassigned; the object only hands out
 * the views it captured.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

/**
 * Every field is final and filled once by the private constructor, which only bind calls. An
 * instance therefore reflects exactly one view tree, and that tree's views stay owned by it. If
 * the layout is inflated again, a new binding is needed.
 */
public final class AddFullTimeBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields below hold references found under the root. Each matches one resource id
   * looked up in bind, and the field's declared type is the type that lookup was assigned to.
   */
  @NonNull
  public final EditText addFullTimeActivity;

  @NonNull
  public final LinearLayout addFullTimeActivityLin;

  @NonNull
  public final TextView addFullTimeCorr;

  @NonNull
  public final Button addFullTimeCorrelation;

  @NonNull
  public final TextView addFullTimeDe;

  @NonNull
  public final EditText addFullTimeDeliveryTarget;

  @NonNull
  public final LinearLayout addFullTimeDeliveryTargetLin;

  @NonNull
  public final EditText addFullTimeEndTimeDay;

  @NonNull
  public final LinearLayout addFullTimeEndTimeLin;

  @NonNull
  public final EditText addFullTimeEndTimeMonth;

  @NonNull
  public final EditText addFullTimeEndTimeYear;

  @NonNull
  public final TextView addFullTimeFr;

  @NonNull
  public final EditText addFullTimeFromAgent;

  @NonNull
  public final LinearLayout addFullTimeFromAgentLin;

  @NonNull
  public final EditText addFullTimeHandPrice;

  @NonNull
  public final LinearLayout addFullTimeHandPriceLin;

  @NonNull
  public final TextView addFullTimeHis;

  @NonNull
  public final Button addFullTimeHistory;

  /**
   * The three ListView fields come from separate ids and are independent views. Any adapter or
   * item data for them has to be supplied by the caller.
   */
  @NonNull
  public final ListView addFullTimeList;

  @NonNull
  public final ListView addFullTimeListDeliveryTarget;

  @NonNull
  public final ListView addFullTimeListFromAgent;

  @NonNull
  public final EditText addFullTimeName;

  @NonNull
  public final LinearLayout addFullTimeNameLin;

  @NonNull
  public final EditText addFullTimePhone;

  @NonNull
  public final LinearLayout addFullTimePhoneLin;

  @NonNull
  public final EditText addFullTimeRemarks;

  @NonNull
  public final LinearLayout addFullTimeRemarksLin;

  /**
   * Held like any other child. bind finds it, and every other view, by searching from the root
   * rather than from this scroll view.
   */
  @NonNull
  public final ScrollView addFullTimeScrollview;

  @NonNull
  public final EditText addFullTimeSignUpTimeDay;

  @NonNull
  public final EditText addFullTimeSignUpTimeHour;

  @NonNull
  public final LinearLayout addFullTimeSignUpTimeLin;

  @NonNull
  public final EditText addFullTimeSignUpTimeMinute;

  @NonNull
  public final EditText addFullTimeSignUpTimeMonth;

  @NonNull
  public final EditText addFullTimeSignUpTimeYear;

  @NonNull
  public final EditText addFullTimeStartTimeDay;

  @NonNull
  public final EditText addFullTimeStartTimeHour;

  @NonNull
  public final LinearLayout addFullTimeStartTimeLin;

  @NonNull
  public final EditText addFullTimeStartTimeMinute;

  @NonNull
  public final EditText addFullTimeStartTimeMonth;

  @NonNull
  public final EditText addFullTimeStartTimeYear;

  /**
   * Declared as a TextView, so callers see only TextView members here. This differs from the
   * Button type used for addFullTimeCorrelation and addFullTimeHistory.
   */
  @NonNull
  public final TextView addFullTimeSubmit1;

  @NonNull
  public final LinearLayout addFullTimeSubmit1Lin;

  @NonNull
  public final EditText addFullTimeWages;

  @NonNull
  public final LinearLayout addFullTimeWagesLin;

  /**
   * The last id checked in bind, so it is the last view that can trigger the missing-view
   * exception.
   */
  @NonNull
  public final LinearLayout buttonLine;

  /**
   * Private, so the only way to get an instance is through bind. bind passes every argument only
   * after its null check, which keeps the NonNull annotations true. The argument order must match
   * the call in bind exactly; many parameters share a type, so swapping two EditText arguments
   * would compile and silently wire the wrong view to a field.
   */
  private AddFullTimeBinding(@NonNull LinearLayout rootView, @NonNull EditText addFullTimeActivity,
      @NonNull LinearLayout addFullTimeActivityLin, @NonNull TextView addFullTimeCorr,
      @NonNull Button addFullTimeCorrelation, @NonNull TextView addFullTimeDe,
      @NonNull EditText addFullTimeDeliveryTarget,
      @NonNull LinearLayout addFullTimeDeliveryTargetLin,
      @NonNull EditText addFullTimeEndTimeDay, @NonNull LinearLayout addFullTimeEndTimeLin,
      @NonNull EditText addFullTimeEndTimeMonth, @NonNull EditText addFullTimeEndTimeYear,
      @NonNull TextView addFullTimeFr, @NonNull EditText addFullTimeFromAgent,
      @NonNull LinearLayout addFullTimeFromAgentLin, @NonNull EditText addFullTimeHandPrice,
      @NonNull LinearLayout addFullTimeHandPriceLin, @NonNull TextView addFullTimeHis,
      @NonNull Button addFullTimeHistory, @NonNull ListView addFullTimeList,
      @NonNull ListView addFullTimeListDeliveryTarget, @NonNull ListView addFullTimeListFromAgent,
      @NonNull EditText addFullTimeName, @NonNull LinearLayout addFullTimeNameLin,
      @NonNull EditText addFullTimePhone, @NonNull LinearLayout addFullTimePhoneLin,
      @NonNull EditText addFullTimeRemarks, @NonNull LinearLayout addFullTimeRemarksLin,
      @NonNull ScrollView addFullTimeScrollview, @NonNull EditText addFullTimeSignUpTimeDay,
      @NonNull EditText addFullTimeSignUpTimeHour, @NonNull LinearLayout addFullTimeSignUpTimeLin,
      @NonNull EditText addFullTimeSignUpTimeMinute,
      @NonNull EditText addFullTimeSignUpTimeMonth, @NonNull EditText addFullTimeSignUpTimeYear,
      @NonNull EditText addFullTimeStartTimeDay, @NonNull EditText addFullTimeStartTimeHour,
      @NonNull LinearLayout addFullTimeStartTimeLin, @NonNull EditText addFullTimeStartTimeMinute,
      @NonNull EditText addFullTimeStartTimeMonth, @NonNull EditText addFullTimeStartTimeYear,
      @NonNull TextView addFullTimeSubmit1, @NonNull LinearLayout addFullTimeSubmit1Lin,
      @NonNull EditText addFullTimeWages, @NonNull LinearLayout addFullTimeWagesLin,
      @NonNull LinearLayout buttonLine) {
    // A plain assignment for each field. No view is read or changed here, so constructing the
    // object has no effect on the UI.
    this.rootView = rootView;
    this.addFullTimeActivity = addFullTimeActivity;
    this.addFullTimeActivityLin = addFullTimeActivityLin;
    this.addFullTimeCorr = addFullTimeCorr;
    this.addFullTimeCorrelation = addFullTimeCorrelation;
    this.addFullTimeDe = addFullTimeDe;
    this.addFullTimeDeliveryTarget = addFullTimeDeliveryTarget;
    this.addFullTimeDeliveryTargetLin = addFullTimeDeliveryTargetLin;
    this.addFullTimeEndTimeDay = addFullTimeEndTimeDay;
    this.addFullTimeEndTimeLin = addFullTimeEndTimeLin;
    this.addFullTimeEndTimeMonth = addFullTimeEndTimeMonth;
    this.addFullTimeEndTimeYear = addFullTimeEndTimeYear;
    this.addFullTimeFr = addFullTimeFr;
    this.addFullTimeFromAgent = addFullTimeFromAgent;
    this.addFullTimeFromAgentLin = addFullTimeFromAgentLin;
    this.addFullTimeHandPrice = addFullTimeHandPrice;
    this.addFullTimeHandPriceLin = addFullTimeHandPriceLin;
    this.addFullTimeHis = addFullTimeHis;
    this.addFullTimeHistory = addFullTimeHistory;
    this.addFullTimeList = addFullTimeList;
    this.addFullTimeListDeliveryTarget = addFullTimeListDeliveryTarget;
    this.addFullTimeListFromAgent = addFullTimeListFromAgent;
    this.addFullTimeName = addFullTimeName;
    this.addFullTimeNameLin = addFullTimeNameLin;
    this.addFullTimePhone = addFullTimePhone;
    this.addFullTimePhoneLin = addFullTimePhoneLin;
    this.addFullTimeRemarks = addFullTimeRemarks;
    this.addFullTimeRemarksLin = addFullTimeRemarksLin;
    this.addFullTimeScrollview = addFullTimeScrollview;
    this.addFullTimeSignUpTimeDay = addFullTimeSignUpTimeDay;
    this.addFullTimeSignUpTimeHour = addFullTimeSignUpTimeHour;
    this.addFullTimeSignUpTimeLin = addFullTimeSignUpTimeLin;
    this.addFullTimeSignUpTimeMinute = addFullTimeSignUpTimeMinute;
    this.addFullTimeSignUpTimeMonth = addFullTimeSignUpTimeMonth;
    this.addFullTimeSignUpTimeYear = addFullTimeSignUpTimeYear;
    this.addFullTimeStartTimeDay = addFullTimeStartTimeDay;
    this.addFullTimeStartTimeHour = addFullTimeStartTimeHour;
    this.addFullTimeStartTimeLin = addFullTimeStartTimeLin;
    this.addFullTimeStartTimeMinute = addFullTimeStartTimeMinute;
    this.addFullTimeStartTimeMonth = addFullTimeStartTimeMonth;
    this.addFullTimeStartTimeYear = addFullTimeStartTimeYear;
    this.addFullTimeSubmit1 = addFullTimeSubmit1;
    this.addFullTimeSubmit1Lin = addFullTimeSubmit1Lin;
    this.addFullTimeWages = addFullTimeWages;
    this.addFullTimeWagesLin = addFullTimeWagesLin;
    this.buttonLine = buttonLine;
  }

  /**
   * Returns the same root for the object's whole lifetime. A caller that sets up a screen usually
   * passes this to the host container as its content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The root is inflated
   * without a parent, so any layout params that depend on a parent are not applied; the caller
   * attaches the returned root wherever it wants.
   */
  @NonNull
  public static AddFullTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller pass a parent so the inflater can use it while building the layout. The caller
   * then chooses whether to add the root to that parent right away or leave it detached.
   */
  @NonNull
  public static AddFullTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, even when the caller asked to attach.
    // Attaching happens separately below, so the inflater's return value is always the layout's
    // own root and never the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.add_full_time, parent, false);
    // When attachToParent is true the parent is dereferenced directly, so a null parent with true
    // throws NullPointerException here, before bind runs. With false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding happen in one step, so a layout that lacks any expected id fails here
    // instead of later, when a field would be used.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere, as long as it is a LinearLayout containing every expected
   * id. It checks ids one by one and returns only when all were found; otherwise it throws and
   * names the first id that was missing.
   */
  @NonNull
  public static AddFullTimeBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when the labeled block is exited early it still holds the id
    // whose view was not found. The code after the block uses it to build the error message.
    int id;
    // Every failed lookup uses break to jump past the return to the throwing code. So normal
    // completion of the block is impossible: the block either returns a binding or falls through
    // to the exception.
    missingId: {
      id = R.id.add_full_time_activity;
      // The lookup searches the root's subtree for the id and returns null when nothing matches.
      // The result is assigned straight to EditText, so a view with this id but a different type
      // fails that cast and does not reach the null check.
      EditText addFullTimeActivity = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeActivity == null) {
        break missingId;
      }

      // Each following step repeats the same pattern: record the id, look it up, break on null.
      // The order only decides which id is reported when several are missing. For example, if both
      // the name and phone fields were absent, the error would name add_full_time_name, because it
      // is checked first.
      id = R.id.add_full_time_activity_lin;
      LinearLayout addFullTimeActivityLin = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeActivityLin == null) {
        break missingId;
      }

      id = R.id.add_full_time_corr;
      TextView addFullTimeCorr = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeCorr == null) {
        break missingId;
      }

      id = R.id.add_full_time_correlation;
      Button addFullTimeCorrelation = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeCorrelation == null) {
        break missingId;
      }

      id = R.id.add_full_time_de;
      TextView addFullTimeDe = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeDe == null) {
        break missingId;
      }

      id = R.id.add_full_time_delivery_target;
      EditText addFullTimeDeliveryTarget = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeDeliveryTarget == null) {
        break missingId;
      }

      id = R.id.add_full_time_delivery_target_lin;
      LinearLayout addFullTimeDeliveryTargetLin = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeDeliveryTargetLin == null) {
        break missingId;
      }

      id = R.id.add_full_time_end_time_day;
      EditText addFullTimeEndTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeEndTimeDay == null) {
        break missingId;
      }

      id = R.id.add_full_time_end_time_lin;
      LinearLayout addFullTimeEndTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeEndTimeLin == null) {
        break missingId;
      }

      id = R.id.add_full_time_end_time_month;
      EditText addFullTimeEndTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeEndTimeMonth == null) {
        break missingId;
      }

      id = R.id.add_full_time_end_time_year;
      EditText addFullTimeEndTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeEndTimeYear == null) {
        break missingId;
      }

      id = R.id.add_full_time_fr;
      TextView addFullTimeFr = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeFr == null) {
        break missingId;
      }

      id = R.id.add_full_time_from_agent;
      EditText addFullTimeFromAgent = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeFromAgent == null) {
        break missingId;
      }

      id = R.id.add_full_time_from_agent_lin;
      LinearLayout addFullTimeFromAgentLin = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeFromAgentLin == null) {
        break missingId;
      }

      id = R.id.add_full_time_hand_price;
      EditText addFullTimeHandPrice = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeHandPrice == null) {
        break missingId;
      }

      id = R.id.add_full_time_hand_price_lin;
      LinearLayout addFullTimeHandPriceLin = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeHandPriceLin == null) {
        break missingId;
      }

      id = R.id.add_full_time_his;
      TextView addFullTimeHis = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeHis == null) {
        break missingId;
      }

      id = R.id.add_full_time_history;
      Button addFullTimeHistory = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeHistory == null) {
        break missingId;
      }

      // The three list lookups are separate checks. If one is missing, the method fails just as it
      // would for a missing text field; there is no optional view anywhere in this layout.
      id = R.id.add_full_time_list;
      ListView addFullTimeList = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeList == null) {
        break missingId;
      }

      id = R.id.add_full_time_list_delivery_target;
      ListView addFullTimeListDeliveryTarget = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeListDeliveryTarget == null) {
        break missingId;
      }

      id = R.id.add_full_time_list_from_agent;
      ListView addFullTimeListFromAgent = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeListFromAgent == null) {
        break missingId;
      }

      id = R.id.add_full_time_name;
      EditText addFullTimeName = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeName == null) {
        break missingId;
      }

      id = R.id.add_full_time_name_lin;
      LinearLayout addFullTimeNameLin = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeNameLin == null) {
        break missingId;
      }

      id = R.id.add_full_time_phone;
      EditText addFullTimePhone = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimePhone == null) {
        break missingId;
      }

      id = R.id.add_full_time_phone_lin;
      LinearLayout addFullTimePhoneLin = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimePhoneLin == null) {
        break missingId;
      }

      id = R.id.add_full_time_remarks;
      EditText addFullTimeRemarks = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeRemarks == null) {
        break missingId;
      }

      id = R.id.add_full_time_remarks_lin;
      LinearLayout addFullTimeRemarksLin = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeRemarksLin == null) {
        break missingId;
      }

      // Found from the root like every other view. If another view with this id existed, which one
      // the search returns would depend on its search order.
      id = R.id.add_full_time_scrollview;
      ScrollView addFullTimeScrollview = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeScrollview == null) {
        break missingId;
      }

      id = R.id.add_full_time_sign_up_time_day;
      EditText addFullTimeSignUpTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeSignUpTimeDay == null) {
        break missingId;
      }

      id = R.id.add_full_time_sign_up_time_hour;
      EditText addFullTimeSignUpTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeSignUpTimeHour == null) {
        break missingId;
      }

      id = R.id.add_full_time_sign_up_time_lin;
      LinearLayout addFullTimeSignUpTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeSignUpTimeLin == null) {
        break missingId;
      }

      id = R.id.add_full_time_sign_up_time_minute;
      EditText addFullTimeSignUpTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeSignUpTimeMinute == null) {
        break missingId;
      }

      id = R.id.add_full_time_sign_up_time_month;
      EditText addFullTimeSignUpTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeSignUpTimeMonth == null) {
        break missingId;
      }

      id = R.id.add_full_time_sign_up_time_year;
      EditText addFullTimeSignUpTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeSignUpTimeYear == null) {
        break missingId;
      }

      id = R.id.add_full_time_start_time_day;
      EditText addFullTimeStartTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeStartTimeDay == null) {
        break missingId;
      }

      id = R.id.add_full_time_start_time_hour;
      EditText addFullTimeStartTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeStartTimeHour == null) {
        break missingId;
      }

      id = R.id.add_full_time_start_time_lin;
      LinearLayout addFullTimeStartTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeStartTimeLin == null) {
        break missingId;
      }

      id = R.id.add_full_time_start_time_minute;
      EditText addFullTimeStartTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeStartTimeMinute == null) {
        break missingId;
      }

      id = R.id.add_full_time_start_time_month;
      EditText addFullTimeStartTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeStartTimeMonth == null) {
        break missingId;
      }

      id = R.id.add_full_time_start_time_year;
      EditText addFullTimeStartTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeStartTimeYear == null) {
        break missingId;
      }

      // Assigned to a TextView, so at this id any view that is a TextView, including a subclass,
      // passes both the cast and the null check.
      id = R.id.add_full_time_submit1;
      TextView addFullTimeSubmit1 = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeSubmit1 == null) {
        break missingId;
      }

      id = R.id.add_full_time_submit1_lin;
      LinearLayout addFullTimeSubmit1Lin = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeSubmit1Lin == null) {
        break missingId;
      }

      id = R.id.add_full_time_wages;
      EditText addFullTimeWages = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeWages == null) {
        break missingId;
      }

      id = R.id.add_full_time_wages_lin;
      LinearLayout addFullTimeWagesLin = ViewBindings.findChildViewById(rootView, id);
      if (addFullTimeWagesLin == null) {
        break missingId;
      }

      // The final check. Reaching the line after it means all the lookups before it succeeded, so
      // every constructor argument is non-null.
      id = R.id.button_line;
      LinearLayout buttonLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all child lookups. A root of another
      // type therefore throws ClassCastException only when every child id was found, and never the
      // missing-view exception.
      return new AddFullTimeBinding((LinearLayout) rootView, addFullTimeActivity,
          addFullTimeActivityLin, addFullTimeCorr, addFullTimeCorrelation, addFullTimeDe,
          addFullTimeDeliveryTarget, addFullTimeDeliveryTargetLin, addFullTimeEndTimeDay,
          addFullTimeEndTimeLin, addFullTimeEndTimeMonth, addFullTimeEndTimeYear, addFullTimeFr,
          addFullTimeFromAgent, addFullTimeFromAgentLin, addFullTimeHandPrice,
          addFullTimeHandPriceLin, addFullTimeHis, addFullTimeHistory, addFullTimeList,
          addFullTimeListDeliveryTarget, addFullTimeListFromAgent, addFullTimeName,
          addFullTimeNameLin, addFullTimePhone, addFullTimePhoneLin, addFullTimeRemarks,
          addFullTimeRemarksLin, addFullTimeScrollview, addFullTimeSignUpTimeDay,
          addFullTimeSignUpTimeHour, addFullTimeSignUpTimeLin, addFullTimeSignUpTimeMinute,
          addFullTimeSignUpTimeMonth, addFullTimeSignUpTimeYear, addFullTimeStartTimeDay,
          addFullTimeStartTimeHour, addFullTimeStartTimeLin, addFullTimeStartTimeMinute,
          addFullTimeStartTimeMonth, addFullTimeStartTimeYear, addFullTimeSubmit1,
          addFullTimeSubmit1Lin, addFullTimeWages, addFullTimeWagesLin, buttonLine);
    }
    // Turns the integer id left in id into its full resource name so the message is readable. The
    // name joins the package, the type and the entry name, such as the package followed by
    // :id/button_line when the last check fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. Callers get a NullPointerException
    // rather than a binding whose fields could be null, so any code using the fields can rely on
    // them being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
