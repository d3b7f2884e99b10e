/*
 * Binds the batch_modify_start_time layout, exposing two buttons, five text inputs for year,
 * month, day, hour and minute, and a preview text view. The inflate overloads inflate the layout
 * and pass its root to bind, which finds all eight views or throws on the first missing one, and
 * casts the root to LinearLayout.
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

public final class BatchModifyStartTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  /**
   * The five inputs are plain EditTexts; this class neither parses nor checks their text, and
   * nothing here updates tvTimePreview from them.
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

  @NonNull
  public final TextView tvTimePreview;

  private BatchModifyStartTimeBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPrev, @NonNull EditText etDay, @NonNull EditText etHour,
      @NonNull EditText etMinute, @NonNull EditText etMonth, @NonNull EditText etYear,
      @NonNull TextView tvTimePreview) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.etDay = etDay;
    this.etHour = etHour;
    this.etMinute = etMinute;
    this.etMonth = etMonth;
    this.etYear = etYear;
    this.tvTimePreview = tvTimePreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchModifyStartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout params are dropped, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchModifyStartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so it returns the layout root; parent only supplies layout
    // params, and the explicit addView below, which needs a non-null parent, does the attaching.
    View root = inflater.inflate(R.layout.batch_modify_start_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried alphabetically: the buttons, then et_day, et_hour, et_minute, et_month, et_year,
   * then tv_time_preview. Example: with et_month and tv_time_preview both missing, id stops at
   * et_month and only it is named.
   */
  @NonNull
  public static BatchModifyStartTimeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it in the exception.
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

      id = R.id.tv_time_preview;
      TextView tvTimePreview = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePreview == null) {
        break missingId;
      }

      // All eight views were found; a root that is not a LinearLayout still fails here with
      // ClassCastException.
      return new BatchModifyStartTimeBinding((LinearLayout) rootView, btnNext, btnPrev, etDay,
          etHour, etMinute, etMonth, etYear, tvTimePreview);
    }
    // The readable package:id/name of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
