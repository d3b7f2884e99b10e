/*
 * Builds search rows for one contact name by walking it character by character: for each character
 * it records an index key, the character itself, the text before and after it, the phone number,
 * the submitting user and the id. Results go into shared static state rather than a return value.
 * The list field gets one map per character and list_name_phone gets one matching String array.
 * Both are cleared at the start of every call, so a caller must read them before the next call.
 * Letters are indexed as themselves, and every other character goes through ChineseToInitial_2.
 */
package com.example.up_data.mysql.local_mysql;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.example.up_data.Base.ChineseToInitial;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//将名字按每个字符拆分,生成检索数据

public class set_search__part_time_data extends Service {

    /**
     * Scratch values overwritten on every loop pass; being static, they keep the last character's
     * values after the call returns.
     */
    public static char alone  ;//单个字符
    public static String end = "" ;//尾
    public static String fir = "" ;//首
    /**
     * Points at the same array most recently added to list_name_phone, so after a call it is the
     * row for the final character.
     */
    public static String[] map_list_phone;//最近生成的一条检索数据
    public static String na = "" ;//当前字符
    /**
     * Each array holds, in order: index key, character, prefix, suffix, phone, user, id, the same
     * order as the keys in the matching map of list.
     */
    public static  List<String[]> list_name_phone = new ArrayList<>();
    public static ChineseToInitial ChineseToInitial_2 = new ChineseToInitial();//拼音分类隔离区
    public static List<Map<String,Object>> list = new ArrayList<>();//查询用

    public set_search__part_time_data (){}

    //name=一个名字的字符
    //phone=电话号码
    //id=电话号码id
    public void set_search_table (String name , String phone , String id){
        list.clear();
        list_name_phone.clear();
        new mysql();
        // An empty name skips the loop and leaves both lists empty. Example with name = "ab": at a = 0,
        // fir is "" and end is "b"; at a = 1, fir is "a" and end is "".
        for (int a = 0; a <= name.length()-1; a ++) {

            alone = name.charAt(a);
            Map<String,Object> map = new HashMap<String,Object>();

            if((alone >= 'a' && alone  <= 'z') || (alone  >= 'A' && alone  <= 'Z')){
                
                if (a == 0) {
                    fir = "";
                } else {
                    fir = name.substring(0, a);
                }
                
                if (a == name.length()-1) {
                    end = "";                   
                } else {
                    end = name.substring(a+1);
                }
                
                na = String.valueOf(alone);
                map.put("tabname", na );
                map.put("name", na);
                map.put("first_name", fir);
                map.put("end_name", end);
                map.put("phone", phone);
                // When no submitting user is known yet, mysql.getdata(this) is called and the user
                // is read again afterwards before it is stored.
                if (database_operations.getsubmituser().length() > 0) {
                    map.put("user", database_operations.getsubmituser());
                } else {
                    mysql.getdata(this);
                    map.put("user", database_operations.getsubmituser());
                }
                map.put("id", id);
                
                String s_a_z[] = new String[]{na ,na , fir ,  end ,  phone ,database_operations.getsubmituser(), id};
                map_list_phone = s_a_z;
                list_name_phone.add(s_a_z);
            }else{
                
                if (a == 0) {
                    fir = "";
                } else {
                    fir = name.substring(0, a);
                }

                if (a == name.length()-1) {
                    end = "";                   
                } else {
                    end = name.substring(a+1);
                }

                na = String.valueOf(name.charAt(a));
                map.put("tabname", ChineseToInitial_2.chinese_initials(alone));
                map.put("name", na);
                map.put("first_name", fir);
                map.put("end_name", end);
                map.put("phone", phone);
                if (database_operations.getsubmituser().length() > 0) {
                    map.put("user", database_operations.getsubmituser());
                } else {
                    mysql.getdata(this);
                    map.put("user", database_operations.getsubmituser());
                }
                map.put("id", id);
                
                // The first slot takes ChineseToInitial.ch as it stands after the chinese_initials
                // call made for the map above, so that call must come first.
                String s_A_Z[] = new String[]{ChineseToInitial.ch,na ,  fir ,  end ,  phone ,database_operations.getsubmituser(), id};
                map_list_phone = s_A_Z;
                list_name_phone.add(s_A_Z);
           }
           list.add(map);
        }
    }

    @Override
    public  IBinder onBind(Intent intent) {return null;}
}
