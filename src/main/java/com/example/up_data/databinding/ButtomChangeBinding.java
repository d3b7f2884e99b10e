/*
 * Binds the buttom_change layout: a RelativeLayout root holding the FrameLayout main_body, the
 * LinearLayout main_body_buttom, three LinearLayouts (buttom_change_home, buttom_change_tool,
 * buttom_change_mycenter) and three TextViews, each with an ImageView whose id adds a _line
 * suffix. inflate builds the tree and hands its root to bind. bind looks up the eleven child ids
 * in a fixed order and either builds the binding or throws a NullPointerException with the first
 * missing id's resource name. One public field, rela, is the root itself rather than a child.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class ButtomChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttomChangeHome;

  @NonNull
  public final LinearLayout buttomChangeMycenter;

  @NonNull
  public final LinearLayout buttomChangeTool;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final ImageView historyTextLine;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final ImageView homeTextLine;

  /**
   * mainBody is the only FrameLayout here; this class only exposes it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout mainBody;

  @NonNull
  public final LinearLayout mainBodyButtom;

  @NonNull
  public final TextView mycenterText;

  @NonNull
  public final ImageView mycenterTextLine;

  /**
   * rela refers to the same RelativeLayout object as rootView, so rela and getRoot() always return
   * one and the same view.
   */
  @NonNull
  public final RelativeLayout rela;

  private ButtomChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttomChangeHome, @NonNull LinearLayout buttomChangeMycenter,
      @NonNull LinearLayout buttomChangeTool, @NonNull TextView historyText,
      @NonNull ImageView historyTextLine, @NonNull TextView homeText,
      @NonNull ImageView homeTextLine, @NonNull FrameLayout mainBody,
      @NonNull LinearLayout mainBodyButtom, @NonNull TextView mycenterText,
      @NonNull ImageView mycenterTextLine, @NonNull RelativeLayout rela) {
    this.rootView = rootView;
    this.buttomChangeHome = buttomChangeHome;
    this.buttomChangeMycenter = buttomChangeMycenter;
    this.buttomChangeTool = buttomChangeTool;
    this.historyText = historyText;
    this.historyTextLine = historyTextLine;
    this.homeText = homeText;
    this.homeTextLine = homeTextLine;
    this.mainBody = mainBody;
    this.mainBodyButtom = mainBodyButtom;
    this.mycenterText = mycenterText;
    this.mycenterTextLine = mycenterTextLine;
    this.rela = rela;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtomChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtomChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned view is the layout's RelativeLayout
    // root, which bind casts. parent only supplies layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.buttom_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtomChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Eleven lookups run in this order; rela is not among them because it needs no search.
      id = R.id.buttom_change_home;
      LinearLayout buttomChangeHome = ViewBindings.findChildViewById(rootView, id);
      if (buttomChangeHome == null) {
        break missingId;
      }

      id = R.id.buttom_change_mycenter;
      LinearLayout buttomChangeMycenter = ViewBindings.findChildViewById(rootView, id);
      if (buttomChangeMycenter == null) {
        break missingId;
      }

      id = R.id.buttom_change_tool;
      LinearLayout buttomChangeTool = ViewBindings.findChildViewById(rootView, id);
      if (buttomChangeTool == null) {
        break missingId;
      }

      id = R.id.history_text;
      TextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.history_text_line;
      ImageView historyTextLine = ViewBindings.findChildViewById(rootView, id);
      if (historyTextLine == null) {
        break missingId;
      }

      id = R.id.home_text;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.home_text_line;
      ImageView homeTextLine = ViewBindings.findChildViewById(rootView, id);
      if (homeTextLine == null) {
        break missingId;
      }

      id = R.id.main_body;
      FrameLayout mainBody = ViewBindings.findChildViewById(rootView, id);
      if (mainBody == null) {
        break missingId;
      }

      id = R.id.main_body_buttom;
      LinearLayout mainBodyButtom = ViewBindings.findChildViewById(rootView, id);
      if (mainBodyButtom == null) {
        break missingId;
      }

      id = R.id.mycenter_text;
      TextView mycenterText = ViewBindings.findChildViewById(rootView, id);
      if (mycenterText == null) {
        break missingId;
      }

      id = R.id.mycenter_text_line;
      ImageView mycenterTextLine = ViewBindings.findChildViewById(rootView, id);
      if (mycenterTextLine == null) {
        break missingId;
      }

      // rela needs no lookup because it is the root itself, so it cannot be null. The cast still
      // throws ClassCastException if the root is not a RelativeLayout, and the same cast is
      // repeated for the first constructor argument.
      RelativeLayout rela = (RelativeLayout) rootView;

      return new ButtomChangeBinding((RelativeLayout) rootView, buttomChangeHome,
          buttomChangeMycenter, buttomChangeTool, historyText, historyTextLine, homeText,
          homeTextLine, mainBody, mainBodyButtom, mycenterText, mycenterTextLine, rela);
    }
    // Reached only through a break with id holding the failed id. For example, if main_body is
    // missing, id is R.id.main_body and the message ends in id/main_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
