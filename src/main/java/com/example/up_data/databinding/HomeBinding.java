/*
 * Gives typed, non-null access to the views of the home layout. Both inflate overloads build the
 * tree from R.layout.home and pass its root to bind. bind can also be called on a tree inflated
 * elsewhere. bind looks up twelve child views by ID in a fixed order and throws at the first one
 * that is absent. Otherwise it wraps the root and every found view in an instance whose fields
 * never change, and getRoot returns that root for setContentView or for adding to a container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;
import com.example.up_data.excel.share.NoSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeAllSelectCheck;

  @NonNull
  public final TextView homeCancel;

  @NonNull
  public final TextView homeExcel;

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
  public final LinearLayout page1;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The lookup in bind assigns the found view to this type without a check, so the view at
   * view_pager must be a NoSwipeViewPager or the assignment throws ClassCastException.
   */
  @NonNull
  public final NoSwipeViewPager viewPager;

  private HomeBinding(@NonNull LinearLayout rootView, @NonNull TextView homeAllSelectCheck,
      @NonNull TextView homeCancel, @NonNull TextView homeExcel, @NonNull TextView homeModify,
      @NonNull TextView homeSeach, @NonNull TextView homeShare,
      @NonNull LinearLayout homeShareLin, @NonNull FrameLayout homeStyle,
      @NonNull LinearLayout lin1, @NonNull LinearLayout page1, @NonNull TabLayout tabLayout,
      @NonNull NoSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.homeAllSelectCheck = homeAllSelectCheck;
    this.homeCancel = homeCancel;
    this.homeExcel = homeExcel;
    this.homeModify = homeModify;
    this.homeSeach = homeSeach;
    this.homeShare = homeShare;
    this.homeShareLin = homeShareLin;
    this.homeStyle = homeStyle;
    this.lin1 = lin1;
    this.page1 = page1;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that fit it, and attaching
    // is done just below instead; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside the labelled block and is set before each lookup, so a break leaves it
    // holding the ID that failed; every break comes after an assignment, which lets the code after
    // the block read it.
    missingId: {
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

      id = R.id.page1;
      LinearLayout page1 = ViewBindings.findChildViewById(rootView, id);
      if (page1 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; arguments must stay in the constructor's
      // order, since most share the type TextView and a swap would still compile.
      return new HomeBinding((LinearLayout) rootView, homeAllSelectCheck, homeCancel, homeExcel,
          homeModify, homeSeach, homeShare, homeShareLin, homeStyle, lin1, page1, tabLayout,
          viewPager);
    }
    // If home_excel is absent, id still equals R.id.home_excel, getResourceName returns the
    // package:type/entry name ending in id/home_excel, and the message names that view; views
    // after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
