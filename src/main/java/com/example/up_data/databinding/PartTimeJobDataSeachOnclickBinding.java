/*
 * Wraps the view tree of the part_time_job_data_seach_onclick layout, whose root is a
 * LinearLayout, and keeps a typed, final reference to each child view the rest of the program
 * reads or updates. Both inflate overloads build the tree from the layout resource and then hand
 * its root to bind. Bind can also be called directly on a tree that already exists. Bind looks up
 * every child by ID in a fixed order and calls the private constructor only when all of them are
 * found. Otherwise it throws with the resource name of the first ID that is absent, so callers
 * never receive a half-filled binding.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

/**
 * Instances come only from the static inflate and bind factories, because the constructor is
 * private. Every public field is therefore non-null and fixed for the lifetime of the object.
 */
public final class PartTimeJobDataSeachOnclickBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to LinearLayout; it is kept private and
   * handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child here typed as a container rather than a TextView, Button or ImageView. Code
   * that touches it can add or remove views directly without a cast.
   */
  @NonNull
  public final LinearLayout partTimeDay;

  @NonNull
  public final TextView partTimeJobDataSeachOnclickActivity;

  @NonNull
  public final TextView partTimeJobDataSeachOnclickAllAgencyFee;

  @NonNull
  public final TextView partTimeJobDataSeachOnclickCancle;

  @NonNull
  public final TextView partTimeJobDataSeachOnclickCorr;

  /**
   * One of three Button fields; the other child references are TextViews, two ImageViews and one
   * LinearLayout. A type mismatch in the layout surfaces as a ClassCastException inside bind, at
   * the assignment of the looked-up view.
   */
  @NonNull
  public final Button partTimeJobDataSeachOnclickCorrelation;

  @NonNull
  public final TextView partTimeJobDataSeachOnclickDay;

  @NonNull
  public final TextView partTimeJobDataSeachOnclickDe;

  @NonNull
  public final TextView partTimeJobDataSeachOnclickDeliveryTarget;

  /**
   * ImageView references sit beside TextViews whose names share the same stem; the two are
   * separate views with separate IDs.
   */
  @NonNull
  public final ImageView partTimeJobDataSeachOnclickDeliveryTargetDisplay;

  @NonNull
  public final TextView partTimeJobDataSeachOnclickDeposit;

  @NonNull
  public final Button partTimeJobDataSeachOnclickEdit;

  @NonNull
  public final TextView partTimeJobDataSeachOnclickEndTime;

  @NonNull
  public final TextView partTimeJobDataSeachOnclickFromAgent;

  @NonNull
  public final ImageView partTimeJobDataSeachOnclickFromAgentDisplay;

  @NonNull
  public final TextView partTimeJobDataSeachOnclickFromAgentFr;

  @NonNull
  public final Button partTimeJobDataSeachOnclickFunction;

  @NonNull
  public final TextView partTimeJobDataSeachOnclickHandPrice;

  @NonNull
  public final TextView partTimeJobDataSeachOnclickHour;

  @NonNull
  public final TextView partTimeJobDataSeachOnclickLabourCost;

  @NonNull
  public final TextView partTimeJobDataSeachOnclickLabourPartTime;

  @NonNull
  public final TextView partTimeJobDataSeachOnclickManHour;

  @NonNull
  public final TextView partTimeJobDataSeachOnclickName;

  @NonNull
  public final TextView partTimeJobDataSeachOnclickPhone;

  @NonNull
  public final TextView partTimeJobDataSeachOnclickRemarks;

  @NonNull
  public final TextView partTimeJobDataSeachOnclickSearch;

  @NonNull
  public final TextView partTimeJobDataSeachOnclickSettlementMethod;

  @NonNull
  public final TextView partTimeJobDataSeachOnclickShare;

  @NonNull
  public final TextView partTimeJobDataSeachOnclickSignUpTime;

  @NonNull
  public final TextView partTimeJobDataSeachOnclickStartTime;

  /**
   * The last two fields use a tv prefix instead of the long layout prefix because their layout IDs
   * are tv_activity_expand and tv_remarks_expand, and field names follow the ID.
   */
  @NonNull
  public final TextView tvActivityExpand;

  @NonNull
  public final TextView tvRemarksExpand;

  /**
   * Parameter order must match the argument order in the call inside bind. Most parameters are
   * TextViews, so swapping two of them still compiles but wires the wrong view into a field.
   */
  private PartTimeJobDataSeachOnclickBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout partTimeDay, @NonNull TextView partTimeJobDataSeachOnclickActivity,
      @NonNull TextView partTimeJobDataSeachOnclickAllAgencyFee,
      @NonNull TextView partTimeJobDataSeachOnclickCancle,
      @NonNull TextView partTimeJobDataSeachOnclickCorr,
      @NonNull Button partTimeJobDataSeachOnclickCorrelation,
      @NonNull TextView partTimeJobDataSeachOnclickDay, @NonNull TextView partTimeJobDataSeachOnclickDe,
      @NonNull TextView partTimeJobDataSeachOnclickDeliveryTarget,
      @NonNull ImageView partTimeJobDataSeachOnclickDeliveryTargetDisplay,
      @NonNull TextView partTimeJobDataSeachOnclickDeposit,
      @NonNull Button partTimeJobDataSeachOnclickEdit,
      @NonNull TextView partTimeJobDataSeachOnclickEndTime,
      @NonNull TextView partTimeJobDataSeachOnclickFromAgent,
      @NonNull ImageView partTimeJobDataSeachOnclickFromAgentDisplay,
      @NonNull TextView partTimeJobDataSeachOnclickFromAgentFr,
      @NonNull Button partTimeJobDataSeachOnclickFunction,
      @NonNull TextView partTimeJobDataSeachOnclickHandPrice,
      @NonNull TextView partTimeJobDataSeachOnclickHour,
      @NonNull TextView partTimeJobDataSeachOnclickLabourCost,
      @NonNull TextView partTimeJobDataSeachOnclickLabourPartTime,
      @NonNull TextView partTimeJobDataSeachOnclickManHour,
      @NonNull TextView partTimeJobDataSeachOnclickName,
      @NonNull TextView partTimeJobDataSeachOnclickPhone,
      @NonNull TextView partTimeJobDataSeachOnclickRemarks,
      @NonNull TextView partTimeJobDataSeachOnclickSearch,
      @NonNull TextView partTimeJobDataSeachOnclickSettlementMethod,
      @NonNull TextView partTimeJobDataSeachOnclickShare,
      @NonNull TextView partTimeJobDataSeachOnclickSignUpTime,
      @NonNull TextView partTimeJobDataSeachOnclickStartTime, @NonNull TextView tvActivityExpand,
      @NonNull TextView tvRemarksExpand) {
    // Each assignment stores the view exactly as bind found it; nothing is copied or wrapped.
    this.rootView = rootView;
    this.partTimeDay = partTimeDay;
    this.partTimeJobDataSeachOnclickActivity = partTimeJobDataSeachOnclickActivity;
    this.partTimeJobDataSeachOnclickAllAgencyFee = partTimeJobDataSeachOnclickAllAgencyFee;
    this.partTimeJobDataSeachOnclickCancle = partTimeJobDataSeachOnclickCancle;
    this.partTimeJobDataSeachOnclickCorr = partTimeJobDataSeachOnclickCorr;
    this.partTimeJobDataSeachOnclickCorrelation = partTimeJobDataSeachOnclickCorrelation;
    this.partTimeJobDataSeachOnclickDay = partTimeJobDataSeachOnclickDay;
    this.partTimeJobDataSeachOnclickDe = partTimeJobDataSeachOnclickDe;
    this.partTimeJobDataSeachOnclickDeliveryTarget = partTimeJobDataSeachOnclickDeliveryTarget;
    this.partTimeJobDataSeachOnclickDeliveryTargetDisplay = partTimeJobDataSeachOnclickDeliveryTargetDisplay;
    this.partTimeJobDataSeachOnclickDeposit = partTimeJobDataSeachOnclickDeposit;
    this.partTimeJobDataSeachOnclickEdit = partTimeJobDataSeachOnclickEdit;
    this.partTimeJobDataSeachOnclickEndTime = partTimeJobDataSeachOnclickEndTime;
    this.partTimeJobDataSeachOnclickFromAgent = partTimeJobDataSeachOnclickFromAgent;
    this.partTimeJobDataSeachOnclickFromAgentDisplay = partTimeJobDataSeachOnclickFromAgentDisplay;
    this.partTimeJobDataSeachOnclickFromAgentFr = partTimeJobDataSeachOnclickFromAgentFr;
    this.partTimeJobDataSeachOnclickFunction = partTimeJobDataSeachOnclickFunction;
    this.partTimeJobDataSeachOnclickHandPrice = partTimeJobDataSeachOnclickHandPrice;
    this.partTimeJobDataSeachOnclickHour = partTimeJobDataSeachOnclickHour;
    this.partTimeJobDataSeachOnclickLabourCost = partTimeJobDataSeachOnclickLabourCost;
    this.partTimeJobDataSeachOnclickLabourPartTime = partTimeJobDataSeachOnclickLabourPartTime;
    this.partTimeJobDataSeachOnclickManHour = partTimeJobDataSeachOnclickManHour;
    this.partTimeJobDataSeachOnclickName = partTimeJobDataSeachOnclickName;
    this.partTimeJobDataSeachOnclickPhone = partTimeJobDataSeachOnclickPhone;
    this.partTimeJobDataSeachOnclickRemarks = partTimeJobDataSeachOnclickRemarks;
    this.partTimeJobDataSeachOnclickSearch = partTimeJobDataSeachOnclickSearch;
    this.partTimeJobDataSeachOnclickSettlementMethod = partTimeJobDataSeachOnclickSettlementMethod;
    this.partTimeJobDataSeachOnclickShare = partTimeJobDataSeachOnclickShare;
    this.partTimeJobDataSeachOnclickSignUpTime = partTimeJobDataSeachOnclickSignUpTime;
    this.partTimeJobDataSeachOnclickStartTime = partTimeJobDataSeachOnclickStartTime;
    this.tvActivityExpand = tvActivityExpand;
    this.tvRemarksExpand = tvRemarksExpand;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false. The inflated root therefore gets no layout params from
   * a parent, and the caller must place the returned root in a hierarchy itself.
   */
  @NonNull
  public static PartTimeJobDataSeachOnclickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise addView at the next step
   * throws a NullPointerException. With false, parent may be null and is used only while
   * inflating.
   */
  @NonNull
  public static PartTimeJobDataSeachOnclickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater build layout params from the parent
    // without attaching. Attaching, if wanted, happens explicitly afterwards, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.part_time_job_data_seach_onclick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not prove every expected child exists; bind performs that check and may
    // throw.
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView, so the view passed in must be the root of this
   * layout. Passing some outer container that merely contains the layout can still find the
   * children, but then fails the LinearLayout cast below if that container is not one.
   */
  @NonNull
  public static PartTimeJobDataSeachOnclickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID into id before searching. A break from any check therefore leaves
    // id holding exactly the ID that failed, and the code after the block turns that into the
    // error message.
    missingId: {
      // Checks run in field order and stop at the first miss. For example, if the four lookups
      // through part_time_job_data_seach_onclick_cancle succeed and
      // part_time_job_data_seach_onclick_corr is absent, id holds
      // R.id.part_time_job_data_seach_onclick_corr and none of the later views are searched.
      id = R.id.part_time_day;
      LinearLayout partTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (partTimeDay == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_activity;
      TextView partTimeJobDataSeachOnclickActivity = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickActivity == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_all_agency_fee;
      TextView partTimeJobDataSeachOnclickAllAgencyFee = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickAllAgencyFee == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_cancle;
      TextView partTimeJobDataSeachOnclickCancle = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickCancle == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_corr;
      TextView partTimeJobDataSeachOnclickCorr = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickCorr == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_correlation;
      Button partTimeJobDataSeachOnclickCorrelation = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickCorrelation == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_day;
      TextView partTimeJobDataSeachOnclickDay = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickDay == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_de;
      TextView partTimeJobDataSeachOnclickDe = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickDe == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_delivery_target;
      TextView partTimeJobDataSeachOnclickDeliveryTarget = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickDeliveryTarget == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_delivery_target_display;
      ImageView partTimeJobDataSeachOnclickDeliveryTargetDisplay = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickDeliveryTargetDisplay == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_deposit;
      TextView partTimeJobDataSeachOnclickDeposit = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickDeposit == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_edit;
      Button partTimeJobDataSeachOnclickEdit = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickEdit == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_end_time;
      TextView partTimeJobDataSeachOnclickEndTime = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickEndTime == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_from_agent;
      TextView partTimeJobDataSeachOnclickFromAgent = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickFromAgent == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_from_agent_display;
      ImageView partTimeJobDataSeachOnclickFromAgentDisplay = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickFromAgentDisplay == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_from_agent_fr;
      TextView partTimeJobDataSeachOnclickFromAgentFr = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickFromAgentFr == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_function;
      Button partTimeJobDataSeachOnclickFunction = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickFunction == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_hand_price;
      TextView partTimeJobDataSeachOnclickHandPrice = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickHandPrice == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_hour;
      TextView partTimeJobDataSeachOnclickHour = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickHour == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_labour_cost;
      TextView partTimeJobDataSeachOnclickLabourCost = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickLabourCost == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_labour_part_time;
      TextView partTimeJobDataSeachOnclickLabourPartTime = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickLabourPartTime == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_man_hour;
      TextView partTimeJobDataSeachOnclickManHour = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickManHour == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_name;
      TextView partTimeJobDataSeachOnclickName = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickName == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_phone;
      TextView partTimeJobDataSeachOnclickPhone = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickPhone == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_remarks;
      TextView partTimeJobDataSeachOnclickRemarks = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickRemarks == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_search;
      TextView partTimeJobDataSeachOnclickSearch = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickSearch == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_settlement_method;
      TextView partTimeJobDataSeachOnclickSettlementMethod = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickSettlementMethod == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_share;
      TextView partTimeJobDataSeachOnclickShare = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickShare == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_sign_up_time;
      TextView partTimeJobDataSeachOnclickSignUpTime = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickSignUpTime == null) {
        break missingId;
      }

      id = R.id.part_time_job_data_seach_onclick_start_time;
      TextView partTimeJobDataSeachOnclickStartTime = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobDataSeachOnclickStartTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_expand;
      TextView tvActivityExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityExpand == null) {
        break missingId;
      }

      id = R.id.tv_remarks_expand;
      TextView tvRemarksExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksExpand == null) {
        break missingId;
      }

      // Reached only when all 32 child lookups succeeded. If the root itself is not a
      // LinearLayout, this cast throws a ClassCastException instead of the missing-view error.
      return new PartTimeJobDataSeachOnclickBinding((LinearLayout) rootView, partTimeDay,
          partTimeJobDataSeachOnclickActivity, partTimeJobDataSeachOnclickAllAgencyFee,
          partTimeJobDataSeachOnclickCancle, partTimeJobDataSeachOnclickCorr,
          partTimeJobDataSeachOnclickCorrelation, partTimeJobDataSeachOnclickDay,
          partTimeJobDataSeachOnclickDe, partTimeJobDataSeachOnclickDeliveryTarget,
          partTimeJobDataSeachOnclickDeliveryTargetDisplay, partTimeJobDataSeachOnclickDeposit,
          partTimeJobDataSeachOnclickEdit, partTimeJobDataSeachOnclickEndTime,
          partTimeJobDataSeachOnclickFromAgent, partTimeJobDataSeachOnclickFromAgentDisplay,
          partTimeJobDataSeachOnclickFromAgentFr, partTimeJobDataSeachOnclickFunction,
          partTimeJobDataSeachOnclickHandPrice, partTimeJobDataSeachOnclickHour,
          partTimeJobDataSeachOnclickLabourCost, partTimeJobDataSeachOnclickLabourPartTime,
          partTimeJobDataSeachOnclickManHour, partTimeJobDataSeachOnclickName,
          partTimeJobDataSeachOnclickPhone, partTimeJobDataSeachOnclickRemarks,
          partTimeJobDataSeachOnclickSearch, partTimeJobDataSeachOnclickSettlementMethod,
          partTimeJobDataSeachOnclickShare, partTimeJobDataSeachOnclickSignUpTime,
          partTimeJobDataSeachOnclickStartTime, tvActivityExpand, tvRemarksExpand);
    }
    // Reached only through a break. Resources.getResourceName yields the full package:type/entry
    // form of the failed ID, so the message names the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning a binding with null fields, keeps the non-null guarantee
    // that every field annotation promises.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
