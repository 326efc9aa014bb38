/*
 * On top of the base fragment's bindings, looks up the tab strip and the pager by id and loads the
 * tab title array from resources when constructed; unbind clears the two views.
 */
package com.welrerel.app.ui.fragment;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.welrerel.app.R;
import com.welrerel.app.base.BaseHomeNavFragment_ViewBinding;

public class NavMarketTabFragment_ViewBinding<T extends NavMarketTabFragment> extends BaseHomeNavFragment_ViewBinding<T> {
  @UiThread
  public NavMarketTabFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.tlQuotationType = Utils.findRequiredViewAsType(source, R.id.tlQuotationType, "field 'tlQuotationType'", TabLayout.class);
    target.vpQuotationPage = Utils.findRequiredViewAsType(source, R.id.vpQuotationPage, "field 'vpQuotationPage'", ViewPager.class);
    Resources res = source.getResources();
    // The titles come from resources rather than the view tree, so unbind leaves this array in
    // place.
    target.mFragmentTitleArray = res.getStringArray(R.array.quotation_list_type);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind(), which may reset the shared target, so the view fields can
    // still be nulled.
    T target = this.target;

    super.unbind();

    target.tlQuotationType = null;
    target.vpQuotationPage = null;
  }
}
