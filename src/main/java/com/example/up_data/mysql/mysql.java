/*
 * The data layer that nearly every screen calls. Its local half reads and writes the app's SQLite
 * file (opened through registration_information, whose onCreate builds the whole schema) and hands
 * rows to database_operations in the shapes the screens read. Its remote half talks HTTP to the
 * backend at IP + port + "/<path>", trying the known ports in turn as AlipayClient does, sets the
 * network flag through database_operations.setIs_network on every call, and returns "true" for a
 * change the server made. The server address is a setting: the system properties up_data.ip and
 * up_data.ports, which default to this machine.
 */
package com.example.up_data.mysql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.example.up_data.Base.utf8_base64;
import com.example.up_data.mysql.local_mysql.registration_information;
import com.example.up_data.mysql.local_mysql.set_local_search_table_data;
import com.example.up_data.mysql.local_mysql.set_search__full_time_data;
import com.example.up_data.type_valueof.boolean_valueof;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * All account, port and sync state sits in static fields, so every `new mysql()` a screen creates
 * reads and writes the same values. Only INinvite, is_limit_register and recovery_date belong to
 * an instance, so the results of register must be read from the instance that made the call. The
 * remote methods do not throw to their callers: failures end as null, "", "false" or an empty map.
 * Most local methods log and return on any SQLite error.
 */
public class mysql {

    // ---- state read and written by the screens ----
    public static int login = 0;
    /**
     * Within this class only login writes it. It becomes true when the server accepted the login
     * and sent login_limit "true", and false on a refused login. It stays as it was when no port
     * answered or an exception was thrown.
     */
    public static boolean login_limit = false;
    /**
     * Holds the server's login_str from the last login reply, or the fixed network-error text when
     * no port answered. An answered reply without the key gives "".
     */
    public static String login_str = "";
    /**
     * Parsed through remote_int, so a missing or non-numeric "usernumber" becomes 0. login sets it
     * to 0 on a network failure, and register clears it before every request.
     */
    public static int usernumber = 0;
    /**
     * Static, so it keeps the outcome of the last register call for every instance. It is true
     * only when the reply's "register" field reads exactly "true".
     */
    public static boolean register = false;
    /**
     * Instance state of register. It is preset to true before the request, so an unanswered
     * request leaves it true while register stays false.
     */
    public boolean INinvite = false;
    public boolean is_limit_register = false;
    /**
     * Cleared to "" at the start of each register call and filled from the reply's "recovery_date"
     * only when the server answered.
     */
    public String recovery_date = "";
    public static boolean is_network = false;

    public static String IP = System.getProperty("up_data.ip", "http://127.0.0.1:");
    /**
     * Port that answered last; remote_post_text tries it before any other. An empty string or the
     * text "null" means there is no current port. get_port sets it from the saved value.
     */
    public static String port = "";
    /**
     * Configured ports from the comma-separated up_data.ports property, e.g. "8080,8081" gives
     * ["8080", "8081"]. remote_post_text tries these last, and get_port falls back to the first
     * entry.
     */
    public static List<String> list_port = new ArrayList<>(Arrays.asList(System.getProperty("up_data.ports", "8080").split(",")));
    /**
     * Ports believed to answer. get_port fills it from list_port when it is empty.
     * remote_post_text adds a port that answers and removes one that fails, always inside
     * synchronized (mysql.class), and iterates over a copy.
     */
    public static List<String> new_port = new ArrayList<>();
    /**
     * Computed once at class load from the first configured port. These share links therefore keep
     * that port even after remote_post_text has switched port to another one.
     */
    public static String web_ip = IP + System.getProperty("up_data.ports", "8080").split(",")[0] + "/share";
    /**
     * The personnel, leader and agent pages and the invite link are derived from web_ip once at
     * class load, so assigning web_ip later does not change them.
     */
    public static String web_personnel_ip = web_ip + "/personnel";
    public static String web_leader_ip = web_ip + "/leader";
    public static String web_agent_ip = web_ip + "/agent";
    public static String url_invite = web_ip + "/invite?code=";
    /**
     * Site root, built the same way as web_ip but without the "/share" path.
     */
    public static String url_website = IP + System.getProperty("up_data.ports", "8080").split(",")[0];

    /**
     * Reply of share_data, holding the keys is, user and sjt as the server sent them. share_data
     * swaps in a fresh empty map first, so a reader during the request never sees the previous
     * link.
     */
    public static Map<String, Object> sjt = new HashMap<>();
    /**
     * Shared result list of get_sercch_data and search. Both clear and refill it in place after
     * their query, so callers holding the list see the new hits, and a failed query leaves it
     * empty.
     */
    public static List<String> search_list = new ArrayList<>();
    /**
     * Batch size for bulk changes. It defaults to 50 and is replaced by sys_service_data from the
     * server's "id_number".
     */
    public static int id_number = 50;
    /**
     * Pause between batches. It defaults to 200 and is replaced by sys_service_data from the
     * server's "time_interval".
     */
    public static long time_interval = 200;
    /**
     * Within this class only synchronization_user_data sets this true, after a full success. It
     * and both record syncs set it false on any failure. It therefore reflects a whole round only
     * when synchronization_user_data ran first.
     */
    public static boolean is_up_all_data_modify_count = false;
    /**
     * Last local user_table row read by getdata, as column name to string. After getdata it always
     * holds "all_data_modify_count" ("0" when the row had none), and remote_local_count falls back
     * to it.
     */
    public static Map<String, String> local_user_table_data_map = new HashMap<>();
    /**
     * user_table object from the last accepted login. login resets it before each request, and
     * getuser_table copies it in when the server sends no rows.
     */
    public static Map<String, Object> user_table_map = new HashMap<>();
    /**
     * Result of get_designated_data_number: true only when the remaining creation count parses to
     * a number above zero.
     */
    public static boolean has_quota = false;

    // ==== remote half: begin ====
    // Protocol: a form-encoded POST to IP + port + "/" + <method name>, answered with a JSON object.
    // Calls made for the account carry "user" and "password" (database_operations' submit user).

    /**
     * 登录：检查当前账号密码。成功 login=1（被封禁时 login_limit=true），失败 login=0；网络失败时
     * login 保持原值（启动时已预设为1），usernumber=0。
     */
    public void login(Context c) {
        try {
            // Reset before the request so a refused or failed login cannot leave a previous
            // account's row for getuser_table to fall back on.
            user_table_map = new HashMap<>();
            // With no extra pairs, remote_account sends only user and password, taken from the
            // submit account in database_operations.
            JSONObject r = remote_post("login", remote_account());
            // Null covers both no port answering and a reply that is not JSON; in either case
            // login is not touched.
            if (r == null) {
                usernumber = 0;
                login_str = "网络错误";
                return;
            }
            // Read before the login check, so a refused login still reports the server's
            // usernumber and message.
            usernumber = remote_int(r.optString("usernumber", "0"));
            login_str = r.optString("login_str", "");
            // optString turns a JSON boolean true into "true", so the server may send either the
            // boolean or the string. Any other value, including a missing key, counts as refused.
            if ("true".equals(r.optString("login"))) {
                login_limit = "true".equals(r.optString("login_limit"));
                // The nested user_table object becomes a map: booleans stay Boolean and other
                // scalars become strings, as remote_map converts them.
                user_table_map = remote_map(r.optJSONObject("user_table"));
                login = 1;
            } else {
                login_limit = false;
                login = 0;
            }
        } catch (Exception e) {
            // Fields set before the exception keep their new values; login itself is not changed
            // here.
            Log.e("mysql", "login: " + e.getMessage());
        }
    }

    /**
     * 注册 database_operations 中的注册账号。网络失败时 INinvite=true 而其余为 false，界面提示网络错误。
     */
    public void register(String invitation_code, String time, String id_code) {
        // These presets define the outcome when the server cannot be reached: INinvite true,
        // usernumber 0, register and is_limit_register false, recovery_date empty.
        INinvite = true;
        usernumber = 0;
        register = false;
        is_limit_register = false;
        recovery_date = "";
        try {
            // LinkedHashMap keeps the fields in insertion order in the form body. The register
            // account is sent instead of the submit account that remote_account would add.
            Map<String, String> p = new java.util.LinkedHashMap<>();
            p.put("user", String.valueOf(database_operations.getregisteruser()).trim());
            p.put("password", String.valueOf(database_operations.getregisterpassword()).trim());
            // Null arguments are sent as empty fields rather than dropping the keys.
            p.put("invitation_code", invitation_code == null ? "" : invitation_code);
            p.put("time", time == null ? "" : time);
            p.put("id_code", id_code == null ? "" : id_code);
            JSONObject r = remote_post("register", p);
            // No reply, so the presets above stand.
            if (r == null) return;
            // Each flag counts only when the reply's value reads "true"; a missing key gives
            // false.
            INinvite = "true".equals(r.optString("INinvite"));
            usernumber = remote_int(r.optString("usernumber", "0"));
            register = "true".equals(r.optString("register"));
            is_limit_register = "true".equals(r.optString("is_limit_register"));
            recovery_date = r.optString("recovery_date", "");
            // The device id is stored only when registration succeeded and the reply carries "id".
            // User and password are the trimmed values that were sent.
            if (register && r.has("id")) {// 服务器发的设备号存到设备的隐藏目录，下次注册时由 HiddenStorageHelper.gettxt 取出
                com.example.up_data.login.sqlite_data.HiddenStorageHelper.saveOrUpdateUser(p.get("user"), p.get("password"), r.optString("id"), r.optString("user_number"));
                com.example.up_data.login.sqlite_data.HiddenStorageHelper.updateJsonFile(r.optString("id"), r.optString("user_number"));
            }
        } catch (Exception e) {
            // An exception after the reply was read leaves whichever fields were already set.
            Log.e("mysql", "register: " + e.getMessage());
        }
    }

    /**
     * 取云端用户资料放入 database_operations.setUserdata；请求完成返回 true。在主线程上调用时在
     * 子线程里请求并等待结果。
     */
    public static boolean getuserdata(Context c) {
        // Android forbids network calls on the main thread, so the call reruns itself on a worker
        // and waits up to 15000 ms. If the worker has not finished by then, the answer is false
        // even if the data arrives later.
        if (remote_on_main()) {
            final boolean[] done = {false};
            // On the worker remote_on_main is false, so the recursive call takes the direct path
            // below.
            Thread t = new Thread(() -> done[0] = getuserdata(c));
            t.start();
            try {
                t.join(15000);
            } catch (InterruptedException ignored) {
            }
            return done[0];
        }
        JSONObject r = remote_post("getuserdata", remote_account());
        // Only a reply whose "result" reads "true" counts. Anything else returns false without
        // touching the stored user data.
        if (r == null || !"true".equals(r.optString("result"))) return false;
        // The whole user_data object replaces the in-memory user data, with booleans kept as
        // Boolean.
        new database_operations().setUserdata(remote_map(r.optJSONObject("user_data")));
        return true;
    }

    /** 云端 user_table 行放入 database_operations.setUsertablelist（失败时用登录时取得的行）。 */
    public void getuser_table(Context c) {
        List<Map<String, Object>> list = new ArrayList<>();
        // The "result" field is not checked here; only the "user_table" array matters.
        JSONObject r = remote_post("getuser_table", remote_account());
        JSONArray rows = r == null ? null : r.optJSONArray("user_table");
        // The loop guard also covers a missing array, so a failed request goes straight to the
        // fallback.
        for (int i = 0; rows != null && i < rows.length(); i++) {
            Map<String, Object> row = remote_map(rows.optJSONObject(i));
            // Elements that are not JSON objects turn into empty maps and are skipped.
            if (!row.isEmpty()) list.add(row);
        }
        // Falls back to a copy of the row kept at login, so edits to the list do not touch
        // user_table_map. With neither, an empty list is stored.
        if (list.isEmpty() && !user_table_map.isEmpty()) list.add(new HashMap<>(user_table_map));
        database_operations.setUsertablelist(list);
    }

    /**
     * Sends the given user in place of the submit account's name while keeping the submit
     * password; the map keeps "user" in its first position. There is no "ids" key, so remote_fire
     * always sends it.
     */
    public void up_login_time_data(String time, String user) {
        Map<String, String> p = remote_account("time", time);
        p.put("user", String.valueOf(user));
        remote_fire("up_login_time_data", p);
    }

    /** 注销账号（云端删除账号和全部数据），成功返回 "1"，并像 set.log_out 一样清掉手机上的账号。 */
    public static String logout(Context c) {
        // Only a "result" of "1" counts as deleted. An unreachable server gives "", and anything
        // else is returned as sent.
        JSONObject r = remote_post("logout", remote_account());
        String result = r == null ? "" : r.optString("result", "");
        if (result.equals("1")) {
            // These deletes have no WHERE, so every local account's rows in the three tables are
            // removed, not only the current account's.
            local_exec(c, "DELETE FROM user_table");
            local_exec(c, "DELETE FROM user_data");
            local_exec(c, "DELETE FROM off_line");
        }
        return result;
    }

    /** 修改密码（在主线程上调用时在子线程发送）。 */
    public void uppassword(String password, String user) {
        // Built like up_login_time_data: the given user replaces the submit account's name, and
        // the new password travels as "new_password".
        Map<String, String> p = remote_account("new_password", password);
        p.put("user", String.valueOf(user));
        // On the UI thread this returns at once and the reply is dropped; elsewhere it blocks
        // until the request ends.
        remote_off_main(() -> remote_post("uppassword", p));
    }

    /** 修改昵称；云端成功后同时更新内存和本地 user_data 中的 username。 */
    public void upusername(String username, String user, Context c) {
        Map<String, String> p = remote_account("username", username);
        p.put("user", String.valueOf(user));
        // On the UI thread this runs in the background, so the local update happens after this
        // method has returned.
        remote_off_main(() -> {
            JSONObject r = remote_post("upusername", p);
            // Memory and SQLite are changed only after the server reported "result" "true".
            if (r == null || !"true".equals(r.optString("result"))) return;
            try {
                Map<String, Object> data = new HashMap<>(new database_operations().getUserdata());
                // setUserdata replaces the whole map, so an empty memory copy is first refilled
                // from SQLite. Otherwise the stored map would hold only the username.
                if (data.isEmpty() && c != null) {
                    get_local_userdata(c);
                    data = new HashMap<>(new database_operations().getUserdata());
                }
                data.put("username", username);
                new database_operations().setUserdata(data);
                // local_save_userdata writes only the known user_data columns present in the map.
                if (c != null) up_local_userdata(data, c);
            } catch (Exception e) {
                Log.e("mysql", "upusername: " + e.getMessage());
            }
        });
    }

    /** 云端剩余新建条数 → database_operations.setData_strip 和本地 user_table.data_strip。 */
    public void get_data_strip(Context c) {
        JSONObject r = remote_post("get_data_strip", remote_account());
        // A reply without "data_strip" changes nothing; "result" is not checked.
        if (r == null || !r.has("data_strip")) return;
        String strip = r.optString("data_strip");
        database_operations.setData_strip(strip);
        // set_local_data_strip ignores an empty or "null" strip, so a blank value updates memory
        // only.
        if (c != null) set_local_data_strip(c, strip);
    }

    /** 新建兼职登记（消耗一条额度），结果放入 add_part_time.add_result。 */
    public void addpart_time_job_data(String name, String phone, String start_time, String end_time, String sign_up_time, String activity, String deposit, String labour_cost, String hand_price, String remarks, String settlement_method, boolean sign_up_part_time, String agency_fee_day, String from_agent, String delivery_target, String activity_id) {
        // remote_account pairs each key with the value after it, so the list must stay in key,
        // value order. The boolean goes out as "true" or "false", and null strings go out as "".
        JSONObject r = remote_post("addpart_time_job_data", remote_account("name", name, "phone", phone, "start_time", start_time, "end_time", end_time,
                "sign_up_time", sign_up_time, "activity", activity, "deposit", deposit, "labour_cost", labour_cost, "hand_price", hand_price,
                "remarks", remarks, "settlement_method", settlement_method, "sign_up_part_time", String.valueOf(sign_up_part_time),
                "agency_fee_day", agency_fee_day, "from_agent", from_agent, "delivery_target", delivery_target, "activity_id", activity_id));
        com.example.up_data.mycenter_ui.part_time.add_part_time.add_result = remote_add_result(r);
    }

    /** 新建全职登记（消耗一条额度），结果放入 add_full_time.add_result。 */
    public void addfull_time_job_data(String name, String phone, String interview_time, String end_time, String sign_up_time, String activity, String wages, String head_cost, String remarks, String activity_id, String from_agent, String delivery_target) {
        JSONObject r = remote_post("addfull_time_job_data", remote_account("name", name, "phone", phone, "interview_time", interview_time,
                "end_time", end_time, "sign_up_time", sign_up_time, "activity", activity, "wages", wages, "head_cost", head_cost,
                "remarks", remarks, "activity_id", activity_id, "from_agent", from_agent, "delivery_target", delivery_target));
        com.example.up_data.mycenter_ui.full_time.add_full_time.add_result = remote_add_result(r);
    }

    /** Reply of an add; on a network failure add_data "false" without the quota flag. */
    private static Map<String, Object> remote_add_result(JSONObject r) {
        // remote_map turns a null reply into an empty map, so a network failure and an empty JSON
        // object both land in the fallback.
        Map<String, Object> m = remote_map(r);
        if (m.isEmpty()) {
            m.put("add_data", "false");
            // An empty data_strip lets the screen tell this fallback apart from a refusal sent by
            // the server.
            m.put("data_strip", "");
        }
        return m;
    }

    /** 兼职：database_operations.getid_show() 中的记录进入待到岗。 */
    public void add_reach() {
        // Sends the ids from getid_show joined as, for example, "5,7". With no ids, remote_fire
        // sends nothing.
        remote_fire("add_reach", remote_account("ids", remote_join_ids(database_operations.getid_show())));
    }

    /** 全职：列表中的记录进入待面试。 */
    public void add_wait_interview(List<Map<String, Object>> id_show) {
        remote_fire("add_wait_interview", remote_account("ids", remote_join_ids(id_show)));
    }

    /** 兼职：database_operations.getid_show1() 中的已到岗记录进入待结算。 */
    public void setwait_settlement() {
        // Same pattern as add_reach, but with the already-reached list from getid_show1.
        remote_fire("setwait_settlement", remote_account("ids", remote_join_ids(database_operations.getid_show1())));
    }

    /** 全职：列表中的已入职记录进入已结束。 */
    public void up_already_end_data(List<Map<String, Object>> id_show) {
        remote_fire("up_already_end_data", remote_account("ids", remote_join_ids(id_show)));
    }

    /**
     * Returns the server's "result": "true" when done, "false" or another value when refused, and
     * "" when unreachable. sys_off_line treats only "true" as done.
     */
    public String setalready_reach(String ids) {
        return remote_result("setalready_reach", remote_account("ids", ids));
    }

    /**
     * ids is a comma-separated list such as "5,7"; end_time is sent as given.
     */
    public String up_already_post(String ids, String end_time) {
        return remote_result("up_already_post", remote_account("ids", ids, "end_time", end_time));
    }

    public String setwait_entry(String ids) {
        return remote_result("setwait_entry", remote_account("ids", ids));
    }

    public String up_already_entry(String ids) {
        return remote_result("up_already_entry", remote_account("ids", ids));
    }

    public String up_already_end(String ids) {
        return remote_result("up_already_end", remote_account("ids", ids));
    }

    /**
     * Static, so remote_replay can call it without an instance; the return values are the same as
     * setalready_reach.
     */
    public static String delete_data(String ids) {
        return remote_result("delete_data", remote_account("ids", ids));
    }

    public static String delete_full_time_data(String ids) {
        return remote_result("delete_full_time_data", remote_account("ids", ids));
    }

    /** 记录结束后，云端人员表中绑定这些记录的人员 activity_end 置 0。 */
    public static void up_activity_end(String ids) {
        // Fire-and-forget: an empty ids string sends nothing, and no result is returned.
        remote_fire("up_activity_end", remote_account("ids", ids));
    }

    /** 兼职结算（最后两个金额云端不另作记账，只随请求发送）。 */
    public static String up_data_already_settlement(Context c, String id, String part_time_job_wages, String part_time_job_deposit, Boolean settlement_part_time_job, Boolean deposit_part_time_job, Boolean settlement_intermediary, Boolean deposit_intermediary, String man_hour, String hand_price, String labour_cost, Boolean sign_up_part_time, String wages_intermediary, String part_time_job_wages_2, String wages_intermediary_2) {
        // Boolean arguments go out through String.valueOf, so true becomes "true" and a null
        // Boolean becomes "null".
        return remote_result("up_data_already_settlement", remote_account("id", id, "part_time_job_wages", part_time_job_wages,
                "part_time_job_deposit", part_time_job_deposit, "settlement_part_time_job", String.valueOf(settlement_part_time_job),
                "deposit_part_time_job", String.valueOf(deposit_part_time_job), "settlement_intermediary", String.valueOf(settlement_intermediary),
                "deposit_intermediary", String.valueOf(deposit_intermediary), "man_hour", man_hour, "hand_price", hand_price,
                "labour_cost", labour_cost, "sign_up_part_time", String.valueOf(sign_up_part_time), "wages_intermediary", wages_intermediary,
                "part_time_job_wages_2", part_time_job_wages_2, "wages_intermediary_2", wages_intermediary_2));
    }

    /** 全职已结束记录的人头费结算；已结算即记录结束。 */
    public String set_already_end_data(Context c, String id, Boolean head_cost_settlement, String head_cost) {
        // remote_flag in the replay reads the "true" this produces back as true.
        return remote_result("set_already_end_data", remote_account("id", id, "head_cost_settlement", String.valueOf(head_cost_settlement), "head_cost", head_cost));
    }

    /** 编辑兼职记录，state 为状态编号（云端据此设置四个状态）。 */
    public void set_part_time_edit(String name, String phone, String deposit, String labour_cost, String start_time, String end_time, String hand_price, String agency_fee_day, String remarks, String delivery_target, String from_agent, String activity, String settlement_method, String id, String state) {
        // Sent in the background on the UI thread. Unlike the "ids" calls it is never skipped,
        // since it has no "ids" key.
        remote_fire("set_part_time_edit", remote_account("name", name, "phone", phone, "deposit", deposit, "labour_cost", labour_cost, "start_time", start_time,
                "end_time", end_time, "hand_price", hand_price, "agency_fee_day", agency_fee_day, "remarks", remarks, "delivery_target", delivery_target,
                "from_agent", from_agent, "activity", activity, "settlement_method", settlement_method, "id", id, "state", state));
    }

    /** 同上，来自搜索页（参数顺序不同；state 11 = 放鸽子记录只改备注）。 */
    public void set_part_time_search_edit(String name, String phone, String deposit, String labour_cost, String start_time, String end_time, String hand_price, String agency_fee_day, String remarks, String activity, String settlement_method, String id, String from_agent, String delivery_target, String state) {
        remote_fire("set_part_time_search_edit", remote_account("name", name, "phone", phone, "deposit", deposit, "labour_cost", labour_cost, "start_time", start_time,
                "end_time", end_time, "hand_price", hand_price, "agency_fee_day", agency_fee_day, "remarks", remarks, "activity", activity,
                "settlement_method", settlement_method, "id", id, "from_agent", from_agent, "delivery_target", delivery_target, "state", state));
    }

    public void set_full_time_edit(String name, String phone, String wages, String interview_time, String end_time, String head_cost, String remarks, String delivery_target, String from_agent, String activity, String id, String state) {
        remote_fire("set_full_time_edit", remote_account("name", name, "phone", phone, "wages", wages, "interview_time", interview_time, "end_time", end_time,
                "head_cost", head_cost, "remarks", remarks, "delivery_target", delivery_target, "from_agent", from_agent, "activity", activity,
                "id", id, "state", state));
    }

    /** 同上，来自搜索页（state 8 = 放鸽子记录只改备注）。 */
    public void set_full_time_search_edit(String name, String phone, String wages, String interview_time, String end_time, String head_cost, String remarks, String delivery_target, String from_agent, String activity, String id, String state) {
        remote_fire("set_full_time_search_edit", remote_account("name", name, "phone", phone, "wages", wages, "interview_time", interview_time, "end_time", end_time,
                "head_cost", head_cost, "remarks", remarks, "delivery_target", delivery_target, "from_agent", from_agent, "activity", activity,
                "id", id, "state", state));
    }

    /** 把记录 id 关联到活动 activity_id；activity_status 为 "false" 时被关联的记录也加入该活动。 */
    public void set_part_time_correlation_adapter_edit(String activity_id, String id, String activity_status) {
        // activity_status is sent as given; the local counterpart treats only "false" specially.
        remote_fire("set_part_time_correlation_adapter_edit", remote_account("activity_id", activity_id, "id", id, "activity_status", activity_status));
    }

    public void set_full_time_correlation_adapter_edit(String activity_id, String id) {
        remote_fire("set_full_time_correlation_adapter_edit", remote_account("activity_id", activity_id, "id", id));
    }

    /** 批量改状态：state_code 1~4 为四个状态之一，0 放鸽子，5 取消放鸽子。 */
    public static String modify_state(Context c, String ids, String state, String type, String state_code) {
        // type and state are forwarded unchanged; the return value follows remote_result.
        return remote_result("modify_state", remote_account("ids", ids, "state", state, "type", type, "state_code", state_code));
    }

    /**
     * Returns the server's result for the whole id list at once; there is no per-id outcome.
     */
    public static String batch_modify_over_part_time(Context c, String ids) {
        return remote_result("batch_modify_over_part_time", remote_account("ids", ids));
    }

    public static String batch_modify_over_full_time(Context c, String ids) {
        return remote_result("batch_modify_over_full_time", remote_account("ids", ids));
    }

    /** 批量改工资：兼职 labour_cost，全职 wages。 */
    public static String batch_modify_wages(Context c, String ids, String amount, String type) {
        // type selects the column on the server, and amount is forwarded as text.
        return remote_result("batch_modify_wages", remote_account("ids", ids, "amount", amount, "type", type));
    }

    /** 批量改返费：兼职 wages_intermediary，全职 head_cost。 */
    public static String batch_modify_wages_intermediary(Context c, String ids, String amount, String type) {
        return remote_result("batch_modify_wages_intermediary", remote_account("ids", ids, "amount", amount, "type", type));
    }

    /** 批量追加备注（接在原备注之后，和界面一致）。 */
    public static String batch_modify_remark_part_time(Context c, String ids, String remark) {
        return remote_result("batch_modify_remark_part_time", remote_account("ids", ids, "remark", remark));
    }

    public static String batch_modify_remark_full_time(Context c, String ids, String remark) {
        return remote_result("batch_modify_remark_full_time", remote_account("ids", ids, "remark", remark));
    }

    public static String batch_modify_end_time_part_time(Context c, String ids, String end_time) {
        return remote_result("batch_modify_end_time_part_time", remote_account("ids", ids, "end_time", end_time));
    }

    public static String batch_modify_end_time_full_time(Context c, String ids, String end_time) {
        return remote_result("batch_modify_end_time_full_time", remote_account("ids", ids, "end_time", end_time));
    }

    public static String batch_modify_start_time_part_time(Context c, String ids, String start_time) {
        return remote_result("batch_modify_start_time_part_time", remote_account("ids", ids, "start_time", start_time));
    }

    public static String batch_modify_interview_time_full_time(Context c, String ids, String interview_time) {
        return remote_result("batch_modify_interview_time_full_time", remote_account("ids", ids, "interview_time", interview_time));
    }

    /**
     * "true" 当本地 all_data_modify_count 与云端相同（无需同步），否则 "false"。云端的服务数据
     * 放入 database_operations.setService_map。
     */
    public static String get_all_data_modify_count(Context c, Map<String, Object> local_count) {
        // The local count goes out as "all_data_modify_count". It comes from local_count or,
        // failing that, from local_user_table_data_map, and is "0" when neither has one.
        JSONObject r = remote_post("get_all_data_modify_count", remote_account("all_data_modify_count", remote_local_count(local_count)));
        // An unreachable server or a reply that does not read "true" counts as out of sync, so the
        // caller goes on to sync.
        if (r == null || !"true".equals(r.optString("result"))) return "false";
        // The service map is stored only on an accepted reply, before the counts are compared.
        database_operations.setService_map(remote_string_map(r.optJSONObject("service")));
        // This is a string comparison: local "12" against cloud "12" gives "true", and "12"
        // against "15" gives "false", as does "012" against "12".
        return r.optString("all_data_modify_count").equals(remote_local_count(local_count)) ? "true" : "false";
    }

    /** 云端的各项修改计数（请求失败时为空 Map，调用方不同步）。 */
    public static Map<String, Object> contrast_user_table_data(Context c, Map<String, Object> local_numbers) {
        JSONObject r = remote_post("contrast_user_table_data", remote_account());
        // An empty map tells the caller there is nothing to compare against.
        if (r == null || !"true".equals(r.optString("result"))) return new HashMap<>();
        return remote_map(r.optJSONObject("user_table"));
    }

    /** 云端用户资料写入内存和本地 user_data（主题只在本机设置，保留本地值）。 */
    public void synchronization_user_data(Map<String, Object> cloud, Context c) {
        // Cleared first, so an early return or an exception leaves it false.
        is_up_all_data_modify_count = false;
        try {
            JSONObject r = remote_post("synchronization_user_data", remote_account());
            if (r == null || !"true".equals(r.optString("result"))) return;
            Map<String, Object> data = remote_map(r.optJSONObject("user_data"));
            if (!data.isEmpty()) {
                // Theme keys are dropped, so putAll keeps the memory values and
                // local_save_userdata leaves those columns as they are.
                data.remove("home_theme");
                data.remove("mycenter_theme");
                Map<String, Object> memory = new HashMap<>(new database_operations().getUserdata());
                // Merges the cloud values over a copy of memory, so keys the cloud did not send
                // survive.
                memory.putAll(data);
                new database_operations().setUserdata(memory);
                up_local_userdata(data, c);
            }
            // Reached after any "true" reply, even when the cloud sent an empty user_data.
            is_up_all_data_modify_count = true;
        } catch (Exception e) {
            Log.e("mysql", "synchronization_user_data: " + e.getMessage());
        }
    }

    /**
     * 兼职记录与云端同步：进行中的记录整表镜像，已结束的记录和已删除的 id 只取上次同步之后的，
     * 人员表补齐新人员（含搜索表）并更新绑定；最后刷新内存中的兼职列表。
     */
    public void synchronization_part_time(Context c, Map<String, Object> local_numbers, Map<String, Object> cloud) {
        boolean ok = false;
        try {
            // "seq" carries the local change count.
            JSONObject r = remote_post("synchronization_part_time", remote_account("seq", remote_local_count(local_numbers)));
            if (r != null && "true".equals(r.optString("result"))) {
                // Opened separately from local_db and closed below before the list refresh, which
                // opens its own connection.
                android.database.sqlite.SQLiteDatabase db = new com.example.up_data.mysql.local_mysql.registration_information(c).getWritableDatabase();
                // The active rows are mirrored as a whole. ok starts from that result, and each
                // later step can only lower it through &=.
                ok = com.example.up_data.mysql.local_mysql.DatabaseSyncHelper_part_time.syncToLocal(db, remote_sync_rows(r.optJSONArray("active")), "registration_information");
                List<Map<String, Object>> finished = remote_sync_rows(r.optJSONArray("finished"));
                // Finished rows and deletions are applied only when the server sent some, so an
                // empty list does not affect ok.
                if (!finished.isEmpty()) {
                    ok &= com.example.up_data.mysql.local_mysql.DatabaseSyncHelper_part_time_modify_number.syncToLocal(db, finished, "registration_information");
                }
                List<Integer> deleted = remote_sync_ids(r.optJSONArray("deleted"));
                if (!deleted.isEmpty()) {
                    ok &= com.example.up_data.mysql.local_mysql.DatabaseSyncHelper_delete_data.syncToLocal(db, deleted, "registration_information");
                }
                // Person rows are applied last, after records and deletions.
                ok &= remote_sync_persons(db, r.optJSONArray("persons"));
                db.close();
                // Refreshes the in-memory list from SQLite, and only on an accepted reply.
                get_local_all_part_time_data(c);
            }
        } catch (Exception e) {
            Log.e("mysql", "synchronization_part_time: " + e.getMessage());
            ok = false;
        }
        // The flag is only cleared here, never set: a failed request, a step returning false or an
        // exception all clear it.
        if (!ok) is_up_all_data_modify_count = false;
    }

    /** 全职记录与云端同步（同兼职，无人员表）；最后刷新内存中的全职列表。 */
    public void synchronization_full_time(Context c, Map<String, Object> local_numbers, Map<String, Object> cloud) {
        boolean ok = false;
        try {
            JSONObject r = remote_post("synchronization_full_time", remote_account("seq", remote_local_count(local_numbers)));
            if (r != null && "true".equals(r.optString("result"))) {
                android.database.sqlite.SQLiteDatabase db = new com.example.up_data.mysql.local_mysql.registration_information(c).getWritableDatabase();
                // Same steps as synchronization_part_time, applied to the full-time table and with
                // no person rows.
                String table = "registration_information_full_time";
                ok = com.example.up_data.mysql.local_mysql.DatabaseSyncHelper_full_time.syncToLocal(db, remote_sync_rows(r.optJSONArray("active")), table);
                List<Map<String, Object>> finished = remote_sync_rows(r.optJSONArray("finished"));
                if (!finished.isEmpty()) {
                    ok &= com.example.up_data.mysql.local_mysql.DatabaseSyncHelper_full_time_modify_number.syncToLocal(db, finished, table);
                }
                List<Integer> deleted = remote_sync_ids(r.optJSONArray("deleted"));
                if (!deleted.isEmpty()) {
                    ok &= com.example.up_data.mysql.local_mysql.DatabaseSyncHelper_delete_data.syncToLocal(db, deleted, table);
                }
                db.close();
                // Runs only on an accepted reply, like the part-time refresh.
                get_local_all_full_time_data(c);
            }
        } catch (Exception e) {
            Log.e("mysql", "synchronization_full_time: " + e.getMessage());
            ok = false;
        }
        // Same rule as the part-time sync: the flag is cleared on any failure and left alone on
        // success.
        if (!ok) is_up_all_data_modify_count = false;
    }

    /**
     * 启动时重放离线队列（本地 off_line 表中当前账号的一行）。普通列是逗号分隔的 id（'0' 为空），
     * 带数据的列是 JSON 数组，每个对象含 "id" 和数据字段，part_time_wait_settlement 的对象另有
     * "op"（"already_post" 或 "settlement"）。成功的项从列中去掉；网络断开时停止。
     */
    public static void sys_off_line(Context c) {
        try {
            if (c == null) return;
            // Only an empty submit account triggers a reload from local user_table. The check
            // below then stops when there is still no account.
            if (String.valueOf(database_operations.submituser).isEmpty()) getdata(c);
            String user = database_operations.submituser;
            if (user == null || user.isEmpty()) return;
            android.database.sqlite.SQLiteDatabase db = new com.example.up_data.mysql.local_mysql.registration_information(c).getWritableDatabase();
            Map<String, String> row = new HashMap<>();
            // Reads the current account's first queue row, with every column as a string.
            try (android.database.Cursor cursor = db.rawQuery("SELECT * FROM off_line WHERE user=?", new String[]{user})) {
                if (cursor.moveToFirst()) {
                    for (int i = 0; i < cursor.getColumnCount(); i++) row.put(cursor.getColumnName(i), cursor.getString(i));
                }
            }
            // No queued row, so there is nothing to replay.
            if (row.isEmpty()) {
                db.close();
                return;
            }
            // One instance serves the instance-method calls of the whole replay.
            mysql m = new mysql();
            // Part-time columns are replayed before full-time ones. A stop at one column leaves
            // all later columns untouched.
            String[] columns = {"part_time_already_reach", "part_time_wait_settlement", "part_time_already_settlement", "part_time_finish",
                    "part_time_cancel", "full_time_wait_entry", "full_time_already_entry", "full_time_already_end", "full_time_finish", "full_time_cancel"};
            for (String column : columns) {
                String value = row.get(column);
                // Empty, blank and "0" all mean nothing is queued in that column.
                if (value == null || value.trim().isEmpty() || value.trim().equals("0")) continue;
                String rest;
                try {
                    rest = remote_replay(c, m, column, value.trim());
                } catch (Exception e) {
                    // A column that fails, for example with unparsable JSON, is kept as it is, and
                    // the next column is tried.
                    Log.e("mysql", "sys_off_line " + column + ": " + e.getMessage());
                    continue;
                }
                // The WHERE also matches the old value. If local_off_line changed the column in
                // the meantime, the update touches no row and the newly queued item is kept.
                if (!rest.equals(value.trim())) {
                    android.content.ContentValues values = new android.content.ContentValues();
                    values.put(column, rest);
                    db.update("off_line", values, "user=? AND " + column + "=?", new String[]{user, value});
                } else if (!database_operations.getIs_network()) {
                    // Nothing in this column went through and the network is down, so the
                    // remaining columns are not tried.
                    break;
                }
            }
            db.close();
        } catch (Exception e) {
            Log.e("mysql", "sys_off_line: " + e.getMessage());
        }
    }

    /** Replays one queue column; answers what is left of it ("0" when all went through). */
    private static String remote_replay(Context c, mysql m, String column, String value) throws org.json.JSONException {
        // Columns without data hold a plain id list; columns with data hold a JSON array starting
        // with "[".
        if (!value.startsWith("[")) {
            StringBuilder ids = new StringBuilder();
            // Cleans the list: " 5,0, ,7" gives "5,7", dropping blanks and "0".
            for (String id : value.split(",")) {
                if (id.trim().isEmpty() || id.trim().equals("0")) continue;
                if (ids.length() > 0) ids.append(',');
                ids.append(id.trim());
            }
            if (ids.length() == 0) return "0";
            String result;
            switch (column) {
                case "part_time_already_reach": result = m.setalready_reach(ids.toString()); break;
                case "part_time_cancel": result = delete_data(ids.toString()); break;
                case "full_time_wait_entry": result = m.setwait_entry(ids.toString()); break;
                case "full_time_already_entry": result = m.up_already_entry(ids.toString()); break;
                case "full_time_already_end": result = m.up_already_end(ids.toString()); break;
                case "full_time_cancel": result = delete_full_time_data(ids.toString()); break;
                default: return value;   // 带数据的列却只有 id：无法重放，保留
            }
            // The whole id list goes in one request, so it is all or nothing: any result other
            // than "true" keeps the original value.
            return "true".equals(result) ? "0" : value;
        }
        // A malformed array throws JSONException, which sys_off_line catches and logs.
        JSONArray items = new JSONArray(value);
        JSONArray left = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject o = items.optJSONObject(i);
            if (o == null) continue;
            // The first item is always tried. Once the network is down, each later item is kept
            // without a request.
            if (!database_operations.getIs_network() && i > 0) {
                left.put(o);
                continue;
            }
            String id = o.optString("id");
            String result;
            // full_time_finish items carry the head-cost settlement. When it is settled, the
            // people bound to the record are released through up_activity_end.
            if (column.equals("full_time_finish")) {
                result = m.set_already_end_data(c, id, remote_flag(o, "head_cost_settlement"), o.optString("head_cost"));
                if ("true".equals(result) && remote_flag(o, "head_cost_settlement")) up_activity_end(id);
            } else if (column.equals("part_time_wait_settlement") && "already_post".equals(o.optString("op"))) {
                // In part_time_wait_settlement, "already_post" items replay the move to waiting
                // for settlement, using the queued end time.
                result = m.up_already_post(id, o.optString("end_time"));
            } else if (column.equals("part_time_wait_settlement") || column.equals("part_time_already_settlement") || column.equals("part_time_finish")) {
                // Other part_time_wait_settlement items, and all part_time_already_settlement and
                // part_time_finish items, replay the settlement with every queued field.
                result = up_data_already_settlement(c, id, o.optString("part_time_job_wages"), o.optString("part_time_job_deposit"),
                        remote_flag(o, "settlement_part_time_job"), remote_flag(o, "deposit_part_time_job"), remote_flag(o, "settlement_intermediary"),
                        remote_flag(o, "deposit_intermediary"), o.optString("man_hour"), o.optString("hand_price"), o.optString("labour_cost"),
                        remote_flag(o, "sign_up_part_time"), o.optString("wages_intermediary"), o.optString("part_time_job_wages_2"),
                        o.optString("wages_intermediary_2"));
                // Only a finished record releases its bound people, and only once the settlement
                // went through.
                if ("true".equals(result) && column.equals("part_time_finish")) up_activity_end(id);
            } else {
                // Any other column holding a JSON array cannot be replayed, and "" keeps its
                // items.
                result = "";
            }
            // Items that did not go through keep their order in the new array.
            if (!"true".equals(result)) left.put(o);
        }
        // "0" marks the column empty; otherwise the leftover items are returned as JSON text.
        return left.length() == 0 ? "0" : left.toString();
    }

    /**
     * Reads a queued flag back: "true" in any case, or "1", gives true. Anything else, including a
     * missing key or JSON null, gives false.
     */
    private static boolean remote_flag(JSONObject o, String key) {
        return "true".equalsIgnoreCase(o.optString(key)) || "1".equals(o.optString(key));
    }

    /** 应用云端服务数据：批量修改每批的 id 数和批间间隔。 */
    public void sys_service_data(Context c, Map<String, String> service_data) {
        if (service_data == null) return;
        try {
            // id_number is parsed first, so a bad value throws before time_interval is read and
            // time_interval keeps its old value.
            if (service_data.get("id_number") != null) id_number = Integer.parseInt(service_data.get("id_number").trim());
            if (service_data.get("time_interval") != null) time_interval = Long.parseLong(service_data.get("time_interval").trim());
        } catch (NumberFormatException e) {
            Log.e("mysql", "sys_service_data: " + e.getMessage());
        }
    }

    /** 创建登记分享链接，回复放入 sjt（is/user/sjt）。 */
    public void share_data(String expiration_date, String ids, String type) {
        // Swapped for an empty map before the request, so readers do not see the previous link
        // during it.
        sjt = new HashMap<>();
        JSONObject r = remote_post("share_data", remote_account("expiration_date", expiration_date, "ids", ids, "type", type));
        Map<String, Object> m = remote_map(r);
        // A failed request or an empty reply becomes is "false", so the screen always finds the
        // "is" key.
        if (m.isEmpty()) m.put("is", "false");
        sjt = m;
    }

    /**
     * Each of the three share lists uses its own path and stores its rows through
     * remote_select_share.
     */
    public void select_share_personnel(String expiration_date, String name) {
        remote_select_share("select_share_personnel", expiration_date, name);
    }

    public void select_share_leader(String expiration_date, String name) {
        remote_select_share("select_share_leader", expiration_date, name);
    }

    public void select_share_agent(String expiration_date, String name) {
        remote_select_share("select_share_agent", expiration_date, name);
    }

    /** Person/leader/agent share link → database_operations.setcreat_share_list (empty on failure). */
    private static void remote_select_share(String path, String expiration_date, String name) {
        // An unreachable server gives an empty list, which still replaces the stored one.
        database_operations.setcreat_share_list(remote_string_rows(remote_post(path, remote_account("expiration_date", expiration_date, "name", name)), "list"));
    }

    /** 发给本账号的消息 → database_operations.setget_send（主线程上调用时在子线程取并等待结果：mycenter 随后就读条数）。 */
    public static void get_send_data(Context c) {
        // As in getuserdata, the UI thread hands the work to a worker and waits up to 15000 ms, so
        // a slow reply is stored after this method returns.
        if (remote_on_main()) {
            Thread t = new Thread(() -> get_send_data(c));
            t.start();
            try {
                t.join(15000);
            } catch (InterruptedException ignored) {
            }
            return;
        }
        // Off the UI thread, remote_off_main runs the request inline and logs exceptions instead
        // of throwing them.
        remote_off_main(() -> {
            JSONObject r = remote_post("get_send_data", remote_account());
            // The stored list changes only on a "true" result, so a failed request keeps the
            // previous messages.
            if (r != null && "true".equals(r.optString("result"))) database_operations.setget_send(remote_string_rows(r, "list"));
        });
    }

    /** 删除收到的消息（主线程上调用时在子线程发送）。 */
    public static void remove_send_data(Context c, List<Map<String, String>> items) {
        // Copies each item before going to the background, so the caller may change or clear its
        // list once this returns.
        List<Map<String, String>> copy = new ArrayList<>();
        for (Map<String, String> item : items) copy.add(new HashMap<>(item));
        remote_off_main(() -> {
            // One request is sent per message. Replies are ignored, and a failed item is not
            // retried.
            for (Map<String, String> item : copy) {
                remote_post("remove_send_data", remote_account("id", item.get("id"), "type", item.get("type"), "from", item.get("from")));
            }
        });
    }

    /** 充值套餐（失败时为空 Map，界面用默认值）。 */
    public static Map<String, Object> get_vip() {
        // The whole reply, including any "result" field, becomes the map; an unreachable server
        // gives an empty map.
        return remote_map(remote_post("get_vip", remote_account()));
    }

    /** 本账号的邀请码：type 为邀请码，没有时为 "false"。 */
    public static Map<String, String> get_invite_code() {
        Map<String, String> m = remote_string_map(remote_post("get_invite_code", remote_account()));
        // A missing or null "type" becomes "false", so callers only need to check that one key.
        if (m.get("type") == null) m.put("type", "false");
        return m;
    }

    public static Map<String, String> get_web_url() {
        // Values are strings; an unreachable server gives an empty map.
        return remote_string_map(remote_post("get_web_url", remote_account()));
    }

    /** 保存新生成的邀请码："true" 成功，"2" 已存在，"1" 失败。 */
    public String set_invite_code(String code) {
        JSONObject r = remote_post("set_invite_code", remote_account("code", code));
        // An unreachable server gives "1", the same as a failure, and an answered reply without
        // "result" also gives "1".
        return r == null ? "1" : r.optString("result", "1");
    }

    /**
     * 最新版本：vn 为比本机新的版本名（没有时 "0"），is 为强制更新标志。有新版本时记入本地
     * version 表（is_updata=true）；每次得到答复都记一次查询（number+1，time_interval=现在），
     * buttom_change.getversion 据此限制查询次数和间隔。
     */
    public Map<String, String> get_version(Context c, String version_code, String version_name) {
        // The reply is kept as strings, so the "is" flag arrives as whatever text the server sent,
        // such as "true" or "0".
        Map<String, String> m = remote_string_map(remote_post("get_version", remote_account("version_code", version_code, "version_name", version_name)));
        // Any non-empty reply counts as one check: number goes up by one and time_interval becomes
        // now.
        if (!m.isEmpty() && c != null) set_local_version(c, null, "number", true);
        // A newer version is stored with its service_version, forced flag and remarks, and
        // is_updata is set to 1.
        if (m.get("vn") != null && !"0".equals(m.get("vn")) && c != null) set_local_version(c, m, "is_updata", true);
        return m;
    }

    // ---- HTTP and JSON helpers of the remote half ----

    /** The current account plus the given key/value pairs. */
    private static Map<String, String> remote_account(String... pairs) {
        // LinkedHashMap makes user and password lead the form body, ahead of the extra fields in
        // argument order.
        Map<String, String> p = new java.util.LinkedHashMap<>();
        String user = "";
        try {
            user = database_operations.getsubmituser();
        } catch (Exception ignored) {
        }
        p.put("user", user == null ? "" : user);
        p.put("password", database_operations.getsubmitpassword() == null ? "" : database_operations.getsubmitpassword());
        // Arguments are read as key, value pairs. A trailing key without a value is ignored, and a
        // null value is sent as "". For example ("ids", "5,7") gives user, password and ids=5,7.
        for (int i = 0; i + 1 < pairs.length; i += 2) p.put(pairs[i], pairs[i + 1] == null ? "" : pairs[i + 1]);
        return p;
    }

    /** POSTs to the backend, trying the ports in turn; the reply object, or null when no port answered. */
    private static JSONObject remote_post(String path, Map<String, String> params) {
        // A null body means no port answered.
        String body = remote_post_text(path, params);
        if (body == null) return null;
        try {
            return new JSONObject(body);
        } catch (Exception e) {
            // A body that is not a JSON object, such as an HTML error page, is treated like no
            // answer.
            return null;
        }
    }

    /** The "result" of a change ("true" = done); "" when the server could not be reached. */
    private static String remote_result(String path, Map<String, String> params) {
        JSONObject r = remote_post(path, params);
        // An answered reply without "result" counts as "false", while an unreachable server gives
        // "". Callers can therefore tell a refusal from a network failure.
        return r == null ? "" : r.optString("result", "false");
    }

    /** A change whose answer nobody reads: sent on a new thread when called on the UI thread. */
    private static void remote_fire(String path, Map<String, String> params) {
        // An empty id list sends nothing; a call without an "ids" key is always sent.
        if ("".equals(params.get("ids"))) return;
        remote_off_main(() -> remote_post(path, params));
    }

    /**
     * A plain worker thread has no Looper, so it counts as off the main thread; so does any
     * exception.
     */
    private static boolean remote_on_main() {
        try {
            return android.os.Looper.myLooper() != null && android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
        } catch (Exception e) {
            return false;
        }
    }

    private static void remote_off_main(Runnable r) {
        // Exceptions are logged rather than thrown, since nobody could catch them on a new thread.
        Runnable safe = () -> {
            try {
                r.run();
            } catch (Exception e) {
                Log.e("mysql", "remote: " + e.getMessage());
            }
        };
        // On the UI thread the work starts on a new thread and the caller returns at once.
        // Elsewhere it runs on the calling thread before returning.
        if (remote_on_main()) new Thread(safe).start();
        else safe.run();
    }

    /**
     * Tries the current port, then the ports still believed to work (new_port), then all
     * configured ones (list_port), as AlipayClient does: a port that fails leaves new_port, the one
     * that answers becomes port. Sets the network flag either way.
     */
    private static String remote_post_text(String path, Map<String, String> params) {
        StringBuilder data = new StringBuilder();
        try {
            // Builds a form body with UTF-8 URL encoding: a value "a b&c" becomes "a+b%26c", and a
            // null value becomes an empty field.
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (data.length() > 0) data.append('&');
                data.append(java.net.URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(java.net.URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException ignored) {
        }
        List<String> ports = new ArrayList<>();
        // The candidate list is built under the lock, and the loop then runs without it, so other
        // requests can change the port lists while this one waits on the network.
        synchronized (mysql.class) {
            // The order is current port, then working ports, then all configured ports, each once.
            // With port "8081", new_port ["8080","8081"] and list_port ["8080","8081","8082"], the
            // order is 8081, 8080, 8082.
            if (port != null && !port.isEmpty() && !"null".equals(port)) ports.add(port);
            for (String p : new ArrayList<>(new_port)) if (p != null && !ports.contains(p)) ports.add(p);
            for (String p : new ArrayList<>(list_port)) if (p != null && !ports.contains(p)) ports.add(p);
        }
        for (String p : ports) {
            try {
                // Any completed HTTP exchange counts as an answer, whatever the status code.
                String body = remote_http(IP + p + "/" + path, data.toString());
                synchronized (mysql.class) {
                    // The answering port joins new_port and becomes the current port, so the next
                    // request tries it first.
                    if (!new_port.contains(p)) new_port.add(p);
                    port = p;
                }
                // Set on every answer, so one successful request ends an offline state.
                database_operations.setIs_network(true);
                return body;
            } catch (java.net.SocketTimeoutException e) {
                com.example.up_data.mysql.log.mysql_log.port_SocketTime(e, p);
            } catch (java.net.ConnectException e) {
                com.example.up_data.mysql.log.mysql_log.port_log(e, p);
            } catch (Exception e) {
                com.example.up_data.mysql.log.mysql_log.other_errors(e);
            }
            // Every failure type removes the port from new_port and, if it was current, clears
            // port, so the next request goes through the remaining ports.
            synchronized (mysql.class) {
                new_port.remove(p);
                if (p.equals(port)) port = "";
            }
        }
        // Reached only when every candidate failed; the network flag is then set false.
        com.example.up_data.mysql.log.mysql_log.network_log(String.valueOf(port));
        database_operations.setIs_network(false);
        return null;
    }

    /** One POST; an HTTP error status still counts as an answer (its body is returned). */
    private static String remote_http(String url, String data) throws java.io.IOException {
        java.net.HttpURLConnection conn = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        try {
            // Connecting waits at most 2000 ms and each read 3000 ms, so a dead port costs a few
            // seconds before the next one is tried.
            conn.setConnectTimeout(2000);
            conn.setReadTimeout(3000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Closing the stream ends the request body before the response code is read.
            try (java.io.OutputStream os = conn.getOutputStream()) {
                os.write(data.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            int code = conn.getResponseCode();
            // Status 400 and above is read from the error stream so its body still comes back; a
            // missing stream gives "".
            java.io.InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            if (in == null) return "";
            try (java.io.BufferedReader br = new java.io.BufferedReader(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8))) {
                StringBuilder s = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null) s.append(line).append('\n');
                // A "\n" is appended after every line, including the last; JSON parsing is
                // unaffected.
                return s.toString();
            }
        } finally {
            // Disconnects in every case, including when reading throws.
            conn.disconnect();
        }
    }

    /** JSON object → Map: booleans stay Boolean, null stays null, nested objects become maps, the rest String. */
    private static Map<String, Object> remote_map(JSONObject o) {
        // Every key is kept: JSON null becomes Java null, 5 becomes "5", a nested object becomes a
        // nested map, and an array becomes its JSON text.
        Map<String, Object> m = new HashMap<>();
        if (o == null) return m;
        java.util.Iterator<String> keys = o.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            Object v = o.opt(k);
            // Checked first so JSONObject.NULL never reaches String.valueOf and turns into the
            // text "null".
            if (v == null || v == JSONObject.NULL) m.put(k, null);
            else if (v instanceof Boolean) m.put(k, v);
            else if (v instanceof JSONObject) m.put(k, remote_map((JSONObject) v));
            else m.put(k, String.valueOf(v));
        }
        return m;
    }

    /**
     * Like remote_map, but flat: booleans become "true" or "false" and nested objects become their
     * JSON text. Null input gives an empty map.
     */
    private static Map<String, String> remote_string_map(JSONObject o) {
        Map<String, String> m = new HashMap<>();
        if (o == null) return m;
        java.util.Iterator<String> keys = o.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            Object v = o.opt(k);
            m.put(k, v == null || v == JSONObject.NULL ? null : String.valueOf(v));
        }
        return m;
    }

    /**
     * A null reply or a missing key gives an empty list. Elements that are not objects become
     * empty maps and stay in the list.
     */
    private static List<Map<String, String>> remote_string_rows(JSONObject r, String key) {
        List<Map<String, String>> list = new ArrayList<>();
        JSONArray a = r == null ? null : r.optJSONArray(key);
        for (int i = 0; a != null && i < a.length(); i++) list.add(remote_string_map(a.optJSONObject(i)));
        return list;
    }

    /** Record rows for the sync helpers, with activity Base64-decoded (the helpers encode it again). */
    private static List<Map<String, Object>> remote_sync_rows(JSONArray a) {
        // Converts each row with remote_map before decoding its activity.
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) {
            Map<String, Object> row = remote_map(a.optJSONObject(i));
            Object activity = row.get("activity");
            if (activity != null) {
                try {
                    // Uses the URL-safe alphabet, so text containing "+" or "/" throws
                    // IllegalArgumentException and is kept as sent.
                    row.put("activity", new String(java.util.Base64.getUrlDecoder().decode(String.valueOf(activity)), java.nio.charset.StandardCharsets.UTF_8));
                } catch (IllegalArgumentException ignored) {
                    // 不是 Base64 时原样保留
                }
            }
            list.add(row);
        }
        return list;
    }

    /**
     * Each element is read as text and then parsed, so 12 and "12" both give 12. Unparsable, zero
     * and negative ids are dropped.
     */
    private static List<Integer> remote_sync_ids(JSONArray a) {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) {
            int id = remote_int(a.optString(i));
            if (id > 0) list.add(id);
        }
        return list;
    }

    /**
     * Local persons (part_time_information) after the cloud: new ones are added with their search
     * rows (tables A–Z), known ones get the cloud's binding and activity_end.
     */
    private static boolean remote_sync_persons(android.database.sqlite.SQLiteDatabase db, JSONArray persons) {
        // No person array means nothing to apply, which counts as success.
        if (persons == null) return true;
        try {
            java.util.Set<String> known = new java.util.HashSet<>();
            // The ids of the current account's people already on the phone decide between update
            // and insert.
            try (android.database.Cursor cursor = db.rawQuery("SELECT id FROM part_time_information WHERE user=?",
                    new String[]{String.valueOf(database_operations.getsubmituser())})) {
                while (cursor.moveToNext()) known.add(cursor.getString(0));
            }
            List<Map<String, Object>> inserts = new ArrayList<>();
            for (int i = 0; i < persons.length(); i++) {
                Map<String, Object> person = remote_map(persons.optJSONObject(i));
                String id = String.valueOf(person.get("id"));
                // Only a JSON boolean true counts, since remote_map keeps only booleans as
                // Boolean; a string "true" or a 1 from the server gives false.
                boolean end = Boolean.TRUE.equals(person.get("activity_end"));
                if (known.contains(id)) {
                    android.content.ContentValues values = new android.content.ContentValues();
                    // Known people get only their binding and activity_end, and other columns keep
                    // their local values. A null binding is stored as the text "null".
                    values.put("last_binding_information_id", String.valueOf(person.get("last_binding_information_id")));
                    values.put("activity_end", end ? 1 : 0);
                    db.update("part_time_information", values, "id=?", new String[]{id});
                    continue;
                }
                // Tagged with its target table in the same way the search rows carry their A–Z
                // table name, so both go through the same sync call.
                person.put("tabname", "part_time_information");
                // Stored as 1 or 0, matching how the local flags are kept.
                person.put("activity_end", end ? 1 : 0);
                inserts.add(person);
                try {
                    com.example.up_data.mysql.local_mysql.set_search__part_time_data search = new com.example.up_data.mysql.local_mysql.set_search__part_time_data();
                    // set_search_table fills the static list read on the next line. Its rows must
                    // be copied before the next person's call replaces them.
                    search.set_search_table(String.valueOf(person.get("name")), String.valueOf(person.get("phone")), id);
                    for (Map<String, Object> row : com.example.up_data.mysql.local_mysql.set_search__part_time_data.list) inserts.add(new HashMap<>(row));
                } catch (Exception e) {
                    // A failure here drops only this person's search rows; the person row is still
                    // inserted.
                    Log.e("mysql", "search rows: " + e.getMessage());
                }
            }
            // With nothing new, syncToSQLite is not called and the result is true.
            return inserts.isEmpty() || com.example.up_data.mysql.local_mysql.set_local_search_table_data.syncToSQLite(inserts, db);
        } catch (Exception e) {
            Log.e("mysql", "sync_persons: " + e.getMessage());
            return false;
        }
    }

    /** The local change count the client last synced to (from the map the local half gave, else from user_table). */
    private static String remote_local_count(Map<String, Object> local) {
        // Prefers the count from the given map: {all_data_modify_count: 12} gives "12". When
        // neither map holds a count, the answer is "0".
        Object v = local == null ? null : local.get("all_data_modify_count");
        if (v == null && local_user_table_data_map != null) v = local_user_table_data_map.get("all_data_modify_count");
        return v == null ? "0" : String.valueOf(v);
    }

    /**
     * Joins the "id" values with commas, e.g. [{id:5}, {}, {id:7}] gives "5,7". Null rows and rows
     * without an id are skipped, and a null list gives "".
     */
    private static String remote_join_ids(List<Map<String, Object>> list) {
        StringBuilder s = new StringBuilder();
        if (list == null) return "";
        // Iterates over a copy, so the caller's list can change while this runs.
        for (Map<String, Object> row : new ArrayList<>(list)) {
            Object id = row == null ? null : row.get("id");
            if (id == null) continue;
            if (s.length() > 0) s.append(',');
            s.append(id);
        }
        return s.toString();
    }

    /**
     * null becomes "null" through String.valueOf and then 0, as does any text that is not an
     * integer; " 7 " gives 7.
     */
    private static int remote_int(String s) {
        try {
            return Integer.parseInt(String.valueOf(s).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    // ==== remote half: end ====

    // ==== local half: begin ====
    public static void getdata(Context c) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = local_db(c);
            if (db == null) {
                return;
            }
            // 已有提交账号时只读该账号的行，否则取本地保存的账号
            String user = database_operations.submituser;
            // With a submit account, only that account's row is read; otherwise the first saved
            // row supplies the account.
            if (user != null && user.length() != 0) {
                cursor = db.rawQuery("SELECT * FROM user_table WHERE user=? LIMIT 1", new String[]{user});
            } else {
                cursor = db.rawQuery("SELECT * FROM user_table LIMIT 1", null);
            }
            Map<String, String> map = new HashMap<>();
            // Only the first row is read, with every column stored as a string.
            if (cursor.moveToNext()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    map.put(cursor.getColumnName(i), cursor.getString(i));
                }
                database_operations operations = new database_operations();
                // A row with a null user keeps the current submit account, while the password is
                // always replaced, even by null.
                if (map.get("user") != null) {
                    operations.setsubmituser(map.get("user"));
                }
                operations.setsubmitpassword(map.get("password"));
            }
            // Replaced even when no row was found, so a previous account's values do not linger.
            // An exception before this line keeps the old map.
            local_user_table_data_map = map;
        } catch (Exception e) {
            Log.e("mysql", "getdata: " + e.getMessage());
        } finally {
            local_close(db, cursor);
            // "0" = 从未同步
            if (local_user_table_data_map.get("all_data_modify_count") == null) {
                // Runs in finally, so even a failed read leaves the count key present.
                local_user_table_data_map.put("all_data_modify_count", "0");
            }
        }
    }

    /**
     * Loads the current account's user_data row into memory. With no row, the in-memory user data
     * is replaced by an empty map; a failed open leaves it unchanged.
     */
    public static void get_local_userdata(Context c) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            // Resolved before the database is opened, since local_user may call getdata, which
            // opens and closes its own connection.
            String user = local_user(c);
            db = local_db(c);
            if (db == null) {
                return;
            }
            cursor = db.rawQuery("SELECT * FROM user_data WHERE user=? LIMIT 1", new String[]{user});
            Map<String, Object> map = new HashMap<>();
            if (cursor.moveToNext()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    map.put(cursor.getColumnName(i), cursor.getString(i));
                }
            }
            new database_operations().setUserdata(map);
        } catch (Exception e) {
            Log.e("mysql", "get_local_userdata: " + e.getMessage());
        } finally {
            local_close(db, cursor);
        }
    }

    /**
     * This method and both up_local_userdata overloads write the same way, through
     * local_save_userdata; only the argument order and the static modifier differ.
     */
    public void set_local_userdata(Context c, Map<String, Object> userdata) {
        local_save_userdata(c, userdata);
    }

    public static void up_local_userdata(Map<String, Object> userdata, Context c) {
        local_save_userdata(c, userdata);
    }

    public void up_local_userdata(Context c, Map<String, Object> userdata) {
        local_save_userdata(c, userdata);
    }

    /**
     * Replaces the phone's account row with the given user and password plus the copied cloud
     * columns. An empty user does nothing.
     */
    public void set_local_usertable(Context c, Map<String, Object> user_table_row, String user, String password) {
        SQLiteDatabase db = null;
        try {
            if (user == null || user.length() == 0) {
                return;
            }
            // 同步计数列不从云端复制，新行为0，首次同步据此拉取全部数据
            ContentValues values = local_user_table_values(user_table_row);
            values.put("user", user);
            values.put("password", password);
            db = local_db(c);
            if (db == null) {
                return;
            }
            // 手机上只保留一个登录的账号：新登录替换表里原有的所有行
            db.delete("user_table", null, null);
            db.insert("user_table", null, values);
        } catch (Exception e) {
            Log.e("mysql", "set_local_usertable: " + e.getMessage());
        } finally {
            local_close(db, null);
        }
    }

    /**
     * Copies the cloud columns into the current account's existing row. With no columns present,
     * or no such row, nothing changes, since no row is inserted.
     */
    public void up_local_user_table_data(Context c, Map<String, Object> user_table_row) {
        SQLiteDatabase db = null;
        try {
            ContentValues values = local_user_table_values(user_table_row);
            if (values.size() == 0) {
                return;
            }
            String user = local_user(c);
            db = local_db(c);
            if (db == null) {
                return;
            }
            db.update("user_table", values, "user=?", new String[]{user});
        } catch (Exception e) {
            Log.e("mysql", "up_local_user_table_data: " + e.getMessage());
        } finally {
            local_close(db, null);
        }
    }

    /**
     * Saves the port that answered last; set_port skips an empty or "null" port.
     */
    public void set_local_port(Context c) {
        set_port(c, mysql.port);
    }

    /**
     * Keeps exactly one saved port: any existing row is deleted before the insert.
     */
    public void set_port(Context c, String port) {
        SQLiteDatabase db = null;
        try {
            if (port == null || port.length() == 0 || port.equals("null")) {
                return;
            }
            db = local_db(c);
            if (db == null) {
                return;
            }
            db.delete("port", null, null);
            ContentValues values = new ContentValues();
            values.put("port", port);
            db.insert("port", null, values);
        } catch (Exception e) {
            Log.e("mysql", "set_port: " + e.getMessage());
        } finally {
            local_close(db, null);
        }
    }

    /**
     * Sets the current port from the saved port if it is still configured, else from the first
     * configured port. With an empty list_port, the port stays as it was.
     */
    public static void get_port(Context c) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        String stored = "";
        try {
            // 应用启动时的第一次打开，由 registration_information 建好全部表
            db = local_db(c);
            if (db != null) {
                cursor = db.rawQuery("SELECT port FROM port LIMIT 1", null);
                if (cursor.moveToNext()) {
                    stored = String.valueOf(cursor.getString(0));
                }
            }
        } catch (Exception e) {
            Log.e("mysql", "get_port: " + e.getMessage());
        } finally {
            local_close(db, cursor);
        }
        // 保存的端口不在配置的端口里时用第一个配置端口
        if (list_port.contains(stored)) {
            // For example, saved "8081" with list_port ["8080","8081"] keeps 8081, while saved
            // "9090" falls back to 8080.
            port = stored;
        } else if (!list_port.isEmpty()) {
            port = list_port.get(0);
        }
        // Seeds the working list only once; after that, remote_post_text maintains it.
        if (new_port.isEmpty()) {
            new_port.addAll(list_port);
        }
    }

    /**
     * Any failure, missing row or null value answers "true", so a fresh install counts as a first
     * login.
     */
    public static String getfirst_login(Context c) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = local_db(c);
            if (db != null) {
                cursor = db.rawQuery("SELECT first_login FROM first_login LIMIT 1", null);
                if (cursor.moveToNext() && cursor.getString(0) != null) {
                    return cursor.getString(0);
                }
            }
        } catch (Exception e) {
            Log.e("mysql", "getfirst_login: " + e.getMessage());
        } finally {
            local_close(db, cursor);
        }
        return "true";
    }

    /**
     * Stores one row holding "false", deleting previous rows first.
     */
    public static void setfirst_login(Context c) {
        SQLiteDatabase db = null;
        try {
            db = local_db(c);
            if (db == null) {
                return;
            }
            db.delete("first_login", null, null);
            ContentValues values = new ContentValues();
            values.put("first_login", "false");
            db.insert("first_login", null, values);
        } catch (Exception e) {
            Log.e("mysql", "setfirst_login: " + e.getMessage());
        } finally {
            local_close(db, null);
        }
    }

    /**
     * Defaults are filled first so every key is present: times are now, counts "0" and flags
     * "false".
     */
    public static Map<String, String> get_local_version(Context c) {
        Map<String, String> map = new HashMap<>();
        map.put("service_version", "0");
        map.put("remarks", "");
        map.put("time", local_now(0));
        map.put("time_interval", local_now(0));
        map.put("number", "0");
        map.put("is_forced_updata", "false");
        map.put("is_updata", "false");
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = local_db(c);
            if (db != null) {
                cursor = db.rawQuery("SELECT * FROM version LIMIT 1", null);
                if (cursor.moveToNext()) {
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        String key = cursor.getColumnName(i);
                        String value = cursor.getString(i);
                        // The two flag columns are normalized through boolean_valueof.bool and
                        // stored as the text of its result.
                        if (key.equals("is_updata") || key.equals("is_forced_updata")) {
                            value = String.valueOf(boolean_valueof.bool(value));
                        }
                        // A null column keeps its default.
                        if (value != null) {
                            map.put(key, value);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e("mysql", "get_local_version: " + e.getMessage());
        } finally {
            local_close(db, cursor);
        }
        return map;
    }

    /**
     * Builds one update from the server map and the key. "is_updata" sets that flag from value.
     * "number" records a check when value is true, or starts a new daily window when it is false.
     * Any other key, null included, adds only the server values.
     */
    public void set_local_version(Context c, Map<String, String> server, String key, boolean value) {
        SQLiteDatabase db = null;
        try {
            ContentValues values = new ContentValues();
            // 服务器版本信息：vn 最新版本号，is 强制更新标记（"0" 为普通）
            if (server != null) {
                // vn becomes service_version unless it is empty or "null".
                String vn = server.get("vn");
                if (vn != null && vn.length() != 0 && !vn.equals("null")) {
                    values.put("service_version", vn);
                }
                String is = server.get("is");
                if (is != null && is.length() != 0 && !is.equals("null")) {
                    // "0" or "false" store 0 and any other value stores 1, so "1" and "true" both
                    // mark a forced update.
                    values.put("is_forced_updata", is.equals("0") || is.equals("false") ? 0 : 1);
                }
                if (server.get("remarks") != null) {
                    values.put("remarks", server.get("remarks"));
                }
            }
            db = local_db(c);
            if (db == null) {
                return;
            }
            switch (String.valueOf(key)) {
                case "is_updata":
                    values.put("is_updata", value ? 1 : 0);
                    break;
                case "number":
                    if (value) {
                        // 记录一次查询
                        db.execSQL("UPDATE version SET number=number+1");
                        // Records when the check happened; the increment above runs as its own
                        // statement before the update below.
                        values.put("time_interval", local_now(0));
                    } else {
                        // 重置查询次数，新的一天查询窗口
                        values.put("number", 0);
                        // The new window ends 24 × 60 minutes from now, which is the same time
                        // tomorrow.
                        values.put("time", local_now(24 * 60));
                    }
                    break;
            }
            if (values.size() != 0) {
                // There is no WHERE, so every row of version is updated and none is inserted;
                // nothing is stored while the table is empty.
                db.update("version", values, null, null);
            }
        } catch (Exception e) {
            Log.e("mysql", "set_local_version: " + e.getMessage());
        } finally {
            local_close(db, null);
        }
    }

    /**
     * Copies the current account's saved strip into memory. With no row, the in-memory value stays
     * as it was.
     */
    public static void get_local_data_strip(Context c) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            String user = local_user(c);
            db = local_db(c);
            if (db == null) {
                return;
            }
            cursor = db.rawQuery("SELECT data_strip FROM user_table WHERE user=? LIMIT 1", new String[]{user});
            if (cursor.moveToNext()) {
                database_operations.setData_strip(cursor.getString(0));
            }
        } catch (Exception e) {
            Log.e("mysql", "get_local_data_strip: " + e.getMessage());
        } finally {
            local_close(db, cursor);
        }
    }

    /**
     * Empty or "null" strips are not written, so a blank reply never wipes the saved count.
     */
    public static void set_local_data_strip(Context c, String data_strip) {
        SQLiteDatabase db = null;
        try {
            if (data_strip == null || data_strip.length() == 0 || data_strip.equals("null")) {
                return;
            }
            String user = local_user(c);
            db = local_db(c);
            if (db == null) {
                return;
            }
            ContentValues values = new ContentValues();
            values.put("data_strip", data_strip);
            db.update("user_table", values, "user=?", new String[]{user});
        } catch (Exception e) {
            Log.e("mysql", "set_local_data_strip: " + e.getMessage());
        } finally {
            local_close(db, null);
        }
    }

    /**
     * Uses the in-memory strip, reloading it from SQLite when blank. For example "3" gives true,
     * while "0", "-1" or text that is not a number give false.
     */
    public void get_designated_data_number() {
        // 剩余新建次数大于0才允许新建
        String strip = database_operations.getData_strip();
        if (strip == null || strip.length() == 0 || strip.equals("null")) {
            get_local_data_strip(database_operations.context);
            strip = database_operations.getData_strip();
        }
        try {
            has_quota = Integer.parseInt(String.valueOf(strip).trim()) > 0;
        } catch (Exception e) {
            has_quota = false;
        }
    }

    /**
     * Increments the current account's per-type creation counter. Only op "add" with one of the
     * two known types does anything.
     */
    public static void set_user_table_up_number(Context c, String type, String op) {
        SQLiteDatabase db = null;
        try {
            String column;
            if ("part_time".equals(type)) {
                column = "add_part_time_number";
            } else if ("full_time".equals(type)) {
                column = "add_full_time_number";
            } else {
                return;
            }
            if (!"add".equals(op)) {
                return;
            }
            String user = local_user(c);
            db = local_db(c);
            if (db == null) {
                return;
            }
            // The column is one of the two fixed names chosen above, and the user is a bound
            // argument.
            db.execSQL("UPDATE user_table SET " + column + "=" + column + "+1 WHERE user=?", new Object[]{user});
        } catch (Exception e) {
            Log.e("mysql", "set_user_table_up_number: " + e.getMessage());
        } finally {
            local_close(db, null);
        }
    }

    /**
     * Reads the local user_table row through getdata, which also refreshes
     * local_user_table_data_map, and returns a copy without the password.
     */
    public static Map<String, Object> get_local_count(Context c) {
        // 本地 user_table 行（同时刷新 local_user_table_data_map），不带密码
        getdata(c);
        Map<String, Object> map = new HashMap<>(local_user_table_data_map);
        map.remove("password");
        return map;
    }

    /**
     * Returns the local count row plus the highest modify_number in each record table for the
     * current account.
     */
    public static Map<String, Object> get_local_latest_data_number(Context c) {
        Map<String, Object> map = get_local_count(c);
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            String user = local_user(c);
            db = local_db(c);
            if (db == null) {
                return map;
            }
            // 本地两张登记表的最大修改号
            cursor = db.rawQuery("SELECT IFNULL(MAX(modify_number),0) FROM registration_information WHERE user=?", new String[]{user});
            // IFNULL makes an account with no records report "0" instead of null.
            if (cursor.moveToNext()) {
                map.put("part_time_max_modify_number", cursor.getString(0));
            }
            // Closed before the variable is reused for the second query; finally closes the second
            // cursor.
            cursor.close();
            cursor = db.rawQuery("SELECT IFNULL(MAX(modify_number),0) FROM registration_information_full_time WHERE user=?", new String[]{user});
            if (cursor.moveToNext()) {
                map.put("full_time_max_modify_number", cursor.getString(0));
            }
        } catch (Exception e) {
            Log.e("mysql", "get_local_latest_data_number: " + e.getMessage());
        } finally {
            local_close(db, cursor);
        }
        return map;
    }

    /**
     * Writes the synced count to the account row and to the in-memory map, so remote_local_count
     * sends the new value next time.
     */
    public void set_local_all_modify_data_count(Context c, String all_data_modify_count) {
        SQLiteDatabase db = null;
        try {
            if (all_data_modify_count == null || all_data_modify_count.length() == 0 || all_data_modify_count.equals("null")) {
                return;
            }
            String user = local_user(c);
            db = local_db(c);
            if (db == null) {
                return;
            }
            ContentValues values = new ContentValues();
            values.put("all_data_modify_count", all_data_modify_count);
            db.update("user_table", values, "user=?", new String[]{user});
            // Memory changes only after the database update ran without an exception.
            local_user_table_data_map.put("all_data_modify_count", all_data_modify_count);
        } catch (Exception e) {
            Log.e("mysql", "set_local_all_modify_data_count: " + e.getMessage());
        } finally {
            local_close(db, null);
        }
    }

    /**
     * Rebuilds the A–Z search rows for every distinct person in the current account's full-time
     * records.
     */
    public static void set_full_time_search_data(Context c) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            String user = local_user(c);
            db = local_db(c);
            if (db == null) {
                return;
            }
            List<String[]> persons = new ArrayList<>();
            // The people are read completely and the cursor closed before writing, so no cursor
            // stays open across the transaction.
            cursor = db.rawQuery("SELECT DISTINCT name, phone, part_time_information_id FROM registration_information_full_time WHERE user=?", new String[]{user});
            while (cursor.moveToNext()) {
                persons.add(new String[]{cursor.getString(0), cursor.getString(1), cursor.getString(2)});
            }
            cursor.close();
            cursor = null;
            set_search__full_time_data search_data = new set_search__full_time_data();
            // 非独占事务，界面线程的搜索查询不被阻塞
            db.beginTransactionNonExclusive();
            try {
                for (String[] person : persons) {
                    // A person without a name gets no search rows.
                    if (person[0] == null || person[0].length() == 0) {
                        continue;
                    }
                    // 每个字符一行，写入以该字符（或其拼音首字母）命名的 A-Z 表
                    search_data.set_search_table(person[0], person[1], person[2]);
                    // Rows are collected per person and written right after that person's deletes,
                    // inside the same transaction.
                    List<Map<String, Object>> rows = new ArrayList<>();
                    // set_search_table fills this static list, so it must be read before the next
                    // person's call replaces it.
                    for (Map<String, Object> row : set_search__full_time_data.list) {
                        String table = String.valueOf(row.get("tabname"));
                        // Only single-letter table names pass, which also limits which tables the
                        // DELETE below can name.
                        if (!table.matches("[A-Za-z]")) {
                            continue;
                        }
                        // 先删后插，重复执行不会产生重复行
                        db.execSQL("DELETE FROM " + table + " WHERE name IS ? AND first_name IS ? AND end_name IS ? AND phone IS ? AND user IS ? AND id IS ?",
                                new Object[]{row.get("name"), row.get("first_name"), row.get("end_name"), row.get("phone"), row.get("user"), row.get("id")});
                        // The DELETE uses IS rather than =, so NULL columns match and rows with a
                        // null phone are also replaced.
                        rows.add(new HashMap<>(row));
                    }
                    set_local_search_table_data.syncToSQLite(rows, db);
                }
                // Without this call, every delete and insert above is rolled back.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Exception e) {
            Log.e("mysql", "set_full_time_search_data: " + e.getMessage());
        } finally {
            local_close(db, cursor);
        }
    }

    /**
     * Loads the current account's part-time records into memory in id order. A database failure
     * keeps the old list; an empty table stores an empty one.
     */
    public static void get_local_all_part_time_data(Context c) {
        List<Map<String, Object>> list = local_rows(c, "registration_information", "user=?", new String[]{local_user(c)});
        if (list != null) {
            database_operations.setall_part_time_job_data(list);
        }
    }

    /**
     * Same as the part-time load, for the full-time table.
     */
    public static void get_local_all_full_time_data(Context c) {
        List<Map<String, Object>> list = local_rows(c, "registration_information_full_time", "user=?", new String[]{local_user(c)});
        if (list != null) {
            database_operations.setall_full_time_data(list);
        }
    }

    /**
     * A blank phone matches by name only, as local_person_rows does, and the result is never null.
     */
    public static List<Map<String, Object>> get_all_full_time_search_data(Context c, String name, String phone) {
        return local_person_rows(c, "registration_information_full_time", name, phone);
    }

    /**
     * Runs the caller's query as written and joins each hit's first_name, name, end_name and
     * phone; missing columns count as "".
     */
    public void get_sercch_data(Context c, String sql) {
        List<String> hits = new ArrayList<>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = local_db(c);
            if (db != null) {
                cursor = db.rawQuery(sql, null);
                while (cursor.moveToNext()) {
                    // 完整姓名 + 号码，如 张三13800000000
                    hits.add(local_text(cursor, "first_name") + local_text(cursor, "name") + local_text(cursor, "end_name") + local_text(cursor, "phone"));
                }
            }
        } catch (Exception e) {
            Log.e("mysql", "get_sercch_data: " + e.getMessage());
        } finally {
            local_close(db, cursor);
        }
        // Cleared and refilled even after a failed query, so the list never shows stale hits.
        search_list.clear();
        search_list.addAll(hits);
    }

    /**
     * Prefix match on phone: "138" finds "13800000000". It returns at most 20 distinct name and
     * phone pairs, and an empty phone just clears the list.
     */
    public void search(Context c, String phone) {
        List<String> hits = new ArrayList<>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            if (phone != null && phone.length() != 0) {
                String user = local_user(c);
                db = local_db(c);
                if (db != null) {
                    cursor = db.rawQuery("SELECT DISTINCT name, phone FROM part_time_information WHERE user=? AND phone LIKE ? LIMIT 20", new String[]{user, phone + "%"});
                    while (cursor.moveToNext()) {
                        hits.add(local_text(cursor, "name") + local_text(cursor, "phone"));
                    }
                }
            }
        } catch (Exception e) {
            Log.e("mysql", "search: " + e.getMessage());
        } finally {
            local_close(db, cursor);
        }
        search_list.clear();
        search_list.addAll(hits);
    }

    /**
     * Returns true only when the id was already recorded; the first time, the id is added and
     * false is returned. With stored "0" and id "9", the column becomes "9" and the answer is
     * false; a second call with "9" gives true.
     */
    public static boolean up_notification_id(Context c, String id) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            if (id == null || id.length() == 0) {
                return false;
            }
            String user = local_user(c);
            db = local_db(c);
            if (db == null) {
                return false;
            }
            cursor = db.rawQuery("SELECT notification_id FROM user_data WHERE user=? LIMIT 1", new String[]{user});
            if (!cursor.moveToNext()) {
                return false;
            }
            // 已通知过的 id 以逗号分隔保存，"0" 为空
            String old = String.valueOf(cursor.getString(0));
            // "0" stands for no ids, so it is not kept as an id.
            List<String> ids = local_ids(old.equals("0") ? "" : old);
            if (ids.contains(id.trim())) {
                return true;
            }
            ids.add(id.trim());
            ContentValues values = new ContentValues();
            // Duplicates were filtered by local_ids and the contains check, so each id appears
            // once.
            values.put("notification_id", TextUtils.join(",", ids));
            db.update("user_data", values, "user=?", new String[]{user});
        } catch (Exception e) {
            Log.e("mysql", "up_notification_id: " + e.getMessage());
        } finally {
            local_close(db, cursor);
        }
        return false;
    }

    /** 收到的消息条数 count 多于 user_data.send_data 记下的条数时返回 true；条数有变就记下新条数。 */
    public static boolean up_send_data(Context c, int count) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            String user = local_user(c);
            db = local_db(c);
            if (db == null) {
                return false;
            }
            cursor = db.rawQuery("SELECT send_data FROM user_data WHERE user=? LIMIT 1", new String[]{user});
            if (!cursor.moveToNext()) {
                return false;
            }
            // A stored value that is not an integer throws, and the method answers false without
            // writing.
            int old = Integer.parseInt(String.valueOf(cursor.getString(0)).trim());
            // With 3 stored, count 5 writes 5 and returns true, while count 2 writes 2 and returns
            // false, so a drop resets the baseline.
            if (count != old) {
                db.execSQL("UPDATE user_data SET send_data=? WHERE user=?", new Object[]{String.valueOf(count), user});
            }
            return count > old;
        } catch (Exception e) {
            Log.e("mysql", "up_send_data: " + e.getMessage());
        } finally {
            local_close(db, cursor);
        }
        return false;
    }

    /**
     * Applies a caller-written SET clause to the given ids in registration_information. The ids
     * are bound; the clause is inserted as written.
     */
    public static void local_updata(Context c, String set_clause, String ids) {
        SQLiteDatabase db = null;
        try {
            List<String> list = local_ids(ids);
            if (list.isEmpty() || set_clause == null || set_clause.length() == 0) {
                return;
            }
            db = local_db(c);
            if (db == null) {
                return;
            }
            // One placeholder per id, with the deduplicated ids as the bound values.
            db.execSQL("UPDATE registration_information SET " + set_clause + " WHERE id IN (" + local_marks(list.size()) + ")", list.toArray());
        } catch (Exception e) {
            Log.e("mysql", "local_updata: " + e.getMessage());
        } finally {
            local_close(db, null);
        }
    }

    /**
     * Sets only wait_reach on the ids from getid_show; other state flags are not touched.
     */
    public void add_local_reach(Context c) {
        local_update(c, "registration_information", "id", local_join(database_operations.getid_show()), local_values("wait_reach", true));
    }

    public void add_local_wait_interview(Context c, List<Map<String, Object>> id_show) {
        local_update(c, "registration_information_full_time", "id", local_join(id_show), local_values("wait_interview", true));
    }

    /**
     * Moves the getid_show1 records from already reached to waiting for settlement.
     */
    public void set_local_wait_settlement(Context c) {
        local_update(c, "registration_information", "id", local_join(database_operations.getid_show1()), local_values("already_reach", false, "wait_settlement", true));
    }

    public void up_local_already_end_data(Context c, List<Map<String, Object>> id_show) {
        local_update(c, "registration_information_full_time", "id", local_join(id_show), local_values("already_entry", false, "already_end", true));
    }

    /**
     * ids is a comma-separated list; local_update drops blanks and duplicates.
     */
    public void up_local_stay_on_duty(Context c, String ids) {
        local_update(c, "registration_information", "id", ids, local_values("wait_reach", false, "already_reach", true));
    }

    /**
     * The same move as set_local_wait_settlement, also storing the end time.
     */
    public void up_local_already_post(Context c, String ids, String end_time) {
        local_update(c, "registration_information", "id", ids, local_values("already_reach", false, "wait_settlement", true, "end_time", end_time));
    }

    /**
     * This method and up_full_time_wait_interview_data make the same change; both accept one id or
     * a comma list.
     */
    public void set_local_wait_entry(Context c, String id) {
        local_update(c, "registration_information_full_time", "id", id, local_values("wait_interview", false, "wait_entry", true));
    }

    public void up_full_time_wait_interview_data(Context c, String ids) {
        local_update(c, "registration_information_full_time", "id", ids, local_values("wait_interview", false, "wait_entry", true));
    }

    /**
     * Same change as up_local_already_entry.
     */
    public void up_full_time_wait_entry_data(Context c, String ids) {
        local_update(c, "registration_information_full_time", "id", ids, local_values("wait_entry", false, "already_entry", true));
    }

    public void up_local_already_entry(Context c, String id) {
        local_update(c, "registration_information_full_time", "id", id, local_values("wait_entry", false, "already_entry", true));
    }

    public void up_local_already_end(Context c, String id) {
        local_update(c, "registration_information_full_time", "id", id, local_values("already_entry", false, "already_end", true));
    }

    /**
     * Deletes the listed records from the part-time table only; person and search rows stay.
     */
    public void delete_part_time_data(Context c, String ids) {
        local_delete(c, "registration_information", ids);
    }

    public void delete_local__full_time_data(Context c, String ids) {
        local_delete(c, "registration_information_full_time", ids);
    }

    public static void up_local_activity_end(Context c, String ids) {
        // 人员绑定的登记已结束：activity_end 置 0（新增登记时写 1）
        local_update(c, "part_time_information", "last_binding_information_id", ids, local_values("activity_end", false));
    }

    /**
     * The wage arguments go into the wages and deposit columns. The two "_2" values of the remote
     * call are not stored locally.
     */
    public void up_local_already_settlement_data(Context c, String id, String part_time_job_wages, String part_time_job_deposit, Boolean settlement_part_time_job, Boolean deposit_part_time_job, Boolean settlement_intermediary, Boolean deposit_intermediary, String man_hour, String hand_price, String labour_cost, Boolean sign_up_part_time, String wages_intermediary) {
        local_update(c, "registration_information", "id", id, local_values(
                "wages", part_time_job_wages,
                "deposit", part_time_job_deposit,
                "settlement_part_time_job", settlement_part_time_job,
                "deposit_part_time_job", deposit_part_time_job,
                "settlement_intermediary", settlement_intermediary,
                "deposit_intermediary", deposit_intermediary,
                "man_hour", man_hour,
                "hand_price", hand_price,
                "labour_cost", labour_cost,
                "sign_up_part_time", sign_up_part_time,
                "wages_intermediary", wages_intermediary,
                "already_settlement", true,
                "wait_settlement", false));
    }

    public void set_full_time_already_end_data(Context c, String id, Boolean head_cost_settlement, String head_cost) {
        // Read before the update, so the check below can see whether the head cost was already
        // settled.
        List<Map<String, Object>> before = local_rows(c, "registration_information_full_time", "id=?", new String[]{String.valueOf(id)});
        // 人头费已结付即该登记结束
        local_update(c, "registration_information_full_time", "id", id, local_values(
                "head_cost_settlement", head_cost_settlement,
                "head_cost", head_cost,
                "sign_up_full_time", head_cost_settlement));
        // 人头费第一次结付时，钱包的余额和收入各加上这笔人头费（保留一位小数）；再次保存不重复计入
        if (Boolean.TRUE.equals(head_cost_settlement) && before != null && !before.isEmpty()
                && !Boolean.TRUE.equals(before.get(0).get("head_cost_settlement"))) {
            // The wallet values are read fresh from SQLite rather than taken from memory.
            get_local_userdata(c);
            Map<String, Object> wallet = new database_operations().getUserdata();
            try {
                Map<String, Object> userdata = new HashMap<>();
                // For example, money "100.0" and head_cost "50" give "150.0". A non-numeric value
                // throws and is logged, leaving the wallet untouched while the record stays
                // updated.
                userdata.put("money", String.format("%.1f", Double.valueOf(String.valueOf(wallet.get("money"))) + Double.valueOf(head_cost)));
                userdata.put("income", String.format("%.1f", Double.valueOf(String.valueOf(wallet.get("income"))) + Double.valueOf(head_cost)));
                // Only money and income go to user_data; memory is not updated here.
                local_save_userdata(c, userdata);
            } catch (Exception e) {
                Log.e("mysql", "set_full_time_already_end_data wallet: " + e.getMessage());
            }
        }
    }

    /**
     * These four methods pass caller-written SQL straight to local_exec; only
     * up_local_part_time_data binds arguments.
     */
    public void up_local_part_time_data(Context c, String sql, Object... args) {
        local_exec(c, sql, args);
    }

    public void up_local_part_time_information(Context c, String sql) {
        local_exec(c, sql);
    }

    public void set_local_full_time_edit(Context c, String sql) {
        local_exec(c, sql);
    }

    public void set_local_full_time_search_edit(Context c, String sql) {
        local_exec(c, sql);
    }

    /**
     * Sets activity_id on record id; activity_id is itself a record id in the same table.
     */
    public void set_local_part_time_correlation_adapter_edit(Context c, String activity_id, String id, String activity_status) {
        local_update(c, "registration_information", "id", id, local_values("activity_id", activity_id));
        // 被关联的登记还没有活动id时，它自己的 id 成为这一组的活动id
        if ("false".equals(activity_status)) {
            // The picked record joins its own group.
            local_update(c, "registration_information", "id", activity_id, local_values("activity_id", activity_id));
        }
    }

    /**
     * Unlike the part-time version, this checks the picked record's own activity_id instead of
     * taking a status argument.
     */
    public void set_local_full_time_correlation_adapter_edit(Context c, String activity_id, String id) {
        local_update(c, "registration_information_full_time", "id", id, local_values("activity_id", activity_id));
        // 被关联的登记还没有活动id时，它自己的 id 成为这一组的活动id
        List<Map<String, Object>> picked = local_rows(c, "registration_information_full_time", "id=?", new String[]{activity_id});
        if (picked != null && !picked.isEmpty()) {
            String own = String.valueOf(picked.get(0).get("activity_id"));
            // An empty or null activity_id counts as having none.
            if (own.isEmpty() || own.equals("null")) {
                local_update(c, "registration_information_full_time", "id", activity_id, local_values("activity_id", activity_id));
            }
        }
    }

    /**
     * type must be "part_time" or "full_time"; anything else does nothing.
     */
    public static void batch_modify_local_state(Context c, String ids, String type, String state) {
        String table = local_table(type);
        if (table == null) {
            return;
        }
        String sign_up = "part_time".equals(type) ? "sign_up_part_time" : "sign_up_full_time";
        List<String> flags = "part_time".equals(type)
                ? Arrays.asList("wait_reach", "already_reach", "wait_settlement", "already_settlement")
                : Arrays.asList("wait_interview", "wait_entry", "already_entry", "already_end");
        ContentValues values;
        if ("dove".equals(state)) {
            // 鸽子：标记后不再算进行中的登记
            values = local_values("state", "dove", sign_up, true);
        } else if ("remove_dove".equals(state)) {
            // Clearing dove stores state "0" and marks the record as in progress again.
            values = local_values("state", "0", sign_up, false);
        } else if (flags.contains(state)) {
            // For one of the four stage flags, all four are cleared and the chosen one is set:
            // "wait_entry" on full_time leaves only wait_entry at 1. Any other state changes
            // nothing.
            values = local_values(flags.get(0), false, flags.get(1), false, flags.get(2), false, flags.get(3), false);
            values.put(state, 1);
        } else {
            return;
        }
        local_update(c, table, "id", ids, values);
    }

    /**
     * Marks the records as no longer in progress through the per-type sign-up flag.
     */
    public static void batch_modify_local_over(Context c, String ids, String type) {
        String table = local_table(type);
        if (table != null) {
            local_update(c, table, "id", ids, local_values("part_time".equals(type) ? "sign_up_part_time" : "sign_up_full_time", true));
        }
    }

    /**
     * Part-time writes labour_cost and full-time writes wages; the amount is stored as text.
     */
    public static void batch_modify_local_wages(Context c, String amount, String type, String ids) {
        String table = local_table(type);
        if (table != null) {
            local_update(c, table, "id", ids, local_values("part_time".equals(type) ? "labour_cost" : "wages", amount));
        }
    }

    public static void batch_modify_local_wages_intermediary(Context c, String amount, String type, String ids) {
        String table = local_table(type);
        if (table != null) {
            local_update(c, table, "id", ids, local_values("part_time".equals(type) ? "wages_intermediary" : "head_cost", amount));
        }
    }

    /**
     * Appends instead of replacing, and a null remark does nothing.
     */
    public static void batch_modify_local_remark(Context c, String remark, String type, String ids) {
        SQLiteDatabase db = null;
        try {
            String table = local_table(type);
            List<String> list = local_ids(ids);
            if (table == null || list.isEmpty() || remark == null) {
                return;
            }
            db = local_db(c);
            if (db == null) {
                return;
            }
            // 备注追加在原备注后面（与内存中的处理一致）
            List<Object> args = new ArrayList<>();
            // The remark comes first to fill the first placeholder, followed by the ids for the IN
            // list.
            args.add(remark);
            args.addAll(list);
            // IFNULL makes a record without remarks take the new text alone instead of NULL.
            db.execSQL("UPDATE " + table + " SET remarks=IFNULL(remarks,'')||? WHERE id IN (" + local_marks(list.size()) + ")", args.toArray());
        } catch (Exception e) {
            Log.e("mysql", "batch_modify_local_remark: " + e.getMessage());
        } finally {
            local_close(db, null);
        }
    }

    public static void batch_modify_local_end_time(Context c, String end_time, String type, String ids) {
        String table = local_table(type);
        if (table != null) {
            local_update(c, table, "id", ids, local_values("end_time", end_time));
        }
    }

    /**
     * Writes part-time start_time or full-time interview_time, depending on type.
     */
    public static void batch_modify_local_start_time(Context c, String start_time, String type, String ids) {
        String table = local_table(type);
        if (table != null) {
            local_update(c, table, "id", ids, local_values("part_time".equals(type) ? "start_time" : "interview_time", start_time));
        }
    }

    /**
     * Queues a plain id for a column without data; up_off_line_cancel does the same with the
     * arguments in the other order.
     */
    public void up_off_line(Context c, String column, String id) {
        local_off_line(c, column, id, null);
    }

    public void up_off_line_cancel(Context c, String id, String column) {
        local_off_line(c, column, id, null);
    }

    /**
     * "op" is added only in part_time_wait_settlement, where it tells the replay that this item is
     * a move, not a settlement.
     */
    public void up_off_line_already_post(Context c, String id, String end_time, String column) {
        try {
            JSONObject item = new JSONObject();
            item.put("id", local_json(id));
            item.put("end_time", local_json(end_time));
            if ("part_time_wait_settlement".equals(column)) {
                item.put("op", "already_post");
            }
            local_off_line(c, column, id, item);
        } catch (Exception e) {
            Log.e("mysql", "up_off_line_already_post: " + e.getMessage());
        }
    }

    /**
     * Can be queued under any column, but only full_time_finish items are replayed with these
     * fields.
     */
    public void up_off_line_already_end_data(Context c, String id, Boolean head_cost_settlement, String head_cost, String column) {
        try {
            JSONObject item = new JSONObject();
            item.put("id", local_json(id));
            item.put("head_cost_settlement", local_json(head_cost_settlement));
            item.put("head_cost", local_json(head_cost));
            local_off_line(c, column, id, item);
        } catch (Exception e) {
            Log.e("mysql", "up_off_line_already_end_data: " + e.getMessage());
        }
    }

    public void up_off_line_settlement(Context c, String id, String part_time_job_wages, String part_time_job_deposit, Boolean settlement_part_time_job, Boolean deposit_part_time_job, Boolean settlement_intermediary, Boolean deposit_intermediary, String man_hour, String hand_price, String labour_cost, Boolean sign_up_part_time, String wages_intermediary, String part_time_job_wages_2, String wages_intermediary_2, String column) {
        try {
            JSONObject item = new JSONObject();
            item.put("id", local_json(id));
            item.put("part_time_job_wages", local_json(part_time_job_wages));
            item.put("part_time_job_deposit", local_json(part_time_job_deposit));
            item.put("settlement_part_time_job", local_json(settlement_part_time_job));
            item.put("deposit_part_time_job", local_json(deposit_part_time_job));
            item.put("settlement_intermediary", local_json(settlement_intermediary));
            item.put("deposit_intermediary", local_json(deposit_intermediary));
            item.put("man_hour", local_json(man_hour));
            item.put("hand_price", local_json(hand_price));
            item.put("labour_cost", local_json(labour_cost));
            item.put("sign_up_part_time", local_json(sign_up_part_time));
            item.put("wages_intermediary", local_json(wages_intermediary));
            item.put("part_time_job_wages_2", local_json(part_time_job_wages_2));
            item.put("wages_intermediary_2", local_json(wages_intermediary_2));
            // "settlement" tells these items apart from "already_post" items in the same column,
            // so one id can wait for both.
            if ("part_time_wait_settlement".equals(column)) {
                item.put("op", "settlement");
            }
            local_off_line(c, column, id, item);
        } catch (Exception e) {
            Log.e("mysql", "up_off_line_settlement: " + e.getMessage());
        }
    }

    public static List<Map<String, Object>> get_all_part_time_search_data(Context c, String name, String phone) {
        return local_person_rows(c, "registration_information", name, phone);
    }

    // ---- 本地数据库辅助方法 ----

    /**
     * tinyint 状态列：读出时转成 Boolean（界面用 String.valueOf(x).equals("false") 判断）。
     */
    private static final List<String> local_flags = Arrays.asList(
            "wait_reach", "already_reach", "wait_settlement", "already_settlement",
            "settlement_part_time_job", "deposit_part_time_job", "settlement_intermediary", "deposit_intermediary", "sign_up_part_time",
            "wait_interview", "wait_entry", "already_entry", "already_end", "head_cost_settlement", "sign_up_full_time");

    /**
     * The same ten columns the replay walks; local_off_line refuses any other name.
     */
    private static final List<String> local_off_line_columns = Arrays.asList(
            "part_time_already_reach", "part_time_wait_settlement", "part_time_already_settlement", "part_time_finish", "part_time_cancel",
            "full_time_wait_entry", "full_time_already_entry", "full_time_already_end", "full_time_finish", "full_time_cancel");

    /**
     * The only keys local_save_userdata writes; other keys in the map are ignored.
     */
    private static final String[] local_user_data_columns = {"user", "password", "username", "phone", "money", "outlay", "income", "id", "home_theme", "mycenter_theme", "send_data", "notification_id"};

    /**
     * For these columns, a null value skips the column instead of storing NULL, so the saved value
     * stays.
     */
    private static final List<String> local_user_data_not_null = Arrays.asList("username", "home_theme", "mycenter_theme", "send_data", "notification_id");

    /**
     * 从云端 user_table 行复制到本地的列（同步计数列除外）。
     */
    private static final String[] local_user_table_columns = {"data_strip", "limit_login", "login_time", "invite_code"};

    /**
     * Serializes the read, merge and write of queue rows in local_off_line across threads of this
     * process.
     */
    private static final Object local_off_line_lock = new Object();

    /**
     * 打开本地数据库（registration_information 的 onCreate 建好全部表）。传入的 Context 不可用时
     * （为 null，或是未附加的 Service）改用 database_operations.context。
     */
    private static SQLiteDatabase local_db(Context c) {
        // Tries the given Context first, then database_operations.context. Null means neither
        // could open the database, and callers then skip their work.
        for (Context context : new Context[]{c, database_operations.context}) {
            if (context == null) {
                continue;
            }
            try {
                return new registration_information(context).getWritableDatabase();
            } catch (Exception e) {
                Log.e("mysql", "local_db: " + e.getMessage());
            }
        }
        return null;
    }

    /**
     * Closes the cursor before the database; close errors are ignored because the work is already
     * done.
     */
    private static void local_close(SQLiteDatabase db, Cursor cursor) {
        try {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 当前账号；为空时先从本地 user_table 读取。
     */
    private static String local_user(Context c) {
        // Reloads the account through getdata when the submit account is empty, and returns ""
        // rather than null when there still is none.
        if (database_operations.submituser == null || database_operations.submituser.length() == 0) {
            getdata(c);
        }
        return database_operations.submituser == null ? "" : database_operations.submituser;
    }

    /**
     * minutes * 60000L is computed as a long, so large offsets do not overflow an int. 0 gives
     * now, and 24 * 60 gives the same time tomorrow.
     */
    private static String local_now(int minutes) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + minutes * 60000L));
    }

    /**
     * Maps a type to its record table. Null for anything else tells callers to stop.
     */
    private static String local_table(String type) {
        if ("part_time".equals(type)) {
            return "registration_information";
        } else if ("full_time".equals(type)) {
            return "registration_information_full_time";
        }
        return null;
    }

    /**
     * "5,7" → [5, 7]（去空格、空值、重复）。
     */
    private static List<String> local_ids(String ids) {
        List<String> list = new ArrayList<>();
        if (ids == null) {
            return list;
        }
        for (String id : ids.split(",")) {
            id = id.trim();
            // The text "null" counts as empty, so lists built with String.valueOf from missing ids
            // clean themselves here.
            if (id.length() != 0 && !id.equals("null") && !list.contains(id)) {
                list.add(id);
            }
        }
        return list;
    }

    /**
     * Unlike remote_join_ids, a missing id becomes the text "null", which local_ids drops later.
     */
    private static String local_join(List<Map<String, Object>> id_show) {
        List<String> list = new ArrayList<>();
        if (id_show != null) {
            for (Map<String, Object> map : id_show) {
                list.add(String.valueOf(map.get("id")));
            }
        }
        return TextUtils.join(",", list);
    }

    /**
     * One placeholder per value: 3 gives "?,?,?" and 0 gives "".
     */
    private static String local_marks(int n) {
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < n; i++) {
            marks.append(i == 0 ? "?" : ",?");
        }
        return marks.toString();
    }

    /**
     * 列名/值交替：Boolean 存 1/0，null 存 NULL，其余存文本。
     */
    private static ContentValues local_values(Object... pairs) {
        ContentValues values = new ContentValues();
        // A trailing key without a value is ignored, as in remote_account.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            String key = String.valueOf(pairs[i]);
            Object value = pairs[i + 1];
            if (value == null) {
                values.putNull(key);
            } else if (value instanceof Boolean) {
                values.put(key, (Boolean) value ? 1 : 0);
            } else {
                values.put(key, String.valueOf(value));
            }
        }
        return values;
    }

    /**
     * Copies only the listed cloud columns. Null or "null" values are left out, so they do not
     * overwrite local data.
     */
    private static ContentValues local_user_table_values(Map<String, Object> row) {
        ContentValues values = new ContentValues();
        if (row == null) {
            return values;
        }
        for (String key : local_user_table_columns) {
            Object value = row.get(key);
            if (value != null && !String.valueOf(value).equals("null")) {
                values.put(key, String.valueOf(value));
            }
        }
        return values;
    }

    /**
     * UPDATE table SET values WHERE column IN (ids)。
     */
    private static void local_update(Context c, String table, String column, String ids, ContentValues values) {
        SQLiteDatabase db = null;
        try {
            List<String> list = local_ids(ids);
            // With no ids or no values, the database is not opened.
            if (list.isEmpty() || values.size() == 0) {
                return;
            }
            db = local_db(c);
            if (db == null) {
                return;
            }
            // Binds each id: "5,7" gives "IN (?,?)" with 5 and 7.
            db.update(table, values, column + " IN (" + local_marks(list.size()) + ")", list.toArray(new String[0]));
        } catch (Exception e) {
            Log.e("mysql", "local_update " + table + ": " + e.getMessage());
        } finally {
            local_close(db, null);
        }
    }

    /**
     * Deletes rows whose id is in the cleaned list; a blank list does nothing.
     */
    private static void local_delete(Context c, String table, String ids) {
        SQLiteDatabase db = null;
        try {
            List<String> list = local_ids(ids);
            if (list.isEmpty()) {
                return;
            }
            db = local_db(c);
            if (db == null) {
                return;
            }
            db.delete(table, "id IN (" + local_marks(list.size()) + ")", list.toArray(new String[0]));
        } catch (Exception e) {
            Log.e("mysql", "local_delete " + table + ": " + e.getMessage());
        } finally {
            local_close(db, null);
        }
    }

    /**
     * 执行调用方拼好的 SQL。
     */
    private static void local_exec(Context c, String sql, Object... args) {
        SQLiteDatabase db = null;
        try {
            if (sql == null || sql.length() == 0) {
                return;
            }
            db = local_db(c);
            if (db == null) {
                return;
            }
            // args is an empty array when none were given.
            db.execSQL(sql, args);
        } catch (Exception e) {
            Log.e("mysql", "local_exec: " + e.getMessage());
        } finally {
            local_close(db, null);
        }
    }

    /**
     * 读登记表的行：id/name/phone 等文本列为 String，状态列为 Boolean，activity 为 Base64 解码后的文字。
     * 数据库打不开时返回 null。
     */
    private static List<Map<String, Object>> local_rows(Context c, String table, String where, String[] args) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = local_db(c);
            if (db == null) {
                return null;
            }
            List<Map<String, Object>> list = new ArrayList<>();
            // Rows come back in id order. The table and where text come from callers in this
            // class, and the values are bound.
            cursor = db.rawQuery("SELECT * FROM " + table + " WHERE " + where + " ORDER BY id", args);
            while (cursor.moveToNext()) {
                Map<String, Object> map = new HashMap<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    String key = cursor.getColumnName(i);
                    String value = cursor.getString(i);
                    if (local_flags.contains(key)) {
                        map.put(key, boolean_valueof.bool(value));
                    } else if (key.equals("activity")) {
                        map.put(key, local_activity(value));
                    } else {
                        map.put(key, value);
                    }
                }
                list.add(map);
            }
            // An empty list means no rows, while null means the database could not be read;
            // callers keep their old list on null.
            return list;
        } catch (Exception e) {
            Log.e("mysql", "local_rows " + table + ": " + e.getMessage());
            return null;
        } finally {
            local_close(db, cursor);
        }
    }

    /**
     * 某个人员（姓名+号码）在本地登记表里的全部登记。
     */
    private static List<Map<String, Object>> local_person_rows(Context c, String table, String name, String phone) {
        String user = local_user(c);
        List<Map<String, Object>> list;
        // A blank phone matches by name only, so people with the same name are merged.
        if (phone == null || phone.length() == 0) {
            list = local_rows(c, table, "user=? AND name=?", new String[]{user, String.valueOf(name)});
        } else {
            list = local_rows(c, table, "user=? AND name=? AND phone=?", new String[]{user, String.valueOf(name), phone});
        }
        // Null from local_rows becomes an empty list.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * 活动内容在本地以 URL 安全 Base64 保存（同 part_time_utf_8 / full_time_utf_8），读出时解码；
     * 不是 Base64 的旧文字原样返回。
     */
    private static String local_activity(String value) {
        // Empty, null or "null" gives "", never the raw value.
        if (value == null || value.length() == 0 || value.equals("null")) {
            return "";
        }
        String decoded = utf8_base64.base64_out(value);
        // An empty decode result is taken to mean the text was not Base64.
        return decoded.length() == 0 ? value : decoded;
    }

    /**
     * Missing columns and NULL values both read as "".
     */
    private static String local_text(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        if (index < 0 || cursor.getString(index) == null) {
            return "";
        }
        return cursor.getString(index);
    }

    /**
     * JSONObject.put with null removes the key, so JSONObject.NULL keeps it in the queued item;
     * the replay then reads it as "null" or false.
     */
    private static Object local_json(Object value) {
        return value == null ? JSONObject.NULL : value;
    }

    /**
     * Updates or inserts the current account's user_data row with the known columns present in the
     * map. With no account, the map's own "user" is used.
     */
    private static void local_save_userdata(Context c, Map<String, Object> userdata) {
        SQLiteDatabase db = null;
        try {
            if (userdata == null || userdata.isEmpty()) {
                return;
            }
            String user = local_user(c);
            if (user.length() == 0 && userdata.get("user") != null) {
                user = String.valueOf(userdata.get("user"));
            }
            if (user.length() == 0) {
                return;
            }
            ContentValues values = new ContentValues();
            // Keys missing from the map leave their columns alone. A null value clears the column
            // unless the column is in the not-null list.
            for (String key : local_user_data_columns) {
                if (!userdata.containsKey(key)) {
                    continue;
                }
                Object value = userdata.get(key);
                if (value != null) {
                    values.put(key, String.valueOf(value));
                } else if (!local_user_data_not_null.contains(key)) {
                    values.putNull(key);
                }
            }
            // Always written, so the insert branch creates a row for this account.
            values.put("user", user);
            db = local_db(c);
            if (db == null) {
                return;
            }
            // 有则更新，无则新增（每个账号一行）
            if (db.update("user_data", values, "user=?", new String[]{user}) == 0) {
                // Runs only when no row existed for the account.
                db.insert("user_data", null, values);
            }
        } catch (Exception e) {
            Log.e("mysql", "local_save_userdata: " + e.getMessage());
        } finally {
            local_close(db, null);
        }
    }

    /**
     * 离线队列：当前账号在 off_line 表里的一行，'0' 表示没有排队的操作。
     * item 为 null 时把 id 加入逗号分隔的列表（如 "5,7"）；否则把 item 加入该列的 JSON 数组，
     * 同一 id（同一 op）的旧记录被新的替换。
     */
    private static void local_off_line(Context c, String column, String id, JSONObject item) {
        synchronized (local_off_line_lock) {
            SQLiteDatabase db = null;
            Cursor cursor = null;
            try {
                // Unknown columns and blank or "null" ids are ignored, so the column name
                // concatenated below is always one of the ten.
                if (!local_off_line_columns.contains(column) || id == null || id.trim().length() == 0 || id.equals("null")) {
                    return;
                }
                String user = local_user(c);
                db = local_db(c);
                if (db == null) {
                    return;
                }
                boolean exists = false;
                String old = "0";
                cursor = db.rawQuery("SELECT " + column + " FROM off_line WHERE user=? LIMIT 1", new String[]{user});
                if (cursor.moveToNext()) {
                    exists = true;
                    old = String.valueOf(cursor.getString(0));
                }
                cursor.close();
                cursor = null;
                // "0", "null" and "" all mean the column holds nothing.
                boolean empty = old.equals("0") || old.equals("null") || old.length() == 0;
                String value;
                if (item == null) {
                    // Adds the id once: "5,7" plus 7 stays "5,7", while "5,7" plus 9 becomes
                    // "5,7,9".
                    List<String> ids = local_ids(empty ? "" : old);
                    if (!ids.contains(id.trim())) {
                        ids.add(id.trim());
                    }
                    value = TextUtils.join(",", ids);
                } else {
                    JSONArray array;
                    try {
                        // A value that is not a JSON array is replaced by a new array, dropping
                        // what it held.
                        array = empty ? new JSONArray() : new JSONArray(old);
                    } catch (Exception e) {
                        array = new JSONArray();
                    }
                    JSONArray queue = new JSONArray();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject queued = array.optJSONObject(i);
                        if (queued == null) {
                            continue;
                        }
                        // An item with the same id and op replaces the old one, and the new item
                        // goes to the end. With {id 5, op settlement} queued, a new {id 5, op
                        // already_post} is added beside it, while a new {id 5, op settlement}
                        // replaces it.
                        if (queued.optString("id").equals(item.optString("id")) && queued.optString("op").equals(item.optString("op"))) {
                            continue;
                        }
                        queue.put(queued);
                    }
                    queue.put(item);
                    value = queue.toString();
                }
                ContentValues values = new ContentValues();
                values.put(column, value);
                // Updates the account's row, or creates a row holding only this column, with other
                // columns taking their table defaults.
                if (exists) {
                    db.update("off_line", values, "user=?", new String[]{user});
                } else {
                    values.put("user", user);
                    db.insert("off_line", null, values);
                }
            } catch (Exception e) {
                Log.e("mysql", "local_off_line: " + e.getMessage());
            } finally {
                local_close(db, cursor);
            }
        }
    }
    // ==== local half: end ====
}
