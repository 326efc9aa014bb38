/*
 * Paged list of the user's messages. initPage creates the shared list and adapter and loads the
 * first page. It also makes an item tap open the detail screen, passing the tapped message as a
 * serializable extra. Pull-to-refresh clears the list and restarts from the first page after a
 * 1200 ms delay; pull-up loads the page held in count after the same delay. Only loadMyMessage
 * appends data and advances count, once per status-1 response, even when the page is empty.
 */
package com.welrerel.app.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.WithTitleBaseActivity;
import com.welrerel.app.bean.MyMessageBean;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;
import com.welrerel.app.ui.adapter.MyMessageAdapter;
import com.welrerel.app.utils.SwipeRefreshView;
import com.welrerel.app.utils.SystemIntentUtils;
import com.welrerel.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MyMessageActivity extends WithTitleBaseActivity implements View.OnClickListener {

    @BindView(R.id.myList)
    ListView myList;

    /**
     * The adapter and the click handler share this one list, so it is changed in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    List<MyMessageBean.DataBean.MessageListBean> messageListBeanList;
    MyMessageAdapter adapter;
    @BindView(R.id.srl)
    SwipeRefreshView swipeRefreshView;

    /**
     * Next page to request: refresh resets it, and each status-1 response increments it, so after
     * the first two successful loads it is PAGE_START_NUMBER + 2.
     */
    int count=RequestCall.PAGE_START_NUMBER;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getPageLayout() {
        return R.layout.activity_mymessage;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {

       messageListBeanList=new ArrayList<>();
        adapter=new MyMessageAdapter(this,messageListBeanList);

        myList.setAdapter(adapter);

        // The first load passes page 1 while count stays 1, so the first load-more
        // refetches page 1 unless this response already advanced it.
        loadMyMessage(RequestCall.PAGE_START_NUMBER);

        myList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i maps straight into the list because the adapter was built on this same
                // list object.
                SystemIntentUtils.startActivityWithSerializable(MyMessageActivity.this,MyMessageDetailActivity.class,"myMessage",messageListBeanList.get(i));
            }
        });

        //设置下拉进度的背景颜色，默认就是白色的
        swipeRefreshView.setProgressBackgroundColorSchemeResource(android.R.color.white);
        //设置下拉进度的主题颜色
        swipeRefreshView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark);

        // 下拉时触发SwipeRefreshLayout的下拉动画，动画完毕之后就会回调这个方法
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                Random random = new Random();
                // 使用handler方法，1200毫秒之后发送一个runnable，runnable执行更新数据和更新ui的方法
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 清空列表，从第一页重新加载
                        messageListBeanList.removeAll(messageListBeanList);
                        adapter.notifyDataSetChanged();
                        // Reset before loading, so the response's increment leaves count one past
                        // the first page.
                        count=RequestCall.PAGE_START_NUMBER;
                        // The request is asynchronous, so the spinner below is stopped as soon as
                        // the call is sent, before its response arrives.
                        loadMyMessage(count);

                        //告诉控件刷新完毕了
                        swipeRefreshView.setRefreshing(false);
                    }
                }, 1200);
            }

        });

        // 上拉时触发SwipeRefreshLayout的上拉加载动画，动画完毕后就会回调这个方法
        swipeRefreshView.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {

            @Override
            public void onLoad() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Loads count without changing it; only a status-1 response advances it,
                        // so a failed load-more asks for the same page next time.
                        loadMyMessage(count);
                        //告诉控件加载完毕了
                        swipeRefreshView.setLoading(false);

                    }
                }, 1200);
            }
        });
    }



    @Override
    public void onClick(View v) {

    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.myMessage);
    }


    /**
     * 我的消息列表
     */
    public void loadMyMessage(int page){
        RequestCall<MyMessageBean> call = RequestCallBuilder.myMessage(page).build();
        call.get(MyMessageBean.class, new HttpReqCallBack<MyMessageBean>() {

            @Override
            public void onReqResponse(CallResponseInfo<MyMessageBean> callResponseInfo) {
                if (callResponseInfo.data.getStatus()==1){
                    // Incremented before the size check, so an empty page still moves count on,
                    // and a later pull-up asks for the page after it.
                    count++;
                    if (callResponseInfo.data.getData().getMessage_list().size()>0){
                        messageListBeanList.addAll(callResponseInfo.data.getData().getMessage_list());
                        adapter.notifyDataSetChanged();
                    }else {
                        ToastUtils.showShortToast(MyMessageActivity.this,"没有更多消息了");
                    }


                }
            }

            @Override
            public void onReqFailure(CallFailureInfo callFailureInfo) {
                ToastUtils.showShortToast(MyMessageActivity.this,callFailureInfo.message);
            }
        });
    }

}
