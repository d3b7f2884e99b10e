/*
 * Splits a name into one search row per character. For each position the row holds the character,
 * the text before it and the text after it, plus phone, the current submit user and data_number as
 * id. ASCII letters use the character itself as "tabname"; every other character, digits included,
 * uses ChineseToInitial_2.chinese_initials. Rows go into the static lists list (maps) and
 * list_name_phone (string arrays). Both lists are cleared at the start of every call, so callers
 * must read them after set_search_table and before the next call. The maps carry "tabname" in the
 * shape syncToSQLite above consumes.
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

public class set_search__full_time_data extends Service {
    /**
     * alone, na, fir and end are scratch holders that are overwritten on every loop iteration.
     * They are static, so they are shared by all instances.
     */
    public static char alone;
    public static String na="";
    public static String fir="";
    public static String end="";
    public static String[]map_list_phone;
    /**
     * Static fields, so concurrent calls from different instances would clear and fill the same
     * lists.
     */
    public static  List<String[]> list_name_phone=new ArrayList<>();
    public static ChineseToInitial ChineseToInitial_2=new ChineseToInitial();
    public static List<Map<String,Object>> list=new ArrayList<>();

    @Override
   public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Example: "Ab" yields two rows. For 'A', first is "" and end is "b"; for 'b', first is "A"
     * and end is "". An empty name yields no rows and leaves both lists empty.
     */
    public void set_search_table(String name, String phone,String id){
        list.clear();
        list_name_phone.clear();
        mysql mysql=new mysql();
//        将姓名逐字拆分生成搜索表数据,方便进行搜索
        for (int i=0;i<=name.length()-1;i++)
        {
            alone=name.charAt(i);
            Map<String,Object> map=new HashMap<>();
            //                判断姓名的分割的字是否为英文字母,再进行转换
            if ((alone>='a'&&alone<='z')||(alone>='A'&&alone<='Z')){
//                    将姓名分割成3份
                if (i==0)
                {
                    // The i==0 and last-index cases give empty text, so substring is never asked
                    // for a range outside the name.
                    fir = "";
                }
                else {
                    // 获取第一部分
                    fir = name.substring(0, i);  //截取第i个字符之前的部分
                }
                //第i个字符
                if (i==name.length()-1)
                {
                    end = "";
                }
                else {
//                    截取第i个字符之后的部分
                end=name.substring(i+1);
                }
                na=String.valueOf(alone);
                map.put("tabname",na);
                map.put("name",na);
                map.put("first_name",fir);
                map.put("end_name",end);
                map.put("phone",phone);
                // If the submit user is empty, mysql.getdata(this) is called to fill it before the
                // value is read again. This repeats on every character while the user is still
                // empty.
                if (database_operations.getsubmituser().length()>0) {
                    map.put("user", database_operations.getsubmituser());
                }
                else {
                    mysql.getdata(this);
                    map.put("user", database_operations.getsubmituser());
                }
                map.put("id",id);
                // The slot order is tabname, name, first, end, phone, user, id, matching the map's
                // keys. For a letter, the first two slots hold the same character.
                String[]map_list_phone_2 = new String[]{
                        na,
                        na,
//                        姓名
                        fir,
                        end,
                        phone,
//                        这些属性分别是标签,名字,分割开的姓名,
                        database_operations.getsubmituser(),
                        id};

                // map_list_phone keeps only the array for the most recent character.
                map_list_phone=map_list_phone_2;
                list_name_phone.add(map_list_phone);
                list.add(map);
            }
            else {
//                    将姓名分割成3份
                if (i==0)
                {
                    fir = "";
                }
                else {
                    // 获取第一部分
                    fir = name.substring(0, i);  //截取第i个字符之前的部分
                }
                //第i个字符
                if (i==name.length()-1)
                {
                    end = "";
                }
                else {
//                    截取第i个字符之后的部分
                end=name.substring(i+1);
                }
                // na equals alone here; only tabname differs from the letter branch.
                na=String.valueOf(name.charAt(i));
                // Only ASCII a–z and A–Z take the other branch, so digits, symbols and non-ASCII
                // letters all get their tabname from chinese_initials.
                map.put("tabname",ChineseToInitial_2.chinese_initials(alone));
                map.put("name",na);
                map.put("first_name",fir);
                map.put("end_name",end);
                map.put("phone",phone);
                if (database_operations.getsubmituser().length()>0) {
                    map.put("user", database_operations.getsubmituser());
                }
                else {
                    mysql.getdata(this);
                    map.put("user", database_operations.getsubmituser());
                }
                map.put("id",id);
                // The first slot reads the static ChineseToInitial.ch rather than the value placed
                // in the map's tabname; the remaining slots mirror the map.
                map_list_phone = new String[]{
                        ChineseToInitial.ch,na,
                        fir,
                        end,
                         phone,
//                        这些属性分别是标签,名字,分割开的姓名,
                        database_operations.getsubmituser(),
                         id};
                list_name_phone.add(map_list_phone);
                list.add(map);
            }
        }

    }
}
