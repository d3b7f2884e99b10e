/*
 * Sends an order's fields as a URL-encoded form POST to "/alipay/create" on the host in mysql.IP
 * and returns the response text. The blocking createOrder goes through the shared port lists in
 * mysql. It tries mysql.port first, otherwise fresh candidates, and drops failing ports until a
 * request succeeds or no candidates remain. On success it writes the working port back to
 * mysql.port. The listener overload makes a single attempt on a background thread and posts the
 * result to the main thread. Both overloads use sendPostRequest for the HTTP exchange.
 */
package com.example.up_data.mycenter_ui.vip.alipay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.up_data.mysql.mysql;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlipayClient {
    /**
     * Static and shared by all callers; the blocking createOrder clears it when it starts and sets
     * it only in its failure branches.
     */
    public static String recharge_state="";//充值的状态，1为请求超时，2为网络断开，3为其他错误。
    /**
     * Does network I/O on the calling thread, so Android requires it to run off the main thread;
     * returns "" when every candidate port fails.
     */
    public static String createOrder(String order,String orderFee,String goods,String user,Context context) throws IOException {
        mysql mysql = new mysql();//端口链接

        Map<String, String> params = new HashMap<>();
        params.put("outTradeNo",order);
        params.put("totalAmount", orderFee);
        params.put("subject", goods);//商品名称
        params.put("body", user);
        String body = "";
        recharge_state="";
        Map<String,String> stringStringMap = new HashMap<>();
        String port=null;//端口

        // Seeds the shared new_port from list_port whenever it is empty, so a call after every
        // port was dropped starts again from the full list.
        if (mysql.new_port.size()==0){
            for (int i=0;i<=mysql.list_port.size()-1;i++){
                mysql.new_port.add(mysql.list_port.get(i));
            }
        }
        // A local copy of the candidates; the loop ends on the first successful request or when
        // this copy runs out.
        List<String> strings = new ArrayList<>(mysql.new_port);
        boolean zheng=true;
        // The condition is simply "strings is not empty".
        while (strings.size()-1>=0) {//测试端口是否可用
            if (strings.size()!=0){
                // retainAll drops local candidates that are no longer in the shared new_port.
                strings.retainAll(mysql.new_port);//已有的在新端口找得到，没有的新端口找不到，若无则删除把之前的那个没从报错列表删除的删除
                if (strings.size()==0){
                    break;
                }
            }
            port = mysql.port;//获取端口号
            if ("".equals(port) || port == null||"null".equals(port)) {//端口为空时重新获取端口
                // zheng limits the call to mysql.get_port(context) to at most once per createOrder
                // call.
                if (zheng) {//用来判断一次，只执行一次
                    mysql.get_port(context);
                    port = mysql.port;
                    if ("".equals(port) || port == null||"null".equals(port)) {//为null的时候，则把端口整个删除
                        // When get_port still yields no usable port, the first remaining candidate
                        // is used and removed from both lists before the request, so it is never
                        // picked twice from them.
                        port = strings.get(0);
                        mysql.new_port.removeAll(Arrays.asList(port));
                        strings.removeAll(Arrays.asList(port));
                        stringStringMap.put(port,port);
                    }else {
                        // stringStringMap records every port already tried in this call; a port
                        // seen before is replaced by the next candidate instead of being retried
                        // blindly.
                        if (stringStringMap.get(port)!=null&&stringStringMap.get(port)!=""){
                            port = strings.get(0);
                            mysql.new_port.removeAll(Arrays.asList(port));
                            strings.removeAll(Arrays.asList(port));
                            stringStringMap.put(port,port);
                        }else {stringStringMap.put(port,port);}
                    }//若报过错，后续还是错的；则跳出循环
                    zheng=false;
                }else {
                    // Once get_port has been used, later iterations take candidates in list order,
                    // e.g. with strings [b, c] they try b, then c, then the loop ends.
                    port = strings.get(0);
                    mysql.new_port.removeAll(Arrays.asList(port));
                    strings.removeAll(Arrays.asList(port));//若恒为null，或无端口恒错，则跳出循环
                    stringStringMap.put(port,port);
                }
            }else {
                if (stringStringMap.get(port)!=null&&stringStringMap.get(port)!=""){
                    port = strings.get(0);
                    mysql.new_port.removeAll(Arrays.asList(port));
                    strings.removeAll(Arrays.asList(port));
                    stringStringMap.put(port,port);
                }else {stringStringMap.put(port,port);}

            }
            // mysql.IP is concatenated directly in front of the port, so it must end where a port
            // number can follow.
            String urlString = mysql.IP + port + "/alipay/create";
            try {
                body = sendPostRequest(urlString, params);
                // Ports are removed before they are tried, so one that answered is put back into
                // new_port here.
                if (!mysql.new_port.contains(port)) {
                    mysql.new_port.add(port);
                }
                // Stores the port that worked so the next call tries it first.
                mysql.port=port;//更新端口
                Log.i("结束3", ":"+urlString);
                break;
            } catch (SocketTimeoutException exception){
                Log.i("请求超时1", "sendPostRequest: ");
                // Clears mysql.port only if it still names the port that just failed, leaving a
                // port set meanwhile untouched.
                if (port.equals(mysql.port)){//用于防止有时会出现端口变更的情况
                    mysql.port="";
                }
                recharge_state="1";
                continue;
            }catch (ConnectException connectException){
                Log.i("请求超时2", "sendPostRequest: ");
                if (port.equals(mysql.port)){//用于防止有时会出现端口变更的情况
                    mysql.port="";
                }
                recharge_state="2";
                continue;
            }catch (Exception e){
                Log.i("请求超时3", "sendPostRequest: ");
                if (port.equals(mysql.port)){//用于防止有时会出现端口变更的情况
                    mysql.port="";
                }
                recharge_state="3";
                continue;
            }
        }
        // Still "" if the loop ended without any successful request.
        return body;
    }
    /**
     * Joins URL-encoded key=value pairs with '&'; the pair order follows HashMap iteration, which
     * is unspecified.
     */
    private static String sendPostRequest(String urlString, Map<String, String> params) throws IOException {
        StringBuilder postData = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (postData.length() != 0) {
                postData.append('&');
            }
            postData.append(URLEncoder.encode(param.getKey(), "UTF-8"));
            postData.append('=');
            postData.append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        Log.e("urlString", ":"+urlString);
        URL url = new URL(urlString);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
        // A dead or silent port costs up to 2 s to connect or 3 s waiting for data before
        // SocketTimeoutException reaches the caller.
        conn.setConnectTimeout(2000);//设置连接超时时间
        conn.setReadTimeout(3000);//设置读取超时时间
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        Log.e("postData", ":"+postData);
        Log.e("postData", ":"+postData);
        try (OutputStream os = conn.getOutputStream()) {
            byte[] input = postData.toString().getBytes(StandardCharsets.UTF_8);
            os.write(input, 0, input.length);
        }

        // Lines are appended without separators, so a multi-line response comes back as one line.
        try (InputStream is = conn.getInputStream();
             BufferedReader br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
            StringBuilder response = new StringBuilder();
            String responseLine;
            while ((responseLine = br.readLine()) != null) {
                response.append(responseLine);
            }
            return response.toString();
        }
        } finally {
            // Runs on both return and throw: the error stream, if any, is closed and the
            // connection is disconnected.
            InputStream es = conn.getErrorStream();
            conn.disconnect();
            if (es != null) {
                es.close();
            }
        }


    }
    /**
     * No port fallback and no recharge_state; it uses mysql.port unless it is exactly "",
     * otherwise the first entry of list_port.
     */
    public static void createOrder(String outTradeNo, String totalAmount, String subject, String body, OnOrderCreatedListener listener) {
        new Thread(() -> {
            try {
                Map<String, String> params = new HashMap<>();
                params.put("outTradeNo", outTradeNo);
                params.put("totalAmount", totalAmount);
                params.put("subject", subject);
                params.put("body", body);

                String urlString = mysql.IP + ("".equals(mysql.port) ? mysql.list_port.get(0) : mysql.port) + "/alipay/create";
                String response = sendPostRequest(urlString, params);

                // The result is delivered on the main looper, so the listener may touch UI; a null
                // listener is skipped.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (listener != null) {
                        listener.onOrderCreated(response);
                    }
                });
            } catch (IOException e) {
                // Only IOException becomes a callback; any other exception ends the thread with no
                // callback at all.
                e.printStackTrace();
                // 在发生异常时回调错误信息
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (listener != null) {
                        // Errors come through the same callback with an "Error: " prefix, so the
                        // listener tells them apart from a real body by that prefix.
                        listener.onOrderCreated("Error: " + e.getMessage());
                    }
                });
            }
        }).start();
    }

    // 定义回调接口
    public interface OnOrderCreatedListener {
        /**
         * Receives either the server's response text or "Error: " plus the exception message.
         */
        void onOrderCreated(String body);
    }
}
