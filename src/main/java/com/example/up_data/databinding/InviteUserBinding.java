/*
 * Binds the invite_user layout: it inflates it, then resolves seven child views by id into public
 * final fields next to a LinearLayout root. Inflation always goes through bind, and bind returns
 * an object only after every view is found. If a view is missing, bind throws an exception
 * carrying that view's resource name. The object holds nothing beyond these references.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class InviteUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are set once in the private constructor, and bind has already checked each one, so
   * none of them can be null.
   */
  @NonNull
  public final Button copyButton;

  @NonNull
  public final Button generateButton;

  @NonNull
  public final CardView inviteCodeLayout;

  @NonNull
  public final TextView inviteCodeTextView;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final Button savePosterButton;

  @NonNull
  public final Button sharePosterButton;

  private InviteUserBinding(@NonNull LinearLayout rootView, @NonNull Button copyButton,
      @NonNull Button generateButton, @NonNull CardView inviteCodeLayout,
      @NonNull TextView inviteCodeTextView, @NonNull ImageView qrCodeImageView,
      @NonNull Button savePosterButton, @NonNull Button sharePosterButton) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.generateButton = generateButton;
    this.inviteCodeLayout = inviteCodeLayout;
    this.inviteCodeTextView = inviteCodeTextView;
    this.qrCodeImageView = qrCodeImageView;
    this.savePosterButton = savePosterButton;
    this.sharePosterButton = sharePosterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so inflate returns the layout's own root
    // instead of the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.invite_user, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The lookups run in a fixed order and stop at the first null. A missing qrCodeImageView is
    // reported after four successful lookups, and the two poster buttons are never looked up.
    missingId: {
      id = R.id.copyButton;
      Button copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.generateButton;
      Button generateButton = ViewBindings.findChildViewById(rootView, id);
      if (generateButton == null) {
        break missingId;
      }

      id = R.id.inviteCodeLayout;
      // The result is cast to the declared type, so a view with this id that is not a CardView
      // throws ClassCastException here, not a missing-view error.
      CardView inviteCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeLayout == null) {
        break missingId;
      }

      id = R.id.inviteCodeTextView;
      TextView inviteCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeTextView == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.savePosterButton;
      Button savePosterButton = ViewBindings.findChildViewById(rootView, id);
      if (savePosterButton == null) {
        break missingId;
      }

      id = R.id.sharePosterButton;
      Button sharePosterButton = ViewBindings.findChildViewById(rootView, id);
      if (sharePosterButton == null) {
        break missingId;
      }

      // The cast of the root happens last, so a wrong root type is only detected once every child
      // id has resolved.
      return new InviteUserBinding((LinearLayout) rootView, copyButton, generateButton,
          inviteCodeLayout, inviteCodeTextView, qrCodeImageView, savePosterButton,
          sharePosterButton);
    }
    // getResourceName turns the stored id into its full package:type/entry name, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
