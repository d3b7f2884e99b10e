/*
 * Binds the four child views of R.layout.part_time__correlation_delivery_target_project_templates,
 * three TextViews and a Button under a LinearLayout root, so callers reach them as final fields
 * instead of repeated lookups. Callers either inflate, which creates the tree and passes it to
 * bind, or call bind on a tree they already have. bind looks each id up in a fixed order and
 * builds the object only when all are found, so a returned binding never holds a null field.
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

public final class PartTimeCorrelationDeliveryTargetProjectTemplatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView correlationDeliveryTargetProjectTemplatesActivity;

  @NonNull
  public final TextView correlationDeliveryTargetProjectTemplatesDeliveryTarget;

  @NonNull
  public final TextView correlationDeliveryTargetProjectTemplatesFromAgent;

  @NonNull
  public final Button correlationDeliveryTargetProjectTemplatesFromAgentSubmit;

  /**
   * Private, so the only way to get an instance is through bind, which passes a view for every
   * field after checking each one.
   */
  private PartTimeCorrelationDeliveryTargetProjectTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView correlationDeliveryTargetProjectTemplatesActivity,
      @NonNull TextView correlationDeliveryTargetProjectTemplatesDeliveryTarget,
      @NonNull TextView correlationDeliveryTargetProjectTemplatesFromAgent,
      @NonNull Button correlationDeliveryTargetProjectTemplatesFromAgentSubmit) {
    this.rootView = rootView;
    this.correlationDeliveryTargetProjectTemplatesActivity = correlationDeliveryTargetProjectTemplatesActivity;
    this.correlationDeliveryTargetProjectTemplatesDeliveryTarget = correlationDeliveryTargetProjectTemplatesDeliveryTarget;
    this.correlationDeliveryTargetProjectTemplatesFromAgent = correlationDeliveryTargetProjectTemplatesFromAgent;
    this.correlationDeliveryTargetProjectTemplatesFromAgentSubmit = correlationDeliveryTargetProjectTemplatesFromAgentSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartTimeCorrelationDeliveryTargetProjectTemplatesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartTimeCorrelationDeliveryTargetProjectTemplatesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached by hand only when asked; attachToParent true with a null
    // parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.part_time__correlation_delivery_target_project_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartTimeCorrelationDeliveryTargetProjectTemplatesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the error
    // code below with id still set to the view that was not found.
    missingId: {
      id = R.id.correlation_delivery_target_project_templates_activity;
      TextView correlationDeliveryTargetProjectTemplatesActivity = ViewBindings.findChildViewById(rootView, id);
      if (correlationDeliveryTargetProjectTemplatesActivity == null) {
        break missingId;
      }

      id = R.id.correlation_delivery_target_project_templates_delivery_target;
      TextView correlationDeliveryTargetProjectTemplatesDeliveryTarget = ViewBindings.findChildViewById(rootView, id);
      if (correlationDeliveryTargetProjectTemplatesDeliveryTarget == null) {
        break missingId;
      }

      id = R.id.correlation_delivery_target_project_templates_from_agent;
      TextView correlationDeliveryTargetProjectTemplatesFromAgent = ViewBindings.findChildViewById(rootView, id);
      if (correlationDeliveryTargetProjectTemplatesFromAgent == null) {
        break missingId;
      }

      id = R.id.correlation_delivery_target_project_templates_from_agent_submit;
      Button correlationDeliveryTargetProjectTemplatesFromAgentSubmit = ViewBindings.findChildViewById(rootView, id);
      if (correlationDeliveryTargetProjectTemplatesFromAgentSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type makes this cast throw
      // ClassCastException.
      return new PartTimeCorrelationDeliveryTargetProjectTemplatesBinding((LinearLayout) rootView,
          correlationDeliveryTargetProjectTemplatesActivity,
          correlationDeliveryTargetProjectTemplatesDeliveryTarget,
          correlationDeliveryTargetProjectTemplatesFromAgent,
          correlationDeliveryTargetProjectTemplatesFromAgentSubmit);
    }
    // getResourceName turns the numeric id into its full name in package:id/entry form, for
    // example ending in id/correlation_delivery_target_project_templates_from_agent, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
