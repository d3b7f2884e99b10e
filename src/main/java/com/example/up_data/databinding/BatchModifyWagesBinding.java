/*
 * Wraps the view tree of the screen where a new wage amount is entered for a batch change. It
 * exposes the previous and next buttons, the amount EditText and a preview TextView. inflate
 * builds the tree from R.layout.batch_modify_wages and passes its root to bind, which requires all
 * four children before the binding exists.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class BatchModifyWagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  /**
   * Only the view is held. The binding does no parsing or validation, so reading and checking the
   * entered amount is up to the caller.
   */
  @NonNull
  public final EditText etWagesAmount;

  /**
   * Never updated here. Any preview of the amount must be written by the caller, for example from
   * a text-change listener on etWagesAmount.
   */
  @NonNull
  public final TextView tvWagesPreview;

  private BatchModifyWagesBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPrev, @NonNull EditText etWagesAmount, @NonNull TextView tvWagesPreview) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.etWagesAmount = etWagesAmount;
    this.tvWagesPreview = tvWagesPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchModifyWagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchModifyWagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the given parent must be non-null, since addView is invoked on it
    // without a check.
    View root = inflater.inflate(R.layout.batch_modify_wages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchModifyWagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.et_wages_amount;
      EditText etWagesAmount = ViewBindings.findChildViewById(rootView, id);
      if (etWagesAmount == null) {
        break missingId;
      }

      id = R.id.tv_wages_preview;
      TextView tvWagesPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvWagesPreview == null) {
        break missingId;
      }

      return new BatchModifyWagesBinding((LinearLayout) rootView, btnNext, btnPrev, etWagesAmount,
          tvWagesPreview);
    }
    // Example: btn_next and btn_prev resolve but et_wages_amount does not. The block exits with id
    // equal to R.id.et_wages_amount, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
