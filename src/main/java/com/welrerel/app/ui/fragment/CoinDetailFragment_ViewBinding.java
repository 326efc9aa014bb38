/*
 * Connects CoinDetailFragment's annotated view fields to the views of its inflated layout and
 * later releases them. The constructor looks up each id in the given root view and assigns the
 * matching field. unbind may run once, after which the fragment's view fields are null and the
 * binding holds no target.
 */
package com.welrerel.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerel.app.R;
import com.welrerel.app.view.CoinUrlShowLayout;

public class CoinDetailFragment_ViewBinding<T extends CoinDetailFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on it to detect a second call.
   */
  protected T target;

  @UiThread
  public CoinDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is of another class, naming
    // the field in the message, so a mismatched layout fails here at bind time.
    target.tvCoinEnglishName = Utils.findRequiredViewAsType(source, R.id.tvCoinEnglishName, "field 'tvCoinEnglishName'", TextView.class);
    target.tvCoinChineseName = Utils.findRequiredViewAsType(source, R.id.tvCoinChineseName, "field 'tvCoinChineseName'", TextView.class);
    target.tvCoinCirculateCount = Utils.findRequiredViewAsType(source, R.id.tvCoinCirculateCount, "field 'tvCoinCirculateCount'", TextView.class);
    target.tvCoinCirculateRatio = Utils.findRequiredViewAsType(source, R.id.tvCoinCirculateRatio, "field 'tvCoinCirculateRatio'", TextView.class);
    target.tvCoinCirculateValue = Utils.findRequiredViewAsType(source, R.id.tvCoinCirculateValue, "field 'tvCoinCirculateValue'", TextView.class);
    target.tvCoinReleaseCount = Utils.findRequiredViewAsType(source, R.id.tvCoinReleaseCount, "field 'tvCoinReleaseCount'", TextView.class);
    target.tvCoinReleaseDate = Utils.findRequiredViewAsType(source, R.id.tvCoinReleaseDate, "field 'tvCoinReleaseDate'", TextView.class);
    target.tvCoinValueRank = Utils.findRequiredViewAsType(source, R.id.tvCoinValueRank, "field 'tvCoinValueRank'", TextView.class);
    target.cuslWhiteUrlLayout = Utils.findRequiredViewAsType(source, R.id.cuslWhiteUrlLayout, "field 'cuslWhiteUrlLayout'", CoinUrlShowLayout.class);
    target.cuslSearchUrlLayout = Utils.findRequiredViewAsType(source, R.id.cuslSearchUrlLayout, "field 'cuslSearchUrlLayout'", CoinUrlShowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind cleared target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields drops the fragment's references to the destroyed view tree, letting it be
    // collected while the fragment instance lives on.
    target.tvCoinEnglishName = null;
    target.tvCoinChineseName = null;
    target.tvCoinCirculateCount = null;
    target.tvCoinCirculateRatio = null;
    target.tvCoinCirculateValue = null;
    target.tvCoinReleaseCount = null;
    target.tvCoinReleaseDate = null;
    target.tvCoinValueRank = null;
    target.cuslWhiteUrlLayout = null;
    target.cuslSearchUrlLayout = null;

    this.target = null;
  }
}
