/*
 * Wraps Android Log calls for connection problems: each method writes a fixed tag and joins the
 * port with the exception message, at error, info or warning level; log accepts a message but
 * writes nothing.
 */
package com.example.up_data.mysql.log;

import android.util.Log;

/*
各类错误

*/


//写入log日志内容
public class mysql_log {
    public static void log (String s){}
    
    //端口监听异常
    public static void port_log (Exception e , String port ){Log.e("Network连接被拒绝 " , port+ "端口未监听: " + e.getMessage());}
    
    //端口连接超时
    public static void port_SocketTime (Exception e , String port){Log.i("端口" , port+"连接超时,尝试下一个端口" + e.getMessage() );}
    
    //网络断开连接，当前访问端口
    public static void network_log (String port ){Log.i("网络断开链接，当前访问端口" , ":"+port);}
    
    // 清理异常
    public static void clear_anomalies (Exception e){Log.w("清理" , "断开连接时发生异常: " + e.getMessage());} 
    
    // 其他错误
    public static void other_errors (Exception e){Log.w("其他错误，继续尝试下一个端口",": " + e.getMessage());}
}
