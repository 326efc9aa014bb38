/*
 * Binds GetMoneyActivity's four annotated views by id into its fields when constructed, and sets
 * them back to null in unbind, which throws if called a second time. No click listeners are set
 * here; the button's listener is registered in the activity's initPage.
 */
package com.welrerel.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerel.app.R;

public class GetMoneyActivity_ViewBinding<T extends GetMoneyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GetMoneyActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is of another
    // type, naming the field in the message.
    target.myList = Utils.findRequiredViewAsType(source, R.id.myList, "field 'myList'", ListView.class);
    target.myWalletAddress = Utils.findRequiredViewAsType(source, R.id.myWalletAddress, "field 'myWalletAddress'", EditText.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", EditText.class);
    target.getMoney = Utils.findRequiredViewAsType(source, R.id.getMoney, "field 'getMoney'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myList = null;
    target.myWalletAddress = null;
    target.number = null;
    target.getMoney = null;

    this.target = null;
  }
}
