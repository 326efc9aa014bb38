/*
 * Assigns MyMessageActivity's message ListView and its SwipeRefreshView, found under the id srl,
 * from the inflated layout. It throws if either id is missing or has another type. unbind nulls
 * both fields and then the target, so it can succeed only once.
 */
package com.welrerel.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerel.app.R;
import com.welrerel.app.utils.SwipeRefreshView;

public class MyMessageActivity_ViewBinding<T extends MyMessageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyMessageActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.myList = Utils.findRequiredViewAsType(source, R.id.myList, "field 'myList'", ListView.class);
    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.srl, "field 'swipeRefreshView'", SwipeRefreshView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myList = null;
    target.swipeRefreshView = null;

    this.target = null;
  }
}
