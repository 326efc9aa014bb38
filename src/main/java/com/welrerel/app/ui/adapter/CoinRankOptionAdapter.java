/*
 * Binds ranked watchlist rows into the same layout as the rank list, reading symbol, volume,
 * price, change and logo URL from each item's pair_info, so every item must carry pair_info.
 * Volume is computed from total volume and price, and the change picks a rise or fall background.
 */
package com.welrerel.app.ui.adapter;

import android.support.annotation.Nullable;

import com.welrerel.app.R;
import com.welrerel.app.bean.response.CoinRankOptionResp;
import com.welrerel.app.manage.ImageLoadManager;
import com.welrerel.app.module.CoinNumberCalculate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CoinRankOptionAdapter extends BaseQuickAdapter<CoinRankOptionResp.DataBean.DataListBean, BaseViewHolder> {
    public CoinRankOptionAdapter(@Nullable List<CoinRankOptionResp.DataBean.DataListBean> data) {
        super(R.layout.item_coin_rank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinRankOptionResp.DataBean.DataListBean item) {
        CoinRankOptionResp.DataBean.DataListBean.PairInfoBean pairInfoBean = item.getPair_info();
        helper.setText(R.id.tvCoinName, pairInfoBean.getSymbol());
        helper.setText(R.id.tvCoinVolume, "成交量" + CoinNumberCalculate.calculateCoinVolume(pairInfoBean.getTotal_volume(), pairInfoBean.getPrice()));
        helper.setText(R.id.tvCoinMoney, CoinNumberCalculate.calculateCoinPrice(pairInfoBean.getPrice()));
        // A null or unparsable change leaves 0, and zero counts as a rise. "1.25" becomes "+1.25%"
        // and "-4" becomes "-4.0%".
        float change = 0;
        try {
            change = Float.valueOf(pairInfoBean.getChang());
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tvCoinRatio, (change >= 0 ? "+" + change : change) + "%");
        helper.setBackgroundRes(R.id.tvCoinRatio, change >= 0 ? R.drawable.bg_coin_ratio_rise : R.drawable.bg_coin_ratio_fall);
        ImageLoadManager.displayImageWithAppLogo(mContext, pairInfoBean.getLogo_url(), helper.getView(R.id.ivCoinIcon));
    }
}
