/*
 * Binds the batch_modify_end_time_confirm layout, which uses the same widget ids and types as
 * batch_modify_confirm under a LinearLayout root. It is still a separate type, so instances of the
 * two classes cannot stand in for each other. inflate builds the tree and bind validates all seven
 * children before building the instance.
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

public final class BatchModifyEndTimeConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrev;

  /**
   * This field is a TextView, so only TextView and View methods can be called on it.
   */
  @NonNull
  public final TextView btnSelectAll;

  @NonNull
  public final Button btnSubmit;

  /**
   * Only the reference to this RecyclerView is held here. Rows show only after the caller gives it
   * an adapter and a layout manager.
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
   * Only bind calls this constructor, after all seven lookups have returned non-null.
   */
  private BatchModifyEndTimeConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnPrev,
      @NonNull TextView btnSelectAll, @NonNull Button btnSubmit,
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
  public static BatchModifyEndTimeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchModifyEndTimeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. addView below attaches it when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.batch_modify_end_time_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchModifyEndTimeConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The first missing id in this order ends the block. For example, a layout lacking
    // rv_person_list and tv_selected_count reports rv_person_list.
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

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new BatchModifyEndTimeConfirmBinding((LinearLayout) rootView, btnPrev, btnSelectAll,
          btnSubmit, rvPersonList, tvConfirmRemark, tvConfirmScope, tvSelectedCount);
    }
    // This is reached only after a break. The stored id becomes its resource name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
