/*
 * Binds the home_plus screen layout, whose root is a CoordinatorLayout. It exposes fourteen
 * required children, among them a DraggableFab, a TabLayout and a ViewPager2. inflate creates the
 * view tree and passes it to bind, which looks up each child by id in a fixed order and throws
 * naming the first one it cannot find. Unlike the two template bindings, the root is cast only
 * after every lookup has succeeded, so a missing view is reported before a wrong root type.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.up_data.R;
import com.example.up_data.home_ui.DraggableFab;
import com.google.android.material.tabs.TabLayout;

public final class HomePlusBinding implements ViewBinding {
  /**
   * getRoot returns this field. The root is typed as CoordinatorLayout, so the inflated layout's
   * top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The view with id fab_add must be a DraggableFab. Otherwise the assignment in bind fails its
   * cast with ClassCastException.
   */
  @NonNull
  public final DraggableFab fabAdd;

  @NonNull
  public final TextView homeAllSelectCheck;

  @NonNull
  public final TextView homeCancel;

  @NonNull
  public final TextView homeExcel;

  @NonNull
  public final LinearLayout homeHellLin;

  @NonNull
  public final TextView homeHello;

  @NonNull
  public final TextView homeModify;

  @NonNull
  public final TextView homeSeach;

  @NonNull
  public final TextView homeShare;

  @NonNull
  public final LinearLayout homeShareLin;

  @NonNull
  public final FrameLayout homeStyle;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private HomePlusBinding(@NonNull CoordinatorLayout rootView, @NonNull DraggableFab fabAdd,
      @NonNull TextView homeAllSelectCheck, @NonNull TextView homeCancel,
      @NonNull TextView homeExcel, @NonNull LinearLayout homeHellLin, @NonNull TextView homeHello,
      @NonNull TextView homeModify, @NonNull TextView homeSeach, @NonNull TextView homeShare,
      @NonNull LinearLayout homeShareLin, @NonNull FrameLayout homeStyle,
      @NonNull LinearLayout lin1, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.homeAllSelectCheck = homeAllSelectCheck;
    this.homeCancel = homeCancel;
    this.homeExcel = homeExcel;
    this.homeHellLin = homeHellLin;
    this.homeHello = homeHello;
    this.homeModify = homeModify;
    this.homeSeach = homeSeach;
    this.homeShare = homeShare;
    this.homeShareLin = homeShareLin;
    this.homeStyle = homeStyle;
    this.lin1 = lin1;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePlusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the XML root's parent-specific layout params. The
    // caller must attach getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is always the layout
    // root that bind expects. parent is passed only so layout params can be built for it.
    View root = inflater.inflate(R.layout.home_plus, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePlusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it naming the missing view. Checks run
    // in the listed order. For example, a layout lacking both tab_layout and view_pager reports
    // only tab_layout.
    missingId: {
      id = R.id.fab_add;
      DraggableFab fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.home_all_select_check;
      TextView homeAllSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (homeAllSelectCheck == null) {
        break missingId;
      }

      id = R.id.home_cancel;
      TextView homeCancel = ViewBindings.findChildViewById(rootView, id);
      if (homeCancel == null) {
        break missingId;
      }

      id = R.id.home_excel;
      TextView homeExcel = ViewBindings.findChildViewById(rootView, id);
      if (homeExcel == null) {
        break missingId;
      }

      id = R.id.home_hell_lin;
      LinearLayout homeHellLin = ViewBindings.findChildViewById(rootView, id);
      if (homeHellLin == null) {
        break missingId;
      }

      id = R.id.home_hello;
      TextView homeHello = ViewBindings.findChildViewById(rootView, id);
      if (homeHello == null) {
        break missingId;
      }

      id = R.id.home_modify;
      TextView homeModify = ViewBindings.findChildViewById(rootView, id);
      if (homeModify == null) {
        break missingId;
      }

      id = R.id.home_seach;
      TextView homeSeach = ViewBindings.findChildViewById(rootView, id);
      if (homeSeach == null) {
        break missingId;
      }

      id = R.id.home_share;
      TextView homeShare = ViewBindings.findChildViewById(rootView, id);
      if (homeShare == null) {
        break missingId;
      }

      id = R.id.home_share_lin;
      LinearLayout homeShareLin = ViewBindings.findChildViewById(rootView, id);
      if (homeShareLin == null) {
        break missingId;
      }

      id = R.id.home_style;
      FrameLayout homeStyle = ViewBindings.findChildViewById(rootView, id);
      if (homeStyle == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only here, after all fourteen lookups succeeded. A
      // wrong root type therefore surfaces as ClassCastException only when no child is missing.
      return new HomePlusBinding((CoordinatorLayout) rootView, fabAdd, homeAllSelectCheck,
          homeCancel, homeExcel, homeHellLin, homeHello, homeModify, homeSeach, homeShare,
          homeShareLin, homeStyle, lin1, tabLayout, viewPager);
    }
    // Reached only via a break. The numeric id is turned into its full resource name so the
    // exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
