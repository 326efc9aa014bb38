/*
 * Generated ButterKnife binding that fills the fragment's title and icon fields from the inflated
 * view and clears them again on unbind.
 */
package com.welrerel.app.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerel.app.R;

public class BaseHomeNavFragment_ViewBinding<T extends BaseHomeNavFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BaseHomeNavFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    target.ivFunctionIcon = Utils.findRequiredViewAsType(source, R.id.ivFunctionIcon, "field 'ivFunctionIcon'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPageTitle = null;
    target.ivFunctionIcon = null;

    this.target = null;
  }
}
