/*
 * Feeds a list widget from the shared list of withdrawal records. It inflates or reuses one row
 * per position and fills in the address, time and amount.
 */
package com.welrerel.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrerel.app.R;
import com.welrerel.app.bean.MyGetMoneyBean;

import java.util.List;

/**
 * 提现页提现记录列表适配器
 */
public class MySubmitAdapter extends BaseAdapter {
    private Context context;
    private List<MyGetMoneyBean.DataBean.DataListBean> historyList;

    public MySubmitAdapter(Context context, List<MyGetMoneyBean.DataBean.DataListBean> historyList) {
        this.context = context;
        // 直接持有页面的列表，页面addAll后notifyDataSetChanged即可刷新
        this.historyList = historyList;
    }

    @Override
    public int getCount() {
        // Reads the shared list live, so the count changes as soon as the page alters it; a null
        // list throws here.
        return historyList.size();
    }

    @Override
    public Object getItem(int i) {
        return historyList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable when records are inserted or
        // removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflates against the parent for its layout params without attaching, since the list
            // view adds the row itself.
            view = LayoutInflater.from(context).inflate(R.layout.item_my_wallet, viewGroup, false);
        }

        // Looked up on every call, as rows keep no holder.
        TextView tvMessage = view.findViewById(R.id.tvMessage);
        TextView tvTime = view.findViewById(R.id.tvTime);
        TextView tvScore = view.findViewById(R.id.tvScore);

        MyGetMoneyBean.DataBean.DataListBean item = historyList.get(i);
        tvMessage.setText(item.getAddress());
        tvTime.setText(item.getCreate_time_format());
        tvScore.setText(item.getAmount());

        return view;
    }
}
