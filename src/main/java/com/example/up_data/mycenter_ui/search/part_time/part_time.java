/*
 * Shows the part-time screen by inflating its layout when the activity is created; it has no other
 * behaviour.
 */
package com.example.up_data.mycenter_ui.search.part_time;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.R;

public class part_time extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.part_time);

    }

}
