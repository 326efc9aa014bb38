/*
 * Holds app-wide string constants: keys for storing the user's login state, info and sign; app ids
 * and settings for QQ, WeChat and Weibo sign-in; and the suffix that AppConfig adds to share-image
 * file names.
 */
package com.welrerel.app.app;

/**
 * 应用常量
 */
public class AppConstant {

    /**
     * 判断是否存在用户
     */
    public final static String IS_LOAD_USER = "isLoad";

    /**
     * 用户存储信息
     */
    public final static String USER_INFO = "userInfo";

    /**
     * 用户存储签名
     */
	public final static  String USER_SIGN = "userSign";

    /**
     * QQ第三方登陆
     */
    public final static String APP_ID_QQ = "YOUR_QQ_APP_ID";

    /**
     * 微信第三方登陆
     */
    public final static String APP_ID_WECHAT = "YOUR_WECHAT_APP_ID";

    /**********************************************
     *          微博第三方登陆常量
     **********************************************/
    public static final String WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY";
    public static final String WEIBO_REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    /**
     * One comma-separated list of permission names joined with no spaces; keep a comma between
     * parts when adding a scope.
     */
    public static final String WEIBO_SCOPE =
            "email,direct_messages_read,direct_messages_write,"
                    + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                    + "follow_app_official_microblog," + "invitation_write";


    /**********************************************
     *          新闻分享常量
     **********************************************/
    public static final String SUFFIX_NEWS_SHARE_PHOTO = ".png";
}
