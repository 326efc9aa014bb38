/*
 * Binds one trading-pair row: base and quote names, raw price, converted price, volume, percentage
 * change with a rise or fall background, and an icon. The converted price is the quote coin's
 * price times the pair price when tcoin_info exists; otherwise the pair price is formatted
 * directly. The change view is registered for child clicks so the host can react to taps on it.
 */
package com.welrerel.app.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.welrerel.app.R;
import com.welrerel.app.bean.response.CoinMarketResp;
import com.welrerel.app.http.RequestCallUrl;
import com.welrerel.app.manage.ImageLoadManager;
import com.welrerel.app.module.CoinNumberCalculate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CoinMarketAdapter extends BaseQuickAdapter<CoinMarketResp.DataBean.DataListBean, BaseViewHolder> {
    public CoinMarketAdapter(@Nullable List<CoinMarketResp.DataBean.DataListBean> data) {
        super(R.layout.item_coin_market, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinMarketResp.DataBean.DataListBean item) {
        helper.setText(R.id.tvCoinName, item.getFcoin());
        helper.setText(R.id.tvCoinAlias, "/" + item.getTcoin());
        helper.setText(R.id.tvCoinMoneyRaw, item.getPrice());
        CoinMarketResp.DataBean.DataListBean.TcoinInfoBean tcoinInfoBean = item.getTcoin_info();
        if (tcoinInfoBean != null) {
            // Stays 0 if either string fails to parse. For example, quote price "6.5" times pair
            // price "2" gives 13.0, which is passed to calculateCoinPrice.
            double money = 0;
            try {
                money = Double.valueOf(tcoinInfoBean.getPrice()) * Double.valueOf(item.getPrice());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            helper.setText(R.id.tvCoinMoney, CoinNumberCalculate.calculateCoinPrice(money));
        } else {
            helper.setText(R.id.tvCoinMoney, CoinNumberCalculate.calculateCoinPrice(item.getPrice()));
        }
        CoinMarketResp.DataBean.DataListBean.SymbolInfoBean symbolInfoBean = item.getSymbol_info();
        // The volume figure appears only when symbol_info is present, even though it is read from
        // the item itself; otherwise only the label is shown.
        if (symbolInfoBean != null) {
            helper.setText(R.id.tvCoinVolume, "成交量" + CoinNumberCalculate.calculateMarketVolume(item.getTotal_volume()));
        } else {
            helper.setText(R.id.tvCoinVolume, "成交量");
        }

        //涨跌幅
        if (!TextUtils.isEmpty(item.getChang())) {
            // Unparsable text leaves 0, and zero counts as a rise. "2" becomes "+2.0%", "-1.5"
            // becomes "-1.5%", and "abc" becomes "+0.0%".
            float change = 0;
            try {
                change = Float.valueOf(item.getChang());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            helper.setText(R.id.tvCoinRatio, (change >= 0 ? "+" + change : change) + "%");
            helper.setBackgroundRes(R.id.tvCoinRatio, change >= 0 ? R.drawable.bg_coin_ratio_rise : R.drawable.bg_coin_ratio_fall);
        } else {
            // The background is still reset because a recycled row may carry the fall background
            // from an earlier item.
            helper.setText(R.id.tvCoinRatio, "");
            helper.setBackgroundRes(R.id.tvCoinRatio, R.drawable.bg_coin_ratio_rise);
        }
        helper.addOnClickListener(R.id.tvCoinRatio);

        ImageLoadManager.displayImageWithAppLogo(mContext, RequestCallUrl.getCoinIconUrl(item.getSymbol_name()), helper.getView(R.id.ivCoinIcon));
    }
}
