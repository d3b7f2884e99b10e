/*
 * Holds typed references to the views of the wait_settlement_templates layout, so callers read
 * fields instead of looking views up by id. Both inflate paths build the view tree from the layout
 * and hand it to bind. bind looks up all twelve child views by id in a fixed order and builds the
 * binding only when every one is present; the first absent id aborts with a NullPointerException
 * that names it. The layout root must be a LinearLayout, and every field is final and set once, so
 * a binding always refers to one view tree.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class WaitSettlementTemplatesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button waitSettlementTemplatesButton;

  @NonNull
  public final EditText waitSettlementTemplatesDeposit;

  @NonNull
  public final TextView waitSettlementTemplatesEndTime;

  @NonNull
  public final EditText waitSettlementTemplatesLabourCost;

  @NonNull
  public final EditText waitSettlementTemplatesManHour;

  @NonNull
  public final TextView waitSettlementTemplatesName;

  @NonNull
  public final TextView waitSettlementTemplatesPhone;

  @NonNull
  public final EditText waitSettlementTemplatesRemarks;

  @NonNull
  public final TextView waitSettlementTemplatesStartTime;

  @NonNull
  public final TextView waitSettlementTemplatesTime;

  @NonNull
  public final TextView waitSettlementTemplatesTime1;

  @NonNull
  public final TextView waitSettlementTemplatesWages;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * returned a non-null view.
   */
  private WaitSettlementTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull Button waitSettlementTemplatesButton,
      @NonNull EditText waitSettlementTemplatesDeposit,
      @NonNull TextView waitSettlementTemplatesEndTime,
      @NonNull EditText waitSettlementTemplatesLabourCost,
      @NonNull EditText waitSettlementTemplatesManHour,
      @NonNull TextView waitSettlementTemplatesName,
      @NonNull TextView waitSettlementTemplatesPhone,
      @NonNull EditText waitSettlementTemplatesRemarks,
      @NonNull TextView waitSettlementTemplatesStartTime,
      @NonNull TextView waitSettlementTemplatesTime,
      @NonNull TextView waitSettlementTemplatesTime1,
      @NonNull TextView waitSettlementTemplatesWages) {
    this.rootView = rootView;
    this.waitSettlementTemplatesButton = waitSettlementTemplatesButton;
    this.waitSettlementTemplatesDeposit = waitSettlementTemplatesDeposit;
    this.waitSettlementTemplatesEndTime = waitSettlementTemplatesEndTime;
    this.waitSettlementTemplatesLabourCost = waitSettlementTemplatesLabourCost;
    this.waitSettlementTemplatesManHour = waitSettlementTemplatesManHour;
    this.waitSettlementTemplatesName = waitSettlementTemplatesName;
    this.waitSettlementTemplatesPhone = waitSettlementTemplatesPhone;
    this.waitSettlementTemplatesRemarks = waitSettlementTemplatesRemarks;
    this.waitSettlementTemplatesStartTime = waitSettlementTemplatesStartTime;
    this.waitSettlementTemplatesTime = waitSettlementTemplatesTime;
    this.waitSettlementTemplatesTime1 = waitSettlementTemplatesTime1;
    this.waitSettlementTemplatesWages = waitSettlementTemplatesWages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static WaitSettlementTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitSettlementTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching, while a non-null parent still supplies
    // the root's layout params; attaching is done separately below, so the returned tree's root is
    // always the layout's own root.
    View root = inflater.inflate(R.layout.wait_settlement_templates, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view fails only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView, not rootView itself, for each id.
   */
  @NonNull
  public static WaitSettlementTemplatesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in field order, so when several views are missing the message names the
      // first, e.g. a layout lacking both deposit and wages reports deposit.
      id = R.id.wait_settlement_templates_button;
      // findChildViewById is generic and the result is cast to Button here, so a view with this id
      // but another type fails with ClassCastException rather than the missing-id error.
      Button waitSettlementTemplatesButton = ViewBindings.findChildViewById(rootView, id);
      if (waitSettlementTemplatesButton == null) {
        break missingId;
      }

      id = R.id.wait_settlement_templates_deposit;
      EditText waitSettlementTemplatesDeposit = ViewBindings.findChildViewById(rootView, id);
      if (waitSettlementTemplatesDeposit == null) {
        break missingId;
      }

      id = R.id.wait_settlement_templates_end_time;
      TextView waitSettlementTemplatesEndTime = ViewBindings.findChildViewById(rootView, id);
      if (waitSettlementTemplatesEndTime == null) {
        break missingId;
      }

      id = R.id.wait_settlement_templates_labour_cost;
      EditText waitSettlementTemplatesLabourCost = ViewBindings.findChildViewById(rootView, id);
      if (waitSettlementTemplatesLabourCost == null) {
        break missingId;
      }

      id = R.id.wait_settlement_templates_man_hour;
      EditText waitSettlementTemplatesManHour = ViewBindings.findChildViewById(rootView, id);
      if (waitSettlementTemplatesManHour == null) {
        break missingId;
      }

      id = R.id.wait_settlement_templates_name;
      TextView waitSettlementTemplatesName = ViewBindings.findChildViewById(rootView, id);
      if (waitSettlementTemplatesName == null) {
        break missingId;
      }

      id = R.id.wait_settlement_templates_phone;
      TextView waitSettlementTemplatesPhone = ViewBindings.findChildViewById(rootView, id);
      if (waitSettlementTemplatesPhone == null) {
        break missingId;
      }

      id = R.id.wait_settlement_templates_remarks;
      EditText waitSettlementTemplatesRemarks = ViewBindings.findChildViewById(rootView, id);
      if (waitSettlementTemplatesRemarks == null) {
        break missingId;
      }

      id = R.id.wait_settlement_templates_start_time;
      TextView waitSettlementTemplatesStartTime = ViewBindings.findChildViewById(rootView, id);
      if (waitSettlementTemplatesStartTime == null) {
        break missingId;
      }

      id = R.id.wait_settlement_templates_time;
      TextView waitSettlementTemplatesTime = ViewBindings.findChildViewById(rootView, id);
      if (waitSettlementTemplatesTime == null) {
        break missingId;
      }

      id = R.id.wait_settlement_templates_time1;
      TextView waitSettlementTemplatesTime1 = ViewBindings.findChildViewById(rootView, id);
      if (waitSettlementTemplatesTime1 == null) {
        break missingId;
      }

      id = R.id.wait_settlement_templates_wages;
      TextView waitSettlementTemplatesWages = ViewBindings.findChildViewById(rootView, id);
      if (waitSettlementTemplatesWages == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new WaitSettlementTemplatesBinding((LinearLayout) rootView,
          waitSettlementTemplatesButton, waitSettlementTemplatesDeposit,
          waitSettlementTemplatesEndTime, waitSettlementTemplatesLabourCost,
          waitSettlementTemplatesManHour, waitSettlementTemplatesName, waitSettlementTemplatesPhone,
          waitSettlementTemplatesRemarks, waitSettlementTemplatesStartTime,
          waitSettlementTemplatesTime, waitSettlementTemplatesTime1, waitSettlementTemplatesWages);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
