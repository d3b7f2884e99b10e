/*
 * Binds the search_list layout, whose LinearLayout root holds list, input, button and counter
 * views, to final typed fields. Callers reach it through either inflate overload or through bind.
 * bind resolves all twelve views before the private constructor runs, so the public fields are
 * never null. The first view not found stops binding with a NullPointerException naming its
 * resource.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances are built only by bind, and every field is final, so a binding stays fixed to the view
 * tree it was created from.
 */
public final class SearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final MaterialButton btnExtract;

  @NonNull
  public final CheckBox btnRestoreAll;

  @NonNull
  public final CheckBox btnSelectAll;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView rvLeftList;

  @NonNull
  public final RecyclerView rvRightList;

  @NonNull
  public final TextView searchListOnclickName;

  @NonNull
  public final LinearLayout submitLin;

  @NonNull
  public final TextView tvFilteredCount;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvSubmit;

  private SearchListBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnClear,
      @NonNull MaterialButton btnExtract, @NonNull CheckBox btnRestoreAll,
      @NonNull CheckBox btnSelectAll, @NonNull EditText etInput, @NonNull RecyclerView rvLeftList,
      @NonNull RecyclerView rvRightList, @NonNull TextView searchListOnclickName,
      @NonNull LinearLayout submitLin, @NonNull TextView tvFilteredCount,
      @NonNull TextView tvSelectedCount, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnExtract = btnExtract;
    this.btnRestoreAll = btnRestoreAll;
    this.btnSelectAll = btnSelectAll;
    this.etInput = etInput;
    this.rvLeftList = rvLeftList;
    this.rvRightList = rvRightList;
    this.searchListOnclickName = searchListOnclickName;
    this.submitLin = submitLin;
    this.tvFilteredCount = tvFilteredCount;
    this.tvSelectedCount = tvSelectedCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment. The root therefore gets no LayoutParams from a
    // container, and whoever adds it must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the search_list root itself. Returning parent
    // instead would break bind.
    View root = inflater.inflate(R.layout.search_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported. Example: if both btn_clear and tv_submit
      // are absent, the message names btn_clear, because the block exits at the first null.
      id = R.id.btn_clear;
      // The declared type fixes the cast. A view with this id that is not a MaterialButton throws
      // ClassCastException rather than breaking out.
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_extract;
      MaterialButton btnExtract = ViewBindings.findChildViewById(rootView, id);
      if (btnExtract == null) {
        break missingId;
      }

      id = R.id.btn_restore_all;
      CheckBox btnRestoreAll = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreAll == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      CheckBox btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rv_left_list;
      RecyclerView rvLeftList = ViewBindings.findChildViewById(rootView, id);
      if (rvLeftList == null) {
        break missingId;
      }

      id = R.id.rv_right_list;
      RecyclerView rvRightList = ViewBindings.findChildViewById(rootView, id);
      if (rvRightList == null) {
        break missingId;
      }

      id = R.id.search_list_onclick_name;
      TextView searchListOnclickName = ViewBindings.findChildViewById(rootView, id);
      if (searchListOnclickName == null) {
        break missingId;
      }

      id = R.id.submit_lin;
      LinearLayout submitLin = ViewBindings.findChildViewById(rootView, id);
      if (submitLin == null) {
        break missingId;
      }

      id = R.id.tv_filtered_count;
      TextView tvFilteredCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilteredCount == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. The two MaterialButtons, the two
      // CheckBoxes, the two RecyclerViews and the TextViews each share a type, so swapping a pair
      // would compile and mix up the fields.
      return new SearchListBinding((LinearLayout) rootView, btnClear, btnExtract, btnRestoreAll,
          btnSelectAll, etInput, rvLeftList, rvRightList, searchListOnclickName, submitLin,
          tvFilteredCount, tvSelectedCount, tvSubmit);
    }
    // Converts the id left over from the break into its resource name, so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
