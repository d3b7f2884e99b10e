/*
 * Holds app-wide state as public static fields with static getters and setters, so one screen can
 * store query results, selections and flags and another can read them later without passing them
 * along. Most lists and maps start as empty collections, while the Base64 strings, the bitmap, the
 * context and the date parts start as null or zero until set. Getters hand back the live object
 * and setters swap in a new reference, so every caller shares and may change the same collections.
 * Only getsubmituser does more than read a field: an empty user name makes it call mysql.getdata
 * with the stored context first.
 */
package com.example.up_data.mysql;

import android.content.Context;
import android.util.Log;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class database_operations {

    /**
     * Date and time parts are kept as separate ints; each stays 0 until its setter near the end of
     * the class runs, and nothing here checks their ranges.
     */
    public static int year;
    public static int month;
    public static  int day;
    public static int hour;
    public static int minute;

    public static  String databasemysql="";
    public static String new_time;
    /**
     * Network flag, false until setIs_network runs; the setter also copies it into
     * mysql.is_network so both classes hold the same value.
     */
    public static  boolean is_network = false;
    /**
     * Writes the flag to mysql first, logs it with Log.e, then stores it here; getIs_network reads
     * only this class's copy.
     */
    public static void setIs_network(boolean is_network){
        mysql.is_network = is_network;
        Log.e("网络状态===",":"+is_network);
       database_operations.is_network=is_network;
    }
    public static boolean getIs_network(){
        return  is_network;
    }
    /**
     * Returns the shared map itself, so entries a caller adds or removes are seen by every later
     * reader.
     */
    public static Map<String, String> getService_map() {
        return service_map;
    }

    /**
     * Replaces the reference rather than copying entries, so anyone still holding the previous map
     * keeps the old contents.
     */
    public static void setService_map(Map<String, String>service_map) {
        database_operations.service_map = service_map;
    }

    public static  Map<String,String>service_map=new HashMap<>();
    public static RoundedBitmapDrawable getcircleBitmap() {
        return circleBitmap;
    }

    public static void setcircleBitmap(RoundedBitmapDrawable circleBitmap) {
        database_operations.circleBitmap = circleBitmap;
    }

    /**
     * Shared round bitmap drawable; it is null until setcircleBitmap is called, so readers must
     * cope with null.
     */
    public static RoundedBitmapDrawable circleBitmap;
    public static List<Map<String, String>> getget_send() {
        return get_send;
    }
    public static void setget_send(List<Map<String, String>> get_send) {
        database_operations.get_send = get_send;
    }
    public static List<Map<String, String>>get_send=new ArrayList<>();
    public static List<Map<String, String>> getcreat_share_list() {
        // The getter and setter use the name creat_share_list, while the field they touch is
        // creatshare_list.
        return creatshare_list;
    }

    public static void setcreat_share_list(List<Map<String, String>> creatshare_list) {
        database_operations.creatshare_list = creatshare_list;
    }

    public static List<Map<String, String>>creatshare_list=new ArrayList<>();
    public static String getData_strip() {
        return data_strip;
    }

    /**
     * The field is declared further down, but static fields are initialised in declaration order
     * before any static method can run, so this returns the empty map unless a setter replaced it.
     */
    public static Map<String, Object> getOnclick_full_time_id() {
        return onclick_full_time_id;
    }

    public static void setOnclick_full_time_id(Map<String, Object> onclick_full_time_id) {
        database_operations.onclick_full_time_id = onclick_full_time_id;
    }

    public static void setData_strip(String data_strip) {
        database_operations.data_strip = data_strip;
    }

    /**
     * Starts as an empty string rather than null, unlike the Base64 strings below.
     */
    public static String data_strip="";

    public static List<Map<String, Object>> getLocal_mysql_search_data() {
        return local_mysql_search_data;
    }

    public static void setLocal_mysql_search_data(List<Map<String, Object>> local_mysql_search_data) {
        database_operations.local_mysql_search_data = local_mysql_search_data;
    }

    public static List<Map<String, Object>> local_mysql_search_data=new ArrayList<>();
    public static List<Map<String, Object>> getPart_time_information_number() {
        return part_time_information_number;
    }

    public static void setPart_time_information_number(List<Map<String, Object>> part_time_information_number) {
        database_operations.part_time_information_number = part_time_information_number;
    }

    public static List<Map<String, Object>> part_time_information_number=new ArrayList<>();
    public static List<Map<String, Object>> getOnclick_leader() {
        return Onclick_leader;
    }

    public static void setOnclick_leader(List<Map<String, Object>> onclick_leader) {
        Onclick_leader = onclick_leader;
    }

    public static List<Map<String, Object>> Onclick_leader=new ArrayList<>();


    public static List<Map<String, Object>> getSearch_leader__leader_all_list() {
        return search_leader__leader_all_list;
    }

    public static void setSearch_leader__leader_all_list(List<Map<String, Object>> search_leader__leader_all_list) {
        database_operations.search_leader__leader_all_list = search_leader__leader_all_list;
    }

    /**
     * Nested list: each inner list is one group of row maps, while search_leader__leader_all_list
     * holds row maps in a single flat list.
     */
    public static List<List<Map<String, Object>>> getSearch_leader__leader_List_list() {
        return search_leader__leader_List_list;
    }

    public static void setSearch_leader__leader_List_list(List<List<Map<String, Object>>> search_leader__leader_List_list) {
        database_operations.search_leader__leader_List_list = search_leader__leader_List_list;
    }

    public static List<Map<String, Object>> search_leader__leader_all_list=new ArrayList<>();
    public static List<List<Map<String, Object>>> search_leader__leader_List_list=new ArrayList<>();


    public static List<Map<String, Object>> getProject_all() {
        return project_all;
    }

    public static void setProject_all(List<Map<String, Object>> project_all) {
        database_operations.project_all = project_all;
    }

    public static List<Map<String, Object>> project_all = new ArrayList<>();
    public static List<List<Map<String, Object>>> getSearch_leader_from_agent_list() {
        return search_leader_from_agent_list;
    }

    public static void setSearch_leader_from_agent_list(List<List<Map<String, Object>>> search_leader_from_agent_list) {
        database_operations.search_leader_from_agent_list = search_leader_from_agent_list;
    }

    public static List<List<Map<String, Object>>> search_leader_from_agent_list=new ArrayList<>();
    public static List<Map<String, Object>> getList_list_part_time() {
        return List_list_part_time;
    }

    public static void setList_list_part_time(List<Map<String, Object>> list_list_part_time) {
        List_list_part_time = list_list_part_time;
    }

    public static  List<Map<String, Object>>List_list_part_time=new ArrayList<>();

    public static List<Map<String, Object>> getFrom_agent_list() {
        return from_agent_list;
    }

    public static void setFrom_agent_list(List<Map<String, Object>> from_agent_list) {
        database_operations.from_agent_list = from_agent_list;
    }

    public static List<Map<String,Object>> from_agent_list=new ArrayList<Map<String, Object>>();
    public static String getBase64_out() {
        return base64_out;
    }

    public static void setBase64_out(String base64_out) {
        database_operations.base64_out = base64_out;
    }

    /**
     * These three Base64 strings have no initialiser, so they are null until their setters run,
     * and callers reading them early get null.
     */
    public static  String base64_out;
    public static String getBase64_out_full_time() {
        return base64_out_full_time;
    }

    public static void setBase64_out_full_time(String base64_out_full_time) {
        database_operations.base64_out_full_time = base64_out_full_time;
    }

    public static  String base64_out_full_time;
    public static String getbase64() {
        return base64;
    }

    public static void setbase64(String base64) {
        database_operations.base64 = base64;
    }

    public static  String base64;
    public static String getNew_time() {
        return new_time;
    }

    public static void setNew_time(String new_time) {
        database_operations.new_time = new_time;
    }



    /**
     * Flip the shared click flag; because onclick is a public field, other code can also assign it
     * directly without these methods.
     */
    public static void setOnclick_true(){
        onclick=true;
    }
    public static void setOnclick_false(){
        onclick=false;
    }

    public static Boolean getOnclick() {
        return onclick;
    }

    /**
     * Boxed Boolean starting at false; getOnclick returns the boxed object, so a caller unboxing
     * it relies on nothing having stored null here.
     */
    public static  Boolean onclick=false;

    /**
     * Android Context kept statically; getsubmituser passes this field as it stands to
     * mysql.getdata, so setcontext must have run before a lookup is needed.
     */
    public static Context context;
    public static Context getcontext() {
        return context;
    }

    public static void setcontext(Context context) {
        database_operations.context = context;
    }







    public static Map<String, Object> getonclick_id_full_time() {
        return onclick_id_full_time;
    }

    public static void setonclick_id_full_time(Map<String, Object> onclick_id_full_time) {
        database_operations.onclick_id_full_time = onclick_id_full_time;
    }

    /**
     * Two separate maps despite the similar names: onclick_id_full_time and onclick_full_time_id
     * never share entries, so writing one leaves the other unchanged.
     */
    public static Map<String, Object> onclick_id_full_time = new HashMap<>();
    public static Map<String, Object> onclick_full_time_id = new HashMap<>();


    public static Map<String, Object> getonclick_id() {
        return onclick_id;
    }

    public static void setonclick_id(Map<String, Object> onclick_id) {
        database_operations.onclick_id = onclick_id;
    }

    public static Map<String, Object> onclick_id = new HashMap<>();

	/**
	 * Instance method even though it writes a static field, so a caller needs a
	 * database_operations object; the value is then visible to all instances and to static
	 * readers.
	 */
	public void setsubmituser(String submituser) {
        database_operations.submituser = submituser;
    }

    /**
     * getsubmituser treats an empty value as not yet loaded and triggers a lookup.
     */
    public static  String submituser="";




    public static  String password="";

    public static List<Map<String, Object>> getall_full_time_data() {
        return all_full_time_data;
    }

    public static void setall_full_time_data(List<Map<String, Object>> all_full_time_data) {
        database_operations.all_full_time_data = all_full_time_data;
    }

    public static  List<Map<String, Object>>all_full_time_data=new ArrayList<>();

    public static List<Map<String, Object>> getall_part_time_job_data() {
        return all_part_time_job_data;
    }

    public static void setall_part_time_job_data(List<Map<String, Object>> all_part_time_job_data) {
        database_operations.all_part_time_job_data = all_part_time_job_data;
    }
    public static  List<Map<String, Object>>all_part_time_job_data=new ArrayList<>();


    public static List<Map<String, Object>> getPart_time_information() {
        return part_time_information;
    }

    public static void setPart_time_information(List<Map<String, Object>> part_time_information) {
        database_operations.part_time_information = part_time_information;
    }
    public static  List<Map<String, Object>>part_time_information=new ArrayList<>();

    public static List<Map<String, Object>> getwait_settlement() {
        return wait_settlement;
    }

    /**
     * The setter parameters here carry a digit suffix so they differ from the field name, which
     * lets the assignment skip the class qualifier.
     */
    public static void setwait_settlement(List<Map<String, Object>> wait_settlement1) {
        wait_settlement = wait_settlement1;
    }
    public static List<Map<String, Object>> wait_settlement = new ArrayList<>();

    public static List<Map<String, Object>> getid_show1() {
        return id_show1;
    }

    public static void setid_show1(List<Map<String, Object>> id_show2) {
        id_show1 = id_show2;
    }

    /**
     * id_show1 and id_show are separate lists; setting one does not touch the other.
     */
    public static List<Map<String, Object>> id_show1 = new ArrayList<>();


    public static List<Map<String, Object>> getalready_reach() {
        return already_reach;
    }


    public static void setalready_reach(List<Map<String, Object>> already_reach1) {
        already_reach = already_reach1;
    }
    public static List<Map<String, Object>> already_reach = new ArrayList<>();

    public static List<Map<String, Object>> getwaiting_reach() {
        return waiting_reach;
    }

    public static void setwaiting_reach(List<Map<String, Object>> waiting_reach2) {
        waiting_reach = waiting_reach2;
    }

    public static List<Map<String, Object>> waiting_reach = new ArrayList<>();


    /**
     * Declared before its accessors; like the other collection fields it starts empty and is
     * replaced wholesale by its setter.
     */
    public static List<Map<String, Object>> id_show = new ArrayList<>();

    public static List<Map<String, Object>> getid_show() {
        return id_show;
    }

    public static void setid_show(List<Map<String, Object>> id_show3) {
        id_show = id_show3;
    }

    /**
     * Plain int counter shared across screens, 0 until setdays is called.
     */
    public static int days;

    public static int getdays() {
        return days;
    }

    public static void setdays(int days) {
        database_operations.days = days;
    }

    public static List<Map<String, Object>> getall_part_time() {
        return all_part_time;
    }

    public static void setall_part_time(List<Map<String, Object>> all_part_time) {
        database_operations.all_part_time = all_part_time;
    }

    public static List<Map<String, Object>> all_part_time = new ArrayList<>();

    public static List<Map<String, Object>> getpart_time_display() {
        return part_time_display;
    }

    public static void setpart_time_display(List<Map<String, Object>> part_time_display) {
        database_operations.part_time_display = part_time_display;
    }

    public static List<Map<String, Object>> part_time_display = new ArrayList<>();

    public static String getregisteruser() {
        return registeruser;
    }

    public static void setregisteruser(String registeruser) {
        database_operations.registeruser = registeruser;
    }

    public static String registeruser;

    public static String getregisterpassword() {
        return registerpassword;
    }

    public static void setregisterpassword(String registerpassword) {
        database_operations.registerpassword = registerpassword;
    }

    public static  String registerpassword;

    /**
     * Loads the user name lazily: when it is empty, a new mysql object's getdata is called with
     * the shared context, and the field is read again afterwards, so whatever that call stores
     * here is returned. If nothing is stored, the empty string comes back and the next call
     * repeats the lookup.
     */
    public static String getsubmituser() {
        if(submituser.length()==0){
            mysql mysql=new mysql();
            mysql.getdata( context);
        }
        return submituser;
    }


    /**
     * Instance setter like setsubmituser; the password lands in the static field that
     * getsubmitpassword reads.
     */
    public void setsubmitpassword(String submitpassword) {
        database_operations.submitpassword = submitpassword;
    }

    public static String getsubmitpassword() {
        return submitpassword;
    }

    /**
     * No initialiser, so getsubmitpassword returns null until a password has been set.
     */
    public static String submitpassword;

    /**
     * Assigns through this, but the field is static, so the new map replaces the one shared by
     * every instance and by static readers.
     */
    public void setUserdata(Map<String, Object> userdata_map) {
        this.userdata_map = userdata_map;
    }

    public Map<String, Object> getUserdata() {
        return userdata_map;
    }
    public static Map<String, Object> userdata_map=new HashMap<>();
    public static final String user = "";

    public static List<Map<String, Object>> getUsertablelist() {
        return usertablelist;
    }

    public static void setUsertablelist(List<Map<String, Object>> usertablelist) {
        database_operations.usertablelist = usertablelist;
    }

    /**
     * Shared list of row maps, empty until setUsertablelist swaps in another list.
     */
    public static List<Map<String, Object>> usertablelist = new ArrayList<>();

    /**
     * The date getters return 0 for any part that was never set.
     */
    public static int getyear() {
        return year;
    }

    public static void setyear(int year) {
        database_operations.year = year;
    }

    public static int getmonth() {
        return month;
    }

    public static void setmonth(int month) {
        database_operations.month = month;
    }

    public static int getday() {
        return day;
    }

    public static void setday(int day) {
        database_operations.day = day;
    }

    public static int gethour() {
        return hour;
    }

    public static void sethour(int hour) {
        database_operations.hour = hour;
    }

    public static int getminute() {
        return minute;
    }

    public static void setminute(int minute) {
        database_operations.minute = minute;
    }
}
