/*
 * Shows an editable list of name entries, each row pairing an EditText with a CheckBox, and writes
 * every edit and toggle straight back into the NameItem objects of the list it was given. Each
 * bind installs a fresh TextWatcher and check listener for the row. A toggle repaints that row's
 * input background and notifies the owner. The owner uses selectAll to set every row at once and
 * reads the result through getCheckedCount and getCheckedNames.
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

public class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.VH> {

    /**
     * Held by reference, not copied, so the caller sees every name and isChecked change made
     * through this adapter.
     */
    private List<NameItem> items;
    private OnCheckChangeListener checkListener;

    public LeftAdapter(List<NameItem> list, OnCheckChangeListener listener) {
        items = list;
        checkListener = listener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_name_left, parent, false
        );
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        // Final so the watcher and check listener created below keep writing to this row's item
        // after the method returns.
        final NameItem item = items.get(position);

        // 可编辑
        if (holder.textWatcher != null) {
            // The previous binding's watcher must be detached first; otherwise setText on a
            // recycled row would fire it and overwrite the earlier item's name with this item's
            // text.
            holder.etName.removeTextChangedListener(holder.textWatcher);
        }
        holder.etName.setText(item.name);
        holder.cbSelect.setOnCheckedChangeListener(null);
        holder.cbSelect.setChecked(item.isChecked);

        // 背景更新
        updateItemBg(holder, item.isChecked);

        // Stored on the holder so the next bind of this view can find and remove it; a new one is
        // needed each time because it closes over a different item.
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

        // 多选
        holder.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.isChecked = isChecked;
                updateItemBg(holder, isChecked);
                // Fires only after the item flag and background are updated, so the listener can
                // read a current count.
                if (checkListener != null) checkListener.onCheckChange();
            }
        });
    }

    // 更新背景
    private void updateItemBg(VH holder, boolean isChecked) {
        // Picked from the checked flag alone, so bind and toggle give the same look for the same
        // state.
        int bgRes;
        if (isChecked) {
            bgRes = R.drawable.bg_name_input_selected;  // 选中
        } else {
            bgRes = R.drawable.bg_name_input_normal;     // 未选中
        }
        holder.etName.setBackgroundResource(bgRes);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // 全选 / 取消
    public void selectAll(boolean select) {
        for (NameItem item : items) {
            item.isChecked = select;
        }
        // A full rebind is needed because any row's box and background may have changed.
        notifyDataSetChanged();
        // Fires once for the whole batch, not once per item, and still fires on an empty list.
        if (checkListener != null) checkListener.onCheckChange();
    }

    public int getCheckedCount() {
        int count = 0;
        for (NameItem item : items) if (item.isChecked) count++;
        return count;
    }

    /**
     * Names come in list order and include any edits typed into the rows, since afterTextChanged
     * writes into item.name.
     */
    public List<String> getCheckedNames() {
        List<String> names = new ArrayList<>();
        for (NameItem item : items) {
            if (item.isChecked) names.add(item.name);
        }
        return names;
    }

    public interface OnCheckChangeListener {
        void onCheckChange();
    }

    public static class VH extends RecyclerView.ViewHolder {
        CheckBox cbSelect;
        EditText etName;
        /**
         * The watcher currently attached to etName, or null before this holder's first bind.
         */
        TextWatcher textWatcher;

        public VH(View itemView) {
            super(itemView);
            cbSelect = itemView.findViewById(R.id.cb_select);
            etName = itemView.findViewById(R.id.et_name);
        }
    }
}
