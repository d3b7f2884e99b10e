/*
 * Keeps typed references to the copy control and the content text of the item_share_list layout.
 * inflate creates the layout and passes its root to bind. bind may also wrap a root that is
 * already inflated. bind checks btn_copy_item and then tv_item_content; a binding is returned only
 * if both are found, and otherwise the resource name of the first missing ID goes into a
 * NullPointerException.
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

public final class ItemShareListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view behind btn_copy_item must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnCopyItem;

  @NonNull
  public final TextView tvItemContent;

  private ItemShareListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopyItem,
      @NonNull TextView tvItemContent) {
    this.rootView = rootView;
    this.btnCopyItem = btnCopyItem;
    this.tvItemContent = tvItemContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to size the root's layout parameters; addView attaches it, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is named in the exception.
    int id;
    // btn_copy_item is checked first. If it exists but tv_item_content does not, id still holds
    // tv_item_content when the break happens, and that name appears in the message.
    missingId: {
      id = R.id.btn_copy_item;
      TextView btnCopyItem = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyItem == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemShareListBinding((LinearLayout) rootView, btnCopyItem, tvItemContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
