/*
 * Wraps the settlement screen layout in a typed object that holds one field per required view.
 * Callers either inflate the layout through one of the two inflate methods or hand an already
 * inflated root to bind, and both paths end in bind. bind looks up twelve views by id in a fixed
 * order and builds the object only when all of them are found. If one is absent it throws at once,
 * naming that id, so no half-filled binding ever reaches the caller.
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

/**
 * Instances can only be built by bind, because the constructor is private, and every field is
 * final, so the view references never change after creation.
 */
public final class SettlementBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settlementActivity;

  /**
   * This field and the three other EditText fields are the only views here that take typed input;
   * the wait fields and the name and phone fields are TextView.
   */
  @NonNull
  public final EditText settlementDepositIntermediary;

  @NonNull
  public final EditText settlementDepositPartTimeJob;

  @NonNull
  public final TextView settlementName;

  @NonNull
  public final TextView settlementPhone;

  @NonNull
  public final Button settlementSubmit;

  @NonNull
  public final EditText settlementWagesIntermediary;

  @NonNull
  public final EditText settlementWagesPartTimeJob;

  @NonNull
  public final TextView settlementWaitPayDepositIntermediary;

  @NonNull
  public final TextView settlementWaitPayWagesIntermediary;

  @NonNull
  public final TextView settlementWaitSettlementDepositPartTimeJob;

  @NonNull
  public final TextView settlementWaitSettlementWagesPartTimeJob;

  private SettlementBinding(@NonNull LinearLayout rootView, @NonNull TextView settlementActivity,
      @NonNull EditText settlementDepositIntermediary,
      @NonNull EditText settlementDepositPartTimeJob, @NonNull TextView settlementName,
      @NonNull TextView settlementPhone, @NonNull Button settlementSubmit,
      @NonNull EditText settlementWagesIntermediary, @NonNull EditText settlementWagesPartTimeJob,
      @NonNull TextView settlementWaitPayDepositIntermediary,
      @NonNull TextView settlementWaitPayWagesIntermediary,
      @NonNull TextView settlementWaitSettlementDepositPartTimeJob,
      @NonNull TextView settlementWaitSettlementWagesPartTimeJob) {
    this.rootView = rootView;
    this.settlementActivity = settlementActivity;
    this.settlementDepositIntermediary = settlementDepositIntermediary;
    this.settlementDepositPartTimeJob = settlementDepositPartTimeJob;
    this.settlementName = settlementName;
    this.settlementPhone = settlementPhone;
    this.settlementSubmit = settlementSubmit;
    this.settlementWagesIntermediary = settlementWagesIntermediary;
    this.settlementWagesPartTimeJob = settlementWagesPartTimeJob;
    this.settlementWaitPayDepositIntermediary = settlementWaitPayDepositIntermediary;
    this.settlementWaitPayWagesIntermediary = settlementWaitPayWagesIntermediary;
    this.settlementWaitSettlementDepositPartTimeJob = settlementWaitSettlementDepositPartTimeJob;
    this.settlementWaitSettlementWagesPartTimeJob = settlementWaitSettlementWagesPartTimeJob;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root view gets no layout params from a container, and the caller has to
   * attach getRoot itself.
   */
  @NonNull
  public static SettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent needs a non-null parent, since it leads straight to parent.addView.
   */
  @NonNull
  public static SettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while giving false lets the inflater build layout params that suit that
    // parent without attaching the view yet.
    View root = inflater.inflate(R.layout.settlement, parent, false);
    // Adding the view only here keeps one path where bind always gets the layout's own root, not
    // the parent the inflater would return once it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one routine, so a layout missing a view fails in the same way on
    // both paths.
    return bind(root);
  }

  /**
   * rootView must be the root of the settlement layout, because the final cast to LinearLayout
   * fails on any other view type.
   */
  @NonNull
  public static SettlementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters, so if settlement_name and
      // settlement_submit were both absent, the error would name settlement_name, the one checked
      // first.
      id = R.id.settlement_activity;
      TextView settlementActivity = ViewBindings.findChildViewById(rootView, id);
      if (settlementActivity == null) {
        break missingId;
      }

      id = R.id.settlement_deposit_intermediary;
      EditText settlementDepositIntermediary = ViewBindings.findChildViewById(rootView, id);
      if (settlementDepositIntermediary == null) {
        break missingId;
      }

      id = R.id.settlement_deposit_part_time_job;
      EditText settlementDepositPartTimeJob = ViewBindings.findChildViewById(rootView, id);
      if (settlementDepositPartTimeJob == null) {
        break missingId;
      }

      id = R.id.settlement_name;
      TextView settlementName = ViewBindings.findChildViewById(rootView, id);
      if (settlementName == null) {
        break missingId;
      }

      id = R.id.settlement_phone;
      TextView settlementPhone = ViewBindings.findChildViewById(rootView, id);
      if (settlementPhone == null) {
        break missingId;
      }

      id = R.id.settlement_submit;
      Button settlementSubmit = ViewBindings.findChildViewById(rootView, id);
      if (settlementSubmit == null) {
        break missingId;
      }

      id = R.id.settlement_wages_intermediary;
      EditText settlementWagesIntermediary = ViewBindings.findChildViewById(rootView, id);
      if (settlementWagesIntermediary == null) {
        break missingId;
      }

      id = R.id.settlement_wages_part_time_job;
      EditText settlementWagesPartTimeJob = ViewBindings.findChildViewById(rootView, id);
      if (settlementWagesPartTimeJob == null) {
        break missingId;
      }

      id = R.id.settlement_wait_pay_deposit_intermediary;
      TextView settlementWaitPayDepositIntermediary = ViewBindings.findChildViewById(rootView, id);
      if (settlementWaitPayDepositIntermediary == null) {
        break missingId;
      }

      id = R.id.settlement_wait_pay_wages_intermediary;
      TextView settlementWaitPayWagesIntermediary = ViewBindings.findChildViewById(rootView, id);
      if (settlementWaitPayWagesIntermediary == null) {
        break missingId;
      }

      id = R.id.settlement_wait_settlement_deposit_part_time_job;
      TextView settlementWaitSettlementDepositPartTimeJob = ViewBindings.findChildViewById(rootView, id);
      if (settlementWaitSettlementDepositPartTimeJob == null) {
        break missingId;
      }

      id = R.id.settlement_wait_settlement_wages_part_time_job;
      TextView settlementWaitSettlementWagesPartTimeJob = ViewBindings.findChildViewById(rootView, id);
      if (settlementWaitSettlementWagesPartTimeJob == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, the one way out of the block that does not
      // go on to the throw below.
      return new SettlementBinding((LinearLayout) rootView, settlementActivity,
          settlementDepositIntermediary, settlementDepositPartTimeJob, settlementName,
          settlementPhone, settlementSubmit, settlementWagesIntermediary,
          settlementWagesPartTimeJob, settlementWaitPayDepositIntermediary,
          settlementWaitPayWagesIntermediary, settlementWaitSettlementDepositPartTimeJob,
          settlementWaitSettlementWagesPartTimeJob);
    }
    // The resource name has the package:type/entry form, for example
    // com.example.up_data:id/settlement_phone, which is easier to read in a stack trace than a raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null makes a mismatch between layout and binding show up
    // where bind is called, not later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
