/*
 * Binds the full-time delivery-target search layout: a RelativeLayout root with a page container,
 * a search input, a result list, two FrameLayouts and a further LinearLayout. The inflate
 * overloads only produce the root; bind looks up all six children by id in a fixed order. It
 * either returns a binding whose final fields are all non-null or throws, naming the first id it
 * could not find. Lookups are limited to the views under the root passed in.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

/**
 * A view binding for the resource layout file named:
 * 
 * <ul>
 *   <li>{@link com.example.up_data.R.layout#search_delivery_target_full_time}
 * </ul>
 * 
 * Use the static {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} methods to inflate the view
 * hierarchy with a {@link SearchDeliveryTargetFullTimeBinding} instance.
 */
public final class SearchDeliveryTargetFullTimeBinding implements ViewBinding {
  
  /**
   * 搜索
   */
  @NonNull
  private final RelativeLayout rootView;
  
  /**
   * 搜索页面
   */
  @NonNull
  public final LinearLayout linearSearch;
  
  /**
   * Resolved from the _fragment_search id; it and the next field are both FrameLayouts and differ
   * only in the id bind uses.
   */
  @NonNull
  public final FrameLayout searchDeliveryTargetFullTimeFragmentSearch;
  
  /**
   * Resolved from the _fragment_while id, one lookup after its sibling above.
   */
  @NonNull
  public final FrameLayout searchDeliveryTargetFullTimeFragmentWhile;
  
  /**
   * 搜索内容 输出
   */
  @NonNull
  public final ListView searchDeliveryTargetFullTimeList;
  
  /**
   * 搜索 输入框
   */
  @NonNull
  public final EditText searchDeliveryTargetFullTimeSearch;
  
  /**
   * 支持搜索
   */
  @NonNull
  public final LinearLayout searchDeliveryTargetFullTimeWhile;
  
  /**
   * Parameters arrive in the order bind finds the views; being private, the constructor runs only
   * once every lookup has succeeded.
   */
  private SearchDeliveryTargetFullTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearSearch,
      @NonNull FrameLayout searchDeliveryTargetFullTimeFragmentSearch,
      @NonNull FrameLayout searchDeliveryTargetFullTimeFragmentWhile,
      @NonNull ListView searchDeliveryTargetFullTimeList,
      @NonNull EditText searchDeliveryTargetFullTimeSearch,
      @NonNull LinearLayout searchDeliveryTargetFullTimeWhile) {
    this.rootView = rootView;
    this.linearSearch = linearSearch;
    this.searchDeliveryTargetFullTimeFragmentSearch = searchDeliveryTargetFullTimeFragmentSearch;
    this.searchDeliveryTargetFullTimeFragmentWhile = searchDeliveryTargetFullTimeFragmentWhile;
    this.searchDeliveryTargetFullTimeList = searchDeliveryTargetFullTimeList;
    this.searchDeliveryTargetFullTimeSearch = searchDeliveryTargetFullTimeSearch;
    this.searchDeliveryTargetFullTimeWhile = searchDeliveryTargetFullTimeWhile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDeliveryTargetFullTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDeliveryTargetFullTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.search_delivery_target_full_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDeliveryTargetFullTimeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the id of the first missing view here for the
    // error message.
    int id;
    missingId: {
      id = R.id.linear_search;
      // linear_search is checked first, so if the layout lacks it, that is the id reported even
      // when later children are missing too.
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.search_delivery_target_full_time_fragment_search;
      // The generic lookup result is cast to FrameLayout on assignment, so a different view class
      // under this id throws ClassCastException instead of triggering the break.
      FrameLayout searchDeliveryTargetFullTimeFragmentSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchDeliveryTargetFullTimeFragmentSearch == null) {
        break missingId;
      }

      id = R.id.search_delivery_target_full_time_fragment_while;
      FrameLayout searchDeliveryTargetFullTimeFragmentWhile = ViewBindings.findChildViewById(rootView, id);
      if (searchDeliveryTargetFullTimeFragmentWhile == null) {
        break missingId;
      }

      id = R.id.search_delivery_target_full_time_list;
      ListView searchDeliveryTargetFullTimeList = ViewBindings.findChildViewById(rootView, id);
      if (searchDeliveryTargetFullTimeList == null) {
        break missingId;
      }

      id = R.id.search_delivery_target_full_time_search;
      EditText searchDeliveryTargetFullTimeSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchDeliveryTargetFullTimeSearch == null) {
        break missingId;
      }

      id = R.id.search_delivery_target_full_time_while;
      LinearLayout searchDeliveryTargetFullTimeWhile = ViewBindings.findChildViewById(rootView, id);
      if (searchDeliveryTargetFullTimeWhile == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast is reached only after all six children were
      // found.
      return new SearchDeliveryTargetFullTimeBinding((RelativeLayout) rootView, linearSearch,
          searchDeliveryTargetFullTimeFragmentSearch, searchDeliveryTargetFullTimeFragmentWhile,
          searchDeliveryTargetFullTimeList, searchDeliveryTargetFullTimeSearch,
          searchDeliveryTargetFullTimeWhile);
    }
    // getResourceName converts the stored numeric id into a package:id/entry name, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
