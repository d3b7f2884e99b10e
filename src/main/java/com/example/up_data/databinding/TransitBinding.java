/*
 * Binds the transit layout, a RelativeLayout root with a single required LinearLayout,
 * transit_logo; inflate builds it from R.layout.transit, and bind either wraps it or throws naming
 * the missing id.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class TransitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout transitLogo;

  private TransitBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout transitLogo) {
    this.rootView = rootView;
    this.transitLogo = transitLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.transit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransitBinding bind(@NonNull View rootView) {
    // With only one lookup, a break here always means transit_logo was absent, so the message
    // names that id.
    int id;
    missingId: {
      id = R.id.transit_logo;
      LinearLayout transitLogo = ViewBindings.findChildViewById(rootView, id);
      if (transitLogo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the passed root is not a RelativeLayout.
      return new TransitBinding((RelativeLayout) rootView, transitLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
