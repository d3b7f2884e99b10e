/*
 * Binds the twelve widgets of the part_time_from_agent_while layout, among them two ListViews, two
 * Buttons and Material TextInputEditText and TextInputLayout views, to final fields. Both inflate
 * overloads end in bind, which looks each id up in a fixed order. It either returns a fully
 * populated object or throws, naming the first id it could not find. The root must be a
 * LinearLayout, because bind casts it.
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

public final class PartTimeFromAgentWhileBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText fromAgentWhileLeader;

  /**
   * Two separate ListViews are bound here and in searchFromAgentListFromAgent. This class sets no
   * adapter on either, so callers must supply one before any items appear.
   */
  @NonNull
  public final ListView fromAgentWhileListLeader;

  @NonNull
  public final TextInputEditText fromAgentWhilePartTime;

  @NonNull
  public final Button fromAgentWhileReplace;

  @NonNull
  public final Button fromAgentWhileSubmit;

  @NonNull
  public final TextView fromAgentWhileWorkType;

  @NonNull
  public final LinearLayout llLeaderList;

  @NonNull
  public final LinearLayout llPartTimeList;

  @NonNull
  public final LinearLayout llWorkType;

  @NonNull
  public final ListView searchFromAgentListFromAgent;

  @NonNull
  public final TextInputLayout tilLeader;

  @NonNull
  public final TextInputLayout tilPartTime;

  /**
   * Private, so instances come only from bind, after it has checked every view for null; the
   * references are stored unchanged.
   */
  private PartTimeFromAgentWhileBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText fromAgentWhileLeader,
      @NonNull ListView fromAgentWhileListLeader,
      @NonNull TextInputEditText fromAgentWhilePartTime, @NonNull Button fromAgentWhileReplace,
      @NonNull Button fromAgentWhileSubmit, @NonNull TextView fromAgentWhileWorkType,
      @NonNull LinearLayout llLeaderList, @NonNull LinearLayout llPartTimeList,
      @NonNull LinearLayout llWorkType, @NonNull ListView searchFromAgentListFromAgent,
      @NonNull TextInputLayout tilLeader, @NonNull TextInputLayout tilPartTime) {
    this.rootView = rootView;
    this.fromAgentWhileLeader = fromAgentWhileLeader;
    this.fromAgentWhileListLeader = fromAgentWhileListLeader;
    this.fromAgentWhilePartTime = fromAgentWhilePartTime;
    this.fromAgentWhileReplace = fromAgentWhileReplace;
    this.fromAgentWhileSubmit = fromAgentWhileSubmit;
    this.fromAgentWhileWorkType = fromAgentWhileWorkType;
    this.llLeaderList = llLeaderList;
    this.llPartTimeList = llPartTimeList;
    this.llWorkType = llWorkType;
    this.searchFromAgentListFromAgent = searchFromAgentListFromAgent;
    this.tilLeader = tilLeader;
    this.tilPartTime = tilPartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached for the caller to place.
   */
  @NonNull
  public static PartTimeFromAgentWhileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartTimeFromAgentWhileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind casts.
    // The parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.part_time_from_agent_while, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twelve lookups in id-name order, and the first that returns null ends the block with id
   * set to it. A view of the wrong type under one of these ids throws ClassCastException at its
   * assignment instead.
   */
  @NonNull
  public static PartTimeFromAgentWhileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.from_agent_while_leader;
      TextInputEditText fromAgentWhileLeader = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentWhileLeader == null) {
        break missingId;
      }

      id = R.id.from_agent_while_list_leader;
      ListView fromAgentWhileListLeader = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentWhileListLeader == null) {
        break missingId;
      }

      id = R.id.from_agent_while_part_time;
      TextInputEditText fromAgentWhilePartTime = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentWhilePartTime == null) {
        break missingId;
      }

      id = R.id.from_agent_while_replace;
      Button fromAgentWhileReplace = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentWhileReplace == null) {
        break missingId;
      }

      id = R.id.from_agent_while_submit;
      Button fromAgentWhileSubmit = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentWhileSubmit == null) {
        break missingId;
      }

      id = R.id.from_agent_while_work_type;
      TextView fromAgentWhileWorkType = ViewBindings.findChildViewById(rootView, id);
      if (fromAgentWhileWorkType == null) {
        break missingId;
      }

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

      id = R.id.search_from_agent_list_from_agent;
      ListView searchFromAgentListFromAgent = ViewBindings.findChildViewById(rootView, id);
      if (searchFromAgentListFromAgent == null) {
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

      // Reached only when all twelve views were found. Throws ClassCastException if rootView is
      // not a LinearLayout.
      return new PartTimeFromAgentWhileBinding((LinearLayout) rootView, fromAgentWhileLeader,
          fromAgentWhileListLeader, fromAgentWhilePartTime, fromAgentWhileReplace,
          fromAgentWhileSubmit, fromAgentWhileWorkType, llLeaderList, llPartTimeList, llWorkType,
          searchFromAgentListFromAgent, tilLeader, tilPartTime);
    }
    // Turns the failing id into its full resource name; for example, a missing til_part_time gives
    // a name ending in id/til_part_time. The error is raised unchecked, so callers are not forced
    // to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
