/*
 * Binds the tab layout, view pager, line chart and six text views of CoinMarketDetailActivity by
 * id, and loads the tab-title array from resources. Each findRequiredViewAsType call checks that
 * the id exists and has the expected class, and otherwise throws an exception naming the field.
 */
package com.welrerel.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerel.app.R;
import com.github.mikephil.charting.charts.LineChart;

public class CoinMarketDetailActivity_ViewBinding<T extends CoinMarketDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CoinMarketDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tlCoinDetailTitle = Utils.findRequiredViewAsType(source, R.id.tlCoinDetailTitle, "field 'tlCoinDetailTitle'", TabLayout.class);
    target.vpCoinDetail = Utils.findRequiredViewAsType(source, R.id.vpCoinDetail, "field 'vpCoinDetail'", ViewPager.class);
    target.lcPriceTurnover = Utils.findRequiredViewAsType(source, R.id.lcPriceTurnover, "field 'lcPriceTurnover'", LineChart.class);
    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tvCoinName, "field 'tvCoinName'", TextView.class);
    target.tvCoinRatio = Utils.findRequiredViewAsType(source, R.id.tvCoinRatio, "field 'tvCoinRatio'", TextView.class);
    target.tvPriceType = Utils.findRequiredViewAsType(source, R.id.tvPriceType, "field 'tvPriceType'", TextView.class);
    target.tvCoinPrice = Utils.findRequiredViewAsType(source, R.id.tvCoinPrice, "field 'tvCoinPrice'", TextView.class);
    target.tvCoinPriceTotal = Utils.findRequiredViewAsType(source, R.id.tvCoinPriceTotal, "field 'tvCoinPriceTotal'", TextView.class);
    target.tvCoinPriceTurnover = Utils.findRequiredViewAsType(source, R.id.tvCoinPriceTurnover, "field 'tvCoinPriceTurnover'", TextView.class);
    // The array is read from the resources of the bound view, so the titles follow the device's
    // current configuration at bind time.
    target.mFragmentTitleArray = source.getResources().getStringArray(R.array.rang_coin_detail_function_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so a binding cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tlCoinDetailTitle = null;
    target.vpCoinDetail = null;
    target.lcPriceTurnover = null;
    target.tvCoinName = null;
    target.tvCoinRatio = null;
    target.tvPriceType = null;
    target.tvCoinPrice = null;
    target.tvCoinPriceTotal = null;
    target.tvCoinPriceTurnover = null;

    // mFragmentTitleArray is not cleared, because it holds strings rather than views.
    this.target = null;
  }
}
