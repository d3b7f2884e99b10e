/*
 * Binds the already_settlement layout: a RelativeLayout root holding a RecyclerView and two
 * LinearLayouts. inflate builds the tree and passes its root to bind, which finds the three
 * children in order. bind builds the instance only when all three exist; otherwise it throws an
 * exception naming the first one absent.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class AlreadySettlementBinding implements ViewBinding {
    /**
     * Root view. bind casts it to RelativeLayout only after all three children have been found.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView alreadySettlementRecyclerview;

    @NonNull
    public final LinearLayout alreadySettlementVisibility;

    @NonNull
    public final LinearLayout title;

    private AlreadySettlementBinding(@NonNull RelativeLayout rootView,
                                     @NonNull RecyclerView alreadySettlementRecyclerview,
                                     @NonNull LinearLayout alreadySettlementVisibility,
                                     @NonNull LinearLayout title) {
        this.rootView = rootView;
        this.alreadySettlementRecyclerview = alreadySettlementRecyclerview;//列表的渲染
        this.alreadySettlementVisibility = alreadySettlementVisibility;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlreadySettlementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. The inflater never attaches by itself,
     * so the layout's top view is added to parent by hand before bind.
     */
    @NonNull
    public static AlreadySettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.already_settlement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for the first absent child, and ClassCastException if all exist
     * but the root is not a RelativeLayout.
     */
    @NonNull
    public static AlreadySettlementBinding bind(@NonNull View rootView) {
        // 任一控件缺失时跳出代码块，id 为缺失控件的资源 id
        int id;
        // id always holds the id of the lookup in progress, so a break leaves it naming the absent
        // view.
        missingId:
        {
            id = R.id.already_settlement_recyclerview;
            RecyclerView alreadySettlementRecyclerview = ViewBindings.findChildViewById(rootView, R.id.already_settlement_recyclerview);
            if (alreadySettlementRecyclerview == null) {
                break missingId;
            }

            id = R.id.already_settlement_visibility;
            LinearLayout alreadySettlementVisibility = ViewBindings.findChildViewById(rootView, R.id.already_settlement_visibility);
            if (alreadySettlementVisibility == null) {
                break missingId;
            }

            // R.id.title is the same constant other layouts here use, but the search covers only
            // this root's tree.
            id = R.id.title;
            LinearLayout title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            return new AlreadySettlementBinding((RelativeLayout) rootView, alreadySettlementRecyclerview,
                    alreadySettlementVisibility, title);
        }
        // Reached only by a break. The numeric id becomes a readable resource name for the
        // message, and the method throws rather than return null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
