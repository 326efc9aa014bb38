/*
 * Binds AddNewsCommentActivity for Butter Knife: the constructor fills the four view fields from
 * the root view and routes clicks on the send text to bindClickEvent. That text's view is kept in
 * a field so unbind can remove its listener as well as clear the target's fields; unbinding a
 * second time throws.
 */
package com.welrerel.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrerel.app.R;
import com.welrerel.app.view.KeyPreImeEditText;

public class AddNewsCommentActivity_ViewBinding<T extends AddNewsCommentActivity> implements Unbinder {
  protected T target;

  private View tvAddCommentView;

  @UiThread
  public AddNewsCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rlRootView, "field 'rlRootView'", RelativeLayout.class);
    // viewOutside is a plain View, so only its presence is checked, not its type.
    target.viewOutside = Utils.findRequiredView(source, R.id.viewOutside, "field 'viewOutside'");
    target.llAddComment = Utils.findRequiredViewAsType(source, R.id.llAddComment, "field 'llAddComment'", LinearLayout.class);
    target.etAddComment = Utils.findRequiredViewAsType(source, R.id.etAddComment, "field 'etAddComment'", KeyPreImeEditText.class);
    view = Utils.findRequiredView(source, R.id.tvAddComment, "method 'bindClickEvent'");
    tvAddCommentView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still pending,
    // so a quick double tap sends the comment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.bindClickEvent(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlRootView = null;
    target.viewOutside = null;
    target.llAddComment = null;
    target.etAddComment = null;

    // Dropping the listener releases the anonymous class's hold on target.
    tvAddCommentView.setOnClickListener(null);
    tvAddCommentView = null;

    this.target = null;
  }
}
