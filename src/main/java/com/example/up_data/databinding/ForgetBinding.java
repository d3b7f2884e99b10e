/*
 * Wraps the inflated forget layout, whose root is a LinearLayout, and exposes its account ListView
 * and its not-found Button as final fields. Callers get an instance in one of two ways: inflate
 * builds the layout and then calls bind, or bind is called directly on a view the caller already
 * has. bind resolves both children and throws if either is absent, so a binding always holds
 * non-null views.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class ForgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvAccounts;

  @NonNull
  public final Button notFound;

  private ForgetBinding(@NonNull LinearLayout rootView, @NonNull ListView lvAccounts,
      @NonNull Button notFound) {
    this.rootView = rootView;
    this.lvAccounts = lvAccounts;
    this.notFound = notFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so layout params can be derived from it. Attaching is done
    // separately, so root is always the inflated view itself. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.lv_accounts;
      ListView lvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (lvAccounts == null) {
        break missingId;
      }

      id = R.id.not_found;
      Button notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      return new ForgetBinding((LinearLayout) rootView, lvAccounts, notFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
