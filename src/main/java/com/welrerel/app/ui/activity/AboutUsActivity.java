/*
 * Shows the about page: the app name with the installed version name, and a text that starts an
 * update check when tapped. A single VersionUpdateManager serves the page. It is created in
 * onCreate, used only from the click handler and cancelled in onDestroy, so every tap goes through
 * the same instance.
 */
package com.welrerel.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.WithTitleBaseActivity;
import com.welrerel.app.manage.VersionUpdateManager;
import com.welrerel.app.utils.SystemUtils;

public class AboutUsActivity extends WithTitleBaseActivity implements View.OnClickListener {
    @BindView(R.id.tvCheckUpdate)
    TextView tvCheckUpdate;
    @BindView(R.id.tvAppInfo)
    TextView tvAppInfo;

    private VersionUpdateManager mVersionUpdateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVersionUpdateManager = new VersionUpdateManager();
    }

    @Override
    protected int getPageLayout() {
        return R.layout.activity_aboutus;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        // The label joins the app name, " V" and the version name, so a version name of 1.2.0
        // shows as the app name followed by " V1.2.0".
        tvAppInfo.setText(getString(R.string.app_name) + " V" + SystemUtils.getVersionName(this));
        tvCheckUpdate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 检查更新
            case R.id.tvCheckUpdate:
                mVersionUpdateManager.checkUpdate(this, SystemUtils.getVersionName(this), true);
                break;
        }
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.aboutUS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard skips cancel when the manager was never created, for example if onCreate
        // stopped before assigning it.
        if (mVersionUpdateManager != null) {
            mVersionUpdateManager.cancel();
        }
    }
}
