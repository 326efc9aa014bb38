/*
 * Titled screen that only supplies its layout and a fixed title; initPage does nothing, so the
 * layout shows exactly as declared.
 */
package com.welrerel.app.ui.activity;

import android.os.Bundle;

import com.welrerel.app.R;
import com.welrerel.app.base.WithTitleBaseActivity;

public class MyOptionCoinActivity extends WithTitleBaseActivity {


    @Override
    protected int getPageLayout() {
        return R.layout.activity_my_option_coin;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {

    }

    @Override
    protected String getPageTitle() {
        return "我的自选";
    }
}
