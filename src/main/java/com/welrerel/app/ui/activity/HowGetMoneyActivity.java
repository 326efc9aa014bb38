/*
 * Displays a fixed block of text under the getMoney title; initPage turns the escaped line breaks
 * in a constant string into real ones and sets the result on showTextView.
 */
package com.welrerel.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.WithTitleBaseActivity;

public class HowGetMoneyActivity extends WithTitleBaseActivity implements View.OnClickListener{
    @BindView(R.id.showTextView)
    TextView showTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getPageLayout() {
        return R.layout.activity_howgetmoney;
    }

    @Override
    protected void initPage(Bundle bundle) {
        // Each "\\n" in the literal is plain two-character text, a backslash followed by n, not a
        // line break; only the final "\n" is a real newline.
        String str = "关于BV \\nBV是基于以太坊（ERC-20）智能合约开发的数字积分，初期主要用于激励币目录社区用户。\\n以后会开放你能想象的更多应用场景。 \\nBV英文名：BitValue； \\n中文名：币值；简写：BV \\n合约地址：  \\n\\n\\n\\n BV获取规则：\\n新用户注册奖励：新用户完成手机注册会获得20BV，填写有效的邀请再获20BV  \\n  \\n签到奖励： \\n注册用户每天可以签到一次。第一天签到可以获得1BV，以后每连续签到一次均比上一次多获得0.1BV.最多每天可以获得10BV,一旦连续签到中止，重新从第一天开始计算。 \\n  \\n分享奖励  \\n每位注册用户均获得唯一的邀请码、二维码和推广连接，注册用户把新闻、快讯分享出去，如果有好友通过你的二维码或推广连接注册，系统会自动填写你的邀请码。每邀请一位好友注册，邀请人可以获得20BV，每天最多可以获得20000BV。\n";
        // replace swaps each backslash-n pair for a newline, so the TextView shows separate lines.
        showTextView.setText(str.replace("\\n","\n"));
    }

    @Override
    public void onClick(View view) {
         // Only a default branch exists, so any click that reaches here does nothing.
         switch (view.getId()){
             default:
                 break;
         }
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.getMoney);
    }

}
