/*
 * Binds the views of the part_time_seach_edit layout to typed fields, so callers can reach them
 * without making their own findViewById calls. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up every required id in a fixed order. Only when all of them are found does it
 * hand them to the private constructor, which stores them in final fields. If any id is absent, no
 * binding is created and a NullPointerException names the first missing id.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

/**
 * Holds one reference for each bound view of part_time_seach_edit, plus the root. An instance
 * exists only after bind has found every one of them, so no field of a constructed binding is
 * null.
 */
public final class PartTimeSeachEditBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is final and is set once by the constructor from the matching lookup in
     * bind. Callers can change the views through these fields but cannot swap the references.
     */
    @NonNull
    public final EditText partTimeSeachEditActivity;

    @NonNull
    public final EditText partTimeSeachEditAgencyFeeDay;

    @NonNull
    public final EditText partTimeSeachEditDay;

    @NonNull
    public final EditText partTimeSeachEditDay1;

    @NonNull
    public final EditText partTimeSeachEditDeliveryTarget;

    @NonNull
    public final EditText partTimeSeachEditDeposit;

    @NonNull
    public final EditText partTimeSeachEditFromAgent;

    @NonNull
    public final EditText partTimeSeachEditHandPrice;

    @NonNull
    public final EditText partTimeSeachEditHour;

    @NonNull
    public final EditText partTimeSeachEditHour1;

    @NonNull
    public final EditText partTimeSeachEditLabourCost;

    /**
     * The fields from here on take their ids from the part_time_seach_edit_lin_ prefix. Each is a
     * separate required lookup in bind, so every one of them must exist in the layout for binding
     * to succeed.
     */
    @NonNull
    public final LinearLayout partTimeSeachEditLinActivity;

    @NonNull
    public final LinearLayout partTimeSeachEditLinAgencyFeeDay;

    @NonNull
    public final LinearLayout partTimeSeachEditLinDeliveryTarget;

    @NonNull
    public final LinearLayout partTimeSeachEditLinDeposit;

    @NonNull
    public final LinearLayout partTimeSeachEditLinEndTime;

    @NonNull
    public final LinearLayout partTimeSeachEditLinFromAgent;

    @NonNull
    public final LinearLayout partTimeSeachEditLinHandPrice;

    @NonNull
    public final LinearLayout partTimeSeachEditLinLabourCost;

    @NonNull
    public final LinearLayout partTimeSeachEditLinName;

    @NonNull
    public final LinearLayout partTimeSeachEditLinPhone;

    @NonNull
    public final LinearLayout partTimeSeachEditLinRemarks;

    @NonNull
    public final LinearLayout partTimeSeachEditLinSingUpTime;

    @NonNull
    public final LinearLayout partTimeSeachEditLinSpinner;

    @NonNull
    public final LinearLayout partTimeSeachEditLinStartTime;

    /**
     * These two ListView fields come from the list_delivery_target and list_from_agent ids. They
     * are separate views from the EditText fields partTimeSeachEditDeliveryTarget and
     * partTimeSeachEditFromAgent, which have their own ids.
     */
    @NonNull
    public final ListView partTimeSeachEditListDeliveryTarget;

    @NonNull
    public final ListView partTimeSeachEditListFromAgent;

    @NonNull
    public final EditText partTimeSeachEditMinute;

    @NonNull
    public final EditText partTimeSeachEditMinute1;

    @NonNull
    public final EditText partTimeSeachEditMonth;

    @NonNull
    public final EditText partTimeSeachEditMonth1;

    /**
     * Name, phone, sign-up time and sure are typed as TextView, not EditText, so through this
     * binding only TextView methods are available on them.
     */
    @NonNull
    public final TextView partTimeSeachEditName;

    @NonNull
    public final TextView partTimeSeachEditPhone;

    @NonNull
    public final EditText partTimeSeachEditRemarks;

    @NonNull
    public final TextView partTimeSeachEditSignUpTime;

    /**
     * This is the only Spinner bound here, from part_time_seach_edit_spinner. It is a different
     * view from the partTimeSeachEditLinSpinner layout.
     */
    @NonNull
    public final Spinner partTimeSeachEditSpinner;

    @NonNull
    public final TextView partTimeSeachEditSure;

    @NonNull
    public final EditText partTimeSeachEditYear;

    @NonNull
    public final EditText partTimeSeachEditYear1;

    /**
     * Unlike the other fields, this one comes from the unprefixed id R.id.top.
     */
    @NonNull
    public final LinearLayout top;

    /**
     * Private, so bind is the only way to build an instance. It copies each argument into its
     * field without any checks and relies on bind having already rejected nulls.
     */
    private PartTimeSeachEditBinding(@NonNull LinearLayout rootView,
            @NonNull EditText partTimeSeachEditActivity,
            @NonNull EditText partTimeSeachEditAgencyFeeDay,
            @NonNull EditText partTimeSeachEditDay, @NonNull EditText partTimeSeachEditDay1,
            @NonNull EditText partTimeSeachEditDeliveryTarget,
            @NonNull EditText partTimeSeachEditDeposit,
            @NonNull EditText partTimeSeachEditFromAgent,
            @NonNull EditText partTimeSeachEditHandPrice, @NonNull EditText partTimeSeachEditHour,
            @NonNull EditText partTimeSeachEditHour1,
            @NonNull EditText partTimeSeachEditLabourCost,
            @NonNull LinearLayout partTimeSeachEditLinActivity,
            @NonNull LinearLayout partTimeSeachEditLinAgencyFeeDay,
            @NonNull LinearLayout partTimeSeachEditLinDeliveryTarget,
            @NonNull LinearLayout partTimeSeachEditLinDeposit,
            @NonNull LinearLayout partTimeSeachEditLinEndTime,
            @NonNull LinearLayout partTimeSeachEditLinFromAgent,
            @NonNull LinearLayout partTimeSeachEditLinHandPrice,
            @NonNull LinearLayout partTimeSeachEditLinLabourCost,
            @NonNull LinearLayout partTimeSeachEditLinName,
            @NonNull LinearLayout partTimeSeachEditLinPhone,
            @NonNull LinearLayout partTimeSeachEditLinRemarks,
            @NonNull LinearLayout partTimeSeachEditLinSingUpTime,
            @NonNull LinearLayout partTimeSeachEditLinSpinner,
            @NonNull LinearLayout partTimeSeachEditLinStartTime,
            @NonNull ListView partTimeSeachEditListDeliveryTarget,
            @NonNull ListView partTimeSeachEditListFromAgent,
            @NonNull EditText partTimeSeachEditMinute, @NonNull EditText partTimeSeachEditMinute1,
            @NonNull EditText partTimeSeachEditMonth, @NonNull EditText partTimeSeachEditMonth1,
            @NonNull TextView partTimeSeachEditName, @NonNull TextView partTimeSeachEditPhone,
            @NonNull EditText partTimeSeachEditRemarks,
            @NonNull TextView partTimeSeachEditSignUpTime,
            @NonNull Spinner partTimeSeachEditSpinner, @NonNull TextView partTimeSeachEditSure,
            @NonNull EditText partTimeSeachEditYear, @NonNull EditText partTimeSeachEditYear1,
            @NonNull LinearLayout top) {
        this.rootView = rootView;
        this.partTimeSeachEditActivity = partTimeSeachEditActivity;
        this.partTimeSeachEditAgencyFeeDay = partTimeSeachEditAgencyFeeDay;
        this.partTimeSeachEditDay = partTimeSeachEditDay;
        this.partTimeSeachEditDay1 = partTimeSeachEditDay1;
        this.partTimeSeachEditDeliveryTarget = partTimeSeachEditDeliveryTarget;
        this.partTimeSeachEditDeposit = partTimeSeachEditDeposit;
        this.partTimeSeachEditFromAgent = partTimeSeachEditFromAgent;
        this.partTimeSeachEditHandPrice = partTimeSeachEditHandPrice;
        this.partTimeSeachEditHour = partTimeSeachEditHour;
        this.partTimeSeachEditHour1 = partTimeSeachEditHour1;
        this.partTimeSeachEditLabourCost = partTimeSeachEditLabourCost;
        this.partTimeSeachEditLinActivity = partTimeSeachEditLinActivity;
        this.partTimeSeachEditLinAgencyFeeDay = partTimeSeachEditLinAgencyFeeDay;
        this.partTimeSeachEditLinDeliveryTarget = partTimeSeachEditLinDeliveryTarget;
        this.partTimeSeachEditLinDeposit = partTimeSeachEditLinDeposit;
        this.partTimeSeachEditLinEndTime = partTimeSeachEditLinEndTime;
        this.partTimeSeachEditLinFromAgent = partTimeSeachEditLinFromAgent;
        this.partTimeSeachEditLinHandPrice = partTimeSeachEditLinHandPrice;
        this.partTimeSeachEditLinLabourCost = partTimeSeachEditLinLabourCost;
        this.partTimeSeachEditLinName = partTimeSeachEditLinName;
        this.partTimeSeachEditLinPhone = partTimeSeachEditLinPhone;
        this.partTimeSeachEditLinRemarks = partTimeSeachEditLinRemarks;
        this.partTimeSeachEditLinSingUpTime = partTimeSeachEditLinSingUpTime;
        this.partTimeSeachEditLinSpinner = partTimeSeachEditLinSpinner;
        this.partTimeSeachEditLinStartTime = partTimeSeachEditLinStartTime;
        this.partTimeSeachEditListDeliveryTarget = partTimeSeachEditListDeliveryTarget;
        this.partTimeSeachEditListFromAgent = partTimeSeachEditListFromAgent;
        this.partTimeSeachEditMinute = partTimeSeachEditMinute;
        this.partTimeSeachEditMinute1 = partTimeSeachEditMinute1;
        this.partTimeSeachEditMonth = partTimeSeachEditMonth;
        this.partTimeSeachEditMonth1 = partTimeSeachEditMonth1;
        this.partTimeSeachEditName = partTimeSeachEditName;
        this.partTimeSeachEditPhone = partTimeSeachEditPhone;
        this.partTimeSeachEditRemarks = partTimeSeachEditRemarks;
        this.partTimeSeachEditSignUpTime = partTimeSeachEditSignUpTime;
        this.partTimeSeachEditSpinner = partTimeSeachEditSpinner;
        this.partTimeSeachEditSure = partTimeSeachEditSure;
        this.partTimeSeachEditYear = partTimeSeachEditYear;
        this.partTimeSeachEditYear1 = partTimeSeachEditYear1;
        this.top = top;
    }

    /**
     * Returns the same object that bind received, which is the layout root produced by inflate
     * when one of the inflate methods was used.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent with no attaching. Because LayoutInflater is given no parent, the root
     * element's layout_ attributes are not turned into LayoutParams; inflate(inflater) behaves
     * exactly like inflate(inflater, null, false).
     */
    @NonNull
    public static PartTimeSeachEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Gives parent to LayoutInflater only so it can build layout parameters for the root, and
     * always inflates with attach set to false. It then adds the root itself when attachToParent
     * is true. attachToParent true requires a non-null parent, because parent.addView would
     * otherwise throw.
     */
    @NonNull
    public static PartTimeSeachEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so that inflate returns the layout root rather than the
        // parent, which is what bind expects. Attaching is handled on the following lines instead.
        View root = inflater.inflate(R.layout.part_time_seach_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the same lookups as for a caller-supplied root. If bind throws here, the root has
        // already been added to parent when attachToParent was true, and it stays there.
        return bind(root);
    }

    /**
     * Looks up each id in the same order the fields are declared, storing the id before each
     * lookup so that a failed check leaves behind the id of the missing view. Only the first
     * missing id is ever reported. For example, if both part_time_seach_edit_remarks and top are
     * missing, remarks is named, because its check comes first and the break skips everything
     * after it.
     */
    @NonNull
    public static PartTimeSeachEditBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id in "id".
        int id;
        missingId: {
            // Every step repeats this pattern: set id, look the view up, break on null. Adding a
            // view therefore needs all three lines, a new field and a matching constructor
            // argument, kept in the same order.
            id = R.id.part_time_seach_edit_activity;
            EditText partTimeSeachEditActivity = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditActivity == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit_agency_fee_day;
            EditText partTimeSeachEditAgencyFeeDay = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditAgencyFeeDay == null) {
                break missingId;
            }

            // part_time_seach_edit__day, with a double underscore, feeds partTimeSeachEditDay,
            // while the next lookup, part_time_seach_edit_day, feeds partTimeSeachEditDay1. The
            // same split holds for the hour, minute, month and year pairs further down.
            id = R.id.part_time_seach_edit__day;
            EditText partTimeSeachEditDay = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditDay == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit_day;
            EditText partTimeSeachEditDay1 = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditDay1 == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit_delivery_target;
            EditText partTimeSeachEditDeliveryTarget = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditDeliveryTarget == null) {
                break missingId;
            }

            // The field name drops the doubled underscore of part_time_seach_edit__deposit, so
            // searching the layout for the field name's spelling will not find this id. The same
            // holds for labour_cost, name and phone.
            id = R.id.part_time_seach_edit__deposit;
            EditText partTimeSeachEditDeposit = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditDeposit == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit_from_agent;
            EditText partTimeSeachEditFromAgent = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditFromAgent == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit_hand_price;
            EditText partTimeSeachEditHandPrice = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditHandPrice == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit__hour;
            EditText partTimeSeachEditHour = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditHour == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit_hour;
            EditText partTimeSeachEditHour1 = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditHour1 == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit__labour_cost;
            EditText partTimeSeachEditLabourCost = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditLabourCost == null) {
                break missingId;
            }

            // The lookups switch to LinearLayout here. The generic lookup result is cast to the
            // declared local type on assignment, so an id placed on a view of another class in the
            // layout throws ClassCastException at this point, not the NullPointerException below.
            id = R.id.part_time_seach_edit_lin_activity;
            LinearLayout partTimeSeachEditLinActivity = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditLinActivity == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit_lin_agency_fee_day;
            LinearLayout partTimeSeachEditLinAgencyFeeDay = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditLinAgencyFeeDay == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit_lin_delivery_target;
            LinearLayout partTimeSeachEditLinDeliveryTarget = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditLinDeliveryTarget == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit_lin_deposit;
            LinearLayout partTimeSeachEditLinDeposit = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditLinDeposit == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit_lin_end_time;
            LinearLayout partTimeSeachEditLinEndTime = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditLinEndTime == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit_lin_from_agent;
            LinearLayout partTimeSeachEditLinFromAgent = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditLinFromAgent == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit_lin_hand_price;
            LinearLayout partTimeSeachEditLinHandPrice = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditLinHandPrice == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit_lin_labour_cost;
            LinearLayout partTimeSeachEditLinLabourCost = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditLinLabourCost == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit_lin_name;
            LinearLayout partTimeSeachEditLinName = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditLinName == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit_lin_phone;
            LinearLayout partTimeSeachEditLinPhone = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditLinPhone == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit_lin_remarks;
            LinearLayout partTimeSeachEditLinRemarks = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditLinRemarks == null) {
                break missingId;
            }

            // The id and field keep the spelling sing_up_time and SingUpTime, while the TextView
            // looked up later uses sign_up_time and SignUpTime. These are two distinct ids.
            id = R.id.part_time_seach_edit_lin_sing_up_time;
            LinearLayout partTimeSeachEditLinSingUpTime = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditLinSingUpTime == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit_lin_spinner;
            LinearLayout partTimeSeachEditLinSpinner = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditLinSpinner == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit_lin_start_time;
            LinearLayout partTimeSeachEditLinStartTime = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditLinStartTime == null) {
                break missingId;
            }

            // These ids carry the list_ prefix and map to ListView. If either is missing, later
            // views such as the minute and month fields are never looked up.
            id = R.id.part_time_seach_edit_list_delivery_target;
            ListView partTimeSeachEditListDeliveryTarget = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditListDeliveryTarget == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit_list_from_agent;
            ListView partTimeSeachEditListFromAgent = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditListFromAgent == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit__minute;
            EditText partTimeSeachEditMinute = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditMinute == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit_minute;
            EditText partTimeSeachEditMinute1 = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditMinute1 == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit__month;
            EditText partTimeSeachEditMonth = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditMonth == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit_month;
            EditText partTimeSeachEditMonth1 = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditMonth1 == null) {
                break missingId;
            }

            // Name and phone use double-underscore ids but are bound as TextView. Declaring them
            // as a subclass such as EditText in the layout still satisfies this lookup.
            id = R.id.part_time_seach_edit__name;
            TextView partTimeSeachEditName = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditName == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit__phone;
            TextView partTimeSeachEditPhone = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditPhone == null) {
                break missingId;
            }

            // Single underscore here, so part_time_seach_edit_remarks is a different id from
            // part_time_seach_edit_lin_remarks, the layout bound earlier.
            id = R.id.part_time_seach_edit_remarks;
            EditText partTimeSeachEditRemarks = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditRemarks == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit_sign_up_time;
            TextView partTimeSeachEditSignUpTime = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditSignUpTime == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit_spinner;
            Spinner partTimeSeachEditSpinner = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditSpinner == null) {
                break missingId;
            }

            // Bound as TextView, like the name, phone and sign-up time views.
            id = R.id.part_time_seach_edit_sure;
            TextView partTimeSeachEditSure = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditSure == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit__year;
            EditText partTimeSeachEditYear = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditYear == null) {
                break missingId;
            }

            id = R.id.part_time_seach_edit_year;
            EditText partTimeSeachEditYear1 = ViewBindings.findChildViewById(rootView, id);
            if (partTimeSeachEditYear1 == null) {
                break missingId;
            }

            // The last lookup, and the only id without the part_time_seach_edit prefix. Ids in the
            // app's R class are shared across layouts, but the lookup still searches only under
            // rootView.
            id = R.id.top;
            LinearLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. The cast of rootView to LinearLayout
            // throws ClassCastException if bind is given a root of another type, and no null check
            // in this method catches that case.
            return new PartTimeSeachEditBinding((LinearLayout) rootView, partTimeSeachEditActivity,
                    partTimeSeachEditAgencyFeeDay, partTimeSeachEditDay, partTimeSeachEditDay1,
                    partTimeSeachEditDeliveryTarget, partTimeSeachEditDeposit,
                    partTimeSeachEditFromAgent, partTimeSeachEditHandPrice, partTimeSeachEditHour,
                    partTimeSeachEditHour1, partTimeSeachEditLabourCost,
                    partTimeSeachEditLinActivity, partTimeSeachEditLinAgencyFeeDay,
                    partTimeSeachEditLinDeliveryTarget, partTimeSeachEditLinDeposit,
                    partTimeSeachEditLinEndTime, partTimeSeachEditLinFromAgent,
                    partTimeSeachEditLinHandPrice, partTimeSeachEditLinLabourCost,
                    partTimeSeachEditLinName, partTimeSeachEditLinPhone,
                    partTimeSeachEditLinRemarks, partTimeSeachEditLinSingUpTime,
                    partTimeSeachEditLinSpinner, partTimeSeachEditLinStartTime,
                    partTimeSeachEditListDeliveryTarget, partTimeSeachEditListFromAgent,
                    partTimeSeachEditMinute, partTimeSeachEditMinute1, partTimeSeachEditMonth,
                    partTimeSeachEditMonth1, partTimeSeachEditName, partTimeSeachEditPhone,
                    partTimeSeachEditRemarks, partTimeSeachEditSignUpTime, partTimeSeachEditSpinner,
                    partTimeSeachEditSure, partTimeSeachEditYear, partTimeSeachEditYear1, top);
        }
        // Reached only through a break, so id still holds the last id assigned, which is the one
        // whose lookup returned null. getResourceName yields the full package:type/entry name, for
        // example one ending in id/part_time_seach_edit_sure.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned, so a caller gets either every view or this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
