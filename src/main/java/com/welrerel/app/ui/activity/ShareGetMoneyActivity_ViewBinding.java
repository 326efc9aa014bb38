/*
 * Binds the eleven view fields of a ShareGetMoneyActivity from an inflated view tree and clears
 * them again on unbind. The constructor looks up each id in source and casts the view to the
 * field's type. unbind nulls the same fields so the activity's views can be collected, and it may
 * be called only once.
 */
package com.welrerel.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerel.app.R;

import org.raphets.roundimageview.RoundImageView;

public class ShareGetMoneyActivity_ViewBinding<T extends ShareGetMoneyActivity> implements Unbinder {
  /**
   * Activity being bound; null once unbind has run, which is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public ShareGetMoneyActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from source or the
    // view has another type, so the layout must contain every id listed here.
    target.includeToolbar = Utils.findRequiredViewAsType(source, R.id.includeToolbar, "field 'includeToolbar'", Toolbar.class);
    target.ivPageBack = Utils.findRequiredViewAsType(source, R.id.ivPageBack, "field 'ivPageBack'", ImageView.class);
    target.tvFunctionName = Utils.findRequiredViewAsType(source, R.id.tvFunctionName, "field 'tvFunctionName'", TextView.class);
    target.inviteCodeText = Utils.findRequiredViewAsType(source, R.id.inviteCodeText, "field 'inviteCodeText'", TextView.class);
    target.headPicture1 = Utils.findRequiredViewAsType(source, R.id.headPicture1, "field 'headPicture1'", RoundImageView.class);
    target.headPicture2 = Utils.findRequiredViewAsType(source, R.id.headPicture2, "field 'headPicture2'", RoundImageView.class);
    target.headPicture3 = Utils.findRequiredViewAsType(source, R.id.headPicture3, "field 'headPicture3'", RoundImageView.class);
    target.headText1 = Utils.findRequiredViewAsType(source, R.id.headText1, "field 'headText1'", TextView.class);
    target.headText2 = Utils.findRequiredViewAsType(source, R.id.headText2, "field 'headText2'", TextView.class);
    target.headText3 = Utils.findRequiredViewAsType(source, R.id.headText3, "field 'headText3'", TextView.class);
    target.zxingImage = Utils.findRequiredViewAsType(source, R.id.zxingImage, "field 'zxingImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here rather than silently nulling a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeToolbar = null;
    target.ivPageBack = null;
    target.tvFunctionName = null;
    target.inviteCodeText = null;
    target.headPicture1 = null;
    target.headPicture2 = null;
    target.headPicture3 = null;
    target.headText1 = null;
    target.headText2 = null;
    target.headText3 = null;
    target.zxingImage = null;

    this.target = null;
  }
}
