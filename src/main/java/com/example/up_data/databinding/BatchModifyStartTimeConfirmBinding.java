/*
 * Wraps the view tree of the batch start-time confirmation screen and gives callers typed,
 * non-null handles to its cancel, previous, select-all and submit controls, the person list and
 * three text views. The inflate overloads build the tree from
 * R.layout.batch_modify_start_time_confirm and pass its root to bind. bind resolves every child id
 * once and stops with an exception if any child is absent. Because every field is final, one
 * instance stays tied to one view tree for its whole life.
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

public final class BatchModifyStartTimeConfirmBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnPrev;

  /**
   * Declared as a TextView rather than a Button, so the view behind btn_select_all may be any
   * TextView subclass in the layout.
   */
  @NonNull
  public final TextView btnSelectAll;

  @NonNull
  public final Button btnSubmit;

  /**
   * Only the reference is held here. The caller must still give it an adapter and layout manager
   * before any rows appear.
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
   * Private, so bind is the only route in, and bind only reaches this after every lookup has
   * returned non-null.
   */
  private BatchModifyStartTimeConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull Button btnPrev, @NonNull TextView btnSelectAll,
      @NonNull Button btnSubmit, @NonNull RecyclerView rvPersonList,
      @NonNull TextView tvConfirmRemark, @NonNull TextView tvConfirmScope,
      @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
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
  public static BatchModifyStartTimeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchModifyStartTimeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the layout's own root comes back for bind, while
    // a non-null parent still supplies the root's layout params. When attachToParent is true the
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.batch_modify_start_time_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchModifyStartTimeConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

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

      // The root must really be a LinearLayout. Any other root type throws ClassCastException
      // here, even when every child was found.
      return new BatchModifyStartTimeConfirmBinding((LinearLayout) rootView, btnCancel, btnPrev,
          btnSelectAll, btnSubmit, rvPersonList, tvConfirmRemark, tvConfirmScope, tvSelectedCount);
    }
    // Example: btn_cancel is found but btn_prev is not, so the block exits with id still equal to
    // R.id.btn_prev. getResourceName then gives the full name ending in id/btn_prev, and the
    // exception message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
