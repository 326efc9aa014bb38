/*
 * Wires MainActivity's views from an inflated layout. The constructor looks up the home-page pager
 * and five containers. It stores the pager on the activity and keeps each container here so unbind
 * can detach its listener later. Every container's click goes through a DebouncingOnClickListener
 * to the activity's single bindClickEvent handler, which gets the clicked view and must tell the
 * five apart by it. The binding works once: unbind clears the pager field, removes each listener,
 * nulls the held views and then the target, so a second unbind throws.
 */
package com.welrerel.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrerel.app.R;
import com.welrerel.app.view.NoScrollViewPager;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the four View fields below follow the same
   * pattern.
   */
  private View llRankListView;

  private View llBusinessNewsView;

  private View llGuideInfoView;

  private View llMarketQuotationView;

  private View llMyInfoView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a NoScrollViewPager, so
    // a layout without it fails at bind time rather than on first use.
    target.vpHomePage = Utils.findRequiredViewAsType(source, R.id.vpHomePage, "field 'vpHomePage'", NoScrollViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llRankList, "method 'bindClickEvent'");
    llRankListView = view;
    // ButterKnife's debouncing listener ignores further clicks until its posted re-enable runs, so
    // a rapid double tap reaches bindClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBusinessNews, "method 'bindClickEvent'");
    llBusinessNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llGuideInfo, "method 'bindClickEvent'");
    llGuideInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMarketQuotation, "method 'bindClickEvent'");
    llMarketQuotationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyInfo, "method 'bindClickEvent'");
    llMyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindClickEvent(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Checking target first makes a repeated unbind fail with a clear exception instead of
    // dereferencing the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpHomePage = null;

    llRankListView.setOnClickListener(null);
    llRankListView = null;
    llBusinessNewsView.setOnClickListener(null);
    llBusinessNewsView = null;
    llGuideInfoView.setOnClickListener(null);
    llGuideInfoView = null;
    llMarketQuotationView.setOnClickListener(null);
    llMarketQuotationView = null;
    llMyInfoView.setOnClickListener(null);
    llMyInfoView = null;

    this.target = null;
  }
}
