/*
 * Wraps the inflated register layout so callers get typed handles to its user, password and
 * invitation-code inputs, the terms checkbox, the two protocol links, the submit button and its
 * containers. Both inflate overloads only produce the root view and pass it to bind. bind resolves
 * every child by id and is the only caller of the private constructor, so every instance holds all
 * twelve views. If a required child is absent, bind throws and no partial binding is ever
 * returned.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
 *   <li>{@link com.example.up_data.R.layout#register}
 * </ul>
 * 
 * Use the static {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} methods to inflate the view
 * hierarchy with a {@link RegisterBinding} instance.
 */
public final class RegisterBinding implements ViewBinding {
  
  /**
   * 背景
   */
  @NonNull
  private final LinearLayout rootView;
  
  /**
   * 邀请码 输入框
   */
  @NonNull
  public final EditText invitationCode;
  
  /**
   * 标题
   */
  @NonNull
  public final LinearLayout layoutTitle;
  
  /**
   * 填写信息
   */
  @NonNull
  public final LinearLayout linear1;
  
  /**
   * 内容
   */
  @NonNull
  public final LinearLayout linear2;
  
  /**
   * 注册背景
   */
  @NonNull
  public final LinearLayout linear4;
  
  /**
   * 密码 输入框
   */
  @NonNull
  public final EditText password;
  
  /**
   * 条款选择框
   */
  @NonNull
  public final CheckBox registerCheckbox;
  
  /**
   * 跳转隐私政策
   */
  @NonNull
  public final TextView registerPrivacyProtocol;
  
  /**
   * 跳转注册协议
   */
  @NonNull
  public final TextView registerRegisterProtocol;
  
  /**
   * 提交
   */
  @NonNull
  public final Button submit;
  
  /**
   * 用户名 输入框
   */
  @NonNull
  public final EditText user;
  
  /**
   * Private, so instances come only from bind, after every argument has been checked for null; the
   * fields are final and never reassigned afterwards.
   */
  private RegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText invitationCode,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull LinearLayout linear4, @NonNull EditText password,
      @NonNull CheckBox registerCheckbox, @NonNull TextView registerPrivacyProtocol,
      @NonNull TextView registerRegisterProtocol, @NonNull Button submit, @NonNull EditText user) {
    this.rootView = rootView;
    this.invitationCode = invitationCode;
    this.layoutTitle = layoutTitle;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear4 = linear4;
    this.password = password;
    this.registerCheckbox = registerCheckbox;
    this.registerPrivacyProtocol = registerPrivacyProtocol;
    this.registerRegisterProtocol = registerRegisterProtocol;
    this.submit = submit;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received, already cast to LinearLayout, so callers need no
    // cast of their own.
    return rootView;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and inflate returns the
    // layout root rather than the parent; any attaching is done separately below.
    View root = inflater.inflate(R.layout.register, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a break leaves the block it still holds the id of the
    // view that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw; a binding
    // is returned only if every check passes.
    missingId: {
      id = R.id.invitation_code;
      // findChildViewById returns null when nothing under rootView has the id. The generic result
      // is cast on assignment, so a view of another class under this id fails with
      // ClassCastException, not null.
      EditText invitationCode = ViewBindings.findChildViewById(rootView, id);
      if (invitationCode == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear4;
      LinearLayout linear4 = ViewBindings.findChildViewById(rootView, id);
      if (linear4 == null) {
        break missingId;
      }

      // Lookups run in a fixed order: if invitation_code through linear4 are found but password is
      // not, the break happens here and the message names password, even if user is missing too.
      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.register_checkbox;
      CheckBox registerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckbox == null) {
        break missingId;
      }

      id = R.id.register_privacy_protocol;
      TextView registerPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (registerPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.register_register_protocol;
      TextView registerRegisterProtocol = ViewBindings.findChildViewById(rootView, id);
      if (registerRegisterProtocol == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.user;
      EditText user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout and runs only after all eleven children
      // have been found; any other root class throws ClassCastException.
      return new RegisterBinding((LinearLayout) rootView, invitationCode, layoutTitle, linear1,
          linear2, linear4, password, registerCheckbox, registerPrivacyProtocol,
          registerRegisterProtocol, submit, user);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
