/*
 * Binds the set layout, a LinearLayout root with nine LinearLayout rows, six TextViews and one
 * Button, to typed final fields so callers can reach each view directly. inflate inflates without
 * attaching, optionally adds the root to a parent, and then hands it to bind. bind finds all
 * sixteen views in a fixed order before calling the private constructor. When any of them is
 * absent it throws a NullPointerException naming the first missing resource, and no binding is
 * created.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

/**
 * Objects exist only through bind, and the public fields are final, so each one keeps pointing at
 * the view it was bound to.
 */
public final class SetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAuthority;

  @NonNull
  public final LinearLayout linearContactUs;

  @NonNull
  public final LinearLayout linearInvite;

  @NonNull
  public final LinearLayout linearNotificationAuthority;

  @NonNull
  public final LinearLayout linearPassword;

  @NonNull
  public final LinearLayout linearPowerSaving;

  @NonNull
  public final LinearLayout linearPrivacy;

  @NonNull
  public final LinearLayout linearUser;

  @NonNull
  public final LinearLayout linearUsername;

  @NonNull
  public final TextView notificationAuthority;

  @NonNull
  public final TextView password;

  @NonNull
  public final Button setButton;

  @NonNull
  public final TextView setContactUs;

  @NonNull
  public final TextView setPrivacy;

  @NonNull
  public final TextView user;

  @NonNull
  public final TextView username;

  /**
   * Stores each view without checking it again. bind has already confirmed that none is null.
   */
  private SetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearAuthority,
      @NonNull LinearLayout linearContactUs, @NonNull LinearLayout linearInvite,
      @NonNull LinearLayout linearNotificationAuthority, @NonNull LinearLayout linearPassword,
      @NonNull LinearLayout linearPowerSaving, @NonNull LinearLayout linearPrivacy,
      @NonNull LinearLayout linearUser, @NonNull LinearLayout linearUsername,
      @NonNull TextView notificationAuthority, @NonNull TextView password,
      @NonNull Button setButton, @NonNull TextView setContactUs, @NonNull TextView setPrivacy,
      @NonNull TextView user, @NonNull TextView username) {
    this.rootView = rootView;
    this.linearAuthority = linearAuthority;
    this.linearContactUs = linearContactUs;
    this.linearInvite = linearInvite;
    this.linearNotificationAuthority = linearNotificationAuthority;
    this.linearPassword = linearPassword;
    this.linearPowerSaving = linearPowerSaving;
    this.linearPrivacy = linearPrivacy;
    this.linearUser = linearUser;
    this.linearUsername = linearUsername;
    this.notificationAuthority = notificationAuthority;
    this.password = password;
    this.setButton = setButton;
    this.setContactUs = setContactUs;
    this.setPrivacy = setPrivacy;
    this.user = user;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind cast, so callers get the concrete type without
    // casting.
    return rootView;
  }

  @NonNull
  public static SetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false. The root therefore carries no
    // LayoutParams from a container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the set layout's own root, not parent.
    // parent is still used to build LayoutParams.
    View root = inflater.inflate(R.layout.set, parent, false);
    // With attachToParent true, parent must not be null, because addView is invoked on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // R.id.linear_Authority must match the id in the layout exactly, including its capital A. A
      // mismatch would not compile against R rather than failing at runtime.
      id = R.id.linear_Authority;
      // The lookups run in a fixed order, and the first null ends the block. Example: with
      // linear_invite and username both absent, the message names linear_invite.
      LinearLayout linearAuthority = ViewBindings.findChildViewById(rootView, id);
      if (linearAuthority == null) {
        break missingId;
      }

      id = R.id.linear_contact_us;
      LinearLayout linearContactUs = ViewBindings.findChildViewById(rootView, id);
      if (linearContactUs == null) {
        break missingId;
      }

      id = R.id.linear_invite;
      LinearLayout linearInvite = ViewBindings.findChildViewById(rootView, id);
      if (linearInvite == null) {
        break missingId;
      }

      id = R.id.linear_notification_authority;
      LinearLayout linearNotificationAuthority = ViewBindings.findChildViewById(rootView, id);
      if (linearNotificationAuthority == null) {
        break missingId;
      }

      id = R.id.linear_password;
      LinearLayout linearPassword = ViewBindings.findChildViewById(rootView, id);
      if (linearPassword == null) {
        break missingId;
      }

      id = R.id.linear_power_saving;
      LinearLayout linearPowerSaving = ViewBindings.findChildViewById(rootView, id);
      if (linearPowerSaving == null) {
        break missingId;
      }

      id = R.id.linear_privacy;
      LinearLayout linearPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (linearPrivacy == null) {
        break missingId;
      }

      id = R.id.linear_user;
      LinearLayout linearUser = ViewBindings.findChildViewById(rootView, id);
      if (linearUser == null) {
        break missingId;
      }

      id = R.id.linear_username;
      LinearLayout linearUsername = ViewBindings.findChildViewById(rootView, id);
      if (linearUsername == null) {
        break missingId;
      }

      id = R.id.notification_authority;
      TextView notificationAuthority = ViewBindings.findChildViewById(rootView, id);
      if (notificationAuthority == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.set_button;
      // The declared Button type decides the cast. Any Button subclass in the layout satisfies it,
      // but a view of another class with this id throws ClassCastException.
      Button setButton = ViewBindings.findChildViewById(rootView, id);
      if (setButton == null) {
        break missingId;
      }

      id = R.id.set_contact_us;
      TextView setContactUs = ViewBindings.findChildViewById(rootView, id);
      if (setContactUs == null) {
        break missingId;
      }

      id = R.id.set_privacy;
      TextView setPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (setPrivacy == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The arguments follow the constructor's
      // order, and most are LinearLayout or TextView, so swapping two of the same type would
      // compile and bind the wrong rows.
      return new SetBinding((LinearLayout) rootView, linearAuthority, linearContactUs, linearInvite,
          linearNotificationAuthority, linearPassword, linearPowerSaving, linearPrivacy, linearUser,
          linearUsername, notificationAuthority, password, setButton, setContactUs, setPrivacy,
          user, username);
    }
    // getResourceName turns the id left by the break into its full resource name, which the
    // exception message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
