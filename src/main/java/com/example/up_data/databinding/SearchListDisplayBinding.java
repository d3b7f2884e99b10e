/*
 * Binds the search_list_display layout, a LinearLayout root holding a TabLayout, a
 * NoSwipeViewPager, an input field and several text controls, to typed final fields. inflate
 * inflates the layout without attaching it, attaches it by hand if asked, then calls bind. bind
 * searches for all ten views in a fixed order and builds the binding only if none is missing.
 * Otherwise it throws a NullPointerException naming the first absent resource.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;
import com.example.up_data.excel.share.NoSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Created only through bind. The public fields are final and never reassigned, so they always
 * refer to the views of one tree.
 */
public final class SearchListDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchListDisplayCancel;

  @NonNull
  public final TextView searchListDisplayExcel;

  @NonNull
  public final LinearLayout searchListDisplayFunction;

  @NonNull
  public final EditText searchListDisplayInput;

  @NonNull
  public final LinearLayout searchListDisplayLin;

  @NonNull
  public final TextView searchListDisplayModify;

  /**
   * Typed as NoSwipeViewPager, so the layout must use that class for this id, or bind throws
   * ClassCastException at the lookup.
   */
  @NonNull
  public final NoSwipeViewPager searchListDisplayPager;

  @NonNull
  public final TextView searchListDisplaySelectCheck;

  @NonNull
  public final TextView searchListDisplayShare;

  @NonNull
  public final TabLayout searchListDisplayTab;

  private SearchListDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchListDisplayCancel, @NonNull TextView searchListDisplayExcel,
      @NonNull LinearLayout searchListDisplayFunction, @NonNull EditText searchListDisplayInput,
      @NonNull LinearLayout searchListDisplayLin, @NonNull TextView searchListDisplayModify,
      @NonNull NoSwipeViewPager searchListDisplayPager,
      @NonNull TextView searchListDisplaySelectCheck, @NonNull TextView searchListDisplayShare,
      @NonNull TabLayout searchListDisplayTab) {
    this.rootView = rootView;
    this.searchListDisplayCancel = searchListDisplayCancel;
    this.searchListDisplayExcel = searchListDisplayExcel;
    this.searchListDisplayFunction = searchListDisplayFunction;
    this.searchListDisplayInput = searchListDisplayInput;
    this.searchListDisplayLin = searchListDisplayLin;
    this.searchListDisplayModify = searchListDisplayModify;
    this.searchListDisplayPager = searchListDisplayPager;
    this.searchListDisplaySelectCheck = searchListDisplaySelectCheck;
    this.searchListDisplayShare = searchListDisplayShare;
    this.searchListDisplayTab = searchListDisplayTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root exactly as cast in bind.
    return rootView;
  }

  @NonNull
  public static SearchListDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root. With true, it would return
    // parent, which is not the layout's LinearLayout.
    View root = inflater.inflate(R.layout.search_list_display, parent, false);
    // parent may be null only when attachToParent is false, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListDisplayBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before every lookup. On a break it still holds the id whose search returned
      // null. Example: if cancel, excel and function are found but input is not, id ends as
      // search_list_display_input.
      id = R.id.search_list_display_cancel;
      TextView searchListDisplayCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchListDisplayCancel == null) {
        break missingId;
      }

      id = R.id.search_list_display_excel;
      TextView searchListDisplayExcel = ViewBindings.findChildViewById(rootView, id);
      if (searchListDisplayExcel == null) {
        break missingId;
      }

      id = R.id.search_list_display_function;
      LinearLayout searchListDisplayFunction = ViewBindings.findChildViewById(rootView, id);
      if (searchListDisplayFunction == null) {
        break missingId;
      }

      id = R.id.search_list_display_input;
      EditText searchListDisplayInput = ViewBindings.findChildViewById(rootView, id);
      if (searchListDisplayInput == null) {
        break missingId;
      }

      id = R.id.search_list_display_lin;
      LinearLayout searchListDisplayLin = ViewBindings.findChildViewById(rootView, id);
      if (searchListDisplayLin == null) {
        break missingId;
      }

      id = R.id.search_list_display_modify;
      TextView searchListDisplayModify = ViewBindings.findChildViewById(rootView, id);
      if (searchListDisplayModify == null) {
        break missingId;
      }

      id = R.id.search_list_display_pager;
      // A view with this id that is a different class throws ClassCastException here instead of
      // taking the missing-id path.
      NoSwipeViewPager searchListDisplayPager = ViewBindings.findChildViewById(rootView, id);
      if (searchListDisplayPager == null) {
        break missingId;
      }

      id = R.id.search_list_display_select_check;
      TextView searchListDisplaySelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (searchListDisplaySelectCheck == null) {
        break missingId;
      }

      id = R.id.search_list_display_share;
      TextView searchListDisplayShare = ViewBindings.findChildViewById(rootView, id);
      if (searchListDisplayShare == null) {
        break missingId;
      }

      id = R.id.search_list_display_tab;
      // TabLayout comes from the Material library, so the layout must declare that widget or a
      // subclass for this id.
      TabLayout searchListDisplayTab = ViewBindings.findChildViewById(rootView, id);
      if (searchListDisplayTab == null) {
        break missingId;
      }

      // Runs only after the last lookup succeeds. The order of arguments must match the
      // constructor's parameter list, since five of them are TextView and a swap would compile
      // silently.
      return new SearchListDisplayBinding((LinearLayout) rootView, searchListDisplayCancel,
          searchListDisplayExcel, searchListDisplayFunction, searchListDisplayInput,
          searchListDisplayLin, searchListDisplayModify, searchListDisplayPager,
          searchListDisplaySelectCheck, searchListDisplayShare, searchListDisplayTab);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view
    // rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
