/*
 * Binds the part-time delivery-target search layout: a RelativeLayout root holding a page
 * container, a search input, a result list, two FrameLayouts and another LinearLayout. Either
 * inflate overload yields the root and hands it to bind. bind finds the six children by id in a
 * fixed order and builds the binding only when all are present. Otherwise it throws, naming the
 * first missing id, so no instance ever has a null field.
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
 *   <li>{@link com.example.up_data.R.layout#search_delivery_target_part_time}
 * </ul>
 * 
 * Use the static {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} methods to inflate the view
 * hierarchy with a {@link SearchDeliveryTargetPartTimeBinding} instance.
 */
public final class SearchDeliveryTargetPartTimeBinding implements ViewBinding {
  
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
   * Resolved from the search_delivery_target_fragment_search id, second in bind's lookup order.
   */
  @NonNull
  public final FrameLayout searchDeliveryTargetFragmentSearch;
  
  /**
   * Resolved from the search_delivery_target_fragment_while id, third in bind's lookup order.
   */
  @NonNull
  public final FrameLayout searchDeliveryTargetFragmentWhile;
  
  /**
   * 搜索内容 输出
   */
  @NonNull
  public final ListView searchDeliveryTargetList;
  
  /**
   * 搜索 输入框
   */
  @NonNull
  public final EditText searchDeliveryTargetSearch;
  
  /**
   * 支持搜索
   */
  @NonNull
  public final LinearLayout searchDeliveryTargetWhile;
  
  /**
   * Private; bind is the only caller and passes the views in the same order it resolved them.
   */
  private SearchDeliveryTargetPartTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearSearch,
      @NonNull FrameLayout searchDeliveryTargetFragmentSearch,
      @NonNull FrameLayout searchDeliveryTargetFragmentWhile,
      @NonNull ListView searchDeliveryTargetList, @NonNull EditText searchDeliveryTargetSearch,
      @NonNull LinearLayout searchDeliveryTargetWhile) {
    this.rootView = rootView;
    this.linearSearch = linearSearch;
    this.searchDeliveryTargetFragmentSearch = searchDeliveryTargetFragmentSearch;
    this.searchDeliveryTargetFragmentWhile = searchDeliveryTargetFragmentWhile;
    this.searchDeliveryTargetList = searchDeliveryTargetList;
    this.searchDeliveryTargetSearch = searchDeliveryTargetSearch;
    this.searchDeliveryTargetWhile = searchDeliveryTargetWhile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDeliveryTargetPartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDeliveryTargetPartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.search_delivery_target_part_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDeliveryTargetPartTimeBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the throw below can report which id failed.
    int id;
    missingId: {
      id = R.id.linear_search;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      // If linear_search is found but this id is not, the break skips the remaining four lookups
      // and the message names this id.
      id = R.id.search_delivery_target_fragment_search;
      FrameLayout searchDeliveryTargetFragmentSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchDeliveryTargetFragmentSearch == null) {
        break missingId;
      }

      id = R.id.search_delivery_target_fragment_while;
      FrameLayout searchDeliveryTargetFragmentWhile = ViewBindings.findChildViewById(rootView, id);
      if (searchDeliveryTargetFragmentWhile == null) {
        break missingId;
      }

      id = R.id.search_delivery_target_list;
      ListView searchDeliveryTargetList = ViewBindings.findChildViewById(rootView, id);
      if (searchDeliveryTargetList == null) {
        break missingId;
      }

      id = R.id.search_delivery_target_search;
      EditText searchDeliveryTargetSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchDeliveryTargetSearch == null) {
        break missingId;
      }

      id = R.id.search_delivery_target_while;
      LinearLayout searchDeliveryTargetWhile = ViewBindings.findChildViewById(rootView, id);
      if (searchDeliveryTargetWhile == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast happens only after all six lookups succeed.
      return new SearchDeliveryTargetPartTimeBinding((RelativeLayout) rootView, linearSearch,
          searchDeliveryTargetFragmentSearch, searchDeliveryTargetFragmentWhile,
          searchDeliveryTargetList, searchDeliveryTargetSearch, searchDeliveryTargetWhile);
    }
    // Reached only through a break; getResourceName turns the recorded id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
