/*
 * Binds the tool layout, whose root is a LinearLayout, to fourteen typed view references: several
 * LinearLayouts and TextViews plus one ListView. inflate builds the tree from R.layout.tool and
 * passes it to bind; bind resolves each id in declaration order and constructs the binding only
 * when all of them were found, otherwise it throws with the name of the first absent id. Every
 * field is final and the constructor is private, so an instance cannot change after bind returns
 * it.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class ToolBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so a tree with any other
   * root type fails with ClassCastException once all lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout leftMenu;

  /**
   * The only ListView in the binding; bind checks that it exists but sets no adapter or items.
   */
  @NonNull
  public final ListView rightContent;

  @NonNull
  public final TextView toolAddData;

  @NonNull
  public final LinearLayout toolAddDataLinear;

  @NonNull
  public final LinearLayout toolFullTimeLinear;

  @NonNull
  public final TextView toolLink;

  @NonNull
  public final LinearLayout toolLinkLinear;

  @NonNull
  public final LinearLayout toolPartTimeLinear;

  @NonNull
  public final TextView toolRecharge;

  @NonNull
  public final LinearLayout toolRechargeLinear;

  @NonNull
  public final TextView toolSearchFullTime;

  @NonNull
  public final TextView toolSearchList;

  @NonNull
  public final LinearLayout toolSearchListLinear;

  @NonNull
  public final TextView toolSearchPartTime;

  /**
   * Private; bind is the only caller and passes the arguments in the same order as the fields are
   * declared.
   */
  private ToolBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout leftMenu,
      @NonNull ListView rightContent, @NonNull TextView toolAddData,
      @NonNull LinearLayout toolAddDataLinear, @NonNull LinearLayout toolFullTimeLinear,
      @NonNull TextView toolLink, @NonNull LinearLayout toolLinkLinear,
      @NonNull LinearLayout toolPartTimeLinear, @NonNull TextView toolRecharge,
      @NonNull LinearLayout toolRechargeLinear, @NonNull TextView toolSearchFullTime,
      @NonNull TextView toolSearchList, @NonNull LinearLayout toolSearchListLinear,
      @NonNull TextView toolSearchPartTime) {
    this.rootView = rootView;
    this.leftMenu = leftMenu;
    this.rightContent = rightContent;
    this.toolAddData = toolAddData;
    this.toolAddDataLinear = toolAddDataLinear;
    this.toolFullTimeLinear = toolFullTimeLinear;
    this.toolLink = toolLink;
    this.toolLinkLinear = toolLinkLinear;
    this.toolPartTimeLinear = toolPartTimeLinear;
    this.toolRecharge = toolRecharge;
    this.toolRechargeLinear = toolRechargeLinear;
    this.toolSearchFullTime = toolSearchFullTime;
    this.toolSearchList = toolSearchList;
    this.toolSearchListLinear = toolSearchListLinear;
    this.toolSearchPartTime = toolSearchPartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout parameters and
    // attachment happens through addView below.
    View root = inflater.inflate(R.layout.tool, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws, so callers asking for
      // attachment must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookup order decides which id is reported: if both tool_link and tool_recharge are missing,
    // only tool_link appears in the message because its check breaks out first.
    missingId: {
      id = R.id.left_menu;
      LinearLayout leftMenu = ViewBindings.findChildViewById(rootView, id);
      if (leftMenu == null) {
        break missingId;
      }

      id = R.id.right_content;
      // The generic lookup takes its type from this assignment, so a view with this id that is not
      // a ListView raises ClassCastException rather than giving a null result.
      ListView rightContent = ViewBindings.findChildViewById(rootView, id);
      if (rightContent == null) {
        break missingId;
      }

      id = R.id.tool_add_data;
      TextView toolAddData = ViewBindings.findChildViewById(rootView, id);
      if (toolAddData == null) {
        break missingId;
      }

      id = R.id.tool_add_data_linear;
      LinearLayout toolAddDataLinear = ViewBindings.findChildViewById(rootView, id);
      if (toolAddDataLinear == null) {
        break missingId;
      }

      id = R.id.tool_full_time_linear;
      LinearLayout toolFullTimeLinear = ViewBindings.findChildViewById(rootView, id);
      if (toolFullTimeLinear == null) {
        break missingId;
      }

      id = R.id.tool_link;
      TextView toolLink = ViewBindings.findChildViewById(rootView, id);
      if (toolLink == null) {
        break missingId;
      }

      id = R.id.tool_link_linear;
      LinearLayout toolLinkLinear = ViewBindings.findChildViewById(rootView, id);
      if (toolLinkLinear == null) {
        break missingId;
      }

      id = R.id.tool_part_time_linear;
      LinearLayout toolPartTimeLinear = ViewBindings.findChildViewById(rootView, id);
      if (toolPartTimeLinear == null) {
        break missingId;
      }

      id = R.id.tool_recharge;
      TextView toolRecharge = ViewBindings.findChildViewById(rootView, id);
      if (toolRecharge == null) {
        break missingId;
      }

      id = R.id.tool_recharge_linear;
      LinearLayout toolRechargeLinear = ViewBindings.findChildViewById(rootView, id);
      if (toolRechargeLinear == null) {
        break missingId;
      }

      id = R.id.tool_search_full_time;
      TextView toolSearchFullTime = ViewBindings.findChildViewById(rootView, id);
      if (toolSearchFullTime == null) {
        break missingId;
      }

      id = R.id.tool_search_list;
      TextView toolSearchList = ViewBindings.findChildViewById(rootView, id);
      if (toolSearchList == null) {
        break missingId;
      }

      id = R.id.tool_search_list_linear;
      LinearLayout toolSearchListLinear = ViewBindings.findChildViewById(rootView, id);
      if (toolSearchListLinear == null) {
        break missingId;
      }

      id = R.id.tool_search_part_time;
      TextView toolSearchPartTime = ViewBindings.findChildViewById(rootView, id);
      if (toolSearchPartTime == null) {
        break missingId;
      }

      // The root cast happens only here, after all fourteen lookups succeeded.
      return new ToolBinding((LinearLayout) rootView, leftMenu, rightContent, toolAddData,
          toolAddDataLinear, toolFullTimeLinear, toolLink, toolLinkLinear, toolPartTimeLinear,
          toolRecharge, toolRechargeLinear, toolSearchFullTime, toolSearchList,
          toolSearchListLinear, toolSearchPartTime);
    }
    // Reached only through a break; id then holds the failed id, and getResourceName turns it into
    // a readable package, type and entry name such as that of tool_search_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
