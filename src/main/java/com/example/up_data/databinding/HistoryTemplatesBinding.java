/*
 * Binds the history_templates layout: a RelativeLayout root containing four TextViews for end
 * time, name, phone and start time. inflate builds the view tree and passes it to bind, which
 * finds the four children and either builds the binding or throws. The lookup order is end time,
 * name, phone, start time, and it decides which id is reported when several are missing.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class HistoryTemplatesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView historyTemplatesEndTime;

  @NonNull
  public final TextView historyTemplatesName;

  @NonNull
  public final TextView historyTemplatesPhone;

  @NonNull
  public final TextView historyTemplatesStartTime;

  private HistoryTemplatesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView historyTemplatesEndTime, @NonNull TextView historyTemplatesName,
      @NonNull TextView historyTemplatesPhone, @NonNull TextView historyTemplatesStartTime) {
    this.rootView = rootView;
    this.historyTemplatesEndTime = historyTemplatesEndTime;
    this.historyTemplatesName = historyTemplatesName;
    this.historyTemplatesPhone = historyTemplatesPhone;
    this.historyTemplatesStartTime = historyTemplatesStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout parameters for the root, and the result is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryTemplatesBinding bind(@NonNull View rootView) {
    int id;
    // Example: if both the start time and end time views are absent, the first lookup already
    // fails, so the message names history_templates_end_time and the start time id is never
    // reached.
    missingId: {
      id = R.id.history_templates_end_time;
      TextView historyTemplatesEndTime = ViewBindings.findChildViewById(rootView, id);
      if (historyTemplatesEndTime == null) {
        break missingId;
      }

      id = R.id.history_templates_name;
      TextView historyTemplatesName = ViewBindings.findChildViewById(rootView, id);
      if (historyTemplatesName == null) {
        break missingId;
      }

      id = R.id.history_templates_phone;
      TextView historyTemplatesPhone = ViewBindings.findChildViewById(rootView, id);
      if (historyTemplatesPhone == null) {
        break missingId;
      }

      id = R.id.history_templates_start_time;
      TextView historyTemplatesStartTime = ViewBindings.findChildViewById(rootView, id);
      if (historyTemplatesStartTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children are found, so a wrong root
      // type shows up as ClassCastException instead of the missing-view message.
      return new HistoryTemplatesBinding((RelativeLayout) rootView, historyTemplatesEndTime,
          historyTemplatesName, historyTemplatesPhone, historyTemplatesStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
