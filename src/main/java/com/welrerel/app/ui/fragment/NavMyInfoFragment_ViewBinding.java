/*
 * Connects the view fields of NavMyInfoFragment to the inflated layout and releases them again.
 * The constructor first runs the base binding, then looks up each view by id in source, checks its
 * type and assigns it to the matching field of target. unbind runs the base unbind and then sets
 * every one of those fields to null. The constructor must run before the fragment uses any bound
 * field, and none of those fields may be used after unbind.
 */
package com.welrerel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrerel.app.R;
import com.welrerel.app.base.BaseHomeNavFragment_ViewBinding;

import org.raphets.roundimageview.RoundImageView;

/**
 * The type parameter lets this binding serve NavMyInfoFragment or any subclass of it.
 */
public class NavMyInfoFragment_ViewBinding<T extends NavMyInfoFragment> extends BaseHomeNavFragment_ViewBinding<T> {
    @UiThread
    public NavMyInfoFragment_ViewBinding(T target, View source) {
        super(target, source);
        // findRequiredViewAsType throws an exception naming the field when the id is not in source
        // or the view has another type, so the layout and the field types must match.
        target.headPicture = Utils.findRequiredViewAsType(source, R.id.headPicture, "field 'headPicture'", RoundImageView.class);
        target.loginLinear = Utils.findRequiredViewAsType(source, R.id.loginLineaer, "field 'loginLinear'", LinearLayout.class);
        target.myWalletLinear = Utils.findRequiredViewAsType(source, R.id.myWalletLinear, "field 'myWalletLinear'", LinearLayout.class);
        target.walletButton = Utils.findRequiredViewAsType(source, R.id.walletButton, "field 'walletButton'", Button.class);
        target.withMoneyButton = Utils.findRequiredViewAsType(source, R.id.withMoneyButton, "field 'withMoneyButton'", Button.class);
        target.shareGetMoney = Utils.findRequiredViewAsType(source, R.id.shareGetMoney, "field 'shareGetMoney'", LinearLayout.class);
        target.addQQGroup = Utils.findRequiredViewAsType(source, R.id.addQQGroup, "field 'addQQGroup'", LinearLayout.class);
        target.addTel = Utils.findRequiredViewAsType(source, R.id.addTel, "field 'addTel'", LinearLayout.class);
        target.mySelf = Utils.findRequiredViewAsType(source, R.id.mySelf, "field 'mySelf'", LinearLayout.class);
        target.smartPrice = Utils.findRequiredViewAsType(source, R.id.smartPrice, "field 'smartPrice'", LinearLayout.class);
        target.llCleanCache = Utils.findRequiredViewAsType(source, R.id.llCleanCache, "field 'llCleanCache'", LinearLayout.class);
        target.feedBack = Utils.findRequiredViewAsType(source, R.id.feedBack, "field 'feedBack'", LinearLayout.class);
        target.aboutUs = Utils.findRequiredViewAsType(source, R.id.aboutUs, "field 'aboutUs'", LinearLayout.class);
        target.myMessage = Utils.findRequiredViewAsType(source, R.id.myMessage, "field 'myMessage'", LinearLayout.class);
        target.howGetMoney = Utils.findRequiredViewAsType(source, R.id.howGetMoney, "field 'howGetMoney'", LinearLayout.class);
        target.nikename = Utils.findRequiredViewAsType(source, R.id.nikename, "field 'nikename'", TextView.class);
        target.signIn = Utils.findRequiredViewAsType(source, R.id.signIn, "field 'signIn'", TextView.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
        target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tvAppVersion, "field 'tvAppVersion'", TextView.class);
        target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tvCacheSize, "field 'tvCacheSize'", TextView.class);
        target.registButton = Utils.findRequiredViewAsType(source, R.id.registButton, "field 'registButton'", Button.class);
        target.logoutText = Utils.findRequiredViewAsType(source, R.id.logoutText, "field 'logoutText'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind(), so the fields below can still be
        // cleared whatever the base unbind does to this.target.
        T target = this.target;

        super.unbind();
        // Nulling each field drops the fragment's references to the views, so they can be freed
        // once the view hierarchy is gone.
        target.headPicture = null;
        target.loginLinear = null;
        target.myWalletLinear = null;
        target.walletButton = null;
        target.withMoneyButton = null;
        target.shareGetMoney = null;
        target.addQQGroup = null;
        target.addTel = null;
        target.mySelf = null;
        target.smartPrice = null;
        target.llCleanCache = null;
        target.feedBack = null;
        target.aboutUs = null;
        target.myMessage = null;
        target.howGetMoney = null;
        target.nikename = null;
        target.signIn = null;
        target.balance = null;
        target.tvAppVersion = null;
        target.tvCacheSize = null;
        target.registButton = null;
        target.logoutText = null;
    }
}
