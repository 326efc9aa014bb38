/*
 * Binds NewsFastShareActivity's views and its cancel click. The constructor looks up each required
 * view by id in source, assigns it to the matching field on target, and routes tvCancel clicks to
 * bindClickEvent. unbind runs the base unbind, then nulls those fields and removes the click
 * listener.
 */
package com.welrerel.app.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrerel.app.R;
import com.welrerel.app.base.ShareBaseActivity_ViewBinding;

public class NewsFastShareActivity_ViewBinding<T extends NewsFastShareActivity> extends ShareBaseActivity_ViewBinding<T> {
  /**
   * Kept only so that unbind can detach the click listener from the cancel view.
   */
  private View tvCancelView;

  @UiThread
  public NewsFastShareActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.llShareImage = Utils.findRequiredViewAsType(source, R.id.llShareImage, "field 'llShareImage'", LinearLayout.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tvNewsTime, "field 'tvNewsTime'", TextView.class);
    target.tvNewsContent = Utils.findRequiredViewAsType(source, R.id.tvNewsContent, "field 'tvNewsContent'", TextView.class);
    target.tvQqGroup = Utils.findRequiredViewAsType(source, R.id.tvQqGroup, "field 'tvQqGroup'", TextView.class);
    target.rvShareTab = Utils.findRequiredViewAsType(source, R.id.rvShareTab, "field 'rvShareTab'", RecyclerView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    // The description text appears in the error ButterKnife raises when the id is absent from the
    // layout.
    View view = Utils.findRequiredView(source, R.id.tvCancel, "method 'bindClickEvent'");
    tvCancelView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread post, so a quick double tap calls bindClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind runs, so the clearing below does not depend on what
    // the base class leaves in this.target.
    T target = this.target;
    super.unbind();
    target.llShareImage = null;
    target.tvNewsTime = null;
    target.tvNewsContent = null;
    target.tvQqGroup = null;
    target.rvShareTab = null;
    target.ivQrCode = null;

    // Removing the listener drops its reference to target, so the view no longer keeps the
    // activity reachable after unbind.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
