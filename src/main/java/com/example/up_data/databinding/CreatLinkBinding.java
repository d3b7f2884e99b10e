/*
 * Binds the creat_link layout: a LinearLayout root with thirteen children. These are three
 * add-part-time containers, the EditTexts agent, leader, name and etSingleResult, four TextViews,
 * a result container and a RecyclerView for the share list. inflate builds the tree and passes the
 * root to bind. bind resolves every child by id in alphabetical field order and builds the holder
 * only when all thirteen are found. Callers then read the public final fields directly. The
 * binding keeps no other state and changes nothing in the views.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class CreatLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addPartTimeLin1;

  @NonNull
  public final LinearLayout addPartTimeLin2;

  @NonNull
  public final LinearLayout addPartTimeLin3;

  @NonNull
  public final EditText agent;

  /**
   * Typed as TextView, so the view behind btn_copy_single may be any TextView, including a Button
   * subclass.
   */
  @NonNull
  public final TextView btnCopySingle;

  @NonNull
  public final TextView creatPartTime;

  @NonNull
  public final TextView createAgent;

  @NonNull
  public final TextView createLeader;

  @NonNull
  public final EditText etSingleResult;

  @NonNull
  public final LinearLayout layoutSingleResult;

  @NonNull
  public final EditText leader;

  @NonNull
  public final EditText name;

  @NonNull
  public final RecyclerView recyclerShareList;

  /**
   * Private: only bind constructs instances, and only after all thirteen lookups succeed, so no
   * field is ever null.
   */
  private CreatLinkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addPartTimeLin1,
      @NonNull LinearLayout addPartTimeLin2, @NonNull LinearLayout addPartTimeLin3,
      @NonNull EditText agent, @NonNull TextView btnCopySingle, @NonNull TextView creatPartTime,
      @NonNull TextView createAgent, @NonNull TextView createLeader,
      @NonNull EditText etSingleResult, @NonNull LinearLayout layoutSingleResult,
      @NonNull EditText leader, @NonNull EditText name, @NonNull RecyclerView recyclerShareList) {
    this.rootView = rootView;
    this.addPartTimeLin1 = addPartTimeLin1;
    this.addPartTimeLin2 = addPartTimeLin2;
    this.addPartTimeLin3 = addPartTimeLin3;
    this.agent = agent;
    this.btnCopySingle = btnCopySingle;
    this.creatPartTime = creatPartTime;
    this.createAgent = createAgent;
    this.createLeader = createLeader;
    this.etSingleResult = etSingleResult;
    this.layoutSingleResult = layoutSingleResult;
    this.leader = leader;
    this.name = name;
    this.recyclerShareList = recyclerShareList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only below, under the caller's flag. The
    // parent still sets the root's layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.creat_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatLinkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // The thirteen lookups run in a fixed order, and each first assigns id. That is how the code
    // after the block knows which one failed.
    missingId: {
      id = R.id.add_part_time_lin1;
      LinearLayout addPartTimeLin1 = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeLin1 == null) {
        break missingId;
      }

      id = R.id.add_part_time_lin2;
      LinearLayout addPartTimeLin2 = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeLin2 == null) {
        break missingId;
      }

      id = R.id.add_part_time_lin3;
      LinearLayout addPartTimeLin3 = ViewBindings.findChildViewById(rootView, id);
      if (addPartTimeLin3 == null) {
        break missingId;
      }

      // The EditText type is enforced by a cast at this assignment. A view with id agent of
      // another type throws ClassCastException instead of breaking out.
      id = R.id.agent;
      EditText agent = ViewBindings.findChildViewById(rootView, id);
      if (agent == null) {
        break missingId;
      }

      id = R.id.btn_copy_single;
      TextView btnCopySingle = ViewBindings.findChildViewById(rootView, id);
      if (btnCopySingle == null) {
        break missingId;
      }

      id = R.id.creat_part_time;
      TextView creatPartTime = ViewBindings.findChildViewById(rootView, id);
      if (creatPartTime == null) {
        break missingId;
      }

      id = R.id.create_agent;
      TextView createAgent = ViewBindings.findChildViewById(rootView, id);
      if (createAgent == null) {
        break missingId;
      }

      id = R.id.create_leader;
      TextView createLeader = ViewBindings.findChildViewById(rootView, id);
      if (createLeader == null) {
        break missingId;
      }

      // etSingleResult and layoutSingleResult are two separate lookups. Either can be the one
      // reported missing, independently of the other.
      id = R.id.et_single_result;
      EditText etSingleResult = ViewBindings.findChildViewById(rootView, id);
      if (etSingleResult == null) {
        break missingId;
      }

      id = R.id.layout_single_result;
      LinearLayout layoutSingleResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleResult == null) {
        break missingId;
      }

      id = R.id.leader;
      EditText leader = ViewBindings.findChildViewById(rootView, id);
      if (leader == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Last lookup. If it fails, the message names recycler_share_list even though the other
      // twelve views exist.
      id = R.id.recycler_share_list;
      RecyclerView recyclerShareList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShareList == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type, so a swap would still compile.
      return new CreatLinkBinding((LinearLayout) rootView, addPartTimeLin1, addPartTimeLin2,
          addPartTimeLin3, agent, btnCopySingle, creatPartTime, createAgent, createLeader,
          etSingleResult, layoutSingleResult, leader, name, recyclerShareList);
    }
    // id is the first id, in lookup order, that returned null. For example, with name absent the
    // message ends in id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
