/*
 * Splash screen driven by a LaunchContract presenter. It shows the countdown text the presenter
 * sends and lets the user skip ahead. It opens MainActivity and finishes itself when told to
 * start, and it ignores the back key.
 */
package com.welrerel.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrerel.app.R;
import com.welrerel.app.base.BaseActivity;
import com.welrerel.app.presenter.LaunchContract;
import com.welrerel.app.presenter.LaunchPresenter;
import com.welrerel.app.utils.SystemIntentUtils;

/**
 * 启动时的闪屏页面
 */
public class LaunchActivity extends BaseActivity implements LaunchContract.View {

	@BindView(R.id.tvEnterMain)
	TextView tvEnterMain;

	private LaunchContract.Presenter mPresenter;

	@Override
	protected int getPageLayout() {
		return R.layout.activity_launch;
	}

	@Override
	protected void initPage(Bundle bundle) {
		// The presenter is not stored here; mPresenter is set only through setPresenter, which
		// also starts loading.
		new LaunchPresenter(this);
	}

	@OnClick(R.id.tvEnterMain)
	public void bindClickEvent(View view) {
		switch (view.getId()) {
			case R.id.tvEnterMain:
				// The presenter's load is cancelled before leaving the page by hand.
				mPresenter.cancelLoad();
				startActivity();
				break;
		}
	}

	// 拦截返回键事件
	@Override
	public void onBackPressed() {
		return;
	}

	@Override
	public void setPresenter(LaunchContract.Presenter presenter) {
		this.mPresenter = presenter;
		mPresenter.loadData();
	}

	@Override
	public void startActivity() {
		SystemIntentUtils.startActivity(LaunchActivity.this, MainActivity.class);
		// Finishing keeps the splash screen out of the back stack.
		finish();
	}

	@Override
	public void updateTimer(String text) {
		// Appends the seconds suffix to whatever text the presenter sends.
		tvEnterMain.setText(text + "秒");
	}
}
