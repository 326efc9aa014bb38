/*
 * Collects the server paths that RequestCallBuilder puts into its Builders, plus helpers that join
 * a base address with a path and query to form full links for coin icons, sharing and invite QR
 * codes. The helpers join pieces by plain string concatenation and do not encode the values passed
 * in.
 */
package com.welrerel.app.http;

import android.text.TextUtils;

public class RequestCallUrl {

    public static final String URL_BASE = "https://www.cryptoguide.example";
    public static final String URL_RANK_OPTIONAL = "/bithq/mark/my";
    /**
     * Five ranking constants share this path and two pairs below share the mark paths. Each is a
     * separate constant, so changing one leaves the others pointing where they did.
     */
    public static final String URL_RANK_VALUE = "/bithq/index/index";
    public static final String URL_RANK_EXCELLENT = "/bithq/index/index";
    public static final String URL_RANK_POTENTIAL = "/bithq/index/index";
    public static final String URL_RANK_INCREASE = "/bithq/index/index";
    public static final String URL_RANK_DECLINE = "/bithq/index/index";
    public static final String URL_RANK_DETAIL = "/bithq/index/detail";
    public static final String URL_RANK_SEARCH = "/bithq/index/search";
    public static final String URL_RANK_OPTIONAL_EDIT = "/bithq/mark/add";

    public static final String URL_COIN_PRICE_LIST = "/bithq/index/detail_history";

    public static final String URL_MARKET_OPTIONAL = "/bithq/mark/my";
    public static final String URL_MARKET_PAIRS = "/bithq/market_pairs/index";
    public static final String URL_MARKET_SEARCH = "/bithq/market_pairs/search";
    public static final String URL_MARKET_DETAIL = "/bithq/market_pairs/detail";
    public static final String URL_MARKET_OPTIONAL_EDIT = "/bithq/mark/add";

    public static final String URL_GUIDE_LIST = "/bithq/link/index";

    public static final String URL_NEWS_FAST = "/kx/index/lists";
    public static final String URL_NEWS_FAST_SHARE = "/kx/index/pic";
    public static final String URL_NEWS_RECENT_DETAIL = "/cms/index/detail";
    public static final String URL_NEWS_RECENT = "/cms/index/lists";
    public static final String URL_NEWS_COMMENT = "/cms/comment/index";
    public static final String URL_NEWS_COMMENT_ADD = "/cms/comment/add";


    public static final String URL_REGISTER = "/user/user/register";
    public static final String URL_VALIDATE_NUMBER = "/user/user/send_mobile_verify";
    public static final String URL_LOGIN = "/user/user/login";
    public static final String URL_ISLOGIN = "user/user/islogin";
    public static final String URL_LOGOUT = "/user/user/logout";
    public static final String URL_PERSON = "user/index/index";
    public static final String URL_MODIFY_USER = "/user/center/profile";
    public static final String URL_MODIFY_MOBILE = "user/safety/bind";
    /**
     * This path already holds a query string naming the addon, controller and action, and
     * URL_FEED_BACK follows the same pattern.
     */
    public static final String URL_SIGN = "/home/addon/execute?_addons=Sign&_controller=Sign&_action=sign";
    public static final String URL_MY_WALLET = "/user/score_log/index";
    public static final String URL_MYMONEY = "/bithq/score/withdraw_add";
    public static final String URL_MYMONEY_LIST = "/bithq/score/withdraw_history";
    public static final String URL_FEED_BACK = "/home/addon/execute?_addons=Enquiry&_controller=Enquiry&_action=add";
    public static final String URL_MESSAGE = "/user/message/index";
    public static final String URL_MESSAGE_DETAIL = "/user/message/detail";
    public static final String URL_TREND = "/home/index/config";
    public static final String URL_MY_SHARE = "/user/invite/my";

    public static final String URL_HEADPICTURE = "/home/upload/upload?temp=true";
    public static final String URL_UPLOAD_FILE = "/home/upload/upload?temp=true";
    public static final String URL_UPLOAD_FILE_ID = "/user/center/avatar";
    public static final String URL_CHECK_UPDATE = "/bithq/index/check_update";

    public static String getCoinIconUrl(String name) {
        // Puts the coin name, as given, between a fixed logo folder on its own written-out host
        // and ".png". For example, name "abc" ends in "/logo/abc.png".
        return "https://www.cryptoguide.example/Application/Bithq/View/Public/img/logo/" + name + ".png";
    }

    public static String getImageShareUrl(String id) {
        // Example: id "5" gives URL_BASE followed by "/kx/index/pic?id=5".
        return URL_BASE + URL_NEWS_FAST_SHARE + "?id=" + id;
    }

    public static String getNewsShareUrl(String newsId, String userId) {
        // TextUtils.isEmpty treats null and "" alike, so both give the link without share_by_uid.
        // newsId "42" with userId "7" ends in "/id/42.html?share_by_uid=7".
        if (TextUtils.isEmpty(userId)) {
            return URL_BASE + URL_NEWS_RECENT_DETAIL + "/id/" + newsId + ".html";
        } else {
            return URL_BASE + URL_NEWS_RECENT_DETAIL + "/id/" + newsId + ".html?share_by_uid=" + userId;
        }
    }

    public static String getInvideCodeQrUrl(String inviteCode) {
        // Follows the same null-or-empty rule. With no code the QR points at the bare register
        // path, and code "AB12" adds "?invite_code=AB12".
        if (TextUtils.isEmpty(inviteCode)) {
            return URL_BASE + URL_REGISTER;
        } else {
            return URL_BASE + URL_REGISTER + "?invite_code=" + inviteCode;
        }
    }

}
