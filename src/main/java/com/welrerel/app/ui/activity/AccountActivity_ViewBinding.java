/*
 * Binds the views of AccountActivity for Butter Knife: the constructor looks up each id in the
 * given root view and assigns it to the matching field of the target, and unbind clears those
 * fields again. After unbind the binding holds no target, so a second call throws.
 */
package com.welrerel.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerel.app.R;

import org.raphets.roundimageview.RoundImageView;

public class AccountActivity_ViewBinding<T extends AccountActivity> implements Unbinder {
    protected T target;

    @UiThread
    public AccountActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted field name goes into that message.
        target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", LinearLayout.class);
        target.headPictureLinear = Utils.findRequiredViewAsType(source, R.id.headPictureLinear, "field 'headPictureLinear'", LinearLayout.class);
        target.modifyPhone = Utils.findRequiredViewAsType(source, R.id.modifyPhone, "field 'modifyPhone'", LinearLayout.class);
        target.nikeName = Utils.findRequiredViewAsType(source, R.id.nikeName, "field 'nikeName'", TextView.class);
        target.PhoneNumber = Utils.findRequiredViewAsType(source, R.id.PhoneNumber, "field 'PhoneNumber'", TextView.class);
        target.headPicture = Utils.findRequiredViewAsType(source, R.id.headPicture, "field 'headPicture'", RoundImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice, because target is set to null at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.nickName = null;
        target.headPictureLinear = null;
        target.modifyPhone = null;
        target.nikeName = null;
        target.PhoneNumber = null;
        target.headPicture = null;
        this.target = null;
    }
}
