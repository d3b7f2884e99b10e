/*
 * Gives typed access to the views of the part_time_registered layout, whose root is a
 * RelativeLayout. Thirteen child views are found by id in a fixed order, among them a Button, a
 * RecyclerView, TextViews and several LinearLayouts. The inflate overloads delegate to bind, and
 * bind either passes all views to the private constructor or throws naming the first missing id. A
 * returned binding therefore never has a null field.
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

public final class PartTimeRegisteredBinding implements ViewBinding {
  /**
   * The object passed into bind, cast to RelativeLayout, and the only view getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, so the element with id btn_save must be a Button or a subclass, otherwise
   * bind throws ClassCastException.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView partTimeRegisteredAllSelectCheck;

  @NonNull
  public final TextView partTimeRegisteredCancel;

  @NonNull
  public final TextView partTimeRegisteredExcel;

  @NonNull
  public final TextView partTimeRegisteredModify;

  /**
   * The field name has a single underscore before recyclerview, but bind looks it up by
   * part_time_registered__recyclerview with two. The layout id must keep the double underscore.
   */
  @NonNull
  public final RecyclerView partTimeRegisteredRecyclerview;

  @NonNull
  public final TextView partTimeRegisteredShare;

  @NonNull
  public final LinearLayout partTimeRegisteredShareLin;

  @NonNull
  public final LinearLayout partTimeRegisteredVisibility;

  /**
   * Looked up by the plain id R.id.title, which any layout in the app may share. findChildViewById
   * returns the first match in this root's subtree.
   */
  @NonNull
  public final LinearLayout title;

  @NonNull
  public final LinearLayout top;

  /**
   * top and top1 are separate ids, and both must be present for bind to succeed.
   */
  @NonNull
  public final LinearLayout top1;

  @NonNull
  public final TextView tvCancelCount;

  private PartTimeRegisteredBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull TextView partTimeRegisteredAllSelectCheck,
      @NonNull TextView partTimeRegisteredCancel, @NonNull TextView partTimeRegisteredExcel,
      @NonNull TextView partTimeRegisteredModify,
      @NonNull RecyclerView partTimeRegisteredRecyclerview,
      @NonNull TextView partTimeRegisteredShare,
      @NonNull LinearLayout partTimeRegisteredShareLin,
      @NonNull LinearLayout partTimeRegisteredVisibility, @NonNull LinearLayout title,
      @NonNull LinearLayout top, @NonNull LinearLayout top1, @NonNull TextView tvCancelCount) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.partTimeRegisteredAllSelectCheck = partTimeRegisteredAllSelectCheck;
    this.partTimeRegisteredCancel = partTimeRegisteredCancel;
    this.partTimeRegisteredExcel = partTimeRegisteredExcel;
    this.partTimeRegisteredModify = partTimeRegisteredModify;
    this.partTimeRegisteredRecyclerview = partTimeRegisteredRecyclerview;
    this.partTimeRegisteredShare = partTimeRegisteredShare;
    this.partTimeRegisteredShareLin = partTimeRegisteredShareLin;
    this.partTimeRegisteredVisibility = partTimeRegisteredVisibility;
    this.title = title;
    this.top = top;
    this.top1 = top1;
    this.tvCancelCount = tvCancelCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartTimeRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout params unresolved until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartTimeRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the RelativeLayout of this layout rather than the
    // parent.
    View root = inflater.inflate(R.layout.part_time_registered, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartTimeRegisteredBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The thirteen lookups run in the order below, each assigning id first. The id left at a break
    // is the failing one. If btn_save and the all-select view exist but
    // part_time_registered_cancel does not, id is R.id.part_time_registered_cancel when control
    // reaches the throw.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.part_time_registered_all_select_check;
      TextView partTimeRegisteredAllSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRegisteredAllSelectCheck == null) {
        break missingId;
      }

      id = R.id.part_time_registered_cancel;
      TextView partTimeRegisteredCancel = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRegisteredCancel == null) {
        break missingId;
      }

      id = R.id.part_time_registered_excel;
      TextView partTimeRegisteredExcel = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRegisteredExcel == null) {
        break missingId;
      }

      id = R.id.part_time_registered_modify;
      TextView partTimeRegisteredModify = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRegisteredModify == null) {
        break missingId;
      }

      // This lookup uses the double-underscore id, which is also what the error message reports if
      // the RecyclerView is absent.
      id = R.id.part_time_registered__recyclerview;
      RecyclerView partTimeRegisteredRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRegisteredRecyclerview == null) {
        break missingId;
      }

      id = R.id.part_time_registered_share;
      TextView partTimeRegisteredShare = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRegisteredShare == null) {
        break missingId;
      }

      id = R.id.part_time_registered_share_lin;
      LinearLayout partTimeRegisteredShareLin = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRegisteredShareLin == null) {
        break missingId;
      }

      id = R.id.part_time_registered_visibility;
      LinearLayout partTimeRegisteredVisibility = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRegisteredVisibility == null) {
        break missingId;
      }

      // From here on, the lookups cover generic-looking ids. A missing title stops bind before
      // top, top1 and tv_cancel_count are checked.
      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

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

      // The final lookup. Only after it succeeds does control reach the return.
      id = R.id.tv_cancel_count;
      TextView tvCancelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCount == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only once all thirteen views are found, and it throws
      // ClassCastException for any other root type.
      return new PartTimeRegisteredBinding((RelativeLayout) rootView, btnSave,
          partTimeRegisteredAllSelectCheck, partTimeRegisteredCancel, partTimeRegisteredExcel,
          partTimeRegisteredModify, partTimeRegisteredRecyclerview, partTimeRegisteredShare,
          partTimeRegisteredShareLin, partTimeRegisteredVisibility, title, top, top1, tvCancelCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is what a caller sees when the layout and
    // this class disagree on ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
