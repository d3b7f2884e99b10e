/*
 * Binds the bill layout, whose root is a RelativeLayout, to three TextViews and one LinearLayout.
 * It follows the inflate-then-bind path: inflate builds the tree, and bind resolves bill1, bill2,
 * purse_money and purse_vip in that order, throwing a NullPointerException that names the first
 * one absent.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class BillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bill1;

  @NonNull
  public final TextView bill2;

  @NonNull
  public final TextView purseMoney;

  /**
   * purseVip is typed LinearLayout, unlike the three TextViews, so a different view type under
   * purse_vip makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout purseVip;

  private BillBinding(@NonNull RelativeLayout rootView, @NonNull TextView bill1,
      @NonNull TextView bill2, @NonNull TextView purseMoney, @NonNull LinearLayout purseVip) {
    this.rootView = rootView;
    this.bill1 = bill1;
    this.bill2 = bill2;
    this.purseMoney = purseMoney;
    this.purseVip = purseVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the RelativeLayout itself rather than parent;
    // attaching happens through the addView below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bill1;
      TextView bill1 = ViewBindings.findChildViewById(rootView, id);
      if (bill1 == null) {
        break missingId;
      }

      id = R.id.bill2;
      TextView bill2 = ViewBindings.findChildViewById(rootView, id);
      if (bill2 == null) {
        break missingId;
      }

      id = R.id.purse_money;
      TextView purseMoney = ViewBindings.findChildViewById(rootView, id);
      if (purseMoney == null) {
        break missingId;
      }

      id = R.id.purse_vip;
      LinearLayout purseVip = ViewBindings.findChildViewById(rootView, id);
      if (purseVip == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point. The cast throws ClassCastException if the
      // bill layout's root is not a RelativeLayout.
      return new BillBinding((RelativeLayout) rootView, bill1, bill2, purseMoney, purseVip);
    }
    // Reached only through a break. For example, if bill2 is missing, id is R.id.bill2 and the
    // message ends in id/bill2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
