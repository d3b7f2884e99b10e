/*
 * Binds the batch_modify_confirm layout: previous and submit buttons, a select-all TextView, a
 * RecyclerView and three text views under a LinearLayout root. Both inflate overloads end in bind.
 * bind checks every id before it builds the instance, so a layout mismatch fails at once with the
 * missing id named.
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

public final class BatchModifyConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrev;

  /**
   * This field is a TextView, not a Button, so only TextView and View methods are available on it.
   */
  @NonNull
  public final TextView btnSelectAll;

  @NonNull
  public final Button btnSubmit;

  /**
   * The binding only holds this RecyclerView. Items appear only after the caller sets an adapter
   * and a layout manager on it.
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
   * Only bind calls this constructor, once all seven children have been found.
   */
  private BatchModifyConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnPrev,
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
  public static BatchModifyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchModifyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is done separately by addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.batch_modify_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchModifyConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Views are checked in the order below. The first absent one ends the block, so with both
    // btn_submit and tv_confirm_scope missing, the error reports btn_submit.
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

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new BatchModifyConfirmBinding((LinearLayout) rootView, btnPrev, btnSelectAll, btnSubmit,
          rvPersonList, tvConfirmRemark, tvConfirmScope, tvSelectedCount);
    }
    // This is reached only through a break. The int id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
