package com.welrerel.app.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * 在输入法处理之前拦截返回键的输入框
 *
 * Without it, Back while the keyboard is shown only hides the keyboard.
 */
public class KeyPreImeEditText extends AppCompatEditText {

    private KeyCodeBackListener mBackListener;

    public KeyPreImeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The back listener must be set before the keyboard is used, because a Back key-up calls it
     * without a null check.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Reported once per press, on the key going up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && mBackListener.onKeyCodeBack()) {
            // Returning true consumes Back before the input method sees it, so the keyboard stays
            // up.
            return true;
        }
        // When the listener returns false, Back falls through and the keyboard handles it as
        // usual.
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * 设置返回键监听
     */
    public void setBackListener(KeyCodeBackListener listener) {
        this.mBackListener = listener;
    }

    /**
     * 返回键监听，返回true表示已处理
     */
    public interface KeyCodeBackListener {
        boolean onKeyCodeBack();
    }
}
