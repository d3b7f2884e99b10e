/*
 * Binds the seventeen named child views of R.layout.part_time_data, a RelativeLayout root holding
 * ten TextViews and seven LinearLayouts, so code using the screen reads them from final fields.
 * inflate builds the tree and always routes through bind; bind can also be called on a tree
 * inflated elsewhere. bind finds the views one by one in a fixed order and constructs the binding
 * only when every one exists, otherwise it throws naming the first missing id, so every public
 * field of a returned binding is non-null.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class PartTimeDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed as RelativeLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView partTimeData1;

  @NonNull
  public final TextView partTimeData2;

  @NonNull
  public final TextView partTimeData3;

  @NonNull
  public final TextView partTimeData4;

  @NonNull
  public final TextView partTimeData5;

  @NonNull
  public final LinearLayout partTimeDataAlreadyPost;

  @NonNull
  public final LinearLayout partTimeDataAlreadySettlement;

  @NonNull
  public final LinearLayout partTimeDataLinear1;

  @NonNull
  public final LinearLayout partTimeDataLinear2;

  @NonNull
  public final LinearLayout partTimeDataSingUpPartTime;

  @NonNull
  public final LinearLayout partTimeDataStayOnDuty;

  @NonNull
  public final LinearLayout partTimeDataWaitSettlement;

  @NonNull
  public final TextView top2Text1;

  @NonNull
  public final TextView top2Text2;

  @NonNull
  public final TextView top2Text3;

  @NonNull
  public final TextView top2Text4;

  @NonNull
  public final TextView top2Text5;

  /**
   * Private, reached only from bind, and the argument order must match the order bind passes its
   * lookups in; swapping two TextView arguments would still compile but bind fields to the wrong
   * views.
   */
  private PartTimeDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView partTimeData1,
      @NonNull TextView partTimeData2, @NonNull TextView partTimeData3,
      @NonNull TextView partTimeData4, @NonNull TextView partTimeData5,
      @NonNull LinearLayout partTimeDataAlreadyPost,
      @NonNull LinearLayout partTimeDataAlreadySettlement,
      @NonNull LinearLayout partTimeDataLinear1, @NonNull LinearLayout partTimeDataLinear2,
      @NonNull LinearLayout partTimeDataSingUpPartTime,
      @NonNull LinearLayout partTimeDataStayOnDuty,
      @NonNull LinearLayout partTimeDataWaitSettlement, @NonNull TextView top2Text1,
      @NonNull TextView top2Text2, @NonNull TextView top2Text3, @NonNull TextView top2Text4,
      @NonNull TextView top2Text5) {
    this.rootView = rootView;
    this.partTimeData1 = partTimeData1;
    this.partTimeData2 = partTimeData2;
    this.partTimeData3 = partTimeData3;
    this.partTimeData4 = partTimeData4;
    this.partTimeData5 = partTimeData5;
    this.partTimeDataAlreadyPost = partTimeDataAlreadyPost;
    this.partTimeDataAlreadySettlement = partTimeDataAlreadySettlement;
    this.partTimeDataLinear1 = partTimeDataLinear1;
    this.partTimeDataLinear2 = partTimeDataLinear2;
    this.partTimeDataSingUpPartTime = partTimeDataSingUpPartTime;
    this.partTimeDataStayOnDuty = partTimeDataStayOnDuty;
    this.partTimeDataWaitSettlement = partTimeDataWaitSettlement;
    this.top2Text1 = top2Text1;
    this.top2Text2 = top2Text2;
    this.top2Text3 = top2Text3;
    this.top2Text4 = top2Text4;
    this.top2Text5 = top2Text5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartTimeDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartTimeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than parent, which bind needs; the root is
    // added to parent by hand only when attachToParent is true, and true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.part_time_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartTimeDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so when several views are absent the first
      // one in this order, here part_time_data_1, is the one reported.
      id = R.id.part_time_data_1;
      TextView partTimeData1 = ViewBindings.findChildViewById(rootView, id);
      if (partTimeData1 == null) {
        break missingId;
      }

      id = R.id.part_time_data_2;
      TextView partTimeData2 = ViewBindings.findChildViewById(rootView, id);
      if (partTimeData2 == null) {
        break missingId;
      }

      id = R.id.part_time_data_3;
      TextView partTimeData3 = ViewBindings.findChildViewById(rootView, id);
      if (partTimeData3 == null) {
        break missingId;
      }

      id = R.id.part_time_data_4;
      TextView partTimeData4 = ViewBindings.findChildViewById(rootView, id);
      if (partTimeData4 == null) {
        break missingId;
      }

      id = R.id.part_time_data_5;
      TextView partTimeData5 = ViewBindings.findChildViewById(rootView, id);
      if (partTimeData5 == null) {
        break missingId;
      }

      // From here the lookups expect LinearLayout; findChildViewById is generic, so a view with a
      // matching id but a different type fails with ClassCastException at this assignment rather
      // than taking the missing-id path.
      id = R.id.part_time_data_already_post;
      LinearLayout partTimeDataAlreadyPost = ViewBindings.findChildViewById(rootView, id);
      if (partTimeDataAlreadyPost == null) {
        break missingId;
      }

      id = R.id.part_time_data_already_settlement;
      LinearLayout partTimeDataAlreadySettlement = ViewBindings.findChildViewById(rootView, id);
      if (partTimeDataAlreadySettlement == null) {
        break missingId;
      }

      id = R.id.part_time_data_linear1;
      LinearLayout partTimeDataLinear1 = ViewBindings.findChildViewById(rootView, id);
      if (partTimeDataLinear1 == null) {
        break missingId;
      }

      id = R.id.part_time_data_linear2;
      LinearLayout partTimeDataLinear2 = ViewBindings.findChildViewById(rootView, id);
      if (partTimeDataLinear2 == null) {
        break missingId;
      }

      id = R.id.part_time_data_sing_up_part_time;
      LinearLayout partTimeDataSingUpPartTime = ViewBindings.findChildViewById(rootView, id);
      if (partTimeDataSingUpPartTime == null) {
        break missingId;
      }

      id = R.id.part_time_data_stay_on_duty;
      LinearLayout partTimeDataStayOnDuty = ViewBindings.findChildViewById(rootView, id);
      if (partTimeDataStayOnDuty == null) {
        break missingId;
      }

      id = R.id.part_time_data_wait_settlement;
      LinearLayout partTimeDataWaitSettlement = ViewBindings.findChildViewById(rootView, id);
      if (partTimeDataWaitSettlement == null) {
        break missingId;
      }

      // These five TextViews are checked the same way; reaching the return below means all
      // seventeen lookups succeeded.
      id = R.id.top2_text1;
      TextView top2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (top2Text1 == null) {
        break missingId;
      }

      id = R.id.top2_text2;
      TextView top2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (top2Text2 == null) {
        break missingId;
      }

      id = R.id.top2_text3;
      TextView top2Text3 = ViewBindings.findChildViewById(rootView, id);
      if (top2Text3 == null) {
        break missingId;
      }

      id = R.id.top2_text4;
      TextView top2Text4 = ViewBindings.findChildViewById(rootView, id);
      if (top2Text4 == null) {
        break missingId;
      }

      id = R.id.top2_text5;
      TextView top2Text5 = ViewBindings.findChildViewById(rootView, id);
      if (top2Text5 == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind is given a root of another
      // type, even after every child was found.
      return new PartTimeDataBinding((RelativeLayout) rootView, partTimeData1, partTimeData2,
          partTimeData3, partTimeData4, partTimeData5, partTimeDataAlreadyPost,
          partTimeDataAlreadySettlement, partTimeDataLinear1, partTimeDataLinear2,
          partTimeDataSingUpPartTime, partTimeDataStayOnDuty, partTimeDataWaitSettlement,
          top2Text1, top2Text2, top2Text3, top2Text4, top2Text5);
    }
    // Reached only through a break; getResourceName gives the full resource name, ending in
    // id/part_time_data_3 when that lookup failed, and the NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
