/*
 * Home screen that hosts five tab fragments in a pager, with a matching row of bottom nav views.
 * One set of index constants ties each nav view to its fragment and its page. Setup creates both
 * lists, binds the pager, requests permissions and starts a version check that onDestroy cancels.
 * Back must be pressed twice within 1.5 s to exit, and storage-permission denials are reported
 * through EasyPermissions.
 */
package com.welrerel.app.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrerel.app.R;
import com.welrerel.app.base.BaseActivity;
import com.welrerel.app.base.BaseHomeNavFragment;
import com.welrerel.app.manage.LoginUserManager;
import com.welrerel.app.manage.VersionUpdateManager;
import com.welrerel.app.module.CheckPermission;
import com.welrerel.app.ui.adapter.ViewPagerFragmentAdapter;
import com.welrerel.app.ui.fragment.NavGuideListFragment;
import com.welrerel.app.ui.fragment.NavMarketTabFragment;
import com.welrerel.app.ui.fragment.NavMyInfoFragment;
import com.welrerel.app.ui.fragment.NavNewsTabFragment;
import com.welrerel.app.ui.fragment.NavRankTabFragment;
import com.welrerel.app.utils.SystemUtils;
import com.welrerel.app.utils.ToastUtils;
import com.welrerel.app.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.vpHomePage)
	NoScrollViewPager vpHomePage;

	/**
	 * Each index is a position in both mHomePageNavViewList and mHomePageFragmentList and is also
	 * the pager's page number, so it must match the add order in initView and initViewPager.
	 */
	public static final int ITEM_RANK_LIST = 0; // 团队榜单
	public static final int ITEM_MARKET_QUOTATION = 1; // 市场行情
	public static final int ITEM_GUIDE_INFO = 2; // 攻略信息
	public static final int ITEM_BUSINESS_NEWS = 3; // 公链资讯
	public static final int ITEM_MY_INFO = 4; // 我的信息

	public static final int COUNT_HOME_PAGE_NAV = 5; // Nav数量

	private List<View> mHomePageNavViewList; // 底部Nav
	private List<BaseHomeNavFragment> mHomePageFragmentList; // 主页Fragment
	/**
	 * Time of the last back press that showed the exit toast; it starts at 0, so the first press
	 * always shows the toast.
	 */
	private long mExitTime;
	private VersionUpdateManager mVersionUpdateManager;

	@Override
	protected int getPageLayout() {
		return R.layout.activity_main;
	}

	@Override
	protected void initPage(Bundle bundle) {
		// Both lists are created before initView, which fills them.
		mHomePageFragmentList = new ArrayList<>(COUNT_HOME_PAGE_NAV);
		mHomePageNavViewList = new ArrayList<>(COUNT_HOME_PAGE_NAV);
		
		initView();

        checkPermissions();

		mVersionUpdateManager = new VersionUpdateManager();
		mVersionUpdateManager.checkUpdate(this, SystemUtils.getVersionName(this), false);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the update check started in initPage; the null check covers a destroy before it
		// was assigned.
		if (mVersionUpdateManager != null) {
			mVersionUpdateManager.cancel();
		}
	}

	@OnClick({R.id.llRankList, R.id.llMarketQuotation, R.id.llGuideInfo, R.id.llBusinessNews, R.id.llMyInfo})
	public void bindClickEvent(View view) {
		switch (view.getId()) {
			case R.id.llRankList:// 团队榜单
				updateSelectedNavState(ITEM_RANK_LIST);
				break;
			case R.id.llMarketQuotation: // 市场行情
				updateSelectedNavState(ITEM_MARKET_QUOTATION);
				break;
			case R.id.llGuideInfo: // 攻略信息
				updateSelectedNavState(ITEM_GUIDE_INFO);
				break;
			case R.id.llBusinessNews: // 公链资讯
				updateSelectedNavState(ITEM_BUSINESS_NEWS);
				break;
			case R.id.llMyInfo: // 我的信息
				updateSelectedNavState(ITEM_MY_INFO);
				break;

		}
	}

	private void initView() {
		mHomePageNavViewList.add(findViewById(R.id.llRankList));
		mHomePageNavViewList.add(findViewById(R.id.llMarketQuotation));
		mHomePageNavViewList.add(findViewById(R.id.llGuideInfo));
		mHomePageNavViewList.add(findViewById(R.id.llBusinessNews));
		mHomePageNavViewList.add(findViewById(R.id.llMyInfo));

		initViewPager(vpHomePage);

		// Only the first nav view is marked selected, to match the pager's first page.
		mHomePageNavViewList.get(ITEM_RANK_LIST).setSelected(true);
	}

	//为ViewPager绑定内容
	private void initViewPager(ViewPager vp) {
		mHomePageFragmentList.add(NavRankTabFragment.newInstance());
		mHomePageFragmentList.add(NavMarketTabFragment.newInstance());
		mHomePageFragmentList.add(NavGuideListFragment.newInstance());
		mHomePageFragmentList.add(NavNewsTabFragment.newInstance());
		mHomePageFragmentList.add(NavMyInfoFragment.newInstance());
		ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getFragmentManager(), mHomePageFragmentList);
		vp.setAdapter(adapter);
		// With five fragments the limit is 4, so every page stays in memory and is not recreated
		// on tab switches.
		vp.setOffscreenPageLimit(mHomePageFragmentList.size() - 1);
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is reached only when exitAppIfClickAgain returns true; a first press
		// returns false and only shows the toast.
		if (exitAppIfClickAgain()) {
			super.onBackPressed();
		}
	}

	/**
	 * 更新底部Nav栏的选中状态
	 */
	private void updateSelectedNavState(int barPosition) {
		// Tapping the current tab does nothing. Otherwise the old view is deselected before the
		// page changes: from page 0, tapping the guide tab deselects view 0, moves to page 2 and
		// selects view 2.
		if (vpHomePage.getCurrentItem() != barPosition) {
			mHomePageNavViewList.get(vpHomePage.getCurrentItem()).setSelected(false);
			vpHomePage.setCurrentItem(barPosition);
			mHomePageNavViewList.get(barPosition).setSelected(true);
		}
	}

    /**
     * 检查权限
     */
    private void checkPermissions() {
        CheckPermission.methodRequiresTwoPermission(this);
    }

	/**
	 * 判断是否需要退出应用
	 */
	private boolean exitAppIfClickAgain() {
		boolean willExit = false;

		// Two presses within 1500 ms exit. A press 2000 ms after the last toast shows the toast
		// again and restarts the window. One 1000 ms later calls the login manager's exit,
		// finishes, and ends the process with System.exit.
		if ((System.currentTimeMillis() - mExitTime) > 1500) {
			ToastUtils.showToast(this, "再按一次退出应用");
			mExitTime = System.currentTimeMillis();
		} else {
			LoginUserManager.getInstance().exit();
			finish();
			System.exit(0);
			willExit = true;
		}
		return willExit;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// After the super call the raw result goes to EasyPermissions, which reports back through
		// onPermissionsGranted or onPermissionsDenied below.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		/**
		 * 请求权限结果，所有请求权限结果的分发
		 */
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}

	/**
     * 权限申请成功回调
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    	
	}
    
    /**
     * 权限申请失败回调
     */
    @Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {
    	// Only a denied storage-write permission gets a toast, and the break shows it at most
    	// once.
    	if (perms != null && perms.size() > 0) {
    		for (String perm : perms) {
				if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(perm)) {
					ToastUtils.showShortToast(this, "文件权限被拒绝，将无法保存文件");
					break;
				}
			}
    	}
	}
}
