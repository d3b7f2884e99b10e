/*
 * Gives typed access to the nineteen child views of the batch_modify_hand_price_scope layout, plus
 * its root: six TextViews, two Buttons, five CheckBoxes and six LinearLayouts. Both inflate
 * overloads end in bind, and a caller that already holds an inflated root can call bind directly.
 * bind resolves the ids one at a time and throws on the first absent one, so any instance it
 * returns has every field non-null. The fields point at the live views in the hierarchy, so
 * changes made through them show on screen.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

/**
 * 批量修改手工费 - 范围选择页面的 ViewBinding 类
 * 用于访问 batch_modify_hand_price_scope.xml 中的视图
 */
public final class BatchModifyHandPriceScopeBinding implements ViewBinding {
    /**
     * The inflated layout root, kept private and exposed through getRoot; bind produces an
     * instance only when this view is a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First of the six TextViews. Like every field it is final and set once in the constructor, so
     * a binding can never be pointed at a different view later.
     */
    @NonNull
    public final TextView batchModifyHandPriceScope;

    @NonNull
    public final TextView batchModifyHandPriceScopeAlreadyReach;

    @NonNull
    public final TextView batchModifyHandPriceScopeAlreadySettlement;

    /**
     * The TextView suffixes say Reach where the matching CheckBox and row names say Entry, so
     * search for both words when following one option through the layout.
     */
    @NonNull
    public final TextView batchModifyHandPriceScopeWaitReach;

    @NonNull
    public final TextView batchModifyHandPriceScopeWaitSettlement;

    /**
     * This id begins with batch_modify_wages, not batch_modify_hand_price like the other five
     * TextViews, so look for it under that prefix in the layout and in R.id.
     */
    @NonNull
    public final TextView batchModifyWagesScopeNotStart;

    /**
     * Resolved from the btn_next id, which the remark layouts in this package also use; each
     * binding searches only beneath its own root, so the shared name does not mix them up.
     */
    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnPrev;

    /**
     * Each of the five CheckBoxes has a LinearLayout field with the same suffix, such as
     * cbScopeAlreadyEntry and llScopeAlreadyEntry, though nothing in this class links the two.
     */
    @NonNull
    public final CheckBox cbScopeAlreadyEntry;

    @NonNull
    public final CheckBox cbScopeAlreadySettlement;

    @NonNull
    public final CheckBox cbScopeNotStart;

    @NonNull
    public final CheckBox cbScopeWaitEntry;

    @NonNull
    public final CheckBox cbScopeWaitSettlement;

    @NonNull
    public final LinearLayout llScopeAlreadyEntry;

    @NonNull
    public final LinearLayout llScopeAlreadySettlement;

    /**
     * The only LinearLayout field without a CheckBox of the same suffix.
     */
    @NonNull
    public final LinearLayout llScopeContainer;

    @NonNull
    public final LinearLayout llScopeNotStart;

    @NonNull
    public final LinearLayout llScopeWaitEntry;

    @NonNull
    public final LinearLayout llScopeWaitSettlement;

    /**
     * Private, so instances come only from bind, which has already found every argument non-null
     * and cast the root before calling it.
     */
    private BatchModifyHandPriceScopeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView batchModifyHandPriceScope,
            @NonNull TextView batchModifyHandPriceScopeAlreadyReach,
            @NonNull TextView batchModifyHandPriceScopeAlreadySettlement,
            @NonNull TextView batchModifyHandPriceScopeWaitReach,
            @NonNull TextView batchModifyHandPriceScopeWaitSettlement,
            @NonNull TextView batchModifyWagesScopeNotStart,
            @NonNull Button btnNext,
            @NonNull Button btnPrev,
            @NonNull CheckBox cbScopeAlreadyEntry,
            @NonNull CheckBox cbScopeAlreadySettlement,
            @NonNull CheckBox cbScopeNotStart,
            @NonNull CheckBox cbScopeWaitEntry,
            @NonNull CheckBox cbScopeWaitSettlement,
            @NonNull LinearLayout llScopeAlreadyEntry,
            @NonNull LinearLayout llScopeAlreadySettlement,
            @NonNull LinearLayout llScopeContainer,
            @NonNull LinearLayout llScopeNotStart,
            @NonNull LinearLayout llScopeWaitEntry,
            @NonNull LinearLayout llScopeWaitSettlement) {
        this.rootView = rootView;
        this.batchModifyHandPriceScope = batchModifyHandPriceScope;
        this.batchModifyHandPriceScopeAlreadyReach = batchModifyHandPriceScopeAlreadyReach;
        this.batchModifyHandPriceScopeAlreadySettlement = batchModifyHandPriceScopeAlreadySettlement;
        this.batchModifyHandPriceScopeWaitReach = batchModifyHandPriceScopeWaitReach;
        this.batchModifyHandPriceScopeWaitSettlement = batchModifyHandPriceScopeWaitSettlement;
        this.batchModifyWagesScopeNotStart = batchModifyWagesScopeNotStart;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.cbScopeAlreadyEntry = cbScopeAlreadyEntry;
        this.cbScopeAlreadySettlement = cbScopeAlreadySettlement;
        this.cbScopeNotStart = cbScopeNotStart;
        this.cbScopeWaitEntry = cbScopeWaitEntry;
        this.cbScopeWaitSettlement = cbScopeWaitSettlement;
        this.llScopeAlreadyEntry = llScopeAlreadyEntry;
        this.llScopeAlreadySettlement = llScopeAlreadySettlement;
        this.llScopeContainer = llScopeContainer;
        this.llScopeNotStart = llScopeNotStart;
        this.llScopeWaitEntry = llScopeWaitEntry;
        this.llScopeWaitSettlement = llScopeWaitSettlement;
    }

    /**
     * Returns the LinearLayout given to bind, typed more narrowly than the View that ViewBinding
     * declares, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root comes back detached and with no layout params from a
     * container; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static BatchModifyHandPriceScopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater is always called with attachToRoot false and the view is added by hand
     * afterwards. With true and a parent, LayoutInflater would return the parent instead of the
     * layout root that bind needs.
     */
    @NonNull
    public static BatchModifyHandPriceScopeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so the root's layout width and height attributes become
        // layout params of the parent's type; with a null parent they are not applied.
        View root = inflater.inflate(R.layout.batch_modify_hand_price_scope, parent, false);
        // Passing true here requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up all nineteen ids in the order the fields are declared and builds the binding only
     * if every one is found. rootView must also be a LinearLayout, or the cast on return throws
     * ClassCastException.
     */
    @NonNull
    public static BatchModifyHandPriceScopeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported after the block.
        int id;
        // Each step stores its id before searching, so after a break id holds exactly the first
        // missing one. For example, if btn_next is absent, the six TextViews are found and id is
        // left at R.id.btn_next.
        missingId: {
            id = R.id.batch_modify_hand_price_scope;
            TextView batchModifyHandPriceScope = ViewBindings.findChildViewById(rootView, id);
            if (batchModifyHandPriceScope == null) {
                break missingId;
            }

            id = R.id.batch_modify_hand_price_scope_already_reach;
            TextView batchModifyHandPriceScopeAlreadyReach = ViewBindings.findChildViewById(rootView, id);
            if (batchModifyHandPriceScopeAlreadyReach == null) {
                break missingId;
            }

            id = R.id.batch_modify_hand_price_scope_already_settlement;
            TextView batchModifyHandPriceScopeAlreadySettlement = ViewBindings.findChildViewById(rootView, id);
            if (batchModifyHandPriceScopeAlreadySettlement == null) {
                break missingId;
            }

            id = R.id.batch_modify_hand_price_scope_wait_reach;
            TextView batchModifyHandPriceScopeWaitReach = ViewBindings.findChildViewById(rootView, id);
            if (batchModifyHandPriceScopeWaitReach == null) {
                break missingId;
            }

            id = R.id.batch_modify_hand_price_scope_wait_settlement;
            TextView batchModifyHandPriceScopeWaitSettlement = ViewBindings.findChildViewById(rootView, id);
            if (batchModifyHandPriceScopeWaitSettlement == null) {
                break missingId;
            }

            id = R.id.batch_modify_wages_scope_not_start;
            TextView batchModifyWagesScopeNotStart = ViewBindings.findChildViewById(rootView, id);
            if (batchModifyWagesScopeNotStart == null) {
                break missingId;
            }

            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_prev;
            Button btnPrev = ViewBindings.findChildViewById(rootView, id);
            if (btnPrev == null) {
                break missingId;
            }

            id = R.id.cb_scope_already_entry;
            CheckBox cbScopeAlreadyEntry = ViewBindings.findChildViewById(rootView, id);
            if (cbScopeAlreadyEntry == null) {
                break missingId;
            }

            id = R.id.cb_scope_already_settlement;
            CheckBox cbScopeAlreadySettlement = ViewBindings.findChildViewById(rootView, id);
            if (cbScopeAlreadySettlement == null) {
                break missingId;
            }

            id = R.id.cb_scope_not_start;
            CheckBox cbScopeNotStart = ViewBindings.findChildViewById(rootView, id);
            if (cbScopeNotStart == null) {
                break missingId;
            }

            id = R.id.cb_scope_wait_entry;
            CheckBox cbScopeWaitEntry = ViewBindings.findChildViewById(rootView, id);
            if (cbScopeWaitEntry == null) {
                break missingId;
            }

            id = R.id.cb_scope_wait_settlement;
            CheckBox cbScopeWaitSettlement = ViewBindings.findChildViewById(rootView, id);
            if (cbScopeWaitSettlement == null) {
                break missingId;
            }

            id = R.id.ll_scope_already_entry;
            LinearLayout llScopeAlreadyEntry = ViewBindings.findChildViewById(rootView, id);
            if (llScopeAlreadyEntry == null) {
                break missingId;
            }

            id = R.id.ll_scope_already_settlement;
            LinearLayout llScopeAlreadySettlement = ViewBindings.findChildViewById(rootView, id);
            if (llScopeAlreadySettlement == null) {
                break missingId;
            }

            id = R.id.ll_scope_container;
            LinearLayout llScopeContainer = ViewBindings.findChildViewById(rootView, id);
            if (llScopeContainer == null) {
                break missingId;
            }

            id = R.id.ll_scope_not_start;
            LinearLayout llScopeNotStart = ViewBindings.findChildViewById(rootView, id);
            if (llScopeNotStart == null) {
                break missingId;
            }

            id = R.id.ll_scope_wait_entry;
            LinearLayout llScopeWaitEntry = ViewBindings.findChildViewById(rootView, id);
            if (llScopeWaitEntry == null) {
                break missingId;
            }

            id = R.id.ll_scope_wait_settlement;
            LinearLayout llScopeWaitSettlement = ViewBindings.findChildViewById(rootView, id);
            if (llScopeWaitSettlement == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeed. The arguments must follow the
            // constructor's parameter order, and because many share a type, a swapped pair would
            // still compile while wiring the wrong views.
            return new BatchModifyHandPriceScopeBinding((LinearLayout) rootView, batchModifyHandPriceScope,
                    batchModifyHandPriceScopeAlreadyReach, batchModifyHandPriceScopeAlreadySettlement,
                    batchModifyHandPriceScopeWaitReach, batchModifyHandPriceScopeWaitSettlement,
                    batchModifyWagesScopeNotStart, btnNext, btnPrev, cbScopeAlreadyEntry, cbScopeAlreadySettlement,
                    cbScopeNotStart, cbScopeWaitEntry, cbScopeWaitSettlement, llScopeAlreadyEntry,
                    llScopeAlreadySettlement, llScopeContainer, llScopeNotStart, llScopeWaitEntry,
                    llScopeWaitSettlement);
        }
        // getResourceName gives the full package:type/entry name, so the message shows which id
        // the layout lacks rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure surfaces as a NullPointerException, so a caller that wants to handle a
        // mismatched layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
