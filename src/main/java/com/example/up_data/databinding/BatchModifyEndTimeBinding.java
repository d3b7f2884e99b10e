/*
 * Binds the batch_modify_end_time layout: five EditTexts for year, month, day, hour and minute, a
 * preview TextView, an inner LinearLayout, and previous and next buttons, all under a LinearLayout
 * root. inflate builds the tree and bind resolves all nine children by id before constructing the
 * instance. The binding only holds references; parsing or range checks on the typed text are left
 * to callers.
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

public final class BatchModifyEndTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  /**
   * The five EditText fields hold raw text. Nothing here limits a month to 1..12 or a minute to
   * 0..59.
   */
  @NonNull
  public final EditText etDay;

  @NonNull
  public final EditText etHour;

  @NonNull
  public final EditText etMinute;

  @NonNull
  public final EditText etMonth;

  @NonNull
  public final EditText etYear;

  /**
   * This container is bound as its own field and is found separately from etHour and etMinute. The
   * code to reach the container and the code to reach those inputs are therefore independent.
   */
  @NonNull
  public final LinearLayout hourMinute;

  @NonNull
  public final TextView tvTimePreview;

  /**
   * Only bind calls this constructor, once every lookup has succeeded.
   */
  private BatchModifyEndTimeBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPrev, @NonNull EditText etDay, @NonNull EditText etHour,
      @NonNull EditText etMinute, @NonNull EditText etMonth, @NonNull EditText etYear,
      @NonNull LinearLayout hourMinute, @NonNull TextView tvTimePreview) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.etDay = etDay;
    this.etHour = etHour;
    this.etMinute = etMinute;
    this.etMonth = etMonth;
    this.etYear = etYear;
    this.hourMinute = hourMinute;
    this.tvTimePreview = tvTimePreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchModifyEndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchModifyEndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams. Attaching is done by addView below, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.batch_modify_end_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchModifyEndTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The order below is alphabetical by id, not in date order. If both et_year and et_day are
    // absent, the break happens at et_day and the error names et_day.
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

      id = R.id.et_day;
      EditText etDay = ViewBindings.findChildViewById(rootView, id);
      if (etDay == null) {
        break missingId;
      }

      id = R.id.et_hour;
      EditText etHour = ViewBindings.findChildViewById(rootView, id);
      if (etHour == null) {
        break missingId;
      }

      id = R.id.et_minute;
      EditText etMinute = ViewBindings.findChildViewById(rootView, id);
      if (etMinute == null) {
        break missingId;
      }

      id = R.id.et_month;
      EditText etMonth = ViewBindings.findChildViewById(rootView, id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.et_year;
      EditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.hour_minute;
      LinearLayout hourMinute = ViewBindings.findChildViewById(rootView, id);
      if (hourMinute == null) {
        break missingId;
      }

      id = R.id.tv_time_preview;
      TextView tvTimePreview = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePreview == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new BatchModifyEndTimeBinding((LinearLayout) rootView, btnNext, btnPrev, etDay, etHour,
          etMinute, etMonth, etYear, hourMinute, tvTimePreview);
    }
    // This is reached only through a break, with id holding the first missing view. The name is
    // resolved for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
