/*
 * Connects the rank detail activity's seven view fields to views found by id and loads its tab
 * title array from resources; unbind nulls the view fields and can run only once.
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

public class CoinRankDetailActivity_ViewBinding<T extends CoinRankDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CoinRankDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tlCoinDetailTitle = Utils.findRequiredViewAsType(source, R.id.tlCoinDetailTitle, "field 'tlCoinDetailTitle'", TabLayout.class);
    target.vpCoinDetail = Utils.findRequiredViewAsType(source, R.id.vpCoinDetail, "field 'vpCoinDetail'", ViewPager.class);
    target.lcPriceTurnover = Utils.findRequiredViewAsType(source, R.id.lcPriceTurnover, "field 'lcPriceTurnover'", LineChart.class);
    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tvCoinName, "field 'tvCoinName'", TextView.class);
    target.tvCoinRatio = Utils.findRequiredViewAsType(source, R.id.tvCoinRatio, "field 'tvCoinRatio'", TextView.class);
    target.tvCoinPrice = Utils.findRequiredViewAsType(source, R.id.tvCoinPrice, "field 'tvCoinPrice'", TextView.class);
    target.tvCoinPriceTurnover = Utils.findRequiredViewAsType(source, R.id.tvCoinPriceTurnover, "field 'tvCoinPriceTurnover'", TextView.class);
    // The title array comes from the source view's resources rather than a view lookup, and unbind
    // leaves it in place.
    target.mFragmentTitleArray = source.getResources().getStringArray(R.array.rang_coin_detail_function_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tlCoinDetailTitle = null;
    target.vpCoinDetail = null;
    target.lcPriceTurnover = null;
    target.tvCoinName = null;
    target.tvCoinRatio = null;
    target.tvCoinPrice = null;
    target.tvCoinPriceTurnover = null;

    this.target = null;
  }
}
