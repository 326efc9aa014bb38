/*
 * Runs the personal-info tab. It binds a set of rows and buttons, sends all their clicks through
 * one onClick switch, and keeps the header (nickname, sign-in streak, balance, avatar) in step
 * with the server. Each time the tab becomes visible, getUser posts a profile request tagged
 * tagPerson. The answer arrives in this fragment's own onReqResponse, which stores the user info
 * in userInfoBean; signDay and isLogin later read that bean. The logout, sign-in and login-check
 * requests use their own anonymous callbacks, and resetUser is the shared fallback that restores
 * the logged-out header and marks the user logged out in LoginUserManager.
 */
package com.welrerel.app.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.BaseHomeNavFragment;
import com.welrerel.app.bean.LoginBean;
import com.welrerel.app.bean.PersonBean;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;
import com.welrerel.app.manage.LoginUserManager;
import com.welrerel.app.ui.activity.AboutUsActivity;
import com.welrerel.app.ui.activity.AccountActivity;
import com.welrerel.app.ui.activity.AddQQGroupActivity;
import com.welrerel.app.ui.activity.AddTelegraphActivity;
import com.welrerel.app.ui.activity.FeedBackActivity;
import com.welrerel.app.ui.activity.GetMoneyActivity;
import com.welrerel.app.ui.activity.HowGetMoneyActivity;
import com.welrerel.app.ui.activity.LoginActivity;
import com.welrerel.app.ui.activity.MyMessageActivity;
import com.welrerel.app.ui.activity.MySelfBTBActivity;
import com.welrerel.app.ui.activity.MyWalletActivity;
import com.welrerel.app.ui.activity.ShareGetMoneyActivity;
import com.welrerel.app.ui.activity.SmartPriceActivity;
import com.welrerel.app.utils.AppSharePreferenceMgr;
import com.welrerel.app.utils.CacheUtil;
import com.welrerel.app.utils.RefrenshUI;
import com.welrerel.app.utils.SystemIntentUtils;
import com.welrerel.app.utils.SystemUtils;
import com.welrerel.app.utils.ToastUtils;

import org.raphets.roundimageview.RoundImageView;

/**
 * "我的"栏目
 */
public class NavMyInfoFragment extends BaseHomeNavFragment implements View.OnClickListener, HttpReqCallBack<PersonBean> {
    /**
     * Tag attached to the profile request; onReqResponse acts only on responses whose tag equals
     * this value.
     */
    public static final String tagPerson = "NavMyInfoFragment.person";
    /**
     * Tag sent with the login-check request in isLogin.
     */
    public static final String tagValidate = "NavMyInfoFragment.isLogin";
    /**
     * Holds the last value getSession read from shared preferences, or an empty string when none
     * is stored.
     */
    String accountStr = "";
    /**
     * Set to true only when a login check returns status 1; no code in this class sets it back to
     * false.
     */
    boolean isLogin = false;
    /**
     * Latest profile from the server. initPage starts it as an empty bean, and each successful
     * profile response replaces it; isLogin passes it to the account screen and signDay reads its
     * streak count.
     */
    PersonBean.DataBean.UserInfoBean userInfoBean;

    /**
     * Creates the fragment with an empty argument bundle, so getArguments() is non-null but holds
     * no values.
     */
    public static NavMyInfoFragment newInstance() {
        NavMyInfoFragment fragment = new NavMyInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @BindView(R.id.headPicture)
    RoundImageView headPicture;
    @BindView(R.id.loginLineaer)
    LinearLayout loginLinear;
    @BindView(R.id.myWalletLinear)
    LinearLayout myWalletLinear;
    @BindView(R.id.walletButton)
    Button walletButton;
    @BindView(R.id.withMoneyButton)
    Button withMoneyButton;
    @BindView(R.id.shareGetMoney)
    LinearLayout shareGetMoney;
    @BindView(R.id.addQQGroup)
    LinearLayout addQQGroup;
    @BindView(R.id.addTel)
    LinearLayout addTel;
    @BindView(R.id.mySelf)
    LinearLayout mySelf;
    @BindView(R.id.smartPrice)
    LinearLayout smartPrice;
    @BindView(R.id.llCleanCache)
    LinearLayout llCleanCache;
    @BindView(R.id.feedBack)
    LinearLayout feedBack;
    @BindView(R.id.aboutUs)
    LinearLayout aboutUs;
    @BindView(R.id.myMessage)
    LinearLayout myMessage;
    @BindView(R.id.howGetMoney)
    LinearLayout howGetMoney;
    @BindView(R.id.nikename)
    TextView nikename;
    @BindView(R.id.signIn)
    TextView signIn;
    @BindView(R.id.balance)
    TextView balance;

    @BindView(R.id.tvAppVersion)
    TextView tvAppVersion;


    @BindView(R.id.tvCacheSize)
    TextView tvCacheSize;


    @Override
    public void onResume() {
        super.onResume();
        // The cache size is read again on every resume so the label catches changes made while the
        // fragment was hidden; if measuring throws, the error is ignored and the old text stays.
        try {
            tvCacheSize.setText(CacheUtil.getTotalCacheSize(getActivity()));
        } catch (Exception ex) {
        }
    }

    @Override
    protected int getPageLayout() {
        return R.layout.fragment_nav_my_info;
    }

    @BindView(R.id.registButton)
    Button registButton;
    @BindView(R.id.logoutText)
    TextView logoutText;

    @Override
    protected void initPage(Bundle savedInstanceState, View view) {
        // An empty bean is set here so isLogin and signDay have a non-null object before the first
        // profile response arrives.
        userInfoBean = new PersonBean.DataBean.UserInfoBean();
        // Every clickable view shares this fragment as its listener, and onClick tells them apart
        // by view id.
        loginLinear.setOnClickListener(this);
        myWalletLinear.setOnClickListener(this);
        walletButton.setOnClickListener(this);
        shareGetMoney.setOnClickListener(this);
        addQQGroup.setOnClickListener(this);
        addTel.setOnClickListener(this);
        smartPrice.setOnClickListener(this);
        feedBack.setOnClickListener(this);
        aboutUs.setOnClickListener(this);
        howGetMoney.setOnClickListener(this);
        myMessage.setOnClickListener(this);
        registButton.setOnClickListener(this);
        logoutText.setOnClickListener(this);
        mySelf.setOnClickListener(this);
        withMoneyButton.setOnClickListener(this);
        llCleanCache.setOnClickListener(this);

        // The label is the version name with a V in front, for example 1.2.0 shows as V1.2.0.
        tvAppVersion.setText("V" + SystemUtils.getVersionName(getActivity()));

    }


    @Override
    public String getPageTitle() {
        return getString(R.string.app_name);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opening account info first asks the server whether the session is still valid;
            // isLogin then picks the account or login screen.
            case R.id.loginLineaer://账户信息或登录
                isLogin();
                break;
            case R.id.registButton:
                signDay();

                break;
            case R.id.addQQGroup://加入QQ群

                SystemIntentUtils.startActivity(getActivity(), AddQQGroupActivity.class);

                break;
            case R.id.addTel://加入TG群
                SystemIntentUtils.startActivity(getActivity(), AddTelegraphActivity.class);

                break;
            case R.id.aboutUs://关于我们
                SystemIntentUtils.startActivity(getActivity(), AboutUsActivity.class);

                break;
            case R.id.feedBack://意见反馈

                SystemIntentUtils.startActivity(getActivity(), FeedBackActivity.class);

                break;
            case R.id.myMessage://我的消息
                SystemIntentUtils.startActivity(getActivity(), MyMessageActivity.class);
                break;
            case R.id.logoutText://注销
                dialog();

                break;
            // The wallet button and the wallet row both fall through to the same screen.
            case R.id.walletButton://我的钱包
            case R.id.myWalletLinear:

                SystemIntentUtils.startActivity(getActivity(), MyWalletActivity.class);
                break;
            case R.id.howGetMoney://如何赚钱
                SystemIntentUtils.startActivity(getActivity(), HowGetMoneyActivity.class);

                break;

            case R.id.withMoneyButton://申请提现
                userGetMoney();
                break;

            case R.id.shareGetMoney://分享赚钱
                SystemIntentUtils.startActivity(getActivity(), ShareGetMoneyActivity.class);
                break;

            case R.id.smartPrice://智能定价
                SystemIntentUtils.startActivity(getActivity(), SmartPriceActivity.class);
                break;
            case R.id.mySelf://我的博特币
                SystemIntentUtils.startActivity(getActivity(), MySelfBTBActivity.class);
                break;

            case R.id.llCleanCache://清除缓存
                try {

                    // After clearing, the size is read again so the label shows what is left; the
                    // toast below appears even if clearing threw.
                    CacheUtil.clearAllCache(getActivity());

                    tvCacheSize.setText(CacheUtil.getTotalCacheSize(getActivity()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ToastUtils.showToast(getActivity(), "缓存已清理");
                break;

            default:
                break;

        }
    }


    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        // The profile is fetched on the first and on every later visible event, so changes made on
        // other screens appear when the tab comes back.
        getUser();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        getUser();
    }

    //获取用户信息，由onReqResponse显示
    private void getUser() {
        // Posts with tagPerson and this fragment as the callback, so the result lands in
        // onReqResponse or onReqFailure below.
        RequestCall<PersonBean> requestCall = RequestCallBuilder.getUser().build();
        requestCall.post(tagPerson, PersonBean.class, this);
    }

    //提币
    private void userGetMoney() {

        SystemIntentUtils.startActivity(getActivity(), GetMoneyActivity.class);

    }

    //注销
    public void dialog() {
        // Only the positive button calls logoutAccount; the negative button just closes the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("退出");
        builder.setMessage("您确定退出");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                logoutAccount();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void logoutAccount() {

        // On a response, the server message is always shown, and local state is reset only when
        // status is 1. On a request failure the state is reset anyway, so the UI ends up logged
        // out.
        RequestCall<LoginBean> requestCall = RequestCallBuilder.logout().build();
        requestCall.post(LoginBean.class, new HttpReqCallBack<LoginBean>() {
            @Override
            public void onReqResponse(CallResponseInfo<LoginBean> callResponseInfo) {
                ToastUtils.showLongToast(getActivity(), callResponseInfo.data.getInfo());
                if (callResponseInfo.data.getStatus() == 1) {
                    resetUser();

                }
            }

            @Override
            public void onReqFailure(CallFailureInfo callFailureInfo) {
                resetUser();
                ToastUtils.showLongToast(getActivity(), callFailureInfo.message);
            }
        });
    }


    //签到
    private void signDay() {
        // A successful sign-in (status 1) updates the streak label locally instead of reloading
        // the whole profile.
        RequestCall<LoginBean> requestCall = RequestCallBuilder.signDay().build();
        requestCall.post(LoginBean.class, new HttpReqCallBack<LoginBean>() {
            @Override
            public void onReqResponse(CallResponseInfo<LoginBean> callResponseInfo) {
                ToastUtils.showLongToast(getActivity(), callResponseInfo.data.getInfo());

                if (callResponseInfo.data.getStatus() == 1) {

                    // The count shown is the cached sign_continuity_count plus one, for example
                    // "5" becomes 6 days. Before the profile has loaded a numeric string, the text
                    // is left as it is.
                    try {
                        signIn.setText(getString(R.string.signContinuity) + (Integer.parseInt(userInfoBean.getSign_continuity_count()) + 1) + "天");
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onReqFailure(CallFailureInfo callFailureInfo) {
                // A failure with no message is ignored and shows nothing.
                if (callFailureInfo.message != null)
                    ToastUtils.showLongToast(getActivity(), callFailureInfo.message);
            }
        });
    }


    public String getSession() {
        // Reads the stored session with an empty-string default and keeps it in accountStr; the
        // caller gets either that value or an empty string.
        accountStr = (String) AppSharePreferenceMgr.get(getActivity(), "session", "");
        if (!accountStr.equals("")) {
            return accountStr;
        } else
            return "";
    }

    public void isLogin() {
        RequestCall<LoginBean> requestCall = RequestCallBuilder.isLogin().build();
        // Status 1 opens AccountActivity with the cached userInfoBean as a serializable extra
        // under the key userInfo; any other status opens LoginActivity.
        requestCall.post(tagValidate, LoginBean.class, new HttpReqCallBack<LoginBean>() {
            @Override
            public void onReqResponse(CallResponseInfo<LoginBean> callResponseInfo) {
                if (callResponseInfo.data.getStatus() == 1) {
                    isLogin = true;
                    SystemIntentUtils.startActivityWithSerializable(getActivity(), AccountActivity.class, "userInfo", userInfoBean);

                } else {
                    SystemIntentUtils.startActivity(getActivity(), LoginActivity.class);
                }
            }

            @Override
            public void onReqFailure(CallFailureInfo callFailureInfo) {
                // On failure, LoginActivity opens only when the failure carries a message; a null
                // message leaves the screen as it is.
                if (callFailureInfo.message != null)
                    SystemIntentUtils.startActivity(getActivity(), LoginActivity.class);
            }
        });
    }


    @Override
    public void onReqResponse(CallResponseInfo<PersonBean> callResponseInfo) {
        // Only responses tagged tagPerson are handled. The server message is always shown; status
        // 1 fills the header from user_info, and any other status falls back to resetUser.
        if (callResponseInfo.tag.equals(NavMyInfoFragment.tagPerson)) {
            ToastUtils.showLongToast(getActivity(), callResponseInfo.data.getInfo());
            if (callResponseInfo.data.getStatus() == 1) {
                // Stored before the views are filled, so isLogin and signDay see the new profile
                // even if a later line throws.
                userInfoBean = callResponseInfo.data.getData().getUser_info();
                nikename.setText(callResponseInfo.data.getData().getUser_info().getNickname());
                signIn.setText(getString(R.string.signContinuity) + callResponseInfo.data.getData().getUser_info().getSign_continuity_count() + "天");
                balance.setText(callResponseInfo.data.getData().getUser_info().getScore());
                new RefrenshUI().refrenshUI(headPicture, callResponseInfo.data.getData().getUser_info().getAvatar_url(), getActivity());

            } else {
                resetUser();
            }

        }
    }

    @Override
    public void onReqFailure(CallFailureInfo callFailureInfo) {
        // Any failed profile request puts the header back into the logged-out state.
        resetUser();
    }


    public void resetUser() {
        // Restores the launcher icon, a zero balance and the not-logged-in name, then marks the
        // user logged out; the sign-in streak label is left unchanged.
        headPicture.setImageResource(R.mipmap.ic_launcher);
        balance.setText("0");
        nikename.setText(R.string.notLogin);
        //更新为未登录状态
        LoginUserManager.getInstance().updateStateToLogout();

    }

}
