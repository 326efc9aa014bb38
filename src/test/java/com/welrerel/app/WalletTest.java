/*
 * Opens each wallet-related screen from the Me tab with openFromMe and checks it against seeded
 * users: balance and score log, a withdrawal and its history, withdraw validation and refusal, the
 * earning rules text, the invite page with its QR image, avatar and share targets, the logged-out
 * dialog, and the share screen started with nothing to share. ListView rows are read with the
 * local row helper, which builds each row view from the adapter rather than from laid-out
 * children, and text casts a view to TextView to read it.
 */
package com.welrerel.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welrerel.app.app.AppConfig;
import com.welrerel.app.ui.activity.GetMoneyActivity;
import com.welrerel.app.ui.activity.HowGetMoneyActivity;
import com.welrerel.app.ui.activity.ImageShareActivity;
import com.welrerel.app.ui.activity.MyWalletActivity;
import com.welrerel.app.ui.activity.ShareGetMoneyActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Wallet, withdraw, how to earn and share for money, each opened from the Me tab.
 * Seed user 1 is only read; user 2 withdraws.
 * Native graphics, as the system share decodes the image it inserts into the media store.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletTest extends AppTestBase {

    @Test
    public void walletShowsBalanceAndScoreLog() {
        login("13800000001", "123456");
        MyWalletActivity wallet = openFromMe(R.id.walletButton, MyWalletActivity.class);
        final ListView list = wallet.findViewById(R.id.myList);
        // User 1's log holds one entry, the +135.5 registration and invite reward that makes up
        // the whole 135.5 balance.
        waitFor("the score log", () -> list.getAdapter().getCount() == 1);
        assertEquals("135.5", text(wallet.findViewById(R.id.myWalletNumber)));
        assertEquals("注册及邀请奖励", text(row(list, 0).findViewById(R.id.tvMessage)));
        assertEquals("+135.5", text(row(list, 0).findViewById(R.id.tvScore)));
    }

    @Test
    public void withdrawIsSubmittedAndListedInTheHistory() {
        login("13800000002", "123456");
        GetMoneyActivity page = openFromMe(R.id.withMoneyButton, GetMoneyActivity.class);
        ((EditText) page.findViewById(R.id.myWalletAddress)).setText("0x8f3a01");
        ((EditText) page.findViewById(R.id.number)).setText("8");
        // User 2 asks for 8 to this address; 提现申请已提交 confirms the request.
        click(page.findViewById(R.id.getMoney));
        waitForShown("提现申请已提交");
        // 历史记录只在打开页面时读取：再从"我的"打开一次
        GetMoneyActivity again = openFromMe(R.id.withMoneyButton, GetMoneyActivity.class);
        final ListView list = again.findViewById(R.id.myList);
        waitFor("the withdraw history", () -> list.getAdapter().getCount() > 0);
        // One entry, the withdrawal just made: address in tvMessage, amount in tvScore.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("0x8f3a01", text(row(list, 0).findViewById(R.id.tvMessage)));
        assertEquals("8", text(row(list, 0).findViewById(R.id.tvScore)));
    }

    @Test
    public void withdrawRefusesEmptyFieldsAndShowsTheServersRefusal() {
        login("13800000002", "123456");
        GetMoneyActivity page = openFromMe(R.id.withMoneyButton, GetMoneyActivity.class);
        // Both fields empty.
        click(page.findViewById(R.id.getMoney));
        waitForShown("地址和数量均不能为空");
        // Clears the recorded toasts so the next check must see a fresh 地址和数量均不能为空, not the one
        // already shown.
        ShadowToast.reset();
        ((EditText) page.findViewById(R.id.myWalletAddress)).setText("0x8f3a01");
        // The address alone is still refused: both fields are required.
        click(page.findViewById(R.id.getMoney));
        waitForShown("地址和数量均不能为空");
        ((EditText) page.findViewById(R.id.number)).setText("100000");
        // An amount far above user 2's balance gets past the empty-field check and is refused with
        // the server's 余额不足.
        click(page.findViewById(R.id.getMoney));
        waitForShown("余额不足");
    }

    @Test
    public void howToEarnShowsTheRules() {
        HowGetMoneyActivity page = openFromMe(R.id.howGetMoney, HowGetMoneyActivity.class);
        String text = text(page.findViewById(R.id.showTextView));
        // The rules contain real line breaks, and the next check makes sure no literal backslash-n
        // is left in the shown text.
        assertTrue(text.contains("BV获取规则：\n新用户注册奖励：新用户完成手机注册会获得20BV"));
        assertFalse(text.contains("\\n"));
    }

    @Test
    public void shareShowsInviteAndSharesTheScreen() {
        login("13800000001", "123456");
        final ShareGetMoneyActivity page = openFromMe(R.id.shareGetMoney, ShareGetMoneyActivity.class);
        final ImageView avatar = page.findViewById(R.id.headPicture1);
        // The invite code comes with the page's data, so the QR image and counts are read after
        // it.
        waitFor("the invite code", () -> "QK7M2A".equals(text(page.findViewById(R.id.inviteCodeText))));
        assertTrue(((ImageView) page.findViewById(R.id.zxingImage)).getDrawable() instanceof BitmapDrawable);
        assertEquals("12", text(page.findViewById(R.id.headText1)));
        assertEquals("7", text(page.findViewById(R.id.headText2)));
        assertEquals("3", text(page.findViewById(R.id.headText3)));
        // 默认头像蓝底，占位图标是橙色
        waitFor("the top inviter's avatar", () -> avatar.getDrawable() instanceof BitmapDrawable
                && Color.blue(((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(2, 2)) > 0xC0);

        // tvFunctionName on this page opens the image share screen, which shows a capture of the
        // page.
        click(page.findViewById(R.id.tvFunctionName));
        final ImageShareActivity share = followStarted(page, ImageShareActivity.class);
        waitFor("the screenshot", () -> ((ImageView) share.findViewById(R.id.ivShareImage)).getDrawable() != null);
        RecyclerView targets = share.findViewById(R.id.rvShareTab);
        // Target 0 is WeChat, which is not installed here.
        click(targets.getChildAt(0));
        waitForShown("未安装微信");
        // Target 4 saves the image to the album.
        click(targets.getChildAt(4));
        waitForShown("已保存到相册");
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        // The saved file, whose path the media scanner shadow recorded, is the size of the temp
        // share photo.
        assertEquals(new File(AppConfig.getSharePhotoTempSavePath(share)).length(), saved.length());
        click(targets.getChildAt(5));
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://media/"));
    }

    @Test
    public void shareWhenLoggedOutAsksToLogInAndCloses() {
        ShareGetMoneyActivity page = openFromMe(R.id.shareGetMoney, ShareGetMoneyActivity.class);
        // Logged out, the page shows a 请您先登录 dialog; its positive button closes the page.
        waitFor("the dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请您先登录", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(page.isFinishing());
    }

    @Test
    public void imageShareWithoutContentRefusesToShare() {
        // Started with no extras, so there is nothing to share; target 4 refuses with 未获取到要分享的内容.
        ImageShareActivity share = start(ImageShareActivity.class);
        click(((RecyclerView) share.findViewById(R.id.rvShareTab)).getChildAt(4));
        waitForShown("未获取到要分享的内容");
    }

    private static android.view.View row(ListView list, int position) {
        // getView with a null convertView builds the row fresh, so any position can be read
        // whether or not it is on screen.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(android.view.View view) {
        return ((TextView) view).getText().toString();
    }
}
