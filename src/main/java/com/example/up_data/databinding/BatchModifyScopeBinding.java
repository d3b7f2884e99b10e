/*
 * Exposes the views of the batch_modify_scope layout as typed public final fields: seven text
 * views including a selected-state hint, a pair of buttons, five checkboxes and six linear
 * layouts. Either inflate overload inflates the layout and hands its root to bind; bind can also
 * take a view inflated elsewhere. bind checks all 20 ids before constructing, throwing on the
 * first one it cannot find, and casts the root to LinearLayout. Compared with
 * BatchModifyRemarkScopeBinding, it adds tvSelectedStateHint and a project-complete checkbox and
 * row, and lacks the already-settlement checkbox and row.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

/**
 * Stores references only: no listeners, no checked-state reads, no text changes.
 */
public final class BatchModifyScopeBinding implements ViewBinding {
  /**
   * Kept for getRoot; the other fields all reference descendants of it, so they belong to this
   * same tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchModifyScope;

  @NonNull
  public final TextView batchModifyScopeAlreadyReach;

  @NonNull
  public final TextView batchModifyScopeAlreadySettlement;

  @NonNull
  public final TextView batchModifyScopeWaitReach;

  @NonNull
  public final TextView batchModifyScopeWaitSettlement;

  @NonNull
  public final TextView batchModifyWagesScopeNotStart;

  /**
   * Both buttons are exposed without listeners; the caller wires them.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final CheckBox cbScopeAlreadyEntry;

  @NonNull
  public final CheckBox cbScopeNotStart;

  /**
   * Like the other four checkboxes, it is matched to its ll row only by name.
   */
  @NonNull
  public final CheckBox cbScopeProjectComplete;

  @NonNull
  public final CheckBox cbScopeWaitEntry;

  @NonNull
  public final CheckBox cbScopeWaitSettlement;

  @NonNull
  public final LinearLayout llScopeAlreadyEntry;

  @NonNull
  public final LinearLayout llScopeContainer;

  @NonNull
  public final LinearLayout llScopeNotStart;

  @NonNull
  public final LinearLayout llScopeProjectComplete;

  @NonNull
  public final LinearLayout llScopeWaitEntry;

  @NonNull
  public final LinearLayout llScopeWaitSettlement;

  /**
   * Found last in bind, so an absent hint is reported only after every other id has resolved.
   */
  @NonNull
  public final TextView tvSelectedStateHint;

  /**
   * Only bind calls this, with each view already checked for null; no further checks happen here.
   */
  private BatchModifyScopeBinding(@NonNull LinearLayout rootView, @NonNull TextView batchModifyScope,
      @NonNull TextView batchModifyScopeAlreadyReach,
      @NonNull TextView batchModifyScopeAlreadySettlement,
      @NonNull TextView batchModifyScopeWaitReach,
      @NonNull TextView batchModifyScopeWaitSettlement,
      @NonNull TextView batchModifyWagesScopeNotStart, @NonNull Button btnNext,
      @NonNull Button btnPrev, @NonNull CheckBox cbScopeAlreadyEntry,
      @NonNull CheckBox cbScopeNotStart, @NonNull CheckBox cbScopeProjectComplete,
      @NonNull CheckBox cbScopeWaitEntry, @NonNull CheckBox cbScopeWaitSettlement,
      @NonNull LinearLayout llScopeAlreadyEntry, @NonNull LinearLayout llScopeContainer,
      @NonNull LinearLayout llScopeNotStart, @NonNull LinearLayout llScopeProjectComplete,
      @NonNull LinearLayout llScopeWaitEntry, @NonNull LinearLayout llScopeWaitSettlement,
      @NonNull TextView tvSelectedStateHint) {
    this.rootView = rootView;
    this.batchModifyScope = batchModifyScope;
    this.batchModifyScopeAlreadyReach = batchModifyScopeAlreadyReach;
    this.batchModifyScopeAlreadySettlement = batchModifyScopeAlreadySettlement;
    this.batchModifyScopeWaitReach = batchModifyScopeWaitReach;
    this.batchModifyScopeWaitSettlement = batchModifyScopeWaitSettlement;
    this.batchModifyWagesScopeNotStart = batchModifyWagesScopeNotStart;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.cbScopeAlreadyEntry = cbScopeAlreadyEntry;
    this.cbScopeNotStart = cbScopeNotStart;
    this.cbScopeProjectComplete = cbScopeProjectComplete;
    this.cbScopeWaitEntry = cbScopeWaitEntry;
    this.cbScopeWaitSettlement = cbScopeWaitSettlement;
    this.llScopeAlreadyEntry = llScopeAlreadyEntry;
    this.llScopeContainer = llScopeContainer;
    this.llScopeNotStart = llScopeNotStart;
    this.llScopeProjectComplete = llScopeProjectComplete;
    this.llScopeWaitEntry = llScopeWaitEntry;
    this.llScopeWaitSettlement = llScopeWaitSettlement;
    this.tvSelectedStateHint = tvSelectedStateHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the LinearLayout passed to bind, never parent, even when inflate attached it.
    return rootView;
  }

  @NonNull
  public static BatchModifyScopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params on the layout root are not applied and nothing is
    // attached; add getRoot to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchModifyScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded false, so inflate hands back the layout root itself; passing
    // parent anyway lets that root receive layout params suited to parent.
    View root = inflater.inflate(R.layout.batch_modify_scope, parent, false);
    // Needs a non-null parent on this branch; the addView happens before bind, so if bind then
    // throws, the incomplete view is still inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout holding every one of the 20 ids beneath it. Example: a
   * layout lacking only tv_selected_state_hint passes the first 19 checks, then breaks out with id
   * set to that hint, and the message names it.
   */
  @NonNull
  public static BatchModifyScopeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      // Ids are tried in alphabetical order, which fixes which one is reported when several are
      // absent.
      id = R.id.batch_modify_scope;
      TextView batchModifyScope = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyScope == null) {
        break missingId;
      }

      id = R.id.batch_modify_scope_already_reach;
      TextView batchModifyScopeAlreadyReach = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyScopeAlreadyReach == null) {
        break missingId;
      }

      id = R.id.batch_modify_scope_already_settlement;
      TextView batchModifyScopeAlreadySettlement = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyScopeAlreadySettlement == null) {
        break missingId;
      }

      id = R.id.batch_modify_scope_wait_reach;
      TextView batchModifyScopeWaitReach = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyScopeWaitReach == null) {
        break missingId;
      }

      id = R.id.batch_modify_scope_wait_settlement;
      TextView batchModifyScopeWaitSettlement = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyScopeWaitSettlement == null) {
        break missingId;
      }

      id = R.id.batch_modify_wages_scope_not_start;
      TextView batchModifyWagesScopeNotStart = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyWagesScopeNotStart == null) {
        break missingId;
      }

      // btn_next is checked before btn_prev, so with both gone only btn_next is named.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      Button btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.cb_scope_already_entry;
      CheckBox cbScopeAlreadyEntry = ViewBindings.findChildViewById(rootView, id);
      if (cbScopeAlreadyEntry == null) {
        break missingId;
      }

      id = R.id.cb_scope_not_start;
      CheckBox cbScopeNotStart = ViewBindings.findChildViewById(rootView, id);
      if (cbScopeNotStart == null) {
        break missingId;
      }

      id = R.id.cb_scope_project_complete;
      CheckBox cbScopeProjectComplete = ViewBindings.findChildViewById(rootView, id);
      if (cbScopeProjectComplete == null) {
        break missingId;
      }

      id = R.id.cb_scope_wait_entry;
      CheckBox cbScopeWaitEntry = ViewBindings.findChildViewById(rootView, id);
      if (cbScopeWaitEntry == null) {
        break missingId;
      }

      id = R.id.cb_scope_wait_settlement;
      CheckBox cbScopeWaitSettlement = ViewBindings.findChildViewById(rootView, id);
      if (cbScopeWaitSettlement == null) {
        break missingId;
      }

      id = R.id.ll_scope_already_entry;
      LinearLayout llScopeAlreadyEntry = ViewBindings.findChildViewById(rootView, id);
      if (llScopeAlreadyEntry == null) {
        break missingId;
      }

      id = R.id.ll_scope_container;
      LinearLayout llScopeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llScopeContainer == null) {
        break missingId;
      }

      id = R.id.ll_scope_not_start;
      LinearLayout llScopeNotStart = ViewBindings.findChildViewById(rootView, id);
      if (llScopeNotStart == null) {
        break missingId;
      }

      id = R.id.ll_scope_project_complete;
      LinearLayout llScopeProjectComplete = ViewBindings.findChildViewById(rootView, id);
      if (llScopeProjectComplete == null) {
        break missingId;
      }

      id = R.id.ll_scope_wait_entry;
      LinearLayout llScopeWaitEntry = ViewBindings.findChildViewById(rootView, id);
      if (llScopeWaitEntry == null) {
        break missingId;
      }

      id = R.id.ll_scope_wait_settlement;
      LinearLayout llScopeWaitSettlement = ViewBindings.findChildViewById(rootView, id);
      if (llScopeWaitSettlement == null) {
        break missingId;
      }

      id = R.id.tv_selected_state_hint;
      TextView tvSelectedStateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedStateHint == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast still fails with ClassCastException
      // if the root is some other view type, even though its children were all found.
      return new BatchModifyScopeBinding((LinearLayout) rootView, batchModifyScope,
          batchModifyScopeAlreadyReach, batchModifyScopeAlreadySettlement,
          batchModifyScopeWaitReach, batchModifyScopeWaitSettlement, batchModifyWagesScopeNotStart,
          btnNext, btnPrev, cbScopeAlreadyEntry, cbScopeNotStart, cbScopeProjectComplete,
          cbScopeWaitEntry, cbScopeWaitSettlement, llScopeAlreadyEntry, llScopeContainer,
          llScopeNotStart, llScopeProjectComplete, llScopeWaitEntry, llScopeWaitSettlement,
          tvSelectedStateHint);
    }
    // id holds the last value assigned before the break; getResourceName turns it into the
    // readable package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null return, so no caller gets a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
