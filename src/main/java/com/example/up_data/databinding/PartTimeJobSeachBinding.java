/*
 * Gives typed access to the views of the part_time_job_seach layout, whose root is a LinearLayout.
 * Both inflate overloads build the view tree and pass it to bind. bind finds eight child views by
 * id in a fixed order and hands them to the private constructor. If any view is missing, bind
 * throws and returns no binding, so every public field of a returned instance is non-null and
 * final.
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
import com.example.up_data.excel.share.NoSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

public final class PartTimeJobSeachBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Its type is LinearLayout because bind casts the root
   * view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView partTimeJobSeachCancel;

  @NonNull
  public final TextView partTimeJobSeachExcel;

  @NonNull
  public final LinearLayout partTimeJobSeachLin;

  @NonNull
  public final TextView partTimeJobSeachModify;

  @NonNull
  public final TextView partTimeJobSeachSelectCheck;

  @NonNull
  public final TextView partTimeJobSeachShare;

  @NonNull
  public final TabLayout partTimeJobSeachTabLayout;

  /**
   * findChildViewById returns whatever view carries this id, so the layout element must be a
   * NoSwipeViewPager or a subclass, otherwise this assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoSwipeViewPager partTimeJobSeachViewPager;

  private PartTimeJobSeachBinding(@NonNull LinearLayout rootView,
      @NonNull TextView partTimeJobSeachCancel, @NonNull TextView partTimeJobSeachExcel,
      @NonNull LinearLayout partTimeJobSeachLin, @NonNull TextView partTimeJobSeachModify,
      @NonNull TextView partTimeJobSeachSelectCheck, @NonNull TextView partTimeJobSeachShare,
      @NonNull TabLayout partTimeJobSeachTabLayout,
      @NonNull NoSwipeViewPager partTimeJobSeachViewPager) {
    this.rootView = rootView;
    this.partTimeJobSeachCancel = partTimeJobSeachCancel;
    this.partTimeJobSeachExcel = partTimeJobSeachExcel;
    this.partTimeJobSeachLin = partTimeJobSeachLin;
    this.partTimeJobSeachModify = partTimeJobSeachModify;
    this.partTimeJobSeachSelectCheck = partTimeJobSeachSelectCheck;
    this.partTimeJobSeachShare = partTimeJobSeachShare;
    this.partTimeJobSeachTabLayout = partTimeJobSeachTabLayout;
    this.partTimeJobSeachViewPager = partTimeJobSeachViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartTimeJobSeachBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the inflater builds no layout params for the root and its
    // layout_width and layout_height take effect only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartTimeJobSeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout's own root, not the
    // parent. A non-null parent still supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.part_time_job_seach, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartTimeJobSeachBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every failed lookup breaks to the code after this block with id still holding the failing
    // id, and only the final return leaves the block normally.
    missingId: {
      // id is set before each lookup so that a break reports exactly that view. If cancel is found
      // but part_time_job_seach_excel is absent, id equals R.id.part_time_job_seach_excel at the
      // throw.
      id = R.id.part_time_job_seach_cancel;
      TextView partTimeJobSeachCancel = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobSeachCancel == null) {
        break missingId;
      }

      id = R.id.part_time_job_seach_excel;
      TextView partTimeJobSeachExcel = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobSeachExcel == null) {
        break missingId;
      }

      id = R.id.part_time_job_seach_lin;
      LinearLayout partTimeJobSeachLin = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobSeachLin == null) {
        break missingId;
      }

      id = R.id.part_time_job_seach_modify;
      TextView partTimeJobSeachModify = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobSeachModify == null) {
        break missingId;
      }

      id = R.id.part_time_job_seach_select_check;
      TextView partTimeJobSeachSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobSeachSelectCheck == null) {
        break missingId;
      }

      id = R.id.part_time_job_seach_share;
      TextView partTimeJobSeachShare = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobSeachShare == null) {
        break missingId;
      }

      id = R.id.part_time_job_seach_tab_layout;
      TabLayout partTimeJobSeachTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobSeachTabLayout == null) {
        break missingId;
      }

      id = R.id.part_time_job_seach_view_pager;
      NoSwipeViewPager partTimeJobSeachViewPager = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobSeachViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PartTimeJobSeachBinding((LinearLayout) rootView, partTimeJobSeachCancel,
          partTimeJobSeachExcel, partTimeJobSeachLin, partTimeJobSeachModify,
          partTimeJobSeachSelectCheck, partTimeJobSeachShare, partTimeJobSeachTabLayout,
          partTimeJobSeachViewPager);
    }
    // This turns the numeric id into a package:type/entry name, such as
    // com.example.up_data:id/part_time_job_seach_excel, so the message names the missing element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
