/*
 * Inflates the issue layout and exposes 42 of its child views, plus the LinearLayout root, as
 * public final fields that are never null. Either inflate overload creates the view tree and
 * passes its root to bind. bind looks up each id in turn, stops at the first one it cannot find,
 * and throws an exception naming that id. Only a complete set of views reaches the private
 * constructor, which copies them into fields by position. Nothing here reads, validates or changes
 * what the views hold; the class only gives callers typed access to them.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

/**
 * All state is final and set once, so an instance stays tied to the view tree it was bound to for
 * its whole life.
 */
public final class IssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText activity;

  @NonNull
  public final EditText addPartTimeAgentFee;

  @NonNull
  public final TextView addPartTimeDay;

  /**
   * The twelve addPartTimeLin fields are declared, passed and looked up in name order, so lin10 to
   * lin12 come between lin1 and lin2. A maintainer adding lin13 has to keep the constructor
   * parameters, the assignments and the final constructor call in the same order.
   */
  @NonNull
  public final LinearLayout addPartTimeLin1;

  @NonNull
  public final LinearLayout addPartTimeLin10;

  @NonNull
  public final LinearLayout addPartTimeLin11;

  @NonNull
  public final LinearLayout addPartTimeLin12;

  @NonNull
  public final LinearLayout addPartTimeLin2;

  @NonNull
  public final LinearLayout addPartTimeLin3;

  @NonNull
  public final LinearLayout addPartTimeLin4;

  @NonNull
  public final LinearLayout addPartTimeLin5;

  @NonNull
  public final LinearLayout addPartTimeLin6;

  @NonNull
  public final LinearLayout addPartTimeLin7;

  @NonNull
  public final LinearLayout addPartTimeLin8;

  @NonNull
  public final LinearLayout addPartTimeLin9;

  @NonNull
  public final ListView addPartTimeList;

  @NonNull
  public final Spinner addPartTimeSpinner;

  @NonNull
  public final EditText deposit;

  /**
   * Each time group is five separate EditText views, for day, hour, minute, month and year.
   * Nothing in this class joins or range-checks their text, so any such parsing has to be done by
   * whatever reads these fields.
   */
  @NonNull
  public final EditText endTimeDay;

  @NonNull
  public final EditText endTimeHour;

  @NonNull
  public final EditText endTimeMinute;

  @NonNull
  public final EditText endTimeMonth;

  @NonNull
  public final EditText endTimeYear;

  @NonNull
  public final EditText handPrice;

  @NonNull
  public final Button history;

  @NonNull
  public final EditText labourCost;

  /**
   * The only RelativeLayout in the binding; its declared type must match the layout, or the lookup
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final EditText signUpTimeDay;

  @NonNull
  public final EditText signUpTimeHour;

  @NonNull
  public final EditText signUpTimeMinute;

  @NonNull
  public final EditText signUpTimeMonth;

  @NonNull
  public final EditText signUpTimeYear;

  @NonNull
  public final EditText startTimeDay;

  @NonNull
  public final EditText startTimeHour;

  @NonNull
  public final EditText startTimeMinute;

  @NonNull
  public final EditText startTimeMonth;

  @NonNull
  public final EditText startTimeYear;

  @NonNull
  public final Button submit1;

  /**
   * Held separately from rootView, even though both are LinearLayout, because bind finds it by id
   * among the views below the root.
   */
  @NonNull
  public final LinearLayout top;

  /**
   * Takes 43 parameters by position, and many neighbours share a type: runs of LinearLayout and of
   * EditText. Swapping two of them in the call at the end of bind would still compile, but would
   * bind each field to the other's view, so the parameter order, the field assignments and that
   * call must be changed together.
   */
  private IssueBinding(@NonNull LinearLayout rootView, @NonNull EditText activity,
      @NonNull EditText addPartTimeAgentFee, @NonNull TextView addPartTimeDay,
      @NonNull LinearLayout addPartTimeLin1, @NonNull LinearLayout addPartTimeLin10,
      @NonNull LinearLayout addPartTimeLin11, @NonNull LinearLayout addPartTimeLin12,
      @NonNull LinearLayout addPartTimeLin2, @NonNull LinearLayout addPartTimeLin3,
      @NonNull LinearLayout addPartTimeLin4, @NonNull LinearLayout addPartTimeLin5,
      @NonNull LinearLayout addPartTimeLin6, @NonNull LinearLayout addPartTimeLin7,
      @NonNull LinearLayout addPartTimeLin8, @NonNull LinearLayout addPartTimeLin9,
      @NonNull ListView addPartTimeList, @NonNull Spinner addPartTimeSpinner,
      @NonNull EditText deposit, @NonNull EditText endTimeDay, @NonNull EditText endTimeHour,
      @NonNull EditText endTimeMinute, @NonNull EditText endTimeMonth,
      @NonNull EditText endTimeYear, @NonNull EditText handPrice, @NonNull Button history,
      @NonNull EditText labourCost, @NonNull RelativeLayout line, @NonNull EditText name,
      @NonNull EditText phone, @NonNull EditText remarks, @NonNull EditText signUpTimeDay,
      @NonNull EditText signUpTimeHour, @NonNull EditText signUpTimeMinute,
      @NonNull EditText signUpTimeMonth, @NonNull EditText signUpTimeYear,
      @NonNull EditText startTimeDay, @NonNull EditText startTimeHour,
      @NonNull EditText startTimeMinute, @NonNull EditText startTimeMonth,
      @NonNull EditText startTimeYear, @NonNull Button submit1, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.activity = activity;
    this.addPartTimeAgentFee = addPartTimeAgentFee;
    this.addPartTimeDay = addPartTimeDay;
    this.addPartTimeLin1 = addPartTimeLin1;
    this.addPartTimeLin10 = addPartTimeLin10;
    this.addPartTimeLin11 = addPartTimeLin11;
    this.addPartTimeLin12 = addPartTimeLin12;
    this.addPartTimeLin2 = addPartTimeLin2;
    this.addPartTimeLin3 = addPartTimeLin3;
    this.addPartTimeLin4 = addPartTimeLin4;
    this.addPartTimeLin5 = addPartTimeLin5;
    this.addPartTimeLin6 = addPartTimeLin6;
    this.addPartTimeLin7 = addPartTimeLin7;
    this.addPartTimeLin8 = addPartTimeLin8;
    this.addPartTimeLin9 = addPartTimeLin9;
    this.addPartTimeList = addPartTimeList;
    this.addPartTimeSpinner = addPartTimeSpinner;
    this.deposit = deposit;
    this.endTimeDay = endTimeDay;
    this.endTimeHour = endTimeHour;
    this.endTimeMinute = endTimeMinute;
    this.endTimeMonth = endTimeMonth;
    this.endTimeYear = endTimeYear;
    this.handPrice = handPrice;
    this.history = history;
    this.labourCost = labourCost;
    this.line = line;
    this.name = name;
    this.phone = phone;
    this.remarks = remarks;
    this.signUpTimeDay = signUpTimeDay;
    this.signUpTimeHour = signUpTimeHour;
    this.signUpTimeMinute = signUpTimeMinute;
    this.signUpTimeMonth = signUpTimeMonth;
    this.signUpTimeYear = signUpTimeYear;
    this.startTimeDay = startTimeDay;
    this.startTimeHour = startTimeHour;
    this.startTimeMinute = startTimeMinute;
    this.startTimeMonth = startTimeMonth;
    this.startTimeYear = startTimeYear;
    this.submit1 = submit1;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so its layout_ attributes have no effect until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. Attaching is always done by hand on the next lines,
    // so the returned root is the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.issue, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every lookup below works the same way: set id, search the views under rootView, and leave
    // the block on null. If deposit is absent, the first seventeen lookups succeed, the eighteenth
    // fails, the message names deposit, and the remaining twenty-four lookups never run.
    missingId: {
      id = R.id.activity;
      EditText activity = ViewBindings.findChildViewById(rootView, id);
      if (activity == null) {
        break missingId;
      }

      id = R.id.add_part_time_agent_fee;
      EditText addPartTimeAgentFee = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeAgentFee == null) {
        break missingId;
      }

      id = R.id.add_part_time_day;
      // Declared as TextView, so the cast accepts any subclass, an EditText with this id included.
      // A plain View with this id would throw ClassCastException.
      TextView addPartTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeDay == null) {
        break missingId;
      }

      id = R.id.add_part_time_lin1;
      // Every addPartTimeLin view must be a LinearLayout; a different container type with the same
      // id fails with ClassCastException at this assignment, not with the missing-view message.
      LinearLayout addPartTimeLin1 = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeLin1 == null) {
        break missingId;
      }

      id = R.id.add_part_time_lin10;
      LinearLayout addPartTimeLin10 = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeLin10 == null) {
        break missingId;
      }

      id = R.id.add_part_time_lin11;
      LinearLayout addPartTimeLin11 = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeLin11 == null) {
        break missingId;
      }

      id = R.id.add_part_time_lin12;
      LinearLayout addPartTimeLin12 = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeLin12 == null) {
        break missingId;
      }

      id = R.id.add_part_time_lin2;
      LinearLayout addPartTimeLin2 = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeLin2 == null) {
        break missingId;
      }

      id = R.id.add_part_time_lin3;
      LinearLayout addPartTimeLin3 = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeLin3 == null) {
        break missingId;
      }

      id = R.id.add_part_time_lin4;
      LinearLayout addPartTimeLin4 = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeLin4 == null) {
        break missingId;
      }

      id = R.id.add_part_time_lin5;
      LinearLayout addPartTimeLin5 = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeLin5 == null) {
        break missingId;
      }

      id = R.id.add_part_time_lin6;
      LinearLayout addPartTimeLin6 = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeLin6 == null) {
        break missingId;
      }

      id = R.id.add_part_time_lin7;
      LinearLayout addPartTimeLin7 = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeLin7 == null) {
        break missingId;
      }

      id = R.id.add_part_time_lin8;
      LinearLayout addPartTimeLin8 = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeLin8 == null) {
        break missingId;
      }

      id = R.id.add_part_time_lin9;
      LinearLayout addPartTimeLin9 = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeLin9 == null) {
        break missingId;
      }

      id = R.id.add_part_time_list;
      // A ListView with this id is only located here; no adapter is set and no items are touched.
      ListView addPartTimeList = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeList == null) {
        break missingId;
      }

      id = R.id.add_part_time_spinner;
      // Like the list above, the Spinner is only found, and its entries and selection are left as
      // the layout defines them.
      Spinner addPartTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeSpinner == null) {
        break missingId;
      }

      id = R.id.deposit;
      EditText deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.end_time_day;
      EditText endTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (endTimeDay == null) {
        break missingId;
      }

      id = R.id.end_time_hour;
      EditText endTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (endTimeHour == null) {
        break missingId;
      }

      id = R.id.end_time_minute;
      EditText endTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (endTimeMinute == null) {
        break missingId;
      }

      id = R.id.end_time_month;
      EditText endTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (endTimeMonth == null) {
        break missingId;
      }

      id = R.id.end_time_year;
      EditText endTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (endTimeYear == null) {
        break missingId;
      }

      id = R.id.hand_price;
      EditText handPrice = ViewBindings.findChildViewById(rootView, id);
      if (handPrice == null) {
        break missingId;
      }

      id = R.id.history;
      // history and submit1 are the only Button fields; no click listeners are set in this class,
      // so taps do nothing until a caller attaches a listener.
      Button history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.labour_cost;
      EditText labourCost = ViewBindings.findChildViewById(rootView, id);
      if (labourCost == null) {
        break missingId;
      }

      id = R.id.line;
      // If this id belongs to a view of another type, the cast fails and the failure is reported
      // as ClassCastException, without the resource name that the missing-view path gives.
      RelativeLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.sign_up_time_day;
      EditText signUpTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (signUpTimeDay == null) {
        break missingId;
      }

      id = R.id.sign_up_time_hour;
      EditText signUpTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (signUpTimeHour == null) {
        break missingId;
      }

      id = R.id.sign_up_time_minute;
      EditText signUpTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (signUpTimeMinute == null) {
        break missingId;
      }

      id = R.id.sign_up_time_month;
      EditText signUpTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (signUpTimeMonth == null) {
        break missingId;
      }

      id = R.id.sign_up_time_year;
      EditText signUpTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (signUpTimeYear == null) {
        break missingId;
      }

      id = R.id.start_time_day;
      EditText startTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (startTimeDay == null) {
        break missingId;
      }

      id = R.id.start_time_hour;
      EditText startTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (startTimeHour == null) {
        break missingId;
      }

      id = R.id.start_time_minute;
      EditText startTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (startTimeMinute == null) {
        break missingId;
      }

      id = R.id.start_time_month;
      EditText startTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (startTimeMonth == null) {
        break missingId;
      }

      id = R.id.start_time_year;
      EditText startTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (startTimeYear == null) {
        break missingId;
      }

      id = R.id.submit1;
      Button submit1 = ViewBindings.findChildViewById(rootView, id);
      if (submit1 == null) {
        break missingId;
      }

      id = R.id.top;
      // Last lookup, so a missing top is reported only after all 41 earlier views have been found.
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameter order exactly. The root cast
      // runs here, so a root that is not a LinearLayout is only caught after every child is found.
      return new IssueBinding((LinearLayout) rootView, activity, addPartTimeAgentFee,
          addPartTimeDay, addPartTimeLin1, addPartTimeLin10, addPartTimeLin11, addPartTimeLin12,
          addPartTimeLin2, addPartTimeLin3, addPartTimeLin4, addPartTimeLin5, addPartTimeLin6,
          addPartTimeLin7, addPartTimeLin8, addPartTimeLin9, addPartTimeList, addPartTimeSpinner,
          deposit, endTimeDay, endTimeHour, endTimeMinute, endTimeMonth, endTimeYear, handPrice,
          history, labourCost, line, name, phone, remarks, signUpTimeDay, signUpTimeHour,
          signUpTimeMinute, signUpTimeMonth, signUpTimeYear, startTimeDay, startTimeHour,
          startTimeMinute, startTimeMonth, startTimeYear, submit1, top);
    }
    // id still holds the value from the lookup that failed, so getResourceName resolves that
    // view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the full resource name, of the
    // form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
