/*
 * Exercises MainActivity with Robolectric. Clicking each bottom item must select its ViewPager
 * page and fragment. The test then waits for that page's list rows, or its not-logged-in text, and
 * opens the tab's search activity where one exists. Other tests walk the write-storage permission
 * flow through its rationale dialog and a denial, and check VersionUpdateManager's version
 * comparison and the update dialog that follows a newer server version. The server's latest
 * version is shared with later tests, so it is put back in a finally block.
 */
package com.welrerel.app;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrerel.app.manage.VersionUpdateManager;
import com.welrerel.app.ui.activity.CoinMarketSearchActivity;
import com.welrerel.app.ui.activity.CoinRankSearchActivity;
import com.welrerel.app.ui.activity.MainActivity;
import com.welrerel.app.ui.adapter.ViewPagerFragmentAdapter;
import com.welrerel.app.ui.fragment.NavGuideListFragment;
import com.welrerel.app.ui.fragment.NavMarketTabFragment;
import com.welrerel.app.ui.fragment.NavMyInfoFragment;
import com.welrerel.app.ui.fragment.NavNewsTabFragment;
import com.welrerel.app.ui.fragment.NavRankTabFragment;
import com.welrerel.app.view.NoScrollViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * MainActivity: the five bottom tabs, the storage permission and the update check.
 */
public class MainActivityTest extends AppTestBase {

    /**
     * Index in this array equals the ViewPager page index: 0 rank, 1 market, 2 guide, 3 news, 4
     * me. The parallel arrays tabs, contents and searches below use the same indexes.
     */
    private static final int[] NAV_ITEMS = {R.id.llRankList, R.id.llMarketQuotation, R.id.llGuideInfo,
            R.id.llBusinessNews, R.id.llMyInfo};

    @Test
    public void bottomItemsSwitchTabsAndFirstBackHints() {
        MainActivity main = start(MainActivity.class);
        NoScrollViewPager vpHomePage = main.findViewById(R.id.vpHomePage);
        ViewPagerFragmentAdapter adapter = (ViewPagerFragmentAdapter) vpHomePage.getAdapter();
        Class<?>[] tabs = {NavRankTabFragment.class, NavMarketTabFragment.class, NavGuideListFragment.class,
                NavNewsTabFragment.class, NavMyInfoFragment.class};
        int[] contents = {R.id.rvRankType, R.id.rvCoinMarket, R.id.rvCoinGuide, R.id.rvNewsFast, R.id.nikename};
        Class<? extends Activity>[] searches = new Class[]{CoinRankSearchActivity.class, CoinMarketSearchActivity.class, null, null, null};
        // Starting at 1 and ending at 0 makes every click change the page, including the return to
        // page 0, which the pager shows by default.
        for (int tab : new int[]{1, 2, 3, 4, 0}) {
            click(main.findViewById(NAV_ITEMS[tab]));
            assertEquals(tab, vpHomePage.getCurrentItem());
            Fragment page = adapter.getItem(tab);
            assertTrue(tabs[tab].isInstance(page));
            for (int item = 0; item < NAV_ITEMS.length; item++) {
                // Exactly one bottom item is selected: the one just clicked.
                assertEquals(item == tab, main.findViewById(NAV_ITEMS[item]).isSelected());
            }
            // header and content
            assertEquals(main.getString(R.string.app_name), text(page.getView(), R.id.tvPageTitle));
            final View content = page.getView().findViewById(contents[tab]);
            // Four tabs hold a RecyclerView that must get rows. The Me tab's content is a TextView
            // that shows the not-logged-in string, because no user has logged in.
            waitFor("the content of tab " + tab, () -> content instanceof RecyclerView
                    ? ((RecyclerView) content).getAdapter().getItemCount() > 0
                    : main.getString(R.string.notLogin).equals(((TextView) content).getText().toString()));
            // search icon
            View ivFunctionIcon = page.getView().findViewById(R.id.ivFunctionIcon);
            // A null entry marks a tab with no search, whose icon must be hidden.
            if (searches[tab] == null) {
                assertEquals(View.GONE, ivFunctionIcon.getVisibility());
            } else {
                click(ivFunctionIcon);
                followStarted(main, searches[tab]);
            }
        }
        // one press only: the second calls System.exit
        main.onBackPressed();
        waitForToast("再按一次退出应用");
        assertFalse(main.isFinishing());
    }

    @Test
    public void storagePermissionIsAskedWithRationaleAndDenialHints() {
        // Setting the rationale flag makes the activity show its explanation dialog before it
        // makes the system permission request.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        MainActivity main = start(MainActivity.class);
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("应用运行需要内存卡读写权限", shadowOf(rationale).getMessage().toString());
        click(rationale.getButton(DialogInterface.BUTTON_POSITIVE));
        // Robolectric records the request instead of showing a system dialog, so the test answers
        // it itself below.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // Reusing the recorded request code answers the activity's own request, here with a
        // denial.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        waitForToast("文件权限被拒绝，将无法保存文件");
    }

    @Test
    public void newerServerVersionOffersUpdate() {
        // versions compare segment by segment as numbers
        VersionUpdateManager manager = new VersionUpdateManager();
        // Segments compare as numbers: 10 is larger than 9 here, though the string "10" sorts
        // before "9". A missing segment counts as older, so 1.2 is older than 1.2.1.
        assertTrue(manager.hasNewVersion("1.2.9", "1.2.10"));
        assertTrue(manager.hasNewVersion("1.2", "1.2.1"));
        assertFalse(manager.hasNewVersion("1.0.0", "1.0.0"));
        assertFalse(manager.hasNewVersion("1.2.0.1", "1.2.0"));

        // the manifest's version is 1.0.0
        server.setLatestVersion("1.0.1");
        try {
            MainActivity main = start(MainActivity.class);
            // The update check runs asynchronously after start, so the dialog is polled for.
            waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertEquals("更新提示", dialog.getTitleView().getText().toString());
            assertEquals("1. 修复已知问题\n2. 优化使用体验", dialog.getContentView().getText().toString());
            assertEquals("立即更新", dialog.getActionButton(DialogAction.POSITIVE).getText().toString());
            click(dialog.getActionButton(DialogAction.POSITIVE));
            Intent browser = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            // The download url is the server's base url with the path and version appended.
            assertEquals(server.getBaseUrl() + "/download/app-1.0.1.apk", browser.getDataString());
        } finally {
            server.setLatestVersion("1.0.0");
        }
    }
}
