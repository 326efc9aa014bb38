/*
 * Displays the text content of a coin detail passed in as a Parcelable argument. newInstance
 * stores it in the bundle, onCreate reads it back, and initPage puts it into the single text view.
 */
package com.welrerel.app.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.BaseFragment;
import com.welrerel.app.bean.local.CoinRankDetailInfo;

public class CoinProfileFragment extends BaseFragment {

    public static final String PARAM_COIN_DETAIL = "coin_detail";
    @BindView(R.id.tvCoinProfile)
    TextView tvCoinProfile;

    private CoinRankDetailInfo mCoinRankDetailInfo;

    public CoinProfileFragment() {
        // Required empty public constructor
    }

    public static CoinProfileFragment newInstance(CoinRankDetailInfo coinDetail) {
        CoinProfileFragment fragment = new CoinProfileFragment();
        Bundle args = new Bundle();
        // The detail travels through the arguments bundle under PARAM_COIN_DETAIL.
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
        return R.layout.fragment_coin_profile;
    }

    @Override
    protected void initPage(Bundle savedInstanceState, View parentView) {
        fillPageData(mCoinRankDetailInfo);
    }

    private void fillPageData(CoinRankDetailInfo detailInfo) {
        // With no arguments or a null detail, the text view keeps whatever the layout gives it.
        if (detailInfo != null) {
            tvCoinProfile.setText(detailInfo.getContent());
        }
    }
}
