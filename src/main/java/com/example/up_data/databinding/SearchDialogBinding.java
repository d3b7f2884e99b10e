/*
 * Binds the search dialog layout: a LinearLayout root with title, message and close text views
 * plus three buttons. The inflate overloads create the root and pass it to bind. bind resolves the
 * six children by id and returns a binding only when all of them are present. Otherwise it throws,
 * naming the first missing one.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

/**
 * A view binding for the resource layout file named:
 * 
 * <ul>
 *   <li>{@link com.example.up_data.R.layout#search_dialog}
 * </ul>
 * 
 * Use the static {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} methods to inflate the view
 * hierarchy with a {@link SearchDialogBinding} instance.
 */
public final class SearchDialogBinding implements ViewBinding {
  
  /**
   * 自定义弹出框
   */
  @NonNull
  private final LinearLayout rootView;
  
  /**
   * 经纪人
   */
  @NonNull
  public final Button btnAgent;
  
  /**
   * 团队长
   */
  @NonNull
  public final Button btnLeader;
  
  /**
   * 找配送目标
   */
  @NonNull
  public final Button btnPartTime;
  
  /**
   * 画叉
   */
  @NonNull
  public final TextView tvClose;
  
  /**
   * 弹出内容
   */
  @NonNull
  public final TextView tvMessage;
  
  /**
   * 弹出标题
   */
  @NonNull
  public final TextView tvTitle;
  
  /**
   * Private; only bind calls it, once every lookup has returned a non-null view.
   */
  private SearchDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgent,
      @NonNull Button btnLeader, @NonNull Button btnPartTime, @NonNull TextView tvClose,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgent = btnAgent;
    this.btnLeader = btnLeader;
    this.btnPartTime = btnPartTime;
    this.tvClose = tvClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, typed so no caller cast is needed.
    return rootView;
  }

  @NonNull
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attaching happens only through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves the failing id for the message.
    int id;
    missingId: {
      id = R.id.btn_agent;
      Button btnAgent = ViewBindings.findChildViewById(rootView, id);
      if (btnAgent == null) {
        break missingId;
      }

      id = R.id.btn_leader;
      Button btnLeader = ViewBindings.findChildViewById(rootView, id);
      if (btnLeader == null) {
        break missingId;
      }

      id = R.id.btn_part_time;
      Button btnPartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnPartTime == null) {
        break missingId;
      }

      id = R.id.tv_close;
      // tv_close is expected to be a TextView; a view of another class under that id throws
      // ClassCastException on assignment rather than reaching the break.
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which fails with ClassCastException for any other root
      // class.
      return new SearchDialogBinding((LinearLayout) rootView, btnAgent, btnLeader, btnPartTime,
          tvClose, tvMessage, tvTitle);
    }
    // For example, if btn_agent and btn_leader exist but btn_part_time does not, the message names
    // btn_part_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
