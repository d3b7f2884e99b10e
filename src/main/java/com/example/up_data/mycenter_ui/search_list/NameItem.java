/*
 * Holds one extracted name and whether its row is currently ticked in a list.
 */
package com.example.up_data.mycenter_ui.search_list;

// 姓名项

public class NameItem {
    public String name;
    public boolean isChecked;

    public NameItem(String name, boolean isChecked) {
        this.name = name;
        this.isChecked = isChecked;
    }
}
