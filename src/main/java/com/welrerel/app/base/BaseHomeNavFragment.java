/*
 * Base for home navigation tabs. Its initPageAbove writes the subclass title into the bound title
 * view and shows the top-right icon only when the subclass supplies a click listener.
 */
package com.welrerel.app.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welrerel.app.R;

/**
 * 首页导航fragment基类
 */
public abstract class BaseHomeNavFragment extends BaseLazyFragment {
    /**
     * Package-private so the generated BaseHomeNavFragment_ViewBinding in the same package can
     * assign it; the layout must contain this id.
     */
    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;//Fragment标题

    @BindView(R.id.ivFunctionIcon)
    ImageView ivFunctionIcon;//Fragment右上角功能图标

    @Override
    protected void initPageAbove() {
        super.initPageAbove();
        tvPageTitle.setText(getPageTitle());

        View.OnClickListener clickListener = getFunctionClickListener();
        if (clickListener == null) {//如果不提供点击事件则不显示右上角功能图标
            ivFunctionIcon.setVisibility(View.GONE);
        } else {//设置右上角功能图标点击事件
            ivFunctionIcon.setVisibility(View.VISIBLE);
            ivFunctionIcon.setOnClickListener(clickListener);

        }
    }

    /**
     * 获取右上角功能图标点击事件
     */
    protected View.OnClickListener getFunctionClickListener() {
        return null;
    }

    /**
     * 获取Fragment标题
     */
    public abstract String getPageTitle();
}
