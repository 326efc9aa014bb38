/*
 * Feeds a ListView with message rows, showing a type label, the content and the preformatted
 * creation time. The row count and the row data both come from the list passed in.
 */
package com.welrerel.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrerel.app.R;
import com.welrerel.app.bean.MyMessageBean;

import java.util.List;

public class MyMessageAdapter extends BaseAdapter {
    private Context context;
    private List<MyMessageBean.DataBean.MessageListBean> messageListBeanList;

    public MyMessageAdapter(Context context , List<MyMessageBean.DataBean.MessageListBean> messageListBeanList){
        this.context = context;
        this.messageListBeanList = messageListBeanList;
    }

    @Override
    public int getCount() {
        return messageListBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return messageListBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as its id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates only when no recycled row is passed in. Otherwise the old view is refilled
        // below.
        if (view == null){
            view = LayoutInflater.from(context).inflate(R.layout.mymessage_list_item
                    ,null);
        }

        // Views are looked up again on every call, because no holder is kept on the row.
        TextView type = view.findViewById(R.id.type);
        TextView content = view.findViewById(R.id.content);
        TextView create_time_format = view.findViewById(R.id.create_time_format);

        // Type "0" is labelled as a system message, and any other value as a user message. A null
        // type would throw here.
        if(messageListBeanList.get(i).getType().equals("0")){
            type.setText("系统消息");
        }else{
            type.setText("用户消息");
        }
        content.setText(messageListBeanList.get(i).getContent());
        create_time_format.setText(messageListBeanList.get(i).getCreate_time_format());

        return view;
    }
}
