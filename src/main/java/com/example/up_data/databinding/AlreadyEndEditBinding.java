/*
 * Binds the already_end_edit layout, a LinearLayout root with nine TextViews, one EditText and one
 * Button, to final fields that never change after construction. Both inflate overloads funnel into
 * bind, which callers can also use on a view inflated elsewhere. bind resolves the eleven children
 * one at a time in a fixed order and stops at the first absent one, throwing with that id's
 * resource name, so a returned binding never holds a missing view.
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

public final class AlreadyEndEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alreadyEndEditActivity;

  @NonNull
  public final TextView alreadyEndEditEndTime;

  /**
   * The only EditText here; the other value fields are read-only TextViews.
   */
  @NonNull
  public final EditText alreadyEndEditHeadCost;

  /**
   * Typed as TextView, not Button, so Button-only calls need a cast; a Button in the layout still
   * binds, since Button extends TextView.
   */
  @NonNull
  public final TextView alreadyEndEditHeadCostButton;

  @NonNull
  public final TextView alreadyEndEditInterviewTime;

  @NonNull
  public final TextView alreadyEndEditName;

  @NonNull
  public final TextView alreadyEndEditPhone;

  @NonNull
  public final TextView alreadyEndEditRemarks;

  @NonNull
  public final Button alreadyEndEditSave;

  @NonNull
  public final TextView alreadyEndEditSignUpTime;

  @NonNull
  public final TextView alreadyEndEditWages;

  /**
   * Private, so the only way to build an instance is through bind, after all eleven lookups
   * succeed.
   */
  private AlreadyEndEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alreadyEndEditActivity, @NonNull TextView alreadyEndEditEndTime,
      @NonNull EditText alreadyEndEditHeadCost, @NonNull TextView alreadyEndEditHeadCostButton,
      @NonNull TextView alreadyEndEditInterviewTime, @NonNull TextView alreadyEndEditName,
      @NonNull TextView alreadyEndEditPhone, @NonNull TextView alreadyEndEditRemarks,
      @NonNull Button alreadyEndEditSave, @NonNull TextView alreadyEndEditSignUpTime,
      @NonNull TextView alreadyEndEditWages) {
    this.rootView = rootView;
    this.alreadyEndEditActivity = alreadyEndEditActivity;
    this.alreadyEndEditEndTime = alreadyEndEditEndTime;
    this.alreadyEndEditHeadCost = alreadyEndEditHeadCost;
    this.alreadyEndEditHeadCostButton = alreadyEndEditHeadCostButton;
    this.alreadyEndEditInterviewTime = alreadyEndEditInterviewTime;
    this.alreadyEndEditName = alreadyEndEditName;
    this.alreadyEndEditPhone = alreadyEndEditPhone;
    this.alreadyEndEditRemarks = alreadyEndEditRemarks;
    this.alreadyEndEditSave = alreadyEndEditSave;
    this.alreadyEndEditSignUpTime = alreadyEndEditSignUpTime;
    this.alreadyEndEditWages = alreadyEndEditWages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlreadyEndEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlreadyEndEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the inflater returns this layout's root rather than parent; parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.already_end_edit, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlreadyEndEditBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor and lands on the error path, with id
    // holding the failed lookup.
    missingId: {
      id = R.id.already_end_edit_activity;
      TextView alreadyEndEditActivity = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEndEditActivity == null) {
        break missingId;
      }

      id = R.id.already_end_edit_end_time;
      TextView alreadyEndEditEndTime = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEndEditEndTime == null) {
        break missingId;
      }

      id = R.id.already_end_edit_head_cost;
      // The generic lookup result is checked against EditText on assignment, so a view of a
      // different type under this id throws ClassCastException instead of breaking out.
      EditText alreadyEndEditHeadCost = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEndEditHeadCost == null) {
        break missingId;
      }

      id = R.id.already_end_edit_head_cost_button;
      TextView alreadyEndEditHeadCostButton = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEndEditHeadCostButton == null) {
        break missingId;
      }

      id = R.id.already_end_edit_interview_time;
      TextView alreadyEndEditInterviewTime = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEndEditInterviewTime == null) {
        break missingId;
      }

      id = R.id.already_end_edit_name;
      TextView alreadyEndEditName = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEndEditName == null) {
        break missingId;
      }

      id = R.id.already_end_edit_phone;
      TextView alreadyEndEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEndEditPhone == null) {
        break missingId;
      }

      id = R.id.already_end_edit_remarks;
      TextView alreadyEndEditRemarks = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEndEditRemarks == null) {
        break missingId;
      }

      id = R.id.already_end_edit_save;
      Button alreadyEndEditSave = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEndEditSave == null) {
        break missingId;
      }

      id = R.id.already_end_edit_sign_up_time;
      TextView alreadyEndEditSignUpTime = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEndEditSignUpTime == null) {
        break missingId;
      }

      id = R.id.already_end_edit_wages;
      TextView alreadyEndEditWages = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEndEditWages == null) {
        break missingId;
      }

      // Reached only if all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AlreadyEndEditBinding((LinearLayout) rootView, alreadyEndEditActivity,
          alreadyEndEditEndTime, alreadyEndEditHeadCost, alreadyEndEditHeadCostButton,
          alreadyEndEditInterviewTime, alreadyEndEditName, alreadyEndEditPhone,
          alreadyEndEditRemarks, alreadyEndEditSave, alreadyEndEditSignUpTime, alreadyEndEditWages);
    }
    // Only the first missing view is reported: if already_end_edit_activity and
    // already_end_edit_wages are both absent, the message names only already_end_edit_activity,
    // since the lookup for wages never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
