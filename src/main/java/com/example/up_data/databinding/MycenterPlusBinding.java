/*
 * Wraps the views of the mycenter_plus layout in one object, so callers read them through typed,
 * final fields instead of repeated lookups. Callers get an instance from inflate, which builds the
 * view tree from R.layout.mycenter_plus and passes it to bind, or they call bind directly on a
 * tree that is already inflated. bind looks up forty-eight child views by ID in a fixed order. The
 * first one it cannot find stops the whole bind with a NullPointerException naming that ID, so a
 * returned binding always holds every view. The instance keeps no state beyond these references
 * and never changes them after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

/**
 * Holds the root plus one reference per ID in the layout; because every lookup in bind must
 * succeed before the constructor runs, no field is ever null on an instance that callers receive.
 */
public final class MycenterPlusBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot; its type is fixed by the cast in
   * bind, so a layout whose top view is not a NestedScrollView fails there with a
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Field order, constructor parameter order and lookup order in bind all follow the same
   * alphabetical list of IDs; the constructor takes its arguments by position, so a new view must
   * be added at the matching place in all three.
   */
  @NonNull
  public final LinearLayout addDataFullTime;

  @NonNull
  public final LinearLayout addDataPartTime;

  @NonNull
  public final ScrollView buttom;

  /**
   * The five fullTimeData views and the five fullTimeDataText views are separate TextViews with
   * separate IDs; bind checks each one, so removing any single one from the layout makes every
   * bind of this layout fail.
   */
  @NonNull
  public final TextView fullTimeData1;

  @NonNull
  public final TextView fullTimeData2;

  @NonNull
  public final TextView fullTimeData3;

  @NonNull
  public final TextView fullTimeData4;

  @NonNull
  public final TextView fullTimeData5;

  /**
   * These LinearLayouts are bound by their container type, so the layout may place anything inside
   * them; only the container's own class has to match for the generic lookup to return it without
   * a ClassCastException.
   */
  @NonNull
  public final LinearLayout fullTimeDataAlreadyEnd;

  @NonNull
  public final LinearLayout fullTimeDataAlreadyEntry;

  @NonNull
  public final LinearLayout fullTimeDataSingUpFullTime;

  @NonNull
  public final TextView fullTimeDataText1;

  @NonNull
  public final TextView fullTimeDataText2;

  @NonNull
  public final TextView fullTimeDataText3;

  @NonNull
  public final TextView fullTimeDataText4;

  @NonNull
  public final TextView fullTimeDataText5;

  @NonNull
  public final LinearLayout fullTimeDataWaitEntry;

  @NonNull
  public final LinearLayout fullTimeDataWaitInterview;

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

  /**
   * notificationBadge and versionBadge are plain TextViews; the binding only hands out the
   * references, and any showing, hiding or text on them is done by the code that holds the
   * binding.
   */
  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final TextView partTimeData1;

  @NonNull
  public final TextView partTimeData2;

  @NonNull
  public final TextView partTimeData3;

  @NonNull
  public final TextView partTimeData4;

  @NonNull
  public final TextView partTimeData5;

  @NonNull
  public final LinearLayout partTimeDataAlreadyPost;

  @NonNull
  public final LinearLayout partTimeDataAlreadySettlement;

  @NonNull
  public final LinearLayout partTimeDataSingUpPartTime;

  @NonNull
  public final LinearLayout partTimeDataStayOnDuty;

  @NonNull
  public final LinearLayout partTimeDataWaitSettlement;

  @NonNull
  public final LinearLayout purseGetSend;

  @NonNull
  public final LinearLayout purseVersion;

  @NonNull
  public final LinearLayout purseVip;

  @NonNull
  public final TextView top2Text1;

  @NonNull
  public final TextView top2Text2;

  @NonNull
  public final TextView top2Text3;

  @NonNull
  public final TextView top2Text4;

  @NonNull
  public final TextView top2Text5;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ImageView userimage;

  @NonNull
  public final TextView versionBadge;

  /**
   * Private, so bind is the only way to build an instance, which ties construction to the full set
   * of null checks; the arguments arrive in the same order as the fields are declared.
   */
  private MycenterPlusBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addDataFullTime, @NonNull LinearLayout addDataPartTime,
      @NonNull ScrollView buttom, @NonNull TextView fullTimeData1, @NonNull TextView fullTimeData2,
      @NonNull TextView fullTimeData3, @NonNull TextView fullTimeData4,
      @NonNull TextView fullTimeData5, @NonNull LinearLayout fullTimeDataAlreadyEnd,
      @NonNull LinearLayout fullTimeDataAlreadyEntry,
      @NonNull LinearLayout fullTimeDataSingUpFullTime, @NonNull TextView fullTimeDataText1,
      @NonNull TextView fullTimeDataText2, @NonNull TextView fullTimeDataText3,
      @NonNull TextView fullTimeDataText4, @NonNull TextView fullTimeDataText5,
      @NonNull LinearLayout fullTimeDataWaitEntry,
      @NonNull LinearLayout fullTimeDataWaitInterview, @NonNull TextView mycenterFlow,
      @NonNull LinearLayout mycenterLink, @NonNull ImageView mycenterRefresh,
      @NonNull LinearLayout mycenterSearch, @NonNull LinearLayout mycenterSearchList,
      @NonNull LinearLayout mycenterSet, @NonNull TextView myusername,
      @NonNull TextView notificationBadge, @NonNull TextView partTimeData1,
      @NonNull TextView partTimeData2, @NonNull TextView partTimeData3,
      @NonNull TextView partTimeData4, @NonNull TextView partTimeData5,
      @NonNull LinearLayout partTimeDataAlreadyPost,
      @NonNull LinearLayout partTimeDataAlreadySettlement,
      @NonNull LinearLayout partTimeDataSingUpPartTime,
      @NonNull LinearLayout partTimeDataStayOnDuty,
      @NonNull LinearLayout partTimeDataWaitSettlement, @NonNull LinearLayout purseGetSend,
      @NonNull LinearLayout purseVersion, @NonNull LinearLayout purseVip,
      @NonNull TextView top2Text1, @NonNull TextView top2Text2, @NonNull TextView top2Text3,
      @NonNull TextView top2Text4, @NonNull TextView top2Text5, @NonNull TextView tvNotification,
      @NonNull TextView tvVersion, @NonNull ImageView userimage, @NonNull TextView versionBadge) {
    // Each assignment only stores the reference; the views are the same objects that live in the
    // tree under rootView, so changes made through a field show on screen.
    this.rootView = rootView;
    this.addDataFullTime = addDataFullTime;
    this.addDataPartTime = addDataPartTime;
    this.buttom = buttom;
    this.fullTimeData1 = fullTimeData1;
    this.fullTimeData2 = fullTimeData2;
    this.fullTimeData3 = fullTimeData3;
    this.fullTimeData4 = fullTimeData4;
    this.fullTimeData5 = fullTimeData5;
    this.fullTimeDataAlreadyEnd = fullTimeDataAlreadyEnd;
    this.fullTimeDataAlreadyEntry = fullTimeDataAlreadyEntry;
    this.fullTimeDataSingUpFullTime = fullTimeDataSingUpFullTime;
    this.fullTimeDataText1 = fullTimeDataText1;
    this.fullTimeDataText2 = fullTimeDataText2;
    this.fullTimeDataText3 = fullTimeDataText3;
    this.fullTimeDataText4 = fullTimeDataText4;
    this.fullTimeDataText5 = fullTimeDataText5;
    this.fullTimeDataWaitEntry = fullTimeDataWaitEntry;
    this.fullTimeDataWaitInterview = fullTimeDataWaitInterview;
    this.mycenterFlow = mycenterFlow;
    this.mycenterLink = mycenterLink;
    this.mycenterRefresh = mycenterRefresh;
    this.mycenterSearch = mycenterSearch;
    this.mycenterSearchList = mycenterSearchList;
    this.mycenterSet = mycenterSet;
    this.myusername = myusername;
    this.notificationBadge = notificationBadge;
    this.partTimeData1 = partTimeData1;
    this.partTimeData2 = partTimeData2;
    this.partTimeData3 = partTimeData3;
    this.partTimeData4 = partTimeData4;
    this.partTimeData5 = partTimeData5;
    this.partTimeDataAlreadyPost = partTimeDataAlreadyPost;
    this.partTimeDataAlreadySettlement = partTimeDataAlreadySettlement;
    this.partTimeDataSingUpPartTime = partTimeDataSingUpPartTime;
    this.partTimeDataStayOnDuty = partTimeDataStayOnDuty;
    this.partTimeDataWaitSettlement = partTimeDataWaitSettlement;
    this.purseGetSend = purseGetSend;
    this.purseVersion = purseVersion;
    this.purseVip = purseVip;
    this.top2Text1 = top2Text1;
    this.top2Text2 = top2Text2;
    this.top2Text3 = top2Text3;
    this.top2Text4 = top2Text4;
    this.top2Text5 = top2Text5;
    this.tvNotification = tvNotification;
    this.tvVersion = tvVersion;
    this.userimage = userimage;
    this.versionBadge = versionBadge;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root on every call; for an instance from inflate with attachToParent false,
    // this is the view the caller must add to its own container or pass to setContentView.
    return rootView;
  }

  @NonNull
  public static MycenterPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has no ViewGroup from which to build layout params for
    // the root, so layout_width and layout_height on the root element are not applied until the
    // root is added somewhere that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MycenterPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the inflater returns the
    // layout root itself rather than the parent; the parent is still passed so that the root gets
    // layout params generated from it.
    View root = inflater.inflate(R.layout.mycenter_plus, parent, false);
    // When attachToParent is true, the root is added by hand after inflation; parent must then be
    // non-null, since a null parent here throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing, the exception is thrown while the
    // root is already added to the parent.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere, as long as it is a NestedScrollView whose descendants
   * carry every ID checked below.
   */
  @NonNull
  public static MycenterPlusBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is assigned before each lookup so that, after a
    // break, it names exactly the view that was missing.
    int id;
    // The labelled block acts as a single exit for all the null checks: a break jumps past the
    // return to the error code, so the forty-eight checks share one throw instead of repeating it.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if add_data_full_time and
      // version_badge were both absent, the exception would name only add_data_full_time.
      id = R.id.add_data_full_time;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when the ID is absent; a view found under the ID but of another class fails at this
      // assignment with a ClassCastException, not with the missing-ID error.
      LinearLayout addDataFullTime = ViewBindings.findChildViewById(rootView, id);
      if (addDataFullTime == null) {
        break missingId;
      }

      id = R.id.add_data_part_time;
      LinearLayout addDataPartTime = ViewBindings.findChildViewById(rootView, id);
      if (addDataPartTime == null) {
        break missingId;
      }

      id = R.id.buttom;
      ScrollView buttom = ViewBindings.findChildViewById(rootView, id);
      if (buttom == null) {
        break missingId;
      }

      id = R.id.full_time_data_1;
      TextView fullTimeData1 = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeData1 == null) {
        break missingId;
      }

      id = R.id.full_time_data_2;
      TextView fullTimeData2 = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeData2 == null) {
        break missingId;
      }

      id = R.id.full_time_data_3;
      TextView fullTimeData3 = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeData3 == null) {
        break missingId;
      }

      id = R.id.full_time_data_4;
      TextView fullTimeData4 = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeData4 == null) {
        break missingId;
      }

      id = R.id.full_time_data_5;
      TextView fullTimeData5 = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeData5 == null) {
        break missingId;
      }

      id = R.id.full_time_data_already_end;
      LinearLayout fullTimeDataAlreadyEnd = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeDataAlreadyEnd == null) {
        break missingId;
      }

      id = R.id.full_time_data_already_entry;
      LinearLayout fullTimeDataAlreadyEntry = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeDataAlreadyEntry == null) {
        break missingId;
      }

      id = R.id.full_time_data_sing_up_full_time;
      LinearLayout fullTimeDataSingUpFullTime = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeDataSingUpFullTime == null) {
        break missingId;
      }

      id = R.id.full_time_data_text1;
      TextView fullTimeDataText1 = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeDataText1 == null) {
        break missingId;
      }

      id = R.id.full_time_data_text2;
      TextView fullTimeDataText2 = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeDataText2 == null) {
        break missingId;
      }

      id = R.id.full_time_data_text3;
      TextView fullTimeDataText3 = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeDataText3 == null) {
        break missingId;
      }

      id = R.id.full_time_data_text4;
      TextView fullTimeDataText4 = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeDataText4 == null) {
        break missingId;
      }

      id = R.id.full_time_data_text5;
      TextView fullTimeDataText5 = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeDataText5 == null) {
        break missingId;
      }

      id = R.id.full_time_data_wait_entry;
      LinearLayout fullTimeDataWaitEntry = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeDataWaitEntry == null) {
        break missingId;
      }

      id = R.id.full_time_data_wait_interview;
      LinearLayout fullTimeDataWaitInterview = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeDataWaitInterview == null) {
        break missingId;
      }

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

      id = R.id.part_time_data_1;
      TextView partTimeData1 = ViewBindings.findChildViewById(rootView, id);
      if (partTimeData1 == null) {
        break missingId;
      }

      id = R.id.part_time_data_2;
      TextView partTimeData2 = ViewBindings.findChildViewById(rootView, id);
      if (partTimeData2 == null) {
        break missingId;
      }

      id = R.id.part_time_data_3;
      TextView partTimeData3 = ViewBindings.findChildViewById(rootView, id);
      if (partTimeData3 == null) {
        break missingId;
      }

      id = R.id.part_time_data_4;
      TextView partTimeData4 = ViewBindings.findChildViewById(rootView, id);
      if (partTimeData4 == null) {
        break missingId;
      }

      id = R.id.part_time_data_5;
      TextView partTimeData5 = ViewBindings.findChildViewById(rootView, id);
      if (partTimeData5 == null) {
        break missingId;
      }

      id = R.id.part_time_data_already_post;
      LinearLayout partTimeDataAlreadyPost = ViewBindings.findChildViewById(rootView, id);
      if (partTimeDataAlreadyPost == null) {
        break missingId;
      }

      id = R.id.part_time_data_already_settlement;
      LinearLayout partTimeDataAlreadySettlement = ViewBindings.findChildViewById(rootView, id);
      if (partTimeDataAlreadySettlement == null) {
        break missingId;
      }

      id = R.id.part_time_data_sing_up_part_time;
      LinearLayout partTimeDataSingUpPartTime = ViewBindings.findChildViewById(rootView, id);
      if (partTimeDataSingUpPartTime == null) {
        break missingId;
      }

      id = R.id.part_time_data_stay_on_duty;
      LinearLayout partTimeDataStayOnDuty = ViewBindings.findChildViewById(rootView, id);
      if (partTimeDataStayOnDuty == null) {
        break missingId;
      }

      id = R.id.part_time_data_wait_settlement;
      LinearLayout partTimeDataWaitSettlement = ViewBindings.findChildViewById(rootView, id);
      if (partTimeDataWaitSettlement == null) {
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

      id = R.id.purse_vip;
      LinearLayout purseVip = ViewBindings.findChildViewById(rootView, id);
      if (purseVip == null) {
        break missingId;
      }

      id = R.id.top2_text1;
      TextView top2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (top2Text1 == null) {
        break missingId;
      }

      id = R.id.top2_text2;
      TextView top2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (top2Text2 == null) {
        break missingId;
      }

      id = R.id.top2_text3;
      TextView top2Text3 = ViewBindings.findChildViewById(rootView, id);
      if (top2Text3 == null) {
        break missingId;
      }

      id = R.id.top2_text4;
      TextView top2Text4 = ViewBindings.findChildViewById(rootView, id);
      if (top2Text4 == null) {
        break missingId;
      }

      id = R.id.top2_text5;
      TextView top2Text5 = ViewBindings.findChildViewById(rootView, id);
      if (top2Text5 == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.userimage;
      ImageView userimage = ViewBindings.findChildViewById(rootView, id);
      if (userimage == null) {
        break missingId;
      }

      // The last check; reaching the line after it means all forty-eight views were found and none
      // of the fields will be null.
      id = R.id.version_badge;
      TextView versionBadge = ViewBindings.findChildViewById(rootView, id);
      if (versionBadge == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child was found, so a wrong root type is
      // reported only when no child is missing.
      return new MycenterPlusBinding((NestedScrollView) rootView, addDataFullTime, addDataPartTime,
          buttom, fullTimeData1, fullTimeData2, fullTimeData3, fullTimeData4, fullTimeData5,
          fullTimeDataAlreadyEnd, fullTimeDataAlreadyEntry, fullTimeDataSingUpFullTime,
          fullTimeDataText1, fullTimeDataText2, fullTimeDataText3, fullTimeDataText4,
          fullTimeDataText5, fullTimeDataWaitEntry, fullTimeDataWaitInterview, mycenterFlow,
          mycenterLink, mycenterRefresh, mycenterSearch, mycenterSearchList, mycenterSet, myusername,
          notificationBadge, partTimeData1, partTimeData2, partTimeData3, partTimeData4,
          partTimeData5, partTimeDataAlreadyPost, partTimeDataAlreadySettlement,
          partTimeDataSingUpPartTime, partTimeDataStayOnDuty, partTimeDataWaitSettlement,
          purseGetSend, purseVersion, purseVip, top2Text1, top2Text2, top2Text3, top2Text4,
          top2Text5, tvNotification, tvVersion, userimage, versionBadge);
    }
    // Turns the numeric ID back into its full resource name, in package:type/entry form, so the
    // message names the missing view; this runs only when a break left the block.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers either get a complete binding or an exception;
    // for example, a layout without tv_version fails here with a message ending in that ID's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
