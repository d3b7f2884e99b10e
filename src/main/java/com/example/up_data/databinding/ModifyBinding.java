/*
 * Binds the modify screen's views to typed fields: four editable inputs, eight read-only text
 * views, a submit button and a container. inflate builds the tree from the modify layout and
 * passes the root to bind. bind resolves thirteen ids in order, alphabetical by id name, and each
 * lookup's type is checked through the assignment to the declared field type. The first absent id
 * ends the lookups and raises an exception that names it. The fields are final and public, so
 * callers read and write the widgets' contents but can never swap a widget for another.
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
 * Only bind creates instances, so a returned object always has every one of its fields set.
 */
public final class ModifyBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot hands back this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView modifyActivity;

  @NonNull
  public final EditText modifyDepositIntermediary;

  @NonNull
  public final EditText modifyDepositPartTimeJob;

  @NonNull
  public final TextView modifyName;

  @NonNull
  public final TextView modifyPhone;

  @NonNull
  public final Button modifySubmit;

  @NonNull
  public final EditText modifyWagesIntermediary;

  @NonNull
  public final EditText modifyWagesPartTimeJob;

  @NonNull
  public final TextView modifyWaitPayDepositIntermediary;

  @NonNull
  public final TextView modifyWaitPayWagesIntermediary;

  @NonNull
  public final TextView modifyWaitSettlementDepositPartTimeJob;

  @NonNull
  public final TextView modifyWaitSettlementWagesPartTimeJob;

  @NonNull
  public final LinearLayout top;

  /**
   * Takes the thirteen looked-up views plus the root, in bind's lookup order, and assigns them
   * with no checks.
   */
  private ModifyBinding(@NonNull LinearLayout rootView, @NonNull TextView modifyActivity,
      @NonNull EditText modifyDepositIntermediary, @NonNull EditText modifyDepositPartTimeJob,
      @NonNull TextView modifyName, @NonNull TextView modifyPhone,
      @NonNull Button modifySubmit, @NonNull EditText modifyWagesIntermediary,
      @NonNull EditText modifyWagesPartTimeJob,
      @NonNull TextView modifyWaitPayDepositIntermediary,
      @NonNull TextView modifyWaitPayWagesIntermediary,
      @NonNull TextView modifyWaitSettlementDepositPartTimeJob,
      @NonNull TextView modifyWaitSettlementWagesPartTimeJob, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.modifyActivity = modifyActivity;
    this.modifyDepositIntermediary = modifyDepositIntermediary;
    this.modifyDepositPartTimeJob = modifyDepositPartTimeJob;
    this.modifyName = modifyName;
    this.modifyPhone = modifyPhone;
    this.modifySubmit = modifySubmit;
    this.modifyWagesIntermediary = modifyWagesIntermediary;
    this.modifyWagesPartTimeJob = modifyWagesPartTimeJob;
    this.modifyWaitPayDepositIntermediary = modifyWaitPayDepositIntermediary;
    this.modifyWaitPayWagesIntermediary = modifyWaitPayWagesIntermediary;
    this.modifyWaitSettlementDepositPartTimeJob = modifyWaitSettlementDepositPartTimeJob;
    this.modifyWaitSettlementWagesPartTimeJob = modifyWaitSettlementWagesPartTimeJob;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root so a caller can set it as content or add it to a container.
    return rootView;
  }

  @NonNull
  public static ModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach; parent is used only to build layout params, and
    // attaching is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.modify, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent, which the
      // call dereferences.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup and breaks out of this block on null, so after the block
    // id holds the first missing view. For example, if both modify_name and top are absent, the
    // lookups stop at modify_name and never reach top.
    missingId: {
      id = R.id.modify_activity;
      // findChildViewById is generic, so the assignment casts the found view to TextView; a view
      // of an unrelated type under this id fails with ClassCastException instead of returning
      // null.
      TextView modifyActivity = ViewBindings.findChildViewById(rootView, id);
      if (modifyActivity == null) {
        break missingId;
      }

      id = R.id.modify_deposit_intermediary;
      // The inputs that take text are looked up as EditText, so a plain TextView under one of
      // these ids fails with ClassCastException at this assignment.
      EditText modifyDepositIntermediary = ViewBindings.findChildViewById(rootView, id);
      if (modifyDepositIntermediary == null) {
        break missingId;
      }

      id = R.id.modify_deposit_part_time_job;
      EditText modifyDepositPartTimeJob = ViewBindings.findChildViewById(rootView, id);
      if (modifyDepositPartTimeJob == null) {
        break missingId;
      }

      id = R.id.modify_name;
      TextView modifyName = ViewBindings.findChildViewById(rootView, id);
      if (modifyName == null) {
        break missingId;
      }

      id = R.id.modify_phone;
      TextView modifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (modifyPhone == null) {
        break missingId;
      }

      id = R.id.modify_submit;
      Button modifySubmit = ViewBindings.findChildViewById(rootView, id);
      if (modifySubmit == null) {
        break missingId;
      }

      id = R.id.modify_wages_intermediary;
      EditText modifyWagesIntermediary = ViewBindings.findChildViewById(rootView, id);
      if (modifyWagesIntermediary == null) {
        break missingId;
      }

      id = R.id.modify_wages_part_time_job;
      EditText modifyWagesPartTimeJob = ViewBindings.findChildViewById(rootView, id);
      if (modifyWagesPartTimeJob == null) {
        break missingId;
      }

      id = R.id.modify_wait_pay_deposit_intermediary;
      TextView modifyWaitPayDepositIntermediary = ViewBindings.findChildViewById(rootView, id);
      if (modifyWaitPayDepositIntermediary == null) {
        break missingId;
      }

      id = R.id.modify_wait_pay_wages_intermediary;
      TextView modifyWaitPayWagesIntermediary = ViewBindings.findChildViewById(rootView, id);
      if (modifyWaitPayWagesIntermediary == null) {
        break missingId;
      }

      id = R.id.modify_wait_settlement_deposit_part_time_job;
      TextView modifyWaitSettlementDepositPartTimeJob = ViewBindings.findChildViewById(rootView, id);
      if (modifyWaitSettlementDepositPartTimeJob == null) {
        break missingId;
      }

      id = R.id.modify_wait_settlement_wages_part_time_job;
      TextView modifyWaitSettlementWagesPartTimeJob = ViewBindings.findChildViewById(rootView, id);
      if (modifyWaitSettlementWagesPartTimeJob == null) {
        break missingId;
      }

      id = R.id.top;
      // Searched among the root's children, so this id has to belong to a view inside the layout;
      // the root's own id would not be found.
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed; many neighbouring arguments share the
      // EditText or TextView type, so swapping two would compile but bind the wrong widget.
      return new ModifyBinding((LinearLayout) rootView, modifyActivity, modifyDepositIntermediary,
          modifyDepositPartTimeJob, modifyName, modifyPhone, modifySubmit, modifyWagesIntermediary,
          modifyWagesPartTimeJob, modifyWaitPayDepositIntermediary, modifyWaitPayWagesIntermediary,
          modifyWaitSettlementDepositPartTimeJob, modifyWaitSettlementWagesPartTimeJob, top);
    }
    // Turns the id that triggered the break into its resource name for the message; the missing
    // view is reported as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
