/*
 * Shows a share sheet for one image. The content bean comes from a parcelable intent extra, and
 * its blank title, text and link are filled with defaults. The image is loaded with Glide, shown
 * in the preview and saved again as a JPEG at the temporary share path, which then replaces the
 * bean's image path. A horizontal row of six icons sends each tap to a share method by position,
 * but only once an image path is set. Cancel closes the page with a custom transition, and results
 * from the Weibo SDK come back as toasts.
 */
package com.welrerel.app.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrerel.app.R;
import com.welrerel.app.app.AppConfig;
import com.welrerel.app.base.ShareBaseActivity;
import com.welrerel.app.bean.local.ContentShareBean;
import com.welrerel.app.ui.adapter.ImageShareAdapter;
import com.welrerel.app.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageShareActivity extends ShareBaseActivity implements WbShareCallback {
	@BindView(R.id.ivShareImage)
	ImageView ivShareImage;
	@BindView(R.id.rvShareTab)
	RecyclerView rvShareTab;

	private List<Integer> mShareTabResList; // 加载的所有分享平台对应的图标资源
	private ImageShareAdapter mImageShareAdapter;
	private ContentShareBean mContentShareBean;

	@Override
	protected int getPageLayout() {
		// requestWindowFeature only works before the content view is set, so it is called here,
		// where the layout id is handed over.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		return R.layout.activity_image_share;
	}

	@Override
	protected void initPage(Bundle bundle) {
		LinearLayoutManager llManager = new LinearLayoutManager(this);
		llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		// 设置管理器
		rvShareTab.setLayoutManager(llManager);

		// The add order matters: the click handler maps positions 0 to 5 to share targets, so
		// reordering these icons needs the same change in the switch.
		mShareTabResList = new ArrayList<>();
		mShareTabResList.add(R.drawable.ic_share_wechat);
		mShareTabResList.add(R.drawable.ic_share_friends);
		mShareTabResList.add(R.drawable.ic_share_weibo);
		mShareTabResList.add(R.drawable.ic_share_qq);
		mShareTabResList.add(R.drawable.ic_share_dcim);
		mShareTabResList.add(R.drawable.ic_share_more);
		// 绑定适配器
		mImageShareAdapter = new ImageShareAdapter(mShareTabResList);
		mImageShareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The bean is read when the tap happens. When only an image URL is given, its path
				// stays empty until the Glide download finishes, so early taps only show this
				// toast.
				if (mContentShareBean == null || TextUtils.isEmpty(mContentShareBean.getImgPath())) {
					ToastUtils.showToast(ImageShareActivity.this, "未获取到要分享的内容");
					return;
				}
				switch (position) {
					case 0: // 微信
						shareToWeChat(mContentShareBean);
						break;
					case 1: // 微信朋友圈
						shareToWeChatTimeline(mContentShareBean);
						break;
					case 2: // 微博
						shareToWeibo(mContentShareBean);
						break;
					case 3: // QQ
						shareToQQ(mContentShareBean);
						break;
					case 4: // 分享到相册
						shareToGallery(mContentShareBean);
						break;
					case 5: // 系统分享
						shareToSystem(mContentShareBean);
						break;
				}
			}
		});
		rvShareTab.setAdapter(mImageShareAdapter);

		// The adapter and click handler are already set up by now. If the extra is absent the bean
		// stays null, nothing is loaded, and every tap ends at the empty-content toast.
		mContentShareBean = getIntent().getParcelableExtra("content_share");
		if (mContentShareBean != null) {
			String appName = getString(R.string.app_name);
			if (TextUtils.isEmpty(mContentShareBean.getTitle())) {
				mContentShareBean.setTitle(appName);
			}
			if (TextUtils.isEmpty(mContentShareBean.getContent())) {
				mContentShareBean.setContent(appName);
			}
			if (TextUtils.isEmpty(mContentShareBean.getOpenUrl())) {
				mContentShareBean.setOpenUrl("https://www.shareapp.example");
			}
			// Downloads from the URL only when no local path is given; otherwise the existing path
			// is loaded.
			if (TextUtils.isEmpty(mContentShareBean.getImgPath()) && !TextUtils.isEmpty(mContentShareBean.getImgUrl())) {
				Glide.with(this).asBitmap().load(mContentShareBean.getImgUrl()).into(new SimpleTarget<Bitmap>() {
					@Override
					public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
						ivShareImage.setImageBitmap(resource);
						// The bean's path is switched to the temporary share file before saving,
						// so the share methods work on this re-encoded copy and not on the source;
						// any old file at that path is deleted first.
						mContentShareBean.setImgPath(AppConfig.getSharePhotoTempSavePath(ImageShareActivity.this));
						File tempFile = new File(mContentShareBean.getImgPath());
						if (tempFile.exists()) {
							new File(mContentShareBean.getImgPath()).delete();
						}
						saveBitmap(resource, mContentShareBean.getImgPath());
					}
				});
			} else {
				Glide.with(this).asBitmap().load(mContentShareBean.getImgPath()).into(new SimpleTarget<Bitmap>() {
					@Override
					public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
						ivShareImage.setImageBitmap(resource);
						// As in the URL branch, even a local source image is saved again to the
						// temporary path, which then replaces the original path in the bean.
						mContentShareBean.setImgPath(AppConfig.getSharePhotoTempSavePath(ImageShareActivity.this));
						File tempFile = new File(mContentShareBean.getImgPath());
						if (tempFile.exists()) {
							new File(mContentShareBean.getImgPath()).delete();
						}
						saveBitmap(resource, mContentShareBean.getImgPath());
					}
				});
			}
		}
	}

	@OnClick(R.id.tvCancel)
	@Override
	public void bindClickEvent(View view) {
		// Only the cancel view is handled. overridePendingTransition is called right after finish
		// so the page closes with the fade and zoom animations.
		if (view.getId() == R.id.tvCancel) {
			this.finish();
			this.overridePendingTransition(R.anim.fade_in, R.anim.zoom_out);
		}
	}

	/**
	 * Writes the bitmap as JPEG at quality 100; on IOException the error is only printed and the
	 * file may be missing or partial. The stream is closed either way.
	 */
	private void saveBitmap(Bitmap b, String strFileName) {
		try (FileOutputStream out = new FileOutputStream(strFileName)) {
			b.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Called by the Weibo SDK with the outcome of a share; each of the three callbacks only shows
	 * a toast.
	 */
	@Override
	public void onWbShareSuccess() {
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
}
