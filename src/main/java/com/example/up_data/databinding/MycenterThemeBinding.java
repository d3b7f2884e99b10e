/*
 * Binds the views of the mycenter_theme layout, whose root is a LinearLayout: inflate builds the
 * tree from R.layout.mycenter_theme and hands it to bind, which looks up eight child views by ID
 * and either returns a binding holding all of them or throws at the first missing one. The
 * instance stores only these references and never changes them.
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

/**
 * Holds paired views for the classic and gesture IDs side by side, a FrameLayout, a check
 * ImageView and a label for each; the binding itself selects nothing and leaves that to whoever
 * holds it.
 */
public final class MycenterThemeBinding implements ViewBinding {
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

  private MycenterThemeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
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
  public static MycenterThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MycenterThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done by hand below, and attachToParent
    // true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.mycenter_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MycenterThemeBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order btn_submit, fl_classic, fl_gesture, iv_back, then the check
    // icons and the labels; a break on any of them skips the return and reaches the throw with id
    // still set to the missing view.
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

      // The root is cast to LinearLayout only after all eight lookups succeed, so a root of
      // another type fails with a ClassCastException rather than the missing-ID message.
      return new MycenterThemeBinding((LinearLayout) rootView, btnSubmit, flClassic, flGesture,
          ivBack, ivCheckClassic, ivCheckGesture, tvLabelClassic, tvLabelGesture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
