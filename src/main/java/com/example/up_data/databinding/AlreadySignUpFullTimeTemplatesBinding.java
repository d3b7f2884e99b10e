/*
 * Gives typed access to every widget in the already_sign_up_full_time_templates layout, so callers
 * read public final fields instead of searching the tree themselves. Either inflate overload
 * builds the view tree and hands its root to bind. bind resolves each required child by id and
 * only then calls the private constructor, so an instance never exists with a missing view.
 * getRoot returns the top LinearLayout, which the caller attaches or shows.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class AlreadySignUpFullTimeTemplatesBinding implements ViewBinding {
  /**
   * This is the top LinearLayout of the inflated layout. bind passes this same object as
   * alreadySignUpFullTimeTemplatesLine, so the two fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alreadySignUpFullTimeEndTime;

  @NonNull
  public final TextView alreadySignUpFullTimeStartTime;

  @NonNull
  public final TextView alreadySignUpFullTimeTemplatesActivity;

  @NonNull
  public final Button alreadySignUpFullTimeTemplatesCancle;

  @NonNull
  public final CheckBox alreadySignUpFullTimeTemplatesCheck;

  @NonNull
  public final LinearLayout alreadySignUpFullTimeTemplatesCheckLin;

  @NonNull
  public final Button alreadySignUpFullTimeTemplatesEdit;

  @NonNull
  public final LinearLayout alreadySignUpFullTimeTemplatesLine;

  @NonNull
  public final TextView alreadySignUpFullTimeTemplatesName;

  @NonNull
  public final TextView alreadySignUpFullTimeTemplatesPhone;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null. Each
   * field is therefore assigned once and is never null afterwards.
   */
  private AlreadySignUpFullTimeTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alreadySignUpFullTimeEndTime,
      @NonNull TextView alreadySignUpFullTimeStartTime,
      @NonNull TextView alreadySignUpFullTimeTemplatesActivity,
      @NonNull Button alreadySignUpFullTimeTemplatesCancle,
      @NonNull CheckBox alreadySignUpFullTimeTemplatesCheck,
      @NonNull LinearLayout alreadySignUpFullTimeTemplatesCheckLin,
      @NonNull Button alreadySignUpFullTimeTemplatesEdit,
      @NonNull LinearLayout alreadySignUpFullTimeTemplatesLine,
      @NonNull TextView alreadySignUpFullTimeTemplatesName,
      @NonNull TextView alreadySignUpFullTimeTemplatesPhone) {
    this.rootView = rootView;
    this.alreadySignUpFullTimeEndTime = alreadySignUpFullTimeEndTime;
    this.alreadySignUpFullTimeStartTime = alreadySignUpFullTimeStartTime;
    this.alreadySignUpFullTimeTemplatesActivity = alreadySignUpFullTimeTemplatesActivity;
    this.alreadySignUpFullTimeTemplatesCancle = alreadySignUpFullTimeTemplatesCancle;
    this.alreadySignUpFullTimeTemplatesCheck = alreadySignUpFullTimeTemplatesCheck;
    this.alreadySignUpFullTimeTemplatesCheckLin = alreadySignUpFullTimeTemplatesCheckLin;
    this.alreadySignUpFullTimeTemplatesEdit = alreadySignUpFullTimeTemplatesEdit;
    this.alreadySignUpFullTimeTemplatesLine = alreadySignUpFullTimeTemplatesLine;
    this.alreadySignUpFullTimeTemplatesName = alreadySignUpFullTimeTemplatesName;
    this.alreadySignUpFullTimeTemplatesPhone = alreadySignUpFullTimeTemplatesPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlreadySignUpFullTimeTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no LayoutParams from a container, so the caller must set
    // them when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlreadySignUpFullTimeTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so parent only supplies LayoutParams for the root.
    // Attaching happens below through addView, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.already_sign_up_full_time_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlreadySignUpFullTimeTemplatesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in the fixed order below and stop at the first null. For example, if both
    // start_time and templates_name are absent, id holds R.id.already_sign_up_full_time_start_time
    // at the break and the error names that id.
    missingId: {
      id = R.id.already_sign_up_full_time_end_time;
      TextView alreadySignUpFullTimeEndTime = ViewBindings.findChildViewById(rootView, id);
      if (alreadySignUpFullTimeEndTime == null) {
        break missingId;
      }

      id = R.id.already_sign_up_full_time_start_time;
      TextView alreadySignUpFullTimeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (alreadySignUpFullTimeStartTime == null) {
        break missingId;
      }

      id = R.id.already_sign_up_full_time_templates_activity;
      TextView alreadySignUpFullTimeTemplatesActivity = ViewBindings.findChildViewById(rootView, id);
      if (alreadySignUpFullTimeTemplatesActivity == null) {
        break missingId;
      }

      id = R.id.already_sign_up_full_time_templates_cancle;
      Button alreadySignUpFullTimeTemplatesCancle = ViewBindings.findChildViewById(rootView, id);
      if (alreadySignUpFullTimeTemplatesCancle == null) {
        break missingId;
      }

      id = R.id.already_sign_up_full_time_templates_check;
      CheckBox alreadySignUpFullTimeTemplatesCheck = ViewBindings.findChildViewById(rootView, id);
      if (alreadySignUpFullTimeTemplatesCheck == null) {
        break missingId;
      }

      id = R.id.already_sign_up_full_time_templates_check_lin;
      LinearLayout alreadySignUpFullTimeTemplatesCheckLin = ViewBindings.findChildViewById(rootView, id);
      if (alreadySignUpFullTimeTemplatesCheckLin == null) {
        break missingId;
      }

      id = R.id.already_sign_up_full_time_templates_edit;
      Button alreadySignUpFullTimeTemplatesEdit = ViewBindings.findChildViewById(rootView, id);
      if (alreadySignUpFullTimeTemplatesEdit == null) {
        break missingId;
      }

      // This field takes the root itself instead of running a lookup, because a search among the
      // root's children cannot return the root. The cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      LinearLayout alreadySignUpFullTimeTemplatesLine = (LinearLayout) rootView;

      id = R.id.already_sign_up_full_time_templates_name;
      TextView alreadySignUpFullTimeTemplatesName = ViewBindings.findChildViewById(rootView, id);
      if (alreadySignUpFullTimeTemplatesName == null) {
        break missingId;
      }

      id = R.id.already_sign_up_full_time_templates_phone;
      TextView alreadySignUpFullTimeTemplatesPhone = ViewBindings.findChildViewById(rootView, id);
      if (alreadySignUpFullTimeTemplatesPhone == null) {
        break missingId;
      }

      // This line is reached only when all nine child lookups succeeded. The root is cast to
      // LinearLayout again for the rootView field.
      return new AlreadySignUpFullTimeTemplatesBinding((LinearLayout) rootView,
          alreadySignUpFullTimeEndTime, alreadySignUpFullTimeStartTime,
          alreadySignUpFullTimeTemplatesActivity, alreadySignUpFullTimeTemplatesCancle,
          alreadySignUpFullTimeTemplatesCheck, alreadySignUpFullTimeTemplatesCheckLin,
          alreadySignUpFullTimeTemplatesEdit, alreadySignUpFullTimeTemplatesLine,
          alreadySignUpFullTimeTemplatesName, alreadySignUpFullTimeTemplatesPhone);
    }
    // This line is reached only through a break. getResourceName turns the int id into a
    // "package:type/entry" string, ending for example in
    // id/already_sign_up_full_time_templates_phone, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and this class fails here at bind time, not later when a field
    // would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
