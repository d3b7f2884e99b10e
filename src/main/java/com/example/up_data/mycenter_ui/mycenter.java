/*
 * Builds the "my center" screen: it chooses one of two layouts from the stored theme, binds every
 * widget to a static field, and fills in the username, avatar and version badge. It also creates
 * three main-thread Handlers that repaint counters when worker threads post messages. onResume,
 * setUI, set_full_time_UI and set_money run on worker threads: they count part-time and full-time
 * job states into static counters, reload stored data, then post what 1 or 12 to the matching
 * handler. Views, counters and handlers are all static, so any instance, including the throwaway
 * one in sys, updates the fragment on screen. onCreateView must run first so the views and
 * handlers exist.
 */
package com.example.up_data.mycenter_ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;

import com.example.up_data.Fragment_ui.buttom_change;
import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.excel.share.creat_link.creat_link;
import com.example.up_data.home_ui.part_time.part_time_fragment_page;
import com.example.up_data.home_ui.theme.mycenter_theme;
import com.example.up_data.login.login;
import com.example.up_data.mycenter_ui.full_time.add_full_time;
import com.example.up_data.mycenter_ui.full_time.already_end;
import com.example.up_data.mycenter_ui.full_time.already_entry;
import com.example.up_data.mycenter_ui.full_time.already_sign_up_full_time;
import com.example.up_data.mycenter_ui.full_time.wait_entry;
import com.example.up_data.mycenter_ui.full_time.wait_interview;
import com.example.up_data.mycenter_ui.get_send.get_send;
import com.example.up_data.mycenter_ui.part_time.add_part_time;
import com.example.up_data.mycenter_ui.part_time.already_post;
import com.example.up_data.mycenter_ui.part_time.already_settlement;
import com.example.up_data.mycenter_ui.part_time.part_time_registered;
import com.example.up_data.mycenter_ui.part_time.refresh_dat;
import com.example.up_data.mycenter_ui.part_time.stay_on_duty;
import com.example.up_data.mycenter_ui.part_time.wait_settlement;
import com.example.up_data.mycenter_ui.search_list.search_list;
import com.example.up_data.mycenter_ui.set.set;
import com.example.up_data.mycenter_ui.vip.vip;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.local_mysql.service_get_user_data;
import com.example.up_data.mysql.mysql;
import com.example.up_data.type_valueof.service.keep_alive_service.KeepAliveService;
import com.example.up_data.type_valueof.service.part_time_service.service_part_time;
import com.example.up_data.type_valueof.service.time.CountdownTimer;
import com.example.up_data.version.service_version;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class mycenter extends Fragment {

    /**
     * Labels of the five part-time status tiles; set_number_ui turns each one red while its
     * counter is nonzero and black when it is zero.
     */
    public static TextView top2_text1, top2_text2, top2_text3, top2_text4, top2_text5;
    /**
     * Labels of the five full-time status tiles, coloured by set_number_full_time_ui in the same
     * way as the part-time labels.
     */
    public static TextView full_time_data_text1, full_time_data_text2, full_time_data_text3, full_time_data_text4, full_time_data_text5;
    /**
     * Raw theme value read from user data; "2" selects the R.layout.mycenter layout and "1", empty
     * or "null" select R.layout.mycenter_plus.
     */
    public static String mycenter_theme;
    /**
     * Request code passed to startActivityForResult when the already-settled tile is tapped;
     * onActivityResult only delegates to the superclass.
     */
    public final int abc = 123;
    public static LinearLayout search_list;
    public static ImageView userimage;
    /**
     * handler repaints the part-time counters on what 1, handler_full_time repaints the full-time
     * counters on what 12, and handler_money refreshes the remaining-count text on what 1. Each is
     * created in onCreateView or getlay, and senders check for null because those may not have run
     * yet.
     */
    public static Handler handler, handler_full_time, handler_money;
    public static Map<String, Object> newmap;
    /**
     * Written by sety; being static, it is shared by every instance of this fragment.
     */
    public static int y;
    public static List<Map<String, Object>> list = new ArrayList<>();
    public static Map<String, Object> map = new HashMap<String, Object>();
    public static int gridViewHeightresult = 0;
    public static TextView myusername;
    public static boolean updata = true;
    public static List<Map<String, Object>> homeCommodity = new ArrayList<Map<String, Object>>();
    public static List<Map<String, Object>> part_time_display;
    /**
     * number_1 to number_5 count part-time states and number_6 to number_10 count full-time
     * states. Worker threads write them in set_number and set_number_full_time, and the UI methods
     * read them after a handler message arrives.
     */
    public static int number_1 = 0, number_2 = 0, number_3 = 0, number_4 = 0, number_5 = 0, number_6 = 0, number_7 = 0, number_8 = 0, number_9 = 0, number_10 = 0;
    public static TextView part_time_data_1, part_time_data_2, part_time_data_3, part_time_data_4, part_time_data_5,
            part_time_data_6, full_time_data_1, full_time_data_2, full_time_data_3, full_time_data_4, full_time_data_5;
    public static LinearLayout part_time_data_sing_up_part_time, part_time_data_stay_on_duty, part_time_data_already_post,
            part_time_data_wait_settlement, part_time_data_already_settlement, full_time_data_sing_up_full_time,
            full_time_data_wait_interview, full_time_data_wait_entry, full_time_data_already_entry, full_time_data_already_end;
    public static boolean onclick_number = true;
    /**
     * Set by set_onclick; the next setUI run reloads all part-time data through refresh_dat before
     * counting, then clears the flag.
     */
    public static boolean onclick = false;
    /**
     * Lets onResume spin the refresh icon once; onResume clears it, and set_onclick or
     * set_onclick_full_time set it again.
     */
    public static boolean UP_UI = true;
    /**
     * True until the first onResume on this tab. That first pass reloads data before counting, and
     * later passes only recount what is already in memory.
     */
    public static boolean mycenter_UI = true;
    /**
     * Full-time counterpart of onclick, consumed and cleared by set_full_time_UI.
     */
    public static boolean onclick_full_time = false;
    public static boolean is_image = true;
    /**
     * Static, so it keeps the value from the last time user data was read; true selects
     * R.layout.mycenter and false selects R.layout.mycenter_plus.
     */
    public static boolean style = false;
    /**
     * Shows how many get_send items exist; onResume sets its text or hides it.
     */
    public static TextView notification_badge;
    public static LinearLayout purse_vip, purse_get_send, purse_version, add_data_part_time, add_data_full_time;
    public static TextView mycenter_flow;
    public static LinearLayout mycenter_set;
    public static ImageView mycenter_refresh;
    public static LinearLayout mycenter_search, mycenter_link;
    public static ScrollView scrollView;
    /**
     * Each of these names is looked up with the same id as part_time_data_N or full_time_data_N,
     * so both fields point at one TextView, and hiding the "number" view hides the count text
     * itself.
     */
    public static TextView part_time_data_number1, part_time_data_number2, part_time_data_number3, part_time_data_number4, part_time_data_number5,
            full_time_data_number1, full_time_data_number2, full_time_data_number3, full_time_data_number4, full_time_data_number5,
            full_time;

    /**
     * Instance used here to read the cached user data map; calls written on the type name
     * elsewhere go to static members of database_operations.
     */
    public static database_operations database_operations_2 = new database_operations();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned from exactly one of the two inflate calls below and returned even if later
        // setup throws.
        View view;


        // When no user data is cached, the theme is not read at all and style keeps its previous
        // static value, which is false on first use.
        if (!database_operations_2.getUserdata().isEmpty()) {
            mycenter_theme = String.valueOf(database_operations_2.getUserdata().get("mycenter_theme"));
            // String.valueOf turns a missing theme into "null", so a missing theme and an empty
            // theme both pick the plus layout. A value other than "1" or "2" matches no case and
            // leaves style unchanged.
            if (mycenter_theme.equals("") || mycenter_theme.equals("null")) {
                style = false;
            } else {
                switch (mycenter_theme) {
                    case "1": {
                        style = false;
                    }
                    break;
                    case "2": {
                        style = true;

                    }
                    break;
                }
            }


        }
        // The mycenter layout is bound by getlay, which also wires the bill and balance views. The
        // plus layout is bound inline below and has no such views.
        if (style) {
            view = inflater.inflate(R.layout.mycenter, container, false);
            getlay(view, getActivity());
        } else {
            view = inflater.inflate(R.layout.mycenter_plus, container, false);

            myusername = view.findViewById(R.id.myusername);
            // The context is handed to database_operations before anything here reads stored data
            // through it.
            database_operations.setcontext(getActivity());
            userimage = view.findViewById(R.id.userimage);
            mycenter_set = view.findViewById(R.id.mycenter_set);
            search_list = view.findViewById(R.id.mycenter_search_list);
            mycenter_flow = view.findViewById(R.id.mycenter_flow);
            mycenter_search = view.findViewById(R.id.mycenter_search);
            mycenter_link = view.findViewById(R.id.mycenter_link);
            mycenter_refresh = view.findViewById(R.id.mycenter_refresh);
            purse_vip = view.findViewById(R.id.purse_vip);
            purse_get_send = view.findViewById(R.id.purse_get_send);
            purse_version = view.findViewById(R.id.purse_version);
            notification_badge = view.findViewById(R.id.notification_badge);
            add_data_part_time = view.findViewById(R.id.add_data_part_time);
            top2_text1 = view.findViewById(R.id.top2_text1);
            top2_text2 = view.findViewById(R.id.top2_text2);
            top2_text3 = view.findViewById(R.id.top2_text3);
            top2_text4 = view.findViewById(R.id.top2_text4);
            top2_text5 = view.findViewById(R.id.top2_text5);

            part_time_data_sing_up_part_time = view.findViewById(R.id.part_time_data_sing_up_part_time);
            part_time_data_stay_on_duty = view.findViewById(R.id.part_time_data_stay_on_duty);
            part_time_data_already_post = view.findViewById(R.id.part_time_data_already_post);
            part_time_data_wait_settlement = view.findViewById(R.id.part_time_data_wait_settlement);
            part_time_data_already_settlement = view.findViewById(R.id.part_time_data_already_settlement);


            add_data_full_time = view.findViewById(R.id.add_data_full_time);
            full_time_data_text1 = view.findViewById(R.id.full_time_data_text1);
            full_time_data_text2 = view.findViewById(R.id.full_time_data_text2);
            full_time_data_text3 = view.findViewById(R.id.full_time_data_text3);
            full_time_data_text4 = view.findViewById(R.id.full_time_data_text4);
            full_time_data_text5 = view.findViewById(R.id.full_time_data_text5);

            full_time_data_sing_up_full_time = view.findViewById(R.id.full_time_data_sing_up_full_time);
            full_time_data_wait_interview = view.findViewById(R.id.full_time_data_wait_interview);
            full_time_data_wait_entry = view.findViewById(R.id.full_time_data_wait_entry);
            full_time_data_already_entry = view.findViewById(R.id.full_time_data_already_entry);
            full_time_data_already_end = view.findViewById(R.id.full_time_data_already_end);


            part_time_data_1 = view.findViewById(R.id.part_time_data_1);
            part_time_data_2 = view.findViewById(R.id.part_time_data_2);
            part_time_data_3 = view.findViewById(R.id.part_time_data_3);
            part_time_data_4 = view.findViewById(R.id.part_time_data_4);
            part_time_data_5 = view.findViewById(R.id.part_time_data_5);


            full_time_data_1 = view.findViewById(R.id.full_time_data_1);
            full_time_data_2 = view.findViewById(R.id.full_time_data_2);
            full_time_data_3 = view.findViewById(R.id.full_time_data_3);
            full_time_data_4 = view.findViewById(R.id.full_time_data_4);
            full_time_data_5 = view.findViewById(R.id.full_time_data_5);

            // Same ids as the part_time_data_N lookups above, so these aliases become the same
            // view objects.
            part_time_data_number1 = view.findViewById(R.id.part_time_data_1);
            part_time_data_number2 = view.findViewById(R.id.part_time_data_2);
            part_time_data_number3 = view.findViewById(R.id.part_time_data_3);
            part_time_data_number4 = view.findViewById(R.id.part_time_data_4);
            part_time_data_number5 = view.findViewById(R.id.part_time_data_5);


            full_time_data_number1 = view.findViewById(R.id.full_time_data_1);
            full_time_data_number2 = view.findViewById(R.id.full_time_data_2);
            full_time_data_number3 = view.findViewById(R.id.full_time_data_3);
            full_time_data_number4 = view.findViewById(R.id.full_time_data_4);
            full_time_data_number5 = view.findViewById(R.id.full_time_data_5);


            // Any exception from here on goes to error().geterror. The view is still returned, but
            // the handlers and click listeners set up later in this block may then be missing.
            try {
                // Must follow the userimage lookup because the started thread writes into that
                // field.
                set_user_image(getActivity());

                //设置版本号信息
                // The returned map is expected to carry "is_updata" and "service_version"; the
                // equals call below throws if "is_updata" is absent, and the outer catch then
                // handles it.
                Map<String, String> set_data_map = mysql.get_local_version(getActivity());


                String updata_version = set_data_map.get("service_version");

                // The badge is shown only when updates are enabled, the installed version name
                // differs from the server one, and needUpdate agrees. In every other case it is
                // GONE.
                if (set_data_map.get("is_updata").equals("true")) {


                    if (String.valueOf(com.example.up_data.version.version.getVersionName(getActivity())).equals(updata_version)) {
                        purse_version.setVisibility(View.GONE);

                    } else if (service_version.needUpdate(String.valueOf(com.example.up_data.version.version.getVersionName(getActivity())), updata_version)) {
                        purse_version.setVisibility(View.VISIBLE);

                    } else {
                        purse_version.setVisibility(View.GONE);

                    }
                } else {
                    purse_version.setVisibility(View.GONE);

                }
                try {
                    // Three sources are tried in order: the in-memory user map, then the local
                    // store, then a network fetch on a worker thread.
                    if (!database_operations_2.getUserdata().isEmpty()) {
                        if (String.valueOf(database_operations_2.getUserdata().get("username")).length() != 0) {

                            myusername.setText(String.valueOf(database_operations_2.getUserdata().get("username")));
                        }


                    } else {
                        // Fills the in-memory user map from local storage so the check below can
                        // succeed without the network.
                        mysql.get_local_userdata(getActivity());


                        if (!database_operations_2.getUserdata().isEmpty()) {
                            myusername.setText(String.valueOf(database_operations_2.getUserdata().get("username")));

                        } else {
                            // Network reads run off the main thread; every view update is posted
                            // back with runOnUiThread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // After a successful fetch, the user map is saved locally and
                                    // reloaded before the name is shown. If the map is still
                                    // empty, login.set_null_data() runs and the result is saved
                                    // anyway.
                                    if (mysql.getuserdata(getActivity())) {
                                        // getActivity() is null once the fragment has detached, so
                                        // the thread stops instead of posting to a missing
                                        // activity.
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (!database_operations_2.getUserdata().isEmpty()) {
                                                    mysql.up_local_userdata(database_operations_2.getUserdata(), getActivity());
                                                    mysql.get_local_userdata(getActivity());

                                                    myusername.setText(String.valueOf(database_operations_2.getUserdata().get("username")));

                                                } else {
                                                    login.set_null_data();
                                                    mysql.up_local_userdata(database_operations_2.getUserdata(), getActivity());


                                                }
                                            }
                                        });

                                    } else {
                                        // A failed first fetch is retried once, with the same
                                        // success handling as above.
                                        if (mysql.getuserdata(getActivity())) {
                                            if (getActivity() == null) {
                                                return;
                                            }
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (!database_operations_2.getUserdata().isEmpty()) {
                                                        mysql.up_local_userdata(database_operations_2.getUserdata(), getActivity());
                                                        mysql.get_local_userdata(getActivity());

                                                        myusername.setText(String.valueOf(database_operations_2.getUserdata().get("username")));

                                                    } else {
                                                        login.set_null_data();
                                                        mysql.up_local_userdata(database_operations_2.getUserdata(), getActivity());


                                                    }
                                                }
                                            });
                                        } else {
                                            // After two failed fetches, the local store is read
                                            // once more on the UI thread and used if it has data;
                                            // otherwise the null-data path runs.
                                            if (getActivity() == null) {

                                                return;
                                            }
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mysql.get_local_userdata(getActivity());
                                                    if (!database_operations_2.getUserdata().isEmpty()) {
                                                        mysql.up_local_userdata(database_operations_2.getUserdata(), getActivity());

                                                        myusername.setText(String.valueOf(database_operations_2.getUserdata().get("username")));

                                                    } else {
                                                        login.set_null_data();
                                                        mysql.up_local_userdata(database_operations_2.getUserdata(), getActivity());

                                                    }

                                                }
                                            });
                                        }

                                    }
                                }
                            }).start();


                        }


                    }

                } catch (Exception e) {
                    // A failure while filling the username is only logged; handler and click setup
                    // below still run.
                    Log.e("mycenter439", ":");
                }


                // The no-argument Handler binds to the looper of the creating thread, which is the
                // main thread here, so handleMessage may touch views.
                handler_money = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        // On what 1, the remaining count comes from the in-memory data strip and
                        // is shown after the "剩余: " prefix.
                        try {
                            if (msg.what == 1) {

                                mycenter_flow.setText("剩余: "+(database_operations.getData_strip() + " 条"));

                            }
                        } catch (Exception e) {
                            // If that read fails, the strip and user data are reloaded from local
                            // storage and the text is set once more; a second failure goes to
                            // error().
                            try {
                                mysql.get_local_data_strip(getActivity());
                                mysql mysql = new mysql();
                                mysql.get_local_userdata(getActivity());

                                mycenter_flow.setText("剩余: "+(database_operations.getData_strip() + " 条"));

                            } catch (Exception e1) {
                                new error().geterror(e1);
                            }

                        }
                    }
                };


                // Messages with what 1 arrive after a worker thread has finished set_number, so
                // the counters are current by the time set_number_ui reads them.
                handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 1) {
                            // With no part-time jobs, all five tiles are reset to a hidden "0"
                            // with black labels, whatever the counters still hold.
                            if (!(database_operations.getall_part_time_job_data().size() == 0)) {
                                set_number_ui();
                            } else {
                                part_time_data_number1.setVisibility(View.INVISIBLE);
                                part_time_data_1.setText("0");
                                top2_text1.setTextColor(Color.BLACK);
                                part_time_data_number2.setVisibility(View.INVISIBLE);
                                part_time_data_2.setText("0");
                                top2_text2.setTextColor(Color.BLACK);
                                part_time_data_number3.setVisibility(View.INVISIBLE);
                                part_time_data_3.setText("0");
                                top2_text3.setTextColor(Color.BLACK);
                                part_time_data_number4.setVisibility(View.INVISIBLE);
                                part_time_data_4.setText("0");
                                top2_text4.setTextColor(Color.BLACK);
                                part_time_data_number5.setVisibility(View.INVISIBLE);
                                part_time_data_5.setText("0");
                                top2_text5.setTextColor(Color.BLACK);
                            }
                        }
                    }


                };

                // Uses its own code, 12, so full-time repaint requests are told apart from
                // part-time ones.
                handler_full_time = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);

                        if (msg.what == 12) {

                            // With no full-time jobs, the five full-time tiles are reset to a
                            // hidden "0" with black labels.
                            if (!(database_operations.getall_full_time_data().size() == 0)) {
                                set_number_full_time_ui();
                            } else {
                                full_time_data_1.setText("0");
                                full_time_data_number1.setVisibility(View.INVISIBLE);
                                full_time_data_text1.setTextColor(Color.BLACK);
                                full_time_data_2.setText("0");
                                full_time_data_number2.setVisibility(View.INVISIBLE);
                                full_time_data_text2.setTextColor(Color.BLACK);
                                full_time_data_3.setText("0");
                                full_time_data_number3.setVisibility(View.INVISIBLE);
                                full_time_data_text3.setTextColor(Color.BLACK);
                                full_time_data_4.setText("0");
                                full_time_data_number4.setVisibility(View.INVISIBLE);
                                full_time_data_text4.setTextColor(Color.BLACK);
                                full_time_data_5.setText("0");
                                full_time_data_number5.setVisibility(View.INVISIBLE);
                                full_time_data_text5.setTextColor(Color.BLACK);
                            }
                        }
                    }
                };


                // If wiring the listeners throws, it is tried once more; a second throw reaches
                // the outer catch.
                try {
                    set_onclick_item();
                } catch (Exception e) {

                    set_onclick_item();
                }
            } catch (Exception e) {
                new error().geterror(e);
            }
        }

        return view;
    }


    /**
     * Binds the R.layout.mycenter variant with the same ids as the plus branch and also fills the
     * income, outlay and balance views. Version and username steps use getActivity(), while the
     * avatar and handler_money use the context passed in.
     */
    public void getlay(View view, Context context) {

        myusername = view.findViewById(R.id.myusername);
        database_operations.setcontext(context);
        userimage = view.findViewById(R.id.userimage);
        mycenter_set = view.findViewById(R.id.mycenter_set);
        search_list = view.findViewById(R.id.mycenter_search_list);
        mycenter_flow = view.findViewById(R.id.mycenter_flow);
        mycenter_search = view.findViewById(R.id.mycenter_search);
        mycenter_refresh = view.findViewById(R.id.mycenter_refresh);
        purse_vip = view.findViewById(R.id.purse_vip);
        mycenter_link = view.findViewById(R.id.mycenter_link);
        purse_get_send = view.findViewById(R.id.purse_get_send);
        notification_badge = view.findViewById(R.id.notification_badge);
        purse_version = view.findViewById(R.id.purse_version);
        add_data_part_time = view.findViewById(R.id.add_data_part_time);
        top2_text1 = view.findViewById(R.id.top2_text1);
        top2_text2 = view.findViewById(R.id.top2_text2);
        top2_text3 = view.findViewById(R.id.top2_text3);
        top2_text4 = view.findViewById(R.id.top2_text4);
        top2_text5 = view.findViewById(R.id.top2_text5);

        part_time_data_sing_up_part_time = view.findViewById(R.id.part_time_data_sing_up_part_time);
        part_time_data_stay_on_duty = view.findViewById(R.id.part_time_data_stay_on_duty);
        part_time_data_already_post = view.findViewById(R.id.part_time_data_already_post);
        part_time_data_wait_settlement = view.findViewById(R.id.part_time_data_wait_settlement);
        part_time_data_already_settlement = view.findViewById(R.id.part_time_data_already_settlement);


        add_data_full_time = view.findViewById(R.id.add_data_full_time);
        full_time_data_text1 = view.findViewById(R.id.full_time_data_text1);
        full_time_data_text2 = view.findViewById(R.id.full_time_data_text2);
        full_time_data_text3 = view.findViewById(R.id.full_time_data_text3);
        full_time_data_text4 = view.findViewById(R.id.full_time_data_text4);
        full_time_data_text5 = view.findViewById(R.id.full_time_data_text5);

        full_time_data_sing_up_full_time = view.findViewById(R.id.full_time_data_sing_up_full_time);
        full_time_data_wait_interview = view.findViewById(R.id.full_time_data_wait_interview);
        full_time_data_wait_entry = view.findViewById(R.id.full_time_data_wait_entry);
        full_time_data_already_entry = view.findViewById(R.id.full_time_data_already_entry);
        full_time_data_already_end = view.findViewById(R.id.full_time_data_already_end);


        part_time_data_1 = view.findViewById(R.id.part_time_data_1);
        part_time_data_2 = view.findViewById(R.id.part_time_data_2);
        part_time_data_3 = view.findViewById(R.id.part_time_data_3);
        part_time_data_4 = view.findViewById(R.id.part_time_data_4);
        part_time_data_5 = view.findViewById(R.id.part_time_data_5);


        full_time_data_1 = view.findViewById(R.id.full_time_data_1);
        full_time_data_2 = view.findViewById(R.id.full_time_data_2);
        full_time_data_3 = view.findViewById(R.id.full_time_data_3);
        full_time_data_4 = view.findViewById(R.id.full_time_data_4);
        full_time_data_5 = view.findViewById(R.id.full_time_data_5);


        part_time_data_number1 = view.findViewById(R.id.part_time_data_1);
        part_time_data_number2 = view.findViewById(R.id.part_time_data_2);
        part_time_data_number3 = view.findViewById(R.id.part_time_data_3);
        part_time_data_number4 = view.findViewById(R.id.part_time_data_4);
        part_time_data_number5 = view.findViewById(R.id.part_time_data_5);


        full_time_data_number1 = view.findViewById(R.id.full_time_data_1);
        full_time_data_number2 = view.findViewById(R.id.full_time_data_2);
        full_time_data_number3 = view.findViewById(R.id.full_time_data_3);
        full_time_data_number4 = view.findViewById(R.id.full_time_data_4);
        full_time_data_number5 = view.findViewById(R.id.full_time_data_5);
        try {
            // These three views are local to this call; only the handler_money closure below keeps
            // them, so it is the only thing that updates them.
            TextView bill1 = view.findViewById(R.id.bill1);
            TextView bill2 = view.findViewById(R.id.bill2);
            TextView purse_money = view.findViewById(R.id.purse_money);

            set_user_image(context);

            //设置版本号信息
            // Same version-badge rule as in onCreateView: updates enabled, a different version
            // name, and needUpdate true show the badge; otherwise it is GONE.
            Map<String, String> set_data_map = mysql.get_local_version(getActivity());


            String updata_version = set_data_map.get("service_version");
            if (set_data_map.get("is_updata").equals("true")) {

                if (String.valueOf(com.example.up_data.version.version.getVersionName(getActivity())).equals(updata_version)) {
                    purse_version.setVisibility(View.GONE);

                } else if (service_version.needUpdate(String.valueOf(com.example.up_data.version.version.getVersionName(getActivity())), updata_version)) {
                    purse_version.setVisibility(View.VISIBLE);
                } else {
                    purse_version.setVisibility(View.GONE);

                }
            } else {
                purse_version.setVisibility(View.GONE);

            }
            // This local variable hides the type name, so calls written database_operations.x for
            // the rest of this try block go through it, including those inside the handlers.
            database_operations database_operations = new database_operations();

            if (!database_operations.getUserdata().isEmpty()) {
                if (String.valueOf(database_operations.getUserdata().get("username")).length() != 0) {

                    myusername.setText(String.valueOf(database_operations.getUserdata().get("username")));
                }


            } else {
                // On a cache miss, local storage fills the user map, and the check below is
                // repeated before falling back to the network thread.
                mysql.get_local_userdata(getActivity());


                if (!database_operations.getUserdata().isEmpty()) {
                    myusername.setText(String.valueOf(database_operations.getUserdata().get("username")));

                } else {
                    // Same fetch, retry and local fallback sequence as in onCreateView, with each
                    // view update posted to the UI thread after a detach check.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (mysql.getuserdata(getActivity())) {
                                if (getActivity() == null) {
                                    return;
                                }
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!database_operations.getUserdata().isEmpty()) {
                                            mysql.up_local_userdata(database_operations.getUserdata(), getActivity());
                                            mysql.get_local_userdata(getActivity());

                                            myusername.setText(String.valueOf(database_operations.getUserdata().get("username")));

                                        } else {
                                            login.set_null_data();
                                            mysql.up_local_userdata(database_operations.getUserdata(), getActivity());


                                        }
                                    }
                                });

                            } else {
                                if (mysql.getuserdata(getActivity())) {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!database_operations.getUserdata().isEmpty()) {
                                                mysql.up_local_userdata(database_operations.getUserdata(), getActivity());
                                                mysql.get_local_userdata(getActivity());

                                                myusername.setText(String.valueOf(database_operations.getUserdata().get("username")));

                                            } else {
                                                login.set_null_data();
                                                mysql.up_local_userdata(database_operations.getUserdata(), getActivity());


                                            }
                                        }
                                    });
                                } else {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mysql.get_local_userdata(getActivity());
                                            if (!database_operations.getUserdata().isEmpty()) {
                                                mysql.up_local_userdata(database_operations.getUserdata(), getActivity());

                                                myusername.setText(String.valueOf(database_operations.getUserdata().get("username")));

                                            } else {
                                                login.set_null_data();
                                                mysql.up_local_userdata(database_operations.getUserdata(), getActivity());

                                            }

                                        }
                                    });
                                }

                            }
                        }
                    }).start();


                }


            }
            // On what 1, the data strip is reloaded, then income, outlay, balance and the
            // remaining count are read from the user map and data strip and shown.
            handler_money = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    try {
                        if (msg.what == 1) {

                            mysql.get_local_data_strip(context);
                            database_operations database_operations1 = new database_operations();
                            bill1.setText(String.valueOf(database_operations1.getUserdata().get("income")));
                            bill2.setText(String.valueOf(database_operations1.getUserdata().get("outlay")));
                            purse_money.setText(String.valueOf(database_operations1.getUserdata().get("money")));
                            mycenter_flow.setText("剩余: "+(database_operations.getData_strip() + " 条"));

                        }
                    } catch (Exception e) {
                        try {
                            mysql.get_local_data_strip(context);
                            mysql mysql = new mysql();
                            mysql.get_local_userdata(context);

                            bill1.setText(String.valueOf(database_operations.getUserdata().get("income")));
                            bill2.setText(String.valueOf(database_operations.getUserdata().get("outlay")));
                            purse_money.setText(String.valueOf(database_operations.getUserdata().get("money")));
                            mycenter_flow.setText("剩余: "+(database_operations.getData_strip() + " 条"));
                        } catch (Exception e1) {
                            new error().geterror(e1);
                        }

                    }
                }
            };


            // Same part-time repaint rule as in onCreateView: a nonempty list applies the
            // counters, and an empty list zeroes and hides all five tiles.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 1) {
                        if (!(database_operations.getall_part_time_job_data().size() == 0)) {
                            set_number_ui();
                        } else {
                            part_time_data_number1.setVisibility(View.INVISIBLE);
                            part_time_data_1.setText("0");
                            top2_text1.setTextColor(Color.BLACK);
                            part_time_data_number2.setVisibility(View.INVISIBLE);
                            part_time_data_2.setText("0");
                            top2_text2.setTextColor(Color.BLACK);
                            part_time_data_number3.setVisibility(View.INVISIBLE);
                            part_time_data_3.setText("0");
                            top2_text3.setTextColor(Color.BLACK);
                            part_time_data_number4.setVisibility(View.INVISIBLE);
                            part_time_data_4.setText("0");
                            top2_text4.setTextColor(Color.BLACK);
                            part_time_data_number5.setVisibility(View.INVISIBLE);
                            part_time_data_5.setText("0");
                            top2_text5.setTextColor(Color.BLACK);
                        }
                    }
                }


            };

            // Same full-time repaint rule as in onCreateView, keyed on what 12.
            handler_full_time = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    if (msg.what == 12) {

                        if (!(database_operations.getall_full_time_data().size() == 0)) {
                            set_number_full_time_ui();
                        } else {
                            full_time_data_1.setText("0");
                            full_time_data_number1.setVisibility(View.INVISIBLE);
                            full_time_data_text1.setTextColor(Color.BLACK);
                            full_time_data_2.setText("0");
                            full_time_data_number2.setVisibility(View.INVISIBLE);
                            full_time_data_text2.setTextColor(Color.BLACK);
                            full_time_data_3.setText("0");
                            full_time_data_number3.setVisibility(View.INVISIBLE);
                            full_time_data_text3.setTextColor(Color.BLACK);
                            full_time_data_4.setText("0");
                            full_time_data_number4.setVisibility(View.INVISIBLE);
                            full_time_data_text4.setTextColor(Color.BLACK);
                            full_time_data_5.setText("0");
                            full_time_data_number5.setVisibility(View.INVISIBLE);
                            full_time_data_text5.setTextColor(Color.BLACK);
                        }
                    }
                }
            };


            // Same single retry as in onCreateView; a second failure reaches the catch below.
            try {
                set_onclick_item();
            } catch (Exception e) {

                set_onclick_item();
            }

        } catch (Exception e) {
            new error().geterror(e);
        }

    }


    /**
     * Wires each tile and icon to the screen it opens. The first group sits in its own try, so a
     * failure there is logged and the later listeners are still attached. The refresh and
     * full-time listeners are outside that try, so an exception there reaches the caller.
     */
    public void set_onclick_item() {
        try {


            // Tapping the username or the avatar opens the same settings activity.
            myusername.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), com.example.up_data.mycenter_ui.set.set.class);
                    startActivity(intent);


                }
            });
            userimage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), set.class);
                    startActivity(intent);


                }
            });

            purse_get_send.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), get_send.class);
                    startActivity(intent);

                }
            });


            // version_updata is resolved from this package, since it is not imported.
            purse_version.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), version_updata.class);
                    startActivity(intent);

                }
            });
            purse_vip.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), vip.class);
                    startActivity(intent);

                }
            });
            // The remaining-count text opens the same vip screen as purse_vip.
            mycenter_flow.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), vip.class);
                    startActivity(intent);

                }
            });


            mycenter_set.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), set.class);
                    startActivity(intent);

                }
            });
            search_list.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // search_list.class names the imported activity type, not the LinearLayout
                    // field of the same name.
                    Intent intent = new Intent(getActivity(), search_list.class);

                    startActivity(intent);

                }
            });
            add_data_part_time.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), add_part_time.class);

                    startActivity(intent);


                }
            });

            part_time_data_sing_up_part_time.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), part_time_registered.class);
                    startActivity(intent);

                }
            });
            part_time_data_stay_on_duty.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), stay_on_duty.class);
                    startActivity(intent);

                }
            });
            part_time_data_already_post.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), already_post.class);
                    startActivity(intent);

                }
            });

            part_time_data_wait_settlement.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), wait_settlement.class);
                    startActivity(intent);

                }
            });
            part_time_data_already_settlement.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), already_settlement.class);

                    // The only tile opened for a result, using request code abc; the result goes
                    // to onActivityResult, which does nothing beyond the superclass call.
                    startActivityForResult(intent, abc);


                }
            });
        } catch (Exception e) {
            new error().geterror(e);
        }
        // A tap first runs getdata and get_local_userdata on the main thread. It then starts one
        // thread that refreshes the remaining count and another that runs sys.
        mycenter_refresh.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                final mysql mysql = new mysql();
                mysql.getdata(getActivity());
                mysql.get_local_userdata(getActivity());
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {


                            // The remote strip is fetched first and then read back from local
                            // storage, so the text shows the stored value. If getActivity() is
                            // null after detach, the resulting exception is only printed.
                            mysql.get_data_strip(getActivity());

                            mysql.get_local_data_strip(getActivity());


                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    mycenter_flow.setText("剩余: "+(database_operations.getData_strip() + " 条"));

                                }
                            });

                        } catch (Exception e) {

                            e.printStackTrace();
                        }


                    }
                }).start();

                // rotationBy is relative, so each tap adds one more full turn, lasting 1000 ms, to
                // the current angle.
                mycenter_refresh.animate().rotationBy(360).setDuration(1000).setListener(null);


                // sys performs network and database work, so it runs on its own thread; the logs
                // show the full-time list size before and after.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("刷新前716=======", ":" + database_operations.getall_full_time_data().size());

                        sys(getActivity());


                        Log.i("刷新后=======", ":" + database_operations.getall_full_time_data().size());


                    }
                }).start();

            }
        });

        full_time_data_sing_up_full_time.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), already_sign_up_full_time.class);
                startActivity(intent);

            }
        });

        add_data_full_time.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), add_full_time.class);
                startActivity(intent);

            }
        });
        full_time_data_wait_interview.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), wait_interview.class);
                startActivity(intent);

            }
        });

        full_time_data_wait_entry.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), wait_entry.class);
                startActivity(intent);

            }
        });

        full_time_data_already_entry.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), already_entry.class);
                startActivity(intent);

            }
        });

        full_time_data_already_end.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), already_end.class);
                startActivity(intent);

            }
        });

        mycenter_search.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // mycenter_theme.class names the imported theme activity, not the static String
                // field of the same name.
                Intent intent = new Intent(getActivity(), mycenter_theme.class);
                startActivity(intent);

            }
        });

        mycenter_link.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), creat_link.class);
                startActivity(intent);

            }
        });


    }

    /**
     * Writes the shared static y, so every instance sees the last value set.
     */
    public void sety(int y) {
        mycenter.y = y;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Counts the part-time jobs in each status for the badges
    public void set_number() {
        // Counters restart at 0 on each call. Flags go through
        // Boolean.valueOf(String.valueOf(...)), so only the text "true" in any case counts as
        // true, and a missing key reads as "null", which is false. number_1 therefore also counts
        // jobs with no sign_up_part_time flag.
        synchronized (mycenter.class) {
        try {
            number_1 = 0;
            number_2 = 0;
            number_3 = 0;
            number_4 = 0;
            number_5 = 0;
            if (!(database_operations.getall_part_time_job_data().size() == 0)) {
                // The list getter is called again on every access, so this loop assumes no other
                // thread replaces the list while counting.
                for (int i = 0; i <= database_operations.getall_part_time_job_data().size() - 1; i++) {
                    boolean sign_up_part_time = Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("sign_up_part_time")));
                    // part_time_id is read but does not affect any counter.
                    String part_time_id = String.valueOf(database_operations.getall_part_time_job_data().get(i).get("id"));
                    if (!sign_up_part_time) {
                        number_1 += 1;
                    }
                    if (Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("wait_reach")))) {
                        number_2 += 1;
                    }
                    if (Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("already_reach")))) {
                        number_3 += 1;
                    }
                    if (Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("wait_settlement")))) {
                        number_4 += 1;
                    }
                    boolean settlement_part_time_job = Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("settlement_part_time_job")));
                    boolean deposit_part_time_job = Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("deposit_part_time_job")));
                    boolean settlement_intermediary = Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("settlement_intermediary")));
                    boolean deposit_intermediary = Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("deposit_intermediary")));

                    // A settled job counts toward number_5 unless both its own settlement and
                    // deposit flags and both intermediary flags are true. Example: job flags true
                    // and true, intermediary flags true and false, counts 1; all four true counts
                    // 0; job deposit false counts 1 whatever the intermediary flags are.
                    if (Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("already_settlement")))) {
                        if (settlement_part_time_job && deposit_part_time_job) {
                            if (!(settlement_intermediary && deposit_intermediary)) {
                                number_5 += 1;
                            }
                        } else {
                            number_5 += 1;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // On an exception, the counters keep whatever they reached before it.
            new error().geterror(e);
        }
        }
    }

    /**
     * Static and touching views, so it has to run on the main thread; here it is called from
     * handler. Counters only grow from 0 in set_number, so each tile is either shown with a
     * positive count or hidden.
     */
    public static void set_number_ui() {


        // A nonzero count shows the tile and turns its label red; zero hides it, writes "0" and
        // turns the label black.
        if (number_1 != 0) {
            part_time_data_number1.setVisibility(View.VISIBLE);
            top2_text1.setTextColor(Color.RED);


            // The clamp writes back into the static counter before display, so 1234 jobs show as
            // 999 and number_1 becomes 999 until the next set_number.
            if (number_1 >= 1000) {
                number_1 = 999;

            }

            part_time_data_1.setText(String.valueOf(number_1));


        } else {
            part_time_data_number1.setVisibility(View.INVISIBLE);
            part_time_data_1.setText("0");
            top2_text1.setTextColor(Color.BLACK);
        }

        // Same rule for the wait_reach count.
        if (number_2 != 0) {
            part_time_data_number2.setVisibility(View.VISIBLE);

            top2_text2.setTextColor(Color.RED);
            if (number_2 >= 1000) {
                number_2 = 999;
            }


            part_time_data_2.setText(String.valueOf(number_2));


        } else {
            part_time_data_number2.setVisibility(View.INVISIBLE);

            top2_text2.setTextColor(Color.BLACK);


            part_time_data_2.setText("0");
        }

        // Same rule for the already_reach count.
        if (number_3 != 0) {
            part_time_data_number3.setVisibility(View.VISIBLE);

            top2_text3.setTextColor(Color.RED);
            if (number_3 >= 1000) {
                number_3 = 999;
            }


            part_time_data_3.setText(String.valueOf(number_3));


        } else {
            part_time_data_number3.setVisibility(View.INVISIBLE);
            top2_text3.setTextColor(Color.BLACK);


            part_time_data_3.setText("0");
        }

        // Same rule for the wait_settlement count.
        if (number_4 != 0) {
            part_time_data_number4.setVisibility(View.VISIBLE);
            top2_text4.setTextColor(Color.RED);
            if (number_4 >= 1000) {
                number_4 = 999;
            }


            part_time_data_4.setText(String.valueOf(number_4));


        } else {
            part_time_data_number4.setVisibility(View.INVISIBLE);
            top2_text4.setTextColor(Color.BLACK);

            part_time_data_4.setText("0");
        }

        // Same rule for the settled-but-not-fully-deposited count from set_number.
        if (number_5 != 0) {
            part_time_data_number5.setVisibility(View.VISIBLE);
            top2_text5.setTextColor(Color.RED);
            if (number_5 >= 1000) {
                number_5 = 999;
            }

            part_time_data_5.setText(String.valueOf(number_5));


        } else {
            part_time_data_number5.setVisibility(View.INVISIBLE);
            top2_text5.setTextColor(Color.BLACK);

            part_time_data_5.setText("0");
        }


    }

    /**
     * Counters are zeroed before the try, so even a failed scan starts from 0. Only the text
     * "true" counts as true, and a missing sign_up_full_time flag adds to number_6.
     */
    public void set_number_full_time() {
        synchronized (mycenter.class) {
        number_6 = 0;
        number_7 = 0;
        number_8 = 0;
        number_9 = 0;
        number_10 = 0;


        try {
            if (!(database_operations.getall_full_time_data().size() == 0)) {
                for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; i++) {

                    if (!Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("sign_up_full_time")))) {
                        number_6 += 1;
                    }


                    if (Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("wait_interview")))) {
                        number_7 += 1;
                    }

                    if (Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("wait_entry")))) {
                        number_8 += 1;
                    }
                    if (Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("already_entry")))) {
                        number_9 += 1;
                    }
                    // This local holds the head_cost_settlement flag. An ended job counts toward
                    // number_10 only while that flag is not true.
                    boolean head_cost_settled = Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("head_cost_settlement")));

                    if (Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("already_end")))) {
                        if (!head_cost_settled) {
                            number_10 += 1;
                        }
                    }


                }


            }
        } catch (Exception e) {
            // A failure mid-scan leaves partial counts, which the next handler message will
            // display.
            new error().geterror(e);
        }
        }
    }

    /**
     * Static and view-touching, so it runs from handler_full_time on the main thread. As in
     * set_number_ui, the clamp runs before the text is set, so 1234 is displayed as 999 and the
     * stored counter becomes 999.
     */
    public static void set_number_full_time_ui() {


        if (number_6 != 0) {
            full_time_data_number1.setVisibility(View.VISIBLE);
            if (number_6 >= 1000) {
                number_6 = 999;
            }
            full_time_data_1.setText(String.valueOf(number_6));
            full_time_data_text1.setTextColor(Color.RED);
        } else {
            full_time_data_1.setText("0");
            full_time_data_number1.setVisibility(View.INVISIBLE);
            full_time_data_text1.setTextColor(Color.BLACK);

        }

        // Same tile rule for the wait_interview count.
        if (number_7 != 0) {
            full_time_data_number2.setVisibility(View.VISIBLE);

            if (number_7 >= 1000) {
                number_7 = 999;
            }
            full_time_data_2.setText(String.valueOf(number_7));
            full_time_data_text2.setTextColor(Color.RED);


        } else {
            full_time_data_2.setText("0");
            full_time_data_number2.setVisibility(View.INVISIBLE);
            full_time_data_text2.setTextColor(Color.BLACK);
        }

        // Same tile rule for the wait_entry count.
        if (number_8 != 0) {
            full_time_data_number3.setVisibility(View.VISIBLE);
            if (number_8 >= 1000) {
                number_8 = 999;
            }
            full_time_data_3.setText(String.valueOf(number_8));
            full_time_data_text3.setTextColor(Color.RED);

        } else {
            full_time_data_3.setText("0");
            full_time_data_number3.setVisibility(View.INVISIBLE);
            full_time_data_text3.setTextColor(Color.BLACK);
        }

        // Same tile rule for the already_entry count.
        if (number_9 != 0) {
            full_time_data_number4.setVisibility(View.VISIBLE);

            if (number_9 >= 1000) {
                number_9 = 999;
            }
            full_time_data_4.setText(String.valueOf(number_9));
            full_time_data_text4.setTextColor(Color.RED);


        } else {
            full_time_data_4.setText("0");
            full_time_data_number4.setVisibility(View.INVISIBLE);
            full_time_data_text4.setTextColor(Color.BLACK);
        }
        // Same tile rule for ended jobs without head-cost settlement.
        if (number_10 != 0) {
            full_time_data_number5.setVisibility(View.VISIBLE);
            if (number_10 >= 1000) {
                number_10 = 999;
            }
            full_time_data_5.setText(String.valueOf(number_10));
            full_time_data_text5.setTextColor(Color.RED);

        } else {
            full_time_data_5.setText("0");
            full_time_data_number5.setVisibility(View.INVISIBLE);
            full_time_data_text5.setTextColor(Color.BLACK);
        }

    }


    @Override
    public void onResume() {
        // Runs on every return to the fragment, so the badge and counters are refreshed even when
        // nothing was tapped.
        super.onResume();

        try {
            // Loads the get_send list first, so the size read below is current. A size of 0, or a
            // null list, hides the badge.
            mysql.get_send_data(getActivity());

            if (!(database_operations.getget_send() == null) && !String.valueOf(database_operations.getget_send().size()).equals("0")) {
                notification_badge.setText(String.valueOf(database_operations.getget_send().size()));
                notification_badge.setVisibility(View.VISIBLE);

            } else {
                notification_badge.setVisibility(View.GONE);

            }
            //刷新加载
            if (buttom_change.onclick_mycenter) {

                // The icon spins for 600 ms only on the first resume after UP_UI was set; clearing
                // the flag stops later resumes from spinning it.
                if (UP_UI) {
                    mycenter_refresh.animate().rotationBy(360).setDuration(600).setListener(null);
                    UP_UI = false;
                }

                // The first visit starts three independent threads, for part-time, full-time and
                // balance, each posting to its own handler, so their finishing order does not
                // matter.
                if (mycenter_UI) {
                    mycenter_UI = false;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            refresh_dat refresh_dat = new refresh_dat();
                            mysql mysql = new mysql();
                            // A reload is attempted only when some part-time data is already in
                            // memory; an empty list goes straight to counting.
                            if (!(database_operations.getall_part_time_job_data().size() == 0)) {
                                refresh_dat.all_part_time_job_data(getActivity());
                            }

                            Message msg = new Message();
                            msg.what = 1;
                            // set_number must finish before sendMessage; otherwise the handler
                            // would paint the previous counts.
                            set_number();
                            handler.sendMessage(msg);
                        }
                    }).start();


                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            refresh_dat refresh_dat = new refresh_dat();
                            mysql mysql = new mysql();
                            if (!(database_operations.getall_full_time_data().size() == 0)) {
                                refresh_dat.all_full_time_data(getActivity());
                            }

                            set_number_full_time();
                            Message msg = new Message();
                            msg.what = 12;
                            handler_full_time.sendMessage(msg);
                        }
                    }).start();


                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mysql.get_local_data_strip(getActivity());
                            Message msg = new Message();
                            msg.what = 1;
                            handler_money.sendMessage(msg);
                        }
                    }).start();


                } else {
                    // Later visits skip the reload and do all three recounts in sequence on one
                    // thread, sending each message right after its own count.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            set_number();
                            Message msg = new Message();
                            msg.what = 1;
                            handler.sendMessage(msg);
                            set_number_full_time();
                            Message full_time_msg = new Message();
                            full_time_msg.what = 12;
                            handler_full_time.sendMessage(full_time_msg);
                            mysql.get_local_data_strip(getActivity());
                            Message money_msg = new Message();
                            money_msg.what = 1;
                            handler_money.sendMessage(money_msg);

                        }
                    }).start();


                }
            }
        } catch (Exception e) {
            // Only exceptions thrown on the main thread land here; failures inside the started
            // threads are not caught by this block.
            new error().geterror(e);
        }


    }

    /**
     * Flags the next setUI call to reload part-time data and the next onResume to spin the icon.
     */
    public void set_onclick() {
        onclick = true;
        UP_UI = true;
    }


    /**
     * Full-time counterpart: flags a reload in set_full_time_UI and an icon spin.
     */
    public void set_onclick_full_time() {
        onclick_full_time = true;
        UP_UI = true;
    }

    /**
     * Can be called on any instance because it only touches static state. The worker thread
     * reloads data when onclick is set, recounts, and posts what 1 to handler. If handler is still
     * null because no view has been created, the counters are updated but nothing is repainted.
     */
    public void setUI(final Context context) {
        try {


            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (onclick) {
                        refresh_dat refresh_dat = new refresh_dat();
                        // Uses the application context so the reload does not depend on the passed
                        // activity staying alive.
                        refresh_dat.all_part_time_job_data(context.getApplicationContext());
                        onclick = false;
                    }
                    set_number();
                    Message msg = new Message();
                    msg.what = 1;
                    try {
                        if (handler != null) {
                            set_number();
                            handler.sendMessage(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }).start();
        } catch (Exception e) {
            new error().geterror(e);
        }

    }

    /**
     * Same flow as setUI for full-time jobs: an optional reload when onclick_full_time is set, a
     * recount, then what 12 to handler_full_time if it exists.
     */
    public void set_full_time_UI(final Context context) {
        try {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (onclick_full_time) {
                        refresh_dat refresh_dat = new refresh_dat();
                        refresh_dat.all_full_time_data(context);
                        onclick_full_time = false;
                    }

                    set_number_full_time();
                    Message msg = new Message();
                    msg.what = 12;
                    if (handler_full_time != null) {
                        set_number_full_time();
                        handler_full_time.sendMessage(msg);
                    }


                }
            }).start();
        } catch (Exception e) {
            new error().geterror(e);
        }

    }

    /**
     * Reloads the data strip and user data on a worker thread, then posts what 1 so handler_money
     * repaints on the main thread. Any exception in the thread is logged with its message.
     */
    public void set_money(final Context context) {
        try {


            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        mysql mysql = new mysql();
                        mysql.get_local_data_strip(context);
                        mysql.get_local_userdata(context);

                        Message msg = new Message();
                        msg.what = 1;
                        if (handler_money != null) {
                            handler_money.sendMessage(msg);
                        }
                    } catch (Exception e) {

                        Log.e("mycenter2644错误=", ":" + e.getMessage());
                    }

                }
            }).start();
        } catch (Exception e) {
            new error().geterror(e);
        }

    }

    /**
     * A null context, such as getActivity() after detach, returns before any thread starts. A
     * cached circular drawable is reused when present; otherwise, or if applying it throws, the
     * logo is loaded instead.
     */
    public void set_user_image(final Context context) {
        if (context == null) {
            return;
        }
        try {


            //设置图片
            new Thread(new Runnable() {
                @Override
                public void run() {

                    if (database_operations.getcircleBitmap() != null) {
                        try {
                            userimage.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        userimage.setImageDrawable(database_operations.getcircleBitmap());
                                    } catch (Exception e) {
                                        loadCircleImage(context, R.drawable.logo, userimage);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            loadCircleImage(context, R.drawable.logo, userimage);
                        }

                    } else {
                        loadCircleImage(context, R.drawable.logo, userimage);
                    }


                }
            }).start();
        } catch (Exception e) {
            new error().geterror(e);
        }

    }

    /**
     * Decodes the resource at one-eighth width and height, so an 800x800 image becomes 100x100, in
     * RGB_565 at 2 bytes per pixel. It wraps the result in a circular drawable, caches it in
     * database_operations for later set_user_image calls, and posts it to the view on the UI
     * thread. Resources come from the fragment, not from the context argument.
     */
    public void loadCircleImage(Context context, int resourceId, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 8;
            options.inPreferredConfig = Bitmap.Config.RGB_565;

            // getResources() needs the fragment attached; if it is not, the exception goes to the
            // empty catch and the image is left unchanged.
            Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), resourceId, options);

            RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), originalBitmap);
            roundedBitmapDrawable.setCircular(true);
            // The drawable is cached before it is displayed, so set_user_image can reuse it even
            // if posting to the UI fails.
            database_operations.setcircleBitmap(roundedBitmapDrawable);
            if (roundedBitmapDrawable == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    imageView.setImageDrawable(database_operations.getcircleBitmap());
                }
            });


        } catch (Exception e) {

        }


    }


    /**
     * Cuts the centred square and clips it to a circle. Example: 300x200 gives diameter 200, left
     * 50, top 0, so source rect (50,0,250,200) is drawn into 200x200, clipped to radius 100 around
     * (100,100). ARGB_8888 keeps the corners transparent. A null input returns null.
     */
    private static Bitmap createCircleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int diameter = Math.min(width, height);

        Bitmap circleBitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circleBitmap);

        // 定义一个路径用于绘制圆形图片
        android.graphics.Path path = new android.graphics.Path();
        float radius = diameter / 2f;
        path.addCircle(radius, radius, radius, android.graphics.Path.Direction.CCW);
        canvas.clipPath(path);

        // 将原始图片绘制到画布上，并截取中间部分作为圆形图片
        int left = (width - diameter) / 2;
        int top = (height - diameter) / 2;
        canvas.drawBitmap(bitmap, new Rect(left, top, left + diameter, top + diameter),
                new Rect(0, 0, diameter, diameter), null);

        return circleBitmap;
    }


    /**
     * Copies the in-memory part-time list into service_part_time, starts the countdown timer, and
     * registers one countdown per job with its id, count_down, name and full map. count_down must
     * parse as an integer; otherwise Integer.valueOf throws out of this method, which has no
     * catch.
     */
    public void set_service_data() {
        service_part_time service_part_time = new service_part_time();
        service_part_time.set_isget_data(true);
        service_part_time.setService_part_time_list(database_operations.getall_part_time_job_data());

        new CountdownTimer().init();
        KeepAliveService keepAliveService = new KeepAliveService();
        if (service_part_time.getService_part_time_list().size() >= 0) {
            for (int i = 0; i <= service_part_time.getService_part_time_list().size() - 1; i++) {
                keepAliveService.part_time__countdown(String.valueOf(service_part_time.getService_part_time_list().get(i).get("id")), Integer.valueOf(String.valueOf(service_part_time.getService_part_time_list().get(i).get("count_down"))),
                        String.valueOf(service_part_time.getService_part_time_list().get(i).get("name")),
                        service_part_time.getService_part_time_list().get(i));

            }

        } else {
            new service_get_user_data();

            service_part_time.set_isget_data(true);
            service_part_time.setService_part_time_list(database_operations.getall_part_time_job_data());

            if (service_part_time.getService_part_time_list().size() >= 0) {
                for (int j = 0; j <= service_part_time.getService_part_time_list().size() - 1; j++) {

                    keepAliveService.part_time__countdown(String.valueOf(service_part_time.getService_part_time_list().get(j).get("id")), Integer.valueOf(String.valueOf(service_part_time.getService_part_time_list().get(j).get("count_down"))),
                            String.valueOf(service_part_time.getService_part_time_list().get(j).get("name")),
                            service_part_time.getService_part_time_list().get(j));
                }

            } else {
                keepAliveService.set_service_time();
            }


        }
    }

    /**
     * Runs on a worker thread from the refresh tap. It checks whether the remote data changed, and
     * if so syncs user, part-time and full-time data, refreshes the home pages and this screen's
     * counters, and finally stores the new modification count.
     */
    public void sys(Context context) {
        try {

            mysql mysql = new mysql();
            mysql.getdata(context);
            Map<String, Object> get_d0;
            Map<String, Object> remote_user_table;
            Map<String, Object> set_full_time_d;
            String is_up = "false";
            get_d0 = new HashMap<String, Object>();
            remote_user_table = new HashMap<String, Object>();
            set_full_time_d = new HashMap<String, Object>();


            // The local count is sent along with the request; a result of "true" means nothing
            // newer exists, and the method returns.
            is_up = mysql.get_all_data_modify_count(context, mysql.get_local_count(getActivity()));
            // When the local count is "0" and KeepAliveService.anomaly is still 0, the check is
            // overridden once to force a sync, and anomaly is raised so this happens only once
            // while it stays above 0.
            if (mysql.local_user_table_data_map.get("all_data_modify_count").equals("0") && KeepAliveService.anomaly == 0) {

                is_up = "flase";
                KeepAliveService.anomaly += 1;

            }

            if (is_up.equals("true") || is_up.equals(true)) {
                return;
            } else {


                //本地转化字将数据转化为map
                get_d0 = mysql.get_local_latest_data_number(context);

                //将本地数据与云端数据对比
                remote_user_table = mysql.contrast_user_table_data(context, get_d0);
                // An empty comparison result means there are no differences, so nothing is synced
                // and the stored count is left alone.
                if (remote_user_table.isEmpty()) {
                    return;
                }

                // User data is synced first, then part-time data, so later steps read updated user
                // fields.
                mysql.synchronization_user_data(remote_user_table, context);

                mysql.synchronization_part_time(context, get_d0, remote_user_table);


                // New page instances are used only to call their refresh methods; they are not
                // shown.
                part_time_fragment_page part_time_fragment_page = new part_time_fragment_page();

                part_time_fragment_page.set_up();
                part_time_fragment_page.setUIdata();

                // A throwaway instance is enough because set_onclick and setUI work through static
                // flags and handlers. getActivity() here is this instance's activity, not the new
                // one's.
                mycenter mycenter = new mycenter();
                mycenter.set_onclick();
                mycenter.setUI(getActivity());


                mysql.synchronization_full_time(context, get_d0, remote_user_table);

                // Full-time counters are refreshed only after synchronization_full_time, so the
                // recount sees the synced list.
                mycenter.set_onclick_full_time();
                mycenter.set_full_time_UI(context);

                mysql.set_full_time_search_data(context);

                com.example.up_data.home_ui.full_time.full_time_fragment_page full_time_fragment_page = new com.example.up_data.home_ui.full_time.full_time_fragment_page();
                full_time_fragment_page.set_up();
                full_time_fragment_page.setUIdata();

                // The new remote count is stored only when mysql reports it should be; otherwise
                // the local count stays as it was, and the next call compares against the old
                // value again.
                if (mysql.is_up_all_data_modify_count) {

                    mysql.set_local_all_modify_data_count(context, String.valueOf(remote_user_table.get("all_data_modify_count")));
                } else {
                    return;
                }
            }


        } catch (Exception e) {

            // Failures are logged with their message only; already-completed sync steps are not
            // rolled back.
            Log.i("错误", "sys: " + e.getMessage());

        }
    }


    /**
     * Same change check and data sync as sys, but it does not refresh any page or counter, and it
     * ignores exceptions silently.
     */
    public void updata(Context context) {
        try {

            mysql mysql = new mysql();
            mysql.getdata(context);
            Map<String, Object> get_d0;
            Map<String, Object> remote_user_table;
            Map<String, Object> set_full_time_d;
            String is_up = "false";
            get_d0 = new HashMap<String, Object>();
            remote_user_table = new HashMap<String, Object>();
            set_full_time_d = new HashMap<String, Object>();


            is_up = mysql.get_all_data_modify_count(context, mysql.get_local_count(getActivity()));
            // Same one-time forced sync as in sys when the local count is "0" and
            // KeepAliveService.anomaly is 0.
            if (mysql.local_user_table_data_map.get("all_data_modify_count").equals("0") && KeepAliveService.anomaly == 0) {

                is_up = "flase";
                KeepAliveService.anomaly += 1;

            }

            if (is_up.equals("true") || is_up.equals(true)) {
                return;
            } else {


                //本地转化字将数据转化为map
                get_d0 = mysql.get_local_latest_data_number(context);

                //将本地数据与云端数据对比
                remote_user_table = mysql.contrast_user_table_data(context, get_d0);
                if (remote_user_table.isEmpty()) {
                    return;
                }

                mysql.synchronization_user_data(remote_user_table, context);

                // Part-time and then full-time data are synced after user data, followed by the
                // full-time search data.
                mysql.synchronization_part_time(context, get_d0, remote_user_table);

                mysql.synchronization_full_time(context, get_d0, remote_user_table);

                mysql.set_full_time_search_data(context);

                // As in sys, the stored modification count advances only when
                // mysql.is_up_all_data_modify_count is set.
                if (mysql.is_up_all_data_modify_count) {

                    mysql.set_local_all_modify_data_count(context, String.valueOf(remote_user_table.get("all_data_modify_count")));
                } else {
                    return;
                }
            }


        } catch (Exception e) {


        }
    }

}
