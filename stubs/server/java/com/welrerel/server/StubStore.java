// Stands in for the app's backend: its data (seeded from /seed.json) and its state, held in memory.
package com.welrerel.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

/**
 * Coins, pairs, guide links, news, articles, comments and a ready user's watchlists come from the seed
 * file; users, sessions, codes, watchlist changes, score logs, withdraws, messages and uploads are made
 * at run time.
 */
class StubStore {

    static final String SITE_URL = "https://www.cryptoguide.example";
    static final List<String> MARKETS = Arrays.asList("binance", "huobipro", "poloniex", "okex");

    final JSONObject config;
    final List<JSONObject> coins = new ArrayList<>();
    final List<JSONObject> pairs = new ArrayList<>();
    final List<JSONObject> guide = new ArrayList<>();
    final List<JSONObject> news = new ArrayList<>();
    final List<JSONObject> articles = new ArrayList<>();
    final List<JSONObject> comments = new ArrayList<>();
    final List<JSONObject> users = new ArrayList<>();
    final List<JSONObject> marks = new ArrayList<>();
    final List<JSONObject> scoreLogs = new ArrayList<>();
    final List<JSONObject> withdraws = new ArrayList<>();
    final List<JSONObject> messages = new ArrayList<>();
    /** 上传的图片 id -> 地址 */
    final Map<String, String> uploads = new HashMap<>();
    final Map<String, byte[]> uploadBytes = new HashMap<>();
    /** 会话 id -> 登录用户 id（未登录为 null） */
    final Map<String, String> sessions = new HashMap<>();
    /** "用途:手机号" -> 验证码 */
    final Map<String, String> codes = new HashMap<>();
    final Random random = new Random();
    private int nextId = 1;

    StubStore() {
        JSONObject seed = JSON.parseObject(readSeed());
        config = seed.getJSONObject("config");
        for (Object o : seed.getJSONArray("coins")) {
            JSONObject coin = (JSONObject) o;
            coin.put("mktcap", new BigDecimal(coin.getString("price")).multiply(new BigDecimal(coin.getString("market_amount")))
                    .setScale(0, RoundingMode.HALF_UP).toPlainString());
            coin.put("logo_url", SITE_URL + "/Application/Bithq/View/Public/img/logo/" + coin.getString("name") + ".png");
            coins.add(coin);
        }
        JSONObject seedPairs = seed.getJSONObject("pairs");
        for (String market : MARKETS) {
            for (Object o : seedPairs.getJSONArray(market)) {
                String[] ft = o.toString().split("/");
                pairs.add(makePair(String.valueOf(pairs.size() + 1), market, coinBySymbol(ft[0]), coinBySymbol(ft[1])));
            }
        }
        for (Object o : seed.getJSONArray("guide")) {
            guide.add((JSONObject) o);
        }
        for (Object o : seed.getJSONArray("news")) {
            JSONObject item = (JSONObject) o;
            String time = (String) item.remove("time");
            item.put("create_time_format", time);
            item.put("create_time_date", time.substring(0, 10));
            item.put("create_time_time", time.substring(11));
            news.add(0, item);
        }
        for (Object o : seed.getJSONArray("articles")) {
            JSONObject item = (JSONObject) o;
            item.put("create_time_format", item.remove("time"));
            articles.add(0, item);
        }
        for (Object o : seed.getJSONArray("comments")) {
            JSONObject item = (JSONObject) o;
            item.put("create_time_format", item.remove("time"));
            comments.add(0, item);
        }
        for (Object o : seed.getJSONArray("users")) {
            JSONObject user = (JSONObject) o;
            user.put("avatar_url", "");
            user.put("sign_continuity_count", "0");
            user.put("last_sign_date", "");
            users.add(user);
            addMessage(user.getString("id"), "0", "欢迎加入！签到、邀请好友注册都可以获得BV奖励。");
            // 种子用户的余额记成一条积分记录
            String score = user.getString("score");
            user.put("score", "0");
            addScoreLog(user, new BigDecimal(score), "注册及邀请奖励");
        }
        for (Object o : seed.getJSONArray("marks")) {
            marks.add((JSONObject) o);
        }
        nextId = 1000;
    }

    private static String readSeed() {
        try (InputStream in = StubStore.class.getResourceAsStream("/seed.json")) {
            return new String(StubServer.readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not readable", e);
        }
    }

    /** 交易对：价格按两个币的美元价换算，各交易所有少许偏差 */
    private JSONObject makePair(String id, String market, JSONObject base, JSONObject quote) {
        Random r = new Random((market + base.getString("symbol") + quote.getString("symbol")).hashCode());
        double deviation = 1 + (r.nextDouble() - 0.5) * 0.004;
        double price = base.getDoubleValue("price") / quote.getDoubleValue("price") * deviation;
        double volume = base.getDoubleValue("total_volume") / base.getDoubleValue("price") * (0.03 + r.nextDouble() * 0.2);
        JSONObject pair = new JSONObject();
        pair.put("id", id);
        pair.put("market", market);
        pair.put("symbol_name", base.getString("name"));
        pair.put("name", base.getString("name"));
        pair.put("fcoin", base.getString("symbol"));
        pair.put("tcoin", quote.getString("symbol"));
        pair.put("price", num(price));
        pair.put("chang", new BigDecimal(base.getDoubleValue("chang") - quote.getDoubleValue("chang") + (r.nextDouble() - 0.5) * 0.3)
                .setScale(2, RoundingMode.HALF_UP).toPlainString());
        pair.put("total_volume", new BigDecimal(volume).setScale(2, RoundingMode.HALF_UP).toPlainString());
        pair.put("usd_volume", volume * base.getDoubleValue("price"));
        return pair;
    }

    /** 8 位有效数字的数值串 */
    static String num(double value) {
        return new BigDecimal(value).round(new MathContext(8)).stripTrailingZeros().toPlainString();
    }

    static SimpleDateFormat dateFormat(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format;
    }

    static String formatTime(long millis) {
        return dateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String today(int offsetDays) {
        return dateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offsetDays * 86400000L));
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    // ------------------ 查找 ------------------

    JSONObject coinBySymbol(String symbol) {
        for (JSONObject coin : coins) {
            if (coin.getString("symbol").equalsIgnoreCase(symbol)) {
                return coin;
            }
        }
        return null;
    }

    JSONObject coinByName(String name) {
        for (JSONObject coin : coins) {
            if (coin.getString("name").equals(name)) {
                return coin;
            }
        }
        return null;
    }

    /** 按 币名+计价币+交易所 找交易对 */
    JSONObject findPair(String name, String tcoin, String market) {
        for (JSONObject pair : pairs) {
            if (pair.getString("symbol_name").equals(name) && pair.getString("tcoin").equals(tcoin)
                    && pair.getString("market").equals(market)) {
                return pair;
            }
        }
        return null;
    }

    JSONObject findById(List<JSONObject> list, String id) {
        for (JSONObject o : list) {
            if (o.getString("id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    JSONObject userByMobile(String mobile) {
        for (JSONObject user : users) {
            if (user.getString("mobile").equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    JSONObject userByInviteCode(String code) {
        for (JSONObject user : users) {
            if (user.getString("invite_code").equalsIgnoreCase(code)) {
                return user;
            }
        }
        return null;
    }

    // ------------------ 视图 ------------------

    boolean isMarked(String uid, String type, String dataId) {
        return findMark(uid, type, dataId) != null;
    }

    JSONObject findMark(String uid, String type, String dataId) {
        if (uid == null) {
            return null;
        }
        for (JSONObject mark : marks) {
            if (mark.getString("uid").equals(uid) && mark.getString("type").equals(type) && mark.getString("data_id").equals(dataId)) {
                return mark;
            }
        }
        return null;
    }

    JSONObject coinView(JSONObject coin, String uid) {
        JSONObject view = new JSONObject(new HashMap<>(coin));
        view.put("mark_status", isMarked(uid, "1", coin.getString("id")) ? 1 : 0);
        return view;
    }

    JSONObject pairView(JSONObject pair, String uid) {
        JSONObject view = new JSONObject(new HashMap<>(pair));
        view.remove("usd_volume");
        view.put("mark_status", isMarked(uid, "0", pair.getString("id")) ? 1 : 0);
        // 客户端只看 symbol_info 是否存在，读 tcoin_info 的美元价格
        view.put("symbol_info", new JSONObject());
        view.put("tcoin_info", new JSONObject().fluentPut("price", coinBySymbol(pair.getString("tcoin")).getString("price")));
        return view;
    }

    JSONObject userView(JSONObject user) {
        JSONObject view = new JSONObject();
        for (String key : new String[]{"id", "nickname", "mobile", "avatar_url", "score"}) {
            view.put(key, user.getString(key));
        }
        String last = user.getString("last_sign_date");
        boolean going = last.equals(today(0)) || last.equals(today(-1));
        view.put("sign_continuity_count", going ? user.getString("sign_continuity_count") : "0");
        return view;
    }

    /** 价格走势：60 天、每 6 小时一个点，终点为当前价，按币名固定生成 */
    JSONArray history(JSONObject coin) {
        Random r = new Random(coin.getString("name").hashCode());
        int count = 60 * 4;
        long step = 6 * 3600 * 1000L;
        long end = System.currentTimeMillis() / step * step;
        double price = coin.getDoubleValue("price");
        double[] prices = new double[count];
        for (int i = count - 1; i >= 0; i--) {
            prices[i] = price;
            price = price / (1 + (r.nextDouble() - 0.5) * 0.04);
        }
        JSONArray rows = new JSONArray();
        for (int i = 0; i < count; i++) {
            rows.add(Arrays.asList(end - (count - 1 - i) * step, Double.valueOf(num(prices[i]))));
        }
        return rows;
    }

    // ------------------ 变更 ------------------

    static String addScore(String score, BigDecimal change) {
        return new BigDecimal(score).add(change).stripTrailingZeros().toPlainString();
    }

    void addScoreLog(JSONObject user, BigDecimal change, String message) {
        user.put("score", addScore(user.getString("score"), change));
        JSONObject log = new JSONObject();
        log.put("uid", user.getString("id"));
        log.put("score", (change.signum() < 0 ? "" : "+") + change.stripTrailingZeros().toPlainString());
        log.put("message", message);
        log.put("create_time_format", formatTime(System.currentTimeMillis()));
        scoreLogs.add(0, log);
    }

    void addMessage(String uid, String type, String content) {
        JSONObject message = new JSONObject();
        message.put("id", newId());
        message.put("uid", uid);
        message.put("type", type);
        message.put("content", content);
        message.put("create_time_format", formatTime(System.currentTimeMillis()));
        messages.add(0, message);
    }

    JSONObject createUser(String mobile, String password) {
        String chars = "ABCDEFGHJKMNPQRSTUVWXYZ23456789";
        String code;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(chars.charAt(random.nextInt(chars.length())));
            }
            code = sb.toString();
        } while (userByInviteCode(code) != null);
        JSONObject user = new JSONObject();
        user.put("id", newId());
        user.put("mobile", mobile);
        user.put("password", password);
        user.put("nickname", mobile.substring(0, 3) + "****" + mobile.substring(7));
        user.put("score", "0");
        user.put("invite_code", code);
        user.put("invite_count", "0");
        user.put("avatar_url", "");
        user.put("sign_continuity_count", "0");
        user.put("last_sign_date", "");
        users.add(user);
        return user;
    }

    static <T> List<T> page(List<T> list, int p) {
        int from = (Math.max(p, 1) - 1) * 10;
        if (from >= list.size()) {
            return Collections.emptyList();
        }
        return list.subList(from, Math.min(from + 10, list.size()));
    }
}
