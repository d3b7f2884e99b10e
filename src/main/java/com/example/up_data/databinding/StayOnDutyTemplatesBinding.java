/*
 * Binds the stay_on_duty_templates layout, whose root LinearLayout is also exposed as the field
 * stayOnDutyLine, along with the buttons, a CheckBox and the text fields inside it. bind takes the
 * root directly, with no lookup, then finds nine child views by id in order and throws on the
 * first one missing. Both inflate overloads route through bind, so every instance holds a full set
 * of views.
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

/**
 * Its structure fits a view that is inflated many times, since every call to inflate or bind makes
 * a new, independent set of references.
 */
public final class StayOnDutyTemplatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the very same object as rootView, because bind takes the root itself for this field
   * and does not search for it.
   */
  @NonNull
  public final LinearLayout stayOnDutyLine;

  @NonNull
  public final Button stayOnDutyTemplatesCancle;

  @NonNull
  public final CheckBox stayOnDutyTemplatesCheck;

  @NonNull
  public final LinearLayout stayOnDutyTemplatesCheckLin;

  @NonNull
  public final Button stayOnDutyTemplatesEdit;

  @NonNull
  public final TextView stayOnDutyTemplatesEndTime;

  @NonNull
  public final TextView stayOnDutyTemplatesName;

  @NonNull
  public final TextView stayOnDutyTemplatesPhone;

  @NonNull
  public final TextView stayOnDutyTemplatesStartTime;

  @NonNull
  public final Button stayOnDutyTemplatesSure;

  /**
   * Gets rootView and stayOnDutyLine as two references to one LinearLayout.
   */
  private StayOnDutyTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout stayOnDutyLine, @NonNull Button stayOnDutyTemplatesCancle,
      @NonNull CheckBox stayOnDutyTemplatesCheck, @NonNull LinearLayout stayOnDutyTemplatesCheckLin,
      @NonNull Button stayOnDutyTemplatesEdit, @NonNull TextView stayOnDutyTemplatesEndTime,
      @NonNull TextView stayOnDutyTemplatesName, @NonNull TextView stayOnDutyTemplatesPhone,
      @NonNull TextView stayOnDutyTemplatesStartTime, @NonNull Button stayOnDutyTemplatesSure) {
    this.rootView = rootView;
    this.stayOnDutyLine = stayOnDutyLine;
    this.stayOnDutyTemplatesCancle = stayOnDutyTemplatesCancle;
    this.stayOnDutyTemplatesCheck = stayOnDutyTemplatesCheck;
    this.stayOnDutyTemplatesCheckLin = stayOnDutyTemplatesCheckLin;
    this.stayOnDutyTemplatesEdit = stayOnDutyTemplatesEdit;
    this.stayOnDutyTemplatesEndTime = stayOnDutyTemplatesEndTime;
    this.stayOnDutyTemplatesName = stayOnDutyTemplatesName;
    this.stayOnDutyTemplatesPhone = stayOnDutyTemplatesPhone;
    this.stayOnDutyTemplatesStartTime = stayOnDutyTemplatesStartTime;
    this.stayOnDutyTemplatesSure = stayOnDutyTemplatesSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StayOnDutyTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StayOnDutyTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the flag decides below whether the view is attached to
    // it.
    View root = inflater.inflate(R.layout.stay_on_duty_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StayOnDutyTemplatesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // No lookup or null check is needed, since the root cannot be absent, but the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout stayOnDutyLine = (LinearLayout) rootView;

      // The first id is assigned here, so every break leaves id holding a real id and never an
      // unset value.
      id = R.id.stay_on_duty_templates_cancle;
      Button stayOnDutyTemplatesCancle = ViewBindings.findChildViewById(rootView, id);
      if (stayOnDutyTemplatesCancle == null) {
        break missingId;
      }

      // The check lookup requires a CheckBox under this id; the lookup's declared type gives no
      // runtime check until the value is used as a CheckBox.
      id = R.id.stay_on_duty_templates_check;
      CheckBox stayOnDutyTemplatesCheck = ViewBindings.findChildViewById(rootView, id);
      if (stayOnDutyTemplatesCheck == null) {
        break missingId;
      }

      id = R.id.stay_on_duty_templates_check_lin;
      LinearLayout stayOnDutyTemplatesCheckLin = ViewBindings.findChildViewById(rootView, id);
      if (stayOnDutyTemplatesCheckLin == null) {
        break missingId;
      }

      id = R.id.stay_on_duty_templates_edit;
      Button stayOnDutyTemplatesEdit = ViewBindings.findChildViewById(rootView, id);
      if (stayOnDutyTemplatesEdit == null) {
        break missingId;
      }

      id = R.id.stay_on_duty_templates_end_time;
      TextView stayOnDutyTemplatesEndTime = ViewBindings.findChildViewById(rootView, id);
      if (stayOnDutyTemplatesEndTime == null) {
        break missingId;
      }

      id = R.id.stay_on_duty_templates_name;
      TextView stayOnDutyTemplatesName = ViewBindings.findChildViewById(rootView, id);
      if (stayOnDutyTemplatesName == null) {
        break missingId;
      }

      id = R.id.stay_on_duty_templates_phone;
      TextView stayOnDutyTemplatesPhone = ViewBindings.findChildViewById(rootView, id);
      if (stayOnDutyTemplatesPhone == null) {
        break missingId;
      }

      id = R.id.stay_on_duty_templates_start_time;
      TextView stayOnDutyTemplatesStartTime = ViewBindings.findChildViewById(rootView, id);
      if (stayOnDutyTemplatesStartTime == null) {
        break missingId;
      }

      id = R.id.stay_on_duty_templates_sure;
      Button stayOnDutyTemplatesSure = ViewBindings.findChildViewById(rootView, id);
      if (stayOnDutyTemplatesSure == null) {
        break missingId;
      }

      // rootView is cast again and passed beside stayOnDutyLine, so both fields point to one view.
      return new StayOnDutyTemplatesBinding((LinearLayout) rootView, stayOnDutyLine,
          stayOnDutyTemplatesCancle, stayOnDutyTemplatesCheck, stayOnDutyTemplatesCheckLin,
          stayOnDutyTemplatesEdit, stayOnDutyTemplatesEndTime, stayOnDutyTemplatesName,
          stayOnDutyTemplatesPhone, stayOnDutyTemplatesStartTime, stayOnDutyTemplatesSure);
    }
    // Builds an error message with the name of the first child id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
