/*
 * Adds the refresh layout and the grid list to the base fragment's bindings, looking both up by id
 * on construction and nulling them on unbind.
 */
package com.welrerel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.welrerel.app.R;
import com.welrerel.app.base.BaseHomeNavFragment_ViewBinding;

public class NavGuideListFragment_ViewBinding<T extends NavGuideListFragment> extends BaseHomeNavFragment_ViewBinding<T> {
  @UiThread
  public NavGuideListFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.srlGuideList = Utils.findRequiredViewAsType(source, R.id.srlGuideList, "field 'srlGuideList'", SwipeRefreshLayout.class);
    target.rvCoinGuide = Utils.findRequiredViewAsType(source, R.id.rvCoinGuide, "field 'rvCoinGuide'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so the fields can still be cleared after super.unbind(), which may
    // reset the shared target reference.
    T target = this.target;

    super.unbind();

    target.srlGuideList = null;
    target.rvCoinGuide = null;
  }
}
