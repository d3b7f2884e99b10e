/*
 * Binds the already_entry_templates layout, a LinearLayout root holding a CheckBox, a LinearLayout
 * and four TextViews, and also exposes the root itself as lin. Both inflate overloads end in bind,
 * which can also wrap a view inflated elsewhere. bind looks up the six children in a fixed order
 * and throws on the first absent one; lin needs no lookup, so it never triggers the error path.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class AlreadyEntryTemplatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox alreadyEntryTemplatesCheck;

  @NonNull
  public final LinearLayout alreadyEntryTemplatesCheckLin;

  @NonNull
  public final TextView alreadyEntryTemplatesEndTime;

  @NonNull
  public final TextView alreadyEntryTemplatesName;

  @NonNull
  public final TextView alreadyEntryTemplatesPhone;

  @NonNull
  public final TextView alreadyEntryTemplatesStartTime;

  /**
   * Same object that getRoot returns, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout lin;

  /**
   * Private; bind supplies every argument after its lookups succeed.
   */
  private AlreadyEntryTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox alreadyEntryTemplatesCheck,
      @NonNull LinearLayout alreadyEntryTemplatesCheckLin,
      @NonNull TextView alreadyEntryTemplatesEndTime, @NonNull TextView alreadyEntryTemplatesName,
      @NonNull TextView alreadyEntryTemplatesPhone, @NonNull TextView alreadyEntryTemplatesStartTime,
      @NonNull LinearLayout lin) {
    this.rootView = rootView;
    this.alreadyEntryTemplatesCheck = alreadyEntryTemplatesCheck;
    this.alreadyEntryTemplatesCheckLin = alreadyEntryTemplatesCheckLin;
    this.alreadyEntryTemplatesEndTime = alreadyEntryTemplatesEndTime;
    this.alreadyEntryTemplatesName = alreadyEntryTemplatesName;
    this.alreadyEntryTemplatesPhone = alreadyEntryTemplatesPhone;
    this.alreadyEntryTemplatesStartTime = alreadyEntryTemplatesStartTime;
    this.lin = lin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlreadyEntryTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlreadyEntryTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so this layout's root is returned for bind; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.already_entry_templates, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlreadyEntryTemplatesBinding bind(@NonNull View rootView) {
    int id;
    // A break skips to the error path, with id set to the lookup that failed.
    missingId: {
      id = R.id.already_entry_templates_check;
      // Assignment casts the result to CheckBox, so a view of a different type under this id
      // throws ClassCastException instead of breaking out.
      CheckBox alreadyEntryTemplatesCheck = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEntryTemplatesCheck == null) {
        break missingId;
      }

      id = R.id.already_entry_templates_check_lin;
      LinearLayout alreadyEntryTemplatesCheckLin = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEntryTemplatesCheckLin == null) {
        break missingId;
      }

      id = R.id.already_entry_templates_end_time;
      TextView alreadyEntryTemplatesEndTime = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEntryTemplatesEndTime == null) {
        break missingId;
      }

      id = R.id.already_entry_templates_name;
      TextView alreadyEntryTemplatesName = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEntryTemplatesName == null) {
        break missingId;
      }

      id = R.id.already_entry_templates_phone;
      TextView alreadyEntryTemplatesPhone = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEntryTemplatesPhone == null) {
        break missingId;
      }

      id = R.id.already_entry_templates_start_time;
      TextView alreadyEntryTemplatesStartTime = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEntryTemplatesStartTime == null) {
        break missingId;
      }

      // The root is reused rather than searched for; if it is not a LinearLayout, this cast throws
      // ClassCastException before the constructor runs.
      LinearLayout lin = (LinearLayout) rootView;

      return new AlreadyEntryTemplatesBinding((LinearLayout) rootView, alreadyEntryTemplatesCheck,
          alreadyEntryTemplatesCheckLin, alreadyEntryTemplatesEndTime, alreadyEntryTemplatesName,
          alreadyEntryTemplatesPhone, alreadyEntryTemplatesStartTime, lin);
    }
    // If only already_entry_templates_start_time is missing, the five earlier lookups pass and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
