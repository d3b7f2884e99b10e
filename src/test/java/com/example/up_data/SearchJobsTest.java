/*
 * Robolectric tests that drive the app's search screens end to end, the way a user would. setUp
 * registers a fresh backend account, signs in through the login screen, adds part-time and
 * full-time records through the app's mysql class off the main thread, and then runs the shell's
 * sync so the device holds local copies. Each test clicks through the screens: it reads the Intent
 * a screen starts and builds the next Activity from it with next. It then checks what the screens
 * hold against ids queried straight from the backend database over JDBC. Many screens expose their
 * lists, adapters and tab layouts as static fields, and the tests read those fields directly, so
 * Session.reset runs before each test and tearDown stops the shell's background threads. All
 * waiting goes through Session.waitFor, which idles the main looper until a condition holds.
 */
package com.example.up_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.Fragment_ui.buttom_change;
import com.example.up_data.home_ui.batch_modify.batch_modify;
import com.example.up_data.home_ui.part_time_job_seach;
import com.example.up_data.home_ui.viewpager.seach.full_time_page;
import com.example.up_data.home_ui.viewpager.seach.page;
import com.example.up_data.home_ui.viewpager.seach.part_time_page;
import com.example.up_data.home_ui.viewpager.seach.search;
import com.example.up_data.mycenter_ui.part_time.add_part_time;
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.search_delivery_target_onclick_full_time;
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.search_from_agent__leader__onclick__leader_full_time;
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.seach_leader_onclick__full_time;
import com.example.up_data.mycenter_ui.search.full_time.search_from_agent_onclick__full_time;
import com.example.up_data.mycenter_ui.search.full_time.search_from_agent_onclick_full_time;
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.search_delivery_target_onclick_part_time;
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.search_leader_from_agent__part_time_onclick;
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.search_leader_onclick_from_agent_while_from_agent__part_time;
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.seach_leader_onclick__part_time;
import com.example.up_data.mycenter_ui.search.part_time.search_from_agent_onclick__part_time;
import com.example.up_data.mycenter_ui.search.part_time.search_from_agent_onclick_part_time;
import com.example.up_data.mycenter_ui.search_list.search_list;
import com.example.up_data.mycenter_ui.search_list.search_list_display;
import com.example.up_data.mycenter_ui.search_list.fragment_page.search_list_display_full_time;
import com.example.up_data.mycenter_ui.search_list.fragment_page.search_list_display_part_time;
import com.example.up_data.mysql.local_mysql.registration_information;
import com.example.up_data.mysql.mysql;
import com.example.up_data.tool_ui.tool;
import com.example.up_data.until.DateUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * The search jobs, on records the user registered (on the server) and the app synced to this device:
 * 兼职 张小张 (小红代理 → 赵老板), 张帅 (小红代理 → 王老板), 王五 (小绿代理 → 王老板, same project as 张帅);
 * 全职 张帅 (小蓝代理 → 王老板), 赵六 (小蓝代理 → 赵老板).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    /**
     * One password serves both register and signIn, so the login in setUp succeeds for the account
     * just created.
     */
    private static final String PASSWORD = "pass1234";
    /**
     * The screen that login opens, cast to the main shell; every tool and search screen is reached
     * by clicking its views.
     */
    private buttom_change shell;
    /**
     * A fresh account for each test, so backend queries filtered by user see only the records this
     * test added.
     */
    private String user;

    @Before
    public void setUp() {
        // Must come before register and signIn, because static fields from an earlier test are
        // still set in the same JVM.
        Session.reset();
        user = Session.newUser();
        Session.register(user, PASSWORD);
        // The cast throws if login opens a screen other than the shell, which fails setUp early.
        shell = (buttom_change) Session.signIn(user, PASSWORD);
        // Records start three days ahead and end four days ahead; the leader test later checks the
        // end time against addDays(4).
        String start = DateUtil.addDays(3);
        String end = DateUtil.addDays(4);
        // The app's network calls are blocking, so they run on a worker thread that offMainThread
        // joins for at most 20 s.
        Session.offMainThread(() -> {
            mysql m = new mysql();
            addPartTime(m, "张小张", "13700000003", "小红代理", "赵老板", "", start, end);
            // The returned id becomes the project of the next record, so these two part-time
            // records form one project under the same leader; the leader test counts one project
            // row with two agents because of this.
            String project = addPartTime(m, "张帅", "13800000001", "小红代理", "王老板", "", start, end);
            addPartTime(m, "王五", "13600000004", "小绿代理", "王老板", project, start, end);
            // The person just added as part-time also gets a full-time record, so quick search
            // later shows one row on each of its two tabs.
            m.addfull_time_job_data("张帅", "13800000001", start, end, start, "YWN0", "5000", "800", "备注", "", "小蓝代理", "王老板");
            m.addfull_time_job_data("赵六", "13500000005", start, end, start, "YWN0", "5000", "800", "备注", "", "小蓝代理", "赵老板");
        });
        // the sync the shell and the my-center refresh run: records, persons and the A–Z name index come down
        Session.offMainThread(() -> shell.sys(shell));
    }

    @After
    public void tearDown() {
        // Without this, a shell thread from this test can sign the next test's user out or
        // overwrite its account field.
        Session.stopShellWatchdogs();
    }

    /** Adds a part-time record as the add screen does; returns its id, which later records of the same project carry. */
    private static String addPartTime(mysql m, String name, String phone, String agent, String leader, String project, String start, String end) {
        // Every part-time record shares the same fixed fields; only the name, phone, dates, agent,
        // leader and project vary between calls.
        m.addpart_time_job_data(name, phone, start, end, start, "YWN0", "20", "200", "30", "备注", "day", false, "30", agent, leader, project);
        // add_result is a static map that the add call fills; checking it here stops the setup at
        // a refused add instead of failing a later, unrelated assertion.
        assertEquals("true", String.valueOf(add_part_time.add_result.get("add_data")));
        // The id comes back through the same static map as the success flag.
        return String.valueOf(add_part_time.add_result.get("activity_id"));
    }

    @Test
    public void quickSearchSuggestsPeopleByNameOrPhoneAndShowsTheirRecordsOnTwoTabs() throws Exception {
        // Only passes if the sync has already filled the local name index table; the count is of
        // distinct (first_name, end_name, phone) rows for that one character.
        assertEquals("the sync indexed every 张 of 张小张 and 张帅 under z", 3,
                localCount("SELECT count(*) FROM (SELECT DISTINCT first_name, end_name, phone FROM z WHERE user=? AND name='张')", user));
        shell.findViewById(R.id.home_seach).performClick();
        search screen = (search) next(shell);
        EditText box = screen.findViewById(R.id.search);
        ListView suggestions = screen.findViewById(R.id.list);
        // Text typed before the screen attaches its TextWatcher would produce no suggestions, so
        // the test waits for the watcher first.
        Session.waitFor(() -> hasTextWatcher(box));

        // Only one stored phone begins with these digits, which shows that suggestions also match
        // on phone numbers.
        box.setText("135");
        assertEquals(Arrays.asList("赵六13500000005"), items(suggestions));
        // A second search screen is opened and destroyed on top; the suggestions asserted below
        // show that the first screen still answers once the second one is gone.
        ActivityController<search> over = Robolectric.buildActivity(search.class).setup();   // a search opened on top, then closed
        Session.waitFor(() -> hasTextWatcher(over.get().findViewById(R.id.search)));
        over.pause().stop().destroy();
        box.setText("张");
        assertEquals(Arrays.asList("张小张13700000003", "张帅13800000001"), items(suggestions));
        // Position 1 is the second suggestion; after the click the box holds only the name,
        // without the phone (asserted further down).
        Shadows.shadowOf(suggestions).performItemClick(1);
        suggestions.layout(0, 0, 480, 800);   // the next frame lays the list out again
        // The tab pages keep their RecyclerViews in static fields, which stay null until each page
        // has been created and given an adapter.
        assertTrue(Session.waitFor(() -> part_time_page.recyclerView != null && part_time_page.recyclerView.getAdapter() != null
                && full_time_page.recyclerView != null && full_time_page.recyclerView.getAdapter() != null));

        assertEquals("张帅", box.getText().toString());
        assertEquals(Arrays.asList("兼职", "全职"), tabTitles(part_time_job_seach.tabLayout));
        assertEquals(1, part_time_page.recyclerView.getAdapter().getItemCount());
        assertEquals(1, full_time_page.recyclerView.getAdapter().getItemCount());
        // Both sides are sorted id lists in List.toString form, so the order of the screen's list
        // does not matter.
        assertEquals(backendIds("registration_information", "张帅"), ids(part_time_page.list));
        assertEquals(backendIds("registration_information_full_time", "张帅"), ids(full_time_page.list));
    }

    @Test
    public void searchByLeaderListsLeadersTheirRecordsAndTheAgentsUnderThem() throws Exception {
        Activity leaders = openTool(R.id.tool_search_part_time, "兼职领队");
        ListView list = leaders.findViewById(R.id.search_delivery_target_list);
        EditText box = leaders.findViewById(R.id.search_delivery_target_search);
        Session.waitFor(() -> hasTextWatcher(box));
        // This text matches both leaders, and the list shows them in the order the screen
        // produces.
        box.setText("老板");
        assertEquals(Arrays.asList("赵老板", "王老板"), items(list));
        // The second leader is the one whose two part-time records share a project.
        Shadows.shadowOf(list).performItemClick(1);
        // tab waits until the host's static pager adapter has two pages and the requested page has
        // a view and an adapter.
        Fragment records = tab(seach_leader_onclick__part_time.class, 0);
        assertEquals(Arrays.asList("兼职", "项目/代理"), tabTitles(seach_leader_onclick__part_time.tabLayout));
        // Two rows, one for each part-time record under this leader.
        assertEquals(2, rows(records, R.id.part_time_job_fragment_page_gridview).getAdapter().getItemCount());
        assertEquals(backendIds("registration_information", "张帅", "王五"), ids(search_delivery_target_onclick_part_time.list));

        // 项目/代理: the one project of 王老板 → its two agents → the people 小红代理 sent
        RecyclerView projects = rows(tab(seach_leader_onclick__part_time.class, 1), R.id.part_time_job_fragment_page_gridview);
        // One project row, because the second of that leader's records carries the first one's id
        // as its project.
        assertEquals(1, projects.getAdapter().getItemCount());
        projects.getChildAt(0).performClick();
        // The row starts its screen through the hosting activity, so the started Intent is read
        // from the leaders screen.
        Activity agents = next(leaders);
        RecyclerView agentRows = agents.findViewById(R.id.search_leader_from_agent_onclick_recyclerview);
        assertEquals(2, agentRows.getAdapter().getItemCount());
        // group_heads is a static list filled by the agents screen; its first entry is the agent
        // that the next click opens.
        assertEquals("小红代理", String.valueOf(search_leader_from_agent__part_time_onclick.group_heads.get(0).get("from_agent")));
        agentRows.getChildAt(0).performClick();
        Activity people = next(agents);
        RecyclerView personRows = people.findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_recyclerview);
        assertEquals(1, personRows.getAdapter().getItemCount());
        // Exactly one person came through that agent in this project, and that person's row is the
        // only child.
        TextView endTime = personRows.getChildAt(0).findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_templates_end_time);
        // Only the leading ten characters of the expected end value must match the row's text.
        assertTrue(endTime.getText().toString().startsWith(DateUtil.addDays(4).substring(0, 10)));

        // selection bar: long-press, 全选, 分享 → a link whose ids the backend keeps; then 批量修改
        selectAll(personRows, people.findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_select_check));
        assertEquals(backendIds("registration_information", "张帅"), search_leader_onclick_from_agent_while_from_agent__part_time.share_list.toString());
        // 分享 starts a chooser; assertSharedLink consumes that Intent, so the batch-modify Intent
        // is the next one read.
        people.findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_share).performClick();
        assertSharedLink(people, "parttime", backendIds("registration_information", "张帅"));
        selectAll(personRows, people.findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_select_check));
        people.findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_modify).performClick();
        // select_type is "1" on the part-time screens and "2" on the full-time ones, as the later
        // calls show.
        assertBatchModify(people, "1", backendIds("registration_information", "张帅"));

        // 筛选 → 提交 → back brings the leader list back
        leaders.findViewById(R.id.search_delivery_target_while).performClick();
        Session.waitFor(() -> leaders.findViewById(R.id.part_time_delivery_target_while_submit) != null);
        leaders.findViewById(R.id.part_time_delivery_target_while_submit).performClick();
        // An always-true condition idles the main looper once, so the work that submit posted runs
        // before the back key.
        Session.waitFor(() -> true);
        leaders.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // After back, the list holds only the leader that was picked before the filter was opened.
        assertEquals(Arrays.asList("王老板"), items(list));

        // the full-time mirror: 全职领队 → 王老板 → its full-time record
        Activity fullLeaders = openTool(R.id.tool_search_full_time, "全职领队");
        // pick asserts that exactly this one leader is suggested before it clicks it.
        pick(fullLeaders, R.id.search_delivery_target_full_time_search, R.id.search_delivery_target_full_time_list, "王老板");
        assertEquals(1, rows(tab(seach_leader_onclick__full_time.class, 0), R.id.full_time_fragment_page_gridview).getAdapter().getItemCount());
        assertEquals(backendIds("registration_information_full_time", "张帅"), ids(search_delivery_target_onclick_full_time.list));
    }

    @Test
    public void searchByAgentListsTheAgentsRecordsFiltersThemAndGroupsThemByProject() throws Exception {
        Activity agents = openTool(R.id.tool_search_full_time, "全职代理");
        // The chosen full-time agent has two records, one under each leader.
        pick(agents, R.id.search_from_full_time_agent_search, R.id.search_from_full_time_agent_list, "小蓝代理");
        Fragment records = tab(search_from_agent_onclick__full_time.class, 0);
        assertEquals(Arrays.asList("全职", "项目/领队"), tabTitles(search_from_agent_onclick__full_time.tabLayout));
        assertEquals(backendIds("registration_information_full_time", "张帅", "赵六"), ids(search_from_agent_onclick_full_time.list));

        // the filter panel narrows the agent's records to one leader
        agents.findViewById(R.id.search_from_full_time_agent_while).performClick();
        // The filter panel is inflated on click, so its fields exist only after the looper has
        // run.
        Session.waitFor(() -> agents.findViewById(R.id.full_time_from_agent_while_leader) != null);
        ((EditText) agents.findViewById(R.id.full_time_from_agent_while_leader)).setText("赵");
        ListView leaders = agents.findViewById(R.id.full_time_from_agent_while_list_leader);
        assertEquals(Arrays.asList("赵老板"), items(leaders));
        Shadows.shadowOf(leaders).performItemClick(0);
        agents.findViewById(R.id.full_time_from_agent_while_submit).performClick();
        // Submit reloads the list asynchronously; the test waits for the narrowed size before it
        // compares ids.
        Session.waitFor(() -> search_from_agent_onclick_full_time.list.size() == 1);
        assertEquals(backendIds("registration_information_full_time", "赵六"), ids(search_from_agent_onclick_full_time.list));

        // 项目/领队 → the leader screen of one project, with Excel and 批量修改 on its selection bar
        RecyclerView projects = rows(tab(search_from_agent_onclick__full_time.class, 1), R.id.full_time_fragment_page_gridview);
        assertEquals(2, projects.getAdapter().getItemCount());
        projects.getChildAt(0).performClick();
        Activity project = next(agents);
        RecyclerView leaderRows = project.findViewById(R.id.search_leader__leader__onclick_leader_recyclerview);
        assertEquals(1, leaderRows.getAdapter().getItemCount());
        selectAll(leaderRows, project.findViewById(R.id.search_leader__leader__onclick_leader_select_check));
        // The selection is captured before Excel is clicked, so the batch-modify check compares
        // against what was actually selected.
        String selected = search_from_agent__leader__onclick__leader_full_time.share_list.toString();
        project.findViewById(R.id.search_leader__leader__onclick_leader_excel).performClick();
        // The Excel button starts a chooser; reading it here leaves the modify Intent as the next
        // one.
        assertEquals(Intent.ACTION_CHOOSER, started(project).getAction());
        project.findViewById(R.id.search_leader__leader__onclick_leader_modify).performClick();
        assertBatchModify(project, "2", selected);

        // the part-time mirror: 兼职代理 → 小红代理 → the two people it sent
        Activity partAgents = openTool(R.id.tool_search_part_time, "兼职代理");
        pick(partAgents, R.id.search_from_agent_search, R.id.search_from_agent_list, "小红代理");
        assertEquals(2, rows(tab(search_from_agent_onclick__part_time.class, 0), R.id.part_time_job_fragment_page_gridview).getAdapter().getItemCount());
        assertEquals(backendIds("registration_information", "张小张", "张帅"), ids(search_from_agent_onclick_part_time.list));
        // in its filter panel a name is picked after a leader was typed
        partAgents.findViewById(R.id.search_from_agent_while).performClick();
        Session.waitFor(() -> partAgents.findViewById(R.id.from_agent_while_part_time) != null);
        ((EditText) partAgents.findViewById(R.id.from_agent_while_part_time)).setText("张");
        ((EditText) partAgents.findViewById(R.id.from_agent_while_leader)).setText("赵");
        // After a name and a leader are typed, the second entry of the suggestion list fills the
        // name field, as the next line checks.
        Shadows.shadowOf((ListView) partAgents.findViewById(R.id.search_from_agent_list_from_agent)).performItemClick(1);
        assertEquals("张帅", ((EditText) partAgents.findViewById(R.id.from_agent_while_part_time)).getText().toString());
    }

    @Test
    public void checkNameListSplitsPastedTextAndShowsTheNamesRecords() throws Exception {
        Activity check = openTool(R.id.tool_search_list, "核对名单");
        ((EditText) check.findViewById(R.id.et_input)).setText("名单：\n1.姓名张帅 13800000001\n2.王五，3.Tom");
        check.findViewById(R.id.btn_extract).performClick();
        Session.waitFor(() -> true);
        // The two counters read 2 of 2 and 0 of 3 once the extraction has run.
        assertEquals("已选 2/2 条", ((TextView) check.findViewById(R.id.tv_selected_count)).getText().toString());
        assertEquals("已选 0/3 条", ((TextView) check.findViewById(R.id.tv_filtered_count)).getText().toString());
        RecyclerView names = check.findViewById(R.id.rv_left_list);
        // The first extracted row holds the name alone, without the label or the phone that
        // followed it in the text.
        assertEquals("张帅", ((EditText) names.getChildAt(0).findViewById(R.id.et_name)).getText().toString());
        assertTrue(((CheckBox) names.getChildAt(0).findViewById(R.id.cb_select)).isChecked());

        check.findViewById(R.id.tv_submit).performClick();
        Activity display = next(check);
        // The display screen builds its two tabs after it starts, and the static tabLayout shows
        // when they are in place.
        Session.waitFor(() -> search_list_display.tabLayout.getTabCount() == 2);
        assertEquals("张帅,王五", ((EditText) display.findViewById(R.id.search_list_display_input)).getText().toString());
        // The full-time page creates its view later than the part-time page, so the test waits for
        // its view and adapter.
        assertTrue(Session.waitFor(() -> search_list_display.adapter.getItem(1).getView() != null
                && rows(search_list_display.adapter.getItem(1), R.id.full_time_fragment_page_gridview).getAdapter() != null));
        assertEquals(backendIds("registration_information", "张帅", "王五"), ids(search_list_display_part_time.list));
        assertEquals(backendIds("registration_information_full_time", "张帅"), ids(search_list_display_full_time.list));

        RecyclerView partRows = rows(search_list_display.adapter.getItem(0), R.id.part_time_job_fragment_page_gridview);
        selectAll(partRows, display.findViewById(R.id.search_list_display_select_check));
        display.findViewById(R.id.search_list_display_modify).performClick();
        assertBatchModify(display, "1", backendIds("registration_information", "张帅", "王五"));
        PartTimeListsTest.tickedBoxStaysWithItsRow(partRows, R.id.home_part_time_job_templates_id, R.id.part_time_page_templates_check);

        // submitting the pasted text without extracting matches every stored name it contains
        check.findViewById(R.id.btn_clear).performClick();
        ((EditText) check.findViewById(R.id.et_input)).setText("今天来了赵六和小明");
        check.findViewById(R.id.tv_submit).performClick();
        // The other name in the text has no stored record, so only one name matches.
        assertEquals(Arrays.asList("赵六"), search_list.matched_names);
    }

    // ---- steps of the user

    /** 工具 tab, then the left tab, then the row with this title; returns the screen it opens. */
    private Activity openTool(int leftTab, String row) {
        shell.findViewById(R.id.buttom_change_tool).performClick();
        // The tool screen's list is static and reachable only once it is attached to the window.
        assertTrue(Session.waitFor(() -> tool.listView != null && tool.listView.isAttachedToWindow()));
        shell.findViewById(leftTab).performClick();
        // Idles the looper once, so the list switches to the rows of the chosen left tab.
        Session.waitFor(() -> true);
        // The index stays -1 if no row has the title; if several match, the last one wins.
        int position = -1;
        for (int i = 0; i < tool.list_item.size(); i++) {
            if (row.equals(tool.list_item.get(i).get("title"))) position = i;
        }
        Shadows.shadowOf(tool.listView).performItemClick(position);
        // The row opens its screen through the shell, so the Intent is taken from there.
        return next(shell);
    }

    /** Types the name into the search box of a leader/agent screen and picks it from the list. */
    private static void pick(Activity screen, int boxId, int listId, String name) {
        EditText box = screen.findViewById(boxId);
        ListView list = screen.findViewById(listId);
        Session.waitFor(() -> hasTextWatcher(box));
        box.setText(name);
        // Fails unless the name is the only suggestion, which keeps position 0 unambiguous.
        assertEquals(Arrays.asList(name), items(list));
        Shadows.shadowOf(list).performItemClick(0);
    }

    /** Long-presses the first row to open the selection bar, then taps 全选. */
    private static void selectAll(RecyclerView rows, View selectAll) {
        // Needs a laid-out first row; getChildAt returns null on an empty list, and this line then
        // throws.
        rows.getChildAt(0).performLongClick();
        Session.waitFor(() -> true);
        selectAll.performClick();
        Session.waitFor(() -> true);
    }

    /**
     * Reads the chooser Intent, takes the shared text from its inner Intent, and checks the share
     * record the backend stored under the link's token.
     */
    private static void assertSharedLink(Activity at, String type, String ids) throws Exception {
        Intent chooser = started(at);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The token lies between "sjt=" and "&&type="; for text ending "sjt=abc&&type=parttime" it
        // is "abc".
        String token = text.substring(text.indexOf("sjt=") + 4, text.indexOf("&&type="));
        assertTrue(text, text.endsWith("type=" + type));
        try (Connection c = backend(); PreparedStatement s = c.prepareStatement("SELECT type, ids FROM shares WHERE token=?")) {
            s.setString(1, token);
            ResultSet r = s.executeQuery();
            assertTrue(r.next());
            assertEquals(type, r.getString(1));
            // The backend keeps ids without brackets or spaces: "[12, 15]" is compared as "12,15".
            assertEquals(ids.replaceAll("[\\[\\] ]", ""), r.getString(2));
        }
    }

    private static void assertBatchModify(Activity at, String type, String ids) {
        Intent modify = started(at);
        assertEquals(batch_modify.class.getName(), modify.getComponent().getClassName());
        assertEquals(type, modify.getStringExtra("select_type"));
        // batch_modify.share_list is static; putting it in a TreeSet sorts it and drops
        // duplicates, so it compares in backendIds' format.
        assertEquals(ids, new TreeSet<>(batch_modify.share_list).toString());
    }

    // ---- reading the screens

    private static Intent started(Activity at) {
        // peek waits without consuming; getNextStartedActivity then removes the Intent, so each
        // started screen is read once and in order.
        assertTrue(Session.waitFor(() -> Shadows.shadowOf(at).peekNextStartedActivity() != null));
        return Shadows.shadowOf(at).getNextStartedActivity();
    }

    private static Activity next(Activity from) {
        Intent intent = started(from);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The Intent is passed to the new activity, so its extras reach the next screen.
            Activity screen = Robolectric.buildActivity(type, intent).setup().get();
            // Lets the new screen's start-up work posted to the main looper run before the test
            // reads it.
            Session.waitFor(() -> true);
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A tab page of a result screen whose pager adapter is the static field "adapter" of the host fragment. */
    private static Fragment tab(Class<?> host, int index) throws Exception {
        assertTrue(Session.waitFor(() -> {
            try {
                // The adapter is read by reflection from the public static field of the host
                // class; a missing field turns into an AssertionError.
                page adapter = (page) host.getField("adapter").get(null);
                return adapter != null && adapter.getCount() == 2 && adapter.getItem(index).getView() != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }));
        Fragment tab = ((page) host.getField("adapter").get(null)).getItem(index);
        // Part-time and full-time pages use different RecyclerView ids, so the id is picked by
        // whichever one the page's layout contains.
        int id = tab.getView().findViewById(R.id.part_time_job_fragment_page_gridview) != null
                ? R.id.part_time_job_fragment_page_gridview : R.id.full_time_fragment_page_gridview;
        assertTrue(Session.waitFor(() -> rows(tab, id).getAdapter() != null));
        return tab;
    }

    private static RecyclerView rows(Fragment tab, int id) {
        return tab.getView().findViewById(id);
    }

    private static boolean hasTextWatcher(EditText box) {
        // A screen that has attached no watcher yet ignores typed text, so callers wait for this
        // before typing.
        return !Shadows.shadowOf(box).getWatchers().isEmpty();
    }

    private static List<String> items(ListView list) {
        // Idles first, so adapter updates posted by a TextWatcher are applied before the items are
        // read.
        Session.waitFor(() -> true);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) items.add(String.valueOf(list.getItemAtPosition(i)));
        return items;
    }

    private static List<String> tabTitles(com.google.android.material.tabs.TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        return titles;
    }

    /** The record ids a list holds, sorted, in the form of List.toString(). */
    private static String ids(List<Map<String, Object>> records) {
        TreeSet<Integer> ids = new TreeSet<>();
        // Ids can be numbers or strings in the map, so they pass through String.valueOf before
        // parsing. For ids 7 and 3 the result is "[3, 7]", the same format as backendIds.
        for (Map<String, Object> record : records) ids.add(Integer.valueOf(String.valueOf(record.get("id"))));
        return ids.toString();
    }

    // ---- the stores

    private static int localCount(String sql, String... args) {
        // Opens the app's local SQLite helper and closes the database in finally, even when the
        // query fails.
        SQLiteDatabase db = new registration_information(RuntimeEnvironment.getApplication()).getReadableDatabase();
        try (Cursor c = db.rawQuery(sql, args)) {
            // A count(*) query always returns exactly one row, so moving to the first row is
            // enough.
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            db.close();
        }
    }

    /** The backend's ids of this user's records with these names, sorted. */
    private String backendIds(String table, String... names) throws Exception {
        TreeSet<Integer> ids = new TreeSet<>();
        // The table name is joined into the SQL text, and callers pass only fixed table names; one
        // statement is reused with new parameters for each name.
        try (Connection c = backend(); PreparedStatement s = c.prepareStatement("SELECT id FROM " + table + " WHERE user=? AND name=?")) {
            for (String name : names) {
                s.setString(1, user);
                s.setString(2, name);
                ResultSet r = s.executeQuery();
                while (r.next()) ids.add(r.getInt(1));
            }
        }
        // Each name must map to exactly one id; a missing record or a duplicate for the same name
        // changes the size and fails the test.
        assertEquals(names.length, ids.size());
        return ids.toString();
    }

    private static Connection backend() throws Exception {
        // Environment variables override the connection settings, and the literal defaults apply
        // when they are unset.
        return DriverManager.getConnection(env("BACKEND_DB_URL", "jdbc:mariadb://127.0.0.1:3306/up_data"),
                env("BACKEND_DB_USER", "up_data"), env("BACKEND_DB_PASSWORD", "up_data"));
    }

    private static String env(String name, String fallback) {
        String v = System.getenv(name);
        // An empty variable counts as unset, so it falls back to the default too.
        return v == null || v.isEmpty() ? fallback : v;
    }
}
