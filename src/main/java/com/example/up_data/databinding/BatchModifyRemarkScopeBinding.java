/*
 * Turns the batch_modify_remark_scope layout into an object whose public final fields hold its six
 * text labels, two buttons, five checkboxes and six linear layouts, so callers reach them without
 * repeated id lookups. Both inflate methods end in bind, and a caller holding an already inflated
 * view can call bind directly. bind builds the object only after every required id is found under
 * the root, and otherwise throws, so no instance ever holds a missing view. The root must be a
 * LinearLayout because bind casts it before construction.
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
 * Holds references only: it sets no listeners and reads or writes no checkbox state, so all
 * behaviour lives in whoever uses the fields.
 */
public final class BatchModifyRemarkScopeBinding implements ViewBinding {
  /**
   * The view given to bind; every public field points at a view found beneath it, so keeping the
   * binding keeps that whole tree reachable.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchModifyRemarkScope;

  @NonNull
  public final TextView batchModifyRemarkScopeAlreadyReach;

  @NonNull
  public final TextView batchModifyRemarkScopeAlreadySettlement;

  @NonNull
  public final TextView batchModifyRemarkScopeWaitReach;

  @NonNull
  public final TextView batchModifyRemarkScopeWaitSettlement;

  @NonNull
  public final TextView batchModifyWagesScopeNotStart;

  /**
   * The buttons are exposed without click handling here; the caller attaches any listeners.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  /**
   * The five checkboxes share suffixes with five of the ll rows below, but that pairing exists
   * only in the names and the layout, since nothing here connects them.
   */
  @NonNull
  public final CheckBox cbScopeAlreadyEntry;

  @NonNull
  public final CheckBox cbScopeAlreadySettlement;

  @NonNull
  public final CheckBox cbScopeNotStart;

  @NonNull
  public final CheckBox cbScopeWaitEntry;

  @NonNull
  public final CheckBox cbScopeWaitSettlement;

  @NonNull
  public final LinearLayout llScopeAlreadyEntry;

  @NonNull
  public final LinearLayout llScopeAlreadySettlement;

  /**
   * Looked up like the rows but has no checkbox or label of its own.
   */
  @NonNull
  public final LinearLayout llScopeContainer;

  @NonNull
  public final LinearLayout llScopeNotStart;

  @NonNull
  public final LinearLayout llScopeWaitEntry;

  @NonNull
  public final LinearLayout llScopeWaitSettlement;

  /**
   * Private, so bind is the only way in, and every argument has already been checked for null
   * there; the body just stores them.
   */
  private BatchModifyRemarkScopeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batchModifyRemarkScope, @NonNull TextView batchModifyRemarkScopeAlreadyReach,
      @NonNull TextView batchModifyRemarkScopeAlreadySettlement,
      @NonNull TextView batchModifyRemarkScopeWaitReach,
      @NonNull TextView batchModifyRemarkScopeWaitSettlement,
      @NonNull TextView batchModifyWagesScopeNotStart, @NonNull Button btnNext,
      @NonNull Button btnPrev, @NonNull CheckBox cbScopeAlreadyEntry,
      @NonNull CheckBox cbScopeAlreadySettlement, @NonNull CheckBox cbScopeNotStart,
      @NonNull CheckBox cbScopeWaitEntry, @NonNull CheckBox cbScopeWaitSettlement,
      @NonNull LinearLayout llScopeAlreadyEntry, @NonNull LinearLayout llScopeAlreadySettlement,
      @NonNull LinearLayout llScopeContainer, @NonNull LinearLayout llScopeNotStart,
      @NonNull LinearLayout llScopeWaitEntry, @NonNull LinearLayout llScopeWaitSettlement) {
    this.rootView = rootView;
    this.batchModifyRemarkScope = batchModifyRemarkScope;
    this.batchModifyRemarkScopeAlreadyReach = batchModifyRemarkScopeAlreadyReach;
    this.batchModifyRemarkScopeAlreadySettlement = batchModifyRemarkScopeAlreadySettlement;
    this.batchModifyRemarkScopeWaitReach = batchModifyRemarkScopeWaitReach;
    this.batchModifyRemarkScopeWaitSettlement = batchModifyRemarkScopeWaitSettlement;
    this.batchModifyWagesScopeNotStart = batchModifyWagesScopeNotStart;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.cbScopeAlreadyEntry = cbScopeAlreadyEntry;
    this.cbScopeAlreadySettlement = cbScopeAlreadySettlement;
    this.cbScopeNotStart = cbScopeNotStart;
    this.cbScopeWaitEntry = cbScopeWaitEntry;
    this.cbScopeWaitSettlement = cbScopeWaitSettlement;
    this.llScopeAlreadyEntry = llScopeAlreadyEntry;
    this.llScopeAlreadySettlement = llScopeAlreadySettlement;
    this.llScopeContainer = llScopeContainer;
    this.llScopeNotStart = llScopeNotStart;
    this.llScopeWaitEntry = llScopeWaitEntry;
    this.llScopeWaitSettlement = llScopeWaitSettlement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, the one bind received.
    return rootView;
  }

  @NonNull
  public static BatchModifyRemarkScopeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes have nothing to build params from and
    // are dropped, and the view stays detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchModifyRemarkScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to inflate only to derive layout params; attach is always false here, so inflate
    // returns the layout root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.batch_modify_remark_scope, parent, false);
    // When attachToParent is true, parent must be non-null, and the root is added as its last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 19 views in a fixed order and stops at the first absent one. Example: if both
   * btn_prev and ll_scope_container are missing, btn_prev is checked first, so the exception names
   * btn_prev and ll_scope_container is never looked up.
   */
  @NonNull
  public static BatchModifyRemarkScopeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.batch_modify_remark_scope;
      TextView batchModifyRemarkScope = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyRemarkScope == null) {
        break missingId;
      }

      id = R.id.batch_modify_remark_scope_already_reach;
      TextView batchModifyRemarkScopeAlreadyReach = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyRemarkScopeAlreadyReach == null) {
        break missingId;
      }

      id = R.id.batch_modify_remark_scope_already_settlement;
      TextView batchModifyRemarkScopeAlreadySettlement = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyRemarkScopeAlreadySettlement == null) {
        break missingId;
      }

      id = R.id.batch_modify_remark_scope_wait_reach;
      TextView batchModifyRemarkScopeWaitReach = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyRemarkScopeWaitReach == null) {
        break missingId;
      }

      id = R.id.batch_modify_remark_scope_wait_settlement;
      TextView batchModifyRemarkScopeWaitSettlement = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyRemarkScopeWaitSettlement == null) {
        break missingId;
      }

      id = R.id.batch_modify_wages_scope_not_start;
      TextView batchModifyWagesScopeNotStart = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyWagesScopeNotStart == null) {
        break missingId;
      }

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

      id = R.id.cb_scope_already_settlement;
      CheckBox cbScopeAlreadySettlement = ViewBindings.findChildViewById(rootView, id);
      if (cbScopeAlreadySettlement == null) {
        break missingId;
      }

      id = R.id.cb_scope_not_start;
      CheckBox cbScopeNotStart = ViewBindings.findChildViewById(rootView, id);
      if (cbScopeNotStart == null) {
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

      id = R.id.ll_scope_already_settlement;
      LinearLayout llScopeAlreadySettlement = ViewBindings.findChildViewById(rootView, id);
      if (llScopeAlreadySettlement == null) {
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

      // Reached only when none of the 19 lookups broke out; the cast throws ClassCastException if
      // rootView is any view other than a LinearLayout, even with all children present.
      return new BatchModifyRemarkScopeBinding((LinearLayout) rootView, batchModifyRemarkScope,
          batchModifyRemarkScopeAlreadyReach, batchModifyRemarkScopeAlreadySettlement,
          batchModifyRemarkScopeWaitReach, batchModifyRemarkScopeWaitSettlement,
          batchModifyWagesScopeNotStart, btnNext, btnPrev, cbScopeAlreadyEntry,
          cbScopeAlreadySettlement, cbScopeNotStart, cbScopeWaitEntry, cbScopeWaitSettlement,
          llScopeAlreadyEntry, llScopeAlreadySettlement, llScopeContainer, llScopeNotStart,
          llScopeWaitEntry, llScopeWaitSettlement);
    }
    // getResourceName gives the full package:id/entry form of the last id assigned, for example
    // ending in id/btn_prev in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore either returns a complete binding or throws; callers of inflate get the same
    // outcome, after the view may already have been added to parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
