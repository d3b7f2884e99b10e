/*
 * Shows a screen from the recy layout and gives its RecyclerView a vertical LinearLayoutManager;
 * onDestroy only calls through to the superclass.
 */
package com.example.up_data.home_ui.viewpager.countdown;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;

public class activity extends AppCompatActivity {
    private RecyclerView recyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recy);
        recyclerView = findViewById(R.id.part_time_job_fragment_page_gridview);
        // A RecyclerView lays out no items until it has a layout manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
