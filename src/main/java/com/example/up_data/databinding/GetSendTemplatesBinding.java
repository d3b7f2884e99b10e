/*
 * Binds the get_send_templates layout: a LinearLayout root with an inner LinearLayout and seven
 * TextViews, one of them named submit. The inflate overloads build the tree and pass it to bind,
 * which checks the eight ids in a fixed order and builds the binding only when all of them are
 * present. A single missing view stops the whole binding with a NullPointerException. Fields are
 * final and public, so callers read them directly once binding succeeds.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class GetSendTemplatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout getSendTemplatesLin;

  /**
   * Declared and looked up as a TextView, so the layout view with this id must be a TextView or a
   * subclass of it for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvSenderType;

  @NonNull
  public final TextView tvVerify;

  private GetSendTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout getSendTemplatesLin, @NonNull TextView submit,
      @NonNull TextView tvJobType, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvSenderName, @NonNull TextView tvSenderType, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.getSendTemplatesLin = getSendTemplatesLin;
    this.submit = submit;
    this.tvJobType = tvJobType;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvSenderName = tvSenderName;
    this.tvSenderType = tvSenderType;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetSendTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetSendTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; the add on the next lines happens only when
    // attachToParent is set, and then parent must be non-null.
    View root = inflater.inflate(R.layout.get_send_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetSendTemplatesBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only tv_location is absent, the first three lookups succeed, id becomes
    // R.id.tv_location, the lookup returns null, and the break skips the remaining four lookups
    // and the constructor.
    missingId: {
      id = R.id.get_send_templates_lin;
      LinearLayout getSendTemplatesLin = ViewBindings.findChildViewById(rootView, id);
      if (getSendTemplatesLin == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_job_type;
      TextView tvJobType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobType == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tv_sender_type;
      TextView tvSenderType = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderType == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      return new GetSendTemplatesBinding((LinearLayout) rootView, getSendTemplatesLin, submit,
          tvJobType, tvLocation, tvName, tvSenderName, tvSenderType, tvVerify);
    }
    // getResourceName turns the stored id into a package-qualified name, so for the example above
    // the message is Missing required view with ID: followed by a name ending in id/tv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
