/*
 * Follows the fast-news feed from MainActivity's news tab: rows grouped under date headers, the
 * bold lead of each item, paging to the end, and pull-to-refresh. It then covers the share poster
 * and the detail page. Native graphics mode gives real bitmaps, so qrText can decode the poster's
 * QR code with ZXing and the saved poster file holds real PNG bytes. The tests that read rows
 * first call fastNews, which waits until row 1 has a view holder.
 */
package com.welrerel.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.welrerel.app.app.AppConfig;
import com.welrerel.app.bean.local.NewsFastGroupBean;
import com.welrerel.app.ui.activity.MainActivity;
import com.welrerel.app.ui.activity.NewsFastDetailActivity;
import com.welrerel.app.ui.activity.NewsFastShareActivity;
import com.welrerel.app.ui.adapter.NewsFastAdapter;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * News tab, fast news (快讯): the feed, its poster and its detail page, from the start against the stand-in server.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsFastTest extends AppTestBase {

    @Test
    public void feedGroupsByDayBoldsTheLeadPagesToTheEndAndRefreshes() {
        final RecyclerView list = fastNews(openNewsTab());
        final NewsFastAdapter adapter = (NewsFastAdapter) list.getAdapter();
        assertEquals("2024-05-14", text(row(list, 0), R.id.tvNewsDate));
        assertEquals("18:10", text(row(list, 1), R.id.tvNewsTime));
        Spanned content = (Spanned) ((TextView) row(list, 1).findViewById(R.id.tvNewsContent)).getText();
        assertTrue(content.toString().startsWith("【比特币短线回落】比特币"));
        // The first StyleSpan must be bold and cover exactly the text between the brackets at the
        // start of the item.
        StyleSpan bold = content.getSpans(0, content.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals("比特币短线回落", content.subSequence(content.getSpanStart(bold), content.getSpanEnd(bold)).toString());

        // 24 条快讯分 3 页，第 4 页为空时收起底部行；每天一个头部
        waitFor("every page", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return adapter.getItemCount() == 28;
        });
        assertEquals(Arrays.asList("2024-05-14", "2024-05-13", "2024-05-12", "2024-05-11"), headers(adapter));
        list.scrollToPosition(0);
        // Lets the scroll to the top finish before the pull, so the drag is read as a pull-down at
        // the top of the list.
        ShadowLooper.idleMainLooper();
        pull((SwipeRefreshLayout) list.getParent());
        // Refresh replaces the paged data with the first page only, so only the first two days'
        // headers remain.
        waitFor("the refreshed first page", () -> adapter.getData().size() == 12);
        assertEquals(Arrays.asList("2024-05-14", "2024-05-13"), headers(adapter));
    }

    @Test
    public void posterShowsGroupAndInviteQrAndEachTargetSavesItFirst() throws Exception {
        // The invite code in the QR code belongs to the logged-in user.
        login("13800000002", "123456");
        MainActivity main = openNewsTab();
        click(row(fastNews(main), 1).findViewById(R.id.llNewsShare));
        final NewsFastShareActivity poster = followStarted(main, NewsFastShareActivity.class);
        assertEquals("2024-05-14 18:10", text(poster.getWindow().getDecorView(), R.id.tvNewsTime));
        assertTrue(text(poster.getWindow().getDecorView(), R.id.tvNewsContent).startsWith("【比特币短线回落】"));
        waitFor("the QQ group", () -> "QQ群：123456789".equals(text(poster.getWindow().getDecorView(), R.id.tvQqGroup)));
        // The QR code is read from the rendered bitmap, so the check passes only if the encoded
        // image decodes to this url.
        waitFor("the invite QR code", () -> "https://www.cryptoguide.example/user/user/register?invite_code=HX3P9D".equals(qrText(poster)));

        File saved = new File(AppConfig.getSharePhotoTempSavePath(poster));
        RecyclerView targets = poster.findViewById(R.id.rvShareTab);
        // The file is deleted before each of the six targets. A non-empty file afterwards proves
        // that this click wrote it.
        for (int i = 0; i < 6; i++) {
            saved.delete();
            click(row(targets, i));
            assertTrue("target " + i + " saves the poster first", saved.length() > 0);
        }
        // 微信、朋友圈、微博、QQ 在这里都没有安装；相册存一份副本，系统分享从媒体库打开选择器
        Set<String> copies = ShadowMediaScannerConnection.getSavedPaths();
        // Of the six targets, only one placed a copy in the media scanner, and that copy matches
        // the saved poster's size.
        assertEquals(1, copies.size());
        assertEquals(saved.length(), new File(copies.iterator().next()).length());
        Intent chooser = shadowOf(poster).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared image goes out as a content Uri, not a file path.
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        click(poster.findViewById(R.id.tvCancel));
        assertTrue(poster.isFinishing());
    }

    @Test
    public void posterWithoutAnItemHasNothingToShare() {
        NewsFastShareActivity poster = start(NewsFastShareActivity.class);
        // Started with no intent extras, the poster has no item, so target 5 reports that there is
        // nothing to share.
        click(row((RecyclerView) poster.findViewById(R.id.rvShareTab), 5));
        waitForToast("未获取到要分享的内容");
    }

    @Test
    public void itemTapOpensDetailThatSharesTheServerPoster() throws Exception {
        MainActivity main = openNewsTab();
        // 日期头部不打开详情
        click(row(fastNews(main), 0));
        // A null next activity means the header tap started nothing.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        click(row(fastNews(main), 1));
        final NewsFastDetailActivity detail = followStarted(main, NewsFastDetailActivity.class);
        assertEquals("2024-05-14 18:10", text(detail.getWindow().getDecorView(), R.id.tvNewsTime));
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tvNewsContent).startsWith("【比特币短线回落】"));

        click(detail.findViewById(R.id.tvNewsShare));
        waitFor("the chooser", () -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(AppConfig.getSharePhotoTempSavePath(detail))) {
            assertEquals(4, in.read(head));
        }
        assertEquals("\u0089PNG", new String(head, "ISO-8859-1"));
    }

    /** 从启动页跳过进入主页，点"资讯"栏目 */
    private static MainActivity openNewsTab() {
        MainActivity main = openMain();
        click(main.findViewById(R.id.llBusinessNews));
        return main;
    }

    /** 等快讯第一页 */
    private static RecyclerView fastNews(MainActivity main) {
        final RecyclerView list = main.findViewById(R.id.rvNewsFast);
        // Row 0 is a date header, so a holder at position 1 means the first news item is laid out.
        waitFor("the fast news", () -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(1) != null);
        return list;
    }

    private static List<String> headers(NewsFastAdapter adapter) {
        List<String> headers = new ArrayList<>();
        for (NewsFastGroupBean bean : adapter.getData()) {
            // Keeps only header entries, in adapter order, which gives the newest day first.
            if (bean.isHeader) {
                headers.add(bean.header);
            }
        }
        return headers;
    }

    private static String qrText(NewsFastShareActivity poster) throws Exception {
        // Reads the ImageView's drawable as a BitmapDrawable and passes its ARGB pixels to ZXing
        // as a luminance source.
        Bitmap qr = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }
}
