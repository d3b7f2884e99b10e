/*
 * Binds the user layout: a LinearLayout root holding two TextViews, a Button and an EditText.
 * inflate produces the tree from R.layout.user and bind resolves the four ids in order, returning
 * a binding only when all are present and otherwise throwing with the resource name of the first
 * missing id.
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

public final class UserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the plain id text and looked up before the other three, so it is the one reported if
   * it is absent.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final Button userButton;

  @NonNull
  public final EditText userEdit;

  @NonNull
  public final TextView userText;

  private UserBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull Button userButton, @NonNull EditText userEdit, @NonNull TextView userText) {
    this.rootView = rootView;
    this.text = text;
    this.userButton = userButton;
    this.userEdit = userEdit;
    this.userText = userText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attachment happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.user_button;
      // The lookup takes its type from this assignment, so a view with this id that is not a
      // Button throws ClassCastException instead of breaking out.
      Button userButton = ViewBindings.findChildViewById(rootView, id);
      if (userButton == null) {
        break missingId;
      }

      id = R.id.user_edit;
      EditText userEdit = ViewBindings.findChildViewById(rootView, id);
      if (userEdit == null) {
        break missingId;
      }

      id = R.id.user_text;
      TextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      // Every reference is final, so a newly inflated tree needs a new call to bind rather than an
      // update to this instance.
      return new UserBinding((LinearLayout) rootView, text, userButton, userEdit, userText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
