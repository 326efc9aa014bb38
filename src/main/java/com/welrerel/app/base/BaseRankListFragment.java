package com.welrerel.app.base;

/**
 * 各种排行数据展示fragment基类
 */
public abstract class BaseRankListFragment extends BaseLazyFragment {

}
