/*
 * Lets the user change the display name. The field is pre-filled with the stored username and
 * input is limited by LetterNumberChineseFilter. A click sends the text to mysql.upusername along
 * with the submitting user and this activity, then closes the screen.
 */
package com.example.up_data.mycenter_ui.set;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.input.LetterNumberChineseFilter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.Map;

public class setusername extends Activity {

    Button mbutton;
    EditText mEditText;
    TextView mTextView;
    public static String username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setusername);

        mEditText = findViewById(R.id.edit1);
        mbutton = findViewById(R.id.button);
        mTextView = findViewById(R.id.text);

        try{

            database_operations databaseOperaitons = new database_operations();
            Map<String, Object> userdata = databaseOperaitons.getUserdata();

            mEditText.setText((String) userdata.get("username"));


            // setFilters replaces any filters set by the layout, so this filter is the only one
            // applied.
            InputFilter[] filters = new InputFilter[]{ new LetterNumberChineseFilter()};
            mEditText.setFilters(filters);


            mbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty text is not rejected here and is submitted as is.
                    mbutton.setEnabled(false);
                    mTextView.setText("正在修改请稍等");
                    mbutton.setEnabled(false);
                    username = mEditText.getText().toString();

                    mysql Mysql = new mysql();
                    Mysql.upusername(username,database_operations.getsubmituser(),setusername.this);

                    // finish is called as soon as upusername returns, without waiting for any
                    // server reply.
                    setusername.this.finish();


                }
            });


        }catch (Exception e) {
            error Error = new error();
            Error.geterror(e);
        }

    }

}
