/*
 * Binds the batch_modify layout: one button, a RadioGroup and six RadioButtons under a
 * LinearLayout root. inflate builds the tree and bind resolves all eight views by id. bind throws
 * if any view is absent, so a returned instance always holds every reference.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class BatchModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RadioButton rbActivityStatus;

  @NonNull
  public final RadioButton rbEndTime;

  @NonNull
  public final RadioButton rbRebate;

  @NonNull
  public final RadioButton rbRemarks;

  @NonNull
  public final RadioButton rbStartTime;

  @NonNull
  public final RadioButton rbWages;

  /**
   * The RadioButtons are found by searching the whole root, not through this group. The fields
   * only reference the views; which button is checked must be read from them at run time.
   */
  @NonNull
  public final RadioGroup rgDataType;

  /**
   * This constructor is reachable only from bind, after all eight lookups have succeeded.
   */
  private BatchModifyBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull RadioButton rbActivityStatus, @NonNull RadioButton rbEndTime,
      @NonNull RadioButton rbRebate, @NonNull RadioButton rbRemarks,
      @NonNull RadioButton rbStartTime, @NonNull RadioButton rbWages,
      @NonNull RadioGroup rgDataType) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rbActivityStatus = rbActivityStatus;
    this.rbEndTime = rbEndTime;
    this.rbRebate = rbRebate;
    this.rbRemarks = rbRemarks;
    this.rbStartTime = rbStartTime;
    this.rbWages = rbWages;
    this.rgDataType = rgDataType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams here. addView attaches the root afterwards when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.batch_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchModifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The eight lookups run in a fixed order. If rb_rebate is absent, btnNext, rbActivityStatus
    // and rbEndTime are found first. id holds R.id.rb_rebate at the break, and the three views
    // already found are discarded.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rb_activity_status;
      RadioButton rbActivityStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbActivityStatus == null) {
        break missingId;
      }

      id = R.id.rb_end_time;
      RadioButton rbEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rbEndTime == null) {
        break missingId;
      }

      id = R.id.rb_rebate;
      RadioButton rbRebate = ViewBindings.findChildViewById(rootView, id);
      if (rbRebate == null) {
        break missingId;
      }

      id = R.id.rb_remarks;
      RadioButton rbRemarks = ViewBindings.findChildViewById(rootView, id);
      if (rbRemarks == null) {
        break missingId;
      }

      id = R.id.rb_start_time;
      RadioButton rbStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rbStartTime == null) {
        break missingId;
      }

      id = R.id.rb_wages;
      RadioButton rbWages = ViewBindings.findChildViewById(rootView, id);
      if (rbWages == null) {
        break missingId;
      }

      id = R.id.rg_data_type;
      RadioGroup rgDataType = ViewBindings.findChildViewById(rootView, id);
      if (rgDataType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new BatchModifyBinding((LinearLayout) rootView, btnNext, rbActivityStatus, rbEndTime,
          rbRebate, rbRemarks, rbStartTime, rbWages, rgDataType);
    }
    // This is reached only after a break, with id still naming the first missing view. The
    // resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
