/*
 * Binds the wait_add_part_time_templates layout, rooted at a RelativeLayout, to two Buttons and
 * two TextViews. Inflating through either inflate method, or passing a view straight to bind,
 * yields a binding only when all four children are found. Otherwise bind throws with the name of
 * the first missing id.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class WaitAddPartTimeTemplatesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four view fields are final and non-null once constructed, since the private constructor is
   * reached only from bind after every lookup has succeeded.
   */
  @NonNull
  public final Button waitAddPartTimeTemplatesCancle;

  @NonNull
  public final Button waitAddPartTimeTemplatesIssue;

  @NonNull
  public final TextView waitAddPartTimeTemplatesName;

  @NonNull
  public final TextView waitAddPartTimeTemplatesPhone;

  private WaitAddPartTimeTemplatesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button waitAddPartTimeTemplatesCancle,
      @NonNull Button waitAddPartTimeTemplatesIssue, @NonNull TextView waitAddPartTimeTemplatesName,
      @NonNull TextView waitAddPartTimeTemplatesPhone) {
    this.rootView = rootView;
    this.waitAddPartTimeTemplatesCancle = waitAddPartTimeTemplatesCancle;
    this.waitAddPartTimeTemplatesIssue = waitAddPartTimeTemplatesIssue;
    this.waitAddPartTimeTemplatesName = waitAddPartTimeTemplatesName;
    this.waitAddPartTimeTemplatesPhone = waitAddPartTimeTemplatesPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitAddPartTimeTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitAddPartTimeTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView does that afterwards when asked, and throws
    // NullPointerException if parent is null in that case.
    View root = inflater.inflate(R.layout.wait_add_part_time_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitAddPartTimeTemplatesBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing id is reported below.
    int id;
    // The lookups run in the order cancle, issue, name, phone. If both the issue Button and the
    // phone TextView were missing, id would hold R.id.wait_add_part_time_templates_issue at the
    // break, and only that name would appear in the message.
    missingId: {
      id = R.id.wait_add_part_time_templates_cancle;
      Button waitAddPartTimeTemplatesCancle = ViewBindings.findChildViewById(rootView, id);
      if (waitAddPartTimeTemplatesCancle == null) {
        break missingId;
      }

      id = R.id.wait_add_part_time_templates_issue;
      Button waitAddPartTimeTemplatesIssue = ViewBindings.findChildViewById(rootView, id);
      if (waitAddPartTimeTemplatesIssue == null) {
        break missingId;
      }

      id = R.id.wait_add_part_time_templates_name;
      TextView waitAddPartTimeTemplatesName = ViewBindings.findChildViewById(rootView, id);
      if (waitAddPartTimeTemplatesName == null) {
        break missingId;
      }

      id = R.id.wait_add_part_time_templates_phone;
      TextView waitAddPartTimeTemplatesPhone = ViewBindings.findChildViewById(rootView, id);
      if (waitAddPartTimeTemplatesPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout. It is reached only
      // when all four children exist.
      return new WaitAddPartTimeTemplatesBinding((RelativeLayout) rootView,
          waitAddPartTimeTemplatesCancle, waitAddPartTimeTemplatesIssue,
          waitAddPartTimeTemplatesName, waitAddPartTimeTemplatesPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
