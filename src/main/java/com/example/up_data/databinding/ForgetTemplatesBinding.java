/*
 * Holds the views of one forget_templates layout: a LinearLayout root with an action Button and
 * two TextViews for user and password. inflate builds the view tree and hands it to bind. bind
 * looks up each child by ID in a fixed order and returns a binding only when all three exist.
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

public final class ForgetTemplatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnItemAction;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvUser;

  private ForgetTemplatesBinding(@NonNull LinearLayout rootView, @NonNull Button btnItemAction,
      @NonNull TextView tvPassword, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.btnItemAction = btnItemAction;
    this.tvPassword = tvPassword;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but never attaches to it, so root is the layout's own root. The
    // optional addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.forget_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetTemplatesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_item_action;
      Button btnItemAction = ViewBindings.findChildViewById(rootView, id);
      if (btnItemAction == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ForgetTemplatesBinding((LinearLayout) rootView, btnItemAction, tvPassword, tvUser);
    }
    // id still holds the lookup that failed, so when several views are absent the first in order
    // (button, password, user) is named, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
