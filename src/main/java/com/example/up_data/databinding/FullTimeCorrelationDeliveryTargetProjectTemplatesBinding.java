/*
 * Binds the layout named full_time__correlation_delivery_target_project_templates, with a double
 * underscore, to a LinearLayout root. The root holds three TextViews (activity, delivery target,
 * from-agent) and one submit Button. inflate builds the tree and always hands it to bind. bind
 * looks up the four children in order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first absent ID. The children's ID names use single underscores,
 * unlike the layout name.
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

public final class FullTimeCorrelationDeliveryTargetProjectTemplatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fullTimeCorrelationDeliveryTargetProjectTemplatesActivity;

  @NonNull
  public final TextView fullTimeCorrelationDeliveryTargetProjectTemplatesDeliveryTarget;

  @NonNull
  public final TextView fullTimeCorrelationDeliveryTargetProjectTemplatesFromAgent;

  @NonNull
  public final Button fullTimeCorrelationDeliveryTargetProjectTemplatesFromAgentSubmit;

  /**
   * Private, so instances come only from bind. The three TextView parameters share a type, so
   * their order must match the call in bind or values would be swapped silently.
   */
  private FullTimeCorrelationDeliveryTargetProjectTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fullTimeCorrelationDeliveryTargetProjectTemplatesActivity,
      @NonNull TextView fullTimeCorrelationDeliveryTargetProjectTemplatesDeliveryTarget,
      @NonNull TextView fullTimeCorrelationDeliveryTargetProjectTemplatesFromAgent,
      @NonNull Button fullTimeCorrelationDeliveryTargetProjectTemplatesFromAgentSubmit) {
    this.rootView = rootView;
    this.fullTimeCorrelationDeliveryTargetProjectTemplatesActivity = fullTimeCorrelationDeliveryTargetProjectTemplatesActivity;
    this.fullTimeCorrelationDeliveryTargetProjectTemplatesDeliveryTarget = fullTimeCorrelationDeliveryTargetProjectTemplatesDeliveryTarget;
    this.fullTimeCorrelationDeliveryTargetProjectTemplatesFromAgent = fullTimeCorrelationDeliveryTargetProjectTemplatesFromAgent;
    this.fullTimeCorrelationDeliveryTargetProjectTemplatesFromAgentSubmit = fullTimeCorrelationDeliveryTargetProjectTemplatesFromAgentSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullTimeCorrelationDeliveryTargetProjectTemplatesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullTimeCorrelationDeliveryTargetProjectTemplatesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so root is the layout's own root; attachToParent
    // true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.full_time__correlation_delivery_target_project_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullTimeCorrelationDeliveryTargetProjectTemplatesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each id assignment precedes its lookup, so after a break id holds the view that was not
    // found, and views after it are never searched.
    missingId: {
      id = R.id.full_time_correlation_delivery_target_project_templates_activity;
      TextView fullTimeCorrelationDeliveryTargetProjectTemplatesActivity = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeCorrelationDeliveryTargetProjectTemplatesActivity == null) {
        break missingId;
      }

      id = R.id.full_time_correlation_delivery_target_project_templates_delivery_target;
      TextView fullTimeCorrelationDeliveryTargetProjectTemplatesDeliveryTarget = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeCorrelationDeliveryTargetProjectTemplatesDeliveryTarget == null) {
        break missingId;
      }

      id = R.id.full_time_correlation_delivery_target_project_templates_from_agent;
      TextView fullTimeCorrelationDeliveryTargetProjectTemplatesFromAgent = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeCorrelationDeliveryTargetProjectTemplatesFromAgent == null) {
        break missingId;
      }

      id = R.id.full_time_correlation_delivery_target_project_templates_from_agent_submit;
      // The cast to Button happens on assignment of the generic result; a different widget under
      // this ID throws ClassCastException.
      Button fullTimeCorrelationDeliveryTargetProjectTemplatesFromAgentSubmit = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeCorrelationDeliveryTargetProjectTemplatesFromAgentSubmit == null) {
        break missingId;
      }

      return new FullTimeCorrelationDeliveryTargetProjectTemplatesBinding((LinearLayout) rootView,
          fullTimeCorrelationDeliveryTargetProjectTemplatesActivity,
          fullTimeCorrelationDeliveryTargetProjectTemplatesDeliveryTarget,
          fullTimeCorrelationDeliveryTargetProjectTemplatesFromAgent,
          fullTimeCorrelationDeliveryTargetProjectTemplatesFromAgentSubmit);
    }
    // Example: if only the submit button is missing, the first three lookups pass and id holds
    // R.id.full_time_correlation_delivery_target_project_templates_from_agent_submit. The message
    // then ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
