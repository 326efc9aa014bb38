/*
 * Shows one trading pair with a header of name, change, price and 24-hour turnover, a price line
 * chart, and two tabbed fragments built from the same coin info. initPage configures the chart and
 * creates CoinMarketDetailPresenter. setPresenter starts the presenter and asks for page data
 * using the coin name, tcoin and market extras from the starting intent. loadDataCompleted fills
 * the header and tabs, then requests the chart, whose points arrive in loadLineChart. The
 * watchlist button from showOptionalFunction sends mPairId to the presenter, and the add or remove
 * callback rebuilds the button in its new state.
 */
package com.welrerel.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.BaseFragment;
import com.welrerel.app.base.WithTitleBaseActivity;
import com.welrerel.app.bean.local.CoinRankDetailInfo;
import com.welrerel.app.bean.response.CoinMarketDetailResp;
import com.welrerel.app.manage.LineChartManager;
import com.welrerel.app.module.CoinNumberCalculate;
import com.welrerel.app.module.ViewInitModule;
import com.welrerel.app.presenter.CoinMarketDetailContract;
import com.welrerel.app.presenter.CoinMarketDetailPresenter;
import com.welrerel.app.presenter.CoinRankDetailContract;
import com.welrerel.app.ui.adapter.FragmentWithTitleAdapter;
import com.welrerel.app.ui.fragment.CoinDetailFragment;
import com.welrerel.app.ui.fragment.CoinProfileFragment;
import com.welrerel.app.utils.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 币种市场详细页面
 */
public class CoinMarketDetailActivity extends WithTitleBaseActivity implements CoinMarketDetailContract.View {

    /**
     * Intent extra keys. The coin name is used for both the data request and the chart request,
     * and tcoin is also passed with every watchlist change.
     */
    public static final String PARAM_COIN_NAME = "coin_name";
    public static final String PARAM_COIN_TCOIN = "tcoin";
    public static final String PARAM_COIN_MARKET = "market";

    @BindView(R.id.tlCoinDetailTitle) TabLayout tlCoinDetailTitle;
    @BindView(R.id.vpCoinDetail) ViewPager vpCoinDetail;
    @BindView(R.id.lcPriceTurnover) LineChart lcPriceTurnover;

    @BindView(R.id.tvCoinName) TextView tvCoinName;
    @BindView(R.id.tvCoinRatio) TextView tvCoinRatio;
    @BindView(R.id.tvPriceType) TextView tvPriceType;
    @BindView(R.id.tvCoinPrice) TextView tvCoinPrice;
    @BindView(R.id.tvCoinPriceTotal) TextView tvCoinPriceTotal;
    @BindView(R.id.tvCoinPriceTurnover) TextView tvCoinPriceTurnover;

    /**
     * Tab titles, filled by the binding class from a string array resource when views are bound.
     */
    @BindArray(R.array.rang_coin_detail_function_title) String[] mFragmentTitleArray;
    /**
     * Rebuilt on each fillPageData call with two fragments, both created from the same
     * CoinRankDetailInfo.
     */
    private List<BaseFragment> mFragmentList;

    private CoinMarketDetailContract.Presenter mPresenter;

    private String mPairId;// 交易对id，加入或取消自选时使用

    /**
     * The period used both when requesting the chart and when drawing its data.
     */
    private final int mLineChartDataType = CoinRankDetailContract.PRICE_TYPE_MONTH;
    @Override
    public int getLineChartDataType() {
        return 0;
    }

    @Override
    protected int getPageLayout() {
        return R.layout.activity_coin_market_detail;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        // The chart is configured before any data exists; loadLineChart later only supplies
        // points.
        LineChartManager.initChart(lcPriceTurnover);
        new CoinMarketDetailPresenter(this);
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.app_name);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels all three kinds of request the presenter can have pending: page data, chart and
        // watchlist changes.
        mPresenter.cancelLoad();
        mPresenter.cancelLoadChart();
        mPresenter.cancelLoadOption();
    }

    @Override
    public void setPresenter(CoinMarketDetailContract.Presenter presenter) {
        mPresenter = presenter;
        mPresenter.start();

        Intent intent = getIntent();
        // A missing extra is passed to the presenter as null.
        mPresenter.loadData(intent.getStringExtra(PARAM_COIN_NAME),
                intent.getStringExtra(PARAM_COIN_TCOIN),
                intent.getStringExtra(PARAM_COIN_MARKET));
    }

    @Override
    public void loadDataCompleted(CoinMarketDetailResp.DataBean dataBean) {
        fillPageData(dataBean.getInfo());
        // The chart is requested only after page data succeeds, so a load that ends in
        // loadDataError never requests it.
        mPresenter.loadLineChart(getIntent().getStringExtra(PARAM_COIN_NAME), mLineChartDataType);
    }

    @Override
    public void loadDataError(String info) {
        ToastUtils.showToast(this, info);
    }

    @Override
    public void addOptionalFinished() {
        showOptionalFunction(true);
    }

    @Override
    public void removeOptionalFinished() {
        showOptionalFunction(false);
    }

    /**
     * 自选按钮：已自选时点击取消，否则点击加入
     */
    private void showOptionalFunction(final boolean marked) {
        // marked decides both the label and the action: true shows 取消自选 and a tap removes the
        // pair, false shows 加自选 and a tap adds it. Both calls read mPairId when tapped, not when
        // built.
        showFunctionName(marked ? "取消自选" : "加自选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (marked) {
                    mPresenter.removeOptional(mPairId, getIntent().getStringExtra(PARAM_COIN_TCOIN));
                } else {
                    mPresenter.addOptional(mPairId, getIntent().getStringExtra(PARAM_COIN_TCOIN));
                }
            }
        });
    }

    @Override
    public void loadLineChart(int type, double[] xBeanList, double[] yBeanList) {
        // Draws with mLineChartDataType, the same period used in the request.
        LineChartManager.setChartData(lcPriceTurnover, mLineChartDataType, xBeanList, yBeanList);
    }

    private void initViewPagerAndTabLayout(ViewPager vp, final TabLayout tl, String[] titleArray) {
        FragmentWithTitleAdapter mFragmentAdapter = new FragmentWithTitleAdapter(getFragmentManager(), mFragmentList, titleArray);
        vp.setAdapter(mFragmentAdapter);
        vp.setCurrentItem(0);
        tl.setTabMode(TabLayout.MODE_FIXED);
        for (String title : titleArray) {
            tl.addTab(tl.newTab().setText(title));
        }
        tl.setupWithViewPager(vp);
        // Posted so that the indicator width is adjusted after the tabs have been laid out and
        // measured.
        tl.post(new Runnable() {
            @Override
            public void run() {
                ViewInitModule.initTablayoutIndicatorWidth(tl, 30, 30);
            }
        });
    }

    private void fillPageData(CoinMarketDetailResp.DataBean.InfoBean infoBean) {
        if (infoBean != null) {
            CoinMarketDetailResp.DataBean.InfoBean.PairInfoBean pairInfoBean = infoBean.getPair_info();
            if (pairInfoBean != null) {
                // With name BTC and tcoin USDT this shows BTC-USDT. An empty or null tcoin shows
                // the name alone.
                if (!TextUtils.isEmpty(pairInfoBean.getTcoin())) {
                    tvCoinName.setText(pairInfoBean.getName() + "-" + pairInfoBean.getTcoin());
                } else {
                    tvCoinName.setText(pairInfoBean.getName());
                }
                // A missing or non-numeric chang leaves 0; e.g. "-2.5" shows "-2.5%" with the fall
                // background and "3" shows "+3.0%".
                float change = 0;
                try {
                    change = Float.valueOf(pairInfoBean.getChang());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tvCoinRatio.setText((change >= 0 ? ("+" + change) : change) + "%");
                tvCoinRatio.setBackgroundResource(change >= 0 ? R.drawable.bg_coin_ratio_rise : R.drawable.bg_coin_ratio_fall);
                tvPriceType.setText(pairInfoBean.getMarket() + "的" + pairInfoBean.getFcoin() + "价格");

                // If the price parses, it is reformatted with up to 8 decimals and no trailing
                // zeros, and tcoin is appended; for example, 12.50000000 with USDT becomes
                // 12.5USDT. If it does not parse, the raw string is shown as is.
                String price = pairInfoBean.getPrice();
                if (!TextUtils.isEmpty(price)) {
                    try{
                        price = new DecimalFormat("#.########").format(Double.valueOf(pairInfoBean.getPrice())) + pairInfoBean.getTcoin();
                    }catch(NumberFormatException e){
                        e.printStackTrace();
                    }
                }
                tvCoinPrice.setText(price);
                mPairId = pairInfoBean.getId();
                // A mark_status of 1 builds the remove action; any other value builds the add
                // action.
                showOptionalFunction(pairInfoBean.getMark_status() == 1);
            }
            tvCoinPriceTotal.setText("24H成交额");
            double price = 0.0;
            // Turnover is total volume times pair price times the quote coin's own price; for
            // example, 1000 × 0.5 × 6.8 gives 3400. Any null or unparsable factor, including a
            // null pairInfoBean or tcoin_info, is caught and leaves 0.0.
            try{
                price =Double.valueOf(pairInfoBean.getTotal_volume()) *
                Double.valueOf(pairInfoBean.getPrice()) *
                Double.valueOf(pairInfoBean.getTcoin_info().getPrice());
            }catch(Exception e){
                e.printStackTrace();
            }
            tvCoinPriceTurnover.setText(CoinNumberCalculate.calculateCoinPriceWithSuffix(price));
        }

        // Built even when infoBean is null, in which case both fragments receive an empty
        // CoinRankDetailInfo.
        CoinRankDetailInfo detailInfo = convertInfoBeanToDetailInfo(infoBean);

        // The tabs and pager are created only here, after data arrives, so the pager stays empty
        // until the first successful load.
        mFragmentList = new ArrayList<>(2);
        mFragmentList.add(CoinDetailFragment.newInstance(detailInfo));
        mFragmentList.add(CoinProfileFragment.newInstance(detailInfo));
        initViewPagerAndTabLayout(vpCoinDetail, tlCoinDetailTitle, mFragmentTitleArray);
    }

    /**
     * Copies the response bean's fields one by one into the local bean handed to both fragments;
     * pair_info is not copied. A null infoBean yields a new bean with nothing set.
     */
    private CoinRankDetailInfo convertInfoBeanToDetailInfo(CoinMarketDetailResp.DataBean.InfoBean infoBean) {
        CoinRankDetailInfo detailInfo = new CoinRankDetailInfo();
        if (infoBean != null) {
            detailInfo.setName(infoBean.getName());
            detailInfo.setSymbol(infoBean.getSymbol());
            detailInfo.setAlias(infoBean.getAlias());
            detailInfo.setTitle(infoBean.getTitle());
            detailInfo.setPub_time(infoBean.getPub_time());
            detailInfo.setTotal_amount(infoBean.getTotal_amount());
            detailInfo.setMarket_amount(infoBean.getMarket_amount());
            detailInfo.setMktcap(infoBean.getMktcap());
            detailInfo.setUrl(infoBean.getUrl());
            detailInfo.setWhite_url(infoBean.getWhite_url());
            detailInfo.setWhite_url2(infoBean.getWhite_url2());
            detailInfo.setWhite_url3(infoBean.getWhite_url3());
            detailInfo.setBlock_url(infoBean.getBlock_url());
            detailInfo.setBlock_url2(infoBean.getBlock_url2());
            detailInfo.setBlock_url3(infoBean.getBlock_url3());
            detailInfo.setContent(infoBean.getContent());
            detailInfo.setForum_url(infoBean.getForum_url());
            detailInfo.setForum_url2(infoBean.getForum_url2());
            detailInfo.setForum_url3(infoBean.getForum_url3());
            detailInfo.setCode_url(infoBean.getCode_url());
            detailInfo.setTelegram_url(infoBean.getTelegram_url());
            detailInfo.setIco_price(infoBean.getIco_price());
            detailInfo.setIco_price2(infoBean.getIco_price2());
            detailInfo.setRank(infoBean.getRank());
            detailInfo.setPrice(infoBean.getPrice());
            detailInfo.setChang(infoBean.getChang());
            detailInfo.setTotal_volume(infoBean.getTotal_volume());
            detailInfo.setApi_sync_time(infoBean.getApi_sync_time());
            detailInfo.setApi_update_time(infoBean.getApi_update_time());
            detailInfo.setCreate_time(infoBean.getCreate_time());
            detailInfo.setUpdate_time(infoBean.getUpdate_time());
            detailInfo.setIs_jiyou(infoBean.getIs_jiyou());
            detailInfo.setIs_qianli(infoBean.getIs_qianli());
            detailInfo.setSort(infoBean.getSort());
            detailInfo.setStatus(infoBean.getStatus());
            detailInfo.setApi_sync_time_format(infoBean.getApi_sync_time_format());
            detailInfo.setApi_update_time_format(infoBean.getApi_update_time_format());
        }

        return detailInfo;
    }
}
