/*
 * Binds the three EditText fields userNumber, validateNumber and userPassword, the
 * validateFrameLayout container and the three buttons change, loginButton and getValidateButton.
 * unbind then clears all seven fields.
 */
package com.welrerel.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerel.app.R;

/**
 * Binds LoginActivity's input fields, the validate-code row and its three buttons.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another type, so a layout missing
    // any of the seven ids fails during construction.
    target.userNumber = Utils.findRequiredViewAsType(source, R.id.userNumber, "field 'userNumber'", EditText.class);
    target.validateNumber = Utils.findRequiredViewAsType(source, R.id.validateNumber, "field 'validateNumber'", EditText.class);
    target.userPassword = Utils.findRequiredViewAsType(source, R.id.userPassword, "field 'userPassword'", EditText.class);
    // Typed as FrameLayout, so the layout element behind this id must be one or a subclass of it.
    target.validateFrameLayout = Utils.findRequiredViewAsType(source, R.id.validateFrameLayout, "field 'validateFrameLayout'", FrameLayout.class);
    // Only the fields are assigned; no click listener is attached to any button here.
    target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", Button.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.loginButton, "field 'loginButton'", Button.class);
    target.getValidateButton = Utils.findRequiredViewAsType(source, R.id.getValidateButton, "field 'getValidateButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, as target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userNumber = null;
    target.validateNumber = null;
    target.userPassword = null;
    target.validateFrameLayout = null;
    target.change = null;
    target.loginButton = null;
    target.getValidateButton = null;

    this.target = null;
  }
}
