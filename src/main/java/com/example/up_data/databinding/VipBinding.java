/*
 * Holds direct, typed references to every child of the vip layout that this binding requires,
 * under a ScrollView root. Callers either inflate the layout with one of the inflate methods or
 * pass an already inflated view to bind. Both paths end in bind, which looks up each of the 26
 * required children by id and then calls the private constructor. All fields are final and set
 * once, so a finished binding never changes which views it points to. A binding with any child
 * missing is never produced, because bind throws instead.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class VipBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView. Callers reach it only through getRoot, and bind fills it
   * by casting the view it was given.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The three CardViews, like every public field below, are set once by the constructor and are
   * never null, because bind returns a binding only after each lookup has succeeded.
   */
  @NonNull
  public final CardView packageNumber;

  @NonNull
  public final CardView packageSeason;

  @NonNull
  public final CardView packageYear;

  @NonNull
  public final CheckBox vipCheckbox;

  @NonNull
  public final EditText vipEdit;

  @NonNull
  public final TextView vipEditText;

  @NonNull
  public final LinearLayout vipLinOne;

  @NonNull
  public final LinearLayout vipLinThree;

  @NonNull
  public final LinearLayout vipLinTwo;

  /**
   * vipOne, vipTwo and vipThree each come with Title, Number, Price and DiscountPrice TextViews.
   * Every one of these is looked up on its own from the root, so the binding does not check that
   * the TextViews sit inside the matching LinearLayout.
   */
  @NonNull
  public final LinearLayout vipOne;

  @NonNull
  public final TextView vipOneDiscountPrice;

  @NonNull
  public final TextView vipOneNumber;

  @NonNull
  public final TextView vipOnePrice;

  @NonNull
  public final TextView vipOneTitle;

  @NonNull
  public final TextView vipRechargeProtocol;

  @NonNull
  public final Button vipSubmit;

  @NonNull
  public final LinearLayout vipThree;

  @NonNull
  public final TextView vipThreeDiscountPrice;

  @NonNull
  public final TextView vipThreeNumber;

  @NonNull
  public final TextView vipThreePrice;

  @NonNull
  public final TextView vipThreeTitle;

  @NonNull
  public final LinearLayout vipTwo;

  @NonNull
  public final TextView vipTwoDiscountPrice;

  @NonNull
  public final TextView vipTwoNumber;

  @NonNull
  public final TextView vipTwoPrice;

  @NonNull
  public final TextView vipTwoTitle;

  /**
   * Private, so that bind is the only way to build an instance. It stores the arguments without
   * checks and relies on bind to have already rejected any failed lookup.
   */
  private VipBinding(@NonNull ScrollView rootView, @NonNull CardView packageNumber,
      @NonNull CardView packageSeason, @NonNull CardView packageYear, @NonNull CheckBox vipCheckbox,
      @NonNull EditText vipEdit, @NonNull TextView vipEditText, @NonNull LinearLayout vipLinOne,
      @NonNull LinearLayout vipLinThree, @NonNull LinearLayout vipLinTwo,
      @NonNull LinearLayout vipOne, @NonNull TextView vipOneDiscountPrice,
      @NonNull TextView vipOneNumber, @NonNull TextView vipOnePrice, @NonNull TextView vipOneTitle,
      @NonNull TextView vipRechargeProtocol, @NonNull Button vipSubmit,
      @NonNull LinearLayout vipThree, @NonNull TextView vipThreeDiscountPrice,
      @NonNull TextView vipThreeNumber, @NonNull TextView vipThreePrice,
      @NonNull TextView vipThreeTitle, @NonNull LinearLayout vipTwo,
      @NonNull TextView vipTwoDiscountPrice, @NonNull TextView vipTwoNumber,
      @NonNull TextView vipTwoPrice, @NonNull TextView vipTwoTitle) {
    this.rootView = rootView;
    this.packageNumber = packageNumber;
    this.packageSeason = packageSeason;
    this.packageYear = packageYear;
    this.vipCheckbox = vipCheckbox;
    this.vipEdit = vipEdit;
    this.vipEditText = vipEditText;
    this.vipLinOne = vipLinOne;
    this.vipLinThree = vipLinThree;
    this.vipLinTwo = vipLinTwo;
    this.vipOne = vipOne;
    this.vipOneDiscountPrice = vipOneDiscountPrice;
    this.vipOneNumber = vipOneNumber;
    this.vipOnePrice = vipOnePrice;
    this.vipOneTitle = vipOneTitle;
    this.vipRechargeProtocol = vipRechargeProtocol;
    this.vipSubmit = vipSubmit;
    this.vipThree = vipThree;
    this.vipThreeDiscountPrice = vipThreeDiscountPrice;
    this.vipThreeNumber = vipThreeNumber;
    this.vipThreePrice = vipThreePrice;
    this.vipThreeTitle = vipThreeTitle;
    this.vipTwo = vipTwo;
    this.vipTwoDiscountPrice = vipTwoDiscountPrice;
    this.vipTwoNumber = vipTwoNumber;
    this.vipTwoPrice = vipTwoPrice;
    this.vipTwoTitle = vipTwoTitle;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ScrollView, so callers can use
   * ScrollView methods on the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attach, so the root view
   * gets no layout parameters from any parent.
   */
  @NonNull
  public static VipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout parameters for
    // the root. Attaching is done separately by addView, which throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path runs whether or not the root was attached, so a missing child fails the
    // same way in both cases.
    return bind(root);
  }

  @NonNull
  public static VipBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing id is reported below.
    int id;
    // id is assigned before each lookup, so breaking out leaves it holding the id that failed.
    // Lookups run in a fixed order, so if both vip_edit and vip_submit were absent, the break at
    // vip_edit fires first and only that id is reported.
    missingId: {
      id = R.id.package_number;
      CardView packageNumber = ViewBindings.findChildViewById(rootView, id);
      if (packageNumber == null) {
        break missingId;
      }

      id = R.id.package_season;
      CardView packageSeason = ViewBindings.findChildViewById(rootView, id);
      if (packageSeason == null) {
        break missingId;
      }

      id = R.id.package_year;
      CardView packageYear = ViewBindings.findChildViewById(rootView, id);
      if (packageYear == null) {
        break missingId;
      }

      id = R.id.vip_checkbox;
      CheckBox vipCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (vipCheckbox == null) {
        break missingId;
      }

      id = R.id.vip_edit;
      EditText vipEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipEdit == null) {
        break missingId;
      }

      id = R.id.vip_edit_text;
      TextView vipEditText = ViewBindings.findChildViewById(rootView, id);
      if (vipEditText == null) {
        break missingId;
      }

      id = R.id.vip_lin_one;
      LinearLayout vipLinOne = ViewBindings.findChildViewById(rootView, id);
      if (vipLinOne == null) {
        break missingId;
      }

      id = R.id.vip_lin_three;
      LinearLayout vipLinThree = ViewBindings.findChildViewById(rootView, id);
      if (vipLinThree == null) {
        break missingId;
      }

      id = R.id.vip_lin_two;
      LinearLayout vipLinTwo = ViewBindings.findChildViewById(rootView, id);
      if (vipLinTwo == null) {
        break missingId;
      }

      id = R.id.vip_one;
      LinearLayout vipOne = ViewBindings.findChildViewById(rootView, id);
      if (vipOne == null) {
        break missingId;
      }

      id = R.id.vip_one_discount_price;
      TextView vipOneDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipOneDiscountPrice == null) {
        break missingId;
      }

      id = R.id.vip_one_number;
      TextView vipOneNumber = ViewBindings.findChildViewById(rootView, id);
      if (vipOneNumber == null) {
        break missingId;
      }

      id = R.id.vip_one_price;
      TextView vipOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (vipOnePrice == null) {
        break missingId;
      }

      id = R.id.vip_one_title;
      TextView vipOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipOneTitle == null) {
        break missingId;
      }

      id = R.id.vip_recharge_protocol;
      TextView vipRechargeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (vipRechargeProtocol == null) {
        break missingId;
      }

      id = R.id.vip_submit;
      Button vipSubmit = ViewBindings.findChildViewById(rootView, id);
      if (vipSubmit == null) {
        break missingId;
      }

      id = R.id.vip_three;
      LinearLayout vipThree = ViewBindings.findChildViewById(rootView, id);
      if (vipThree == null) {
        break missingId;
      }

      id = R.id.vip_three_discount_price;
      TextView vipThreeDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipThreeDiscountPrice == null) {
        break missingId;
      }

      id = R.id.vip_three_number;
      TextView vipThreeNumber = ViewBindings.findChildViewById(rootView, id);
      if (vipThreeNumber == null) {
        break missingId;
      }

      id = R.id.vip_three_price;
      TextView vipThreePrice = ViewBindings.findChildViewById(rootView, id);
      if (vipThreePrice == null) {
        break missingId;
      }

      id = R.id.vip_three_title;
      TextView vipThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipThreeTitle == null) {
        break missingId;
      }

      id = R.id.vip_two;
      LinearLayout vipTwo = ViewBindings.findChildViewById(rootView, id);
      if (vipTwo == null) {
        break missingId;
      }

      id = R.id.vip_two_discount_price;
      TextView vipTwoDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipTwoDiscountPrice == null) {
        break missingId;
      }

      id = R.id.vip_two_number;
      TextView vipTwoNumber = ViewBindings.findChildViewById(rootView, id);
      if (vipTwoNumber == null) {
        break missingId;
      }

      id = R.id.vip_two_price;
      TextView vipTwoPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipTwoPrice == null) {
        break missingId;
      }

      id = R.id.vip_two_title;
      TextView vipTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTwoTitle == null) {
        break missingId;
      }

      // Reached only after all 26 lookups returned a view. The cast throws ClassCastException if
      // the given root is not a ScrollView, even when every child was found.
      return new VipBinding((ScrollView) rootView, packageNumber, packageSeason, packageYear,
          vipCheckbox, vipEdit, vipEditText, vipLinOne, vipLinThree, vipLinTwo, vipOne,
          vipOneDiscountPrice, vipOneNumber, vipOnePrice, vipOneTitle, vipRechargeProtocol,
          vipSubmit, vipThree, vipThreeDiscountPrice, vipThreeNumber, vipThreePrice, vipThreeTitle,
          vipTwo, vipTwoDiscountPrice, vipTwoNumber, vipTwoPrice, vipTwoTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with NullPointerException means callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
