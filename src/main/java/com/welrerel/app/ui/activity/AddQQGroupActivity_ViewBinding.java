/*
 * Binds the two copy buttons and two description texts of AddQQGroupActivity for Butter Knife,
 * failing at construction if any id is missing or has another type. unbind clears those fields and
 * the target, and a second call throws because the target is already null.
 */
package com.welrerel.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerel.app.R;

public class AddQQGroupActivity_ViewBinding<T extends AddQQGroupActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AddQQGroupActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.copyButton = Utils.findRequiredViewAsType(source, R.id.copyButton, "field 'copyButton'", Button.class);
    target.copySingleButton = Utils.findRequiredViewAsType(source, R.id.copySingleButton, "field 'copySingleButton'", Button.class);
    target.tvDescribeOne = Utils.findRequiredViewAsType(source, R.id.tvDescribeOne, "field 'tvDescribeOne'", TextView.class);
    target.tvDescribeTwo = Utils.findRequiredViewAsType(source, R.id.tvDescribeTwo, "field 'tvDescribeTwo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null below, so this check catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.copyButton = null;
    target.copySingleButton = null;
    target.tvDescribeOne = null;
    target.tvDescribeTwo = null;

    this.target = null;
  }
}
