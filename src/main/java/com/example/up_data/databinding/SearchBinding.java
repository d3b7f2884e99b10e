/*
 * Binds the search layout: a RelativeLayout root holding a search input, a result list, a
 * LinearLayout page and a FrameLayout, each exposed as a typed, non-null field. inflate builds the
 * view tree and bind resolves the four children by id, throwing before any instance exists if one
 * is missing.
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
 *   <li>{@link com.example.up_data.R.layout#search}
 * </ul>
 * 
 * Use the static {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} methods to inflate the view
 * hierarchy with a {@link SearchBinding} instance.
 */
public final class SearchBinding implements ViewBinding {
  
  /**
   * 搜索
   */
  @NonNull
  private final RelativeLayout rootView;
  
  /**
   * Resolved by bind from R.id.fragment_search; like every other field, it is non-null whenever an
   * instance exists.
   */
  @NonNull
  public final FrameLayout fragmentSearch;
  
  /**
   * 搜索页面
   */
  @NonNull
  public final LinearLayout linearSearch;
  
  /**
   * 搜索内容 输出
   */
  @NonNull
  public final ListView list;
  
  /**
   * 搜索 输入框
   */
  @NonNull
  public final EditText search;
  
  private SearchBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fragmentSearch,
      @NonNull LinearLayout linearSearch, @NonNull ListView list, @NonNull EditText search) {
    this.rootView = rootView;
    this.fragmentSearch = fragmentSearch;
    this.linearSearch = linearSearch;
    this.list = list;
    this.search = search;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so the message after the block names the first missing view in
    // the order fragment_search, linear_search, list, search.
    int id;
    missingId: {
      id = R.id.fragment_search;
      FrameLayout fragmentSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearch == null) {
        break missingId;
      }

      id = R.id.linear_search;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new SearchBinding((RelativeLayout) rootView, fragmentSearch, linearSearch, list,
          search);
    }
    // Reached only through a break; for example, if list is the first absent child, the message
    // ends with its package:id/list name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
