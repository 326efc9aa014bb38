/*
 * Binds the one TextView that shows a message into messageContext and clears it in unbind.
 */
package com.welrerel.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerel.app.R;

/**
 * Binds the text that shows one message.
 */
public class MyMessageDetailActivity_ViewBinding<T extends MyMessageDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyMessageDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if source lacks the id or the view is not a TextView.
    target.messageContext = Utils.findRequiredViewAsType(source, R.id.messageContext, "field 'messageContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messageContext = null;

    this.target = null;
  }
}
