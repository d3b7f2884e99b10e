/*
 * Binds the views of the full_time_data layout to typed fields, so callers can reach each child
 * without their own lookups. Either inflate overload builds the root View from
 * R.layout.full_time_data and passes it to bind. bind resolves every required child by ID and only
 * then calls the private constructor, so a binding exists only once every lookup has succeeded.
 * Instances hold nothing but the final view references and the root, each set exactly once. A
 * layout lacking any listed ID makes bind throw rather than return a partial binding.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

/**
 * Implements ViewBinding so code written against that interface can get the root through getRoot;
 * the public fields are final and filled only by the constructor.
 */
public final class FullTimeDataBinding implements ViewBinding {
    /**
     * Kept private and typed as RelativeLayout; bind casts the inflated root to this type and
     * getRoot hands it back unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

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
    public final LinearLayout lin1;

    @NonNull
    public final LinearLayout lin2;

    /**
     * Private so instances come only from bind, which has already checked every argument for null.
     * The argument order in bind must match this parameter order: many parameters share the
     * TextView or LinearLayout type, so a swap would still compile.
     */
    private FullTimeDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView fullTimeData1,
            @NonNull TextView fullTimeData2, @NonNull TextView fullTimeData3,
            @NonNull TextView fullTimeData4, @NonNull TextView fullTimeData5,
            @NonNull LinearLayout fullTimeDataAlreadyEnd,
            @NonNull LinearLayout fullTimeDataAlreadyEntry,
            @NonNull LinearLayout fullTimeDataSingUpFullTime, @NonNull TextView fullTimeDataText1,
            @NonNull TextView fullTimeDataText2, @NonNull TextView fullTimeDataText3,
            @NonNull TextView fullTimeDataText4, @NonNull TextView fullTimeDataText5,
            @NonNull LinearLayout fullTimeDataWaitEntry,
            @NonNull LinearLayout fullTimeDataWaitInterview, @NonNull LinearLayout lin1,
            @NonNull LinearLayout lin2) {
        this.rootView = rootView;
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
        this.lin1 = lin1;
        this.lin2 = lin2;
    }

    /**
     * Narrows the View declared by ViewBinding to RelativeLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not resolved against any container until
     * the caller adds the view somewhere.
     */
    @NonNull
    public static FullTimeDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullTimeDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the inflater returns the layout root itself and not parent;
        // attaching is done by hand below, so bind receives the right view in both cases.
        View root = inflater.inflate(R.layout.full_time_data, parent, false);
        // When attachToParent is true, parent is dereferenced and must be non-null; with false, a
        // non-null parent only supplies layout parameters for the root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FullTimeDataBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out and is reported by ID.
        int id;
        // The labeled block lets any failed lookup jump past the return straight to the error
        // code, while id still holds the ID that failed. Lookups run in the listed order, so if
        // both full_time_data_1 and lin2 are absent, the message names full_time_data_1.
        missingId: {
            id = R.id.full_time_data_1;
            // findChildViewById searches below rootView and returns null when no view carries the
            // ID; the result is cast to the local's type, so a view with this ID but another class
            // throws ClassCastException instead of yielding null.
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

            id = R.id.lin1;
            LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
            if (lin1 == null) {
                break missingId;
            }

            id = R.id.lin2;
            LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
            if (lin2 == null) {
                break missingId;
            }

            // Reached only when all seventeen children were found; a root that is not a
            // RelativeLayout throws ClassCastException at this cast.
            return new FullTimeDataBinding((RelativeLayout) rootView, fullTimeData1, fullTimeData2,
                    fullTimeData3, fullTimeData4, fullTimeData5, fullTimeDataAlreadyEnd,
                    fullTimeDataAlreadyEntry, fullTimeDataSingUpFullTime, fullTimeDataText1,
                    fullTimeDataText2, fullTimeDataText3, fullTimeDataText4, fullTimeDataText5,
                    fullTimeDataWaitEntry, fullTimeDataWaitInterview, lin1, lin2);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message;
        // throwing here means no caller ever receives a binding with an empty field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
