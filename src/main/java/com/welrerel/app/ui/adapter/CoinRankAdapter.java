/*
 * Binds ranked coin rows: symbol, volume computed from total volume and price, formatted price,
 * percentage change with a rise or fall background, and a logo from the item's own URL.
 */
package com.welrerel.app.ui.adapter;

import android.support.annotation.Nullable;

import com.welrerel.app.R;
import com.welrerel.app.bean.response.CoinRankResp;
import com.welrerel.app.manage.ImageLoadManager;
import com.welrerel.app.module.CoinNumberCalculate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CoinRankAdapter extends BaseQuickAdapter<CoinRankResp.DataBean.DataListBean, BaseViewHolder> {
    public CoinRankAdapter(@Nullable List<CoinRankResp.DataBean.DataListBean> data) {
        super(R.layout.item_coin_rank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinRankResp.DataBean.DataListBean item) {
        helper.setText(R.id.tvCoinName, item.getSymbol());
        helper.setText(R.id.tvCoinVolume, "成交量" + CoinNumberCalculate.calculateCoinVolume(item.getTotal_volume(), item.getPrice()));
        helper.setText(R.id.tvCoinMoney, CoinNumberCalculate.calculateCoinPrice(item.getPrice()));
        // Catching Exception also covers a null change string, which makes Float.valueOf throw
        // NullPointerException. Either case leaves 0, shown as "+0.0%" with the rise background.
        // For example, "-0.8" becomes "-0.8%" with the fall background.
        float change = 0;
        try {
            change = Float.valueOf(item.getChang());
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tvCoinRatio, (change >= 0 ? "+" + change : change) + "%");
        helper.setBackgroundRes(R.id.tvCoinRatio, change >= 0 ? R.drawable.bg_coin_ratio_rise : R.drawable.bg_coin_ratio_fall);
        ImageLoadManager.displayImageWithAppLogo(mContext, item.getLogo_url(), helper.getView(R.id.ivCoinIcon));
    }
}
