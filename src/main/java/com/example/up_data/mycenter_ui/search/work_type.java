/*
 * Shows the work_type layout when this screen is created; the class holds no other state or
 * behaviour.
 */
package com.example.up_data.mycenter_ui.search;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.R;

public class work_type extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_type);
    }
}
