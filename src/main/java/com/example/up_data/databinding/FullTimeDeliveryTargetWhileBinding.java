/*
 * Gives typed access to the views of the full_time_delivery_target_while layout, so callers skip
 * repeated lookups. Both inflate overloads create the root and then call bind, and a caller that
 * already holds an inflated root can call bind directly. bind looks up twelve required descendants
 * in a fixed order. It then either builds an immutable holder of all of them or throws on the
 * first one absent. Nothing is cached between calls, so each bind searches its root again.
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
 * The constructor is private, so instances come only from bind, and every field of a binding a
 * caller holds is non-null.
 */
public final class FullTimeDeliveryTargetWhileBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, narrowed to LinearLayout, and getRoot returns
   * it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLeaderList;

  @NonNull
  public final LinearLayout llPartTimeList;

  @NonNull
  public final LinearLayout llWorkType;

  @NonNull
  public final ListView partTimeDeliveryTargetSearch;

  @NonNull
  public final TextInputEditText partTimeDeliveryTargetWhileLeader;

  @NonNull
  public final ListView partTimeDeliveryTargetWhileListLeader;

  @NonNull
  public final TextInputEditText partTimeDeliveryTargetWhilePartTime;

  @NonNull
  public final Button partTimeDeliveryTargetWhileReplace;

  @NonNull
  public final Button partTimeDeliveryTargetWhileSubmit;

  @NonNull
  public final TextView partTimeDeliveryTargetWhileWorkType;

  @NonNull
  public final TextInputLayout tilLeader;

  @NonNull
  public final TextInputLayout tilPartTime;

  /**
   * Only stores references. Two ListView, two Button and two TextInputEditText parameters share a
   * type, so a reordered argument in bind would still compile and silently wire a view to the
   * wrong field.
   */
  private FullTimeDeliveryTargetWhileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLeaderList, @NonNull LinearLayout llPartTimeList,
      @NonNull LinearLayout llWorkType, @NonNull ListView partTimeDeliveryTargetSearch,
      @NonNull TextInputEditText partTimeDeliveryTargetWhileLeader,
      @NonNull ListView partTimeDeliveryTargetWhileListLeader,
      @NonNull TextInputEditText partTimeDeliveryTargetWhilePartTime,
      @NonNull Button partTimeDeliveryTargetWhileReplace,
      @NonNull Button partTimeDeliveryTargetWhileSubmit,
      @NonNull TextView partTimeDeliveryTargetWhileWorkType, @NonNull TextInputLayout tilLeader,
      @NonNull TextInputLayout tilPartTime) {
    this.rootView = rootView;
    this.llLeaderList = llLeaderList;
    this.llPartTimeList = llPartTimeList;
    this.llWorkType = llWorkType;
    this.partTimeDeliveryTargetSearch = partTimeDeliveryTargetSearch;
    this.partTimeDeliveryTargetWhileLeader = partTimeDeliveryTargetWhileLeader;
    this.partTimeDeliveryTargetWhileListLeader = partTimeDeliveryTargetWhileListLeader;
    this.partTimeDeliveryTargetWhilePartTime = partTimeDeliveryTargetWhilePartTime;
    this.partTimeDeliveryTargetWhileReplace = partTimeDeliveryTargetWhileReplace;
    this.partTimeDeliveryTargetWhileSubmit = partTimeDeliveryTargetWhileSubmit;
    this.partTimeDeliveryTargetWhileWorkType = partTimeDeliveryTargetWhileWorkType;
    this.tilLeader = tilLeader;
    this.tilPartTime = tilPartTime;
  }

  /**
   * Returns LinearLayout instead of plain View, so callers need no cast to use layout-specific
   * methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullTimeDeliveryTargetWhileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into LayoutParams, so
    // a caller adding the view later must supply its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullTimeDeliveryTargetWhileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of the parent's type.
    // attachToRoot stays false so the call returns the inflated root itself and not the parent,
    // which keeps the LinearLayout cast in bind valid.
    View root = inflater.inflate(R.layout.full_time_delivery_target_while, parent, false);
    // If attachToParent is true, parent must be non-null, because addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if a view is missing the exception is thrown after
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any root, inflated here or elsewhere. The root must itself be a LinearLayout,
   * otherwise the cast fails with ClassCastException, and only after all twelve lookups have
   * succeeded.
   */
  @NonNull
  public static FullTimeDeliveryTargetWhileBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before searching, so at a break id holds exactly the failing ID. For
      // example, if ll_leader_list and ll_part_time_list exist but ll_work_type does not, the
      // block exits with id = R.id.ll_work_type and the later nine views are never searched.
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

      id = R.id.part_time_delivery_target_search;
      ListView partTimeDeliveryTargetSearch = ViewBindings.findChildViewById(rootView, id);
      if (partTimeDeliveryTargetSearch == null) {
        break missingId;
      }

      id = R.id.part_time_delivery_target_while_leader;
      TextInputEditText partTimeDeliveryTargetWhileLeader = ViewBindings.findChildViewById(rootView, id);
      if (partTimeDeliveryTargetWhileLeader == null) {
        break missingId;
      }

      id = R.id.part_time_delivery_target_while_list_leader;
      ListView partTimeDeliveryTargetWhileListLeader = ViewBindings.findChildViewById(rootView, id);
      if (partTimeDeliveryTargetWhileListLeader == null) {
        break missingId;
      }

      id = R.id.part_time_delivery_target_while_part_time;
      TextInputEditText partTimeDeliveryTargetWhilePartTime = ViewBindings.findChildViewById(rootView, id);
      if (partTimeDeliveryTargetWhilePartTime == null) {
        break missingId;
      }

      id = R.id.part_time_delivery_target_while_replace;
      Button partTimeDeliveryTargetWhileReplace = ViewBindings.findChildViewById(rootView, id);
      if (partTimeDeliveryTargetWhileReplace == null) {
        break missingId;
      }

      id = R.id.part_time_delivery_target_while_submit;
      Button partTimeDeliveryTargetWhileSubmit = ViewBindings.findChildViewById(rootView, id);
      if (partTimeDeliveryTargetWhileSubmit == null) {
        break missingId;
      }

      id = R.id.part_time_delivery_target_while_work_type;
      TextView partTimeDeliveryTargetWhileWorkType = ViewBindings.findChildViewById(rootView, id);
      if (partTimeDeliveryTargetWhileWorkType == null) {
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

      // Reached only when all twelve lookups returned views. The arguments match the constructor's
      // parameter order one for one.
      return new FullTimeDeliveryTargetWhileBinding((LinearLayout) rootView, llLeaderList,
          llPartTimeList, llWorkType, partTimeDeliveryTargetSearch, partTimeDeliveryTargetWhileLeader,
          partTimeDeliveryTargetWhileListLeader, partTimeDeliveryTargetWhilePartTime,
          partTimeDeliveryTargetWhileReplace, partTimeDeliveryTargetWhileSubmit,
          partTimeDeliveryTargetWhileWorkType, tilLeader, tilPartTime);
    }
    // The label and this String can share the name missingId because Java keeps labels and
    // variables in separate namespaces. getResourceName turns the int into its package:type/entry
    // name, so the message ends in something like id/ll_work_type and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so a missing view stops setup at once and no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
