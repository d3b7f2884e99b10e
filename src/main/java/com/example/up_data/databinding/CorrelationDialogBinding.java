/*
 * Wraps the correlation_dialog layout: a LinearLayout root with three TextViews and an ImageView.
 * The fields are named dialogBtnContinue, dialogBtnEdit, dialogClose and dialogContent. inflate
 * creates the view tree and passes it to bind. bind finds each child by id in that order and
 * constructs the holder only when all four are present. Otherwise it throws, naming the missing
 * resource.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class CorrelationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogBtnContinue;

  @NonNull
  public final TextView dialogBtnEdit;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogContent;

  /**
   * Reachable only from bind, so all four view fields are non-null once set.
   */
  private CorrelationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogBtnContinue, @NonNull TextView dialogBtnEdit,
      @NonNull ImageView dialogClose, @NonNull TextView dialogContent) {
    this.rootView = rootView;
    this.dialogBtnContinue = dialogBtnContinue;
    this.dialogBtnEdit = dialogBtnEdit;
    this.dialogClose = dialogClose;
    this.dialogContent = dialogContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrelationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrelationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the layout params. Attaching
    // then depends on attachToParent, which requires a non-null parent.
    View root = inflater.inflate(R.layout.correlation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrelationDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.dialog_btn_continue;
      TextView dialogBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnContinue == null) {
        break missingId;
      }

      id = R.id.dialog_btn_edit;
      TextView dialogBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnEdit == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Anything else throws
      // ClassCastException.
      return new CorrelationDialogBinding((LinearLayout) rootView, dialogBtnContinue, dialogBtnEdit,
          dialogClose, dialogContent);
    }
    // Because id is reassigned before each lookup, a failure at dialog_close reports dialog_close
    // even though the two buttons were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
