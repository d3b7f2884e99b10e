/*
 * A two-pane menu that inflates the same tool layout. It adds one generated TextView per menuItems
 * entry to left_menu and shows the matching functionData row in right_content through
 * FunctionAdapter. A menu click recolors every entry via setActiveMenuItem and rebinds the list
 * for that position; a row click only shows a toast with the row's text. Unlike tool, all state is
 * held in instance fields.
 */
package com.example.up_data.tool_ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.example.up_data.R;

public class tool2 extends Fragment {

    private LinearLayout leftMenu;
    private ListView rightContent;
    /**
     * menuItems and functionData pair up by index, so functionData needs one row per menu item or
     * setupRightContent throws for the extra position.
     */
    private String[] menuItems = {"兼职", "全职"};
    public static int[] imagelist = {R.drawable.search1, R.drawable.search2};
    private String[][] functionData = {
            {"这是1k", "这是2k"},
            {"这是3k", "这是4k"}
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tool, container, false);
        initViews(view);
        setupLeftMenu();
        // Shows the first menu's rows. No entry is highlighted until one is clicked, because
        // setActiveMenuItem is not called here.
        setupRightContent(0);
        return view;
    }

    private void initViews(View view) {
        leftMenu = view.findViewById(R.id.left_menu);
        rightContent = view.findViewById(R.id.right_content);
    }

    private void setupLeftMenu() {
        for (int i = 0; i < menuItems.length; i++) {
            leftMenu.addView(createMenuItem(menuItems[i], i));
        }
    }

    private TextView createMenuItem(String text, int position) {
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // A 1-pixel bottom margin leaves a thin gap between stacked entries.
        params.setMargins(0, 0, 0, 1);
        textView.setLayoutParams(params);
        textView.setText(text);
        textView.setTextSize(16);
        textView.setPadding(32, 20, 32, 20);
        textView.setBackgroundResource(R.drawable.menu_item_bg);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setGravity(Gravity.CENTER_VERTICAL);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is this entry's index in menuItems, captured when the entry was
                // created.
                setActiveMenuItem(position);
                setupRightContent(position);
            }
        });

        return textView;
    }

    private void setActiveMenuItem(int position) {
        // Every child of leftMenu is cast to TextView, so left_menu must hold only TextViews; any
        // other child type makes the cast throw.
        for (int i = 0; i < leftMenu.getChildCount(); i++) {
            TextView view = (TextView) leftMenu.getChildAt(i);
            if (i == position) {
                view.setBackgroundColor(Color.parseColor("#e6f2ff")); // 浅蓝色
                view.setTextColor(Color.parseColor("#1a73e8"));
            } else {
                view.setBackgroundColor(Color.parseColor("#ffffff")); // 白色
                view.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    private void setupRightContent(int menuPosition) {
        // Creates a new adapter and listener on each call. menuPosition is captured, so a click at
        // row 1 under menu 0 reads functionData[0][1].
        rightContent.setAdapter(new FunctionAdapter(getContext(), functionData[menuPosition]));
        rightContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 处理功能项点击
                String functionName = functionData[menuPosition][position];
                Toast.makeText(getContext(), "点击了: " + functionName, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
