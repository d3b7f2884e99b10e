/*
 * Runs a live contact search: each change to the search box is split into lowercase letters, ASCII
 * digits and other characters, and the split picks one of several SQL queries. The query reads the
 * table named by the name's initial and is passed to mysql.get_sercch_data; the digits-only case
 * goes to mysql.search instead. After each query, the static mysql.search_list is copied without
 * duplicates into a ListView. Tapping a result writes its name back into the box, adds a
 * part_time_job_seach fragment and sets flag. The next tap on the box hides that fragment and
 * clears flag. Most working state is kept in static fields, so every instance of this activity
 * shares it.
 */
package com.example.up_data.home_ui.viewpager.seach;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.up_data.Base.ChineseToInitial;
import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.home_ui.part_time_job_seach;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Activity that owns the search box and its suggestion list; the query branching appears twice,
 * once in the TextWatcher and once in search(String), and both copies build the same SQL for the
 * same split of the input.
 */
public class search extends AppCompatActivity{

    /**
     * Static, so these values outlive one activity instance and are seen by every other instance
     * and by other classes.
     */
    public static List<Map<String,Object>> part_time_data2=new ArrayList<>();
    public static List<Map<String,Object>> part_time_data_number1 =new ArrayList<>();
    public static Map<String,Object> map=new HashMap<>();
    /**
     * Built up with += on each pass, so it is reset to "" at the start of every search; otherwise
     * one keystroke's characters would pile onto the previous one's.
     */
    public static String name_edit=""; //编辑框汉字
    public static String phone_edit="";//编辑框号码
    /**
     * Holds the initial used as the table name after FROM: either the first lowercase letter
     * itself or the initial that chinese_initials leaves in ChineseToInitial.ch.
     */
    public static String zimu="";//表
    /**
     * Only lowercase ASCII counts here, so an uppercase letter falls through to the
     * chinese_initials branch when the input is split.
     */
    public static String letter="abcdefghijklmnopqrstuvwxyz"; //拼音
    public static String number="0123456789"; //号码
    /**
     * Everything after the first name character plus "%": for name "zsan" this is "san%", which is
     * compared with LIKE against the end_name column.
     */
    public static String end_name="";//去掉第一个汉字剩余的
    public static String phone="";//遍历后的号码
    /**
     * Backing list handed to each new ArrayAdapter; rebuilt from mysql.search_list after every
     * query and cleared when the box empties or a result is tapped.
     */
    public static List<String> list_seach=new ArrayList<>();
    public static String name_phone;
    public static String name;   //名字
    /**
     * Stores the clicked position, which indexes list_seach, the deduplicated list on screen.
     */
    public int onclicknumber;   //编辑框里第几个出来的
    /**
     * This instance's suggestion list; its own listeners and search(String) fill it.
     */
    public ListView listView;
    /**
     * Set together with from_name outside this activity; when true at onCreate, that text is
     * searched once and the flag is reset so the next creation starts with an empty box.
     */
    public static Boolean is_other=false;
    public static String from_name;  //给其他活用的


    ArrayList<String> type1=new ArrayList<>();
    ArrayList<String> type2=new ArrayList<>();
    ArrayList<Integer> typeint1=new ArrayList<>();
    ArrayList<String> typenumber=new ArrayList<>();
    /**
     * True only between a result tap, which adds a fragment into R.id.fragment_search, and the
     * next tap on the search box, which hides that fragment again.
     */
    public boolean flag= false;    // 控制布局

    public database_operations database_operations_2= new database_operations();

    /**
     * Loads the layout, runs a preset search if one was requested, then starts thread3, whose
     * Runnable passes to runOnUiThread the code that attaches the TextWatcher, the item-click
     * listener and the click listener to the box.
     */
    @Override
    protected  void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, or they would return views
        // from no layout.
        setContentView(R.layout.search);
        EditText edittext=findViewById(R.id.search);
        listView=findViewById(R.id.list);


        // This runs before the TextWatcher is attached further down, so setText does not fire a
        // query here; search(from_name) is called directly to fill the list instead.
        if(is_other){
            edittext.setText(from_name);
            search(from_name);
            is_other=false;
        }




        // search1 is a separately constructed instance whose only use is as the receiver of
        // runOnUiThread; the listeners themselves capture edittext and listView from this
        // instance.
        search search1=new search();
        try{
            Thread thread3 = new Thread(new Runnable() {
                @Override
                public void run() {
                    // All the wiring below touches views, so it is placed in a Runnable given to
                    // runOnUiThread rather than run directly on thread3.
                    search1.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // One mysql instance and one ChineseToInitial instance are created
                            // here and reused by every keystroke's callback.
                            mysql mysq2=new mysql();
                            ChineseToInitial ChineseToInitial2 =new ChineseToInitial();  //汉字转拼音首字母

                            //监听搜索事件
                            edittext.addTextChangedListener(new TextWatcher() {

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                                }

                                // Fires on every edit, including the setText call in onItemClick,
                                // so a tapped result triggers a fresh query for its name.
                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {//搜索框每次输入时分类
                                    // The split fields are static and appended to, so they are
                                    // cleared first; phone and end_name are not reset and keep
                                    // their last values until a branch assigns them.
                                    name_edit = "";
                                    zimu = "";
                                    phone_edit = "";
                                    // An empty box clears both the visible list and
                                    // mysql.search_list; no branch below queries, so the adapter
                                    // built at the end shows an empty list.
                                    if (String.valueOf(s).length() == 0) {
                                        list_seach.clear();
                                        mysql.search_list.clear();

                                    }
                                    // Example: "z138" puts 'z' into name_edit and "138" into
                                    // phone_edit; a digit between letters is still moved to
                                    // phone_edit, so order inside the input is lost.
                                    for (int n = 0; n <= s.length() - 1; n++) {
                                        if (letter.contains(String.valueOf(s.charAt(n)))) {
                                            name_edit += String.valueOf(s.charAt(n));

                                        } else if (number.contains(String.valueOf(s.charAt(n)))) {
                                            phone_edit += String.valueOf(s.charAt(n));

                                        } else {
                                            // A character in neither set is kept in name_edit only
                                            // if ChineseToInitial.ch is non-null after this call;
                                            // otherwise it is dropped from the search.
                                            ChineseToInitial2.chinese_initials(s.charAt(n));    //拿到搜索框输入的字符中的所有汉字
                                            if (ChineseToInitial.ch != null)
                                                name_edit += String.valueOf(s.charAt(n));
                                        }
                                    }
                                    // The branches cover every name length above zero: one
                                    // character with at least 3 digits, two or more with up to 6
                                    // digits, two or more with more than 6, and one character with
                                    // at most 2 digits.
                                    if (name_edit.length() > 0) {
                                        // Example: "z138" gives name_edit "z" and phone_edit
                                        // "138", so this branch queries table z with phone LIKE
                                        // '138%' and name = 'z'.
                                        if (name_edit.length() == 1 && phone_edit.length() >= 3) {//只有首位且有号码上传
                                            if (letter.contains(String.valueOf(name_edit.charAt(0)))) {
                                                zimu = String.valueOf(name_edit.charAt(0));
                                                // The trailing "%" turns the typed digits into a
                                                // prefix match, so "138" matches any phone starting
                                                // with 138.
                                                phone = phone_edit + "%";
                                                //查询MySQL
                                                String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "phone" + " " + "LIKE" + " " + "'" + escape_sql(phone) + "'" + " AND " + "name" + "=" + "'" + escape_sql(name_edit) + "'"
                                                        + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";
                                                // Every value placed inside quotes passes through
                                                // escape_sql first, and each query is capped at 20
                                                // rows.
                                                mysq2.get_sercch_data(search.this, sqltext);


                                            } else {//把拼音转换
                                                // For a first character that is not a lowercase
                                                // letter, the table name comes from the initial
                                                // chinese_initials leaves in ChineseToInitial.ch,
                                                // while name_edit itself is still compared whole.
                                                ChineseToInitial2.chinese_initials(name_edit.charAt(0));
                                                zimu = ChineseToInitial.ch;
                                                phone = phone_edit + "%";
                                                String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "phone" + " " + "LIKE" + " " + "'" + escape_sql(phone) + "'" + " AND " + "name" + "=" + "'" + escape_sql(name_edit) + "'"
                                                        + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";
                                                //查询MySQL

                                                mysq2.get_sercch_data(search.this, sqltext);


                                            }

                                        } else if (name_edit.length() >= 2 && phone_edit.length() <= 6) {//姓名长度至少为二，号码不超过六
                                            // With two or more name characters, only the first
                                            // character is compared with = on name and the rest
                                            // goes to end_name LIKE; the three inner branches
                                            // differ only in how the phone filter is added.
                                            if (letter.contains(String.valueOf(name_edit.charAt(0)))) {
                                                if (phone_edit.length() >= 3) {
                                                    zimu = String.valueOf(name_edit.charAt(0));
                                                    // Example: "zsan138" gives zimu "z", end_name
                                                    // "san%", phone "138%", and the query needs all
                                                    // three plus the user to match.
                                                    end_name = name_edit.substring(1) + "%";
                                                    phone = phone_edit + "%";
                                                    String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "phone" + " " + "LIKE" + " " + "'" + escape_sql(phone) + "'" + " AND " + "name" + "=" + "'" + escape_sql(name_edit.charAt(0)) + "'" + " AND " + "end_name"
                                                            + " " + "LIKE" + " " + "'" + escape_sql(end_name) + "'" + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";
                                                    mysq2.get_sercch_data(search.this, sqltext);
                                                } else if (phone_edit.length() == 0) {
                                                    zimu = String.valueOf(name_edit.charAt(0));
                                                    end_name = name_edit.substring(1) + "%";
                                                    String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "name" + "=" + "'" + escape_sql(name_edit.charAt(0)) + "'" + "AND" + " " + "end_name" + " " + "LIKE" + " "
                                                            + "'" + escape_sql(end_name) + "'" + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";
                                                    mysq2.get_sercch_data(search.this, sqltext);
                                                } else {
                                                    zimu = String.valueOf(name_edit.charAt(0));
                                                    end_name = name_edit.substring(1) + "%";
                                                    phone = phone_edit + "%";
                                                    String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "name" + "=" + "'" + escape_sql(name_edit.charAt(0)) + "'" + "AND" + " "
                                                            + "end_name" + " " + "LIKE" + " " + "'" + escape_sql(end_name) + "'" + " AND " + "phone" + " LIKE " + "'" + escape_sql(phone) + "'" + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";
                                                    mysq2.get_sercch_data(search.this, sqltext);
                                                }

                                            } else {
                                                // Same three phone cases as the lowercase branch
                                                // above, but zimu is taken from ChineseToInitial.ch
                                                // after converting the first character.
                                                if (phone_edit.length() >= 3) {
                                                    ChineseToInitial2.chinese_initials(name_edit.charAt(0));
                                                    zimu = ChineseToInitial.ch;
                                                    end_name = name_edit.substring(1) + "%";
                                                    phone = phone_edit + "%";
                                                    String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "phone" + " " + "LIKE" + " " + "'" + escape_sql(phone) + "'" + " AND " + "name" + "=" + "'" + escape_sql(name_edit.charAt(0)) + "'" + " AND " + "end_name"
                                                            + " " + "LIKE" + " " + "'" + escape_sql(end_name) + "'" + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";
                                                    mysq2.get_sercch_data(search.this, sqltext);
                                                } else if (phone_edit.length() == 0) {
                                                    ChineseToInitial2.chinese_initials(name_edit.charAt(0));
                                                    zimu = ChineseToInitial.ch;
                                                    end_name = name_edit.substring(1) + "%";
                                                    String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "name" + "=" + "'" + escape_sql(name_edit.charAt(0)) + "'" + "AND" + " " + "end_name" + " " + "LIKE" + " "
                                                            + "'" + escape_sql(end_name) + "'" + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";
                                                    mysq2.get_sercch_data(search.this, sqltext);
                                                } else {
                                                    ChineseToInitial2.chinese_initials(name_edit.charAt(0));
                                                    zimu = ChineseToInitial.ch;
                                                    end_name = name_edit.substring(1) + "%";
                                                    phone = phone_edit + "%";
                                                    String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "name" + "=" + "'" + escape_sql(name_edit.charAt(0)) + "'" + "AND" + " "
                                                            + "end_name" + " " + "LIKE" + " " + "'" + escape_sql(end_name) + "'" + " AND " + "phone" + " LIKE " + "'" + escape_sql(phone) + "'" + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";
                                                    mysq2.get_sercch_data(search.this, sqltext);
                                                }


                                            }


                                        } else if (name_edit.length() >= 2 && phone_edit.length() > 6) {//姓名长度至少为二，号码大于六
                                            // More than 6 digits builds the same query shape as
                                            // the 3-to-6-digit case, with phone LIKE placed before
                                            // the name filters.
                                            if (letter.contains(String.valueOf(name_edit.charAt(0)))) {

                                                zimu = String.valueOf(name_edit.charAt(0));
                                                end_name = name_edit.substring(1) + "%";
                                                phone = phone_edit + "%";
                                                String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "phone" + " " + "LIKE" + " " + "'" + escape_sql(phone) + "'" + " AND " + "name" + "=" + "'" + escape_sql(name_edit.charAt(0)) + "'" + " AND " + "end_name"
                                                        + " " + "LIKE" + " " + "'" + escape_sql(end_name) + "'" + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";
                                                mysq2.get_sercch_data(search.this, sqltext);
                                            } else {

                                                ChineseToInitial2.chinese_initials(name_edit.charAt(0));
                                                zimu = ChineseToInitial.ch;
                                                end_name = name_edit.substring(1) + "%";
                                                phone = phone_edit + "%";
                                                String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "phone" + " " + "LIKE" + " " + "'" + escape_sql(phone) + "'" + " AND " + "name" + "=" + "'" + escape_sql(name_edit.charAt(0)) + "'" + " AND " + "end_name"
                                                        + " " + "LIKE" + " " + "'" + escape_sql(end_name) + "'" + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";
                                                mysq2.get_sercch_data(search.this, sqltext);

                                            }


                                        } else if (name_edit.length() == 1 && phone_edit.length() <= 2) {//首位有拼音，号码小于等于2
                                            // With one name character and no digits, only name and
                                            // user filter the rows, e.g. "z" gives name = 'z' in
                                            // table z.
                                            if (phone_edit.length() == 0) {//号码为空
                                                if (letter.contains(String.valueOf(name_edit.charAt(0)))) {
                                                    zimu = String.valueOf(name_edit.charAt(0));

                                                    String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "name" + "=" + "'" + escape_sql(name_edit) + "'" + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";

                                                    mysq2.get_sercch_data(search.this, sqltext);

                                                } else    {
                                                    ChineseToInitial2.chinese_initials(name_edit.charAt(0));
                                                    zimu = ChineseToInitial.ch;
                                                    String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "name" + "=" + "'" + escape_sql(name_edit) + "'" + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";

                                                    mysq2.get_sercch_data(search.this, sqltext);
                                                }

                                            } else if (letter.contains(String.valueOf(name_edit.charAt(0)))) {
                                                zimu = String.valueOf(name_edit.charAt(0));
                                                phone = phone_edit + "%";
                                                String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "name" + "=" + "'" + escape_sql(name_edit) + "'" + " AND " + "phone" + " " + "LIKE" + " "
                                                        + "'" + escape_sql(phone) + "'" + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";

                                                mysq2.get_sercch_data(search.this, sqltext);

                                            } else  {
                                                ChineseToInitial2.chinese_initials(name_edit.charAt(0));
                                                zimu = ChineseToInitial.ch;
                                                phone = phone_edit + "%";
                                                String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "name" + "=" + "'" + escape_sql(name_edit) + "'" + " AND " + "phone" + " " + "LIKE" + " "
                                                        + "'" + escape_sql(phone) + "'" + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";

                                                mysq2.get_sercch_data(search.this, sqltext);
                                            }

                                        }

                                    } else if (phone_edit.length() != 0) {


                                        // No letters or kept characters remain, so only digits
                                        // were typed; the digit string goes to mysql.search
                                        // instead of a built query.
                                        mysq2.search(search.this, phone_edit);

                                    }
                                    //清除重复元素
                                    list_seach = new ArrayList<>(new LinkedHashSet<>(mysql.search_list));


                                    // After the query call, list_seach is rebuilt from
                                    // mysql.search_list through a LinkedHashSet, which drops
                                    // repeats but keeps first-seen order, and a new adapter is set
                                    // over whatever the list holds at that moment.
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, list_seach);
                                    listView.setAdapter(adapter);

                                }


                                @Override
                                public void afterTextChanged(Editable s) {

                                }


                            });
                            //点击编辑框的list

                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    // The position comes from the list on screen, so it indexes
                                    // list_seach, the list after duplicates were removed.
                                    onclicknumber = position;
                                    name_phone = String.valueOf(list_seach.get(onclicknumber));
                                    // Example: "zs13800" gives name "zs" after removing every
                                    // digit.
                                    name = name_phone.replaceAll("[0-9]", ""); //删除所有的数字
                                    // name is used as a regex to remove the name part, leaving the
                                    // digits, e.g. "13800"; when name is empty, removing "" leaves
                                    // name_phone unchanged.
                                    phone = name_phone.replaceAll(name, ""); //删除名字剩出来的号码

                                    // An entry made only of digits leaves name empty, so the whole
                                    // entry is used as the name instead.
                                    if(name.equals(""))  //为兼职主页搜索出来的名字
                                        name=name_phone;

                                    //更改编辑框内容

                                    edittext.setText(name);
                                    // These set_up calls run before the fragment below is added.
                                    new part_time_page().set_up();
                                    new full_time_page().set_up();
                                    // add is used, not replace, so each tapped result stacks
                                    // another part_time_job_seach fragment into
                                    // R.id.fragment_search.
                                    FragmentManager fm = getSupportFragmentManager();
                                    FragmentTransaction transaction = fm.beginTransaction();
                                    transaction.add(R.id.fragment_search, new part_time_job_seach());
                                    transaction.commit();

                                    // Focus is cleared and the keyboard closed so the fragment is
                                    // not covered by the soft keyboard.
                                    edittext.clearFocus();
                                    close_input();

                                    // Clearing list_seach changes the adapter's backing list, so
                                    // the adapter is told and the list on screen empties too.
                                    list_seach.clear();
                                    ((ArrayAdapter<?>) listView.getAdapter()).notifyDataSetChanged();


                                    // Lets the next tap on the search box hide the fragment and
                                    // show the list again.
                                    flag= true;   //打开判断
                                }

                            });

                            //点击出现历史数据
                            edittext.setOnClickListener(new View.OnClickListener() {
                                // A tap on the box first closes the open selection when
                                // part_time_job_seach.select_type is not "0", then, if flag is
                                // set, swaps the result fragment back for the list.
                                @Override
                                public void onClick(View v) {
                                    // cancel is called on a new instance, so whatever it closes
                                    // has to be reachable from static state in
                                    // part_time_job_seach.
                                    part_time_job_seach part_time_job_seach1= new part_time_job_seach();
                                    if( !part_time_job_seach.select_type.equals("0"))
                                        part_time_job_seach1.cancel();

                                    // flag is only true after a result tap added a fragment, so
                                    // this block runs once per tap and findFragmentById has
                                    // something to hide.
                                    if(flag) {//限制点击次数，达到跟back键
                                        //清除重复元素
                                        list_seach = new ArrayList<>(new LinkedHashSet<>(mysql.search_list));
                                        // Redisplays the deduplicated contents of
                                        // mysql.search_list as they stand, without a new query.
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, list_seach);
                                        listView.setAdapter(adapter);
                                        //显示历史
                                        FragmentManager fragmentManager = getSupportFragmentManager();
                                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                        // Hides the fragment rather than removing it, so it stays
                                        // in the FragmentManager.
                                        fragmentTransaction.hide(fragmentManager.findFragmentById(R.id.fragment_search)).commit();
                                        // Reset so further taps do nothing until another result is
                                        // tapped.
                                        flag = false;

                                    }


                                }
                            });



                        }
                    });
                }
            });
            // The try covers creating and starting the thread; anything thrown later inside the
            // posted Runnable is outside it.
            thread3.start();
        } catch (Exception e) {

            // Errors are handed to error.geterror and onCreate continues without the listeners.
            new error().geterror(e);

        }








    }
    //键盘关闭
    public void close_input(){

        // android.R.id.content is the root content view, so its height is measured against the
        // window's visible frame.
        boolean hiddenSoftInput = isKeyboardHidden(findViewById(android.R.id.content));
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so it is called only when the keyboard is
        // judged open; calling it while closed would open it.
        if (!hiddenSoftInput) {
            // 键盘处于打开状态
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

        }

    }
    //判断键盘是否关闭：可见区域底部与视图高度之差不超过高度的15%


    public boolean isKeyboardHidden(View rootView) {
        // getWindowVisibleDisplayFrame fills r with the part of the window not covered by system
        // windows such as the keyboard.
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int height = rootView.getHeight();
        // Example: height 2000 and r.bottom 1800 give a gap of 200, not above 300, so the keyboard
        // counts as hidden; r.bottom 1100 gives 900 and counts as open.
        return height - r.bottom <= height * 0.15;

    }
    //搜索
    public void search(String s){

        // Repeats the TextWatcher's split and query branches for a given string; unlike the
        // watcher, empty input does not clear the lists.
        name_edit = "";
        zimu = "";
        phone_edit = "";
        ChineseToInitial ChineseToInitial2 = new ChineseToInitial();  //汉字转拼音首字母
        mysql mysql = new mysql();

        // The same split as the watcher: lowercase letters and digits are sorted by the two sets,
        // and any other character is kept only if ChineseToInitial.ch is non-null after
        // chinese_initials.
        for (int n = 0; n <= s.length() - 1; n++) {
            if (letter.contains(String.valueOf(s.charAt(n)))) {
                name_edit += String.valueOf(s.charAt(n));

            } else if (number.contains(String.valueOf(s.charAt(n)))) {
                phone_edit += String.valueOf(s.charAt(n));

            } else {
                ChineseToInitial2.chinese_initials(s.charAt(n));    //拿到搜索框输入的字符中的所有汉字
                if (ChineseToInitial.ch != null)
                    name_edit += String.valueOf(s.charAt(n));
            }
        }
        // Each branch below builds the same SQL as the matching branch in onTextChanged, e.g. "zs"
        // gives name = 'z' AND end_name LIKE 's%' in table z.
        if (name_edit.length() > 0) {
            if (name_edit.length() == 1 && phone_edit.length() >= 3) {//只有首位且有号码上传
                if (letter.contains(String.valueOf(name_edit.charAt(0)))) {
                    zimu = String.valueOf(name_edit.charAt(0));
                    phone = phone_edit + "%";
                    //查询MySQL
                    String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "phone" + " " + "LIKE" + " " + "'" + escape_sql(phone) + "'" + " AND " + "name" + "=" + "'" + escape_sql(name_edit) + "'"
                            + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";

                    mysql.get_sercch_data(this, sqltext);


                } else {//把拼音转换
                    ChineseToInitial2.chinese_initials(name_edit.charAt(0));
                    zimu = ChineseToInitial.ch;
                    phone = phone_edit + "%";

                    String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "phone" + " " + "LIKE" + " " + "'" + escape_sql(phone) + "'" + " AND " + "name" + "=" + "'" + escape_sql(name_edit) + "'"
                            + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";
                    //查询MySQL

                    mysql.get_sercch_data(this, sqltext);


                }

            } else if (name_edit.length() >= 2 && phone_edit.length() <= 6) {//姓名长度至少为二，号码不超过六
                if (letter.contains(String.valueOf(name_edit.charAt(0)))) {
                    if (phone_edit.length() >= 3) {
                        zimu = String.valueOf(name_edit.charAt(0));
                        end_name = name_edit.substring(1) + "%";
                        phone = phone_edit + "%";

                        String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "phone" + " " + "LIKE" + " " + "'" + escape_sql(phone) + "'" + " AND " + "name" + "=" + "'" + escape_sql(name_edit.charAt(0)) + "'" + " AND " + "end_name"
                                + " " + "LIKE" + " " + "'" + escape_sql(end_name) + "'" + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";
                        mysql.get_sercch_data(this, sqltext);
                    } else if (phone_edit.length() == 0) {
                        zimu = String.valueOf(name_edit.charAt(0));
                        end_name = name_edit.substring(1) + "%";

                        String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "name" + "=" + "'" + escape_sql(name_edit.charAt(0)) + "'" + "AND" + " " + "end_name" + " " + "LIKE" + " "
                                + "'" + escape_sql(end_name) + "'" + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";
                        mysql.get_sercch_data(this, sqltext);
                    } else {
                        zimu = String.valueOf(name_edit.charAt(0));
                        end_name = name_edit.substring(1) + "%";
                        phone = phone_edit + "%";

                        String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "name" + "=" + "'" + escape_sql(name_edit.charAt(0)) + "'" + "AND" + " "
                                + "end_name" + " " + "LIKE" + " " + "'" + escape_sql(end_name) + "'" + " AND " + "phone" + " LIKE " + "'" + escape_sql(phone) + "'" + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";
                        mysql.get_sercch_data(this, sqltext);
                    }

                } else {
                    if (phone_edit.length() >= 3) {
                        ChineseToInitial2.chinese_initials(name_edit.charAt(0));
                        zimu = ChineseToInitial.ch;
                        end_name = name_edit.substring(1) + "%";
                        phone = phone_edit + "%";

                        String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "phone" + " " + "LIKE" + " " + "'" + escape_sql(phone) + "'" + " AND " + "name" + "=" + "'" + escape_sql(name_edit.charAt(0)) + "'" + " AND " + "end_name"
                                + " " + "LIKE" + " " + "'" + escape_sql(end_name) + "'" + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";
                        mysql.get_sercch_data(this, sqltext);
                    } else if (phone_edit.length() == 0) {
                        ChineseToInitial2.chinese_initials(name_edit.charAt(0));
                        zimu = ChineseToInitial.ch;
                        end_name = name_edit.substring(1) + "%";

                        String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "name" + "=" + "'" + escape_sql(name_edit.charAt(0)) + "'" + "AND" + " " + "end_name" + " " + "LIKE" + " "
                                + "'" + escape_sql(end_name) + "'" + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";
                        mysql.get_sercch_data(this, sqltext);
                    } else {
                        ChineseToInitial2.chinese_initials(name_edit.charAt(0));
                        zimu = ChineseToInitial.ch;
                        end_name = name_edit.substring(1) + "%";
                        phone = phone_edit + "%";

                        String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "name" + "=" + "'" + escape_sql(name_edit.charAt(0)) + "'" + "AND" + " "
                                + "end_name" + " " + "LIKE" + " " + "'" + escape_sql(end_name) + "'" + " AND " + "phone" + " LIKE " + "'" + escape_sql(phone) + "'" + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";
                        mysql.get_sercch_data(this, sqltext);
                    }


                }


            } else if (name_edit.length() >= 2 && phone_edit.length() > 6) {//姓名长度至少为二，号码大于六
                if (letter.contains(String.valueOf(name_edit.charAt(0)))) {

                    zimu = String.valueOf(name_edit.charAt(0));
                    end_name = name_edit.substring(1) + "%";
                    phone = phone_edit + "%";

                    String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "phone" + " " + "LIKE" + " " + "'" + escape_sql(phone) + "'" + " AND " + "name" + "=" + "'" + escape_sql(name_edit.charAt(0)) + "'" + " AND " + "end_name"
                            + " " + "LIKE" + " " + "'" + escape_sql(end_name) + "'" + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";
                    mysql.get_sercch_data(this, sqltext);
                } else {

                    ChineseToInitial2.chinese_initials(name_edit.charAt(0));
                    zimu = ChineseToInitial.ch;
                    end_name = name_edit.substring(1) + "%";
                    phone = phone_edit + "%";

                    String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "phone" + " " + "LIKE" + " " + "'" + escape_sql(phone) + "'" + " AND " + "name" + "=" + "'" + escape_sql(name_edit.charAt(0)) + "'" + " AND " + "end_name"
                            + " " + "LIKE" + " " + "'" + escape_sql(end_name) + "'" + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";
                    mysql.get_sercch_data(this, sqltext);

                }


            } else if (name_edit.length() == 1 && phone_edit.length() <= 2) {//首位有拼音，号码小于等于2
                if (phone_edit.length() == 0) {//号码为空
                    if (letter.contains(String.valueOf(name_edit.charAt(0)))) {
                        zimu = String.valueOf(name_edit.charAt(0));

                        String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "name" + "=" + "'" + escape_sql(name_edit) + "'" + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";


                        mysql.get_sercch_data(this, sqltext);

                    } else {
                        ChineseToInitial2.chinese_initials(name_edit.charAt(0));
                        zimu = ChineseToInitial.ch;

                        String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "name" + "=" + "'" + escape_sql(name_edit) + "'" + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";


                        mysql.get_sercch_data(this, sqltext);

                    }

                } else if (letter.contains(String.valueOf(name_edit.charAt(0)))) {
                    zimu = String.valueOf(name_edit.charAt(0));
                    phone = phone_edit + "%";

                    String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "name" + "=" + "'" + escape_sql(name_edit) + "'" + " AND " + "phone" + " " + "LIKE" + " "
                            + "'" + escape_sql(phone) + "'" + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";


                    mysql.get_sercch_data(this, sqltext);

                } else {
                    ChineseToInitial2.chinese_initials(name_edit.charAt(0));
                    zimu = ChineseToInitial.ch;
                    phone = phone_edit + "%";

                    String sqltext = "SELECT * FROM" + " " + "'" + escape_sql(zimu) + "'" + " " + "where" + " " + "name" + "=" + "'" + escape_sql(name_edit) + "'" + " AND " + "phone" + " " + "LIKE" + " "
                            + "'" + escape_sql(phone) + "'" + " AND " + "user" + "=" + "'" + escape_sql(database_operations.getsubmituser()) + "'" + " " + "LIMIT 20";


                    mysql.get_sercch_data(this, sqltext);

                }

            }

        } else {

            // Reached whenever name_edit is empty, including an empty s, in which case an empty
            // phone_edit is passed to mysql.search.
            mysql.search(this, phone_edit);

        }
        //清除重复元素
        list_seach = new ArrayList<>(new LinkedHashSet<>(mysql.search_list));

        // The local variable mysql shadows the class name, but search_list is the same static list
        // the watcher reads as mysql.search_list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, list_seach);
        listView.setAdapter(adapter);
    }


    //SQL字符串常量中的反斜杠和单引号转义
    private static String escape_sql(Object value) {
        // Backslashes are doubled first, then single quotes: a\b'c becomes a\\b''c, so a value
        // cannot end the quoted literal it is placed in.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "''");
    }


    //点击返回后获取下一个框关闭。
    @Override
    public void onBackPressed() {
        // While part_time_job_seach.select_type is not "0", Back only calls cancel and the
        // activity stays open; otherwise the default Back behaviour runs.
        part_time_job_seach part_time_job_seach1= new part_time_job_seach();
        if( !part_time_job_seach.select_type.equals("0"))
            part_time_job_seach1.cancel();
        else
            super.onBackPressed();
    }
}
