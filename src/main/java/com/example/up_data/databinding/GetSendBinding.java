/*
 * Binds the get_send layout, a LinearLayout root holding a RecyclerView and a TextView, into one
 * object with final typed fields. inflate builds the tree and delegates to bind, which looks up
 * both children in order and either returns a complete binding or throws, so a returned instance
 * never has a null field.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class GetSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerNotification;

  @NonNull
  public final TextView tvEmpty;

  private GetSendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerNotification, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.recyclerNotification = recyclerNotification;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits for the flag below; with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.get_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_notification;
      RecyclerView recyclerNotification = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotification == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException even when both children were found.
      return new GetSendBinding((LinearLayout) rootView, recyclerNotification, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
