/*
 * The constructor assigns the three EditText fields and the submit Button from source, and unbind
 * sets each back to null. source must already contain every id, or the constructor throws.
 */
package com.welrerel.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerel.app.R;

/**
 * Binds FeedBackActivity's three input fields and its submit button.
 */
public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FeedBackActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup also checks the view's type, so an id bound to another widget class fails here
    // rather than on first use.
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
    target.feedBackText = Utils.findRequiredViewAsType(source, R.id.feedBackText, "field 'feedBackText'", EditText.class);
    target.PhoneNumber = Utils.findRequiredViewAsType(source, R.id.PhoneNumber, "field 'PhoneNumber'", EditText.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'submitButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userName = null;
    target.feedBackText = null;
    target.PhoneNumber = null;
    target.submitButton = null;

    this.target = null;
  }
}
