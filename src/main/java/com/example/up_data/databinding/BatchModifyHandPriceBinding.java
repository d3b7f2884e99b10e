/*
 * Gives typed access to the batch_modify_hand_price layout: two buttons, an EditText and a
 * TextView under a LinearLayout root. Both inflate overloads inflate the layout and hand its root
 * to bind. bind stops at the first child id it cannot find and throws, so a returned instance
 * always has every field non-null.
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

public final class BatchModifyHandPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final EditText etWagesAmount;

  @NonNull
  public final TextView tvWagesPreview;

  /**
   * Private, so instances come only from bind once all four lookups have succeeded.
   */
  private BatchModifyHandPriceBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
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
  public static BatchModifyHandPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchModifyHandPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind. The parent still
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.batch_modify_hand_price, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchModifyHandPriceBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported below.
    int id;
    // Each break leaves this block with id holding the failing lookup. For example, a layout
    // without tv_wages_preview gets through the first three lookups, then breaks with id =
    // R.id.tv_wages_preview, and the message names that id.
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

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new BatchModifyHandPriceBinding((LinearLayout) rootView, btnNext, btnPrev,
          etWagesAmount, tvWagesPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
