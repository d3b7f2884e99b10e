/*
 * Binds the already_end_templates layout, a LinearLayout root with one Button and six TextViews,
 * to final fields. Both inflate overloads delegate to bind, which also accepts a view inflated
 * elsewhere. bind checks the seven children in a fixed order, starting with the Button, and throws
 * on the first missing one, so a returned instance has all seven fields set.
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

public final class AlreadyEndTemplatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alreadyEndTemplatesButton;

  @NonNull
  public final TextView alreadyEndTemplatesEndTime;

  @NonNull
  public final TextView alreadyEndTemplatesHeadCost;

  @NonNull
  public final TextView alreadyEndTemplatesInterviewTime;

  @NonNull
  public final TextView alreadyEndTemplatesName;

  @NonNull
  public final TextView alreadyEndTemplatesPhone;

  @NonNull
  public final TextView alreadyEndTemplatesText;

  /**
   * Private; bind is the only caller, so every argument has already passed its null check.
   */
  private AlreadyEndTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull Button alreadyEndTemplatesButton, @NonNull TextView alreadyEndTemplatesEndTime,
      @NonNull TextView alreadyEndTemplatesHeadCost,
      @NonNull TextView alreadyEndTemplatesInterviewTime, @NonNull TextView alreadyEndTemplatesName,
      @NonNull TextView alreadyEndTemplatesPhone, @NonNull TextView alreadyEndTemplatesText) {
    this.rootView = rootView;
    this.alreadyEndTemplatesButton = alreadyEndTemplatesButton;
    this.alreadyEndTemplatesEndTime = alreadyEndTemplatesEndTime;
    this.alreadyEndTemplatesHeadCost = alreadyEndTemplatesHeadCost;
    this.alreadyEndTemplatesInterviewTime = alreadyEndTemplatesInterviewTime;
    this.alreadyEndTemplatesName = alreadyEndTemplatesName;
    this.alreadyEndTemplatesPhone = alreadyEndTemplatesPhone;
    this.alreadyEndTemplatesText = alreadyEndTemplatesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlreadyEndTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlreadyEndTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns this layout's root, which bind requires; the parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.already_end_templates, parent, false);
    // Needs a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlreadyEndTemplatesBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block early, with id still holding the id whose view was not found.
    missingId: {
      id = R.id.already_end_templates_button;
      // The lookup result is cast to Button on assignment; a view of another type here throws
      // ClassCastException rather than reaching the error path.
      Button alreadyEndTemplatesButton = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEndTemplatesButton == null) {
        break missingId;
      }

      id = R.id.already_end_templates_end_time;
      TextView alreadyEndTemplatesEndTime = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEndTemplatesEndTime == null) {
        break missingId;
      }

      id = R.id.already_end_templates_head_cost;
      TextView alreadyEndTemplatesHeadCost = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEndTemplatesHeadCost == null) {
        break missingId;
      }

      id = R.id.already_end_templates_interview_time;
      TextView alreadyEndTemplatesInterviewTime = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEndTemplatesInterviewTime == null) {
        break missingId;
      }

      id = R.id.already_end_templates_name;
      TextView alreadyEndTemplatesName = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEndTemplatesName == null) {
        break missingId;
      }

      id = R.id.already_end_templates_phone;
      TextView alreadyEndTemplatesPhone = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEndTemplatesPhone == null) {
        break missingId;
      }

      id = R.id.already_end_templates_text;
      TextView alreadyEndTemplatesText = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEndTemplatesText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new AlreadyEndTemplatesBinding((LinearLayout) rootView, alreadyEndTemplatesButton,
          alreadyEndTemplatesEndTime, alreadyEndTemplatesHeadCost,
          alreadyEndTemplatesInterviewTime, alreadyEndTemplatesName, alreadyEndTemplatesPhone,
          alreadyEndTemplatesText);
    }
    // If only already_end_templates_text is absent, the six earlier lookups succeed, the seventh
    // breaks out, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
