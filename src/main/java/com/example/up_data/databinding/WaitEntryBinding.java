/*
 * Binds the wait_entry layout, rooted at a RelativeLayout, to fourteen required children: one
 * Button, five LinearLayouts, seven TextViews and one RecyclerView. The inflate methods inflate
 * the layout and pass the root to bind. bind looks each child up by id in a fixed order, throws on
 * the first one it cannot find, and otherwise hands all of them to the private constructor. The
 * resulting fields never change after construction.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class WaitEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and non-null, since only bind builds an instance and only after
   * all fourteen lookups have succeeded.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final LinearLayout top1;

  @NonNull
  public final TextView tvCancelCount;

  @NonNull
  public final TextView tvConfirmCount;

  /**
   * waitEntryAllSelectCheck is typed as a TextView, not a CheckBox, so callers get only TextView
   * methods on it unless they cast.
   */
  @NonNull
  public final TextView waitEntryAllSelectCheck;

  @NonNull
  public final TextView waitEntryCancel;

  @NonNull
  public final TextView waitEntryExcel;

  @NonNull
  public final TextView waitEntryModify;

  @NonNull
  public final RecyclerView waitEntryRecyclerview;

  @NonNull
  public final TextView waitEntryShare;

  @NonNull
  public final LinearLayout waitEntryShareLin;

  @NonNull
  public final LinearLayout waitEntryVisibility;

  /**
   * Private, and it stores the arguments without checks. Any new field must therefore also be
   * looked up and null-checked in bind before being passed here.
   */
  private WaitEntryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull LinearLayout title, @NonNull LinearLayout top, @NonNull LinearLayout top1,
      @NonNull TextView tvCancelCount, @NonNull TextView tvConfirmCount,
      @NonNull TextView waitEntryAllSelectCheck, @NonNull TextView waitEntryCancel,
      @NonNull TextView waitEntryExcel, @NonNull TextView waitEntryModify,
      @NonNull RecyclerView waitEntryRecyclerview, @NonNull TextView waitEntryShare,
      @NonNull LinearLayout waitEntryShareLin, @NonNull LinearLayout waitEntryVisibility) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.title = title;
    this.top = top;
    this.top1 = top1;
    this.tvCancelCount = tvCancelCount;
    this.tvConfirmCount = tvConfirmCount;
    this.waitEntryAllSelectCheck = waitEntryAllSelectCheck;
    this.waitEntryCancel = waitEntryCancel;
    this.waitEntryExcel = waitEntryExcel;
    this.waitEntryModify = waitEntryModify;
    this.waitEntryRecyclerview = waitEntryRecyclerview;
    this.waitEntryShare = waitEntryShare;
    this.waitEntryShareLin = waitEntryShareLin;
    this.waitEntryVisibility = waitEntryVisibility;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wait_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitEntryBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing id is reported below.
    int id;
    // id is set before each lookup so the break carries the failing id out. For example, if
    // tv_cancel_count and wait_entry_share were both missing, the break at tv_cancel_count fires
    // first and the message names only that id.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Same R.id.top constant that WaitAddPartTimeBinding uses. The search stays within this
      // rootView, so the two layouts do not clash.
      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top1;
      LinearLayout top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_count;
      TextView tvCancelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCount == null) {
        break missingId;
      }

      id = R.id.tv_confirm_count;
      TextView tvConfirmCount = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCount == null) {
        break missingId;
      }

      id = R.id.wait_entry_all_select_check;
      TextView waitEntryAllSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (waitEntryAllSelectCheck == null) {
        break missingId;
      }

      id = R.id.wait_entry_cancel;
      TextView waitEntryCancel = ViewBindings.findChildViewById(rootView, id);
      if (waitEntryCancel == null) {
        break missingId;
      }

      id = R.id.wait_entry_excel;
      TextView waitEntryExcel = ViewBindings.findChildViewById(rootView, id);
      if (waitEntryExcel == null) {
        break missingId;
      }

      id = R.id.wait_entry_modify;
      TextView waitEntryModify = ViewBindings.findChildViewById(rootView, id);
      if (waitEntryModify == null) {
        break missingId;
      }

      id = R.id.wait_entry__recyclerview;
      RecyclerView waitEntryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (waitEntryRecyclerview == null) {
        break missingId;
      }

      id = R.id.wait_entry_share;
      TextView waitEntryShare = ViewBindings.findChildViewById(rootView, id);
      if (waitEntryShare == null) {
        break missingId;
      }

      id = R.id.wait_entry_share_lin;
      LinearLayout waitEntryShareLin = ViewBindings.findChildViewById(rootView, id);
      if (waitEntryShareLin == null) {
        break missingId;
      }

      id = R.id.wait_entry_visibility;
      LinearLayout waitEntryVisibility = ViewBindings.findChildViewById(rootView, id);
      if (waitEntryVisibility == null) {
        break missingId;
      }

      // Reached only when all fourteen children exist. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new WaitEntryBinding((RelativeLayout) rootView, btnSave, title, top, top1,
          tvCancelCount, tvConfirmCount, waitEntryAllSelectCheck, waitEntryCancel, waitEntryExcel,
          waitEntryModify, waitEntryRecyclerview, waitEntryShare, waitEntryShareLin,
          waitEntryVisibility);
    }
    // The resource name, in package:type/entry form, goes into the exception text instead of the
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
