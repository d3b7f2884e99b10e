/*
 * Binds the already_entry layout, a RelativeLayout root holding a RecyclerView, five TextViews and
 * four LinearLayouts, to final typed fields. inflate, with or without a parent, always ends in
 * bind, which callers can also use directly on an existing view. bind resolves the ten children in
 * a fixed order and throws on the first absent one, so a returned binding never has a missing
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class AlreadyEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A TextView, not a CheckBox; a CheckBox in the layout would still bind here because CheckBox
   * extends TextView, but only TextView methods are reachable without a cast.
   */
  @NonNull
  public final TextView alreadyEntryAllSelectCheck;

  @NonNull
  public final TextView alreadyEntryCancel;

  @NonNull
  public final TextView alreadyEntryExcel;

  @NonNull
  public final TextView alreadyEntryModify;

  @NonNull
  public final RecyclerView alreadyEntryRecyclerview;

  @NonNull
  public final TextView alreadyEntryShare;

  @NonNull
  public final LinearLayout alreadyEntryShareLin;

  @NonNull
  public final LinearLayout alreadyEntryVisibility;

  /**
   * Found with the R.id.title constant that AlreadyEndBinding also uses; the search is limited to
   * this root's subtree, so the two layouts do not collide.
   */
  @NonNull
  public final LinearLayout title;

  @NonNull
  public final LinearLayout top1;

  /**
   * Private, so instances exist only after bind has found all ten views.
   */
  private AlreadyEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alreadyEntryAllSelectCheck, @NonNull TextView alreadyEntryCancel,
      @NonNull TextView alreadyEntryExcel, @NonNull TextView alreadyEntryModify,
      @NonNull RecyclerView alreadyEntryRecyclerview, @NonNull TextView alreadyEntryShare,
      @NonNull LinearLayout alreadyEntryShareLin, @NonNull LinearLayout alreadyEntryVisibility,
      @NonNull LinearLayout title, @NonNull LinearLayout top1) {
    this.rootView = rootView;
    this.alreadyEntryAllSelectCheck = alreadyEntryAllSelectCheck;
    this.alreadyEntryCancel = alreadyEntryCancel;
    this.alreadyEntryExcel = alreadyEntryExcel;
    this.alreadyEntryModify = alreadyEntryModify;
    this.alreadyEntryRecyclerview = alreadyEntryRecyclerview;
    this.alreadyEntryShare = alreadyEntryShare;
    this.alreadyEntryShareLin = alreadyEntryShareLin;
    this.alreadyEntryVisibility = alreadyEntryVisibility;
    this.title = title;
    this.top1 = top1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlreadyEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlreadyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so this layout's root comes back rather than parent; a non-null parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.already_entry, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlreadyEntryBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here, carrying the unresolved id in id.
    missingId: {
      id = R.id.already_entry_all_select_check;
      TextView alreadyEntryAllSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEntryAllSelectCheck == null) {
        break missingId;
      }

      id = R.id.already_entry_cancel;
      TextView alreadyEntryCancel = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEntryCancel == null) {
        break missingId;
      }

      id = R.id.already_entry_excel;
      TextView alreadyEntryExcel = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEntryExcel == null) {
        break missingId;
      }

      id = R.id.already_entry_modify;
      TextView alreadyEntryModify = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEntryModify == null) {
        break missingId;
      }

      id = R.id.already_entry__recyclerview;
      RecyclerView alreadyEntryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEntryRecyclerview == null) {
        break missingId;
      }

      id = R.id.already_entry_share;
      TextView alreadyEntryShare = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEntryShare == null) {
        break missingId;
      }

      id = R.id.already_entry_share_lin;
      LinearLayout alreadyEntryShareLin = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEntryShareLin == null) {
        break missingId;
      }

      id = R.id.already_entry_visibility;
      LinearLayout alreadyEntryVisibility = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEntryVisibility == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top1;
      LinearLayout top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new AlreadyEntryBinding((RelativeLayout) rootView, alreadyEntryAllSelectCheck,
          alreadyEntryCancel, alreadyEntryExcel, alreadyEntryModify, alreadyEntryRecyclerview,
          alreadyEntryShare, alreadyEntryShareLin, alreadyEntryVisibility, title, top1);
    }
    // If every view except top1 is found, nine lookups pass, the tenth breaks out, and the message
    // names top1's resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
