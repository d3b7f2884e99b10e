/*
 * Binds the mycenter layout's views, including four included sub-layouts that are each wrapped in
 * their own binding object. inflate builds the tree and hands the root to bind. bind resolves each
 * id in alphabetical order and stops at the first absent one, throwing with its name. For an
 * included sub-layout, it first finds that sub-layout's top view and then passes it to the
 * matching binding's bind, so the nested fields come from that class. The root itself fills two
 * fields, rootView and mycenter, because the layout's top node is what carries the mycenter id.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

/**
 * Instances come only from bind, so every field below, nested bindings included, is set once and
 * never null.
 */
public final class MycenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView buttom;

  @NonNull
  public final LinearLayout mycenter;

  @NonNull
  public final TextView mycenterFlow;

  @NonNull
  public final LinearLayout mycenterLink;

  @NonNull
  public final ImageView mycenterRefresh;

  @NonNull
  public final LinearLayout mycenterSearch;

  @NonNull
  public final LinearLayout mycenterSearchList;

  @NonNull
  public final LinearLayout mycenterSet;

  @NonNull
  public final TextView myusername;

  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final LinearLayout purseGetSend;

  @NonNull
  public final LinearLayout purseVersion;

  @NonNull
  public final LinearLayout top1;

  /**
   * Holds a nested binding rather than a view; its widgets are reached through this object's own
   * fields, and the same applies to top3, top4 and top5.
   */
  @NonNull
  public final PartTimeDataBinding top2;

  @NonNull
  public final FullTimeDataBinding top3;

  @NonNull
  public final AddDataBinding top4;

  @NonNull
  public final BillBinding top5;

  @NonNull
  public final ImageView userimage;

  @NonNull
  public final TextView versionBadge;

  /**
   * Receives the root twice, once as rootView and once as mycenter, both referring to the same
   * LinearLayout.
   */
  private MycenterBinding(@NonNull LinearLayout rootView, @NonNull ScrollView buttom,
      @NonNull LinearLayout mycenter, @NonNull TextView mycenterFlow,
      @NonNull LinearLayout mycenterLink, @NonNull ImageView mycenterRefresh,
      @NonNull LinearLayout mycenterSearch, @NonNull LinearLayout mycenterSearchList,
      @NonNull LinearLayout mycenterSet, @NonNull TextView myusername,
      @NonNull TextView notificationBadge, @NonNull LinearLayout purseGetSend,
      @NonNull LinearLayout purseVersion, @NonNull LinearLayout top1,
      @NonNull PartTimeDataBinding top2, @NonNull FullTimeDataBinding top3,
      @NonNull AddDataBinding top4, @NonNull BillBinding top5, @NonNull ImageView userimage,
      @NonNull TextView versionBadge) {
    this.rootView = rootView;
    this.buttom = buttom;
    this.mycenter = mycenter;
    this.mycenterFlow = mycenterFlow;
    this.mycenterLink = mycenterLink;
    this.mycenterRefresh = mycenterRefresh;
    this.mycenterSearch = mycenterSearch;
    this.mycenterSearchList = mycenterSearchList;
    this.mycenterSet = mycenterSet;
    this.myusername = myusername;
    this.notificationBadge = notificationBadge;
    this.purseGetSend = purseGetSend;
    this.purseVersion = purseVersion;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
    this.top4 = top4;
    this.top5 = top5;
    this.userimage = userimage;
    this.versionBadge = versionBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MycenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MycenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params, and the addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.mycenter, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MycenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before looking up its view and breaks out of this block when the view is
    // absent. That keeps id on the missing view for the message built after the block.
    missingId: {
      id = R.id.buttom;
      ScrollView buttom = ViewBindings.findChildViewById(rootView, id);
      if (buttom == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so an id carried by the root itself would
      // never be found. The root is therefore cast and used directly, with no null check and no
      // update to id.
      LinearLayout mycenter = (LinearLayout) rootView;

      id = R.id.mycenter_flow;
      TextView mycenterFlow = ViewBindings.findChildViewById(rootView, id);
      if (mycenterFlow == null) {
        break missingId;
      }

      id = R.id.mycenter_link;
      LinearLayout mycenterLink = ViewBindings.findChildViewById(rootView, id);
      if (mycenterLink == null) {
        break missingId;
      }

      id = R.id.mycenter_refresh;
      ImageView mycenterRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mycenterRefresh == null) {
        break missingId;
      }

      id = R.id.mycenter_search;
      LinearLayout mycenterSearch = ViewBindings.findChildViewById(rootView, id);
      if (mycenterSearch == null) {
        break missingId;
      }

      id = R.id.mycenter_search_list;
      LinearLayout mycenterSearchList = ViewBindings.findChildViewById(rootView, id);
      if (mycenterSearchList == null) {
        break missingId;
      }

      id = R.id.mycenter_set;
      LinearLayout mycenterSet = ViewBindings.findChildViewById(rootView, id);
      if (mycenterSet == null) {
        break missingId;
      }

      id = R.id.myusername;
      TextView myusername = ViewBindings.findChildViewById(rootView, id);
      if (myusername == null) {
        break missingId;
      }

      id = R.id.notification_badge;
      TextView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      id = R.id.purse_get_send;
      LinearLayout purseGetSend = ViewBindings.findChildViewById(rootView, id);
      if (purseGetSend == null) {
        break missingId;
      }

      id = R.id.purse_version;
      LinearLayout purseVersion = ViewBindings.findChildViewById(rootView, id);
      if (purseVersion == null) {
        break missingId;
      }

      id = R.id.top1;
      LinearLayout top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.top2;
      // Found as a plain View, because the included layout's top view is then wrapped by the
      // nested binding instead of being exposed directly.
      View top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view found
      // under top2's id.
      PartTimeDataBinding binding_top2 = PartTimeDataBinding.bind(top2);

      id = R.id.top3;
      View top3 = ViewBindings.findChildViewById(rootView, id);
      if (top3 == null) {
        break missingId;
      }
      FullTimeDataBinding binding_top3 = FullTimeDataBinding.bind(top3);

      id = R.id.top4;
      View top4 = ViewBindings.findChildViewById(rootView, id);
      if (top4 == null) {
        break missingId;
      }
      AddDataBinding binding_top4 = AddDataBinding.bind(top4);

      id = R.id.top5;
      View top5 = ViewBindings.findChildViewById(rootView, id);
      if (top5 == null) {
        break missingId;
      }
      // As with top2 to top4, the nested binding is built right away, so any failure it raises
      // surfaces before the later lookups for userimage and version_badge run.
      BillBinding binding_top5 = BillBinding.bind(top5);

      id = R.id.userimage;
      ImageView userimage = ViewBindings.findChildViewById(rootView, id);
      if (userimage == null) {
        break missingId;
      }

      id = R.id.version_badge;
      TextView versionBadge = ViewBindings.findChildViewById(rootView, id);
      if (versionBadge == null) {
        break missingId;
      }

      // The nested bindings are passed here instead of the raw views found for top2 to top5, and
      // mycenter is the same object as the cast rootView.
      return new MycenterBinding((LinearLayout) rootView, buttom, mycenter, mycenterFlow,
          mycenterLink, mycenterRefresh, mycenterSearch, mycenterSearchList, mycenterSet, myusername,
          notificationBadge, purseGetSend, purseVersion, top1, binding_top2, binding_top3,
          binding_top4, binding_top5, userimage, versionBadge);
    }
    // Converts the id held at the break into its resource name, so the message names the first
    // absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
