/*
 * Inflates a layout holding three text views, shows up to three non-empty URLs in them in order,
 * and opens the tapped one in a web page screen. setUrl fills mUrlList and then sets each view's
 * visibility from the list size. onClick reads the same list by the tapped view's position, so the
 * views and the list must stay in step. mTitle stays null until setTitle is called.
 */
package com.welrerel.app.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrerel.app.R;
import com.welrerel.app.utils.SystemIntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示币种的最多3个URL地址
 */
public class CoinUrlShowLayout extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private String mTitle;
    private TextView tvCoinUrlOne;
    private TextView tvCoinUrlTwo;
    private TextView tvCoinUrlThree;
    /**
     * Holds the accepted URLs; indexes 0, 1 and 2 belong to the first, second and third text view.
     */
    private List<String> mUrlList;

    public CoinUrlShowLayout(Context context) {
        super(context);
        initView(context);
    }

    public CoinUrlShowLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context mContext) {
        this.mContext = mContext;
        // With this as the root, the inflated children are attached directly to this layout, and
        // the returned view is this layout itself.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_coin_url_show, this);
        tvCoinUrlOne = contentView.findViewById(R.id.tvCoinUrlOne);
        tvCoinUrlTwo = contentView.findViewById(R.id.tvCoinUrlTwo);
        tvCoinUrlThree = contentView.findViewById(R.id.tvCoinUrlThree);

        tvCoinUrlOne.setOnClickListener(this);
        tvCoinUrlTwo.setOnClickListener(this);
        tvCoinUrlThree.setOnClickListener(this);

        // The capacity of 3 is only an initial size; the list can grow beyond it.
        mUrlList = new ArrayList<>(3);
    }

    public CoinUrlShowLayout setTitle(String title) {
        // A null title is stored as "". The method returns this, so the call can be chained into
        // setUrl.
        this.mTitle = title == null ? "" : title;
        return this;
    }

    /**
     * Null and empty strings are skipped, and each call appends to the existing list instead of
     * replacing it.
     */
    public void setUrl(String... urls) {
        if ((urls != null) && (urls.length > 0)) {
            for (String eachUrl : urls) {
                if (!TextUtils.isEmpty(eachUrl)) {
                    mUrlList.add(eachUrl);
                }
            }
        }

        // Views past the list size are hidden and so receive no clicks, which keeps onClick
        // reading only indexes the list holds.
        switch (mUrlList.size()) {
            case 0:
                tvCoinUrlOne.setVisibility(GONE);
                tvCoinUrlTwo.setVisibility(GONE);
                tvCoinUrlThree.setVisibility(GONE);
                break;
            case 1:
                tvCoinUrlOne.setText(mUrlList.get(0));
                tvCoinUrlOne.setVisibility(VISIBLE);
                tvCoinUrlTwo.setVisibility(GONE);
                tvCoinUrlThree.setVisibility(GONE);
                break;
            case 2:
                tvCoinUrlOne.setText(mUrlList.get(0));
                tvCoinUrlTwo.setText(mUrlList.get(1));
                tvCoinUrlOne.setVisibility(VISIBLE);
                tvCoinUrlTwo.setVisibility(VISIBLE);
                tvCoinUrlThree.setVisibility(GONE);
                break;
            case 3:
                tvCoinUrlOne.setText(mUrlList.get(0));
                tvCoinUrlTwo.setText(mUrlList.get(1));
                tvCoinUrlThree.setText(mUrlList.get(2));
                tvCoinUrlOne.setVisibility(VISIBLE);
                tvCoinUrlTwo.setVisibility(VISIBLE);
                tvCoinUrlThree.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each view id maps to its own index in mUrlList, and that URL is sent to
        // SystemIntentUtils together with the title from setTitle.
        switch (v.getId()){
            case R.id.tvCoinUrlOne:
                SystemIntentUtils.startActivityWebPage(mContext, mTitle, mUrlList.get(0));
                break;
            case R.id.tvCoinUrlTwo:
                SystemIntentUtils.startActivityWebPage(mContext, mTitle, mUrlList.get(1));
                break;
            case R.id.tvCoinUrlThree:
                SystemIntentUtils.startActivityWebPage(mContext, mTitle, mUrlList.get(2));
                break;
        }
    }
}
