// Stands in for the app's JSON backend: a small in-memory HTTP server on the loopback address.
package com.welrerel.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;


/**
 * Answers every call the app makes: HTTP 200 with the envelope {status, info, session_id, data},
 * sessions by the PHPSESSID cookie, GET and POST alike.
 * Run in-process with {@link #start(int)}, or on its own with {@link #main(String[])}.
 */
public class StubServer {

    private static final String[] PURPOSES = {"用户登录", "用户注册", "用户更改手机号"};

    private final HttpServer server;
    private final StubStore store = new StubStore();
    private final Map<String, Route> routes = new HashMap<>();
    private volatile String latestVersion = System.getProperty("stub.server.version", "1.0.0");

    /** 一次请求：合并后的参数、会话和登录用户 */
    private static class Call {
        Map<String, String> params = new HashMap<>();
        String sessionId;
        JSONObject user;
        String fileName;
        byte[] file;

        String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        int page(String key) {
            return Integer.parseInt(get(key));
        }
    }

    private interface Route {
        JSONObject answer(Call call);
    }

    private StubServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        addRoutes();
        // 种子用户的默认头像，和上传的图片一样由 /uploads/ 给出
        store.uploadBytes.put("avatar.png", defaultAvatar());
        for (JSONObject user : store.users) {
            user.put("avatar_url", getBaseUrl() + "/uploads/avatar.png");
        }
    }

    /** 默认头像：蓝底上的白色人像 */
    private static byte[] defaultAvatar() {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x4A, 0x90, 0xD9));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        g.fillOval(30, 14, 36, 36);
        g.fillOval(12, 56, 72, 64);
        g.dispose();
        return SharePicture.png(image);
    }

    /** 启动，port 为 0 时取一个空闲端口 */
    public static StubServer start(int port) {
        try {
            StubServer stub = new StubServer(port);
            stub.server.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** check_update 给出的最新版本，默认 1.0.0（与 app 相同，不提示更新） */
    public void setLatestVersion(String version) {
        latestVersion = version;
    }

    public static void main(String[] args) {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(stub.getBaseUrl());
    }

    // ------------------ 传输 ------------------

    private void handle(HttpExchange exchange) throws IOException {
        Call call = new Call();
        String path = exchange.getRequestURI().getPath();
        parseQuery(exchange.getRequestURI().getRawQuery(), call.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type, call);
        } else if (body.length > 0) {
            parseQuery(new String(body, StandardCharsets.UTF_8), call.params);
        }
        if (path.equals("/kx/index/pic")) {
            send(exchange, "image/png", SharePicture.draw(store.findById(store.news, call.get("id"))));
            return;
        }
        if (path.startsWith("/uploads/")) {
            String name = path.substring("/uploads/".length());
            send(exchange, name.endsWith(".png") ? "image/png" : "image/jpeg", store.uploadBytes.get(name));
            return;
        }
        call.sessionId = sessionOf(exchange.getRequestHeaders().getFirst("Cookie"));
        String uid = store.sessions.get(call.sessionId);
        call.user = uid == null ? null : store.findById(store.users, uid);
        if (path.equals("/home/addon/execute")) {
            path = path + "?" + call.get("_addons") + "/" + call.get("_action");
        }
        Route route = routes.get(path);
        JSONObject reply;
        try {
            reply = route == null ? fail("接口不存在") : route.answer(call);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = fail("服务器错误：" + e);
        }
        reply.put("session_id", call.sessionId);
        send(exchange, "application/json; charset=utf-8", JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** 无 cookie 时新建会话 */
    private String sessionOf(String cookie) {
        String id = null;
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("PHPSESSID") && !kv[1].isEmpty()) {
                    id = kv[1];
                }
            }
        }
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 26);
        }
        return id;
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
        return out.toByteArray();
    }

    private static void parseQuery(String query, Map<String, String> params) throws UnsupportedEncodingException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    /** 只取文件部分 image 的文件名和内容 */
    private static void parseMultipart(byte[] body, String type, Call call) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            String head = headEnd < 0 ? "" : part.substring(0, headEnd);
            if (!head.contains("name=\"image\"")) {
                continue;
            }
            int nameAt = head.indexOf("filename=\"");
            call.fileName = head.substring(nameAt + 10, head.indexOf('"', nameAt + 10));
            String content = part.substring(headEnd + 4, part.length() - 2);
            call.file = content.getBytes(StandardCharsets.ISO_8859_1);
        }
    }

    private static JSONObject ok(String info, Object data) {
        JSONObject reply = new JSONObject();
        reply.put("status", 1);
        reply.put("info", info);
        reply.put("data", data);
        return reply;
    }

    private static JSONObject fail(String info) {
        JSONObject reply = new JSONObject();
        reply.put("status", 0);
        reply.put("info", info);
        return reply;
    }

    private static JSONObject list(String key, List<?> rows) {
        JSONObject data = new JSONObject();
        data.put(key, rows);
        return data;
    }

    private interface UserRoute {
        JSONObject answer(Call call, JSONObject user);
    }

    /** 需要登录的接口 */
    private Route loggedIn(UserRoute route) {
        return call -> call.user == null ? fail("请先登录") : route.answer(call, call.user);
    }

    // ------------------ 接口 ------------------

    private void addRoutes() {
        routes.put("/bithq/index/index", this::rankList);
        routes.put("/bithq/index/search", this::rankSearch);
        routes.put("/bithq/index/detail", this::rankDetail);
        routes.put("/bithq/index/detail_history", this::history);
        routes.put("/bithq/mark/my", loggedIn(this::marks));
        routes.put("/bithq/mark/add", loggedIn(this::toggleMark));
        routes.put("/bithq/market_pairs/index", this::marketList);
        routes.put("/bithq/market_pairs/search", this::marketSearch);
        routes.put("/bithq/market_pairs/detail", this::marketDetail);
        routes.put("/bithq/link/index", this::guide);
        routes.put("/kx/index/lists", call -> ok("获取成功", list("data_list", StubStore.page(store.news, call.page("p")))));
        routes.put("/cms/index/lists", this::articles);
        routes.put("/cms/index/detail", this::articleDetail);
        routes.put("/cms/comment/index", call -> ok("获取成功", list("lists", commentPage(call.get("data_id"), call.page("page")))));
        routes.put("/cms/comment/add", loggedIn(this::addComment));
        routes.put("/user/user/send_mobile_verify", this::sendCode);
        routes.put("/user/user/register", this::register);
        routes.put("/user/user/login", this::login);
        routes.put("/user/user/islogin", call -> call.user == null ? fail("未登录") : ok("已登录", null));
        routes.put("/user/user/logout", call -> {
            store.sessions.put(call.sessionId, null);
            return ok("退出成功", null);
        });
        routes.put("/user/index/index", loggedIn((call, user) -> ok("获取成功", new JSONObject().fluentPut("user_info", store.userView(user)))));
        routes.put("/user/center/profile", loggedIn(this::profile));
        routes.put("/user/safety/bind", loggedIn(this::bindMobile));
        routes.put("/home/upload/upload", loggedIn(this::upload));
        routes.put("/user/center/avatar", loggedIn(this::avatar));
        routes.put("/user/score_log/index", loggedIn(this::scoreLog));
        routes.put("/bithq/score/withdraw_add", loggedIn(this::withdraw));
        routes.put("/bithq/score/withdraw_history", loggedIn((call, user) -> ok("获取成功", list("data_list", ofUser(store.withdraws, user)))));
        routes.put("/home/addon/execute?Sign/sign", loggedIn(this::sign));
        routes.put("/user/invite/my", loggedIn(this::invite));
        routes.put("/home/addon/execute?Enquiry/add", call -> ok("提交成功，感谢您的反馈", null));
        routes.put("/user/message/index", loggedIn((call, user) -> ok("获取成功", list("message_list", StubStore.page(ofUser(store.messages, user), call.page("p"))))));
        routes.put("/user/message/detail", loggedIn(this::messageDetail));
        routes.put("/home/index/config", call -> ok("获取成功", new JSONObject().fluentPut("data_list", store.config)));
        routes.put("/bithq/index/check_update", this::checkUpdate);
    }

    private List<JSONObject> ofUser(List<JSONObject> rows, JSONObject user) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject row : rows) {
            if (row.getString("uid").equals(user.getString("id"))) {
                mine.add(row);
            }
        }
        return mine;
    }

    // 行情排行

    private JSONObject rankList(Call call) {
        String sortby = call.get("sortby");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject coin : store.coins) {
            if ((!sortby.equals("jiyou") || coin.getString("is_jiyou").equals("1"))
                    && (!sortby.equals("qianli") || coin.getString("is_qianli").equals("1"))) {
                rows.add(coin);
            }
        }
        Comparator<JSONObject> byChang = Comparator.comparingDouble(c -> c.getDoubleValue("chang"));
        if (sortby.equals("chang")) {
            rows.sort(byChang.reversed());
        } else if (sortby.equals("chang_asc")) {
            rows.sort(byChang);
        } else {
            rows.sort(Comparator.comparingInt(c -> c.getIntValue("rank")));
        }
        List<JSONObject> views = new ArrayList<>();
        for (JSONObject coin : StubStore.page(rows, call.page("p"))) {
            views.add(store.coinView(coin, uid(call)));
        }
        return ok("获取成功", list("data_list", views));
    }

    private static String uid(Call call) {
        return call.user == null ? null : call.user.getString("id");
    }

    private static boolean matches(String keyword, String... values) {
        for (String value : values) {
            if (value.toLowerCase(Locale.ROOT).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private JSONObject rankSearch(Call call) {
        String keyword = call.get("keyword").trim().toLowerCase(Locale.ROOT);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject coin : store.coins) {
            if (!keyword.isEmpty() && matches(keyword, coin.getString("symbol"), coin.getString("name"),
                    coin.getString("alias"), coin.getString("title"))) {
                rows.add(store.coinView(coin, uid(call)));
            }
        }
        return ok("获取成功", list("data_list", rows));
    }

    private JSONObject rankDetail(Call call) {
        return ok("获取成功", new JSONObject().fluentPut("info", store.coinView(store.coinByName(call.get("name")), uid(call))));
    }

    private JSONObject history(Call call) {
        JSONObject coin = store.coinByName(call.get("name"));
        // 新上线、还没有走势的币（种子里的 no_history）不给 data_all
        JSONObject history = new JSONObject().fluentPut("data_all", coin.getBooleanValue("no_history") ? null : store.history(coin));
        return ok("获取成功", new JSONObject().fluentPut("history_data", history));
    }

    // 自选：type 1 为币种，0 为交易对

    private JSONObject marks(Call call, JSONObject user) {
        String type = call.get("type");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject mark : ofUser(store.marks, user)) {
            if (mark.getString("type").equals(type)) {
                rows.add(mark);
            }
        }
        List<JSONObject> views = new ArrayList<>();
        for (JSONObject mark : StubStore.page(rows, call.page("p"))) {
            views.add(new JSONObject().fluentPut("pair_info", type.equals("1")
                    ? store.coinView(store.findById(store.coins, mark.getString("data_id")), uid(call))
                    : store.pairView(store.findById(store.pairs, mark.getString("data_id")), uid(call))));
        }
        return ok("获取成功", list("data_list", views));
    }

    private JSONObject toggleMark(Call call, JSONObject user) {
        String type = "1".equals(call.get("type")) ? "1" : "0";
        // 币种按名称，交易对按 id
        JSONObject target = type.equals("1") ? store.coinByName(call.get("data_id")) : store.findById(store.pairs, call.get("data_id"));
        JSONObject mark = store.findMark(user.getString("id"), type, target.getString("id"));
        if (mark != null) {
            store.marks.remove(mark);
            return ok("已取消自选", null);
        }
        store.marks.add(0, new JSONObject().fluentPut("uid", user.getString("id")).fluentPut("type", type)
                .fluentPut("data_id", target.getString("id")));
        return ok("已添加自选", null);
    }

    // 交易所行情

    private JSONObject marketList(Call call) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject pair : store.pairs) {
            if (pair.getString("market").equals(call.get("market"))) {
                rows.add(pair);
            }
        }
        rows.sort(Comparator.comparingDouble((JSONObject p) -> p.getDoubleValue("usd_volume")).reversed());
        List<JSONObject> shown;
        String pages = call.get("pages");
        if (pages.startsWith("1~")) {
            // 定时刷新：返回已加载的 1~N 页
            int n = Integer.parseInt(pages.substring(2).trim());
            shown = rows.subList(0, Math.min(n * 10, rows.size()));
        } else {
            shown = StubStore.page(rows, call.page("p"));
        }
        List<JSONObject> views = new ArrayList<>();
        for (JSONObject pair : shown) {
            views.add(store.pairView(pair, uid(call)));
        }
        return ok("获取成功", list("data_list", views));
    }

    private JSONObject marketSearch(Call call) {
        String keyword = call.get("keyword").trim().toLowerCase(Locale.ROOT);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject pair : store.pairs) {
            if (!keyword.isEmpty() && matches(keyword, pair.getString("fcoin"), pair.getString("tcoin"),
                    pair.getString("symbol_name"), pair.getString("fcoin") + "/" + pair.getString("tcoin"), pair.getString("market"))) {
                rows.add(store.pairView(pair, uid(call)));
            }
        }
        return ok("获取成功", list("data_list", rows));
    }

    private JSONObject marketDetail(Call call) {
        JSONObject pair = store.findPair(call.get("name"), call.get("tcoin"), call.get("market"));
        JSONObject coin = store.coinByName(pair.getString("symbol_name"));
        JSONObject info = store.coinView(coin, uid(call));
        info.put("pair_info", store.pairView(pair, uid(call)));
        return ok("获取成功", new JSONObject().fluentPut("info", info));
    }

    // 导航

    private JSONObject guide(Call call) {
        String pid = call.get("pid");
        List<JSONObject> groups = new ArrayList<>();
        for (JSONObject group : store.guide) {
            if (pid.isEmpty() || group.getString("id").equals(pid)) {
                JSONArray children = group.getJSONArray("_child");
                if (!pid.isEmpty() && children.isEmpty()) {
                    return fail("暂无数据");
                }
                // 导航首页每组最多 8 个，其余在"更多"里
                groups.add(new JSONObject().fluentPut("id", group.getString("id")).fluentPut("title", group.getString("title"))
                        .fluentPut("_child", pid.isEmpty() ? children.subList(0, Math.min(8, children.size())) : children));
            }
        }
        return ok("获取成功", list("data_list", groups));
    }

    // 资讯

    private JSONObject articles(Call call) {
        String from = call.get("caiji_from");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject article : store.articles) {
            if (from.isEmpty() || article.getString("caiji_from").equals(from)) {
                rows.add(article);
            }
        }
        return ok("获取成功", list("data_list", StubStore.page(rows, call.page("p"))));
    }

    private JSONObject articleDetail(Call call) {
        return ok("获取成功", new JSONObject().fluentPut("info", store.findById(store.articles, call.get("id"))));
    }

    private List<JSONObject> commentPage(String dataId, int page) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject comment : store.comments) {
            if (comment.getString("data_id").equals(dataId)) {
                JSONObject user = store.findById(store.users, comment.getString("uid"));
                JSONObject row = new JSONObject(new HashMap<>(comment));
                row.put("user", new JSONObject().fluentPut("nickname", user.getString("nickname")).fluentPut("avatar_url", user.getString("avatar_url")));
                rows.add(row);
            }
        }
        return StubStore.page(rows, page);
    }

    private JSONObject addComment(Call call, JSONObject user) {
        JSONObject comment = new JSONObject();
        comment.put("data_id", call.get("data_id"));
        comment.put("uid", user.getString("id"));
        comment.put("content", call.get("content"));
        comment.put("create_time_format", StubStore.formatTime(System.currentTimeMillis()).substring(0, 16));
        store.comments.add(0, comment);
        return ok("评论成功", list("lists", commentPage(call.get("data_id"), 1)));
    }

    // 账户

    private static boolean isMobile(String mobile) {
        return mobile.matches("\\d{11}");
    }

    /** 短信网关的替身：验证码放在 info 里返回 */
    private JSONObject sendCode(Call call) {
        String purpose = call.get("title");
        String mobile = call.get("mobile").trim();
        if (!isMobile(mobile)) {
            return fail("请输入正确的11位手机号码");
        }
        JSONObject owner = store.userByMobile(mobile);
        if (purpose.equals(PURPOSES[0]) && owner == null) {
            return fail("该手机号尚未注册");
        }
        if (purpose.equals(PURPOSES[1]) && owner != null) {
            return fail("手机号已注册");
        }
        if (purpose.equals(PURPOSES[2]) && owner != null && owner != call.user) {
            return fail("该手机号已被其他账号使用");
        }
        String code = String.format("%06d", store.random.nextInt(1000000));
        store.codes.put(purpose + ":" + mobile, code);
        return ok("验证码已发送：" + code, null);
    }

    /** 核对并用掉验证码 */
    private boolean useCode(String purpose, String mobile, String verify) {
        String key = purpose + ":" + mobile;
        if (!verify.equals(store.codes.get(key))) {
            return false;
        }
        store.codes.remove(key);
        return true;
    }

    private JSONObject register(Call call) {
        String mobile = call.get("mobile").trim();
        String inviteCode = call.get("invite_code").trim();
        if (!isMobile(mobile)) {
            return fail("请输入正确的11位手机号码");
        }
        if (store.userByMobile(mobile) != null) {
            return fail("手机号已注册");
        }
        JSONObject inviter = inviteCode.isEmpty() ? null : store.userByInviteCode(inviteCode);
        if (!inviteCode.isEmpty() && inviter == null) {
            return fail("邀请码无效");
        }
        if (!useCode(PURPOSES[1], mobile, call.get("verify"))) {
            return fail("验证码错误");
        }
        JSONObject user = store.createUser(mobile, call.get("password"));
        BigDecimal reward = new BigDecimal(20);
        store.addScoreLog(user, reward, "注册奖励");
        if (inviter != null) {
            store.addScoreLog(user, reward, "填写邀请码奖励");
            store.addScoreLog(inviter, reward, "邀请好友注册奖励");
            inviter.put("invite_count", String.valueOf(inviter.getIntValue("invite_count") + 1));
            store.addMessage(inviter.getString("id"), "1", "您邀请的好友 " + user.getString("nickname") + " 已注册，获得20BV。");
        }
        store.addMessage(user.getString("id"), "0", "欢迎加入！签到、邀请好友注册都可以获得BV奖励。");
        store.sessions.put(call.sessionId, user.getString("id"));
        return ok("注册成功", null);
    }

    private JSONObject login(Call call) {
        String account = call.get("account").trim();
        JSONObject user = store.userByMobile(account);
        if (call.get("login_type").equals("mobile_verify")) {
            if (user == null || !useCode(PURPOSES[0], account, call.get("verify"))) {
                return fail("验证码错误");
            }
        } else if (user == null || !user.getString("password").equals(call.get("password"))) {
            return fail("账号或密码错误");
        }
        store.sessions.put(call.sessionId, user.getString("id"));
        return ok("登录成功", null);
    }

    private JSONObject profile(Call call, JSONObject user) {
        String nickname = call.get("nickname").trim();
        if (nickname.isEmpty()) {
            return fail("昵称不能为空");
        }
        user.put("nickname", nickname);
        return ok("修改成功", null);
    }

    private JSONObject bindMobile(Call call, JSONObject user) {
        String mobile = call.get("mobile").trim();
        if (!isMobile(mobile)) {
            return fail("请输入正确的11位手机号码");
        }
        JSONObject owner = store.userByMobile(mobile);
        if (owner != null && owner != user) {
            return fail("该手机号已被其他账号使用");
        }
        if (!useCode(PURPOSES[2], mobile, call.get("verify"))) {
            return fail("验证码错误");
        }
        user.put("mobile", mobile);
        return ok("手机号修改成功", null);
    }

    private JSONObject upload(Call call, JSONObject user) {
        if (!isImage(call.file)) {
            // 不是 JPEG/PNG 图片：success 为 0，客户端提示"上传失败"
            return ok("请选择图片", null).fluentPut("success", 0);
        }
        String id = store.newId();
        String ext = call.fileName.toLowerCase(Locale.ROOT).endsWith(".png") ? "png" : "jpg";
        String name = id + "." + ext;
        store.uploadBytes.put(name, call.file);
        store.uploads.put(id, getBaseUrl() + "/uploads/" + name);
        // 客户端读取顶层的 success 和 url（url 即下一步的 avatar[src]）
        return ok("上传成功", null).fluentPut("success", 1).fluentPut("url", id);
    }

    private static boolean isImage(byte[] file) {
        return file.length > 4 && ((file[0] == (byte) 0xFF && file[1] == (byte) 0xD8)
                || (file[0] == (byte) 0x89 && file[1] == 'P' && file[2] == 'N' && file[3] == 'G'));
    }

    private JSONObject avatar(Call call, JSONObject user) {
        user.put("avatar_url", store.uploads.get(call.get("avatar[src]")));
        return ok("头像修改成功", null);
    }

    // 钱包

    private JSONObject scoreLog(Call call, JSONObject user) {
        return ok("获取成功", list("data_list", ofUser(store.scoreLogs, user)).fluentPut("score_count", user.getString("score")));
    }

    private JSONObject withdraw(Call call, JSONObject user) {
        String address = call.get("address");
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.get("amount").trim());
        } catch (NumberFormatException e) {
            return fail("金额无效");
        }
        if (amount.signum() <= 0) {
            return fail("金额无效");
        }
        if (amount.compareTo(new BigDecimal(user.getString("score"))) > 0) {
            return fail("余额不足");
        }
        JSONObject record = new JSONObject();
        record.put("uid", user.getString("id"));
        record.put("address", address);
        record.put("amount", amount.stripTrailingZeros().toPlainString());
        record.put("create_time_format", StubStore.formatTime(System.currentTimeMillis()));
        store.withdraws.add(0, record);
        store.addScoreLog(user, amount.negate(), "提现");
        return ok("提现申请已提交", null);
    }

    /** 每天一次；连续签到奖励每次多 0.1BV，最多 10BV */
    private JSONObject sign(Call call, JSONObject user) {
        String last = user.getString("last_sign_date");
        if (last.equals(StubStore.today(0))) {
            return fail("今天已经签到过了");
        }
        int count = last.equals(StubStore.today(-1)) ? user.getIntValue("sign_continuity_count") + 1 : 1;
        BigDecimal reward = new BigDecimal("0.1").multiply(new BigDecimal(count - 1)).add(BigDecimal.ONE).min(BigDecimal.TEN);
        user.put("sign_continuity_count", String.valueOf(count));
        user.put("last_sign_date", StubStore.today(0));
        store.addScoreLog(user, reward, "签到奖励（连续" + count + "天）");
        return ok("签到成功，获得" + reward.stripTrailingZeros().toPlainString() + "BV", null);
    }

    private JSONObject invite(Call call, JSONObject user) {
        List<JSONObject> inviters = new ArrayList<>();
        for (JSONObject u : store.users) {
            if (u.getIntValue("invite_count") > 0) {
                inviters.add(u);
            }
        }
        inviters.sort(Comparator.comparingInt((JSONObject u) -> u.getIntValue("invite_count")).reversed());
        JSONArray rankList = new JSONArray();
        for (JSONObject u : inviters.subList(0, Math.min(10, inviters.size()))) {
            rankList.add(new JSONObject().fluentPut("avatar_url", u.getString("avatar_url")).fluentPut("score_invite_count", u.getString("invite_count")));
        }
        JSONObject data = new JSONObject();
        data.put("invite_code", user.getString("invite_code"));
        data.put("invite_url", StubStore.SITE_URL + "/user/user/register?invite_code=" + user.getString("invite_code"));
        data.put("rank_list", rankList);
        return ok("获取成功", data);
    }

    private JSONObject messageDetail(Call call, JSONObject user) {
        return ok("获取成功", new JSONObject().fluentPut("user_message_info", store.findById(store.messages, call.get("id"))));
    }

    private JSONObject checkUpdate(Call call) {
        JSONObject reply = ok("1. 修复已知问题\n2. 优化使用体验", null);
        reply.put("version", latestVersion);
        reply.put("url", getBaseUrl() + "/download/app-" + latestVersion + ".apk");
        return reply;
    }
}
