/*
 * Binds the username layout to four typed view fields: a button, one EditText and two TextViews.
 * The inflate methods and bind follow the same path, and bind stops with an exception naming the
 * first id it cannot find.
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

public final class SetusernameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  /**
   * Only bind calls this, and only once the four lookups have all returned views.
   */
  private SetusernameBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull EditText edit1, @NonNull TextView text, @NonNull TextView text1) {
    this.rootView = rootView;
    this.button = button;
    this.edit1 = edit1;
    this.text = text;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetusernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetusernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether the view is attached is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.setusername, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetusernameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order is button, edit1, text, then text1; if several are absent, the error names the
      // earliest.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edit1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast assumes the setusername layout has a LinearLayout as its root.
      return new SetusernameBinding((LinearLayout) rootView, button, edit1, text, text1);
    }
    // id still holds the id whose lookup failed, because each break comes right after that id was
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
