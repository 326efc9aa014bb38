/*
 * Binds ImageShareActivity to its layout. It looks up the preview image and the tab list by id
 * into the activity's fields, and routes clicks on the cancel view to bindClickEvent through a
 * debouncing listener; unbind clears those fields and the listener again.
 */
package com.welrerel.app.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrerel.app.R;
import com.welrerel.app.base.ShareBaseActivity_ViewBinding;

public class ImageShareActivity_ViewBinding<T extends ImageShareActivity> extends ShareBaseActivity_ViewBinding<T> {
	/**
	 * Kept so unbind can remove the click listener from the same view.
	 */
	private View tvCancelView;

	@UiThread
	public ImageShareActivity_ViewBinding(final T target, View source) {
		super(target, source);

		target.ivShareImage = Utils.findRequiredViewAsType(source, R.id.ivShareImage, "field 'ivShareImage'", ImageView.class);
		target.rvShareTab = Utils.findRequiredViewAsType(source, R.id.rvShareTab, "field 'rvShareTab'", RecyclerView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.tvCancel, "method 'bindClickEvent'");
		tvCancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.bindClickEvent(p0);
			}
		});
	}

	@Override
	public void unbind() {
		// The target is read into a local before super.unbind, so the fields below are still
		// cleared on it.
		T target = this.target;

		super.unbind();

		target.ivShareImage = null;
		target.rvShareTab = null;

		tvCancelView.setOnClickListener(null);
		tvCancelView = null;
	}
}
