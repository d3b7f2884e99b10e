/*
 * Keeps typed references to the eight views of the leader_part_time_templates layout, using the
 * same structure as LeaderPartTimeFromAgentTemplatesBinding but with its own IDs. inflate creates
 * the layout and passes the root to bind. bind searches seven children in order and throws, with
 * the resource name, for the first one it cannot find. leaderPartTimeTemplatesId is taken from the
 * root view rather than looked up. A returned binding therefore has every field non-null.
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

public final class LeaderPartTimeTemplatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leaderPartTimeTemplatesActivity;

  @NonNull
  public final CheckBox leaderPartTimeTemplatesCheck;

  @NonNull
  public final LinearLayout leaderPartTimeTemplatesCheckLin;

  @NonNull
  public final TextView leaderPartTimeTemplatesCondition;

  @NonNull
  public final TextView leaderPartTimeTemplatesDeliveryTarget;

  @NonNull
  public final TextView leaderPartTimeTemplatesFromAgent;

  /**
   * Set by bind to the root view, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout leaderPartTimeTemplatesId;

  @NonNull
  public final TextView leaderPartTimeTemplatesNumber;

  private LeaderPartTimeTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leaderPartTimeTemplatesActivity,
      @NonNull CheckBox leaderPartTimeTemplatesCheck,
      @NonNull LinearLayout leaderPartTimeTemplatesCheckLin,
      @NonNull TextView leaderPartTimeTemplatesCondition,
      @NonNull TextView leaderPartTimeTemplatesDeliveryTarget,
      @NonNull TextView leaderPartTimeTemplatesFromAgent,
      @NonNull LinearLayout leaderPartTimeTemplatesId,
      @NonNull TextView leaderPartTimeTemplatesNumber) {
    this.rootView = rootView;
    this.leaderPartTimeTemplatesActivity = leaderPartTimeTemplatesActivity;
    this.leaderPartTimeTemplatesCheck = leaderPartTimeTemplatesCheck;
    this.leaderPartTimeTemplatesCheckLin = leaderPartTimeTemplatesCheckLin;
    this.leaderPartTimeTemplatesCondition = leaderPartTimeTemplatesCondition;
    this.leaderPartTimeTemplatesDeliveryTarget = leaderPartTimeTemplatesDeliveryTarget;
    this.leaderPartTimeTemplatesFromAgent = leaderPartTimeTemplatesFromAgent;
    this.leaderPartTimeTemplatesId = leaderPartTimeTemplatesId;
    this.leaderPartTimeTemplatesNumber = leaderPartTimeTemplatesNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderPartTimeTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderPartTimeTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's layout parameters; addView does the attaching,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.leader_part_time_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderPartTimeTemplatesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is named in the exception.
    int id;
    // The order is activity, check, check_lin, condition, delivery_target, from_agent, number. If
    // check is missing, for example, the exception names leader_part_time_templates_check and no
    // later ID is searched.
    missingId: {
      id = R.id.leader_part_time_templates_activity;
      TextView leaderPartTimeTemplatesActivity = ViewBindings.findChildViewById(rootView, id);
      if (leaderPartTimeTemplatesActivity == null) {
        break missingId;
      }

      id = R.id.leader_part_time_templates_check;
      CheckBox leaderPartTimeTemplatesCheck = ViewBindings.findChildViewById(rootView, id);
      if (leaderPartTimeTemplatesCheck == null) {
        break missingId;
      }

      id = R.id.leader_part_time_templates_check_lin;
      LinearLayout leaderPartTimeTemplatesCheckLin = ViewBindings.findChildViewById(rootView, id);
      if (leaderPartTimeTemplatesCheckLin == null) {
        break missingId;
      }

      id = R.id.leader_part_time_templates_condition;
      TextView leaderPartTimeTemplatesCondition = ViewBindings.findChildViewById(rootView, id);
      if (leaderPartTimeTemplatesCondition == null) {
        break missingId;
      }

      id = R.id.leader_part_time_templates_delivery_target;
      TextView leaderPartTimeTemplatesDeliveryTarget = ViewBindings.findChildViewById(rootView, id);
      if (leaderPartTimeTemplatesDeliveryTarget == null) {
        break missingId;
      }

      id = R.id.leader_part_time_templates_from_agent;
      TextView leaderPartTimeTemplatesFromAgent = ViewBindings.findChildViewById(rootView, id);
      if (leaderPartTimeTemplatesFromAgent == null) {
        break missingId;
      }

      // Taken from the root with no search, so it never leads to the exception. A root that is not
      // a LinearLayout throws ClassCastException here, before number is looked up.
      LinearLayout leaderPartTimeTemplatesId = (LinearLayout) rootView;

      id = R.id.leader_part_time_templates_number;
      TextView leaderPartTimeTemplatesNumber = ViewBindings.findChildViewById(rootView, id);
      if (leaderPartTimeTemplatesNumber == null) {
        break missingId;
      }

      // The root field and leaderPartTimeTemplatesId receive the same cast root view.
      return new LeaderPartTimeTemplatesBinding((LinearLayout) rootView,
          leaderPartTimeTemplatesActivity, leaderPartTimeTemplatesCheck,
          leaderPartTimeTemplatesCheckLin, leaderPartTimeTemplatesCondition,
          leaderPartTimeTemplatesDeliveryTarget, leaderPartTimeTemplatesFromAgent,
          leaderPartTimeTemplatesId, leaderPartTimeTemplatesNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
