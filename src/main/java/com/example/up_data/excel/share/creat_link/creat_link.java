/*
 * Builds shareable links for a part-time or full-time person, a leader or an agent named in three
 * text fields, and lets the user copy the result. Each create button checks its field and asks for
 * confirmation. A worker thread then runs a mysql query that fills
 * database_operations.getcreat_share_list(); the matching getIsNewCreateFromServer_* method judges
 * success from that list, and the dialog code builds the URL from the same list. Results appear
 * either as one text in the single-result box or as a list in the RecyclerView, never both at
 * once. The static fields is_other, from and from_name let one of the fields be prefilled, and
 * onCreate consumes them once.
 */
package com.example.up_data.excel.share.creat_link;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.Base.part_time_utf_8;
import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.until.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class creat_link extends AppCompatActivity {

    // ========== UI组件声明 ==========
    // 创建链接的文字提示框
    private TextView creat_part_time,create_leader,create_agent;

    private RecyclerView recyclerShareList;   // 列表布局控件
    private LinearLayout layoutSingleResult;  // 单独结果布局
    private EditText etSingleResult;          // 单独的输入框
    private TextView btnCopySingle;           // 单独的复制按钮
    /**
     * These three fields hold the names sent to the server, and each create button refuses to act
     * while its field is empty.
     */
    private TextView agent,leader,name;// 接受从报名计数列表传来的数据


    // 列表数据与适配器
    private List<String> shareDataList = new ArrayList<>();
    /**
     * The adapter reads shareDataList directly, so the list must be changed in place and followed
     * by notifyDataSetChanged, as showListResult does.
     */
    private ShareListAdapter shareListAdapter;

    /**
     * onCreate reads this flag and resets it to false, so the prefill applies to one launch only;
     * from selects the field and from_name is the text put into it.
     */
    public static Boolean is_other=false;
    public static String from,from_name;
    @SuppressLint("StringFormatInvalid")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 加载Layout
        setContentView(R.layout.creat_link);

        // 1. 绑定已有控件
        recyclerShareList = findViewById(R.id.recycler_share_list);
        creat_part_time=findViewById(R.id.creat_part_time);
        create_leader=findViewById(R.id.create_leader);
        create_agent=findViewById(R.id.create_agent);
        agent= findViewById(R.id.agent);
        leader=findViewById(R.id.leader);
        name=findViewById(R.id.name);
        // 2. 绑定结果区控件
        layoutSingleResult = findViewById(R.id.layout_single_result);
        etSingleResult = findViewById(R.id.et_single_result);
        btnCopySingle = findViewById(R.id.btn_copy_single);
        // 3. 设置列表布局
        recyclerShareList.setLayoutManager(new LinearLayoutManager(this));
        shareListAdapter = new ShareListAdapter();
        recyclerShareList.setAdapter(shareListAdapter);

        // 4. 绑定点击事件
        initListeners();

        //点击名下人员跳转过来的
        if (is_other){
            is_other=false;
            // A null from makes the switch throw NullPointerException, which the catch hands to
            // error.geterror instead of letting it escape onCreate; an unknown value matches no
            // case and leaves every field as it is. part_time and full_time both fill the same
            // name field.
            try {
                switch (from){
                    case "agent":
                        agent.setText(from_name);
                        break;
                    case "leader":
                        leader.setText(from_name);
                        break;
                    case "part_time":
                        name.setText(from_name);
                        break;
                    case "full_time":
                        name.setText(from_name);
                        break;
                }
            }catch (Exception e){
                error error =new error();
                error.geterror(e);
            }

        }



    }

    // 初始化点击事件（所有事件都在这管理）
    private void initListeners() {
        //兼职/全职人员的名字点击
        creat_part_time.setOnClickListener(v -> {
            // Only an exactly empty string is rejected; a name made of spaces passes and is sent
            // as is.
            if (!name.getText().toString().toString().equals("")){
                showFirstConfirmDialog(name.getText().toString());//第一弹窗提示
            }else{
                Toast.makeText(creat_link.this, "请填写要分享的兼职或全职人员数据", Toast.LENGTH_SHORT).show();
            }
        });

        //领队数据点击
        create_leader.setOnClickListener(v -> {
            if (!(leader.getText().toString().equals(""))){
                showcreat_leader(leader.getText().toString());//第一弹窗提示
            }else{
                Toast.makeText(creat_link.this, "请填写要分享的领队数据", Toast.LENGTH_SHORT).show();
            }
        });
        //代理数据点击
        create_agent.setOnClickListener(v -> {
            if (!agent.getText().toString().equals("")){
                showcreat_agent(agent.getText().toString());//第一弹窗提示
            }else{
                Toast.makeText(creat_link.this, "请填写要分享的代理数据", Toast.LENGTH_SHORT).show();
            }
        });

        // 单结果：复制按钮
        btnCopySingle.setOnClickListener(v -> {
            // The trimmed text is copied, so a box holding only whitespace copies nothing and
            // shows no toast.
            copyToClipboard(etSingleResult.getText().toString().trim());
        });
    }

    // ===================== 【第一弹窗】确认要创建分享链接吗？ =====================
    private void showFirstConfirmDialog(String creat_name) {
        // setCancelable(false) means only 是 or 否 can close this dialog; 是 starts the server work,
        // and 否 just dismisses it.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否要创建分享该求职人员的数据记录？（可通过该链接实时查看您上传有关该求职人员的数据信息）注意:链接有效期为6个月！")
                .setPositiveButton("是", (dialog, which) -> {
                            dialog.dismiss();
                            // The server query runs on a new thread, and every UI change from it
                            // goes through runOnUiThread, either directly or via showSingleResult.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Shown at once as a progress message, then replaced by the
                                    // link text or the failure text when the query ends.
                                    showSingleResult("链接正在创建中，请稍等...");
                                    // Besides returning the result, this check fills
                                    // database_operations.getcreat_share_list(), which the loop
                                    // below reads, so the check must come first.
                                    if (getIsNewCreateFromServer_part_time(creat_name)){
                                        String shareText="创建错误，请稍后再试";
                                        // The check returns true only for a non-empty list, so
                                        // this loop runs at least once; each pass overwrites
                                        // shareText, so the text shown is built from the last row.
                                        for (int i=0;i<=database_operations.getcreat_share_list().size()-1;i++){

                                            // base64_in runs with the value from getsubmituser
                                            // before getbase64 is read on the next line.
                                            part_time_utf_8.base64_in(database_operations.getsubmituser());
                                            // The URL is mysql.web_personnel_ip followed by three
                                            // query parameters: the encoded user, then the row's
                                            // ne and ri values, joined with && as written.
                                            String shareUrl =mysql.web_personnel_ip+"?ar="+database_operations.getbase64()+"&&ne="+(database_operations.getcreat_share_list().get(i).get("ne")+"&&ri="+database_operations.getcreat_share_list().get(i).get("ri"));
                                            shareText ="点击查看人员 ”"+creat_name+"“ 实时报名数据,如果有遗漏报名活动，请及时联系我，链接6个月内有效，有效期内可一直使用："+shareUrl;
                                        }
                                        // showSingleResult posts its work to the main thread
                                        // itself, so it can be called from this worker.
                                        showSingleResult(shareText);
                                    }else{
                                        // The Toast needs the main thread, hence this explicit
                                        // runOnUiThread around the failure text and the toast.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                showSingleResult("链接创建失败,请稍后再试");
                                                Toast.makeText(creat_link.this, "分享链接创建失败了", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                }
                            }).start();
                        }
                )
                .setNegativeButton("否", (dialog, which) -> dialog.dismiss())
                .setCancelable(false)
                .show();
    }
    // ===================== 【第一弹窗】确认要创建分享链接吗？ =====================
    private void showcreat_leader(String creat_name) {
        // Same flow as showFirstConfirmDialog, but select_share_leader fills the list and the link
        // uses mysql.web_leader_ip with the last row's der and ft values.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否要创建分享该领队的数据记录？（可通过该链接实时查看您上传有关该领队的数据信息）注意:链接有效期为6个月！")
                .setPositiveButton("是", (dialog, which) -> {
                            dialog.dismiss();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    showSingleResult("链接正在创建中，请稍等...");
                                    if (getIsNewCreateFromServer_leader(creat_name)){
                                        String shareText="创建错误，请稍后再试";
                                        for (int i=0;i<=(database_operations.getcreat_share_list().size()-1);i++){
                                            part_time_utf_8.base64_in(database_operations.getsubmituser());
                                            String shareUrl =mysql.web_leader_ip+"?us="+(database_operations.getbase64())+"&&der="+ (database_operations.getcreat_share_list().get(i).get("der"))+"&&ft="+(database_operations.getcreat_share_list().get(i).get("ft"));
                                            shareText ="点击查看领队 ”"+creat_name+"“ 名下人员的报名数据,如果有遗漏名单，请及时联系我，链接6个月内有效，有效期内可一直使用："+shareUrl;
                                        }
                                        showSingleResult(shareText);
                                    }else{
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                showSingleResult("链接创建失败,请稍后再试");
                                                Toast.makeText(creat_link.this, "分享链接创建失败了", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                }
                            }).start();
                        }
                )
                .setNegativeButton("否", (dialog, which) -> dialog.dismiss())
                .setCancelable(false)
                .show();
    }
    // ===================== 【第一弹窗】确认要创建分享链接吗？ =====================
    private void showcreat_agent(String creat_name) {
        // Same flow for an agent: select_share_agent fills the list and the link uses
        // mysql.web_agent_ip with the last row's fr and ve values.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否要创建分享该代理的数据记录？（可通过该链接实时查看您上传有关该代理的数据信息）注意:链接有效期为6个月！")
                .setPositiveButton("是", (dialog, which) -> {
                            dialog.dismiss();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    showSingleResult("链接正在创建中，请稍等...");
                                    if (getIsNewCreateFromServer_agent(creat_name)){
                                        String shareText="创建错误，请稍后再试";
                                        for (int i=0;i<=(database_operations.getcreat_share_list().size()-1);i++){
                                            part_time_utf_8.base64_in(database_operations.getsubmituser());
                                            String shareUrl =mysql.web_agent_ip+"?sh="+(database_operations.getbase64())+"&&fr="+database_operations.getcreat_share_list().get(i).get("fr")+"&&ve="+database_operations.getcreat_share_list().get(i).get("ve");
                                            shareText ="点击查看代理 ”"+creat_name+"“ 名下人员的报名数据,如果有遗漏名单，请及时联系我，链接6个月内有效，有效期内可一直使用："+shareUrl;
                                        }
                                        showSingleResult(shareText);
                                    }else{
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                showSingleResult("链接创建失败,请稍后再试");
                                                Toast.makeText(creat_link.this, "分享链接创建失败了", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                }
                            }).start();
                        }
                )
                .setNegativeButton("否", (dialog, which) -> dialog.dismiss())
                .setCancelable(false)
                .show();
    }

    // ===================== 【第二弹窗】是否继续创建？ =====================
    private void showSecondConfirmDialog() {
        // Both choices dismiss the dialog and then replace the list content: 是 shows
        // getContinueCreateList and 否 shows getNotContinueList, both fixed lists.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("该兼职已创建过分享链接，是否继续创建？")
                .setPositiveButton("是", (dialog, which) -> {
                    dialog.dismiss();
                    showListResult(getContinueCreateList());
                })
                .setNegativeButton("否", (dialog, which) -> {
                    dialog.dismiss();
                    showListResult(getNotContinueList());
                })
                .setCancelable(false)
                .show();
    }

    // 显示列表布局（第二弹窗）
    private void showListResult(List<String> dataList) {
        // Touches views directly, so unlike showSingleResult this must be called on the main
        // thread; hiding the single box keeps only one result view visible.
        layoutSingleResult.setVisibility(View.GONE);
        recyclerShareList.setVisibility(View.VISIBLE);
        // Clears and refills the very list object the adapter holds instead of assigning a new
        // list, which the adapter would never see.
        shareDataList.clear();
        shareDataList.addAll(dataList);
        shareListAdapter.notifyDataSetChanged();
    }

    // 显示单独布局（第一弹窗）

    private void showSingleResult(String content) {
        // 切换到主线程执行 UI 操作
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This is the reverse of showListResult: it hides the list and shows the single
                // box holding the given text.
                recyclerShareList.setVisibility(View.GONE);
                layoutSingleResult.setVisibility(View.VISIBLE);
                etSingleResult.setText(content);
            }
        });


    }

    // 通用复制到剪贴板
    public void copyToClipboard(String copyText) {
        // Null or empty text returns before any clipboard or toast work.
        if (TextUtils.isEmpty(copyText)) return;
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("share_content", copyText);
        // Replaces whatever is currently on the primary clip; "share_content" is only the clip's
        // label.
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
    }
    //从服务器中取得是否存在创建中
    @SuppressLint("NewApi")
    private boolean getIsNewCreateFromServer_part_time(String creat_name) {

        // Called only from the worker threads started in the dialogs; the query's rows come back
        // through database_operations.getcreat_share_list() rather than a return value.
        mysql mysql =new mysql();
        // The 180 given to DateUtil.addDays lines up with the six-month validity promised in the
        // dialog text.
        mysql.select_share_personnel(DateUtil.addDays(180),creat_name);
        List<Map<String,String>> creat_list=database_operations.getcreat_share_list();

        // An empty list means nothing was created, so the method returns false.
        if (creat_list.size()>0){
            boolean is_creat=false;
            // Each pass overwrites is_creat, so only the last row decides: rows whose is_creat
            // values are "true" then "false" give false. A row with no is_creat key makes get
            // return null, and calling equals on it throws NullPointerException.
            for (int i=0;i<=(creat_list.size()-1);i++){
                // A row counts as created when its is_creat value is the string "true".
                is_creat=(creat_list.get(i).get("is_creat").equals("true")||creat_list.get(i).get("is_creat").equals(true));

            }
            return is_creat;
        }
        return false;

    }

    //从服务器中取得是否存在创建中
    @SuppressLint("NewApi")
    private boolean getIsNewCreateFromServer_leader(String creat_name) {

        // Same check as the part-time version, with select_share_leader filling the list.
        mysql mysql =new mysql();
        mysql.select_share_leader(DateUtil.addDays(180),creat_name);
        List<Map<String,String>> creat_list=database_operations.getcreat_share_list();

        if (creat_list.size()>0){
            boolean is_creat=false;
            for (int i=0;i<=(creat_list.size()-1);i++){
                is_creat=(creat_list.get(i).get("is_creat").equals("true")||creat_list.get(i).get("is_creat").equals(true));

            }
            return is_creat;
        }
        return false;

    }
    //从服务器中取得是否存在创建中
    @SuppressLint("NewApi")
    private boolean getIsNewCreateFromServer_agent(String creat_name) {

        // Same check as the part-time version, with select_share_agent filling the list.
        mysql mysql =new mysql();
        mysql.select_share_agent(DateUtil.addDays(180),creat_name);
        List<Map<String,String>> creat_list=database_operations.getcreat_share_list();

        if (creat_list.size()>0){
            boolean is_creat=false;
            for (int i=0;i<=(creat_list.size()-1);i++){
                is_creat=(creat_list.get(i).get("is_creat").equals("true")||creat_list.get(i).get("is_creat").equals(true));

            }
            return is_creat;
        }
        return false;

    }

    // 测试数据（第二弹窗数据）
    private List<String> getContinueCreateList() {
        // Fixed entries for the 是 choice in showSecondConfirmDialog; nothing is read from the
        // server.
        List<String> list = new ArrayList<>();
        list.add("链接A - https://example.com/share/001");
        list.add("链接B - https://example.com/share/002");
        return list;
    }
    /**
     * Fixed entries for the 否 choice in showSecondConfirmDialog.
     */
    private List<String> getNotContinueList() {
        List<String> list = new ArrayList<>();
        list.add("已有链接1 - https://example.com/share/old001");
        list.add("已有链接2 - https://example.com/share/old002");
        return list;
    }

    // ===================== RecyclerView适配器 =====================
    class ShareListAdapter extends RecyclerView.Adapter<ShareListAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_share_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Reads straight from shareDataList, so position stays below getItemCount, which
            // returns that same list's size.
            String currentItem = shareDataList.get(position);
            holder.tvContent.setText(currentItem);

            // Item复制按钮
            holder.btnCopy.setOnClickListener(v -> {
                // Every bind sets a new listener that captures this row's text, so a recycled
                // holder copies the text of the row it shows now.
                copyToClipboard(currentItem);
            });
        }

        @Override
        public int getItemCount() {
            return shareDataList.size();
        }

        /**
         * Keeps the item's text and copy views so that binding doesn't call findViewById each
         * time.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvContent;
            TextView btnCopy;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvContent = itemView.findViewById(R.id.tv_item_content);
                btnCopy = itemView.findViewById(R.id.btn_copy_item);
            }
        }
    }
}
