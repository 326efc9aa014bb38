/*
 * Base for activities with a custom toolbar. initPageContent sets the layout, binds ButterKnife,
 * sets up the title bar and then calls initPage, in that order so each step finds the views the
 * step before it made. If the layout has an includeToolbar, the back icon and the navigation
 * button both finish the activity, and the toolbar's own title is cleared. Other helpers fill
 * optional function views only when the layout has them.
 */
package com.welrerel.app.base;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrerel.app.R;

/**
 * 包含标题栏Activity的基类
 */
public abstract class WithTitleBaseActivity extends BaseActivity {

    /**
     * Null until initPageTitle finds a toolbar, which is why setPageTitle checks it.
     */
    private TextView tvPageTitle;//Activity标题栏标题

    protected Toolbar includeToolbar;//Activity标题栏

    /**
     * 初始化当前Activity内容
     */
    @Override
    protected void initPageContent(Bundle savedInstanceState) {
        //初始化当前Activity的布局文件
        initPageContentView();
        //使用ButterKnife绑定事件
        mUnbinder = ButterKnife.bind(this);
        //初始化当前Activity的标题栏
        initPageTitle(getPageTitle());
        //初始化页面的控件和事件
        initPage(savedInstanceState);
    }

    /**
     * 初始化Activity标题栏
     */
    protected void initPageTitle(String pageTitle) {
        //获取Activity的标题栏
        includeToolbar = findViewById(R.id.includeToolbar);

        // Without a toolbar in the layout, all title setup is skipped. With one, the layout must
        // also hold tvPageTitle and ivPageBack, since both are used without null checks.
        if (includeToolbar != null) {
            //获取Activity的标题栏标题控件
            tvPageTitle = findViewById(R.id.tvPageTitle);
            //设置Activity标题栏标题
            tvPageTitle.setText(pageTitle);
            //获取Activity的标题栏返回按钮
            final ImageView ivPageBack = findViewById(R.id.ivPageBack);
            //设置Activity的标题栏返回按钮点击事件
            ivPageBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击按钮销毁当前Activity
                    finish();
                }
            });
            //设置Activity的标题栏为一个自定义App Bar
            setSupportActionBar(includeToolbar);

            // The title is set to null so that only the custom tvPageTitle shows text, and the
            // home/up settings are turned off so the toolbar shows no default up arrow.
            if (getSupportActionBar() != null) {
                //给Activity的App Bar导航按钮设置点击事件
                includeToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击导航按钮销毁当前Activity
                        finish();
                    }
                });
                //将App Bar的标题设置为null
                getSupportActionBar().setTitle(null);
                //将App Bar的返回按钮设置为不可用
                getSupportActionBar().setHomeButtonEnabled(false);
                //将App Bar的返回按钮设置为隐藏状态
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
            //获取App Bar菜单点击事件
            Toolbar.OnMenuItemClickListener menuItemClickListener = getMenuItemClickListener();

            if (menuItemClickListener != null) {
                //设置App Bar菜单点击事件
                includeToolbar.setOnMenuItemClickListener(menuItemClickListener);
            }
        }
    }

    /**
     * 动态设置Activity标题栏标题内容
     */
    protected void setPageTitle(String pageTitle) {
        // Does nothing if called before initPageTitle or if the layout has no toolbar.
        if (tvPageTitle != null)
            tvPageTitle.setText(pageTitle);
    }

    /**
     * 展示功能名称
     */
    protected void showFunctionName(String functionName, View.OnClickListener onClickListener) {
        TextView tvFunctionName = findViewById(R.id.tvFunctionName);
        // The view keeps its layout visibility until this call makes it visible; in layouts
        // without it, the call does nothing.
        if (tvFunctionName != null) {
            tvFunctionName.setText(functionName);
            tvFunctionName.setOnClickListener(onClickListener);
            tvFunctionName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展示功能图标
     */
    protected void showFunctionIcon(int functionImage, View.OnClickListener onClickListener) {
        ImageView tvFunctionIcon = findViewById(R.id.tvFunctionIcon);
        if(tvFunctionIcon != null) {
            tvFunctionIcon.setImageResource(functionImage);
            tvFunctionIcon.setOnClickListener(onClickListener);
            tvFunctionIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取App Bar的点击事件
     */
    protected Toolbar.OnMenuItemClickListener getMenuItemClickListener() {
        // Returning null leaves the toolbar with no menu listener; subclasses override this to
        // handle menu items.
        return null;
    }

    /**
     * 获取页面标题
     */
    protected abstract String getPageTitle();
}
