/*
 * Binds CoinRankSearchActivity's annotated views and click handler. The constructor looks up each
 * required view by id inside the source view and casts it into the target's field. It also routes
 * clicks on tvSearchCancel and ivPageBack to bindClickEvent through debouncing listeners. unbind
 * reverses all of this and can run only once, because a second call finds target null and throws.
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

public class CoinRankSearchActivity_ViewBinding<T extends CoinRankSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener; ivPageBack has no field on the activity, so
   * ivPageBackView is the only handle to that view.
   */
  private View tvSearchCancelView;

  private View ivPageBackView;

  @UiThread
  public CoinRankSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etCoinSearch = Utils.findRequiredViewAsType(source, R.id.etCoinSearch, "field 'etCoinSearch'", EditText.class);
    // The description string appears only in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tvSearchCancel, "field 'tvSearchCancel' and method 'bindClickEvent'");
    target.tvSearchCancel = Utils.castView(view, R.id.tvSearchCancel, "field 'tvSearchCancel'", TextView.class);
    tvSearchCancelView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // was handled, so rapid taps reach bindClickEvent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindClickEvent(p0);
      }
    });
    target.rvCoinSearch = Utils.findRequiredViewAsType(source, R.id.rvCoinSearch, "field 'rvCoinSearch'", RecyclerView.class);
    target.msvLayoutState = Utils.findRequiredViewAsType(source, R.id.msvLayoutState, "field 'msvLayoutState'", MultipleStatusView.class);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etCoinSearch = null;
    target.tvSearchCancel = null;
    target.rvCoinSearch = null;
    target.msvLayoutState = null;

    // Detaching the listeners removes the views' references back to the activity.
    tvSearchCancelView.setOnClickListener(null);
    tvSearchCancelView = null;
    ivPageBackView.setOnClickListener(null);
    ivPageBackView = null;

    this.target = null;
  }
}
