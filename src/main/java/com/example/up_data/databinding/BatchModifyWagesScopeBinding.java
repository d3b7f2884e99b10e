/*
 * Holds typed references to the views of the batch_modify_wages_scope layout: a LinearLayout root
 * with six TextViews, previous and next Buttons, five CheckBoxes and six LinearLayouts. Instances
 * come only from the static factories. inflate builds the view tree, may attach it to a parent,
 * and then calls bind; bind can also wrap a tree that already exists. bind resolves every id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. Because of
 * that check, a constructed binding never holds a null field, and every field is final and set
 * once in the private constructor.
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

public final class BatchModifyWagesScopeBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it is given to LinearLayout, so the layout root
   * must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchModifyWagesScope;

  @NonNull
  public final TextView batchModifyWagesScopeAlreadyReach;

  @NonNull
  public final TextView batchModifyWagesScopeAlreadySettlement;

  @NonNull
  public final TextView batchModifyWagesScopeNotStart;

  @NonNull
  public final TextView batchModifyWagesScopeWaitReach;

  @NonNull
  public final TextView batchModifyWagesScopeWaitSettlement;

  /**
   * btnNext and btnPrev are plain references; this class sets no click handling on them.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  /**
   * Each of the five CheckBoxes has an llScope LinearLayout with the same suffix (AlreadyEntry,
   * AlreadySettlement, NotStart, WaitEntry, WaitSettlement). llScopeContainer is the sixth
   * LinearLayout and has no CheckBox partner. This class sets no checked state or visibility on
   * any of them.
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

  @NonNull
  public final LinearLayout llScopeContainer;

  @NonNull
  public final LinearLayout llScopeNotStart;

  @NonNull
  public final LinearLayout llScopeWaitEntry;

  @NonNull
  public final LinearLayout llScopeWaitSettlement;

  private BatchModifyWagesScopeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batchModifyWagesScope, @NonNull TextView batchModifyWagesScopeAlreadyReach,
      @NonNull TextView batchModifyWagesScopeAlreadySettlement,
      @NonNull TextView batchModifyWagesScopeNotStart,
      @NonNull TextView batchModifyWagesScopeWaitReach,
      @NonNull TextView batchModifyWagesScopeWaitSettlement, @NonNull Button btnNext,
      @NonNull Button btnPrev, @NonNull CheckBox cbScopeAlreadyEntry,
      @NonNull CheckBox cbScopeAlreadySettlement, @NonNull CheckBox cbScopeNotStart,
      @NonNull CheckBox cbScopeWaitEntry, @NonNull CheckBox cbScopeWaitSettlement,
      @NonNull LinearLayout llScopeAlreadyEntry, @NonNull LinearLayout llScopeAlreadySettlement,
      @NonNull LinearLayout llScopeContainer, @NonNull LinearLayout llScopeNotStart,
      @NonNull LinearLayout llScopeWaitEntry, @NonNull LinearLayout llScopeWaitSettlement) {
    // Every argument was already checked for null in bind, so the values are stored as given with
    // no second check.
    this.rootView = rootView;
    this.batchModifyWagesScope = batchModifyWagesScope;
    this.batchModifyWagesScopeAlreadyReach = batchModifyWagesScopeAlreadyReach;
    this.batchModifyWagesScopeAlreadySettlement = batchModifyWagesScopeAlreadySettlement;
    this.batchModifyWagesScopeNotStart = batchModifyWagesScopeNotStart;
    this.batchModifyWagesScopeWaitReach = batchModifyWagesScopeWaitReach;
    this.batchModifyWagesScopeWaitSettlement = batchModifyWagesScopeWaitSettlement;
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
   * Returns the same LinearLayout object that bind passed to the constructor, typed more narrowly
   * than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching, so the root gets no parent-derived layout
   * params until it is added somewhere.
   */
  @NonNull
  public static BatchModifyWagesScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates batch_modify_wages_scope and binds the result. When attachToParent is true, parent
   * must not be null, because parent.addView is called on it directly.
   */
  @NonNull
  public static BatchModifyWagesScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the inflater returns the layout's own
    // root and not parent; parent only supplies layout params, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.batch_modify_wages_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and wraps them in a new binding. It throws
   * NullPointerException for the first missing id. It throws ClassCastException if rootView is not
   * a LinearLayout or if a found view has a type other than the one its variable declares.
   */
  @NonNull
  public static BatchModifyWagesScopeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id just
    // tried; only the final return leaves it normally.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // earliest one. For example, if both btn_next and cb_scope_not_start are absent, id is
      // R.id.btn_next at the break.
      id = R.id.batch_modify_wages_scope;
      TextView batchModifyWagesScope = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyWagesScope == null) {
        break missingId;
      }

      id = R.id.batch_modify_wages_scope_already_reach;
      TextView batchModifyWagesScopeAlreadyReach = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyWagesScopeAlreadyReach == null) {
        break missingId;
      }

      id = R.id.batch_modify_wages_scope_already_settlement;
      TextView batchModifyWagesScopeAlreadySettlement = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyWagesScopeAlreadySettlement == null) {
        break missingId;
      }

      id = R.id.batch_modify_wages_scope_not_start;
      TextView batchModifyWagesScopeNotStart = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyWagesScopeNotStart == null) {
        break missingId;
      }

      id = R.id.batch_modify_wages_scope_wait_reach;
      TextView batchModifyWagesScopeWaitReach = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyWagesScopeWaitReach == null) {
        break missingId;
      }

      id = R.id.batch_modify_wages_scope_wait_settlement;
      TextView batchModifyWagesScopeWaitSettlement = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyWagesScopeWaitSettlement == null) {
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

      // cb_scope_wait_settlement is the last CheckBox; the six LinearLayouts that follow are
      // looked up the same way.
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

      // Reached only after all nineteen lookups succeeded, so every constructor argument is
      // non-null.
      return new BatchModifyWagesScopeBinding((LinearLayout) rootView, batchModifyWagesScope,
          batchModifyWagesScopeAlreadyReach, batchModifyWagesScopeAlreadySettlement,
          batchModifyWagesScopeNotStart, batchModifyWagesScopeWaitReach,
          batchModifyWagesScopeWaitSettlement, btnNext, btnPrev, cbScopeAlreadyEntry,
          cbScopeAlreadySettlement, cbScopeNotStart, cbScopeWaitEntry, cbScopeWaitSettlement,
          llScopeAlreadyEntry, llScopeAlreadySettlement, llScopeContainer, llScopeNotStart,
          llScopeWaitEntry, llScopeWaitSettlement);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message is readable. If only batch_modify_wages_scope_wait_reach is missing, the message
    // ends in id/batch_modify_wages_scope_wait_reach.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case; callers get this exception instead of a partly filled
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
