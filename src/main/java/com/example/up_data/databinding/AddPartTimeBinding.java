/*
 * Binds the add_part_time layout to typed widget references, looking each required view up once so
 * callers read fields instead of calling findViewById again. Control runs from either inflate
 * overload into bind. inflate creates the view tree from R.layout.add_part_time and attaches it to
 * a parent only if asked. bind then resolves every ID in a fixed order and either builds an
 * instance through the private constructor or throws, naming the first ID it could not find. Every
 * field is final and set once, so an instance always describes the exact tree it was bound to.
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
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

/**
 * Instances are only created by bind, which runs after every required child has been found. A
 * caller holding one can therefore use any public field without a null check, as long as it keeps
 * using the same view tree.
 */
public final class AddPartTimeBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot. It is the same object as addPartTimeTop, because
   * bind casts the one root view for both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is an EditText from the layout, as its type shows, and not an Android Activity.
   * Code that uses it reads or writes text like any other input field here.
   */
  @NonNull
  public final EditText activity;

  @NonNull
  public final EditText addPartTimeAgentFee;

  @NonNull
  public final TextView addPartTimeDay;

  @NonNull
  public final TextView addPartTimeDe;

  @NonNull
  public final TextView addPartTimeFr;

  @NonNull
  public final TextView addPartTimeHour;

  @NonNull
  public final TextView addPartTimeLabour;

  /**
   * The fourteen addPartTimeLin containers are declared and passed in string order of their IDs
   * (1, 10 to 14, then 2 to 9). Do not rely on numeric order when reading the constructor's
   * parameter list.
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
  public final LinearLayout addPartTimeLin13;

  @NonNull
  public final LinearLayout addPartTimeLin14;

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
  public final ListView addPartTimeListDeliveryTarget;

  @NonNull
  public final ListView addPartTimeListFromAgent;

  @NonNull
  public final ScrollView addPartTimeScrollView;

  @NonNull
  public final Spinner addPartTimeSpinner;

  /**
   * Not found by ID lookup. bind assigns the root view itself here, so this is identical to the
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout addPartTimeTop;

  @NonNull
  public final LinearLayout buttonLine;

  @NonNull
  public final Button correlation;

  @NonNull
  public final EditText deliveryTarget;

  @NonNull
  public final EditText deposit;

  /**
   * Like the start and sign-up times, the end time is split into five separate EditText fields for
   * year, month, day, hour and minute. Any code that combines them must read all five from the
   * same group.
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
  public final EditText fromAgent;

  @NonNull
  public final EditText handPrice;

  @NonNull
  public final Button history;

  @NonNull
  public final EditText labourCost;

  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText remarks;

  /**
   * One of the three five-field time groups (sign-up, start, end). Each part is its own EditText,
   * and this class does not check the values it holds.
   */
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

  /**
   * This is declared as a TextView, not a Button. Any click handling for it is attached by the
   * code that uses the binding.
   */
  @NonNull
  public final TextView submit1;

  @NonNull
  public final LinearLayout submitLin;

  @NonNull
  public final TextView tvHelpCorrelation;

  @NonNull
  public final TextView tvHelpHistory;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, mostly
   * EditText. Swapping two of them here or in bind's call would still compile but would wire the
   * wrong widget to a field, so both lists must keep the same order.
   */
  private AddPartTimeBinding(@NonNull LinearLayout rootView, @NonNull EditText activity,
      @NonNull EditText addPartTimeAgentFee, @NonNull TextView addPartTimeDay,
      @NonNull TextView addPartTimeDe, @NonNull TextView addPartTimeFr,
      @NonNull TextView addPartTimeHour, @NonNull TextView addPartTimeLabour,
      @NonNull LinearLayout addPartTimeLin1, @NonNull LinearLayout addPartTimeLin10,
      @NonNull LinearLayout addPartTimeLin11, @NonNull LinearLayout addPartTimeLin12,
      @NonNull LinearLayout addPartTimeLin13, @NonNull LinearLayout addPartTimeLin14,
      @NonNull LinearLayout addPartTimeLin2, @NonNull LinearLayout addPartTimeLin3,
      @NonNull LinearLayout addPartTimeLin4, @NonNull LinearLayout addPartTimeLin5,
      @NonNull LinearLayout addPartTimeLin6, @NonNull LinearLayout addPartTimeLin7,
      @NonNull LinearLayout addPartTimeLin8, @NonNull LinearLayout addPartTimeLin9,
      @NonNull ListView addPartTimeList, @NonNull ListView addPartTimeListDeliveryTarget,
      @NonNull ListView addPartTimeListFromAgent, @NonNull ScrollView addPartTimeScrollView,
      @NonNull Spinner addPartTimeSpinner, @NonNull LinearLayout addPartTimeTop,
      @NonNull LinearLayout buttonLine, @NonNull Button correlation,
      @NonNull EditText deliveryTarget, @NonNull EditText deposit, @NonNull EditText endTimeDay,
      @NonNull EditText endTimeHour, @NonNull EditText endTimeMinute, @NonNull EditText endTimeMonth,
      @NonNull EditText endTimeYear, @NonNull EditText fromAgent, @NonNull EditText handPrice,
      @NonNull Button history, @NonNull EditText labourCost, @NonNull RelativeLayout line,
      @NonNull EditText name, @NonNull EditText phone, @NonNull EditText remarks,
      @NonNull EditText signUpTimeDay, @NonNull EditText signUpTimeHour,
      @NonNull EditText signUpTimeMinute, @NonNull EditText signUpTimeMonth,
      @NonNull EditText signUpTimeYear, @NonNull EditText startTimeDay,
      @NonNull EditText startTimeHour, @NonNull EditText startTimeMinute,
      @NonNull EditText startTimeMonth, @NonNull EditText startTimeYear, @NonNull TextView submit1,
      @NonNull LinearLayout submitLin, @NonNull TextView tvHelpCorrelation,
      @NonNull TextView tvHelpHistory) {
    // Plain assignments with no checks. The non-null guarantee on each field depends entirely on
    // bind having rejected every missing view before this point.
    this.rootView = rootView;
    this.activity = activity;
    this.addPartTimeAgentFee = addPartTimeAgentFee;
    this.addPartTimeDay = addPartTimeDay;
    this.addPartTimeDe = addPartTimeDe;
    this.addPartTimeFr = addPartTimeFr;
    this.addPartTimeHour = addPartTimeHour;
    this.addPartTimeLabour = addPartTimeLabour;
    this.addPartTimeLin1 = addPartTimeLin1;
    this.addPartTimeLin10 = addPartTimeLin10;
    this.addPartTimeLin11 = addPartTimeLin11;
    this.addPartTimeLin12 = addPartTimeLin12;
    this.addPartTimeLin13 = addPartTimeLin13;
    this.addPartTimeLin14 = addPartTimeLin14;
    this.addPartTimeLin2 = addPartTimeLin2;
    this.addPartTimeLin3 = addPartTimeLin3;
    this.addPartTimeLin4 = addPartTimeLin4;
    this.addPartTimeLin5 = addPartTimeLin5;
    this.addPartTimeLin6 = addPartTimeLin6;
    this.addPartTimeLin7 = addPartTimeLin7;
    this.addPartTimeLin8 = addPartTimeLin8;
    this.addPartTimeLin9 = addPartTimeLin9;
    this.addPartTimeList = addPartTimeList;
    this.addPartTimeListDeliveryTarget = addPartTimeListDeliveryTarget;
    this.addPartTimeListFromAgent = addPartTimeListFromAgent;
    this.addPartTimeScrollView = addPartTimeScrollView;
    this.addPartTimeSpinner = addPartTimeSpinner;
    this.addPartTimeTop = addPartTimeTop;
    this.buttonLine = buttonLine;
    this.correlation = correlation;
    this.deliveryTarget = deliveryTarget;
    this.deposit = deposit;
    this.endTimeDay = endTimeDay;
    this.endTimeHour = endTimeHour;
    this.endTimeMinute = endTimeMinute;
    this.endTimeMonth = endTimeMonth;
    this.endTimeYear = endTimeYear;
    this.fromAgent = fromAgent;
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
    this.submitLin = submitLin;
    this.tvHelpCorrelation = tvHelpCorrelation;
    this.tvHelpHistory = tvHelpHistory;
  }

  /**
   * Satisfies the ViewBinding contract by returning the root LinearLayout. It is the same
   * reference as addPartTimeTop.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is inflated without a parent, so the layout
   * parameters of the XML root element are not resolved against any container.
   */
  @NonNull
  public static AddPartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With a null parent and true, the
   * addView call below throws NullPointerException.
   */
  @NonNull
  public static AddPartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches manually afterwards. With true, LayoutInflater would
    // return the parent instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.add_part_time, parent, false);
    if (attachToParent) {
      // Manual attach so that root, not parent, flows into bind. The view is added at the end of
      // the parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View, but it must be the root of an inflated add_part_time layout. Lookups run in
   * the order written, the first missing ID stops the search, and the views after it are never
   * checked.
   */
  @NonNull
  public static AddPartTimeBinding bind(@NonNull View rootView) {
    // Updated before each lookup. After a break it still holds the ID that failed, and the error
    // message is built from it.
    int id;
    // Labelled block: every failed lookup breaks out to the error path below. The success path
    // returns from inside the block, so reaching the code after it always means a lookup returned
    // null.
    missingId: {
      id = R.id.activity;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view that has the right ID but another class causes a ClassCastException,
      // not the missing-ID error.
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
      TextView addPartTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeDay == null) {
        break missingId;
      }

      id = R.id.add_part_time_de;
      TextView addPartTimeDe = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeDe == null) {
        break missingId;
      }

      id = R.id.add_part_time_fr;
      TextView addPartTimeFr = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeFr == null) {
        break missingId;
      }

      id = R.id.add_part_time_hour;
      TextView addPartTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeHour == null) {
        break missingId;
      }

      id = R.id.add_part_time_labour;
      TextView addPartTimeLabour = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeLabour == null) {
        break missingId;
      }

      id = R.id.add_part_time_lin1;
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

      id = R.id.add_part_time_lin13;
      LinearLayout addPartTimeLin13 = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeLin13 == null) {
        break missingId;
      }

      id = R.id.add_part_time_lin14;
      LinearLayout addPartTimeLin14 = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeLin14 == null) {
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
      ListView addPartTimeList = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeList == null) {
        break missingId;
      }

      id = R.id.add_part_time_list_delivery_target;
      ListView addPartTimeListDeliveryTarget = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeListDeliveryTarget == null) {
        break missingId;
      }

      id = R.id.add_part_time_list_from_agent;
      ListView addPartTimeListFromAgent = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeListFromAgent == null) {
        break missingId;
      }

      // The resource name must match the layout's ID spelling exactly, here the mixed-case
      // scrollView. A renamed ID in the layout makes this lookup return null and bind throw.
      id = R.id.add_part_time_scrollView;
      ScrollView addPartTimeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeScrollView == null) {
        break missingId;
      }

      id = R.id.add_part_time_spinner;
      Spinner addPartTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeSpinner == null) {
        break missingId;
      }

      // The root cannot be found by its own ID through a child search, so it is cast directly. If
      // the layout root were not a LinearLayout this cast, and the one in the constructor call,
      // would throw ClassCastException before any lookup after it.
      LinearLayout addPartTimeTop = (LinearLayout) rootView;

      id = R.id.button_line;
      LinearLayout buttonLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonLine == null) {
        break missingId;
      }

      id = R.id.correlation;
      Button correlation = ViewBindings.findChildViewById(rootView, id);
      if (correlation == null) {
        break missingId;
      }

      id = R.id.delivery_target;
      EditText deliveryTarget = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTarget == null) {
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

      id = R.id.from_agent;
      EditText fromAgent = ViewBindings.findChildViewById(rootView, id);
      if (fromAgent == null) {
        break missingId;
      }

      id = R.id.hand_price;
      EditText handPrice = ViewBindings.findChildViewById(rootView, id);
      if (handPrice == null) {
        break missingId;
      }

      id = R.id.history;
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
      TextView submit1 = ViewBindings.findChildViewById(rootView, id);
      if (submit1 == null) {
        break missingId;
      }

      id = R.id.submit_lin;
      LinearLayout submitLin = ViewBindings.findChildViewById(rootView, id);
      if (submitLin == null) {
        break missingId;
      }

      id = R.id.tv_help_correlation;
      TextView tvHelpCorrelation = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCorrelation == null) {
        break missingId;
      }

      id = R.id.tv_help_history;
      TextView tvHelpHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpHistory == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The argument order mirrors the constructor's
      // parameter order exactly, with the root passed twice: once as rootView and once as
      // addPartTimeTop.
      return new AddPartTimeBinding((LinearLayout) rootView, activity, addPartTimeAgentFee,
          addPartTimeDay, addPartTimeDe, addPartTimeFr, addPartTimeHour, addPartTimeLabour,
          addPartTimeLin1, addPartTimeLin10, addPartTimeLin11, addPartTimeLin12, addPartTimeLin13,
          addPartTimeLin14, addPartTimeLin2, addPartTimeLin3, addPartTimeLin4, addPartTimeLin5,
          addPartTimeLin6, addPartTimeLin7, addPartTimeLin8, addPartTimeLin9, addPartTimeList,
          addPartTimeListDeliveryTarget, addPartTimeListFromAgent, addPartTimeScrollView,
          addPartTimeSpinner, addPartTimeTop, buttonLine, correlation, deliveryTarget, deposit,
          endTimeDay, endTimeHour, endTimeMinute, endTimeMonth, endTimeYear, fromAgent, handPrice,
          history, labourCost, line, name, phone, remarks, signUpTimeDay, signUpTimeHour,
          signUpTimeMinute, signUpTimeMonth, signUpTimeYear, startTimeDay, startTimeHour,
          startTimeMinute, startTimeMonth, startTimeYear, submit1, submitLin, tvHelpCorrelation,
          tvHelpHistory);
    }
    // getResourceName turns the integer ID into its full package:type/entry name. For example, if
    // R.id.deposit were absent, every lookup through deliveryTarget would succeed, id would hold
    // R.id.deposit, and the message would end with the app package followed by :id/deposit.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view. Several absent IDs surface one at a time as each is
    // added back to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
