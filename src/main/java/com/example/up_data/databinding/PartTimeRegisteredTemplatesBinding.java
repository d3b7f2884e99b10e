/*
 * Binds the views of the part_time_registered_templates layout to typed fields, so callers can
 * reach them without repeated lookups. Callers get an instance through inflate, which inflates the
 * layout and passes its root to bind, or they call bind on a root that is already inflated. bind
 * looks up each child by id and builds the instance only if every one is found. The fields point
 * to the same view objects that are on screen, so changes made through them show directly.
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
 * Holds one final reference per bound view; each is non-null once bind has returned.
 */
public final class PartTimeRegisteredTemplatesBinding implements ViewBinding {
  /**
   * The top LinearLayout of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView partTimeRegisteredEndTime;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it always refers to the
   * same object as rootView.
   */
  @NonNull
  public final LinearLayout partTimeRegisteredLine;

  @NonNull
  public final TextView partTimeRegisteredStartTime;

  @NonNull
  public final TextView partTimeRegisteredTemplatesActivity;

  @NonNull
  public final Button partTimeRegisteredTemplatesCancle;

  @NonNull
  public final CheckBox partTimeRegisteredTemplatesCheck;

  @NonNull
  public final LinearLayout partTimeRegisteredTemplatesCheckLin;

  @NonNull
  public final Button partTimeRegisteredTemplatesEdit;

  @NonNull
  public final TextView partTimeRegisteredTemplatesName;

  @NonNull
  public final TextView partTimeRegisteredTemplatesPhone;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private PartTimeRegisteredTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView partTimeRegisteredEndTime, @NonNull LinearLayout partTimeRegisteredLine,
      @NonNull TextView partTimeRegisteredStartTime,
      @NonNull TextView partTimeRegisteredTemplatesActivity,
      @NonNull Button partTimeRegisteredTemplatesCancle,
      @NonNull CheckBox partTimeRegisteredTemplatesCheck,
      @NonNull LinearLayout partTimeRegisteredTemplatesCheckLin,
      @NonNull Button partTimeRegisteredTemplatesEdit,
      @NonNull TextView partTimeRegisteredTemplatesName,
      @NonNull TextView partTimeRegisteredTemplatesPhone) {
    this.rootView = rootView;
    this.partTimeRegisteredEndTime = partTimeRegisteredEndTime;
    this.partTimeRegisteredLine = partTimeRegisteredLine;
    this.partTimeRegisteredStartTime = partTimeRegisteredStartTime;
    this.partTimeRegisteredTemplatesActivity = partTimeRegisteredTemplatesActivity;
    this.partTimeRegisteredTemplatesCancle = partTimeRegisteredTemplatesCancle;
    this.partTimeRegisteredTemplatesCheck = partTimeRegisteredTemplatesCheck;
    this.partTimeRegisteredTemplatesCheckLin = partTimeRegisteredTemplatesCheckLin;
    this.partTimeRegisteredTemplatesEdit = partTimeRegisteredTemplatesEdit;
    this.partTimeRegisteredTemplatesName = partTimeRegisteredTemplatesName;
    this.partTimeRegisteredTemplatesPhone = partTimeRegisteredTemplatesPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartTimeRegisteredTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartTimeRegisteredTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching the root, while a non-null parent still supplies
    // the layout params for the root; the explicit addView below then attaches it at most once.
    View root = inflater.inflate(R.layout.part_time_registered_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartTimeRegisteredTemplatesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup tried last, so after a failed lookup it names the missing view
    // for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips
    // construction; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.part_time_registered_end_time;
      // Searches the root's descendants by id; null means the inflated hierarchy has no view with
      // that id.
      TextView partTimeRegisteredEndTime = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRegisteredEndTime == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-id error.
      LinearLayout partTimeRegisteredLine = (LinearLayout) rootView;

      id = R.id.part_time_registered_start_time;
      TextView partTimeRegisteredStartTime = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRegisteredStartTime == null) {
        break missingId;
      }

      id = R.id.part_time_registered_templates_activity;
      TextView partTimeRegisteredTemplatesActivity = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRegisteredTemplatesActivity == null) {
        break missingId;
      }

      id = R.id.part_time_registered_templates_cancle;
      Button partTimeRegisteredTemplatesCancle = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRegisteredTemplatesCancle == null) {
        break missingId;
      }

      id = R.id.part_time_registered_templates_check;
      CheckBox partTimeRegisteredTemplatesCheck = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRegisteredTemplatesCheck == null) {
        break missingId;
      }

      id = R.id.part_time_registered_templates_check_lin;
      LinearLayout partTimeRegisteredTemplatesCheckLin = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRegisteredTemplatesCheckLin == null) {
        break missingId;
      }

      id = R.id.part_time_registered_templates_edit;
      Button partTimeRegisteredTemplatesEdit = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRegisteredTemplatesEdit == null) {
        break missingId;
      }

      id = R.id.part_time_registered_templates_name;
      TextView partTimeRegisteredTemplatesName = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRegisteredTemplatesName == null) {
        break missingId;
      }

      id = R.id.part_time_registered_templates_phone;
      TextView partTimeRegisteredTemplatesPhone = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRegisteredTemplatesPhone == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so rootView and
      // partTimeRegisteredLine hold the same object.
      return new PartTimeRegisteredTemplatesBinding((LinearLayout) rootView,
          partTimeRegisteredEndTime, partTimeRegisteredLine, partTimeRegisteredStartTime,
          partTimeRegisteredTemplatesActivity, partTimeRegisteredTemplatesCancle,
          partTimeRegisteredTemplatesCheck, partTimeRegisteredTemplatesCheckLin,
          partTimeRegisteredTemplatesEdit, partTimeRegisteredTemplatesName,
          partTimeRegisteredTemplatesPhone);
    }
    // Turns the numeric id into its full resource name, so if the start time lookup fails, the
    // message names part_time_registered_start_time instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
