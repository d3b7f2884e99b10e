/*
 * Keeps typed references to the eight views of the leader_part_time_from_agent_templates layout.
 * inflate builds the layout and hands its root to bind; bind also works on a root that is already
 * inflated. bind looks up seven children one after another, stopping at the first one it cannot
 * find and throwing with that ID's resource name. leaderPartTimeFromAgentTemplatesId is not looked
 * up at all: it is the root itself. Once bind returns, every field is non-null, and that field and
 * getRoot() return the same object.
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

public final class LeaderPartTimeFromAgentTemplatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leaderPartTimeFromAgentTemplatesActivity;

  @NonNull
  public final CheckBox leaderPartTimeFromAgentTemplatesCheck;

  /**
   * A LinearLayout found beneath the root, kept apart from leaderPartTimeFromAgentTemplatesCheck,
   * which is a CheckBox.
   */
  @NonNull
  public final LinearLayout leaderPartTimeFromAgentTemplatesCheckLin;

  @NonNull
  public final TextView leaderPartTimeFromAgentTemplatesCondition;

  @NonNull
  public final TextView leaderPartTimeFromAgentTemplatesDeliveryTarget;

  @NonNull
  public final TextView leaderPartTimeFromAgentTemplatesFromAgent;

  /**
   * bind sets this to the root view itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout leaderPartTimeFromAgentTemplatesId;

  @NonNull
  public final TextView leaderPartTimeFromAgentTemplatesNumber;

  private LeaderPartTimeFromAgentTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leaderPartTimeFromAgentTemplatesActivity,
      @NonNull CheckBox leaderPartTimeFromAgentTemplatesCheck,
      @NonNull LinearLayout leaderPartTimeFromAgentTemplatesCheckLin,
      @NonNull TextView leaderPartTimeFromAgentTemplatesCondition,
      @NonNull TextView leaderPartTimeFromAgentTemplatesDeliveryTarget,
      @NonNull TextView leaderPartTimeFromAgentTemplatesFromAgent,
      @NonNull LinearLayout leaderPartTimeFromAgentTemplatesId,
      @NonNull TextView leaderPartTimeFromAgentTemplatesNumber) {
    this.rootView = rootView;
    this.leaderPartTimeFromAgentTemplatesActivity = leaderPartTimeFromAgentTemplatesActivity;
    this.leaderPartTimeFromAgentTemplatesCheck = leaderPartTimeFromAgentTemplatesCheck;
    this.leaderPartTimeFromAgentTemplatesCheckLin = leaderPartTimeFromAgentTemplatesCheckLin;
    this.leaderPartTimeFromAgentTemplatesCondition = leaderPartTimeFromAgentTemplatesCondition;
    this.leaderPartTimeFromAgentTemplatesDeliveryTarget = leaderPartTimeFromAgentTemplatesDeliveryTarget;
    this.leaderPartTimeFromAgentTemplatesFromAgent = leaderPartTimeFromAgentTemplatesFromAgent;
    this.leaderPartTimeFromAgentTemplatesId = leaderPartTimeFromAgentTemplatesId;
    this.leaderPartTimeFromAgentTemplatesNumber = leaderPartTimeFromAgentTemplatesNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderPartTimeFromAgentTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderPartTimeFromAgentTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be resolved for it, while attachment is
    // left to addView. attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.leader_part_time_from_agent_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderPartTimeFromAgentTemplatesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is named in the exception.
    int id;
    // The lookups run in a fixed order: activity, check, check_lin, condition, delivery_target,
    // from_agent, then number. Each break leaves id at the failing lookup. For example, if the
    // first five are found but from_agent is not, the exception names
    // leader_part_time_from_agent_templates_from_agent, and number is never searched.
    missingId: {
      id = R.id.leader_part_time_from_agent_templates_activity;
      TextView leaderPartTimeFromAgentTemplatesActivity = ViewBindings.findChildViewById(rootView, id);
      if (leaderPartTimeFromAgentTemplatesActivity == null) {
        break missingId;
      }

      id = R.id.leader_part_time_from_agent_templates_check;
      CheckBox leaderPartTimeFromAgentTemplatesCheck = ViewBindings.findChildViewById(rootView, id);
      if (leaderPartTimeFromAgentTemplatesCheck == null) {
        break missingId;
      }

      id = R.id.leader_part_time_from_agent_templates_check_lin;
      LinearLayout leaderPartTimeFromAgentTemplatesCheckLin = ViewBindings.findChildViewById(rootView, id);
      if (leaderPartTimeFromAgentTemplatesCheckLin == null) {
        break missingId;
      }

      id = R.id.leader_part_time_from_agent_templates_condition;
      TextView leaderPartTimeFromAgentTemplatesCondition = ViewBindings.findChildViewById(rootView, id);
      if (leaderPartTimeFromAgentTemplatesCondition == null) {
        break missingId;
      }

      id = R.id.leader_part_time_from_agent_templates_delivery_target;
      TextView leaderPartTimeFromAgentTemplatesDeliveryTarget = ViewBindings.findChildViewById(rootView, id);
      if (leaderPartTimeFromAgentTemplatesDeliveryTarget == null) {
        break missingId;
      }

      id = R.id.leader_part_time_from_agent_templates_from_agent;
      TextView leaderPartTimeFromAgentTemplatesFromAgent = ViewBindings.findChildViewById(rootView, id);
      if (leaderPartTimeFromAgentTemplatesFromAgent == null) {
        break missingId;
      }

      // This needs no lookup and cannot trigger the exception. The cast, though, throws
      // ClassCastException if the root is not a LinearLayout, and it does so before number is
      // checked.
      LinearLayout leaderPartTimeFromAgentTemplatesId = (LinearLayout) rootView;

      // Last lookup. Reaching it means every earlier child was found and the root cast succeeded.
      id = R.id.leader_part_time_from_agent_templates_number;
      TextView leaderPartTimeFromAgentTemplatesNumber = ViewBindings.findChildViewById(rootView, id);
      if (leaderPartTimeFromAgentTemplatesNumber == null) {
        break missingId;
      }

      // rootView is cast again for the root field. Both the root field and
      // leaderPartTimeFromAgentTemplatesId end up as the same LinearLayout.
      return new LeaderPartTimeFromAgentTemplatesBinding((LinearLayout) rootView,
          leaderPartTimeFromAgentTemplatesActivity, leaderPartTimeFromAgentTemplatesCheck,
          leaderPartTimeFromAgentTemplatesCheckLin, leaderPartTimeFromAgentTemplatesCondition,
          leaderPartTimeFromAgentTemplatesDeliveryTarget, leaderPartTimeFromAgentTemplatesFromAgent,
          leaderPartTimeFromAgentTemplatesId, leaderPartTimeFromAgentTemplatesNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
