/*
 * Binds the correlation_templates layout: a LinearLayout root holding three TextViews and a
 * Button. inflate turns the layout into views and hands the root to bind. bind resolves the four
 * children by id, in field order, and constructs the holder only when none is null. The private
 * constructor and the final fields mean a binding always points at the same views for its whole
 * life.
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

public final class CorrelationTemplatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView correlationTemplatesActivity;

  @NonNull
  public final TextView correlationTemplatesDeliveryTarget;

  @NonNull
  public final TextView correlationTemplatesFromAgent;

  @NonNull
  public final Button correlationTemplatesFromAgentSubmit;

  /**
   * Private: bind is the only path in, and it guarantees every argument is non-null.
   */
  private CorrelationTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView correlationTemplatesActivity,
      @NonNull TextView correlationTemplatesDeliveryTarget,
      @NonNull TextView correlationTemplatesFromAgent,
      @NonNull Button correlationTemplatesFromAgentSubmit) {
    this.rootView = rootView;
    this.correlationTemplatesActivity = correlationTemplatesActivity;
    this.correlationTemplatesDeliveryTarget = correlationTemplatesDeliveryTarget;
    this.correlationTemplatesFromAgent = correlationTemplatesFromAgent;
    this.correlationTemplatesFromAgentSubmit = correlationTemplatesFromAgentSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrelationTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrelationTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. Passing the parent only supplies layout params,
    // and attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.correlation_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrelationTemplatesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.correlation_templates_activity;
      TextView correlationTemplatesActivity = ViewBindings.findChildViewById(rootView, id);
      if (correlationTemplatesActivity == null) {
        break missingId;
      }

      id = R.id.correlation_templates_delivery_target;
      TextView correlationTemplatesDeliveryTarget = ViewBindings.findChildViewById(rootView, id);
      if (correlationTemplatesDeliveryTarget == null) {
        break missingId;
      }

      id = R.id.correlation_templates_from_agent;
      TextView correlationTemplatesFromAgent = ViewBindings.findChildViewById(rootView, id);
      if (correlationTemplatesFromAgent == null) {
        break missingId;
      }

      id = R.id.correlation_templates_from_agent_submit;
      // findChildViewById is generic, so the assignment to Button carries a cast. A view with this
      // id that is not a Button throws ClassCastException rather than returning null.
      Button correlationTemplatesFromAgentSubmit = ViewBindings.findChildViewById(rootView, id);
      if (correlationTemplatesFromAgentSubmit == null) {
        break missingId;
      }

      // The root cast is unchecked in the same way: a non-LinearLayout root throws
      // ClassCastException.
      return new CorrelationTemplatesBinding((LinearLayout) rootView,
          correlationTemplatesActivity, correlationTemplatesDeliveryTarget,
          correlationTemplatesFromAgent, correlationTemplatesFromAgentSubmit);
    }
    // Runs only after a break. id holds the first id whose lookup returned null, for example
    // id/correlation_templates_from_agent if the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
