/*
 * Builds the history screen: it fills a shared list with the part-time job records from
 * database_operations in reverse order and shows them in a RecyclerView through history_adapter.
 * When that list is empty, a placeholder text is shown instead. Tapping the placeholder loads
 * local records through mysql if database_operations still has none, then fills the list and
 * attaches the adapter. Any exception during setup is passed to error.geterror.
 */
package com.example.up_data.history_ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.u81eau5b9au4e49adapter.history_adapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class history extends Fragment {
    /**
     * Static, so the list outlives each view; onCreateView clears it before refilling, and the
     * adapter reads this same instance.
     */
    public static List<Map<String, Object>> list = new ArrayList<>();
    public mysql mysql=new mysql();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.history,container,false);
        //初始化数据
        database_operations.setcontext(getActivity());
        RecyclerView recyclerView=view.findViewById(R.id.history_recyclerview);
        TextView history_visibility=view.findViewById(R.id.history_visibility);
        list.clear();
        try {
            // Copies from the last index down, so the source order is reversed; for example,
            // records [a, b, c] become [c, b, a].
            for(int i=database_operations.getall_part_time_job_data().size()-1;i>=0;i--){
                list.add(database_operations.getall_part_time_job_data().get(i));}
            // No records: keep the RecyclerView without an adapter and let the placeholder offer a
            // reload.
            if(list.size()==0){
                //可见
                history_visibility.setVisibility(View.VISIBLE);
                //监听点击事件
                history_visibility.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //初始化数据
                        if(database_operations.getall_part_time_job_data().size()==0){mysql.get_local_all_part_time_data(getActivity());}
                        list.clear();
                        for(int i=database_operations.getall_part_time_job_data().size()-1;i>=0;i--){
                            list.add(database_operations.getall_part_time_job_data().get(i));}
                        if(list.size()>0){history_visibility.setVisibility(View.GONE);}
                        //实例化适配器
                        history_adapter adapter=new history_adapter(getActivity(),list);
                        //设置recyclerviewd布局
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(adapter);
                    }
                });
            }else{
                //不可见
                history_visibility.setVisibility(View.GONE);
                //实例化适配器
                history_adapter adapter=new history_adapter(getActivity(),list);
                //设置recyclerviewd布局
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(adapter);
            }
        }catch (Exception e){new error().geterror(e);}
        return view;
    }
}
