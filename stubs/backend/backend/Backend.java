/*
 * Stand-in for the app's HTTP backend, which cannot be had: a small working replacement, written
 * from what the app's data layer (com.example.up_data.mysql.mysql) sends and reads. It keeps its
 * data in MariaDB (schema in ../schema.sql, loaded by ../start.sh) and does the real work: password
 * check, ban flag, the record quota (user_table.data_strip: each add uses one, an add at 0 is
 * refused; nothing here adds quota), state changes that raise each row's modify_number and the
 * user's change counters so that the client's sync finds them, share tokens, dispatched messages,
 * recharge packages, invite codes and version info.
 *
 * Protocol: every request is a form-encoded POST to /<path>, where <path> is the name of the mysql
 * method that sends it (plus /alipay/create). Requests that act for an account carry its user and
 * password. Replies are JSON objects (/alipay/create answers an order string). A request for an
 * unknown or wrong account, or for a banned one, answers {"result":"false"}.
 *
 * Settings (environment): BACKEND_PORT (default 8080; a comma list opens several ports),
 * BACKEND_DB_URL (jdbc:mariadb://127.0.0.1:3306/up_data), BACKEND_DB_USER (up_data),
 * BACKEND_DB_PASSWORD (up_data), BACKEND_REGISTER_LIMIT (registrations per device id in 24 h, 10),
 * BACKEND_ID_NUMBER and BACKEND_TIME_INTERVAL (the batch size and pause handed to the client, 50
 * and 200).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * Every member is static, so the class holds no per-request state. Each request gets its own JDBC
 * connection and transaction, and route picks the handler for the path. The helpers at the end
 * turn result rows into maps and maps into JSON text. The handlers share the tables through the
 * user's counters and the change_seq stamps that synchronization reads back.
 */
public class Backend {

    /**
     * These settings are read once, when the class loads; a variable that is unset or empty falls
     * back to the default shown.
     */
    static String db_url = env("BACKEND_DB_URL", "jdbc:mariadb://127.0.0.1:3306/up_data");
    static String db_user = env("BACKEND_DB_USER", "up_data");
    static String db_password = env("BACKEND_DB_PASSWORD", "up_data");
    /**
     * A value that is not a number throws during class initialisation, so the server never starts.
     */
    static int register_limit = Integer.parseInt(env("BACKEND_REGISTER_LIMIT", "10"));
    /**
     * This and time_interval stay strings because they go into the JSON reply unchanged.
     */
    static String id_number = env("BACKEND_ID_NUMBER", "50");
    static String time_interval = env("BACKEND_TIME_INTERVAL", "200");

    // 列名常量：返回给客户端的行只含这些列（与客户端本地表一致）
    static final String PART_TIME_COLUMNS = "name,phone,start_time,end_time,sign_up_time,activity,deposit,labour_cost,man_hour,wages,hand_price,remarks,"
            + "wait_reach,already_reach,wait_settlement,already_settlement,settlement_part_time_job,deposit_part_time_job,settlement_intermediary,"
            + "deposit_intermediary,sign_up_part_time,id,user,settlement_method,agency_fee_day,wages_intermediary,activity_id,from_agent,delivery_target,"
            + "modify_number,add_part_time_number,part_time_information_id,state";
    /**
     * This list is the full-time counterpart of PART_TIME_COLUMNS, and synchronization selects one
     * or the other by table.
     */
    static final String FULL_TIME_COLUMNS = "name,phone,wages,interview_time,end_time,sign_up_time,head_cost,remarks,activity,wait_interview,wait_entry,"
            + "already_entry,already_end,head_cost_settlement,sign_up_full_time,id,user,activity_id,from_agent,delivery_target,modify_number,"
            + "add_full_time_number,part_time_information_id,state";
    /**
     * login and getuser_table select these columns. user_table_row then rewrites limit_login as
     * "true" or "false" and turns every other value into text.
     */
    static final String USER_TABLE_COLUMNS = "user,password,data_strip,all_data_modify_count,limit_login,login_time,modify_user_data_number,"
            + "modify_number_part_time,modify_number_full_time,add_part_time_number,add_full_time_number,delete_part_time,delete_full_time,invite_code";
    /**
     * counters() selects these eight columns, which get_all_data_modify_count and
     * contrast_user_table_data hand back as text.
     */
    static final String COUNTER_COLUMNS = "all_data_modify_count,modify_user_data_number,modify_number_part_time,modify_number_full_time,"
            + "add_part_time_number,add_full_time_number,delete_part_time,delete_full_time";
    /**
     * rows() reads any column named here with getBoolean, so json writes it as a bare true or
     * false rather than a quoted string. A SQL NULL in one of these columns reads as false.
     * activity_end is included, so the persons rows in synchronization carry it as a boolean.
     */
    static final Set<String> FLAGS = new HashSet<>(Arrays.asList("wait_reach", "already_reach", "wait_settlement", "already_settlement",
            "settlement_part_time_job", "deposit_part_time_job", "settlement_intermediary", "deposit_intermediary", "sign_up_part_time",
            "wait_interview", "wait_entry", "already_entry", "already_end", "head_cost_settlement", "sign_up_full_time", "activity_end"));

    /**
     * One generator is shared by all handler threads; SecureRandom may be used from several
     * threads at once.
     */
    static final SecureRandom random = new SecureRandom();

    /**
     * Each port in the comma list gets its own HttpServer, bound to the loopback address only,
     * with a backlog of 50 and its own pool of 8 threads. All of these servers share the same
     * handler and the same static settings.
     */
    public static void main(String[] args) throws Exception {
        for (String port : env("BACKEND_PORT", "8080").split(",")) {
            // The trim lets "8080, 8081" work. A bad entry throws out of main after the ports
            // before it have already started.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(port.trim())), 50);
            server.createContext("/", Backend::handle);
            server.setExecutor(Executors.newFixedThreadPool(8));
            server.start();
            System.out.println("backend listening on 127.0.0.1:" + port.trim());
        }
    }

    /**
     * An empty value is treated the same as an unset one, so BACKEND_PORT="" still gives 8080.
     */
    static String env(String name, String def) {
        String v = System.getenv(name);
        return v == null || v.isEmpty() ? def : v;
    }

    // ---------------------------------------------------------------- HTTP

    static void handle(HttpExchange ex) throws IOException {
        // Leading and trailing slashes are stripped, so "/login", "/login/" and "//login" all
        // route as "login". getPath excludes the query string.
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        int status = 200;
        String body;
        String type = "application/json; charset=utf-8";
        try {
            Map<String, String> p = form(ex);
            // alipay/create is the only path that skips dispatch and answers plain text. It opens
            // its own connection in alipay_create.
            if (path.equals("alipay/create")) {
                body = alipay_create(p);
                type = "text/plain; charset=utf-8";
            } else {
                // A null from dispatch means the path is unknown (or unknown to an unauthenticated
                // caller), which is answered with 404 and {"result":"false"}.
                Map<String, Object> r = dispatch(path, p);
                if (r == null) {
                    status = 404;
                    r = result("false");
                }
                body = json(r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = json(result("false"));
        }
        // The length sent is the UTF-8 byte count, not the character count; the two differ for
        // Chinese text.
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        // Closing the response stream ends the exchange.
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /**
     * Query parameters go in first and body parameters second, so a key present in both takes the
     * body's value, since put replaces it.
     */
    static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        // The raw query is used so that parse_form splits on & and = before decoding. Decoding
        // first would let an encoded %26 or %3D inside a value split it wrongly.
        if (query != null) parse_form(query, p);
        try (InputStream is = ex.getRequestBody()) {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            // The whole body is read into memory before parsing.
            is.transferTo(bo);
            parse_form(bo.toString(StandardCharsets.UTF_8), p);
        }
        return p;
    }

    /**
     * Only the first = splits a pair, so "a=b=c" gives a → "b=c". A pair with no = becomes a key
     * with the value "", and empty pairs from "&&" are skipped. URLDecoder turns + into a space,
     * and a bad % escape throws IllegalArgumentException.
     */
    static void parse_form(String s, Map<String, String> p) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /**
     * With auto-commit off, every statement a handler runs belongs to one transaction. The FOR
     * UPDATE locks taken by next_seq, start_add and others are therefore held until the commit.
     * The connection is closed by try-with-resources either way.
     */
    static Map<String, Object> dispatch(String path, Map<String, String> p) throws SQLException {
        try (Connection c = DriverManager.getConnection(db_url, db_user, db_password)) {
            c.setAutoCommit(false);
            Map<String, Object> r = route(c, path, p);
            // The commit runs for every normal return, including refusals and unknown paths.
            c.commit();
            return r;
        }
    }

    /**
     * login and register run before auth: login does its own password check and reports each
     * failure, and register has no account yet.
     */
    static Map<String, Object> route(Connection c, String path, Map<String, String> p) throws SQLException {
        switch (path) {
            case "login": return login(c, p);
            case "register": return register(c, p);
        }
        // 其余路径都需要有效且未被封禁的账号
        String user = auth(c, p);
        switch (path) {
            case "getuserdata":
            // synchronization_user_data is answered exactly like getuserdata.
            case "synchronization_user_data": return user == null ? result("false") : getuserdata(c, user);
            case "getuser_table": return user == null ? result("false") : getuser_table(c, user);
            case "up_login_time_data": return user == null ? result("false") : up_login_time_data(c, user, p);
            case "logout": return user == null ? result("false") : logout(c, user);
            case "uppassword": return user == null ? result("false") : uppassword(c, user, p);
            case "upusername": return user == null ? result("false") : upusername(c, user, p);
            case "get_data_strip": return user == null ? result("false") : get_data_strip(c, user);
            // The add paths refuse an unknown account with add_refused, whose data_strip is "".
            // quota_used_up uses "false" instead, which keeps the two refusals apart.
            case "addpart_time_job_data": return user == null ? add_refused() : addpart_time_job_data(c, user, p);
            case "addfull_time_job_data": return user == null ? add_refused() : addfull_time_job_data(c, user, p);
            case "get_all_data_modify_count": return user == null ? result("false") : get_all_data_modify_count(c, user);
            case "contrast_user_table_data": return user == null ? result("false") : contrast_user_table_data(c, user);
            case "synchronization_part_time": return user == null ? result("false") : synchronization(c, user, p, true);
            case "synchronization_full_time": return user == null ? result("false") : synchronization(c, user, p, false);
            case "share_data": return user == null ? share_refused() : share_data(c, user, p);
            // The last two arguments are the reply keys under which select_share puts the encoded
            // name and the token.
            case "select_share_personnel": return user == null ? result("false") : select_share(c, user, p, "personnel", "ne", "ri");
            case "select_share_leader": return user == null ? result("false") : select_share(c, user, p, "leader", "der", "ft");
            case "select_share_agent": return user == null ? result("false") : select_share(c, user, p, "agent", "fr", "ve");
            case "get_send_data": return user == null ? result("false") : get_send_data(c, user);
            case "remove_send_data": return user == null ? result("false") : remove_send_data(c, user, p);
            // get_vip, get_web_url and get_version answer whether or not the account is valid.
            case "get_vip": return get_vip(c);
            case "get_invite_code": return user == null ? result("false") : get_invite_code(c, user);
            case "get_web_url": return get_web_url(c);
            // "1" is set_invite_code's failure code, so a bad account answers the same way as an
            // empty code.
            case "set_invite_code": return user == null ? result("1") : set_invite_code(c, user, p);
            case "get_version": return get_version(c, p);
        }
        // An unknown path answers 404 for every caller. A known record path with a bad account
        // answers result false, and with a good account record_change handles it.
        if (user == null) return RECORD_PATHS.contains(path) ? result("false") : null;
        return record_change(c, user, path, p);
    }

    /**
     * This set must name every case of record_change. A case missing here would answer an
     * unauthenticated request with 404 instead of result false.
     */
    static final Set<String> RECORD_PATHS = new HashSet<>(Arrays.asList("add_reach", "setwait_settlement", "setalready_reach", "up_already_post",
            "add_wait_interview", "up_already_end_data", "up_already_end", "setwait_entry", "up_already_entry", "delete_data", "delete_full_time_data",
            "up_activity_end", "up_data_already_settlement", "set_already_end_data", "set_part_time_edit", "set_part_time_search_edit",
            "set_full_time_edit", "set_full_time_search_edit", "set_part_time_correlation_adapter_edit", "set_full_time_correlation_adapter_edit",
            "modify_state", "batch_modify_over_part_time", "batch_modify_over_full_time", "batch_modify_wages", "batch_modify_wages_intermediary",
            "batch_modify_remark_part_time", "batch_modify_remark_full_time", "batch_modify_end_time_part_time", "batch_modify_end_time_full_time",
            "batch_modify_start_time_part_time", "batch_modify_interview_time_full_time"));

    // ---------------------------------------------------------------- account

    /** user+password of the request, or null when unknown, wrong or banned. */
    static String auth(Connection c, Map<String, String> p) throws SQLException {
        // A request without a user parameter is treated like an unknown account.
        String user = p.get("user");
        if (user == null) return null;
        Map<String, Object> row = one(c, "SELECT password, limit_login FROM user_table WHERE user=?", user);
        // The password comparison is an exact string match with the stored value, and a missing
        // password parameter never matches.
        if (row == null || !String.valueOf(row.get("password")).equals(p.get("password"))) return null;
        // A banned account counts as unknown here, whereas login still reports the ban separately.
        if (truthy(row.get("limit_login"))) return null;
        return user;
    }

    /**
     * usernumber is "0" when no account exists and "1" when it does. The user_table row is sent
     * only when the password matches.
     */
    static Map<String, Object> login(Connection c, Map<String, String> p) throws SQLException {
        Map<String, Object> r = new LinkedHashMap<>();
        String user = String.valueOf(p.get("user"));
        Map<String, Object> row = one(c, "SELECT " + USER_TABLE_COLUMNS + " FROM user_table WHERE user=?", user);
        if (row == null) {
            r.put("usernumber", "0");
            r.put("login", "false");
            r.put("login_limit", "false");
            r.put("login_str", "账号不存在");
            return r;
        }
        r.put("usernumber", "1");
        if (!String.valueOf(row.get("password")).equals(p.get("password"))) {
            r.put("login", "false");
            r.put("login_limit", "false");
            r.put("login_str", "密码错误");
            return r;
        }
        // A banned account still gets login "true" together with login_limit "true", the ban
        // message and its row. What happens next is left to the client.
        boolean limit = truthy(row.get("limit_login"));
        r.put("login", "true");
        r.put("login_limit", String.valueOf(limit));
        r.put("login_str", limit ? "该用户已被限制登陆" : "登录成功");
        r.put("user_table", user_table_row(row));
        return r;
    }

    /**
     * The reply starts with every flag negative, so each early return sends the defaults. INinvite
     * "true" means the invite step passed, either with no code or with a valid one.
     */
    static Map<String, Object> register(Connection c, Map<String, String> p) throws SQLException {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("INinvite", "false");
        r.put("usernumber", "0");
        r.put("register", "false");
        r.put("is_limit_register", "false");
        r.put("recovery_date", "");
        // The user name and password are trimmed, while id_code is taken as sent.
        String user = p.getOrDefault("user", "").trim();
        String password = p.getOrDefault("password", "").trim();
        String code = p.getOrDefault("invitation_code", "").trim();
        String id_code = p.getOrDefault("id_code", "");
        if (user.isEmpty() || password.isEmpty()) return r;
        // 填写了邀请码就必须是有效邀请码
        String invited_by = null;
        // The literal text "null" counts as no code, the same as an empty one.
        if (!code.isEmpty() && !code.equals("null")) {
            Map<String, Object> inv = one(c, "SELECT user FROM invite_code WHERE code=?", code);
            if (inv == null) return r;
            // invited_by stores the code itself, not the account that owns it.
            invited_by = code;
        }
        r.put("INinvite", "true");
        // The FOR UPDATE keeps the lookup inside the transaction's locks. usernumber "1" tells the
        // client the name is taken.
        if (one(c, "SELECT user FROM user_table WHERE user=? FOR UPDATE", user) != null) {
            r.put("usernumber", "1");
            return r;
        }
        // 没有设备号（"注册"）的设备由服务器发一个，客户端存起来，下次注册时带上
        if (id_code.length() < 10) id_code = java.util.UUID.randomUUID().toString().replace("-", "");
        // 同一设备 24 小时内注册次数限制
        if (!id_code.isEmpty()) {
            // COUNT(*) always yields one row, so lim is never null. first is the oldest
            // registration inside the 24-hour window.
            Map<String, Object> lim = one(c, "SELECT COUNT(*) AS n, MIN(register_time) AS first FROM user_table "
                    + "WHERE id_code=? AND register_time > NOW() - INTERVAL 1 DAY", id_code);
            // For example, with the limit at 10, an 11th registration from one device inside 24
            // hours is refused. recovery_date is the first registration plus 24 hours, which is
            // when that registration leaves the window. The time is formatted in the JVM's default
            // time zone.
            if (Integer.parseInt(String.valueOf(lim.get("n"))) >= register_limit) {
                Timestamp first = (Timestamp) lim.get("first");
                r.put("is_limit_register", "true");
                r.put("recovery_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(first.getTime() + 24L * 3600 * 1000)));
                return r;
            }
        }
        // Only these columns are written. data_strip, the counters and the ban flag take whatever
        // defaults the table defines.
        exec(c, "INSERT INTO user_table (user, password, invited_by, id_code, login_time) VALUES (?,?,?,?,?)",
                user, password, invited_by, id_code, p.get("time"));
        // The user_data row stores the account name as its phone.
        exec(c, "INSERT INTO user_data (user, password, phone) VALUES (?,?,?)", user, password, user);
        r.put("register", "true");
        // The device id goes back to the client, which can send it next time. user_number counts
        // this device's accounts, the new one included.
        r.put("id", id_code);
        r.put("user_number", String.valueOf(one(c, "SELECT COUNT(*) AS n FROM user_table WHERE id_code=?", id_code).get("n")));
        return r;
    }

    /**
     * A user without a user_data row still gets result "true", with an empty user_data object.
     */
    static Map<String, Object> getuserdata(Connection c, String user) throws SQLException {
        Map<String, Object> r = result("true");
        Map<String, Object> row = one(c, "SELECT user, username, password, phone, money, outlay, income, id, home_theme, mycenter_theme "
                + "FROM user_data WHERE user=?", user);
        r.put("user_data", row == null ? new LinkedHashMap<>() : stringify(row));
        return r;
    }

    static Map<String, Object> getuser_table(Connection c, String user) throws SQLException {
        Map<String, Object> r = result("true");
        List<Object> list = new ArrayList<>();
        // The single row is wrapped in a list because the reply's user_table field is an array.
        list.add(user_table_row(one(c, "SELECT " + USER_TABLE_COLUMNS + " FROM user_table WHERE user=?", user)));
        r.put("user_table", list);
        return r;
    }

    /**
     * limit_login is normalised to "true" or "false". It is not in FLAGS, so stringify would
     * otherwise send the raw column value as text.
     */
    static Map<String, Object> user_table_row(Map<String, Object> row) {
        Map<String, Object> m = stringify(row);
        m.put("limit_login", String.valueOf(truthy(row.get("limit_login"))));
        return m;
    }

    static Map<String, Object> up_login_time_data(Connection c, String user, Map<String, String> p) throws SQLException {
        // The time is stored exactly as the client sent it, with no parsing.
        exec(c, "UPDATE user_table SET login_time=? WHERE user=?", p.get("time"), user);
        return result("true");
    }

    /** 注销账号：删除账号及其全部数据。 */
    static Map<String, Object> logout(Connection c, String user) throws SQLException {
        // Data tables are cleared before user_table. All the deletes share the transaction, so
        // nothing is committed if one fails.
        for (String table : new String[]{"registration_information", "registration_information_full_time", "part_time_information",
                "deleted_data", "shares", "send", "invite_code", "user_data", "user_table"}) {
            exec(c, "DELETE FROM " + table + " WHERE user=?", user);
        }
        return result("1");
    }

    /**
     * An empty or missing new password is refused without writing anything.
     */
    static Map<String, Object> uppassword(Connection c, String user, Map<String, String> p) throws SQLException {
        String np = p.getOrDefault("new_password", "");
        if (np.isEmpty()) return result("false");
        // The password is written to both user_table and user_data so the two copies stay equal.
        // The bump then lets the client's sync see that the user data changed.
        exec(c, "UPDATE user_table SET password=? WHERE user=?", np, user);
        exec(c, "UPDATE user_data SET password=? WHERE user=?", np, user);
        bump(c, user, "modify_user_data_number");
        return result("true");
    }

    static Map<String, Object> upusername(Connection c, String user, Map<String, String> p) throws SQLException {
        // A missing username parameter stores an empty name.
        exec(c, "UPDATE user_data SET username=? WHERE user=?", p.getOrDefault("username", ""), user);
        bump(c, user, "modify_user_data_number");
        return result("true");
    }

    static Map<String, Object> get_data_strip(Connection c, String user) throws SQLException {
        Map<String, Object> r = result("true");
        // The value comes from the column as it stands, so it reflects every add committed before
        // this request.
        r.put("data_strip", String.valueOf(one(c, "SELECT data_strip FROM user_table WHERE user=?", user).get("data_strip")));
        return r;
    }

    // ---------------------------------------------------------------- adding records (quota)

    static Map<String, Object> add_refused() {
        // This reply is used when the account check fails; it differs from quota_used_up only in
        // data_strip.
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("add_data", "false");
        r.put("data_strip", "");
        return r;
    }

    /**
     * Uses one unit of quota, finds or creates the person (by user+phone), takes a new record id.
     * Returns null when the quota is used up.
     */
    static Map<String, Object> start_add(Connection c, String user, Map<String, String> p, String add_counter) throws SQLException {
        // FOR UPDATE on the user row makes concurrent adds for one user wait for each other, so
        // two of them cannot both spend the last unit. add_counter is joined into the SQL text;
        // only the two fixed column names are passed.
        Map<String, Object> u = one(c, "SELECT data_strip, all_data_modify_count, " + add_counter + " FROM user_table WHERE user=? FOR UPDATE", user);
        int strip = ((Number) u.get("data_strip")).intValue();
        // Nothing has been written yet at this point, so a refusal leaves the tables untouched.
        if (strip <= 0) return null;
        // The empty insert into record_id only draws an auto-increment key. Part-time and
        // full-time records therefore take their ids from one shared sequence.
        long record_id = insert(c, "INSERT INTO record_id () VALUES ()");
        Map<String, Object> r = new LinkedHashMap<>();
        // A person is keyed by user and phone. An existing person is rebound to the new record and
        // marked active, and part_time_information "true" in the reply tells the client it already
        // existed.
        Map<String, Object> person = one(c, "SELECT id FROM part_time_information WHERE user=? AND phone=? FOR UPDATE", user, p.get("phone"));
        long person_id;
        if (person != null) {
            person_id = ((Number) person.get("id")).longValue();
            exec(c, "UPDATE part_time_information SET last_binding_information_id=?, activity_end=1 WHERE id=?", record_id, person_id);
            r.put("part_time_information", "true");
        } else {
            person_id = insert(c, "INSERT INTO part_time_information (name, phone, user, last_binding_information_id, activity_end) VALUES (?,?,?,?,1)",
                    p.get("name"), p.get("phone"), user, record_id);
            r.put("part_time_information", "false");
        }
        // For example, with all_data_modify_count 41, add_part_time_number 7 and data_strip 5,
        // this writes 42, 8 and 4. The reply then carries data_strip "4" and add_part_time_number
        // "8".
        int seq = ((Number) u.get("all_data_modify_count")).intValue() + 1;
        int add_number = ((Number) u.get(add_counter)).intValue() + 1;
        exec(c, "UPDATE user_table SET data_strip=data_strip-1, all_data_modify_count=?, " + add_counter + "=? WHERE user=?", seq, add_number, user);
        r.put("add_data", "true");
        r.put("data_strip", String.valueOf(strip - 1));
        r.put("activity_id", String.valueOf(record_id));
        r.put("part_time_information_id", String.valueOf(person_id));
        r.put(add_counter, String.valueOf(add_number));
        // seq is for the caller only: both add methods take it out with remove, which also
        // supplies the change_seq value.
        r.put("seq", seq);
        return r;
    }

    /**
     * data_strip "false" marks a used-up quota, unlike the "" sent by add_refused.
     */
    static Map<String, Object> quota_used_up() {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("add_data", "false");
        r.put("data_strip", "false");
        return r;
    }

    static Map<String, Object> addpart_time_job_data(Connection c, String user, Map<String, String> p) throws SQLException {
        Map<String, Object> r = start_add(c, user, p, "add_part_time_number");
        if (r == null) return quota_used_up();
        // The activity_id column gets the client's group id, while the id column gets the newly
        // drawn record id. r.remove("seq") both stamps change_seq and drops seq from the reply.
        // The remaining keys of r, such as activity_id and the new counter, go back to the client.
        exec(c, "INSERT INTO registration_information (name, phone, start_time, end_time, sign_up_time, activity, deposit, labour_cost, hand_price, "
                        + "remarks, settlement_method, sign_up_part_time, agency_fee_day, from_agent, delivery_target, activity_id, id, user, "
                        + "add_part_time_number, part_time_information_id, change_seq) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                p.get("name"), p.get("phone"), p.get("start_time"), p.get("end_time"), p.get("sign_up_time"), p.get("activity"), p.get("deposit"),
                p.get("labour_cost"), p.get("hand_price"), p.get("remarks"), p.get("settlement_method"), truthy(p.get("sign_up_part_time")),
                p.get("agency_fee_day"), p.get("from_agent"), p.get("delivery_target"), p.get("activity_id"), Long.parseLong((String) r.get("activity_id")),
                user, Integer.parseInt((String) r.get("add_part_time_number")), r.get("part_time_information_id"), r.remove("seq"));
        return r;
    }

    static Map<String, Object> addfull_time_job_data(Connection c, String user, Map<String, String> p) throws SQLException {
        Map<String, Object> r = start_add(c, user, p, "add_full_time_number");
        if (r == null) return quota_used_up();
        // This mirrors the part-time insert; here too the client's activity_id goes in as the
        // group and the drawn id as the record id.
        exec(c, "INSERT INTO registration_information_full_time (name, phone, interview_time, end_time, sign_up_time, activity, wages, head_cost, "
                        + "remarks, activity_id, from_agent, delivery_target, id, user, add_full_time_number, part_time_information_id, change_seq) "
                        + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                p.get("name"), p.get("phone"), p.get("interview_time"), p.get("end_time"), p.get("sign_up_time"), p.get("activity"), p.get("wages"),
                p.get("head_cost"), p.get("remarks"), p.get("activity_id"), p.get("from_agent"), p.get("delivery_target"),
                Long.parseLong((String) r.get("activity_id")), user, Integer.parseInt((String) r.get("add_full_time_number")),
                r.get("part_time_information_id"), r.remove("seq"));
        return r;
    }

    // ---------------------------------------------------------------- changing records

    static final String PT = "registration_information", FT = "registration_information_full_time";

    /**
     * The record-changing paths. Each names the table, the ids and a fixed SET clause; the values
     * go in as parameters. Every changed row gets modify_number+1, and the user's counters move.
     */
    static Map<String, Object> record_change(Connection c, String user, String path, Map<String, String> p) throws SQLException {
        // Most record paths take a comma list in ids. The edit and settlement paths read a single
        // id instead.
        String ids = p.get("ids");
        String type = p.get("type");
        // Any type other than "full_time", including a missing one, selects the part-time table.
        boolean pt = !"full_time".equals(type);
        switch (path) {
            case "add_reach": return change(c, user, PT, ids, "wait_reach=1");
            case "setwait_settlement": return change(c, user, PT, ids, "already_reach=0, wait_settlement=1");
            case "setalready_reach": return change(c, user, PT, ids, "wait_reach=0, already_reach=1");
            // end_time fills the only ? in the SET clause; change then adds the seq, user and id
            // parameters after it.
            case "up_already_post": return change(c, user, PT, ids, "already_reach=0, wait_settlement=1, end_time=?", p.get("end_time"));
            case "add_wait_interview": return change(c, user, FT, ids, "wait_interview=1");
            // up_already_end_data and up_already_end run the same update.
            case "up_already_end_data":
            case "up_already_end": return change(c, user, FT, ids, "already_entry=0, already_end=1");
            case "setwait_entry": return change(c, user, FT, ids, "wait_interview=0, wait_entry=1");
            case "up_already_entry": return change(c, user, FT, ids, "wait_entry=0, already_entry=1");
            case "delete_data": return delete(c, user, PT, ids);
            case "delete_full_time_data": return delete(c, user, FT, ids);
            case "up_activity_end": return up_activity_end(c, user, ids);
            case "up_data_already_settlement":
                // The values are passed in the same order as the ? marks in the SET clause; for
                // example, part_time_job_wages fills wages=?. The five flags go through truthy, so
                // "true", "1" and true are all stored as 1.
                return change(c, user, PT, p.get("id"), "wages=?, deposit=?, settlement_part_time_job=?, deposit_part_time_job=?, "
                                + "settlement_intermediary=?, deposit_intermediary=?, man_hour=?, hand_price=?, labour_cost=?, sign_up_part_time=?, "
                                + "wages_intermediary=?, wait_settlement=0, already_settlement=1",
                        p.get("part_time_job_wages"), p.get("part_time_job_deposit"), truthy(p.get("settlement_part_time_job")),
                        truthy(p.get("deposit_part_time_job")), truthy(p.get("settlement_intermediary")), truthy(p.get("deposit_intermediary")),
                        p.get("man_hour"), p.get("hand_price"), p.get("labour_cost"), truthy(p.get("sign_up_part_time")), p.get("wages_intermediary"));
            case "set_already_end_data":
                // The wallet is settled before the record changes because settle_head_cost reads
                // the record's old head_cost_settlement. In the other order, a first settlement
                // would look like a repeat and add nothing.
                settle_head_cost(c, user, p);
                // sign_up_full_time copies the settlement flag, so a settled record leaves the
                // active set that synchronization sends.
                return change(c, user, FT, p.get("id"), "head_cost_settlement=?, head_cost=?, sign_up_full_time=?",
                        truthy(p.get("head_cost_settlement")), p.get("head_cost"), truthy(p.get("head_cost_settlement")));
            case "set_part_time_edit":
            case "set_part_time_search_edit": return part_time_edit(c, user, p);
            case "set_full_time_edit":
            case "set_full_time_search_edit": return full_time_edit(c, user, p);
            case "set_part_time_correlation_adapter_edit": return correlation(c, user, PT, p);
            case "set_full_time_correlation_adapter_edit": return correlation(c, user, FT, p);
            case "modify_state": return modify_state(c, user, p);
            case "batch_modify_over_part_time": return change(c, user, PT, ids, "sign_up_part_time=1");
            case "batch_modify_over_full_time": return change(c, user, FT, ids, "sign_up_full_time=1");
            // type picks both the table and the column. For example, type=full_time with
            // amount=3000 sets wages, while any other type sets labour_cost.
            case "batch_modify_wages": return change(c, user, pt ? PT : FT, ids, pt ? "labour_cost=?" : "wages=?", p.get("amount"));
            case "batch_modify_wages_intermediary":
                return change(c, user, pt ? PT : FT, ids, pt ? "wages_intermediary=?" : "head_cost=?", p.get("amount"));
            // The remark is appended, not replaced. COALESCE keeps a NULL remarks from turning the
            // whole CONCAT into NULL.
            case "batch_modify_remark_part_time": return change(c, user, PT, ids, "remarks=CONCAT(COALESCE(remarks,''), ?)", p.get("remark"));
            case "batch_modify_remark_full_time": return change(c, user, FT, ids, "remarks=CONCAT(COALESCE(remarks,''), ?)", p.get("remark"));
            case "batch_modify_end_time_part_time": return change(c, user, PT, ids, "end_time=?", p.get("end_time"));
            case "batch_modify_end_time_full_time": return change(c, user, FT, ids, "end_time=?", p.get("end_time"));
            case "batch_modify_start_time_part_time": return change(c, user, PT, ids, "start_time=?", p.get("start_time"));
            case "batch_modify_interview_time_full_time": return change(c, user, FT, ids, "interview_time=?", p.get("interview_time"));
        }
        // A path that matches no case returns null, which handle answers with 404.
        return null;
    }

    /**
     * Entries that are not numbers are dropped silently, so "3, x,5" gives [3, 5]. An empty string
     * gives [] and duplicates are kept.
     */
    static List<Long> ids(String csv) {
        List<Long> list = new ArrayList<>();
        if (csv == null) return list;
        for (String s : csv.split(",")) {
            try {
                list.add(Long.parseLong(s.trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return list;
    }

    static String marks(int n) {
        // For example, 3 gives "?,?,?". Every caller returns before this point when the id list is
        // empty.
        return String.join(",", java.util.Collections.nCopies(n, "?"));
    }

    /** Locks the user's row and answers the next change sequence number. */
    static int next_seq(Connection c, String user) throws SQLException {
        // FOR UPDATE holds the user row until the commit, so concurrent changes for one user get
        // distinct numbers. The caller must write seq back into all_data_modify_count, or the next
        // call returns the same number.
        Map<String, Object> u = one(c, "SELECT all_data_modify_count FROM user_table WHERE user=? FOR UPDATE", user);
        return ((Number) u.get("all_data_modify_count")).intValue() + 1;
    }

    /** all_data_modify_count+1 and, if given, one more counter +1. */
    static int bump(Connection c, String user, String counter) throws SQLException {
        // seq becomes the new all_data_modify_count. The extra counter's name is joined into the
        // SQL, and callers pass only fixed column names.
        int seq = next_seq(c, user);
        exec(c, "UPDATE user_table SET all_data_modify_count=?" + (counter == null ? "" : ", " + counter + "=" + counter + "+1") + " WHERE user=?", seq, user);
        return seq;
    }

    static Map<String, Object> change(Connection c, String user, String table, String csv, String set, Object... values) throws SQLException {
        // The SQL lists the SET values first, then change_seq, the user and the ids, and args is
        // built in that order. For example, ids "4,9" with set "end_time=?" gives arguments
        // [end_time, seq, user, 4, 9].
        List<Long> ids = ids(csv);
        // With no usable id, nothing is locked or written.
        if (ids.isEmpty()) return result("false");
        int seq = next_seq(c, user);
        List<Object> args = new ArrayList<>(Arrays.asList(values));
        args.add(seq);
        args.add(user);
        args.addAll(ids);
        // The user=? condition limits the update to the caller's own rows, so an id that belongs
        // to someone else matches nothing.
        int n = exec(c, "UPDATE " + table + " SET " + set + ", modify_number=modify_number+1, change_seq=? WHERE user=? AND id IN (" + marks(ids.size()) + ")",
                args.toArray());
        // The counters move only when at least one row changed, and by one per call rather than
        // one per row. When nothing changed the seq is never stored, yet the reply is still
        // "true".
        if (n > 0) {
            exec(c, "UPDATE user_table SET all_data_modify_count=?, " + counter(table) + "=" + counter(table) + "+1 WHERE user=?", seq, user);
        }
        return result("true");
    }

    static String counter(String table) {
        // Any table other than the part-time one maps to the full-time counter.
        return table.equals(PT) ? "modify_number_part_time" : "modify_number_full_time";
    }

    /**
     * Each deleted row leaves a tombstone in deleted_data with the shared seq, which
     * synchronization reports. An id that is missing or belongs to another user leaves none.
     */
    static Map<String, Object> delete(Connection c, String user, String table, String csv) throws SQLException {
        List<Long> ids = ids(csv);
        if (ids.isEmpty()) return result("false");
        int seq = next_seq(c, user);
        // These type strings must match the ones synchronization filters deleted_data by.
        String type = table.equals(PT) ? "part_time" : "full_time";
        int n = 0;
        for (Long id : ids) {
            if (exec(c, "DELETE FROM " + table + " WHERE user=? AND id=?", user, id) > 0) {
                exec(c, "INSERT INTO deleted_data (user, type, record_id, change_seq) VALUES (?,?,?,?)", user, type, id, seq);
                n++;
            }
        }
        if (n > 0) {
            String col = table.equals(PT) ? "delete_part_time" : "delete_full_time";
            // Unlike change, the delete counter grows by the number of rows deleted. For example,
            // ids "5,6,99" where 99 is absent adds 2.
            exec(c, "UPDATE user_table SET all_data_modify_count=?, " + col + "=" + col + "+? WHERE user=?", seq, n, user);
        }
        return result("true");
    }

    /** 记录结束：人员表中绑定到这些登记的人员标记为无进行中的活动（activity_end=0）。 */
    static Map<String, Object> up_activity_end(Connection c, String user, String csv) throws SQLException {
        // The ids are record ids and are matched against last_binding_information_id, so a person
        // rebound to a newer record is left alone. Only all_data_modify_count moves; no per-table
        // counter changes.
        List<Long> ids = ids(csv);
        if (ids.isEmpty()) return result("false");
        int seq = next_seq(c, user);
        List<Object> args = new ArrayList<>();
        args.add(user);
        args.addAll(ids);
        if (exec(c, "UPDATE part_time_information SET activity_end=0 WHERE user=? AND last_binding_information_id IN (" + marks(ids.size()) + ")",
                args.toArray()) > 0) {
            exec(c, "UPDATE user_table SET all_data_modify_count=? WHERE user=?", seq, user);
        }
        return result("true");
    }

    /** Edit of one part-time record; the state code decides the four status flags. */
    static Map<String, Object> part_time_edit(Connection c, String user, Map<String, String> p) throws SQLException {
        String state = p.getOrDefault("state", "");
        if (state.equals("11")) {   // 放鸽子的记录只改备注
            // Besides the remarks, this also sets state to 'dove'; the status flags stay as they
            // were.
            return change(c, user, PT, p.get("id"), "remarks=?, state='dove'", p.get("remarks"));
        }
        String flags;
        // Each state code maps to exactly one set flag, or to none for code 10; for example, "6"
        // sets only already_reach. A missing or unlisted code answers false without writing
        // anything.
        switch (state) {
            case "1": case "9": flags = "wait_reach=1, already_reach=0, wait_settlement=0, already_settlement=0"; break;
            case "6": flags = "wait_reach=0, already_reach=1, wait_settlement=0, already_settlement=0"; break;
            case "4": case "5": case "7": flags = "wait_reach=0, already_reach=0, wait_settlement=1, already_settlement=0"; break;
            case "3": case "8": flags = "wait_reach=0, already_reach=0, wait_settlement=0, already_settlement=1"; break;
            case "10": flags = "wait_reach=0, already_reach=0, wait_settlement=0, already_settlement=0"; break;
            default: return result("false");
        }
        // The flags are joined into the SQL as fixed text. Only the client's values go in as
        // parameters, in the order of the ? marks.
        return change(c, user, PT, p.get("id"), "name=?, phone=?, deposit=?, labour_cost=?, start_time=?, end_time=?, hand_price=?, agency_fee_day=?, "
                        + "remarks=?, activity=?, settlement_method=?, from_agent=?, delivery_target=?, " + flags,
                p.get("name"), p.get("phone"), p.get("deposit"), p.get("labour_cost"), p.get("start_time"), p.get("end_time"), p.get("hand_price"),
                p.get("agency_fee_day"), p.get("remarks"), p.get("activity"), p.get("settlement_method"), p.get("from_agent"), p.get("delivery_target"));
    }

    static Map<String, Object> full_time_edit(Connection c, String user, Map<String, String> p) throws SQLException {
        String state = p.getOrDefault("state", "");
        // Here state 8 plays the part that state 11 plays for part-time records: only the remarks
        // change and state becomes 'dove'.
        if (state.equals("8")) {
            return change(c, user, FT, p.get("id"), "remarks=?, state='dove'", p.get("remarks"));
        }
        String flags;
        // For example, "2" sets only wait_entry and "7" clears all four flags; an unlisted code
        // answers false.
        switch (state) {
            case "1": case "6": flags = "wait_interview=1, wait_entry=0, already_entry=0, already_end=0"; break;
            case "2": flags = "wait_interview=0, wait_entry=1, already_entry=0, already_end=0"; break;
            case "4": flags = "wait_interview=0, wait_entry=0, already_entry=1, already_end=0"; break;
            case "3": case "5": flags = "wait_interview=0, wait_entry=0, already_entry=0, already_end=1"; break;
            case "7": flags = "wait_interview=0, wait_entry=0, already_entry=0, already_end=0"; break;
            default: return result("false");
        }
        return change(c, user, FT, p.get("id"), "name=?, phone=?, wages=?, interview_time=?, end_time=?, head_cost=?, remarks=?, activity=?, "
                        + "from_agent=?, delivery_target=?, " + flags,
                p.get("name"), p.get("phone"), p.get("wages"), p.get("interview_time"), p.get("end_time"), p.get("head_cost"), p.get("remarks"),
                p.get("activity"), p.get("from_agent"), p.get("delivery_target"));
    }

    /**
     * A head cost settled for the first time raises the wallet: money and income each grow by it,
     * at one decimal (the app's rule). Settling an already settled record again adds nothing.
     */
    static void settle_head_cost(Connection c, String user, Map<String, String> p) throws SQLException {
        // Only the first parsed id counts. Nothing happens unless the request marks the head cost
        // as settled.
        List<Long> id = ids(p.get("id"));
        if (id.isEmpty() || !truthy(p.get("head_cost_settlement"))) return;
        // Both rows are locked so a second settlement running at the same time waits and then sees
        // the flag already set.
        Map<String, Object> row = one(c, "SELECT head_cost_settlement FROM " + FT + " WHERE user=? AND id=? FOR UPDATE", user, id.get(0));
        Map<String, Object> wallet = one(c, "SELECT money, income FROM user_data WHERE user=? FOR UPDATE", user);
        if (row == null || truthy(row.get("head_cost_settlement")) || wallet == null) return;
        try {
            // For example, money "100.0", income "20.5" and head_cost "30" store "130.0" and
            // "50.5". Locale.ROOT keeps a decimal point rather than a comma.
            double cost = Double.parseDouble(p.get("head_cost"));
            exec(c, "UPDATE user_data SET money=?, income=? WHERE user=?",
                    String.format(Locale.ROOT, "%.1f", Double.parseDouble(String.valueOf(wallet.get("money"))) + cost),
                    String.format(Locale.ROOT, "%.1f", Double.parseDouble(String.valueOf(wallet.get("income"))) + cost), user);
        } catch (NumberFormatException | NullPointerException e) {
            // a head cost or wallet figure that is not a number leaves the wallet as it is
        }
    }

    /**
     * Links record id to the group activity_id. When the other record had no group yet (its own id
     * is the group), it joins the group too.
     */
    static Map<String, Object> correlation(Connection c, String user, String table, Map<String, String> p) throws SQLException {
        // The record named by id joins the group activity_id, and the reply is the result of this
        // first change.
        String activity_id = p.getOrDefault("activity_id", "");
        Map<String, Object> r = change(c, user, table, p.get("id"), "activity_id=?", activity_id);
        // When activity_id parses as an id and activity_status is not "true", the record with that
        // id is looked up.
        if (!ids(activity_id).isEmpty() && !"true".equals(p.get("activity_status"))) {
            Map<String, Object> other = one(c, "SELECT activity_id FROM " + table + " WHERE user=? AND id=?", user, ids(activity_id).get(0));
            if (other != null) {
                String a = String.valueOf(other.get("activity_id"));
                // String.valueOf turns NULL into "null", so a NULL and an empty group both count
                // as having no group. That record then gets its own id as its group; for example,
                // linking 12 to 7 gives 7 the group "7" too. This second change takes a further
                // seq and counter step.
                if (a.isEmpty() || a.equals("null")) change(c, user, table, activity_id, "activity_id=?", activity_id);
            }
        }
        return r;
    }

    /** Batch state change: codes 1..4 set one status, 0 marks a no-show (dove), 5 lifts the mark. */
    static Map<String, Object> modify_state(Connection c, String user, Map<String, String> p) throws SQLException {
        // A type other than "full_time" selects the part-time table and flag names.
        boolean pt = !"full_time".equals(p.get("type"));
        String table = pt ? PT : FT;
        String[] names = pt ? new String[]{"wait_reach", "already_reach", "wait_settlement", "already_settlement"}
                : new String[]{"wait_interview", "wait_entry", "already_entry", "already_end"};
        String code = p.getOrDefault("state_code", "");
        switch (code) {
            // 放鸽子的记录不再算进行中（和客户端一致）：sign_up 置 1，取消标记时恢复
            case "0": return change(c, user, table, p.get("ids"), "state='dove', " + (pt ? "sign_up_part_time" : "sign_up_full_time") + "=1");
            // Lifting the mark sets state to '0' and sign_up back to 0, which puts the rows back
            // into the active set.
            case "5": return change(c, user, table, p.get("ids"), "state='0', " + (pt ? "sign_up_part_time" : "sign_up_full_time") + "=0");
            case "1": case "2": case "3": case "4":
                // k is the index of the one flag set to 1. For example, part-time code 3 gives
                // "wait_reach=0, already_reach=0, wait_settlement=1, already_settlement=0".
                int k = Integer.parseInt(code) - 1;
                StringBuilder set = new StringBuilder();
                for (int i = 0; i < 4; i++) set.append(i == 0 ? "" : ", ").append(names[i]).append(i == k ? "=1" : "=0");
                return change(c, user, table, p.get("ids"), set.toString());
        }
        // Any other code answers false without writing anything.
        return result("false");
    }

    // ---------------------------------------------------------------- sync

    static Map<String, Object> counters(Connection c, String user) throws SQLException {
        // All eight counters go out as text.
        return stringify(one(c, "SELECT " + COUNTER_COLUMNS + " FROM user_table WHERE user=?", user));
    }

    static Map<String, Object> get_all_data_modify_count(Connection c, String user) throws SQLException {
        Map<String, Object> r = result("true");
        // service carries the batch size and pause taken from the environment.
        r.put("all_data_modify_count", counters(c, user).get("all_data_modify_count"));
        Map<String, Object> service = new LinkedHashMap<>();
        service.put("id_number", id_number);
        service.put("time_interval", time_interval);
        r.put("service", service);
        return r;
    }

    static Map<String, Object> contrast_user_table_data(Connection c, String user) throws SQLException {
        Map<String, Object> r = result("true");
        r.put("user_table", counters(c, user));
        return r;
    }

    /**
     * Rows of one table for the client's mirror: every open row (the client deletes open rows that
     * are missing), the finished rows changed after the client's last sync (seq), the ids deleted
     * after it, and (part-time only) the user's persons.
     */
    static Map<String, Object> synchronization(Connection c, String user, Map<String, String> p, boolean pt) throws SQLException {
        // A missing or non-numeric seq counts as 0, which returns every finished row and every
        // tombstone.
        int seq = 0;
        try {
            seq = Integer.parseInt(p.getOrDefault("seq", "0"));
        } catch (NumberFormatException ignored) {
        }
        String table = pt ? PT : FT;
        String cols = pt ? PART_TIME_COLUMNS : FULL_TIME_COLUMNS;
        String done = pt ? "sign_up_part_time" : "sign_up_full_time";
        Map<String, Object> r = result("true");
        // All open rows are sent on every call, whatever the seq.
        r.put("active", rows(c, "SELECT " + cols + " FROM " + table + " WHERE user=? AND " + done + "=0 ORDER BY id", user));
        // A finished row is sent only if it changed after the client's seq. For example, with seq
        // 40, a row stamped 42 is sent and one stamped 38 is not.
        r.put("finished", rows(c, "SELECT " + cols + " FROM " + table + " WHERE user=? AND " + done + "=1 AND change_seq>? ORDER BY id", user, seq));
        List<Object> deleted = new ArrayList<>();
        for (Map<String, Object> d : rows(c, "SELECT record_id FROM deleted_data WHERE user=? AND type=? AND change_seq>?", user,
                pt ? "part_time" : "full_time", seq)) {
            deleted.add(d.get("record_id"));
        }
        r.put("deleted", deleted);
        if (pt) {
            // Every person of the user is sent on each part-time sync; seq does not filter them.
            r.put("persons", rows(c, "SELECT name, phone, user, last_binding_information_id, activity_end, id FROM part_time_information WHERE user=? ORDER BY id", user));
        }
        return r;
    }

    // ---------------------------------------------------------------- shares and messages

    static String token() {
        // 16 random bytes give 32 lowercase hex characters. %02x on a negative byte prints its
        // unsigned value, so -1 gives "ff".
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static Map<String, Object> share_refused() {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("is", "false");
        return r;
    }

    /**
     * The share types here are "parttime" and "fulltime", without the underscore used elsewhere.
     * The ids are stored as the raw text sent, and the new token goes back as sjt.
     */
    static Map<String, Object> share_data(Connection c, String user, Map<String, String> p) throws SQLException {
        String type = p.getOrDefault("type", "");
        // At least one entry in ids must parse as a number.
        if (ids(p.get("ids")).isEmpty() || !(type.equals("parttime") || type.equals("fulltime"))) return share_refused();
        String token = token();
        exec(c, "INSERT INTO shares (user, type, ids, token, expiration_date) VALUES (?,?,?,?,?)", user, type, p.get("ids"), token, p.get("expiration_date"));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("is", "true");
        r.put("user", user);
        r.put("sjt", token);
        return r;
    }

    /** Share link for a person, leader or agent name: reuses the name's link, renewing its expiry. */
    static Map<String, Object> select_share(Connection c, String user, Map<String, String> p, String type, String name_key, String token_key) throws SQLException {
        // An empty name answers is_creat "false" and writes nothing.
        String name = p.getOrDefault("name", "");
        Map<String, Object> r = result("true");
        List<Object> list = new ArrayList<>();
        Map<String, Object> row = new LinkedHashMap<>();
        if (name.isEmpty()) {
            row.put("is_creat", "false");
        } else {
            // If several rows match, the first one read is used.
            Map<String, Object> old = one(c, "SELECT token FROM shares WHERE user=? AND type=? AND name=?", user, type, name);
            String token;
            if (old != null) {
                token = String.valueOf(old.get("token"));
                // Reusing the token keeps the link stable while its expiry date is replaced with
                // the one sent.
                exec(c, "UPDATE shares SET expiration_date=? WHERE token=?", p.get("expiration_date"), token);
            } else {
                token = token();
                exec(c, "INSERT INTO shares (user, type, name, token, expiration_date) VALUES (?,?,?,?,?)", user, type, name, token, p.get("expiration_date"));
            }
            row.put("is_creat", "true");
            // The name is encoded as URL-safe Base64 of its UTF-8 bytes, with padding kept; for
            // example, "ab" becomes "YWI=".
            row.put(name_key, Base64.getUrlEncoder().encodeToString(name.getBytes(StandardCharsets.UTF_8)));
            row.put(token_key, token);
        }
        list.add(row);
        r.put("list", list);
        return r;
    }

    static Map<String, Object> get_send_data(Connection c, String user) throws SQLException {
        Map<String, Object> r = result("true");
        List<Object> list = new ArrayList<>();
        // Rows come back in send_id order, and from_type is renamed to from for the client.
        for (Map<String, Object> row : rows(c, "SELECT id, from_type, from_name, type, name, expiration_date FROM send WHERE user=? ORDER BY send_id", user)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", row.get("id"));
            m.put("from", row.get("from_type"));
            m.put("from_name", row.get("from_name"));
            m.put("type", row.get("type"));
            m.put("name", row.get("name"));
            m.put("expiration_date", row.get("expiration_date"));
            list.add(stringify(m));
        }
        r.put("list", list);
        return r;
    }

    static Map<String, Object> remove_send_data(Connection c, String user, Map<String, String> p) throws SQLException {
        // All four values must match. A request that deletes nothing still answers "true".
        exec(c, "DELETE FROM send WHERE user=? AND id=? AND type=? AND from_type=?", user, p.get("id"), p.get("type"), p.get("from"));
        return result("true");
    }

    // ---------------------------------------------------------------- vip, invite, version, payment

    static Map<String, Object> get_vip(Connection c) throws SQLException {
        // Each package row is flattened into three keys. For example, level 2 gives 2_title,
        // 2_price and 2_off, and a repeated level overwrites the earlier row's keys.
        Map<String, Object> r = new LinkedHashMap<>();
        for (Map<String, Object> row : rows(c, "SELECT level, title, price, off FROM vip_package")) {
            r.put(row.get("level") + "_title", row.get("title"));
            r.put(row.get("level") + "_price", row.get("price"));
            r.put(row.get("level") + "_off", row.get("off"));
        }
        return r;
    }

    static Map<String, Object> get_invite_code(Connection c, String user) throws SQLException {
        Map<String, Object> r = new LinkedHashMap<>();
        Map<String, Object> row = one(c, "SELECT invite_code FROM user_table WHERE user=?", user);
        Object code = row.get("invite_code");
        // type holds the user's code, or "false" when none is stored.
        r.put("type", code == null || String.valueOf(code).isEmpty() ? "false" : String.valueOf(code));
        return r;
    }

    static Map<String, Object> get_web_url(Connection c) throws SQLException {
        // The row with the lowest id is used; with no rows the reply is {}.
        Map<String, Object> row = one(c, "SELECT url, website FROM web_url ORDER BY id LIMIT 1");
        return row == null ? new LinkedHashMap<>() : stringify(row);
    }

    /** "true" stored, "2" the code is taken, "1" failed. */
    static Map<String, Object> set_invite_code(Connection c, String user, Map<String, String> p) throws SQLException {
        // Codes: "1" for an empty or "null" code, and "2" when any account, the caller included,
        // already holds it. Otherwise the code is stored and replaces the user's invite_code.
        String code = p.getOrDefault("code", "").trim();
        if (code.isEmpty() || code.equals("null")) return result("1");
        if (one(c, "SELECT code FROM invite_code WHERE code=?", code) != null) return result("2");
        exec(c, "INSERT INTO invite_code (code, user) VALUES (?,?)", code, user);
        exec(c, "UPDATE user_table SET invite_code=? WHERE user=?", code, user);
        return result("true");
    }

    /** vn = newest version name when it is newer than the caller's version code, else "0"; is = force flag. */
    static Map<String, Object> get_version(Connection c, Map<String, String> p) throws SQLException {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("vn", "0");
        r.put("is", "0");
        // The newest version is the one with the highest version_code. With no rows, only vn "0"
        // and is "0" are sent.
        Map<String, Object> v = one(c, "SELECT version_code, version_name, is_forced, remarks FROM version ORDER BY version_code DESC LIMIT 1");
        if (v == null) return r;
        int mine;
        try {
            // A caller code that is not a number counts as 0, so any stored version is offered as
            // newer.
            mine = Integer.parseInt(p.getOrDefault("version_code", "0").trim());
        } catch (NumberFormatException e) {
            mine = 0;
        }
        // For example, with a stored code of 12, a caller at 11 gets vn set to the version name,
        // while a caller at 12 keeps vn "0". service_version, remarks and is_forced_updata are
        // sent either way.
        if (((Number) v.get("version_code")).intValue() > mine) {
            r.put("vn", String.valueOf(v.get("version_name")));
            r.put("is", truthy(v.get("is_forced")) ? "1" : "0");
        }
        r.put("service_version", String.valueOf(v.get("version_name")));
        r.put("remarks", String.valueOf(v.get("remarks")));
        r.put("is_forced_updata", String.valueOf(truthy(v.get("is_forced"))));
        return r;
    }

    /** Records the order and answers an order string; the payment stand-in never pays it. */
    static String alipay_create(Map<String, String> p) throws SQLException {
        // A missing outTradeNo is stored and echoed as "".
        String no = p.getOrDefault("outTradeNo", "");
        // This connection stays in auto-commit mode, so the insert commits at once. INSERT IGNORE
        // turns a duplicate-key error into a skipped row.
        try (Connection c = DriverManager.getConnection(db_url, db_user, db_password)) {
            exec(c, "INSERT IGNORE INTO alipay_order (out_trade_no, total_amount, subject, body) VALUES (?,?,?,?)",
                    no, p.get("totalAmount"), p.get("subject"), p.get("body"));
        }
        Map<String, Object> biz = new LinkedHashMap<>();
        biz.put("out_trade_no", no);
        biz.put("total_amount", p.get("totalAmount"));
        biz.put("subject", p.get("subject"));
        biz.put("body", p.get("body"));
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        // The order details travel as JSON that is URL-encoded into the biz_content field.
        return "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                + java.net.URLEncoder.encode(json(biz), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- JDBC and JSON helpers

    static Map<String, Object> result(String v) {
        // Most handlers start their reply from this one-key map and add fields to it.
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("result", v);
        return r;
    }

    /**
     * Numbers count as true when nonzero; text counts only when it is "true" in any case or "1"
     * after trimming. So "TRUE " is true while the text "2" and "yes" are false.
     */
    static boolean truthy(Object o) {
        if (o == null) return false;
        if (o instanceof Boolean) return (Boolean) o;
        if (o instanceof Number) return ((Number) o).intValue() != 0;
        String s = String.valueOf(o).trim();
        return s.equalsIgnoreCase("true") || s.equals("1");
    }

    static PreparedStatement prepare(Connection c, String sql, int keys, Object... args) throws SQLException {
        PreparedStatement ps = c.prepareStatement(sql, keys);
        // JDBC parameters are numbered from 1. setObject leaves the SQL type choice to the driver.
        for (int i = 0; i < args.length; i++) ps.setObject(i + 1, args[i]);
        return ps;
    }

    /**
     * The returned count of affected rows is what change, delete and up_activity_end test.
     */
    static int exec(Connection c, String sql, Object... args) throws SQLException {
        try (PreparedStatement ps = prepare(c, sql, Statement.NO_GENERATED_KEYS, args)) {
            return ps.executeUpdate();
        }
    }

    /**
     * This returns the first generated key, which is the auto-increment id of the single inserted
     * row.
     */
    static long insert(Connection c, String sql, Object... args) throws SQLException {
        try (PreparedStatement ps = prepare(c, sql, Statement.RETURN_GENERATED_KEYS, args)) {
            ps.executeUpdate();
            try (ResultSet rs = ps.getGeneratedKeys()) {
                rs.next();
                return rs.getLong(1);
            }
        }
    }

    /** Rows as maps; flag columns become booleans, others keep their JDBC values. */
    static List<Map<String, Object>> rows(Connection c, String sql, Object... args) throws SQLException {
        List<Map<String, Object>> list = new ArrayList<>();
        try (PreparedStatement ps = prepare(c, sql, Statement.NO_GENERATED_KEYS, args); ResultSet rs = ps.executeQuery()) {
            ResultSetMetaData md = rs.getMetaData();
            while (rs.next()) {
                Map<String, Object> m = new LinkedHashMap<>();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    String name = md.getColumnLabel(i);
                    m.put(name, FLAGS.contains(name) ? (Object) rs.getBoolean(i) : rs.getObject(i));
                }
                list.add(m);
            }
        }
        return list;
    }

    /**
     * The whole result is read even though only the first row is returned; null means no row.
     */
    static Map<String, Object> one(Connection c, String sql, Object... args) throws SQLException {
        List<Map<String, Object>> list = rows(c, sql, args);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Every non-null value as a string (the client keeps these rows as text). */
    static Map<String, Object> stringify(Map<String, Object> row) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : row.entrySet()) m.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
        return m;
    }

    @SuppressWarnings("unchecked")
    static String json(Object o) {
        StringBuilder s = new StringBuilder();
        if (o == null) {
            s.append("null");
        } else if (o instanceof Boolean) {
            s.append(o);
        } else if (o instanceof Map) {
            s.append('{');
            boolean first = true;
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) {
                if (!first) s.append(',');
                first = false;
                s.append(json(e.getKey())).append(':').append(json(e.getValue()));
            }
            s.append('}');
        } else if (o instanceof List) {
            s.append('[');
            boolean first = true;
            for (Object x : (List<Object>) o) {
                if (!first) s.append(',');
                first = false;
                s.append(json(x));
            }
            s.append(']');
        } else {
            // numbers, dates and text all go out as strings
            String v = String.valueOf(o);
            s.append('"');
            for (int i = 0; i < v.length(); i++) {
                char ch = v.charAt(i);
                switch (ch) {
                    case '"': s.append("\\\""); break;
                    case '\\': s.append("\\\\"); break;
                    case '\n': s.append("\\n"); break;
                    case '\r': s.append("\\r"); break;
                    case '\t': s.append("\\t"); break;
                    default:
                        if (ch < 0x20) s.append(String.format("\\u%04x", (int) ch));
                        else s.append(ch);
                }
            }
            s.append('"');
        }
        return s.toString();
    }
}
