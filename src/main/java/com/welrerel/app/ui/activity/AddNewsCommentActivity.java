/*
 * Collects a comment in a single input field and returns it to the caller as trimmed text under
 * PARAM_COMMENT_CONTENT with RESULT_OK. The back key in the field and a touch on the outside view
 * both finish the page without setting a result, so the caller sees it as cancelled. Every way out
 * passes through the overridden finish, which applies the fade-out.
 */
package com.welrerel.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrerel.app.R;
import com.welrerel.app.base.BaseActivity;
import com.welrerel.app.utils.SystemViewUtils;
import com.welrerel.app.utils.ToastUtils;
import com.welrerel.app.view.KeyPreImeEditText;

public class AddNewsCommentActivity extends BaseActivity {

    public static final String PARAM_COMMENT_CONTENT = "comment_content";//评论信息

    @BindView(R.id.rlRootView)
    RelativeLayout rlRootView;
    @BindView(R.id.viewOutside)
    View viewOutside;
    @BindView(R.id.llAddComment)
    LinearLayout llAddComment;
    @BindView(R.id.etAddComment)
    KeyPreImeEditText etAddComment;
    @Override
    protected int getPageLayout() {
        return R.layout.activity_add_news_comment;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        // Back in the field finishes the whole page instead of only hiding the keyboard.
        etAddComment.setBackListener(new KeyPreImeEditText.KeyCodeBackListener() {
            @Override
            public boolean onKeyCodeBack() {
                finish();
                return false;
            }
        });
        viewOutside.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean returnState = false;
                // Only ACTION_DOWN is handled: the page closes as soon as the finger lands
                // outside, and returning true claims that touch.
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        // The keyboard is hidden before finish so it does not stay up once the
                        // page is gone.
                        SystemViewUtils.hideKeyboard(AddNewsCommentActivity.this, etAddComment);
                        finish();
                        returnState = true;
                        break;
                    default:
                        break;
                }
                return returnState;
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish so the exit uses fade_out for this page and no animation
        // for the one revealed.
        overridePendingTransition(R.anim.nothing, R.anim.fade_out);
    }

    @OnClick({R.id.tvAddComment})
    public void bindClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tvAddComment: // 评论新闻
                // Whitespace-only text counts as empty, so "   " shows the prompt and keeps the
                // page open.
                if(TextUtils.isEmpty(etAddComment.getText().toString().trim())){
                    ToastUtils.showToast(this, "说点什么吧！");
                }else{
                    SystemViewUtils.hideKeyboard(AddNewsCommentActivity.this, etAddComment);
                    Intent intent=new Intent();
                    // The trimmed text is returned, so " hi " reaches the caller as "hi".
                    intent.putExtra(PARAM_COMMENT_CONTENT, etAddComment.getText().toString().trim());
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
        }
    }
}
