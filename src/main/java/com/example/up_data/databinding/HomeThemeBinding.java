/*
 * Inflates the home_theme layout and keeps typed references to its LinearLayout root and eight
 * child views, so callers use fields instead of repeated id lookups. Both inflate overloads end in
 * bind, which is the only place an instance is built. bind resolves every id first and constructs
 * the object only when all of them are present; otherwise it throws and names the first absent id.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class HomeThemeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final FrameLayout flClassic;

  @NonNull
  public final FrameLayout flGesture;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheckClassic;

  @NonNull
  public final ImageView ivCheckGesture;

  @NonNull
  public final TextView tvLabelClassic;

  @NonNull
  public final TextView tvLabelGesture;

  private HomeThemeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull FrameLayout flClassic, @NonNull FrameLayout flGesture, @NonNull ImageView ivBack,
      @NonNull ImageView ivCheckClassic, @NonNull ImageView ivCheckGesture,
      @NonNull TextView tvLabelClassic, @NonNull TextView tvLabelGesture) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.flClassic = flClassic;
    this.flGesture = flGesture;
    this.ivBack = ivBack;
    this.ivCheckClassic = ivCheckClassic;
    this.ivCheckGesture = ivCheckGesture;
    this.tvLabelClassic = tvLabelClassic;
    this.tvLabelGesture = tvLabelGesture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds layout params for it, and attaching is done
    // by hand below. A true attachToParent with a null parent makes the addView call throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.home_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup leaves this block with id still set to the view just sought. If fl_gesture
    // is missing, btn_submit and fl_classic have already been found, the other five lookups are
    // skipped, and fl_gesture is reported.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl_classic;
      FrameLayout flClassic = ViewBindings.findChildViewById(rootView, id);
      if (flClassic == null) {
        break missingId;
      }

      id = R.id.fl_gesture;
      FrameLayout flGesture = ViewBindings.findChildViewById(rootView, id);
      if (flGesture == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check_classic;
      ImageView ivCheckClassic = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckClassic == null) {
        break missingId;
      }

      id = R.id.iv_check_gesture;
      ImageView ivCheckGesture = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckGesture == null) {
        break missingId;
      }

      id = R.id.tv_label_classic;
      TextView tvLabelClassic = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelClassic == null) {
        break missingId;
      }

      id = R.id.tv_label_gesture;
      TextView tvLabelGesture = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGesture == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new HomeThemeBinding((LinearLayout) rootView, btnSubmit, flClassic, flGesture, ivBack,
          ivCheckClassic, ivCheckGesture, tvLabelClassic, tvLabelGesture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
