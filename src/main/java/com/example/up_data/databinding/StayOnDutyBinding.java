/*
 * Binds the stay-on-duty layout, whose root is a RelativeLayout, to fourteen typed fields: a save
 * button, several TextView actions and counters, a RecyclerView and a few LinearLayout containers.
 * A caller gets an instance by inflating the layout or by passing an inflated root to bind. bind
 * checks every id in turn and gives back a complete binding or throws for the first missing one.
 * The object holds only references, and the views keep their own state.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

/**
 * Unlike the other bindings in this package, the root here is a RelativeLayout, and getRoot
 * returns that type.
 */
public final class StayOnDutyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView stayOnDutyAllSelectCheck;

  @NonNull
  public final TextView stayOnDutyCancel;

  @NonNull
  public final TextView stayOnDutyExcel;

  /**
   * Typed as RecyclerView despite its name, so callers attach an adapter and a layout manager
   * through this field.
   */
  @NonNull
  public final RecyclerView stayOnDutyGridview;

  @NonNull
  public final TextView stayOnDutyModify;

  /**
   * Held as a LinearLayout container, not a single widget, so a change to it affects all its
   * children.
   */
  @NonNull
  public final LinearLayout stayOnDutyRegisteredVisibility;

  @NonNull
  public final TextView stayOnDutyShare;

  @NonNull
  public final LinearLayout stayOnDutyShareLin;

  /**
   * Like top and top1, this is a LinearLayout container, not a TextView, even though it is named
   * title.
   */
  @NonNull
  public final LinearLayout title;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final LinearLayout top1;

  @NonNull
  public final TextView tvCancelCount;

  @NonNull
  public final TextView tvConfirmCount;

  /**
   * Parameters come in the same order as the lookups in bind, which keeps each view tied to the
   * right field.
   */
  private StayOnDutyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull TextView stayOnDutyAllSelectCheck, @NonNull TextView stayOnDutyCancel,
      @NonNull TextView stayOnDutyExcel, @NonNull RecyclerView stayOnDutyGridview,
      @NonNull TextView stayOnDutyModify, @NonNull LinearLayout stayOnDutyRegisteredVisibility,
      @NonNull TextView stayOnDutyShare, @NonNull LinearLayout stayOnDutyShareLin,
      @NonNull LinearLayout title, @NonNull LinearLayout top, @NonNull LinearLayout top1,
      @NonNull TextView tvCancelCount, @NonNull TextView tvConfirmCount) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.stayOnDutyAllSelectCheck = stayOnDutyAllSelectCheck;
    this.stayOnDutyCancel = stayOnDutyCancel;
    this.stayOnDutyExcel = stayOnDutyExcel;
    this.stayOnDutyGridview = stayOnDutyGridview;
    this.stayOnDutyModify = stayOnDutyModify;
    this.stayOnDutyRegisteredVisibility = stayOnDutyRegisteredVisibility;
    this.stayOnDutyShare = stayOnDutyShare;
    this.stayOnDutyShareLin = stayOnDutyShareLin;
    this.title = title;
    this.top = top;
    this.top1 = top1;
    this.tvCancelCount = tvCancelCount;
    this.tvConfirmCount = tvConfirmCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static StayOnDutyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StayOnDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to size the root's layout params; attaching happens below and
    // only when the flag is set.
    View root = inflater.inflate(R.layout.stay_on_duty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StayOnDutyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // All fourteen lookups must succeed before the return inside the block; any break skips it and
    // falls through to the throw.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.stay_on_duty_all_select_check;
      TextView stayOnDutyAllSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (stayOnDutyAllSelectCheck == null) {
        break missingId;
      }

      id = R.id.stay_on_duty_cancel;
      TextView stayOnDutyCancel = ViewBindings.findChildViewById(rootView, id);
      if (stayOnDutyCancel == null) {
        break missingId;
      }

      id = R.id.stay_on_duty_excel;
      TextView stayOnDutyExcel = ViewBindings.findChildViewById(rootView, id);
      if (stayOnDutyExcel == null) {
        break missingId;
      }

      // The lookup is generic, so the declared local type RecyclerView decides the result type,
      // and the layout must supply that class under this id.
      id = R.id.stay_on_duty_gridview;
      RecyclerView stayOnDutyGridview = ViewBindings.findChildViewById(rootView, id);
      if (stayOnDutyGridview == null) {
        break missingId;
      }

      id = R.id.stay_on_duty_modify;
      TextView stayOnDutyModify = ViewBindings.findChildViewById(rootView, id);
      if (stayOnDutyModify == null) {
        break missingId;
      }

      id = R.id.stay_on_duty_registered_visibility;
      LinearLayout stayOnDutyRegisteredVisibility = ViewBindings.findChildViewById(rootView, id);
      if (stayOnDutyRegisteredVisibility == null) {
        break missingId;
      }

      id = R.id.stay_on_duty_share;
      TextView stayOnDutyShare = ViewBindings.findChildViewById(rootView, id);
      if (stayOnDutyShare == null) {
        break missingId;
      }

      id = R.id.stay_on_duty_share_lin;
      LinearLayout stayOnDutyShareLin = ViewBindings.findChildViewById(rootView, id);
      if (stayOnDutyShareLin == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top1;
      LinearLayout top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      // The two counter TextViews are checked last, so a missing counter is only reported once
      // every earlier id was found.
      id = R.id.tv_cancel_count;
      TextView tvCancelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCount == null) {
        break missingId;
      }

      id = R.id.tv_confirm_count;
      TextView tvConfirmCount = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCount == null) {
        break missingId;
      }

      // The cast requires the stay_on_duty layout's root to be a RelativeLayout; the fourteen
      // found views are passed in declaration order.
      return new StayOnDutyBinding((RelativeLayout) rootView, btnSave, stayOnDutyAllSelectCheck,
          stayOnDutyCancel, stayOnDutyExcel, stayOnDutyGridview, stayOnDutyModify,
          stayOnDutyRegisteredVisibility, stayOnDutyShare, stayOnDutyShareLin, title, top, top1,
          tvCancelCount, tvConfirmCount);
    }
    // getResourceName turns the failing id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
