/*
 * Builds a shareable poster for one news-flash item and sends its screenshot to a chosen target.
 * initPage reads the item from the intent extra "content_share" and takes invite code and QQ group
 * data from a bean held by NewsFastFragment. It fills the time, content, QQ group and QR views,
 * then prepares a ContentShareBean with image URL, open URL and title. The presenter then loads
 * any missing invite code or QQ group, and its completion callbacks update that bean and the
 * views. Each tap on a share icon first renders llShareImage to a JPEG file, records that path in
 * the share bean, and then calls the share method for the tapped position.
 */
package com.welrerel.app.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrerel.app.R;
import com.welrerel.app.app.AppConfig;
import com.welrerel.app.base.ShareBaseActivity;
import com.welrerel.app.bean.local.ContentShareBean;
import com.welrerel.app.bean.local.NewsFastShareBean;
import com.welrerel.app.bean.response.NewsFastResp;
import com.welrerel.app.http.RequestCallUrl;
import com.welrerel.app.presenter.NewsFastShareContract;
import com.welrerel.app.presenter.NewsFastSharePresenter;
import com.welrerel.app.ui.adapter.ImageShareAdapter;
import com.welrerel.app.ui.fragment.NewsFastFragment;
import com.welrerel.app.utils.ToastUtils;
import com.welrerel.app.utils.ZxingUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述	      快讯海报
 */

public class NewsFastShareActivity extends ShareBaseActivity implements WbShareCallback, NewsFastShareContract.View {
    @BindView(R.id.llShareImage)
    LinearLayout llShareImage;
    @BindView(R.id.tvNewsTime)
    TextView tvNewsTime;
    @BindView(R.id.tvNewsContent)
    TextView tvNewsContent;
    @BindView(R.id.tvQqGroup)
    TextView tvQqGroup;
    @BindView(R.id.rvShareTab)
    RecyclerView rvShareTab;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    private ImageShareAdapter mImageShareAdapter;
    /**
     * Icon resource ids in display order; an item's index is the position the click listener's
     * switch maps to a share method, so this list and that switch must change together.
     */
    private List<Integer> mShareTabResList;
    private NewsFastResp.DataBean.DataListBean mDataListBean;
    private ContentShareBean mContentShareBean;
    private NewsFastShareContract.Presenter mPresenter;
    private NewsFastShareBean mNewsFastShareBean;

    @Override
    protected int getPageLayout() {
        return R.layout.activity_news_fast_share;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {

        LinearLayoutManager llManager = new LinearLayoutManager(this);
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvShareTab.setLayoutManager(llManager);
        mShareTabResList = new ArrayList<>();
        mShareTabResList.add(R.drawable.ic_share_wechat);
        mShareTabResList.add(R.drawable.ic_share_friends);
        mShareTabResList.add(R.drawable.ic_share_weibo);
        mShareTabResList.add(R.drawable.ic_share_qq);
        mShareTabResList.add(R.drawable.ic_share_dcim);
        mShareTabResList.add(R.drawable.ic_share_more);

        mImageShareAdapter = new ImageShareAdapter(mShareTabResList);
        mImageShareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saves a fresh screenshot on every tap before checking anything; saveBitmap does
                // nothing when no item was received, and a failed save clears the path, so both
                // cases fall through to the toast below.
                NewsFastShareActivity.this.saveBitmap(AppConfig.getSharePhotoTempSavePath(NewsFastShareActivity.this));
                if (mContentShareBean != null && !TextUtils.isEmpty(mContentShareBean.getImgPath())) {
                    // Positions 0 to 5 follow the icon order added above: WeChat, WeChat timeline,
                    // Weibo, QQ, gallery, system share.
                    switch (position) {
                        case 0:
                            NewsFastShareActivity.this.shareToWeChat(mContentShareBean);
                            break;
                        case 1:
                            NewsFastShareActivity.this.shareToWeChatTimeline(mContentShareBean);
                            break;
                        case 2:
                            NewsFastShareActivity.this.shareToWeibo(mContentShareBean);
                            break;
                        case 3:
                            NewsFastShareActivity.this.shareToQQ(mContentShareBean);
                            break;
                        case 4:
                            NewsFastShareActivity.this.shareToGallery(mContentShareBean);
                            break;
                        case 5:
                            NewsFastShareActivity.this.shareToSystem(mContentShareBean);
                            break;
                    }
                } else {
                    ToastUtils.showToast(NewsFastShareActivity.this, "未获取到要分享的内容");
                }
            }
        });

        rvShareTab.setAdapter(mImageShareAdapter);
        //设置分享的view的最小高度为屏幕的高度
        llShareImage.setMinimumHeight(getResources().getDisplayMetrics().heightPixels);
        //接收分享内容
        mDataListBean = (NewsFastResp.DataBean.DataListBean) getIntent().getSerializableExtra("content_share");
        // fillPageData and setPresenter call methods on this bean without a null check, so it must
        // be non-null before either runs.
        mNewsFastShareBean = NewsFastFragment.getNewsFastShareBean();

        // Without an item there is no share bean and no presenter, so the page stays empty and
        // every share tap shows the toast.
        if (mDataListBean != null) {
            mContentShareBean = new ContentShareBean();
            mContentShareBean.setImgUrl(RequestCallUrl.getImageShareUrl(mDataListBean.getId()));
            mContentShareBean.setOpenUrl("https://www.newsapp.example");
            // Falls back to the app name when the item has an empty or null title.
            mContentShareBean.setTitle(TextUtils.isEmpty(mDataListBean.getTitle()) ? getString(R.string.app_name) : mDataListBean.getTitle());
            //将收据填入页面
            fillPageData(mDataListBean);
            // the presenter hands itself back through setPresenter
            new NewsFastSharePresenter(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is null when no item was received, because the presenter is only created in
        // that branch.
        if (mPresenter != null) {
            mPresenter.cancelLoad();
        }
    }

    @Override
    @OnClick({R.id.tvCancel})
    public void bindClickEvent(View view) {
        if (view.getId() == R.id.tvCancel) {
            finish();
            // Called right after finish so the closing uses the fade and zoom animations instead
            // of the default.
            overridePendingTransition(R.anim.fade_in, R.anim.zoom_out);
        }
    }

    /**
     * 将数据实体填入页面
     */
    private void fillPageData(NewsFastResp.DataBean.DataListBean dataBean) {
        if (dataBean != null) {
            tvNewsTime.setText(dataBean.getCreate_time_format());
            if (!TextUtils.isEmpty(dataBean.getContent())) {
                String content = dataBean.getContent();
                // Bolds a leading bracketed headline: "【ABC】text" has '】' at index 4, giving
                // "【<b>ABC</b>】text"; indexOf returns -1 when the closing bracket is missing,
                // which leaves the content unchanged.
                if (content.startsWith("【")) {
                    int index = content.indexOf('】');
                    if (index > 0) {
                        content = "【<b>" + content.substring(1, index) + "</b>" + content.substring(index, content.length());
                    }
                }
                // The whole string is parsed as HTML, so any markup already in the content is
                // rendered as well.
                tvNewsContent.setText(Html.fromHtml(content));
            } else {
                tvNewsContent.setText("");
            }
            //设置QQ群
            tvQqGroup.setText(mNewsFastShareBean.getQqGroup());
            //显示二维码
            if (!TextUtils.isEmpty(mNewsFastShareBean.getInviteCode())) {
                Bitmap qrBitmap = ZxingUtils.createBitmap(RequestCallUrl.getInvideCodeQrUrl(mNewsFastShareBean.getInviteCode()));
                if (qrBitmap != null) {
                    ivQrCode.setImageBitmap(qrBitmap);
                }
            }
        }
    }

    /**
     * 将视图保存为图片
     *
     * @param filePath 保存路径
     */
    private void saveBitmap(String filePath) {
        if (mContentShareBean != null) {
            // The view must already be laid out with a non-zero size, since Bitmap.createBitmap
            // rejects zero dimensions and this call sits outside the try.
            Bitmap bitmap = convertViewToBitmap(llShareImage);
            try (FileOutputStream fileOutputStream = new FileOutputStream(filePath)) {
                // Quality 100 is the maximum JPEG quality. The path is stored only after the write
                // completes, so a share never points at a partly written file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                //把文件路径放入分享实体
                mContentShareBean.setImgPath(filePath);
            } catch (Exception e) {
                // A failed save shares nothing, not the image an earlier tap saved.
                mContentShareBean.setImgPath(null);
                e.printStackTrace();
            }
        }
    }

    private Bitmap convertViewToBitmap(View view) {
        // ARGB_8888 uses 4 bytes per pixel, so a 1080x2000 view needs about 8.6 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Re-measures at exactly the current size and lays the view out again at its own position,
        // so the draw below matches what is on screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));

        //调用layout方法布局后，可以得到view的尺寸大小
        view.layout((int) view.getX(), (int) view.getY(), (int) view.getX() + view.getMeasuredWidth(),
                (int) view.getY() + view.getMeasuredHeight());

        view.draw(canvas);
        return bitmap;

    }

    //微博分享回调
    @Override
    public void onWbShareSuccess() {
        // Callbacks for the WbShareCallback interface; each one only reports the Weibo share
        // outcome in a toast.
        ToastUtils.showToast(this, "微博分享成功");
    }

    @Override
    public void onWbShareCancel() {
        ToastUtils.showToast(this, "已取消微博分享");
    }

    @Override
    public void onWbShareFail() {
        ToastUtils.showToast(this, "微博分享失败");
    }

    /**
     * NewsFastShareContract.View 接口实现
     *
     * @param presenter
     */
    @Override
    public void setPresenter(NewsFastShareContract.Presenter presenter) {
        // The presenter is stored before the load calls so that onDestroy can cancel them.
        mPresenter = presenter;
        mPresenter.start();
        // Draws the QR from whatever code the bean holds, even an empty one; createQrCode changes
        // the image only when ZxingUtils returns a bitmap.
        createQrCode(mNewsFastShareBean.getInviteCode());
        if (TextUtils.isEmpty(mNewsFastShareBean.getInviteCode())) {
            // Only values missing from the shared bean are requested; results arrive in
            // loadInviteCodeCompleted and loadQqGroupCompleted.
            mPresenter.loadInviteCode();
        }
        if (TextUtils.isEmpty(mNewsFastShareBean.getQqGroup())) {
            mPresenter.loadQqGroupCode();
        }
    }

    @Override
    public void loadInviteCodeCompleted(String code) {
        // Writes the code into the bean obtained from NewsFastFragment, so it is no longer empty
        // there, and then redraws the QR for it.
        mNewsFastShareBean.setInviteCode(code);
        createQrCode(mNewsFastShareBean.getInviteCode());
        if (!TextUtils.isEmpty(mNewsFastShareBean.getInviteCode())) {
        }
    }

    @Override
    public void loadQqGroupCompleted(String qqGroup) {
        // The bean is updated as well as the view, so the value is kept alongside the invite code.
        mNewsFastShareBean.setQqGroup(qqGroup);
        tvQqGroup.setText(qqGroup);
    }

    /**
     * 生成二维码
     *
     * @param inviteCode
     */
    private void createQrCode(String inviteCode) {
        Bitmap qrBitmap = ZxingUtils.createBitmap(RequestCallUrl.getInvideCodeQrUrl(inviteCode));
        if (qrBitmap != null) {
            ivQrCode.setImageBitmap(qrBitmap);
        }
    }

}
