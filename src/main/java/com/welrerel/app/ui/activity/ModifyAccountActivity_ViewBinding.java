/*
 * Binds the nickname editor, clear text view and save button from the layout into
 * ModifyAccountActivity's fields. Each lookup throws if the id is missing or holds another view
 * type. unbind nulls those fields and the target, so it may run only once per binding; a second
 * call throws IllegalStateException.
 */
package com.welrerel.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerel.app.R;

public class ModifyAccountActivity_ViewBinding<T extends ModifyAccountActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ModifyAccountActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.nikeNameEditText = Utils.findRequiredViewAsType(source, R.id.nikeNameEditText, "field 'nikeNameEditText'", EditText.class);
    target.clearTextView = Utils.findRequiredViewAsType(source, R.id.clearTextView, "field 'clearTextView'", TextView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.saveButton, "field 'saveButton'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nikeNameEditText = null;
    target.clearTextView = null;
    target.saveButton = null;

    this.target = null;
  }
}
