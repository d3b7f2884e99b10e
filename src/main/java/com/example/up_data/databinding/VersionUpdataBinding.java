/*
 * Binds the version_updata layout: a LinearLayout root with two Buttons and five TextViews.
 * inflate builds the tree from R.layout.version_updata, and bind resolves the seven ids in a fixed
 * order, constructing the binding only after every lookup succeeds. A missing id produces a
 * NullPointerException whose message carries that id's resource name, so a layout that drops a
 * view fails when it is bound rather than later at first use.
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

public final class VersionUpdataBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind requires the root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button versionLater;

  @NonNull
  public final TextView versionLocalVersion;

  @NonNull
  public final TextView versionRemarks;

  @NonNull
  public final TextView versionServiceVersion;

  @NonNull
  public final TextView versionShop;

  @NonNull
  public final Button versionUpdateNow;

  @NonNull
  public final TextView versionWebsite;

  /**
   * Private; only bind creates instances, and always with all seven views non-null.
   */
  private VersionUpdataBinding(@NonNull LinearLayout rootView, @NonNull Button versionLater,
      @NonNull TextView versionLocalVersion, @NonNull TextView versionRemarks,
      @NonNull TextView versionServiceVersion, @NonNull TextView versionShop,
      @NonNull Button versionUpdateNow, @NonNull TextView versionWebsite) {
    this.rootView = rootView;
    this.versionLater = versionLater;
    this.versionLocalVersion = versionLocalVersion;
    this.versionRemarks = versionRemarks;
    this.versionServiceVersion = versionServiceVersion;
    this.versionShop = versionShop;
    this.versionUpdateNow = versionUpdateNow;
    this.versionWebsite = versionWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when the caller asks for attachment, addView below
    // does it, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.version_updata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionUpdataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // For example, if version_later and version_local_version are found but version_remarks is
    // not, the block breaks with id set to R.id.version_remarks, and the four later ids are never
    // checked.
    missingId: {
      id = R.id.version_later;
      Button versionLater = ViewBindings.findChildViewById(rootView, id);
      if (versionLater == null) {
        break missingId;
      }

      id = R.id.version_local_version;
      TextView versionLocalVersion = ViewBindings.findChildViewById(rootView, id);
      if (versionLocalVersion == null) {
        break missingId;
      }

      id = R.id.version_remarks;
      TextView versionRemarks = ViewBindings.findChildViewById(rootView, id);
      if (versionRemarks == null) {
        break missingId;
      }

      id = R.id.version_service_version;
      TextView versionServiceVersion = ViewBindings.findChildViewById(rootView, id);
      if (versionServiceVersion == null) {
        break missingId;
      }

      id = R.id.version_shop;
      TextView versionShop = ViewBindings.findChildViewById(rootView, id);
      if (versionShop == null) {
        break missingId;
      }

      id = R.id.version_update_now;
      Button versionUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdateNow == null) {
        break missingId;
      }

      id = R.id.version_website;
      TextView versionWebsite = ViewBindings.findChildViewById(rootView, id);
      if (versionWebsite == null) {
        break missingId;
      }

      return new VersionUpdataBinding((LinearLayout) rootView, versionLater, versionLocalVersion,
          versionRemarks, versionServiceVersion, versionShop, versionUpdateNow, versionWebsite);
    }
    // Runs only after a break, since the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
