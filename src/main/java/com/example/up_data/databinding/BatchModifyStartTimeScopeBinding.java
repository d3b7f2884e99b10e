/*
 * Wraps the view tree of the screen where the user picks which scopes a batch start-time change
 * applies to. It exposes six label TextViews, five CheckBoxes, six LinearLayouts and the previous
 * and next buttons. inflate builds the tree from R.layout.batch_modify_start_time_scope and always
 * ends in bind. bind checks all twenty child ids before anything is constructed, so a caller
 * either gets a complete binding or an exception, never a partial one. The fields are final and
 * hold plain view references. Checked state and listeners live on the views themselves, so any
 * change the caller makes is visible through every reference to the same view.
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

public final class BatchModifyStartTimeScopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchModifyStartTimeScope;

  @NonNull
  public final TextView batchModifyStartTimeScopeAlreadyReach;

  @NonNull
  public final TextView batchModifyStartTimeScopeAlreadySettlement;

  @NonNull
  public final TextView batchModifyStartTimeScopeWaitReach;

  @NonNull
  public final TextView batchModifyStartTimeScopeWaitSettlement;

  /**
   * Bound from R.id.batch_modify_wages_scope_not_start, whose prefix differs from the other five
   * scope labels. Renaming that id in the layout changes which id bind looks up here.
   */
  @NonNull
  public final TextView batchModifyWagesScopeNotStart;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  /**
   * The five checkboxes are held as independent references. Nothing here links them to each other
   * or to their rows, so any select-all or exclusive-choice rule must be kept by the caller.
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

  /**
   * Row containers whose suffixes match the checkboxes. bind only checks that each one exists
   * somewhere under the root, not that it contains the checkbox of the same name.
   */
  @NonNull
  public final LinearLayout llScopeAlreadyEntry;

  @NonNull
  public final LinearLayout llScopeAlreadySettlement;

  /**
   * Found by the same descendant search as the rows. bind does not check that the five rows are
   * its children.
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
   * Several parameters share a type: six TextViews, five CheckBoxes and six LinearLayouts. If two
   * of them are swapped, the code still compiles but binds the wrong view, so the argument order
   * in bind must match this list exactly.
   */
  private BatchModifyStartTimeScopeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batchModifyStartTimeScope,
      @NonNull TextView batchModifyStartTimeScopeAlreadyReach,
      @NonNull TextView batchModifyStartTimeScopeAlreadySettlement,
      @NonNull TextView batchModifyStartTimeScopeWaitReach,
      @NonNull TextView batchModifyStartTimeScopeWaitSettlement,
      @NonNull TextView batchModifyWagesScopeNotStart, @NonNull Button btnNext,
      @NonNull Button btnPrev, @NonNull CheckBox cbScopeAlreadyEntry,
      @NonNull CheckBox cbScopeAlreadySettlement, @NonNull CheckBox cbScopeNotStart,
      @NonNull CheckBox cbScopeWaitEntry, @NonNull CheckBox cbScopeWaitSettlement,
      @NonNull LinearLayout llScopeAlreadyEntry, @NonNull LinearLayout llScopeAlreadySettlement,
      @NonNull LinearLayout llScopeContainer, @NonNull LinearLayout llScopeNotStart,
      @NonNull LinearLayout llScopeWaitEntry, @NonNull LinearLayout llScopeWaitSettlement) {
    this.rootView = rootView;
    this.batchModifyStartTimeScope = batchModifyStartTimeScope;
    this.batchModifyStartTimeScopeAlreadyReach = batchModifyStartTimeScopeAlreadyReach;
    this.batchModifyStartTimeScopeAlreadySettlement = batchModifyStartTimeScopeAlreadySettlement;
    this.batchModifyStartTimeScopeWaitReach = batchModifyStartTimeScopeWaitReach;
    this.batchModifyStartTimeScopeWaitSettlement = batchModifyStartTimeScopeWaitSettlement;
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
    return rootView;
  }

  @NonNull
  public static BatchModifyStartTimeScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchModifyStartTimeScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false. Otherwise addView below is
    // called on null.
    View root = inflater.inflate(R.layout.batch_modify_start_time_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchModifyStartTimeScopeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. When several ids are missing, only the first one in this order
    // is reported, so restoring it may expose the next missing id on the following run.
    missingId: {
      id = R.id.batch_modify_start_time_scope;
      TextView batchModifyStartTimeScope = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyStartTimeScope == null) {
        break missingId;
      }

      id = R.id.batch_modify_start_time_scope_already_reach;
      TextView batchModifyStartTimeScopeAlreadyReach = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyStartTimeScopeAlreadyReach == null) {
        break missingId;
      }

      id = R.id.batch_modify_start_time_scope_already_settlement;
      TextView batchModifyStartTimeScopeAlreadySettlement = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyStartTimeScopeAlreadySettlement == null) {
        break missingId;
      }

      id = R.id.batch_modify_start_time_scope_wait_reach;
      TextView batchModifyStartTimeScopeWaitReach = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyStartTimeScopeWaitReach == null) {
        break missingId;
      }

      id = R.id.batch_modify_start_time_scope_wait_settlement;
      TextView batchModifyStartTimeScopeWaitSettlement = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyStartTimeScopeWaitSettlement == null) {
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

      // R.id.btn_prev is the same id constant used by other screens. The search covers only the
      // descendants of rootView, so a btn_prev elsewhere in the window is never picked up.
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

      // The LinearLayout cast runs only after all twenty lookups succeed. A root of another type
      // therefore fails with ClassCastException rather than a missing-view message.
      return new BatchModifyStartTimeScopeBinding((LinearLayout) rootView,
          batchModifyStartTimeScope, batchModifyStartTimeScopeAlreadyReach,
          batchModifyStartTimeScopeAlreadySettlement, batchModifyStartTimeScopeWaitReach,
          batchModifyStartTimeScopeWaitSettlement, batchModifyWagesScopeNotStart, btnNext, btnPrev,
          cbScopeAlreadyEntry, cbScopeAlreadySettlement, cbScopeNotStart, cbScopeWaitEntry,
          cbScopeWaitSettlement, llScopeAlreadyEntry, llScopeAlreadySettlement, llScopeContainer,
          llScopeNotStart, llScopeWaitEntry, llScopeWaitSettlement);
    }
    // Example: all views up to cb_scope_not_start are found but cb_scope_wait_entry is not. The
    // block exits with id equal to R.id.cb_scope_wait_entry, and the message ends with the
    // resource name id/cb_scope_wait_entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
