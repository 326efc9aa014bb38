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

/**
 * Binding for the phone-number screen; every view is required and must have the declared type.
 */
public class ModifyAccountPhoneNumberActivity_ViewBinding<T extends ModifyAccountPhoneNumberActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ModifyAccountPhoneNumberActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Field names mirror the activity's capitalised names; rename them in both places together.
    target.PhoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.PhoneNumberEditText, "field 'PhoneNumberEditText'", EditText.class);
    target.userPassword = Utils.findRequiredViewAsType(source, R.id.userPassword, "field 'userPassword'", EditText.class);
    target.clearTextView = Utils.findRequiredViewAsType(source, R.id.clearTextView, "field 'clearTextView'", TextView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.saveButton, "field 'saveButton'", Button.class);
    target.getValidateButton = Utils.findRequiredViewAsType(source, R.id.getValidateButton, "field 'getValidateButton'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.PhoneNumberEditText = null;
    target.userPassword = null;
    target.clearTextView = null;
    target.saveButton = null;
    target.getValidateButton = null;

    // Nulled last, marking the binding as cleared.
    this.target = null;
  }
}
