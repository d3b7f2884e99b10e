/*
 * Binds the contact_us_activity layout: a LinearLayout root with an ImageView, a ProgressBar and a
 * WebView. inflate builds the tree, optionally attaches it, and then calls bind. bind looks up the
 * three ids in order and either returns a binding with all three set or throws a
 * NullPointerException naming the first missing id. The class only holds references; it loads no
 * page and sets no listener.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class ContactUsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contactUsActivityBackBtn;

  @NonNull
  public final ProgressBar contactUsActivityProgressBar;

  /**
   * The WebView is exposed as is; this class applies no settings, loads nothing and updates no
   * progress on contactUsActivityProgressBar.
   */
  @NonNull
  public final WebView contactUsActivityWebView;

  private ContactUsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contactUsActivityBackBtn,
      @NonNull ProgressBar contactUsActivityProgressBar,
      @NonNull WebView contactUsActivityWebView) {
    this.rootView = rootView;
    this.contactUsActivityBackBtn = contactUsActivityBackBtn;
    this.contactUsActivityProgressBar = contactUsActivityProgressBar;
    this.contactUsActivityWebView = contactUsActivityWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root is returned; the addView below attaches it
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.contact_us_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.contact_us_activity_back_btn;
      ImageView contactUsActivityBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactUsActivityBackBtn == null) {
        break missingId;
      }

      // The id entry is spelled contact_us_activity_progressBar, and the resource name in the
      // error message keeps that exact spelling.
      id = R.id.contact_us_activity_progressBar;
      ProgressBar contactUsActivityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contactUsActivityProgressBar == null) {
        break missingId;
      }

      id = R.id.contact_us_activity_webView;
      WebView contactUsActivityWebView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsActivityWebView == null) {
        break missingId;
      }

      return new ContactUsActivityBinding((LinearLayout) rootView, contactUsActivityBackBtn,
          contactUsActivityProgressBar, contactUsActivityWebView);
    }
    // Reached only through a break. For example, if only the WebView is missing, id is
    // R.id.contact_us_activity_webView when the name is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
