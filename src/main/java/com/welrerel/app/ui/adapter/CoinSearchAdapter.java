/*
 * Binds search result rows with raw volume and a price prefixed by a currency sign, neither run
 * through the number formatter. It adds a percentage change with a rise or fall background and a
 * round icon whose URL is built from the coin name.
 */
package com.welrerel.app.ui.adapter;

import android.support.annotation.Nullable;

import com.welrerel.app.R;
import com.welrerel.app.bean.response.CoinSearchResp;
import com.welrerel.app.http.RequestCallUrl;
import com.welrerel.app.manage.ImageLoadManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CoinSearchAdapter extends BaseQuickAdapter<CoinSearchResp.DataBean.DataListBean, BaseViewHolder> {
    public CoinSearchAdapter(@Nullable List<CoinSearchResp.DataBean.DataListBean> data) {
        super(R.layout.item_coin_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinSearchResp.DataBean.DataListBean item) {
        helper.setText(R.id.tvCoinName, item.getSymbol());
        helper.setText(R.id.tvCoinVolume, "成交量" + item.getTotal_volume());
        helper.setText(R.id.tvCoinMoney, "￥" + item.getPrice());
        // A missing or unparsable change string leaves 0.
        float change = 0;
        try {
            change = Float.valueOf(item.getChang());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike the other coin adapters, this test is strictly greater than zero, so 0 is shown
        // as "0.0%" with the fall background. "3" becomes "+3.0%".
        helper.setText(R.id.tvCoinRatio, (change > 0 ? "+" + change : change) + "%");
        helper.setBackgroundRes(R.id.tvCoinRatio, change > 0 ? R.drawable.bg_coin_ratio_rise : R.drawable.bg_coin_ratio_fall);
        ImageLoadManager.displayCircleImage(mContext, RequestCallUrl.getCoinIconUrl(item.getName()), helper.getView(R.id.ivCoinIcon));
    }
}
