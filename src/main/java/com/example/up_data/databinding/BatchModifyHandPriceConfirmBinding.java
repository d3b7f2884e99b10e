/*
 * Gives typed access to the batch_modify_hand_price_confirm layout: previous and submit buttons, a
 * RecyclerView and several TextViews. The inflate overloads inflate the layout and pass its root
 * to bind. bind checks all seven children in a fixed order and throws on the first absent one,
 * naming its resource. A returned instance always has every field non-null, and its views stay
 * fixed for its lifetime.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class BatchModifyHandPriceConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrev;

  /**
   * Typed as TextView rather than Button, so the layout may use a plain TextView here. A Button
   * also fits, because it extends TextView.
   */
  @NonNull
  public final TextView btnSelectAll;

  @NonNull
  public final Button btnSubmit;

  /**
   * Only the RecyclerView is bound here. Any adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvPersonList;

  @NonNull
  public final TextView tvConfirmRemark;

  @NonNull
  public final TextView tvConfirmScope;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private BatchModifyHandPriceConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPrev, @NonNull TextView btnSelectAll, @NonNull Button btnSubmit,
      @NonNull RecyclerView rvPersonList, @NonNull TextView tvConfirmRemark,
      @NonNull TextView tvConfirmScope, @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.btnPrev = btnPrev;
    this.btnSelectAll = btnSelectAll;
    this.btnSubmit = btnSubmit;
    this.rvPersonList = rvPersonList;
    this.tvConfirmRemark = tvConfirmRemark;
    this.tvConfirmScope = tvConfirmScope;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchModifyHandPriceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchModifyHandPriceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent. parent
    // only provides LayoutParams.
    View root = inflater.inflate(R.layout.batch_modify_hand_price_confirm, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchModifyHandPriceConfirmBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported below.
    int id;
    // Control reaches the code after this block only through a break, with id set to the lookup
    // that failed. For example, if rv_person_list is absent, the first three lookups succeed, and
    // the exception names rv_person_list while the last three are never checked.
    missingId: {
      id = R.id.btn_prev;
      Button btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      TextView btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rv_person_list;
      RecyclerView rvPersonList = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonList == null) {
        break missingId;
      }

      id = R.id.tv_confirm_remark;
      TextView tvConfirmRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmRemark == null) {
        break missingId;
      }

      id = R.id.tv_confirm_scope;
      TextView tvConfirmScope = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmScope == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // lookups have passed.
      return new BatchModifyHandPriceConfirmBinding((LinearLayout) rootView, btnPrev, btnSelectAll,
          btnSubmit, rvPersonList, tvConfirmRemark, tvConfirmScope, tvSelectedCount);
    }
    // getResourceName gives the full package:id/entry form, so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
