/*
 * Connects NewsFastDetailActivity to its layout. Five text views are assigned to the activity's
 * fields, and the share view gets a click listener that forwards to bindClickEvent. unbind nulls
 * those fields, detaches the listener and forgets the target, so it may run only once.
 */
package com.welrerel.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrerel.app.R;

public class NewsFastDetailActivity_ViewBinding<T extends NewsFastDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The tvNewsShare view; it keeps its click listener until unbind.
   */
  private View tvNewsShareView;

  @UiThread
  public NewsFastDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvNewsDescription = Utils.findRequiredViewAsType(source, R.id.tvNewsDescription, "field 'tvNewsDescription'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tvInviteCode, "field 'tvInviteCode'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tvNewsTime, "field 'tvNewsTime'", TextView.class);
    target.tvNewsContent = Utils.findRequiredViewAsType(source, R.id.tvNewsContent, "field 'tvNewsContent'", TextView.class);
    target.tvQqGroup = Utils.findRequiredViewAsType(source, R.id.tvQqGroup, "field 'tvQqGroup'", TextView.class);
    // The share view is found without a type check and kept in this object, not in the activity,
    // so unbind can later remove its listener.
    tvNewsShareView = Utils.findRequiredView(source, R.id.tvNewsShare, "method 'bindClickEvent'");
    // DebouncingOnClickListener ignores further clicks until the main thread has run the re-enable
    // it posts, so a quick double tap calls bindClickEvent once.
    tvNewsShareView.setOnClickListener(new DebouncingOnClickListener() {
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
    // target is cleared at the end of unbind, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNewsDescription = null;
    target.tvInviteCode = null;
    target.tvNewsTime = null;
    target.tvNewsContent = null;
    target.tvQqGroup = null;

    // Removing the listener drops its hold on target, so the view no longer keeps the activity
    // reachable once unbound.
    tvNewsShareView.setOnClickListener(null);
    tvNewsShareView = null;

    this.target = null;
  }
}
