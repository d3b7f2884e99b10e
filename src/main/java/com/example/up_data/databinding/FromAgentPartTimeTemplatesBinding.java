/*
 * Binds the from_agent_part_time_templates layout: a LinearLayout root with TextViews for
 * activity, condition, delivery target, from-agent and name, plus a CheckBox and a nested
 * LinearLayout. inflate produces the tree and passes it to bind. bind finds seven children by ID
 * and treats the root itself as an eighth view. The binding is built only if every lookup
 * succeeds; otherwise a NullPointerException names the first missing ID.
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

public final class FromAgentPartTimeTemplatesBinding implements ViewBinding {
  /**
   * Same object as fromAgentPartTimeTemplatesId, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fromAgentPartTimeTemplatesActivity;

  @NonNull
  public final CheckBox fromAgentPartTimeTemplatesCheck;

  @NonNull
  public final LinearLayout fromAgentPartTimeTemplatesCheckLin;

  @NonNull
  public final TextView fromAgentPartTimeTemplatesCondition;

  @NonNull
  public final TextView fromAgentPartTimeTemplatesDeliveryTarget;

  @NonNull
  public final TextView fromAgentPartTimeTemplatesFromAgent;

  /**
   * Not looked up: bind assigns the root view to this field, so it equals rootView and can never
   * be missing.
   */
  @NonNull
  public final LinearLayout fromAgentPartTimeTemplatesId;

  @NonNull
  public final TextView fromAgentPartTimeTemplatesName;

  /**
   * Private; bind is the only caller, and it passes the root twice, as rootView and as
   * fromAgentPartTimeTemplatesId.
   */
  private FromAgentPartTimeTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fromAgentPartTimeTemplatesActivity,
      @NonNull CheckBox fromAgentPartTimeTemplatesCheck,
      @NonNull LinearLayout fromAgentPartTimeTemplatesCheckLin,
      @NonNull TextView fromAgentPartTimeTemplatesCondition,
      @NonNull TextView fromAgentPartTimeTemplatesDeliveryTarget,
      @NonNull TextView fromAgentPartTimeTemplatesFromAgent,
      @NonNull LinearLayout fromAgentPartTimeTemplatesId,
      @NonNull TextView fromAgentPartTimeTemplatesName) {
    this.rootView = rootView;
    this.fromAgentPartTimeTemplatesActivity = fromAgentPartTimeTemplatesActivity;
    this.fromAgentPartTimeTemplatesCheck = fromAgentPartTimeTemplatesCheck;
    this.fromAgentPartTimeTemplatesCheckLin = fromAgentPartTimeTemplatesCheckLin;
    this.fromAgentPartTimeTemplatesCondition = fromAgentPartTimeTemplatesCondition;
    this.fromAgentPartTimeTemplatesDeliveryTarget = fromAgentPartTimeTemplatesDeliveryTarget;
    this.fromAgentPartTimeTemplatesFromAgent = fromAgentPartTimeTemplatesFromAgent;
    this.fromAgentPartTimeTemplatesId = fromAgentPartTimeTemplatesId;
    this.fromAgentPartTimeTemplatesName = fromAgentPartTimeTemplatesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FromAgentPartTimeTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FromAgentPartTimeTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but left detached, then added by hand only when asked.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.from_agent_part_time_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FromAgentPartTimeTemplatesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Order here decides which ID is reported when more than one view is absent: the first of
    // activity, check, check_lin, condition, delivery_target, from_agent, name.
    missingId: {
      id = R.id.from_agent_part_time_templates_activity;
      TextView fromAgentPartTimeTemplatesActivity = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentPartTimeTemplatesActivity == null) {
        break missingId;
      }

      id = R.id.from_agent_part_time_templates_check;
      // The generic lookup is cast to CheckBox on assignment, so a different widget class under
      // this ID throws ClassCastException instead of reaching the break.
      CheckBox fromAgentPartTimeTemplatesCheck = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentPartTimeTemplatesCheck == null) {
        break missingId;
      }

      id = R.id.from_agent_part_time_templates_check_lin;
      LinearLayout fromAgentPartTimeTemplatesCheckLin = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentPartTimeTemplatesCheckLin == null) {
        break missingId;
      }

      id = R.id.from_agent_part_time_templates_condition;
      TextView fromAgentPartTimeTemplatesCondition = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentPartTimeTemplatesCondition == null) {
        break missingId;
      }

      id = R.id.from_agent_part_time_templates_delivery_target;
      TextView fromAgentPartTimeTemplatesDeliveryTarget = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentPartTimeTemplatesDeliveryTarget == null) {
        break missingId;
      }

      id = R.id.from_agent_part_time_templates_from_agent;
      TextView fromAgentPartTimeTemplatesFromAgent = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentPartTimeTemplatesFromAgent == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, and done before the name lookup. id is left
      // unchanged here, so this step can never be the one reported as missing. A root that is not
      // a LinearLayout fails with ClassCastException.
      LinearLayout fromAgentPartTimeTemplatesId = (LinearLayout) rootView;

      id = R.id.from_agent_part_time_templates_name;
      TextView fromAgentPartTimeTemplatesName = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentPartTimeTemplatesName == null) {
        break missingId;
      }

      return new FromAgentPartTimeTemplatesBinding((LinearLayout) rootView,
          fromAgentPartTimeTemplatesActivity, fromAgentPartTimeTemplatesCheck,
          fromAgentPartTimeTemplatesCheckLin, fromAgentPartTimeTemplatesCondition,
          fromAgentPartTimeTemplatesDeliveryTarget, fromAgentPartTimeTemplatesFromAgent,
          fromAgentPartTimeTemplatesId, fromAgentPartTimeTemplatesName);
    }
    // Example: if check_lin is absent, id was last set to
    // R.id.from_agent_part_time_templates_check_lin, and the message ends with that resource's
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
