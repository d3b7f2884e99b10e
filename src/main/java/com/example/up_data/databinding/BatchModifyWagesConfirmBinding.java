/*
 * Wraps the view tree of the confirmation step for a batch wage change. It exposes the previous,
 * select-all and submit controls, the person list and three text views, and it has no cancel
 * control. inflate builds the tree from R.layout.batch_modify_wages_confirm and passes its root to
 * bind. bind resolves all seven child ids in field order and throws on the first absent one, so a
 * constructed instance always has every field set.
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

public final class BatchModifyWagesConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrev;

  /**
   * A TextView, not a Button, so any TextView subclass with id btn_select_all satisfies bind.
   */
  @NonNull
  public final TextView btnSelectAll;

  @NonNull
  public final Button btnSubmit;

  /**
   * Holds only the reference. The adapter, layout manager and any selection state must be supplied
   * by the caller before rows can show or be counted.
   */
  @NonNull
  public final RecyclerView rvPersonList;

  @NonNull
  public final TextView tvConfirmRemark;

  @NonNull
  public final TextView tvConfirmScope;

  /**
   * Not tied to the list in any way here. The caller must refresh this text whenever the selection
   * in rvPersonList changes.
   */
  @NonNull
  public final TextView tvSelectedCount;

  private BatchModifyWagesConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnPrev,
      @NonNull TextView btnSelectAll, @NonNull Button btnSubmit, @NonNull RecyclerView rvPersonList,
      @NonNull TextView tvConfirmRemark, @NonNull TextView tvConfirmScope,
      @NonNull TextView tvSelectedCount) {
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
  public static BatchModifyWagesConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchModifyWagesConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params shape the root even when attachToParent is false.
    // Attaching afterwards with addView needs a non-null parent.
    View root = inflater.inflate(R.layout.batch_modify_wages_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchModifyWagesConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      // The cast requires the layout's root to be a LinearLayout. It is reached only when all
      // seven lookups have succeeded.
      return new BatchModifyWagesConfirmBinding((LinearLayout) rootView, btnPrev, btnSelectAll,
          btnSubmit, rvPersonList, tvConfirmRemark, tvConfirmScope, tvSelectedCount);
    }
    // Example: btn_prev through rv_person_list are found but tv_confirm_remark is missing. id is
    // then R.id.tv_confirm_remark, and the exception message carries its resource name ending in
    // id/tv_confirm_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
