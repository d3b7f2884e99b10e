/*
 * A demo screen that fills a vertical RecyclerView with 100 generated items and hands them to
 * CountdownAdapter_templates, where each visible row runs its own countdown. When the activity is
 * destroyed, it asks the adapter to clear the running flag on every item.
 */
package com.example.up_data.countdown_templates.countdown;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;

import java.util.ArrayList;
import java.util.List;

public class activity_templates extends AppCompatActivity {
    private RecyclerView recyclerView;
    private CountdownAdapter_templates adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recy);

        // 设置 RecyclerView
        recyclerView = findViewById(R.id.part_time_job_fragment_page_gridview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 准备数据
       // 创建一个列表用于存储 ItemData 对象
        List<ItemData_templates> items = new ArrayList<>();

        // 初始化 100 个 ItemData 实例
        for (int i = 0; i < 100; i++) {
            // 创建一个新的 ItemData 实例，ID 为 i，名称为 "Item " + i，剩余时间为 i * 1000 毫秒
            ItemData_templates item = new ItemData_templates(i, "Item " + i, i * 1000);
            // 将创建的 ItemData 实例添加到列表中
            items.add(item);
        }

        adapter = new CountdownAdapter_templates(items);
        recyclerView.setAdapter(adapter);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 在销毁活动时取消所有倒计时
        adapter.cancelAllTimers();
    }
}
