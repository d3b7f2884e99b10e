/*
 * Sends one GET query to a fixed server, reads the whole reply, parses it as a JSON array and logs
 * each object's name and start_time. The numbered "位置" logs show how far the request got before
 * any failure.
 */
package com.example.up_data.mycenter_ui;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestApiAccess {
    public void GET_data(){
        try {
            Log.i("位置", "1: ");
            String query = "http://203.0.113.5:8080/query?tableName=registration_information&&name=abc&&user=demo_user";
            URL url = new URL(query);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            Log.i("位置", "2: ");
            conn.setRequestMethod("GET");
            Log.i("位置", "3: ");
            // 读取响应
            BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            Log.i("位置", "4: ");
            String inputLine;
            StringBuilder response = new StringBuilder();
            Log.i("位置", "5: ");
            try {
                // Lines are joined with no separator, which does not matter for JSON, because newlines
                // there are only whitespace.
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }

                JSONArray jsonArray = new JSONArray(response.toString());

                for (int i = 0; i <= jsonArray.length() - 1; i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // getString throws JSONException when the key is missing, and the catch below
                    // rethrows it as an unchecked exception.
                    Log.i("大小name", ":" + jsonObject.getString("name"));
                    Log.i("大小start_time", ":" + jsonObject.getString("start_time"));
                }
            } finally {
                // 关闭连接
                in.close();
            }

            // ✅ 3. 打印 API 响应
            System.out.println("✅ API 响应成功：");
            System.out.println(response.toString());

        } catch (IOException e) {
            // ❌ 4. 打印错误信息
            System.out.println("❌ 访问失败，请检查：");
            System.out.println("   - API 是否正在运行？");
            System.out.println("   - IP 和端口是否正确？");
            System.out.println("   - 防火墙是否阻止？");
            // Connection and read failures are only printed here, so the method returns normally
            // to its caller.
            e.printStackTrace();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

}
