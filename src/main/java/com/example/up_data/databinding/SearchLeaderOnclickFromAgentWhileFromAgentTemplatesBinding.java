/*
 * Inflates or wraps the search_leader_onclick_from_agent_while_from_agent_templates layout and
 * keeps typed references to its views, so callers need no findViewById calls. Both inflate
 * overloads pass the inflated root to bind. bind looks up every required view under the root and
 * calls the private constructor only when all of them are found, so each public field is non-null
 * once an instance exists. A missing view ends binding with a NullPointerException that names the
 * absent resource. The root must be a LinearLayout, and it also fills the Id field.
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
 * Instances are immutable. Every field is final, and the only way to get an instance is through
 * bind, either directly or through inflate.
 */
public final class SearchLeaderOnclickFromAgentWhileFromAgentTemplatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchLeaderOnclickFromAgentWhileFromAgentTemplatesActivity;

  @NonNull
  public final CheckBox searchLeaderOnclickFromAgentWhileFromAgentTemplatesCheck;

  @NonNull
  public final LinearLayout searchLeaderOnclickFromAgentWhileFromAgentTemplatesCheckLin;

  @NonNull
  public final TextView searchLeaderOnclickFromAgentWhileFromAgentTemplatesCondition;

  @NonNull
  public final TextView searchLeaderOnclickFromAgentWhileFromAgentTemplatesEndTime;

  /**
   * bind never searches for this view. It is the root view itself, so it is identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout searchLeaderOnclickFromAgentWhileFromAgentTemplatesId;

  @NonNull
  public final TextView searchLeaderOnclickFromAgentWhileFromAgentTemplatesName;

  @NonNull
  public final TextView searchLeaderOnclickFromAgentWhileFromAgentTemplatesPhone;

  @NonNull
  public final TextView searchLeaderOnclickFromAgentWhileFromAgentTemplatesStartTime;

  private SearchLeaderOnclickFromAgentWhileFromAgentTemplatesBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView searchLeaderOnclickFromAgentWhileFromAgentTemplatesActivity,
      @NonNull CheckBox searchLeaderOnclickFromAgentWhileFromAgentTemplatesCheck,
      @NonNull LinearLayout searchLeaderOnclickFromAgentWhileFromAgentTemplatesCheckLin,
      @NonNull TextView searchLeaderOnclickFromAgentWhileFromAgentTemplatesCondition,
      @NonNull TextView searchLeaderOnclickFromAgentWhileFromAgentTemplatesEndTime,
      @NonNull LinearLayout searchLeaderOnclickFromAgentWhileFromAgentTemplatesId,
      @NonNull TextView searchLeaderOnclickFromAgentWhileFromAgentTemplatesName,
      @NonNull TextView searchLeaderOnclickFromAgentWhileFromAgentTemplatesPhone,
      @NonNull TextView searchLeaderOnclickFromAgentWhileFromAgentTemplatesStartTime) {
    this.rootView = rootView;
    this.searchLeaderOnclickFromAgentWhileFromAgentTemplatesActivity = searchLeaderOnclickFromAgentWhileFromAgentTemplatesActivity;
    this.searchLeaderOnclickFromAgentWhileFromAgentTemplatesCheck = searchLeaderOnclickFromAgentWhileFromAgentTemplatesCheck;
    this.searchLeaderOnclickFromAgentWhileFromAgentTemplatesCheckLin = searchLeaderOnclickFromAgentWhileFromAgentTemplatesCheckLin;
    this.searchLeaderOnclickFromAgentWhileFromAgentTemplatesCondition = searchLeaderOnclickFromAgentWhileFromAgentTemplatesCondition;
    this.searchLeaderOnclickFromAgentWhileFromAgentTemplatesEndTime = searchLeaderOnclickFromAgentWhileFromAgentTemplatesEndTime;
    this.searchLeaderOnclickFromAgentWhileFromAgentTemplatesId = searchLeaderOnclickFromAgentWhileFromAgentTemplatesId;
    this.searchLeaderOnclickFromAgentWhileFromAgentTemplatesName = searchLeaderOnclickFromAgentWhileFromAgentTemplatesName;
    this.searchLeaderOnclickFromAgentWhileFromAgentTemplatesPhone = searchLeaderOnclickFromAgentWhileFromAgentTemplatesPhone;
    this.searchLeaderOnclickFromAgentWhileFromAgentTemplatesStartTime = searchLeaderOnclickFromAgentWhileFromAgentTemplatesStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLeaderOnclickFromAgentWhileFromAgentTemplatesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment. With a null parent the inflater gives the root no
    // LayoutParams from a container, so the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLeaderOnclickFromAgentWhileFromAgentTemplatesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so the inflater returns the layout's own root instead of
    // parent. parent still supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.search_leader_onclick_from_agent_while_from_agent_templates, parent, false);
    // If attachToParent is true, parent must be non-null. Otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attachment, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Also works on a view that is already inflated. rootView must be a LinearLayout, or the casts
   * throw ClassCastException.
   */
  @NonNull
  public static SearchLeaderOnclickFromAgentWhileFromAgentTemplatesBinding bind(
      @NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if activity and check are found but check_lin is absent, the break leaves id
      // holding check_lin's id. The views after it are never searched, so only the first absent
      // view is reported.
      id = R.id.search_leader_onclick_from_agent_while_from_agent_templates_activity;
      // findChildViewById is generic, so the declared type TextView decides the cast. A view with
      // this id but of another class throws ClassCastException here instead of giving null.
      TextView searchLeaderOnclickFromAgentWhileFromAgentTemplatesActivity = ViewBindings.findChildViewById(rootView, id);
      if (searchLeaderOnclickFromAgentWhileFromAgentTemplatesActivity == null) {
        break missingId;
      }

      id = R.id.search_leader_onclick_from_agent_while_from_agent_templates_check;
      CheckBox searchLeaderOnclickFromAgentWhileFromAgentTemplatesCheck = ViewBindings.findChildViewById(rootView, id);
      if (searchLeaderOnclickFromAgentWhileFromAgentTemplatesCheck == null) {
        break missingId;
      }

      id = R.id.search_leader_onclick_from_agent_while_from_agent_templates_check_lin;
      LinearLayout searchLeaderOnclickFromAgentWhileFromAgentTemplatesCheckLin = ViewBindings.findChildViewById(rootView, id);
      if (searchLeaderOnclickFromAgentWhileFromAgentTemplatesCheckLin == null) {
        break missingId;
      }

      id = R.id.search_leader_onclick_from_agent_while_from_agent_templates_condition;
      TextView searchLeaderOnclickFromAgentWhileFromAgentTemplatesCondition = ViewBindings.findChildViewById(rootView, id);
      if (searchLeaderOnclickFromAgentWhileFromAgentTemplatesCondition == null) {
        break missingId;
      }

      id = R.id.search_leader_onclick_from_agent_while_from_agent_templates_end_time;
      TextView searchLeaderOnclickFromAgentWhileFromAgentTemplatesEndTime = ViewBindings.findChildViewById(rootView, id);
      if (searchLeaderOnclickFromAgentWhileFromAgentTemplatesEndTime == null) {
        break missingId;
      }

      // There is no lookup and no null check here. The root is reused for this field, so it can
      // never be the missing view, and id is not updated for it.
      LinearLayout searchLeaderOnclickFromAgentWhileFromAgentTemplatesId = (LinearLayout) rootView;

      id = R.id.search_leader_onclick_from_agent_while_from_agent_templates_name;
      TextView searchLeaderOnclickFromAgentWhileFromAgentTemplatesName = ViewBindings.findChildViewById(rootView, id);
      if (searchLeaderOnclickFromAgentWhileFromAgentTemplatesName == null) {
        break missingId;
      }

      id = R.id.search_leader_onclick_from_agent_while_from_agent_templates_phone;
      TextView searchLeaderOnclickFromAgentWhileFromAgentTemplatesPhone = ViewBindings.findChildViewById(rootView, id);
      if (searchLeaderOnclickFromAgentWhileFromAgentTemplatesPhone == null) {
        break missingId;
      }

      id = R.id.search_leader_onclick_from_agent_while_from_agent_templates_start_time;
      TextView searchLeaderOnclickFromAgentWhileFromAgentTemplatesStartTime = ViewBindings.findChildViewById(rootView, id);
      if (searchLeaderOnclickFromAgentWhileFromAgentTemplatesStartTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The arguments must follow the constructor's
      // parameter order exactly, because most parameters are TextView and a swapped pair would
      // still compile.
      return new SearchLeaderOnclickFromAgentWhileFromAgentTemplatesBinding((LinearLayout) rootView,
          searchLeaderOnclickFromAgentWhileFromAgentTemplatesActivity,
          searchLeaderOnclickFromAgentWhileFromAgentTemplatesCheck,
          searchLeaderOnclickFromAgentWhileFromAgentTemplatesCheckLin,
          searchLeaderOnclickFromAgentWhileFromAgentTemplatesCondition,
          searchLeaderOnclickFromAgentWhileFromAgentTemplatesEndTime,
          searchLeaderOnclickFromAgentWhileFromAgentTemplatesId,
          searchLeaderOnclickFromAgentWhileFromAgentTemplatesName,
          searchLeaderOnclickFromAgentWhileFromAgentTemplatesPhone,
          searchLeaderOnclickFromAgentWhileFromAgentTemplatesStartTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so
    // the exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
