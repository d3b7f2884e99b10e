/*
 * Binds a list of ItemData_templates to rows inflated from home_part_time_job_templates, and each
 * row's holder runs its own countdown. The list is kept by reference, so changes to it show up
 * only after the matching notify calls. A holder's timer stops when the holder is recycled or
 * bound again. cancelAllTimers only clears the running flag on each item, so timers already
 * started keep ticking until their holders are rebound or recycled.
 */
package com.example.up_data.countdown_templates.countdown;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;

import java.util.List;

public class CountdownAdapter_templates extends RecyclerView.Adapter<CountdownViewHolder_templates> {

    private List<ItemData_templates> dataList;

    public CountdownAdapter_templates(List<ItemData_templates> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public CountdownViewHolder_templates onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_part_time_job_templates, parent, false);
        return new CountdownViewHolder_templates(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CountdownViewHolder_templates holder, int position) {
        // bind cancels the holder's previous timer before it starts one for this item.
        holder.bind(dataList.get(position));
    }

    @Override
    public void onViewRecycled(@NonNull CountdownViewHolder_templates holder) {
        super.onViewRecycled(holder);
        // The timer stops here so that a recycled view does not keep writing the old item's
        // countdown into its text.
        holder.cancelTimer();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 将所有Item标记为不再计时
     */
    public void cancelAllTimers() {
        // Only the item flags change, and no holder or view is touched; the new values show up the
        // next time each row is bound.
        for (int i = 0; i < dataList.size(); i++) {
            ItemData_templates item = dataList.get(i);
            item.setRunning(false);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CountdownViewHolder_templates holder) {
        super.onViewAttachedToWindow(holder);

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CountdownViewHolder_templates holder) {
        super.onViewDetachedFromWindow(holder);

    }

}
