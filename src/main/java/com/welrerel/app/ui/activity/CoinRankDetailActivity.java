/*
 * Shows one ranked coin's details: the name and page type come from the intent, the line chart is
 * initialised, and the presenter is constructed with this view. In setPresenter the presenter is
 * started and asked for the coin's data; on success loadDataCompleted fills the header, builds the
 * two fragments from a converted detail object and sets up the tabs, then requests the chart,
 * which arrives through loadLineChart. The watchlist action is passed to showFunctionName with a
 * label and click handler chosen by marked state, and the add and remove callbacks swap it.
 * onDestroy cancels the data, chart and watchlist requests.
 */
package com.welrerel.app.ui.activity;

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
import com.welrerel.app.bean.response.CoinRankDetailResp;
import com.welrerel.app.manage.LineChartManager;
import com.welrerel.app.module.CoinNumberCalculate;
import com.welrerel.app.module.ViewInitModule;
import com.welrerel.app.presenter.CoinRankDetailContract;
import com.welrerel.app.presenter.CoinRankDetailPresenter;
import com.welrerel.app.ui.adapter.FragmentWithTitleAdapter;
import com.welrerel.app.ui.fragment.CoinDetailFragment;
import com.welrerel.app.ui.fragment.CoinProfileFragment;
import com.welrerel.app.utils.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

/**
 * description：币种排行详情页面
 */
public class CoinRankDetailActivity extends WithTitleBaseActivity implements CoinRankDetailContract.View {

    @BindView(R.id.tlCoinDetailTitle)
    TabLayout tlCoinDetailTitle;
    @BindView(R.id.vpCoinDetail)
    ViewPager vpCoinDetail;
    @BindView(R.id.lcPriceTurnover)
    LineChart lcPriceTurnover;
    @BindView(R.id.tvCoinName)
    TextView tvCoinName;
    @BindView(R.id.tvCoinRatio)
    TextView tvCoinRatio;
    @BindView(R.id.tvCoinPrice)
    TextView tvCoinPrice;
    @BindView(R.id.tvCoinPriceTurnover)
    TextView tvCoinPriceTurnover;

    /**
     * These extra keys must match the ones the launching screen puts into its intent.
     */
    public static final String PARAM_COIN_NAME = "coin_name";
    public static final String PARAM_PAGE_TYPE = "page_type";
    /**
     * The page type decides only which listing reason convertInfoBeanToDetailInfo uses for the
     * content text.
     */
    public static final int PAGE_TYPE_DEFAULT = 0;
    public static final int PAGE_TYPE_JI_YOU = 1;
    public static final int PAGE_TYPE_QIAN_LI = 2;
    @BindArray(R.array.rang_coin_detail_function_title)
    String[] mFragmentTitleArray;

    private CoinRankDetailContract.Presenter mPresenter;

    private List<BaseFragment> mFragmentList;

    private String mCoinName;

    private int mPageType;

    // 折线图的数据类型
    private final int mLineChartDataType = CoinRankDetailContract.PRICE_TYPE_MONTH;

    @Override
    protected int getPageLayout() {
        return R.layout.activity_coin_rank_detail;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        mCoinName = getIntent().getStringExtra(PARAM_COIN_NAME);
        // Without the extra the page falls back to PAGE_TYPE_DEFAULT, which uses the plain
        // content.
        mPageType = getIntent().getIntExtra(PARAM_PAGE_TYPE, PAGE_TYPE_DEFAULT);
        LineChartManager.initChart(lcPriceTurnover);
        new CoinRankDetailPresenter(this);
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.app_name);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.cancelLoad();
        mPresenter.cancelLoadChart();
        mPresenter.cancelLoadOption();
    }

    /**
     * Builds the pager from mFragmentList, so fillPageData must create that list before calling
     * this.
     */
    private void initViewPagerAndTabLayout(ViewPager vp, TabLayout tl, String[] titleArray) {
        FragmentWithTitleAdapter mFragmentAdapter = new FragmentWithTitleAdapter(getFragmentManager(), mFragmentList, titleArray);
        vp.setAdapter(mFragmentAdapter);
        vp.setCurrentItem(0);
        tl.setTabMode(TabLayout.MODE_FIXED);
        for (String title : titleArray) {
            tl.addTab(tl.newTab().setText(title));
        }
        tl.setupWithViewPager(vp);
        // Posted so the indicator width is adjusted after the tabs have been laid out.
        tl.post(new Runnable() {
            @Override
            public void run() {
                ViewInitModule.initTablayoutIndicatorWidth(tl, 30, 30);
            }
        });
    }

    @Override
    public void setPresenter(CoinRankDetailContract.Presenter presenter) {
        // mPresenter is assigned before start and loadData so callbacks triggered by those calls
        // can already use it.
        mPresenter = presenter;
        mPresenter.start();
        mPresenter.loadData(mCoinName);
    }

    @Override
    public void loadDataCompleted(CoinRankDetailResp.DataBean dataBean) {
        fillPageData(dataBean.getInfo());
        // The chart is requested only after the detail data succeeds; an error leaves the chart
        // empty.
        mPresenter.loadLineChart(mCoinName, mLineChartDataType);
    }

    @Override
    public void loadDataError(String info) {
        // Only a toast is shown; the header, tabs and fragments stay unset.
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
        // The marked flag chooses both the label and the action: marked shows the remove label and
        // calls removeOptional, otherwise addOptional; the second argument is passed as an empty
        // string.
        showFunctionName(marked ? "取消自选" : "加自选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (marked) {
                    mPresenter.removeOptional(mCoinName, "");
                } else {
                    mPresenter.addOptional(mCoinName, "");
                }
            }
        });
    }

    @Override
    public void loadLineChart(int type, double[] xBeanList, double[] yBeanList) {
        // The chart is drawn with mLineChartDataType, the same value getLineChartDataType reports,
        // not with the type argument.
        LineChartManager.setChartData(lcPriceTurnover, mLineChartDataType, xBeanList, yBeanList);
    }

    @Override
    public int getLineChartDataType() {
        return mLineChartDataType;
    }

    private void fillPageData(CoinRankDetailResp.DataBean.InfoBean infoBean) {
        if (infoBean != null) {
            if (!TextUtils.isEmpty(infoBean.getTitle())) {
                // For a symbol "ABC" and title "Alpha" the name reads "ABC-Alpha"; an empty title
                // shows the symbol alone.
                tvCoinName.setText(infoBean.getSymbol() + "-" + infoBean.getTitle());
            } else {
                tvCoinName.setText(infoBean.getSymbol());
            }
            // A missing value or one that is not a number leaves the rate at 0, which then shows
            // as "+0.0%" on the rise background.
            float rate = 0;
            try {
                rate = Float.valueOf(infoBean.getChang());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A value of "1.50" parses to 1.5 and shows "+1.5%" on the rise background; "-2.3"
            // shows "-2.3%" on the fall background.
            tvCoinRatio.setText((rate >= 0 ? "+" + rate : rate) + "%");
            tvCoinRatio.setBackgroundResource(rate >= 0 ? R.drawable.bg_coin_ratio_rise : R.drawable.bg_coin_ratio_fall);
            tvCoinPrice.setText(CoinNumberCalculate.calculateCoinPrice(infoBean.getPrice()));
            tvCoinPriceTurnover.setText(CoinNumberCalculate.calculateCoinPriceWithSuffix(infoBean.getTotal_volume()));
            // A mark_status of 1 counts as already in the watchlist; any other value shows the add
            // label.
            showOptionalFunction(infoBean.getMark_status() == 1);
        }
        // Conversion and tab setup run even when infoBean is null, giving the fragments an empty
        // detail object.
        CoinRankDetailInfo detailInfo = convertInfoBeanToDetailInfo(infoBean);
        mFragmentList = new ArrayList<>();
        mFragmentList.add(CoinDetailFragment.newInstance(detailInfo));
        mFragmentList.add(CoinProfileFragment.newInstance(detailInfo));
        initViewPagerAndTabLayout(vpCoinDetail, tlCoinDetailTitle, mFragmentTitleArray);
    }

    /**
     * Copies every server field into the local detail object passed to both fragments, choosing
     * the content text by page type.
     */
    private CoinRankDetailInfo convertInfoBeanToDetailInfo(CoinRankDetailResp.DataBean.InfoBean infoBean) {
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
            // 适配上榜理由
            if (mPageType == PAGE_TYPE_JI_YOU) {
                if (!TextUtils.isEmpty(infoBean.getJiyou_reason())) {
                    detailInfo.setContent("上榜理由：" + infoBean.getJiyou_reason());
                } else {
                    detailInfo.setContent(infoBean.getContent());
                }
            } else if (mPageType == PAGE_TYPE_QIAN_LI) {
                if (!TextUtils.isEmpty(infoBean.getQianli_reason())) {
                    detailInfo.setContent("上榜理由：" + infoBean.getQianli_reason());
                } else {
                    detailInfo.setContent(infoBean.getContent());
                }
            } else {
                detailInfo.setContent(infoBean.getContent());
            }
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
