/*
 * Binds twelve child views of R.layout.part_time_delivery_target_while under a LinearLayout root:
 * LinearLayouts, ListViews, Material TextInputEditText and TextInputLayout fields, Buttons and a
 * TextView. inflate creates the tree and passes it to bind, which can also be called directly on
 * an existing tree. bind looks each id up in a fixed order and constructs the binding only when
 * all twelve are present; on the first miss it throws with that id's resource name, so no field of
 * a returned binding is null.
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

public final class PartTimeDeliveryTargetWhileBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, matching the cast done in bind.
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
   * Private, so instances come only from bind; the arguments must stay in the same order as bind
   * passes them, since several share a type and a swap would compile silently.
   */
  private PartTimeDeliveryTargetWhileBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartTimeDeliveryTargetWhileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartTimeDeliveryTargetWhileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root itself, which bind needs; the parent,
    // when given, only supplies layout params, and the root is added by hand when attachToParent
    // is true, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.part_time_delivery_target_while, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartTimeDeliveryTargetWhileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The three LinearLayout ids are checked first, so if ll_leader_list is absent it is
      // reported even when later views are missing too.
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

      // ListView and TextInputEditText lookups rely on the declared type at the assignment; a view
      // with this id but another class throws ClassCastException here, not the missing-view error.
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

      // Last lookup; passing it means all twelve views exist and the return below runs.
      id = R.id.til_part_time;
      TextInputLayout tilPartTime = ViewBindings.findChildViewById(rootView, id);
      if (tilPartTime == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, even when all
      // children were found.
      return new PartTimeDeliveryTargetWhileBinding((LinearLayout) rootView, llLeaderList,
          llPartTimeList, llWorkType, partTimeDeliveryTargetSearch,
          partTimeDeliveryTargetWhileLeader, partTimeDeliveryTargetWhileListLeader,
          partTimeDeliveryTargetWhilePartTime, partTimeDeliveryTargetWhileReplace,
          partTimeDeliveryTargetWhileSubmit, partTimeDeliveryTargetWhileWorkType, tilLeader,
          tilPartTime);
    }
    // Reached only by a break, with id naming the first missing view; getResourceName gives its
    // full name in package:id/entry form, such as one ending in id/til_part_time, and the
    // NullPointerException message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
