/*
 * Binds the views of the part_time_edit layout to typed, final fields, so callers reach 38 widgets
 * without their own id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks each view up by id in a fixed order and builds the object only when every one is present.
 * Otherwise it throws, naming the first missing id. Once built, the fields and getRoot only return
 * the stored references, and nothing is reassigned.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class PartTimeEditBinding implements ViewBinding {
  /**
   * Root of the bound layout. It is the very view handed to bind, cast to LinearLayout, so the
   * layout's top-level element has to be a LinearLayout or bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText partTimeEditActivity;

  @NonNull
  public final EditText partTimeEditAgencyFeeDay;

  /**
   * Holds the view found under R.id.part_time_edit__day (two underscores), not part_time_edit_day.
   * bind stores the double-underscore view in its local partTimeEditDay1 and passes that local in
   * the partTimeEditDay position of the constructor, so the pair is crossed on the way in.
   */
  @NonNull
  public final EditText partTimeEditDay;

  /**
   * Holds the view with id part_time_edit_day (one underscore). The Hour, Minute, Month and Year
   * pairs follow the same pattern: the unsuffixed field gets the double-underscore id and the
   * field ending in 1 gets the single-underscore id.
   */
  @NonNull
  public final EditText partTimeEditDay1;

  @NonNull
  public final EditText partTimeEditDeliveryTarget;

  @NonNull
  public final EditText partTimeEditDeposit;

  @NonNull
  public final EditText partTimeEditFromAgent;

  @NonNull
  public final EditText partTimeEditHandPrice;

  /**
   * Holds the view with id part_time_edit__hour, while partTimeEditHour1 holds
   * part_time_edit_hour.
   */
  @NonNull
  public final EditText partTimeEditHour;

  @NonNull
  public final EditText partTimeEditHour1;

  @NonNull
  public final EditText partTimeEditLabourCost;

  /**
   * The Lin fields and top are LinearLayouts from the same tree. This class only exposes them and
   * never changes their visibility or children, so any showing or hiding is up to the caller.
   */
  @NonNull
  public final LinearLayout partTimeEditLinActivity;

  @NonNull
  public final LinearLayout partTimeEditLinAgencyFeeDay;

  @NonNull
  public final LinearLayout partTimeEditLinDeliveryTarget;

  @NonNull
  public final LinearLayout partTimeEditLinDeposit;

  @NonNull
  public final LinearLayout partTimeEditLinEndTime;

  @NonNull
  public final LinearLayout partTimeEditLinFromAgent;

  @NonNull
  public final LinearLayout partTimeEditLinHandPrice;

  @NonNull
  public final LinearLayout partTimeEditLinLabourCost;

  @NonNull
  public final LinearLayout partTimeEditLinName;

  @NonNull
  public final LinearLayout partTimeEditLinPhone;

  @NonNull
  public final LinearLayout partTimeEditLinRemarks;

  @NonNull
  public final LinearLayout partTimeEditLinSignUpTime;

  @NonNull
  public final LinearLayout partTimeEditLinSpinner;

  @NonNull
  public final LinearLayout partTimeEditLinStartTime;

  /**
   * Holds the view with id part_time_edit__minute, while partTimeEditMinute1 holds
   * part_time_edit_minute.
   */
  @NonNull
  public final EditText partTimeEditMinute;

  @NonNull
  public final EditText partTimeEditMinute1;

  /**
   * Holds the view with id part_time_edit__month, while partTimeEditMonth1 holds
   * part_time_edit_month.
   */
  @NonNull
  public final EditText partTimeEditMonth;

  @NonNull
  public final EditText partTimeEditMonth1;

  /**
   * Name, phone, sign-up time and sure are typed as TextView rather than EditText, so callers get
   * only the TextView API on them even if the layout declares a subclass there.
   */
  @NonNull
  public final TextView partTimeEditName;

  @NonNull
  public final TextView partTimeEditPhone;

  @NonNull
  public final EditText partTimeEditRemarks;

  @NonNull
  public final TextView partTimeEditSignUpTime;

  /**
   * The Spinner is bound as is; this class sets no adapter or selection on it.
   */
  @NonNull
  public final Spinner partTimeEditSpinner;

  @NonNull
  public final TextView partTimeEditSure;

  /**
   * Holds the view with id part_time_edit__year, while partTimeEditYear1 holds
   * part_time_edit_year.
   */
  @NonNull
  public final EditText partTimeEditYear;

  @NonNull
  public final EditText partTimeEditYear1;

  @NonNull
  public final LinearLayout top;

  private PartTimeEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText partTimeEditActivity, @NonNull EditText partTimeEditAgencyFeeDay,
      @NonNull EditText partTimeEditDay, @NonNull EditText partTimeEditDay1,
      @NonNull EditText partTimeEditDeliveryTarget, @NonNull EditText partTimeEditDeposit,
      @NonNull EditText partTimeEditFromAgent, @NonNull EditText partTimeEditHandPrice,
      @NonNull EditText partTimeEditHour, @NonNull EditText partTimeEditHour1,
      @NonNull EditText partTimeEditLabourCost, @NonNull LinearLayout partTimeEditLinActivity,
      @NonNull LinearLayout partTimeEditLinAgencyFeeDay,
      @NonNull LinearLayout partTimeEditLinDeliveryTarget,
      @NonNull LinearLayout partTimeEditLinDeposit, @NonNull LinearLayout partTimeEditLinEndTime,
      @NonNull LinearLayout partTimeEditLinFromAgent, @NonNull LinearLayout partTimeEditLinHandPrice,
      @NonNull LinearLayout partTimeEditLinLabourCost, @NonNull LinearLayout partTimeEditLinName,
      @NonNull LinearLayout partTimeEditLinPhone, @NonNull LinearLayout partTimeEditLinRemarks,
      @NonNull LinearLayout partTimeEditLinSignUpTime, @NonNull LinearLayout partTimeEditLinSpinner,
      @NonNull LinearLayout partTimeEditLinStartTime, @NonNull EditText partTimeEditMinute,
      @NonNull EditText partTimeEditMinute1, @NonNull EditText partTimeEditMonth,
      @NonNull EditText partTimeEditMonth1, @NonNull TextView partTimeEditName,
      @NonNull TextView partTimeEditPhone, @NonNull EditText partTimeEditRemarks,
      @NonNull TextView partTimeEditSignUpTime, @NonNull Spinner partTimeEditSpinner,
      @NonNull TextView partTimeEditSure, @NonNull EditText partTimeEditYear,
      @NonNull EditText partTimeEditYear1, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.partTimeEditActivity = partTimeEditActivity;
    this.partTimeEditAgencyFeeDay = partTimeEditAgencyFeeDay;
    this.partTimeEditDay = partTimeEditDay;
    this.partTimeEditDay1 = partTimeEditDay1;
    this.partTimeEditDeliveryTarget = partTimeEditDeliveryTarget;
    this.partTimeEditDeposit = partTimeEditDeposit;
    this.partTimeEditFromAgent = partTimeEditFromAgent;
    this.partTimeEditHandPrice = partTimeEditHandPrice;
    this.partTimeEditHour = partTimeEditHour;
    this.partTimeEditHour1 = partTimeEditHour1;
    this.partTimeEditLabourCost = partTimeEditLabourCost;
    this.partTimeEditLinActivity = partTimeEditLinActivity;
    this.partTimeEditLinAgencyFeeDay = partTimeEditLinAgencyFeeDay;
    this.partTimeEditLinDeliveryTarget = partTimeEditLinDeliveryTarget;
    this.partTimeEditLinDeposit = partTimeEditLinDeposit;
    this.partTimeEditLinEndTime = partTimeEditLinEndTime;
    this.partTimeEditLinFromAgent = partTimeEditLinFromAgent;
    this.partTimeEditLinHandPrice = partTimeEditLinHandPrice;
    this.partTimeEditLinLabourCost = partTimeEditLinLabourCost;
    this.partTimeEditLinName = partTimeEditLinName;
    this.partTimeEditLinPhone = partTimeEditLinPhone;
    this.partTimeEditLinRemarks = partTimeEditLinRemarks;
    this.partTimeEditLinSignUpTime = partTimeEditLinSignUpTime;
    this.partTimeEditLinSpinner = partTimeEditLinSpinner;
    this.partTimeEditLinStartTime = partTimeEditLinStartTime;
    this.partTimeEditMinute = partTimeEditMinute;
    this.partTimeEditMinute1 = partTimeEditMinute1;
    this.partTimeEditMonth = partTimeEditMonth;
    this.partTimeEditMonth1 = partTimeEditMonth1;
    this.partTimeEditName = partTimeEditName;
    this.partTimeEditPhone = partTimeEditPhone;
    this.partTimeEditRemarks = partTimeEditRemarks;
    this.partTimeEditSignUpTime = partTimeEditSignUpTime;
    this.partTimeEditSpinner = partTimeEditSpinner;
    this.partTimeEditSure = partTimeEditSure;
    this.partTimeEditYear = partTimeEditYear;
    this.partTimeEditYear1 = partTimeEditYear1;
    this.top = top;
  }

  /**
   * Returns the LinearLayout that was passed to bind, the top of the inflated part_time_edit tree,
   * and the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached; the caller must add it to a view tree itself to show it.
   */
  @NonNull
  public static PartTimeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartTimeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are generated for it. Attaching
    // stays false here and is done below, so inflate returns the layout's own root rather than the
    // parent, which is the view bind has to receive.
    View root = inflater.inflate(R.layout.part_time_edit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout with a missing view has already been added to
    // parent by the time bind throws.
    return bind(root);
  }

  /**
   * Performs 38 lookups in the order below, which follows the id names rather than the field
   * order. The first missing view stops the search, so only that gap is reported. A view found
   * under an expected id but of another type fails with ClassCastException at its assignment,
   * because findChildViewById returns through an inferred generic type.
   */
  @NonNull
  public static PartTimeEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block is the single exit for every failure: each null result breaks out with id
    // still holding the id just tried, and the code after the block turns it into a message.
    missingId: {
      id = R.id.part_time_edit_activity;
      EditText partTimeEditActivity = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditActivity == null) {
        break missingId;
      }

      id = R.id.part_time_edit_agency_fee_day;
      EditText partTimeEditAgencyFeeDay = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditAgencyFeeDay == null) {
        break missingId;
      }

      // The double-underscore id goes into the local partTimeEditDay1 and the single-underscore id
      // into partTimeEditDay; the constructor call at the end swaps them into the opposite fields.
      id = R.id.part_time_edit__day;
      EditText partTimeEditDay1 = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditDay1 == null) {
        break missingId;
      }

      id = R.id.part_time_edit_day;
      EditText partTimeEditDay = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditDay == null) {
        break missingId;
      }

      id = R.id.part_time_edit_delivery_target;
      EditText partTimeEditDeliveryTarget = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditDeliveryTarget == null) {
        break missingId;
      }

      id = R.id.part_time_edit__deposit;
      EditText partTimeEditDeposit = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditDeposit == null) {
        break missingId;
      }

      id = R.id.part_time_edit_from_agent;
      EditText partTimeEditFromAgent = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditFromAgent == null) {
        break missingId;
      }

      id = R.id.part_time_edit_hand_price;
      EditText partTimeEditHandPrice = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditHandPrice == null) {
        break missingId;
      }

      id = R.id.part_time_edit__hour;
      EditText partTimeEditHour1 = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditHour1 == null) {
        break missingId;
      }

      id = R.id.part_time_edit_hour;
      EditText partTimeEditHour = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditHour == null) {
        break missingId;
      }

      id = R.id.part_time_edit__labour_cost;
      EditText partTimeEditLabourCost = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditLabourCost == null) {
        break missingId;
      }

      id = R.id.part_time_edit_lin_activity;
      LinearLayout partTimeEditLinActivity = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditLinActivity == null) {
        break missingId;
      }

      id = R.id.part_time_edit_lin_agency_fee_day;
      LinearLayout partTimeEditLinAgencyFeeDay = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditLinAgencyFeeDay == null) {
        break missingId;
      }

      id = R.id.part_time_edit_lin_delivery_target;
      LinearLayout partTimeEditLinDeliveryTarget = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditLinDeliveryTarget == null) {
        break missingId;
      }

      id = R.id.part_time_edit_lin_deposit;
      LinearLayout partTimeEditLinDeposit = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditLinDeposit == null) {
        break missingId;
      }

      id = R.id.part_time_edit_lin_end_time;
      LinearLayout partTimeEditLinEndTime = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditLinEndTime == null) {
        break missingId;
      }

      id = R.id.part_time_edit_lin_from_agent;
      LinearLayout partTimeEditLinFromAgent = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditLinFromAgent == null) {
        break missingId;
      }

      id = R.id.part_time_edit_lin_hand_price;
      LinearLayout partTimeEditLinHandPrice = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditLinHandPrice == null) {
        break missingId;
      }

      id = R.id.part_time_edit_lin_labour_cost;
      LinearLayout partTimeEditLinLabourCost = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditLinLabourCost == null) {
        break missingId;
      }

      id = R.id.part_time_edit_lin_name;
      LinearLayout partTimeEditLinName = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditLinName == null) {
        break missingId;
      }

      id = R.id.part_time_edit_lin_phone;
      LinearLayout partTimeEditLinPhone = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditLinPhone == null) {
        break missingId;
      }

      id = R.id.part_time_edit_lin_remarks;
      LinearLayout partTimeEditLinRemarks = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditLinRemarks == null) {
        break missingId;
      }

      id = R.id.part_time_edit_lin_sign_up_time;
      LinearLayout partTimeEditLinSignUpTime = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditLinSignUpTime == null) {
        break missingId;
      }

      id = R.id.part_time_edit_lin_spinner;
      LinearLayout partTimeEditLinSpinner = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditLinSpinner == null) {
        break missingId;
      }

      id = R.id.part_time_edit_lin_start_time;
      LinearLayout partTimeEditLinStartTime = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditLinStartTime == null) {
        break missingId;
      }

      id = R.id.part_time_edit__minute;
      EditText partTimeEditMinute1 = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditMinute1 == null) {
        break missingId;
      }

      id = R.id.part_time_edit_minute;
      EditText partTimeEditMinute = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditMinute == null) {
        break missingId;
      }

      id = R.id.part_time_edit__month;
      EditText partTimeEditMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditMonth1 == null) {
        break missingId;
      }

      id = R.id.part_time_edit_month;
      EditText partTimeEditMonth = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditMonth == null) {
        break missingId;
      }

      id = R.id.part_time_edit__name;
      TextView partTimeEditName = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditName == null) {
        break missingId;
      }

      id = R.id.part_time_edit__phone;
      TextView partTimeEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditPhone == null) {
        break missingId;
      }

      id = R.id.part_time_edit_remarks;
      EditText partTimeEditRemarks = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditRemarks == null) {
        break missingId;
      }

      id = R.id.part_time_edit_sign_up_time;
      TextView partTimeEditSignUpTime = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditSignUpTime == null) {
        break missingId;
      }

      id = R.id.part_time_edit_spinner;
      Spinner partTimeEditSpinner = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditSpinner == null) {
        break missingId;
      }

      id = R.id.part_time_edit_sure;
      TextView partTimeEditSure = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditSure == null) {
        break missingId;
      }

      id = R.id.part_time_edit__year;
      EditText partTimeEditYear1 = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditYear1 == null) {
        break missingId;
      }

      id = R.id.part_time_edit_year;
      EditText partTimeEditYear = ViewBindings.findChildViewById(rootView, id);
      if (partTimeEditYear == null) {
        break missingId;
      }

      // top is the last check. If it alone is absent, the 37 earlier views were all found and the
      // exception names top's id.
      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout. Arguments follow constructor order, so each suffixed local fills
      // the unsuffixed parameter and the reverse; for example, the local partTimeEditDay1 (id
      // part_time_edit__day) becomes the field partTimeEditDay.
      return new PartTimeEditBinding((LinearLayout) rootView, partTimeEditActivity,
          partTimeEditAgencyFeeDay, partTimeEditDay1, partTimeEditDay, partTimeEditDeliveryTarget,
          partTimeEditDeposit, partTimeEditFromAgent, partTimeEditHandPrice, partTimeEditHour1,
          partTimeEditHour, partTimeEditLabourCost, partTimeEditLinActivity,
          partTimeEditLinAgencyFeeDay, partTimeEditLinDeliveryTarget, partTimeEditLinDeposit,
          partTimeEditLinEndTime, partTimeEditLinFromAgent, partTimeEditLinHandPrice,
          partTimeEditLinLabourCost, partTimeEditLinName, partTimeEditLinPhone,
          partTimeEditLinRemarks, partTimeEditLinSignUpTime, partTimeEditLinSpinner,
          partTimeEditLinStartTime, partTimeEditMinute1, partTimeEditMinute, partTimeEditMonth1,
          partTimeEditMonth, partTimeEditName, partTimeEditPhone, partTimeEditRemarks,
          partTimeEditSignUpTime, partTimeEditSpinner, partTimeEditSure, partTimeEditYear1,
          partTimeEditYear, top);
    }
    // getResourceName gives the full package:type/entry form, so a missing top yields a message
    // ending in id/top. It throws Resources.NotFoundException instead if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so callers need no try block. An incomplete layout fails here on
    // the first bind rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
