/*
 * Gives typed fields for the twelve required views of the full_time_from_agent_while layout: two
 * text inputs with their TextInputLayout wrappers, two ListViews, two Buttons, a TextView and
 * three LinearLayout containers. Callers use either inflate overload or pass an existing root to
 * bind. Both routes end in bind, which looks up every view in a fixed order and returns an
 * immutable binding or throws naming the first absent ID. Five IDs are the same constants
 * FullTimeDeliveryTargetWhileBinding looks up. That causes no clash, because each lookup is
 * confined to the root it is given.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Only bind can construct an instance, so a binding never exists with any field unset.
 */
public final class FullTimeFromAgentWhileBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText fullTimeFromAgentWhileLeader;

  @NonNull
  public final ListView fullTimeFromAgentWhileListLeader;

  @NonNull
  public final TextInputEditText fullTimeFromAgentWhilePartTime;

  @NonNull
  public final Button fullTimeFromAgentWhileReplace;

  @NonNull
  public final Button fullTimeFromAgentWhileSubmit;

  @NonNull
  public final TextView fullTimeFromAgentWhileWorkType;

  /**
   * One of two ListView fields, next to fullTimeFromAgentWhileListLeader. Because they share a
   * type, only the constructor argument order keeps them apart.
   */
  @NonNull
  public final ListView fullTimeSearchFromAgentListFromAgent;

  @NonNull
  public final LinearLayout llLeaderList;

  @NonNull
  public final LinearLayout llPartTimeList;

  @NonNull
  public final LinearLayout llWorkType;

  @NonNull
  public final TextInputLayout tilLeader;

  @NonNull
  public final TextInputLayout tilPartTime;

  /**
   * Parameter order is what bind's argument list must follow. Swapping the two Buttons, the two
   * ListViews or the two TextInputEditTexts compiles without complaint and misroutes views.
   */
  private FullTimeFromAgentWhileBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText fullTimeFromAgentWhileLeader,
      @NonNull ListView fullTimeFromAgentWhileListLeader,
      @NonNull TextInputEditText fullTimeFromAgentWhilePartTime,
      @NonNull Button fullTimeFromAgentWhileReplace, @NonNull Button fullTimeFromAgentWhileSubmit,
      @NonNull TextView fullTimeFromAgentWhileWorkType,
      @NonNull ListView fullTimeSearchFromAgentListFromAgent, @NonNull LinearLayout llLeaderList,
      @NonNull LinearLayout llPartTimeList, @NonNull LinearLayout llWorkType,
      @NonNull TextInputLayout tilLeader, @NonNull TextInputLayout tilPartTime) {
    this.rootView = rootView;
    this.fullTimeFromAgentWhileLeader = fullTimeFromAgentWhileLeader;
    this.fullTimeFromAgentWhileListLeader = fullTimeFromAgentWhileListLeader;
    this.fullTimeFromAgentWhilePartTime = fullTimeFromAgentWhilePartTime;
    this.fullTimeFromAgentWhileReplace = fullTimeFromAgentWhileReplace;
    this.fullTimeFromAgentWhileSubmit = fullTimeFromAgentWhileSubmit;
    this.fullTimeFromAgentWhileWorkType = fullTimeFromAgentWhileWorkType;
    this.fullTimeSearchFromAgentListFromAgent = fullTimeSearchFromAgentListFromAgent;
    this.llLeaderList = llLeaderList;
    this.llPartTimeList = llPartTimeList;
    this.llWorkType = llWorkType;
    this.tilLeader = tilLeader;
    this.tilPartTime = tilPartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullTimeFromAgentWhileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes yield no LayoutParams until a
    // caller adds the view somewhere with its own sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullTimeFromAgentWhileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated LinearLayout root itself. If the
    // inflater attached it, the parent would be returned instead and the cast in bind would be
    // applied to the wrong view.
    View root = inflater.inflate(R.layout.full_time_from_agent_while, parent, false);
    // When this is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after attaching, so a missing view throws after the root is already in parent.
    return bind(root);
  }

  /**
   * Besides holding every required ID, the root must itself be a LinearLayout. That cast happens
   * only once all twelve lookups succeed.
   */
  @NonNull
  public static FullTimeFromAgentWhileBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id on the failing ID. For example,
      // a layout missing full_time_from_agent_while_submit exits after five lookups with id =
      // R.id.full_time_from_agent_while_submit.
      id = R.id.full_time_from_agent_while_leader;
      TextInputEditText fullTimeFromAgentWhileLeader = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeFromAgentWhileLeader == null) {
        break missingId;
      }

      id = R.id.full_time_from_agent_while_list_leader;
      ListView fullTimeFromAgentWhileListLeader = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeFromAgentWhileListLeader == null) {
        break missingId;
      }

      id = R.id.full_time_from_agent_while_part_time;
      TextInputEditText fullTimeFromAgentWhilePartTime = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeFromAgentWhilePartTime == null) {
        break missingId;
      }

      id = R.id.full_time_from_agent_while_replace;
      Button fullTimeFromAgentWhileReplace = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeFromAgentWhileReplace == null) {
        break missingId;
      }

      id = R.id.full_time_from_agent_while_submit;
      Button fullTimeFromAgentWhileSubmit = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeFromAgentWhileSubmit == null) {
        break missingId;
      }

      id = R.id.full_time_from_agent_while_work_type;
      TextView fullTimeFromAgentWhileWorkType = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeFromAgentWhileWorkType == null) {
        break missingId;
      }

      id = R.id.full_time_search_from_agent_list_from_agent;
      ListView fullTimeSearchFromAgentListFromAgent = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeSearchFromAgentListFromAgent == null) {
        break missingId;
      }

      // This ID is shared with the delivery-target layout, but the lookup searches only beneath
      // this rootView. Binding both layouts therefore gives distinct view objects even though the
      // IDs are equal.
      id = R.id.ll_leader_list;
      LinearLayout llLeaderList = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderList == null) {
        break missingId;
      }

      id = R.id.ll_part_time_list;
      LinearLayout llPartTimeList = ViewBindings.findChildViewById(rootView, id);
      if (llPartTimeList == null) {
        break missingId;
      }

      id = R.id.ll_work_type;
      LinearLayout llWorkType = ViewBindings.findChildViewById(rootView, id);
      if (llWorkType == null) {
        break missingId;
      }

      id = R.id.til_leader;
      TextInputLayout tilLeader = ViewBindings.findChildViewById(rootView, id);
      if (tilLeader == null) {
        break missingId;
      }

      id = R.id.til_part_time;
      TextInputLayout tilPartTime = ViewBindings.findChildViewById(rootView, id);
      if (tilPartTime == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the arguments follow the constructor order
      // exactly.
      return new FullTimeFromAgentWhileBinding((LinearLayout) rootView, fullTimeFromAgentWhileLeader,
          fullTimeFromAgentWhileListLeader, fullTimeFromAgentWhilePartTime,
          fullTimeFromAgentWhileReplace, fullTimeFromAgentWhileSubmit,
          fullTimeFromAgentWhileWorkType, fullTimeSearchFromAgentListFromAgent, llLeaderList,
          llPartTimeList, llWorkType, tilLeader, tilPartTime);
    }
    // Turns the int ID into its package:type/entry resource name, so the message names the absent
    // view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a layout lacking a view fails at bind time
    // and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
