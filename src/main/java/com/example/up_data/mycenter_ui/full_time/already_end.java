/*
 * Lists the full-time entries whose already_end flag is true and whose head_cost_settlement is
 * not, taken from the shared cache in database_operations. A background thread filters these into
 * the static list. The UI thread then either shows the empty placeholder or calls setUI, which
 * sends message 16 to the handler. The handler then binds an already_end_adapter to the
 * RecyclerView. Tapping the placeholder reloads the local cache when it is empty and filters
 * again.
 */
package com.example.up_data.mycenter_ui.full_time;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.u81eau5b9au4e49adapter.already_end_adapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// 全职已结束
public class already_end extends AppCompatActivity {
    private static RecyclerView recyclerView;

    public static LinearLayout empty_view;// 空数据
    public static GridView gridView; // 实例化控件
    /**
     * Static, so it outlives the activity. onCreate clears it before filtering so that entries
     * from an earlier visit are not added a second time.
     */
    public static List<Map<String, Object>> list = new ArrayList<>(); // 动态加载全职添加的数据
    public static Button btn_save;
    public static TextView tv_confirm_count;// 同意修改
    public static TextView tv_cancel_count;// 取消修改
    public static ScrollView scrollView;
    public static LinearLayout top;// 顶部栏布局
    /**
     * Created in onCreate on the main thread, so its messages are handled on the UI thread. setUI
     * needs onCreate to have run first.
     */
    public static Handler handler;// 修改UI
    public boolean onclick = false;
    /**
     * Used only by the placeholder's click handler, to load local full-time data into the cache.
     */
    private mysql mysql_2 = new mysql();
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.already_end);
        recyclerView = findViewById(R.id.already_end__recyclerview);
        empty_view = findViewById(R.id.already_end_visibility);

        list.clear();

        // 修改UI
        try {
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 16) {
                        already_end_adapter adapter = new already_end_adapter(already_end.this, list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(already_end.this));
                        recyclerView.setAdapter(adapter);
                    }
                }
            };

            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; i++) {
                        // Boolean.valueOf on the text form is true only for "true" in any letter
                        // case. A missing field becomes "null" and counts as false. So an entry
                        // with already_end "true" and no head_cost_settlement is kept.
                        if (Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("already_end")))
                                && !Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("head_cost_settlement"))
                        )) {
                            list.add(database_operations.getall_full_time_data().get(i));
                        }
                    }
                    // Views are touched only after switching back to the UI thread, once filtering
                    // has finished.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (list.size() == 0) {
                                empty_view.setVisibility(View.VISIBLE);
                                // Spins the placeholder one full turn over one second when it
                                // appears; each tap below spins it again.
                                empty_view.animate().rotationBy(360f).setDuration(1000).setListener(null);
                                empty_view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        empty_view.animate().rotationBy(360f).setDuration(1000).setListener(null);
                                        // Local data is loaded only when the cache is empty;
                                        // otherwise the existing cache is filtered again.
                                        if (database_operations.getall_full_time_data().size() == 0) {
                                            mysql_2.get_local_all_full_time_data(already_end.this);
                                        }
                                        for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; i++) {

                                            if (Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("already_end")))

                                                    && !Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("head_cost_settlement"))
                                            )
                                            ) {
                                                // Matches are appended to list without clearing it
                                                // first.
                                                list.add(database_operations.getall_full_time_data().get(i));
                                            }
                                        }

                                        if (list.size() != 0) {
                                            empty_view.setVisibility(View.INVISIBLE);
                                        } else {
                                            empty_view.setVisibility(View.VISIBLE);
                                            Toast.makeText(already_end.this, "暂无数据", Toast.LENGTH_SHORT).show();
                                        }
                                        // Binding runs even when nothing matched, which leaves an
                                        // adapter over an empty list.
                                        setUI();
                                    }
                                });

                            } else {
                                // This code already runs on the UI thread, so the nested post only
                                // queues the hide to run later.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        empty_view.setVisibility(View.INVISIBLE);
                                    }
                                });
                                setUI();
                            }

                        }
                    });
                }
            }).start();


        } catch (Exception e) {
            new error().geterror(e);
        }


    }

    public void setUI() {
        // 16 is the only what value the handler reacts to; messages with any other value are
        // ignored.
        Message message = new Message();
        message.what = 16;
        handler.sendMessage(message);
    }

}
