/*
 * Binds a list of NameItem objects to rows holding an editable name and a CheckBox. Text edits and
 * check toggles are written back into those same objects, and an optional listener is told after
 * each toggle. The owner can set every row at once with selectAll and reads the selection through
 * getCheckedCount and getCheckedNames.
 */
package com.example.up_data.mycenter_ui.search_list.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.mycenter_ui.search_list.NameItem;

import java.util.ArrayList;
import java.util.List;

public class RightAdapter extends RecyclerView.Adapter<RightAdapter.VH> {

    /**
     * Kept by reference, so edits made in rows are visible to whoever passed the list in.
     */
    private List<NameItem> items;
    private OnCheckChangeListener checkListener;

    public RightAdapter(List<NameItem> list, OnCheckChangeListener listener){
        items = list;
        checkListener = listener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_name_right, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        // Final so the listeners created below keep targeting this item.
        final NameItem item = items.get(position);

        // 重置输入框，避免复用错乱
        if(holder.textWatcher != null){
            // Removing the old watcher before setText stops a recycled row from writing this
            // item's name into the item it showed before.
            holder.etName.removeTextChangedListener(holder.textWatcher);
        }

        holder.etName.setText(item.name);
        // Detach the previous bind's listener so setChecked does not write into its item.
        holder.cbSelect.setOnCheckedChangeListener(null);
        holder.cbSelect.setChecked(item.isChecked);

        // Kept on the holder so the next bind can detach it; each bind makes a new one because it
        // must close over a different item.
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                item.name = s.toString();
            }
        };
        holder.etName.addTextChangedListener(holder.textWatcher);

        // 勾选变化监听
        holder.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.isChecked = isChecked;
                // Called after the flag is stored, so a listener calling getCheckedCount sees the
                // new state.
                if(checkListener != null) checkListener.onCheckChange();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // 全选/取消选择批量操作
    public void selectAll(boolean select){
        // Only the flags change here; notifyDataSetChanged then rebinds every row so the boxes
        // match, and the listener is told once for the batch.
        for(NameItem item : items) item.isChecked = select;
        notifyDataSetChanged();
        if(checkListener != null) checkListener.onCheckChange();
    }

    public int getCheckedCount(){
        int count = 0;
        for(NameItem item : items) if(item.isChecked) count++;
        return count;
    }

    public List<String> getCheckedNames(){
        List<String> result = new ArrayList<>();
        for(NameItem item : items) {
            // Follows list order and returns current, possibly edited, names; an empty or
            // unchecked list gives an empty result.
            if(item.isChecked) result.add(item.name);
        }
        return result;
    }

    public interface OnCheckChangeListener{
        void onCheckChange();
    }

    public static class VH extends RecyclerView.ViewHolder {
        CheckBox cbSelect;
        EditText etName;
        TextWatcher textWatcher;

        public VH(View itemView) {
            super(itemView);
            cbSelect = itemView.findViewById(R.id.cb_select);
            etName = itemView.findViewById(R.id.et_name);
        }
    }
}
