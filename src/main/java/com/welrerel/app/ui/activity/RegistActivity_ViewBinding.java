/*
 * Looks up RegistActivity's seven view fields under source, each lookup throwing if the id is
 * missing or the view has another type; unbind nulls them all, then the target. No click listeners
 * are set here, since RegistActivity wires its own in initPage.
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

public class RegistActivity_ViewBinding<T extends RegistActivity> implements Unbinder {

    protected T target;


    @UiThread
    public RegistActivity_ViewBinding(final T target, View source) {

        this.target = target;
        target.userNumber = Utils.findRequiredViewAsType(source, R.id.userNumber, "field 'userNumber'", EditText.class);
        target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", Button.class);
        target.invite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'invite'", EditText.class);
        target.validateNumber = Utils.findRequiredViewAsType(source, R.id.validateNumber, "field 'validateNumber'", EditText.class);
        target.userPassword = Utils.findRequiredViewAsType(source, R.id.userPassword, "field 'userPassword'", EditText.class);
        target.loginButton = Utils.findRequiredViewAsType(source, R.id.loginButton, "field 'loginButton'", Button.class);
        target.getValidateButton = Utils.findRequiredViewAsType(source, R.id.getValidateButton, "field 'getValidateButton'", Button.class);

    }

    @CallSuper
    @Override
    public void unbind() {

        T target = this.target;
        // A null target means unbind already ran; the target is cleared last so a repeated call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.userNumber = null;
        target.change = null;
        target.invite = null;
        target.validateNumber = null;
        target.userPassword = null;
        target.loginButton = null;
        target.getValidateButton = null;

        this.target = null;
    }
}
