/*
 * Shows one coin's detail page from a CoinRankDetailInfo passed in through the fragment arguments.
 * newInstance stores it as a Parcelable, onCreate reads it back, and initPage hands it to
 * fillPageData, which writes the text fields and both link layouts. Counts are formatted by
 * NumberFormatUtils and market value by CoinNumberCalculate, while the circulation ratio is
 * computed here.
 */
package com.welrerel.app.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.BaseFragment;
import com.welrerel.app.bean.local.CoinRankDetailInfo;
import com.welrerel.app.module.CoinNumberCalculate;
import com.welrerel.app.utils.NumberFormatUtils;
import com.welrerel.app.view.CoinUrlShowLayout;

import java.text.DecimalFormat;

/**
 * 汇币详情的Fragment
 */
public class CoinDetailFragment extends BaseFragment {
    public static final String PARAM_COIN_DETAIL = "coin_detail";
    @BindView(R.id.tvCoinEnglishName)
    TextView tvCoinEnglishName;
    @BindView(R.id.tvCoinChineseName)
    TextView tvCoinChineseName;
    @BindView(R.id.tvCoinCirculateCount)
    TextView tvCoinCirculateCount;
    @BindView(R.id.tvCoinCirculateRatio)
    TextView tvCoinCirculateRatio;
    @BindView(R.id.tvCoinCirculateValue)
    TextView tvCoinCirculateValue;
    @BindView(R.id.tvCoinReleaseCount)
    TextView tvCoinReleaseCount;
    @BindView(R.id.tvCoinReleaseDate)
    TextView tvCoinReleaseDate;
    @BindView(R.id.tvCoinValueRank)
    TextView tvCoinValueRank;
    @BindView(R.id.cuslWhiteUrlLayout)
    CoinUrlShowLayout cuslWhiteUrlLayout;
    @BindView(R.id.cuslSearchUrlLayout)
    CoinUrlShowLayout cuslSearchUrlLayout;

    /**
     * Set only in onCreate. It stays null without arguments, and fillPageData then leaves every
     * view untouched.
     */
    private CoinRankDetailInfo mCoinRankDetailInfo;

    public CoinDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory rather than the constructor so the detail survives re-creation, since
     * Android rebuilds fragments with the empty constructor and restores only the arguments
     * Bundle.
     */
    public static CoinDetailFragment newInstance(CoinRankDetailInfo coinDetail) {
        CoinDetailFragment fragment = new CoinDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(PARAM_COIN_DETAIL, coinDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCoinRankDetailInfo = getArguments().getParcelable(PARAM_COIN_DETAIL);
        }
    }

    @Override
    protected int getPageLayout() {
        return R.layout.fragment_coin_detail;
    }

    @Override
    protected void initPage(Bundle savedInstanceState, View view) {
        fillPageData(mCoinRankDetailInfo);
    }

    private void fillPageData(CoinRankDetailInfo detailInfo) {
        if (detailInfo != null) {
            // With name Alpha and symbol ALP the line reads Alpha/ALP. Without a symbol only the
            // name is shown, so no slash is left dangling.
            if (TextUtils.isEmpty(detailInfo.getSymbol())) {
                tvCoinEnglishName.setText(detailInfo.getName());
            } else {
                tvCoinEnglishName.setText(detailInfo.getName() + "/" + detailInfo.getSymbol());
            }
            tvCoinChineseName.setText(detailInfo.getTitle());
            tvCoinCirculateCount.setText(NumberFormatUtils.formatNumberWithSuffix(detailInfo.getMarket_amount()));
            // The first argument is the divisor, so this is circulating supply (market_amount)
            // over total supply (total_amount).
            tvCoinCirculateRatio.setText(calculatePercent(detailInfo.getTotal_amount(), detailInfo.getMarket_amount()));
            tvCoinCirculateValue.setText(CoinNumberCalculate.calculateCoinPriceWithSuffix(detailInfo.getMktcap()));
            tvCoinReleaseCount.setText(NumberFormatUtils.formatNumberWithSuffix(detailInfo.getTotal_amount()));
            tvCoinReleaseDate.setText(detailInfo.getPub_time());
            // A rank of 5 is shown as Top5. An empty or null rank clears the text rather than
            // showing a bare Top.
            if (!TextUtils.isEmpty(detailInfo.getRank())) {
                tvCoinValueRank.setText("Top" + detailInfo.getRank());
            } else {
                tvCoinValueRank.setText("");
            }
            // Both link layouts share the coin title. The first gets the three white_url values
            // and the second the three block_url values.
            cuslWhiteUrlLayout.setTitle(detailInfo.getTitle())
                    .setUrl(detailInfo.getWhite_url(), detailInfo.getWhite_url2(), detailInfo.getWhite_url3());
            cuslSearchUrlLayout.setTitle(detailInfo.getTitle())
                    .setUrl(detailInfo.getBlock_url(), detailInfo.getBlock_url2(), detailInfo.getBlock_url3());
        }
    }

    /**
     * Any missing or unparsable value falls back to 0; a zero total then yields an empty string.
     */
    private String calculatePercent(String total, String section) {
        // If total parses but section fails, total keeps its value while section stays 0, giving
        // 0.0000% rather than an empty string.
        double totalFloat = 0;
        double sectionFloat = 0;
        try {
            totalFloat = Double.valueOf(total);
            sectionFloat = Double.valueOf(section);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calculatePercent(totalFloat, sectionFloat);
    }

    /**
     * The percent pattern multiplies by 100, so total 1000 and section 250 give 0.25, shown as
     * 25.0000%. A total of zero or below returns an empty string, which also avoids dividing by
     * zero.
     */
    private String calculatePercent(double total, double section) {
        return total > 0 ? new DecimalFormat("0.0000%").format(section / total) : "";
    }
}
