/*
 * Turns each app operation into a Builder that holds a server path from RequestCallUrl and a map
 * of string parameters, ready for build() to wrap in a RequestCall. Every public static method
 * makes a fresh HashMap, fills it with caller values and fixed flags, and hands both to
 * getBuilder, so calls share no state. Numbers such as page indexes are turned into strings
 * because the map holds only strings. Several operations reuse one path and differ only in the
 * parameters they add, so those parameters are what tell such requests apart.
 */
package com.welrerel.app.http;

import java.util.HashMap;
import java.util.Map;

public class RequestCallBuilder {

    /**
     * Every factory method builds its result here. The map is passed by reference, so the Builder
     * keeps the same map object the caller filled.
     */
    private static Builder getBuilder(String urlPath, Map<String, String> params) {
        return new Builder(urlPath, params);
    }

    /**
     * 排行-自选
     *
     * @param page
     * @return
     */
    public static Builder rankOptional(int page) {
        // Uses the same path as marketOptional. The fixed type here is "1" while marketOptional
        // sends "0", and that value is the only difference between the two lists.
        Map<String, String> params = new HashMap<>(2);
        params.put("p", String.valueOf(page));
        params.put("type", "1");
        return getBuilder(RequestCallUrl.URL_RANK_OPTIONAL, params);
    }

    /**
     * 排行-价值
     *
     * @param page
     * @return
     */
    public static Builder rankValue(int page) {
        Map<String, String> params = new HashMap<>(1);
        // Sends only the page, with no sortby, to the same path that the four sort methods below
        // call with a sortby value.
        params.put("p", String.valueOf(page));
        return getBuilder(RequestCallUrl.URL_RANK_VALUE, params);
    }

    /**
     * 排行-交易机遇
     *
     * @param page
     * @return
     */
    public static Builder rankExcellent(int page) {
        Map<String, String> params = new HashMap<>(2);
        params.put("p", String.valueOf(page));
        // sortby chooses the ordering on the shared ranking path. rankExcellent, rankPotentia,
        // rankIncrease and rankDecline differ only in this value.
        params.put("sortby", "jiyou");
        return getBuilder(RequestCallUrl.URL_RANK_EXCELLENT, params);
    }

    /**
     * 排行-热门潜力
     *
     * @param page
     * @return
     */
    public static Builder rankPotentia(int page) {
        Map<String, String> params = new HashMap<>(2);
        params.put("p", String.valueOf(page));
        params.put("sortby", "qianli");
        return getBuilder(RequestCallUrl.URL_RANK_POTENTIAL, params);
    }

    /**
     * 排行-涨幅
     *
     * @param page
     * @return
     */
    public static Builder rankIncrease(int page) {
        Map<String, String> params = new HashMap<>(2);
        params.put("p", String.valueOf(page));
        params.put("sortby", "chang");
        return getBuilder(RequestCallUrl.URL_RANK_INCREASE, params);
    }

    /**
     * 排行-跌幅
     *
     * @param page
     * @return
     */
    public static Builder rankDecline(int page) {
        Map<String, String> params = new HashMap<>(2);
        params.put("p", String.valueOf(page));
        // chang_asc here pairs with the chang that rankIncrease sends to the same path.
        params.put("sortby", "chang_asc");
        return getBuilder(RequestCallUrl.URL_RANK_DECLINE, params);
    }

    /**
     * 排行-详情
     *
     * @param name
     * @return
     */
    public static Builder rankDetail(String name) {
        Map<String, String> params = new HashMap<>(1);
        // The name is stored as given. A null name becomes a null map value, since HashMap accepts
        // null values.
        params.put("name", name);
        return getBuilder(RequestCallUrl.URL_RANK_DETAIL, params);
    }

    /**
     * 排行-搜索
     *
     * @param keyword
     * @return
     */
    public static Builder rankSearch(String keyword) {
        Map<String, String> params = new HashMap<>(1);
        params.put("keyword", keyword);
        return getBuilder(RequestCallUrl.URL_RANK_SEARCH, params);
    }

    /**
     * 排行-自选修改
     *
     * @param dataId
     * @param tcoin
     * @return
     */
    public static Builder rankOptionalEdit(String dataId, String tcoin) {
        Map<String, String> params = new HashMap<>(3);
        params.put("data_id", dataId);
        // Goes to the same add path as marketOptionalEdit but also sends type "1", the same type
        // rankOptional sends for its list.
        params.put("type", "1");
        params.put("tcoin", tcoin);
        return getBuilder(RequestCallUrl.URL_RANK_OPTIONAL_EDIT, params);
    }

    /**
     * 排行-详情走势
     *
     * @param name
     * @return
     */
    public static Builder coinPriceList(String name) {
        Map<String, String> params = new HashMap<>(1);
        // Takes the same single name parameter as rankDetail but targets the history path, so one
        // coin name can drive both calls.
        params.put("name", name);
        return getBuilder(RequestCallUrl.URL_COIN_PRICE_LIST, params);
    }

    /**
     * 行情-自选
     *
     * @param page
     * @return
     */
    public static Builder marketOptional(int page) {
        Map<String, String> params = new HashMap<>(2);
        params.put("p", String.valueOf(page));
        // type "0" is what separates this list from rankOptional on the shared path.
        params.put("type", "0");
        return getBuilder(RequestCallUrl.URL_MARKET_OPTIONAL, params);
    }

    /**
     * 行情-币安
     *
     * @param page
     * @param pages
     * @return
     */
    public static Builder marketBinance(int page, int pages) {
        // The four exchange methods build the same map except for the market value, and all of
        // them target the shared pairs path.
        Map<String, String> params = new HashMap<>(3);
        params.put("p", String.valueOf(page));
        params.put("market", "binance");
        // pages is added only when positive, as a range that starts at 1. For example, pages 3
        // gives "1~3", while 0 or a negative count leaves the key out.
        if (pages > 0) {
            params.put("pages", "1~" + String.valueOf(pages));
        }
        return getBuilder(RequestCallUrl.URL_MARKET_PAIRS, params);
    }

    /**
     * 行情-火币
     *
     * @param page
     * @param pages
     * @return
     */
    public static Builder marketHuobipro(int page, int pages) {
        Map<String, String> params = new HashMap<>(2);
        params.put("p", String.valueOf(page));
        params.put("market", "huobipro");
        if (pages > 0) {
            params.put("pages", "1~" + String.valueOf(pages));
        }
        return getBuilder(RequestCallUrl.URL_MARKET_PAIRS, params);
    }

    /**
     * 行情-poloniex
     *
     * @param page
     * @param pages
     * @return
     */
    public static Builder marketPoloniex(int page, int pages) {
        Map<String, String> params = new HashMap<>(2);
        params.put("p", String.valueOf(page));
        params.put("market", "poloniex");
        if (pages > 0) {
            params.put("pages", "1~" + String.valueOf(pages));
        }
        return getBuilder(RequestCallUrl.URL_MARKET_PAIRS, params);
    }

    /**
     * 行情-okex
     *
     * @param page
     * @param pages
     * @return
     */
    public static Builder marketOkex(int page, int pages) {
        Map<String, String> params = new HashMap<>(2);
        params.put("p", String.valueOf(page));
        params.put("market", "okex");
        if (pages > 0) {
            params.put("pages", "1~" + String.valueOf(pages));
        }
        return getBuilder(RequestCallUrl.URL_MARKET_PAIRS, params);
    }

    /**
     * 行情-搜索
     *
     * @param keyword
     * @return
     */
    public static Builder marketSearch(String keyword) {
        Map<String, String> params = new HashMap<>(1);
        params.put("keyword", keyword);
        return getBuilder(RequestCallUrl.URL_MARKET_SEARCH, params);
    }

    /**
     * 行情-详情
     *
     * @param name
     * @param tcoin
     * @param market
     * @return
     */
    public static Builder marketDetail(String name, String tcoin, String market) {
        // Unlike rankDetail, this detail is keyed by name, tcoin and market together, all passed
        // through unchanged.
        Map<String, String> params = new HashMap<>(3);
        params.put("name", name);
        params.put("tcoin", tcoin);
        params.put("market", market);
        return getBuilder(RequestCallUrl.URL_MARKET_DETAIL, params);
    }

    /**
     * 行情-自选修改
     *
     * @param dataId
     * @param tcoin
     * @return
     */
    public static Builder marketOptionalEdit(String dataId, String tcoin) {
        Map<String, String> params = new HashMap<>(2);
        // Sends no type key, unlike rankOptionalEdit, even though both use the same add path.
        params.put("data_id", dataId);
        params.put("tcoin", tcoin);
        return getBuilder(RequestCallUrl.URL_MARKET_OPTIONAL_EDIT, params);
    }

    /**
     * 导航列表
     *
     * @return
     */
    public static Builder guideList() {
        // The no-argument overload sends an empty map to the link path, while guideList(pid) adds
        // pid to the same path.
        Map<String, String> params = new HashMap<>(0);
        return getBuilder(RequestCallUrl.URL_GUIDE_LIST, params);
    }

    /**
     * 导航列表
     *
     * @param pid
     * @return
     */
    public static Builder guideList(String pid) {
        Map<String, String> params = new HashMap<>(1);
        params.put("pid", pid);
        return getBuilder(RequestCallUrl.URL_GUIDE_LIST, params);
    }

    /**
     * 快讯列表
     *
     * @return
     */
    public static Builder newsFast(int page) {
        Map<String, String> params = new HashMap<>(1);
        params.put("p", String.valueOf(page));
        return getBuilder(RequestCallUrl.URL_NEWS_FAST, params);
    }

    /**
     * 最新资讯
     *
     * @return
     */
    public static Builder newsRecent(int page, String caijiFrom) {
        Map<String, String> params = new HashMap<>(3);
        // caiji_from comes from the caller, while cid is always "1".
        params.put("caiji_from", caijiFrom);
        params.put("p", String.valueOf(page));
        params.put("cid", "1");
        return getBuilder(RequestCallUrl.URL_NEWS_RECENT, params);
    }

    /**
     * 最新资讯详情
     *
     * @return
     */
    public static Builder newsRecentDetail(String id) {
        Map<String, String> params = new HashMap<>(1);
        params.put("id", id);
        return getBuilder(RequestCallUrl.URL_NEWS_RECENT_DETAIL, params);
    }

    /**
     * 快讯分享图片
     *
     * @return
     */
    public static Builder newsFastShare(String id) {
        Map<String, String> params = new HashMap<>(1);
        params.put("id", id);
        return getBuilder(RequestCallUrl.URL_NEWS_FAST_SHARE, params);
    }

    /**
     * 新闻评论列表
     *
     * @return
     */
    public static Builder newsComment(String dataId, int page) {
        Map<String, String> params = new HashMap<>(2);
        params.put("data_id", dataId);
        // The paging key here is "page", whereas the other paged methods send "p".
        params.put("page", String.valueOf(page));
        return getBuilder(RequestCallUrl.URL_NEWS_COMMENT, params);
    }

    /**
     * 新闻评论新增
     * params:
     * data_id:7384
     * content:sgfg
     *
     * @return
     */
    public static Builder newsCommentAdd(String dataId, String content) {
        Map<String, String> params = new HashMap<>(2);
        params.put("data_id", dataId);
        params.put("content", content);
        return getBuilder(RequestCallUrl.URL_NEWS_COMMENT_ADD, params);
    }

    /**
     * 注册
     * reg_type:mobile
     * mobile:
     * password:
     * verify:
     * invite_code:
     *
     * @return
     */

    //注册
    public static Builder register(String mobile, String password, String verify, String invite_code) {
        Map<String, String> params = new HashMap<>(6);
        // reg_type and user_type are fixed, and only the four caller values vary. invite_code is
        // stored even when it is null or empty.
        params.put("reg_type", "mobile");
        params.put("user_type", "1");
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("verify", verify);
        params.put("invite_code", invite_code);
        return getBuilder(RequestCallUrl.URL_REGISTER, params);
    }

    //获取验证码
    public static Builder getValidate(String title, String mobile) {
        Map<String, String> params = new HashMap<>(6);
        // Sends only title and mobile. The verify fields in register, login and modifyUserPhone
        // are filled by their own callers.
        params.put("title", title);
        params.put("mobile", mobile);
        return getBuilder(RequestCallUrl.URL_VALIDATE_NUMBER, params);
    }

    //登录
    public static Builder login(String account, String password, String login_type, String verify) {
        Map<String, String> params = new HashMap<>(6);
        params.put("account", account);
        params.put("password", password);
        params.put("login_type", login_type);
        params.put("verify", verify);
        return getBuilder(RequestCallUrl.URL_LOGIN, params);
    }

    //是否登录
    public static Builder isLogin() {
        // Sends an empty map, as getUser, myWallet, signDay, shareGetMoney, logout and
        // getMoneyHistory do, so nothing about the user travels in the parameters.
        // RequestInterface methods take a separate Cookie value.
        Map<String, String> params = new HashMap<>(6);
        return getBuilder(RequestCallUrl.URL_ISLOGIN, params);
    }

    //个人中心
    public static Builder getUser() {
        Map<String, String> params = new HashMap<>(6);
        return getBuilder(RequestCallUrl.URL_PERSON, params);
    }

    //修改信息
    public static Builder modifyUser(String key, String property) {
        Map<String, String> params = new HashMap<>(6);
        // The caller supplies the parameter name as well as the value, so each call sends exactly
        // one field, named by key.
        params.put(key, property);
        return getBuilder(RequestCallUrl.URL_MODIFY_USER, params);
    }

    //修改手机号码
    public static Builder modifyUserPhone(String bind_type, String verify, String mobile) {
        Map<String, String> params = new HashMap<>(6);
        params.put("bind_type", bind_type);
        params.put("verify", verify);
        params.put("mobile", mobile);
        return getBuilder(RequestCallUrl.URL_MODIFY_MOBILE, params);
    }


    //我的钱包
    public static Builder myWallet() {
        Map<String, String> params = new HashMap<>(6);
        return getBuilder(RequestCallUrl.URL_MY_WALLET, params);
    }

    //签到领币
    public static Builder signDay() {
        Map<String, String> params = new HashMap<>(6);
        return getBuilder(RequestCallUrl.URL_SIGN, params);
    }

    //我的分享
    public static Builder shareGetMoney() {
        Map<String, String> params = new HashMap<>(6);
        return getBuilder(RequestCallUrl.URL_MY_SHARE, params);
    }

    //意见反馈
    public static Builder feedback(String name, String content, String mobile) {
        Map<String, String> params = new HashMap<>(6);
        params.put("name", name);
        params.put("content", content);
        params.put("mobile", mobile);
        return getBuilder(RequestCallUrl.URL_FEED_BACK, params);
    }

    //退出登录
    public static Builder logout() {
        Map<String, String> params = new HashMap<>(6);
        return getBuilder(RequestCallUrl.URL_LOGOUT, params);

    }

    //行情走势界面
    public static Builder trendData() {
        Map<String, String> params = new HashMap<>(6);
        // The only parameter is the fixed name "bithq_config", so every call asks for the same
        // configuration entry.
        params.put("name", "bithq_config");
        return getBuilder(RequestCallUrl.URL_TREND, params);
    }

    //我得消息
    public static Builder myMessage(int p) {
        Map<String, String> params = new HashMap<>(6);
        // "" + p produces the same decimal text as the String.valueOf(page) used elsewhere; for
        // example, 2 becomes "2".
        params.put("p", "" + p);
        return getBuilder(RequestCallUrl.URL_MESSAGE, params);
    }

    //我得消息详情
    public static Builder myMessageDetail(String id) {
        Map<String, String> params = new HashMap<>(6);
        params.put("id", id);
        return getBuilder(RequestCallUrl.URL_MESSAGE_DETAIL, params);
    }

    //提现
    public static Builder getMoneyTo(String address, String amount) {
        Map<String, String> params = new HashMap<>(6);
        // address and amount are sent as the strings given, with no format check at this point.
        params.put("address", address);
        params.put("amount", amount);
        return getBuilder(RequestCallUrl.URL_MYMONEY, params);
    }

    //提现列表记录
    public static Builder getMoneyHistory() {
        Map<String, String> params = new HashMap<>(6);
        return getBuilder(RequestCallUrl.URL_MYMONEY_LIST, params);
    }

    //////上传文件
    public static Builder upLoadFile(String filePath) {
        Map<String, String> params = new HashMap<>(6);
        // The map holds the path text under "file", not the file's contents.
        params.put("file", filePath);
        return getBuilder(RequestCallUrl.URL_HEADPICTURE, params);
    }

    //用id上传
    public static Builder upLoadFileID(String id) {
        Map<String, String> params = new HashMap<>(6);
        // The key avatar[src] is written literally with its brackets. nocrop is the string "true"
        // because the map holds only strings.
        params.put("avatar[src]", id);
        params.put("nocrop", "true");
        return getBuilder(RequestCallUrl.URL_UPLOAD_FILE_ID, params);
    }

    public static Builder checkUpdate(String versionName) {
        Map<String, String> params = new HashMap<>(1);
        // The version name goes out under the key "name".
        params.put("name", versionName);
        return getBuilder(RequestCallUrl.URL_CHECK_UPDATE, params);
    }

    /**
     * Holds the target path and the parameter map. The fields are package-private, so classes in
     * this package read them directly.
     */
    public static class Builder {

        String urlPath;
        Map<String, String> params;

        /**
         * This form leaves urlPath and params null, so calling build() on it passes RequestCall a
         * Builder with neither one set.
         */
        public Builder() {
        }

        public Builder(String urlPath, Map<String, String> params) {
            this.urlPath = urlPath;
            this.params = params;
        }

        /**
         * The response type is fixed only here, by the caller's target type, so one Builder can
         * become a RequestCall for any ResponseData subtype. The Builder itself is passed in, not
         * a copy.
         */
        public <T extends ResponseData> RequestCall<T> build() {
            return new RequestCall<T>(this);
        }

    }

}
