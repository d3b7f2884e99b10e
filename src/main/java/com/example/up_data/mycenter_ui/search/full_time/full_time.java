/*
 * Shows the full_time layout when this screen is created; the class holds no other state or
 * behaviour.
 */
package com.example.up_data.mycenter_ui.search.full_time;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.R;

public class full_time extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_time);
    }
}
