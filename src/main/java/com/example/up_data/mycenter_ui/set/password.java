/*
 * Lets the user change the account password. The field is pre-filled with the stored password, and
 * a click sends the new value through mysql.uppassword, then logs out locally. That logout empties
 * three local SQLite tables and sets the static setfinish flag in set, so the settings screen
 * closes on its next restart and the user must sign in again.
 */
package com.example.up_data.mycenter_ui.set;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.local_mysql.registration_information;
import com.example.up_data.mysql.mysql;

import java.util.Map;

public class password extends Activity {

    Button mbutton;
    EditText mEditText;
    TextView mTextView;
    Map<String, Object> userdata;
    database_operations Database_Operaitons;

    /**
     * Assigned only inside the click handler, so both stay null until the first submit; being
     * static, other classes can read the new password and this activity afterwards.
     */
    public static Context context;
    public static String userpassword;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.password);

        mEditText = findViewById(R.id.editView);
        mbutton = findViewById(R.id.button1);
        mTextView = findViewById(R.id.text);

        Database_Operaitons = new database_operations();
        userdata = Database_Operaitons.getUserdata();

        // This catch covers only the pre-fill and the listener registration; exceptions thrown
        // later inside onClick are not caught here. A null map or a non-String password fails at
        // this stage.
        try{

            mEditText.setText((String) userdata.get("password"));

            mbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Empty input returns early and leaves the button enabled. Otherwise the
                    // button is disabled before the request, so further taps do nothing.
                    if (mEditText.getText().toString().isEmpty()) {
                        return;
                    }
                    mbutton.setEnabled(false);
                    mTextView.setText("正在修改请稍等");
                    userpassword = mEditText.getText().toString();
                    context = password.this;
                    mysql Mysql = new mysql();
                    Mysql.uppassword(userpassword,database_operations.getsubmituser());

                    // finish only asks for the activity to close; the rest of the handler still
                    // runs, deleting the local login rows and raising the flag.
                    password.this.finish();

                    SQLiteDatabase db;
                    registration_information dbHelper = new registration_information(password.this);
                    db = dbHelper.getWritableDatabase();


                    db.execSQL("DELETE FROM user_table");

                    db.execSQL("DELETE FROM user_data");

                    db.execSQL("DELETE FROM off_line");

                    Toast.makeText(password.this,"请重新登录",Toast.LENGTH_SHORT).show();

                    set set = new set();
                    // Set_Finish writes a static field, so this new instance only serves to reach
                    // it; the existing settings screen reads the flag in onRestart.
                    set.Set_Finish(true);

                    db.close();
                }
            });

        }catch (Exception e) {
            error Error = new error();
            Error.geterror(e);
        }


    }
}
