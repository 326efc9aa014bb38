package com.welrerel.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrerel.app.R;

public class NewsFastDetailActivity_ViewBinding<T extends NewsFastDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The field name holds the tvNewsShare view id as a number; this view keeps its click listener
   * until unbind.
   */
  private View view2131296653;

  @UiThread
  public NewsFastDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvNewsDescription = Utils.findRequiredViewAsType(source, R.id.tvNewsDescription, "field 'tvNewsDescription'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tvInviteCode, "field 'tvInviteCode'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tvNewsTime, "field 'tvNewsTime'", TextView.class);
    target.tvNewsContent = Utils.findRequiredViewAsType(source, R.id.tvNewsContent, "field 'tvNewsContent'", TextView.class);
    target.tvQqGroup = Utils.findRequiredViewAsType(source, R.id.tvQqGroup, "field 'tvQqGroup'", TextView.class);
    // tvNewsShare is bound only for its click, so it has no field in the activity and must exist
    // in the layout.
    view2131296653 = Utils.findRequiredView(source, R.id.tvNewsShare, "method 'bindClickEvent'");
    // The debouncing listener drops rapid repeat taps, so quick double taps do not start two share
    // loads.
    view2131296653.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws; bindings may be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNewsDescription = null;
    target.tvInviteCode = null;
    target.tvNewsTime = null;
    target.tvNewsContent = null;
    target.tvQqGroup = null;

    // The listener is detached before the reference is dropped, so once unbound the view can no
    // longer call into the activity.
    view2131296653.setOnClickListener(null);
    view2131296653 = null;

    this.target = null;
  }
}
