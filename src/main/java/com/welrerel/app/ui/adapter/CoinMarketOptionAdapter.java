/*
 * Binds watchlist pair rows into the same row layout as the market list, reading every field from
 * each item's pair_info, so every item must carry pair_info. The converted price is the quote
 * coin's price times the pair price when tcoin_info exists; otherwise the pair price is formatted
 * directly. Unlike the market adapter, the volume figure is always shown.
 */
package com.welrerel.app.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.welrerel.app.R;
import com.welrerel.app.bean.response.CoinMarketOptionResp;
import com.welrerel.app.http.RequestCallUrl;
import com.welrerel.app.manage.ImageLoadManager;
import com.welrerel.app.module.CoinNumberCalculate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CoinMarketOptionAdapter extends BaseQuickAdapter<CoinMarketOptionResp.DataBean.DataListBean, BaseViewHolder> {
    public CoinMarketOptionAdapter(@Nullable List<CoinMarketOptionResp.DataBean.DataListBean> data) {
        super(R.layout.item_coin_market, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinMarketOptionResp.DataBean.DataListBean item) {
        CoinMarketOptionResp.DataBean.DataListBean.PairInfoBean pairInfoBean = item.getPair_info();
        helper.setText(R.id.tvCoinName, pairInfoBean.getFcoin());
        helper.setText(R.id.tvCoinAlias, "/" + pairInfoBean.getTcoin());
        helper.setText(R.id.tvCoinMoneyRaw, pairInfoBean.getPrice());
        CoinMarketOptionResp.DataBean.DataListBean.PairInfoBean.TcoinInfoBean tcoinInfoBean = pairInfoBean.getTcoin_info();
        if (tcoinInfoBean != null) {
            // Stays 0 if either price fails to parse. For example, "7" times "0.5" gives 3.5,
            // which is then formatted.
            double money = 0;
            try {
                money = Double.valueOf(tcoinInfoBean.getPrice()) * Double.valueOf(pairInfoBean.getPrice());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            helper.setText(R.id.tvCoinMoney, CoinNumberCalculate.calculateCoinPrice(money));
        } else {
            helper.setText(R.id.tvCoinMoney, CoinNumberCalculate.calculateCoinPrice(pairInfoBean.getPrice()));
        }
        helper.setText(R.id.tvCoinVolume, "成交量" + CoinNumberCalculate.calculateMarketVolume(pairInfoBean.getTotal_volume()));
        //涨跌幅
        if (!TextUtils.isEmpty(pairInfoBean.getChang())) {
            // Unparsable text leaves 0, shown as "+0.0%" with the rise background. "-3" becomes
            // "-3.0%" with the fall background.
            float change = 0;
            try {
                change = Float.valueOf(pairInfoBean.getChang());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            helper.setText(R.id.tvCoinRatio, (change >= 0 ? "+" + change : change) + "%");
            helper.setBackgroundRes(R.id.tvCoinRatio, change >= 0 ? R.drawable.bg_coin_ratio_rise : R.drawable.bg_coin_ratio_fall);
        } else {
            // An empty change clears the text but still resets the background for recycled rows.
            helper.setText(R.id.tvCoinRatio, "");
            helper.setBackgroundRes(R.id.tvCoinRatio, R.drawable.bg_coin_ratio_rise);
        }
        // Lets the host receive taps on the change view through the child-click callback.
        helper.addOnClickListener(R.id.tvCoinRatio);

        ImageLoadManager.displayImageWithAppLogo(mContext, RequestCallUrl.getCoinIconUrl(pairInfoBean.getSymbol_name()), helper.getView(R.id.ivCoinIcon));
    }
}
