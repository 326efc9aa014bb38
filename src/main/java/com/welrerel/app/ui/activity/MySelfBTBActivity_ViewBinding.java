/*
 * Fills MySelfBTBActivity's tab strip, pager and title array from the source view and its
 * resources. unbind nulls the two views and drops the target, so it can run only once.
 */
package com.welrerel.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerel.app.R;

public class MySelfBTBActivity_ViewBinding<T extends MySelfBTBActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MySelfBTBActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tlRankType = Utils.findRequiredViewAsType(source, R.id.tlRankType, "field 'tlRankType'", TabLayout.class);
    target.vpRankPage = Utils.findRequiredViewAsType(source, R.id.vpRankPage, "field 'vpRankPage'", ViewPager.class);
    // The titles come from resources rather than a view lookup, so unbind does not clear them.
    target.mFragmentTitleArray = source.getResources().getStringArray(R.array.myself);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tlRankType = null;
    target.vpRankPage = null;

    this.target = null;
  }
}
