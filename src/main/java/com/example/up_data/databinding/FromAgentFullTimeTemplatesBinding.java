/*
 * Binds the from_agent_full_time_templates layout: a LinearLayout root carrying fourteen TextViews
 * and three Buttons, all held as public final fields so callers can fill in text and attach
 * listeners without repeated lookups. inflate creates the view tree and always passes it to bind.
 * bind resolves the seventeen children by ID one after another. It either constructs the binding
 * with all of them or throws, naming the first one it could not find. Nothing is shared between
 * instances; each binding refers into exactly one inflated tree.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class FromAgentFullTimeTemplatesBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fromAgentFullTimeTemplatesActivity;

  @NonNull
  public final TextView fromAgentFullTimeTemplatesCancle;

  /**
   * One of three Buttons among the children, with edit and function; every other child field is a
   * TextView.
   */
  @NonNull
  public final Button fromAgentFullTimeTemplatesCorrelation;

  @NonNull
  public final TextView fromAgentFullTimeTemplatesDeliveryTarget;

  /**
   * This field and fromAgentFullTimeTemplatesDeliveryTarget are both TextViews, bound to separate
   * IDs (this one with a _display suffix), so they are distinct views.
   */
  @NonNull
  public final TextView fromAgentFullTimeTemplatesDeliveryTargetDisplay;

  @NonNull
  public final Button fromAgentFullTimeTemplatesEdit;

  @NonNull
  public final TextView fromAgentFullTimeTemplatesEndTime;

  @NonNull
  public final TextView fromAgentFullTimeTemplatesFromAgent;

  /**
   * Paired with fromAgentFullTimeTemplatesFromAgent in the same way: two TextViews under different
   * IDs, looked up one after the other in bind.
   */
  @NonNull
  public final TextView fromAgentFullTimeTemplatesFromAgentDisplay;

  @NonNull
  public final Button fromAgentFullTimeTemplatesFunction;

  @NonNull
  public final TextView fromAgentFullTimeTemplatesHeadCost;

  @NonNull
  public final TextView fromAgentFullTimeTemplatesInterviewTime;

  @NonNull
  public final TextView fromAgentFullTimeTemplatesName;

  @NonNull
  public final TextView fromAgentFullTimeTemplatesPhone;

  @NonNull
  public final TextView fromAgentFullTimeTemplatesRemarks;

  @NonNull
  public final TextView fromAgentFullTimeTemplatesSignUpTime;

  @NonNull
  public final TextView fromAgentFullTimeTemplatesWages;

  /**
   * Private so that every instance comes from bind, which guarantees none of the seventeen
   * arguments is null. Argument order must match the call in bind, because neighbouring parameters
   * share the TextView type and a swap would still compile.
   */
  private FromAgentFullTimeTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fromAgentFullTimeTemplatesActivity,
      @NonNull TextView fromAgentFullTimeTemplatesCancle,
      @NonNull Button fromAgentFullTimeTemplatesCorrelation,
      @NonNull TextView fromAgentFullTimeTemplatesDeliveryTarget,
      @NonNull TextView fromAgentFullTimeTemplatesDeliveryTargetDisplay,
      @NonNull Button fromAgentFullTimeTemplatesEdit,
      @NonNull TextView fromAgentFullTimeTemplatesEndTime,
      @NonNull TextView fromAgentFullTimeTemplatesFromAgent,
      @NonNull TextView fromAgentFullTimeTemplatesFromAgentDisplay,
      @NonNull Button fromAgentFullTimeTemplatesFunction,
      @NonNull TextView fromAgentFullTimeTemplatesHeadCost,
      @NonNull TextView fromAgentFullTimeTemplatesInterviewTime,
      @NonNull TextView fromAgentFullTimeTemplatesName,
      @NonNull TextView fromAgentFullTimeTemplatesPhone,
      @NonNull TextView fromAgentFullTimeTemplatesRemarks,
      @NonNull TextView fromAgentFullTimeTemplatesSignUpTime,
      @NonNull TextView fromAgentFullTimeTemplatesWages) {
    // Assignment only; no view is touched, so constructing a binding has no side effects on the
    // tree.
    this.rootView = rootView;
    this.fromAgentFullTimeTemplatesActivity = fromAgentFullTimeTemplatesActivity;
    this.fromAgentFullTimeTemplatesCancle = fromAgentFullTimeTemplatesCancle;
    this.fromAgentFullTimeTemplatesCorrelation = fromAgentFullTimeTemplatesCorrelation;
    this.fromAgentFullTimeTemplatesDeliveryTarget = fromAgentFullTimeTemplatesDeliveryTarget;
    this.fromAgentFullTimeTemplatesDeliveryTargetDisplay = fromAgentFullTimeTemplatesDeliveryTargetDisplay;
    this.fromAgentFullTimeTemplatesEdit = fromAgentFullTimeTemplatesEdit;
    this.fromAgentFullTimeTemplatesEndTime = fromAgentFullTimeTemplatesEndTime;
    this.fromAgentFullTimeTemplatesFromAgent = fromAgentFullTimeTemplatesFromAgent;
    this.fromAgentFullTimeTemplatesFromAgentDisplay = fromAgentFullTimeTemplatesFromAgentDisplay;
    this.fromAgentFullTimeTemplatesFunction = fromAgentFullTimeTemplatesFunction;
    this.fromAgentFullTimeTemplatesHeadCost = fromAgentFullTimeTemplatesHeadCost;
    this.fromAgentFullTimeTemplatesInterviewTime = fromAgentFullTimeTemplatesInterviewTime;
    this.fromAgentFullTimeTemplatesName = fromAgentFullTimeTemplatesName;
    this.fromAgentFullTimeTemplatesPhone = fromAgentFullTimeTemplatesPhone;
    this.fromAgentFullTimeTemplatesRemarks = fromAgentFullTimeTemplatesRemarks;
    this.fromAgentFullTimeTemplatesSignUpTime = fromAgentFullTimeTemplatesSignUpTime;
    this.fromAgentFullTimeTemplatesWages = fromAgentFullTimeTemplatesWages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FromAgentFullTimeTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FromAgentFullTimeTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached, so root is the layout's own root rather than the parent. attachToParent true
    // therefore needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.from_agent_full_time_templates, parent, false);
    if (attachToParent) {
      // addView keeps the layout params the inflater generated from parent, so the root retains
      // the sizes declared in the layout.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere; it only looks views up and never inflates or attaches
   * anything.
   */
  @NonNull
  public static FromAgentFullTimeTemplatesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each step assigns id before searching, so on a break id names exactly the view that was
    // missing and no later view is searched.
    missingId: {
      id = R.id.from_agent_full_time_templates_activity;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class under this ID throws ClassCastException rather than breaking out.
      TextView fromAgentFullTimeTemplatesActivity = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentFullTimeTemplatesActivity == null) {
        break missingId;
      }

      id = R.id.from_agent_full_time_templates_cancle;
      TextView fromAgentFullTimeTemplatesCancle = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentFullTimeTemplatesCancle == null) {
        break missingId;
      }

      id = R.id.from_agent_full_time_templates_correlation;
      Button fromAgentFullTimeTemplatesCorrelation = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentFullTimeTemplatesCorrelation == null) {
        break missingId;
      }

      id = R.id.from_agent_full_time_templates_delivery_target;
      TextView fromAgentFullTimeTemplatesDeliveryTarget = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentFullTimeTemplatesDeliveryTarget == null) {
        break missingId;
      }

      id = R.id.from_agent_full_time_templates_delivery_target_display;
      TextView fromAgentFullTimeTemplatesDeliveryTargetDisplay = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentFullTimeTemplatesDeliveryTargetDisplay == null) {
        break missingId;
      }

      id = R.id.from_agent_full_time_templates_edit;
      Button fromAgentFullTimeTemplatesEdit = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentFullTimeTemplatesEdit == null) {
        break missingId;
      }

      id = R.id.from_agent_full_time_templates_end_time;
      TextView fromAgentFullTimeTemplatesEndTime = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentFullTimeTemplatesEndTime == null) {
        break missingId;
      }

      id = R.id.from_agent_full_time_templates_from_agent;
      TextView fromAgentFullTimeTemplatesFromAgent = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentFullTimeTemplatesFromAgent == null) {
        break missingId;
      }

      id = R.id.from_agent_full_time_templates_from_agent_display;
      TextView fromAgentFullTimeTemplatesFromAgentDisplay = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentFullTimeTemplatesFromAgentDisplay == null) {
        break missingId;
      }

      id = R.id.from_agent_full_time_templates_function;
      Button fromAgentFullTimeTemplatesFunction = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentFullTimeTemplatesFunction == null) {
        break missingId;
      }

      id = R.id.from_agent_full_time_templates_head_cost;
      TextView fromAgentFullTimeTemplatesHeadCost = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentFullTimeTemplatesHeadCost == null) {
        break missingId;
      }

      id = R.id.from_agent_full_time_templates_interview_time;
      TextView fromAgentFullTimeTemplatesInterviewTime = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentFullTimeTemplatesInterviewTime == null) {
        break missingId;
      }

      id = R.id.from_agent_full_time_templates_name;
      TextView fromAgentFullTimeTemplatesName = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentFullTimeTemplatesName == null) {
        break missingId;
      }

      id = R.id.from_agent_full_time_templates_phone;
      TextView fromAgentFullTimeTemplatesPhone = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentFullTimeTemplatesPhone == null) {
        break missingId;
      }

      id = R.id.from_agent_full_time_templates_remarks;
      TextView fromAgentFullTimeTemplatesRemarks = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentFullTimeTemplatesRemarks == null) {
        break missingId;
      }

      id = R.id.from_agent_full_time_templates_sign_up_time;
      TextView fromAgentFullTimeTemplatesSignUpTime = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentFullTimeTemplatesSignUpTime == null) {
        break missingId;
      }

      id = R.id.from_agent_full_time_templates_wages;
      TextView fromAgentFullTimeTemplatesWages = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentFullTimeTemplatesWages == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups returned non-null views. The root is cast to
      // LinearLayout here, so a root of another type throws ClassCastException after every lookup
      // has passed.
      return new FromAgentFullTimeTemplatesBinding((LinearLayout) rootView,
          fromAgentFullTimeTemplatesActivity, fromAgentFullTimeTemplatesCancle,
          fromAgentFullTimeTemplatesCorrelation, fromAgentFullTimeTemplatesDeliveryTarget,
          fromAgentFullTimeTemplatesDeliveryTargetDisplay, fromAgentFullTimeTemplatesEdit,
          fromAgentFullTimeTemplatesEndTime, fromAgentFullTimeTemplatesFromAgent,
          fromAgentFullTimeTemplatesFromAgentDisplay, fromAgentFullTimeTemplatesFunction,
          fromAgentFullTimeTemplatesHeadCost, fromAgentFullTimeTemplatesInterviewTime,
          fromAgentFullTimeTemplatesName, fromAgentFullTimeTemplatesPhone,
          fromAgentFullTimeTemplatesRemarks, fromAgentFullTimeTemplatesSignUpTime,
          fromAgentFullTimeTemplatesWages);
    }
    // Example: if the remarks view is absent but every earlier one was found, id is
    // R.id.from_agent_full_time_templates_remarks and the message ends with that resource's
    // package:type/entry name. The NullPointerException then propagates to the inflate or bind
    // caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
