/*
 * Binds the login layout's views to typed fields, so callers reach the two text inputs, the
 * checkbox, the submit button and the surrounding containers without doing their own lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required id
 * in a fixed order and either returns a fully filled instance or throws, naming the first id it
 * could not find. Every field is final and set once in the private constructor, so an instance
 * never holds only some of its views.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

/**
 * Instances come only from bind, called directly or through inflate, so every public field is
 * non-null once an object is returned.
 */
public final class LoginBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind; the cast in bind means a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout forget;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final ImageView loginDisplay;

  @NonNull
  public final EditText password;

  @NonNull
  public final CheckBox privacyCheckbox;

  @NonNull
  public final TextView privacyLink;

  @NonNull
  public final LinearLayout register;

  @NonNull
  public final Button submit;

  @NonNull
  public final LinearLayout submitLin;

  @NonNull
  public final EditText user;

  @NonNull
  public final TextView userAgreementLink;

  /**
   * Stores views that bind has already checked, exactly as given; it does no checking of its own.
   */
  private LoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout forget,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull ImageView loginDisplay,
      @NonNull EditText password, @NonNull CheckBox privacyCheckbox, @NonNull TextView privacyLink,
      @NonNull LinearLayout register, @NonNull Button submit, @NonNull LinearLayout submitLin,
      @NonNull EditText user, @NonNull TextView userAgreementLink) {
    this.rootView = rootView;
    this.forget = forget;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.loginDisplay = loginDisplay;
    this.password = password;
    this.privacyCheckbox = privacyCheckbox;
    this.privacyLink = privacyLink;
    this.register = register;
    this.submit = submit;
    this.submitLin = submitLin;
    this.user = user;
    this.userAgreementLink = userAgreementLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view tree's top node, which is what a caller sets as content or adds to a
    // container.
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself; the parent only supplies
    // layout params, and attaching, if requested, happens in the explicit addView below.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that case needs a non-null parent because
      // addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id in id before the lookup and breaks out of this block when the view
    // is absent, so id still names the missing view when the message is built after the block.
    missingId: {
      id = R.id.forget;
      LinearLayout forget = ViewBindings.findChildViewById(rootView, id);
      if (forget == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.login_display;
      ImageView loginDisplay = ViewBindings.findChildViewById(rootView, id);
      if (loginDisplay == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.privacy_checkbox;
      CheckBox privacyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheckbox == null) {
        break missingId;
      }

      id = R.id.privacy_link;
      TextView privacyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyLink == null) {
        break missingId;
      }

      id = R.id.register;
      LinearLayout register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submit_lin;
      LinearLayout submitLin = ViewBindings.findChildViewById(rootView, id);
      if (submitLin == null) {
        break missingId;
      }

      id = R.id.user;
      EditText user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.user_agreement_link;
      TextView userAgreementLink = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLink == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the arguments must stay in the
      // constructor's parameter order, because several neighbours share a type and a swap would
      // still compile.
      return new LoginBinding((LinearLayout) rootView, forget, linear1, linear2, loginDisplay,
          password, privacyCheckbox, privacyLink, register, submit, submitLin, user,
          userAgreementLink);
    }
    // Converts the numeric id to its resource name, so the message names the first view in lookup
    // order that was absent; ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
