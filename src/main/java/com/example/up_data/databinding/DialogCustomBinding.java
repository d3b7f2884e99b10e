/*
 * Binds the dialog_custom layout: a LinearLayout root with three Buttons and three TextViews. The
 * Buttons are btnAgent, btnLeader and btnPartTime; the TextViews are tvClose, tvMessage and
 * tvTitle. inflate creates the views and passes the root to bind. bind finds the six children by
 * id in that order and returns an immutable holder only if all are present. If any is missing it
 * throws, naming the resource.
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

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgent;

  @NonNull
  public final Button btnLeader;

  @NonNull
  public final Button btnPartTime;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so each of the six fields is non-null.
   */
  private DialogCustomBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgent,
      @NonNull Button btnLeader, @NonNull Button btnPartTime, @NonNull TextView tvClose,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgent = btnAgent;
    this.btnLeader = btnLeader;
    this.btnPartTime = btnPartTime;
    this.tvClose = tvClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller gets a detached root, for example to set as
    // a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, because attachToRoot is false. The parent only
    // contributes layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Buttons are looked up first. If several views are absent, the earliest in this sequence is
      // the one reported.
      id = R.id.btn_agent;
      Button btnAgent = ViewBindings.findChildViewById(rootView, id);
      if (btnAgent == null) {
        break missingId;
      }

      id = R.id.btn_leader;
      Button btnLeader = ViewBindings.findChildViewById(rootView, id);
      if (btnLeader == null) {
        break missingId;
      }

      id = R.id.btn_part_time;
      Button btnPartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnPartTime == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new DialogCustomBinding((LinearLayout) rootView, btnAgent, btnLeader, btnPartTime,
          tvClose, tvMessage, tvTitle);
    }
    // Example: if tv_close is missing, id still holds R.id.tv_close when the break fires. The
    // message then ends in id/tv_close, and the message and title lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
