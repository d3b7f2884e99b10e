/*
 * Gives typed access to the views of the batch_modify_end_time_scope layout, so callers never look
 * up children by id themselves. An instance comes from either inflate overload, which inflates the
 * layout and passes its root to bind, or from bind called directly on a view already inflated from
 * that layout. bind looks up every child in a fixed order and throws at the first one that is
 * absent. A returned instance therefore always holds all nineteen child views, non-null, plus the
 * root. The fields are final and set once by the private constructor, so each instance stays tied
 * to one inflated tree.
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

public final class BatchModifyEndTimeScopeBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot. It is typed LinearLayout because bind
   * casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child fields are public and final, so callers read them directly but cannot swap them. Each is
   * guaranteed non-null because bind refuses to build an instance while any lookup fails.
   */
  @NonNull
  public final TextView batchModifyEndTimeScope;

  @NonNull
  public final TextView batchModifyEndTimeScopeAlreadyReach;

  @NonNull
  public final TextView batchModifyEndTimeScopeAlreadySettlement;

  @NonNull
  public final TextView batchModifyEndTimeScopeWaitReach;

  @NonNull
  public final TextView batchModifyEndTimeScopeWaitSettlement;

  @NonNull
  public final TextView batchModifyWagesScopeNotStart;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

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

  @NonNull
  public final LinearLayout llScopeContainer;

  @NonNull
  public final LinearLayout llScopeNotStart;

  @NonNull
  public final LinearLayout llScopeWaitEntry;

  @NonNull
  public final LinearLayout llScopeWaitSettlement;

  /**
   * Private, so the only way to build an instance is through bind, after every argument has passed
   * its null check.
   */
  private BatchModifyEndTimeScopeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batchModifyEndTimeScope, @NonNull TextView batchModifyEndTimeScopeAlreadyReach,
      @NonNull TextView batchModifyEndTimeScopeAlreadySettlement,
      @NonNull TextView batchModifyEndTimeScopeWaitReach,
      @NonNull TextView batchModifyEndTimeScopeWaitSettlement,
      @NonNull TextView batchModifyWagesScopeNotStart, @NonNull Button btnNext,
      @NonNull Button btnPrev, @NonNull CheckBox cbScopeAlreadyEntry,
      @NonNull CheckBox cbScopeAlreadySettlement, @NonNull CheckBox cbScopeNotStart,
      @NonNull CheckBox cbScopeWaitEntry, @NonNull CheckBox cbScopeWaitSettlement,
      @NonNull LinearLayout llScopeAlreadyEntry, @NonNull LinearLayout llScopeAlreadySettlement,
      @NonNull LinearLayout llScopeContainer, @NonNull LinearLayout llScopeNotStart,
      @NonNull LinearLayout llScopeWaitEntry, @NonNull LinearLayout llScopeWaitSettlement) {
    this.rootView = rootView;
    this.batchModifyEndTimeScope = batchModifyEndTimeScope;
    this.batchModifyEndTimeScopeAlreadyReach = batchModifyEndTimeScopeAlreadyReach;
    this.batchModifyEndTimeScopeAlreadySettlement = batchModifyEndTimeScopeAlreadySettlement;
    this.batchModifyEndTimeScopeWaitReach = batchModifyEndTimeScopeWaitReach;
    this.batchModifyEndTimeScopeWaitSettlement = batchModifyEndTimeScopeWaitSettlement;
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

  /**
   * Returns the layout's own root, not the parent given to inflate, so callers can add it to a
   * container themselves.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to resolve against, and the view
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static BatchModifyEndTimeScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchModifyEndTimeScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams suited to it. attachToRoot stays
    // false so that inflate returns the layout root, which bind needs, rather than the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.batch_modify_end_time_scope, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child by id under rootView, in the same order as the constructor arguments. For
   * example, if cb_scope_not_start is absent, the lookups before it succeed, id is left on that
   * id, and the remaining seven lookups are skipped. Only the first missing view is ever reported,
   * even when several are absent.
   */
  @NonNull
  public static BatchModifyEndTimeScopeBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported below.
    int id;
    // A successful run returns from inside this labeled block. Each break jumps past it with id
    // still naming the failed lookup, so the code after the block runs only on failure.
    missingId: {
      id = R.id.batch_modify_end_time_scope;
      TextView batchModifyEndTimeScope = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyEndTimeScope == null) {
        break missingId;
      }

      id = R.id.batch_modify_end_time_scope_already_reach;
      TextView batchModifyEndTimeScopeAlreadyReach = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyEndTimeScopeAlreadyReach == null) {
        break missingId;
      }

      id = R.id.batch_modify_end_time_scope_already_settlement;
      TextView batchModifyEndTimeScopeAlreadySettlement = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyEndTimeScopeAlreadySettlement == null) {
        break missingId;
      }

      id = R.id.batch_modify_end_time_scope_wait_reach;
      TextView batchModifyEndTimeScopeWaitReach = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyEndTimeScopeWaitReach == null) {
        break missingId;
      }

      id = R.id.batch_modify_end_time_scope_wait_settlement;
      TextView batchModifyEndTimeScopeWaitSettlement = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyEndTimeScopeWaitSettlement == null) {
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

      // Reached only after all nineteen lookups succeeded. The cast requires rootView to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new BatchModifyEndTimeScopeBinding((LinearLayout) rootView, batchModifyEndTimeScope,
          batchModifyEndTimeScopeAlreadyReach, batchModifyEndTimeScopeAlreadySettlement,
          batchModifyEndTimeScopeWaitReach, batchModifyEndTimeScopeWaitSettlement,
          batchModifyWagesScopeNotStart, btnNext, btnPrev, cbScopeAlreadyEntry,
          cbScopeAlreadySettlement, cbScopeNotStart, cbScopeWaitEntry, cbScopeWaitSettlement,
          llScopeAlreadyEntry, llScopeAlreadySettlement, llScopeContainer, llScopeNotStart,
          llScopeWaitEntry, llScopeWaitSettlement);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry, so the
    // message names the missing view. getResourceName throws Resources.NotFoundException if the id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
