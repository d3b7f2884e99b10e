/*
 * Binds one item layout: a LinearLayout root holding a checkbox, a LinearLayout container, and
 * text views for activity, condition, delivery target, from-agent and part-time. bind resolves
 * these children by id in a fixed order and throws, naming the first missing id, if any is absent.
 * The field for the _id resource is not searched for: the root carries that id, so bind assigns it
 * the cast root. That field and getRoot therefore always refer to the same object, and a binding
 * exists only when all eight references are non-null.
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

/**
 * A view binding for the resource layout file named:
 * 
 * <ul>
 *   <li>{@link com.example.up_data.R.layout#search_from_agent__leader__onclick_leader_templates}
 * </ul>
 * 
 * Use the static {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} methods to inflate the view
 * hierarchy with a {@link SearchFromAgentLeaderOnclickLeaderTemplatesBinding} instance.
 */
public final class SearchFromAgentLeaderOnclickLeaderTemplatesBinding implements ViewBinding {
  
  /**
   * 点击项目
   */
  @NonNull
  private final LinearLayout rootView;
  
  /**
   * 活动
   */
  @NonNull
  public final TextView searchFromAgentLeaderOnclickLeaderTemplatesActivity;
  
  /**
   * 选择
   */
  @NonNull
  public final CheckBox searchFromAgentLeaderOnclickLeaderTemplatesCheck;
  
  /**
   * A LinearLayout resolved by its own _check_lin id, separate from the CheckBox above; bind
   * throws if either is missing.
   */
  @NonNull
  public final LinearLayout searchFromAgentLeaderOnclickLeaderTemplatesCheckLin;
  
  /**
   * 招揽条件
   */
  @NonNull
  public final TextView searchFromAgentLeaderOnclickLeaderTemplatesCondition;
  
  /**
   * 配送目标
   */
  @NonNull
  public final TextView searchFromAgentLeaderOnclickLeaderTemplatesDeliveryTarget;
  
  /**
   * 委托者
   */
  @NonNull
  public final TextView searchFromAgentLeaderOnclickLeaderTemplatesFromAgent;
  
  /**
   * ID
   */
  @NonNull
  public final LinearLayout searchFromAgentLeaderOnclickLeaderTemplatesId;
  
  /**
   * 兼职
   */
  @NonNull
  public final TextView searchFromAgentLeaderOnclickLeaderTemplatesPartTime;
  
  /**
   * When built by bind, the root arrives twice, as rootView and as
   * searchFromAgentLeaderOnclickLeaderTemplatesId, so both fields hold the same LinearLayout.
   */
  private SearchFromAgentLeaderOnclickLeaderTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchFromAgentLeaderOnclickLeaderTemplatesActivity,
      @NonNull CheckBox searchFromAgentLeaderOnclickLeaderTemplatesCheck,
      @NonNull LinearLayout searchFromAgentLeaderOnclickLeaderTemplatesCheckLin,
      @NonNull TextView searchFromAgentLeaderOnclickLeaderTemplatesCondition,
      @NonNull TextView searchFromAgentLeaderOnclickLeaderTemplatesDeliveryTarget,
      @NonNull TextView searchFromAgentLeaderOnclickLeaderTemplatesFromAgent,
      @NonNull LinearLayout searchFromAgentLeaderOnclickLeaderTemplatesId,
      @NonNull TextView searchFromAgentLeaderOnclickLeaderTemplatesPartTime) {
    this.rootView = rootView;
    this.searchFromAgentLeaderOnclickLeaderTemplatesActivity = searchFromAgentLeaderOnclickLeaderTemplatesActivity;
    this.searchFromAgentLeaderOnclickLeaderTemplatesCheck = searchFromAgentLeaderOnclickLeaderTemplatesCheck;
    this.searchFromAgentLeaderOnclickLeaderTemplatesCheckLin = searchFromAgentLeaderOnclickLeaderTemplatesCheckLin;
    this.searchFromAgentLeaderOnclickLeaderTemplatesCondition = searchFromAgentLeaderOnclickLeaderTemplatesCondition;
    this.searchFromAgentLeaderOnclickLeaderTemplatesDeliveryTarget = searchFromAgentLeaderOnclickLeaderTemplatesDeliveryTarget;
    this.searchFromAgentLeaderOnclickLeaderTemplatesFromAgent = searchFromAgentLeaderOnclickLeaderTemplatesFromAgent;
    this.searchFromAgentLeaderOnclickLeaderTemplatesId = searchFromAgentLeaderOnclickLeaderTemplatesId;
    this.searchFromAgentLeaderOnclickLeaderTemplatesPartTime = searchFromAgentLeaderOnclickLeaderTemplatesPartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, the same object as
    // searchFromAgentLeaderOnclickLeaderTemplatesId.
    return rootView;
  }

  @NonNull
  public static SearchFromAgentLeaderOnclickLeaderTemplatesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the item root has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFromAgentLeaderOnclickLeaderTemplatesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root is returned rather than the parent; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.search_from_agent__leader__onclick_leader_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFromAgentLeaderOnclickLeaderTemplatesBinding bind(@NonNull View rootView) {
    // Set before each searched lookup so a break leaves the id of the first missing child for the
    // message.
    int id;
    missingId: {
      id = R.id.search_from_agent__leader__onclick_leader_templates_activity;
      // The lookup result is cast to TextView on assignment; a view of another class under this id
      // throws ClassCastException instead of breaking.
      TextView searchFromAgentLeaderOnclickLeaderTemplatesActivity = ViewBindings.findChildViewById(rootView, id);
      if (searchFromAgentLeaderOnclickLeaderTemplatesActivity == null) {
        break missingId;
      }

      id = R.id.search_from_agent__leader__onclick_leader_templates_check;
      CheckBox searchFromAgentLeaderOnclickLeaderTemplatesCheck = ViewBindings.findChildViewById(rootView, id);
      if (searchFromAgentLeaderOnclickLeaderTemplatesCheck == null) {
        break missingId;
      }

      id = R.id.search_from_agent__leader__onclick_leader_templates_check_lin;
      LinearLayout searchFromAgentLeaderOnclickLeaderTemplatesCheckLin = ViewBindings.findChildViewById(rootView, id);
      if (searchFromAgentLeaderOnclickLeaderTemplatesCheckLin == null) {
        break missingId;
      }

      id = R.id.search_from_agent__leader__onclick_leader_templates_condition;
      TextView searchFromAgentLeaderOnclickLeaderTemplatesCondition = ViewBindings.findChildViewById(rootView, id);
      if (searchFromAgentLeaderOnclickLeaderTemplatesCondition == null) {
        break missingId;
      }

      id = R.id.search_from_agent__leader__onclick_leader_templates_delivery_target;
      TextView searchFromAgentLeaderOnclickLeaderTemplatesDeliveryTarget = ViewBindings.findChildViewById(rootView, id);
      if (searchFromAgentLeaderOnclickLeaderTemplatesDeliveryTarget == null) {
        break missingId;
      }

      id = R.id.search_from_agent__leader__onclick_leader_templates_from_agent;
      TextView searchFromAgentLeaderOnclickLeaderTemplatesFromAgent = ViewBindings.findChildViewById(rootView, id);
      if (searchFromAgentLeaderOnclickLeaderTemplatesFromAgent == null) {
        break missingId;
      }

      // The root view itself carries this id.
      LinearLayout searchFromAgentLeaderOnclickLeaderTemplatesId = (LinearLayout) rootView;

      // id is not reassigned for the root-carried field above, so it still holds the from_agent id
      // until this line; no break can occur in between, so the error message is unaffected.
      id = R.id.search_from_agent__leader__onclick_leader_templates_part_time;
      TextView searchFromAgentLeaderOnclickLeaderTemplatesPartTime = ViewBindings.findChildViewById(rootView, id);
      if (searchFromAgentLeaderOnclickLeaderTemplatesPartTime == null) {
        break missingId;
      }

      // The root was already cast to LinearLayout before the part_time lookup, so a root of
      // another class throws ClassCastException there, before this point is reached.
      return new SearchFromAgentLeaderOnclickLeaderTemplatesBinding((LinearLayout) rootView,
          searchFromAgentLeaderOnclickLeaderTemplatesActivity,
          searchFromAgentLeaderOnclickLeaderTemplatesCheck,
          searchFromAgentLeaderOnclickLeaderTemplatesCheckLin,
          searchFromAgentLeaderOnclickLeaderTemplatesCondition,
          searchFromAgentLeaderOnclickLeaderTemplatesDeliveryTarget,
          searchFromAgentLeaderOnclickLeaderTemplatesFromAgent,
          searchFromAgentLeaderOnclickLeaderTemplatesId,
          searchFromAgentLeaderOnclickLeaderTemplatesPartTime);
    }
    // If only the part_time view is missing, every earlier lookup and the root cast succeed, and
    // the message names the _part_time id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
