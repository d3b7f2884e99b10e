/*
 * Wraps the view tree of the screen where a single target state is chosen for a batch change. It
 * exposes a scope label, the previous and next buttons, seven RadioButtons and the RadioGroup
 * rgTargetState. inflate builds the tree from R.layout.batch_modify_state and passes its root to
 * bind, which resolves all eleven child ids before constructing the object. The group and its
 * buttons are stored as separate references, so a caller can read the choice either from the
 * group's checked id or from each button's checked state.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class BatchModifyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView for the batch scope. The binding never sets its text; whatever the layout or the
   * caller puts there is what appears.
   */
  @NonNull
  public final TextView batchModifyScope;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final RadioButton rbAlreadyEntry;

  @NonNull
  public final RadioButton rbAlreadySettlement;

  @NonNull
  public final RadioButton rbCancel;

  @NonNull
  public final RadioButton rbNoShow;

  @NonNull
  public final RadioButton rbProjectComplete;

  @NonNull
  public final RadioButton rbWaitEntry;

  @NonNull
  public final RadioButton rbWaitSettlement;

  /**
   * Held alongside the individual buttons. bind does not check that the seven RadioButtons are
   * children of this group, so one-of-seven exclusivity depends on the layout, not on this class.
   */
  @NonNull
  public final RadioGroup rgTargetState;

  /**
   * Private, so every instance passes through bind's null checks. The seven RadioButton parameters
   * share a type, which means their order must line up with the new call in bind.
   */
  private BatchModifyStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batchModifyScope, @NonNull Button btnNext, @NonNull Button btnPrev,
      @NonNull RadioButton rbAlreadyEntry, @NonNull RadioButton rbAlreadySettlement,
      @NonNull RadioButton rbCancel, @NonNull RadioButton rbNoShow,
      @NonNull RadioButton rbProjectComplete, @NonNull RadioButton rbWaitEntry,
      @NonNull RadioButton rbWaitSettlement, @NonNull RadioGroup rgTargetState) {
    this.rootView = rootView;
    this.batchModifyScope = batchModifyScope;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.rbAlreadyEntry = rbAlreadyEntry;
    this.rbAlreadySettlement = rbAlreadySettlement;
    this.rbCancel = rbCancel;
    this.rbNoShow = rbNoShow;
    this.rbProjectComplete = rbProjectComplete;
    this.rbWaitEntry = rbWaitEntry;
    this.rbWaitSettlement = rbWaitSettlement;
    this.rgTargetState = rgTargetState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchModifyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchModifyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from the parent even though it is not attached here. Attaching
    // happens below only on request, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.batch_modify_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchModifyStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The existing break label makes every failure path converge on one throw. id is always
    // assigned before each lookup, so it holds the failing id when the block exits.
    missingId: {
      id = R.id.batch_modify_scope;
      TextView batchModifyScope = ViewBindings.findChildViewById(rootView, id);
      if (batchModifyScope == null) {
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

      id = R.id.rb_already_entry;
      RadioButton rbAlreadyEntry = ViewBindings.findChildViewById(rootView, id);
      if (rbAlreadyEntry == null) {
        break missingId;
      }

      id = R.id.rb_already_settlement;
      RadioButton rbAlreadySettlement = ViewBindings.findChildViewById(rootView, id);
      if (rbAlreadySettlement == null) {
        break missingId;
      }

      id = R.id.rb_cancel;
      RadioButton rbCancel = ViewBindings.findChildViewById(rootView, id);
      if (rbCancel == null) {
        break missingId;
      }

      id = R.id.rb_no_show;
      RadioButton rbNoShow = ViewBindings.findChildViewById(rootView, id);
      if (rbNoShow == null) {
        break missingId;
      }

      id = R.id.rb_project_complete;
      RadioButton rbProjectComplete = ViewBindings.findChildViewById(rootView, id);
      if (rbProjectComplete == null) {
        break missingId;
      }

      id = R.id.rb_wait_entry;
      RadioButton rbWaitEntry = ViewBindings.findChildViewById(rootView, id);
      if (rbWaitEntry == null) {
        break missingId;
      }

      id = R.id.rb_wait_settlement;
      RadioButton rbWaitSettlement = ViewBindings.findChildViewById(rootView, id);
      if (rbWaitSettlement == null) {
        break missingId;
      }

      id = R.id.rg_target_state;
      RadioGroup rgTargetState = ViewBindings.findChildViewById(rootView, id);
      if (rgTargetState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass. A different root type throws
      // ClassCastException here.
      return new BatchModifyStateBinding((LinearLayout) rootView, batchModifyScope, btnNext,
          btnPrev, rbAlreadyEntry, rbAlreadySettlement, rbCancel, rbNoShow, rbProjectComplete,
          rbWaitEntry, rbWaitSettlement, rgTargetState);
    }
    // Example: the first six views resolve but rb_project_complete is absent. id is then
    // R.id.rb_project_complete, and the NullPointerException message carries its full resource
    // name ending in id/rb_project_complete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
