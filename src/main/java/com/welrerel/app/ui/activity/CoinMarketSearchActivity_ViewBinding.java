/*
 * Connects the search activity's annotated fields to views found by id and routes clicks on the
 * cancel button and the back icon to bindClickEvent. The constructor fills the fields and keeps
 * the two clickable views, and unbind later nulls the fields and detaches both listeners, so it
 * can run only once per binding.
 */
package com.welrerel.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrerel.app.R;
import com.classic.common.MultipleStatusView;

public class CoinMarketSearchActivity_ViewBinding<T extends CoinMarketSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener; the activity holds its own reference through
   * tvSearchCancel.
   */
  private View tvSearchCancelView;

  private View ivPageBackView;

  @UiThread
  public CoinMarketSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.etCoinSearch = Utils.findRequiredViewAsType(source, R.id.etCoinSearch, "field 'etCoinSearch'", EditText.class);
    View view;
    // One lookup serves both the field and the click handler, which is why the description names
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.tvSearchCancel, "field 'tvSearchCancel' and method 'bindClickEvent'");
    target.tvSearchCancel = Utils.castView(view, R.id.tvSearchCancel, "field 'tvSearchCancel'", TextView.class);
    tvSearchCancelView = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, so a
    // double tap reaches bindClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindClickEvent(p0);
      }
    });
    target.rvCoinSearch = Utils.findRequiredViewAsType(source, R.id.rvCoinSearch, "field 'rvCoinSearch'", RecyclerView.class);
    target.msvLayoutState = Utils.findRequiredViewAsType(source, R.id.msvLayoutState, "field 'msvLayoutState'", MultipleStatusView.class);
    // The back icon has no field in the activity, so its view is found only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.ivPageBack, "method 'bindClickEvent'");
    ivPageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etCoinSearch = null;
    target.tvSearchCancel = null;
    target.rvCoinSearch = null;
    target.msvLayoutState = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    tvSearchCancelView.setOnClickListener(null);
    tvSearchCancelView = null;
    ivPageBackView.setOnClickListener(null);
    ivPageBackView = null;

    this.target = null;
  }
}
