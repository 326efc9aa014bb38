/*
 * Connects NewsRecentDetailActivity's bound view fields to the views found under source, and sends
 * clicks on the add-comment and more-comment views to bindClickEvent. unbind undoes all of this,
 * nulling the fields, both listeners and the target, so it may run only once.
 */
package com.welrerel.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrerel.app.R;

/**
 * @desc Butter Knife会自动生成一个名为 ClassName_ViewBinding 的类
 *
 * 这是与之配套的Butter Knife的绑定类
 */
public class NewsRecentDetailActivity_ViewBinding<T extends NewsRecentDetailActivity> implements Unbinder {
    protected T target;
    /**
     * Held so unbind can clear their click listeners.
     */
    private View tvAddCommentView;
    private View tvMoreCommentView;

    @UiThread
    public NewsRecentDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view found has another type.
        target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tvNewsTitle, "field 'tvNewsTitle'", TextView.class);
        target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tvNewsTime, "field 'tvNewsTime'", TextView.class);
        target.tvNewsSource = Utils.findRequiredViewAsType(source, R.id.tvNewsSource, "field 'tvNewsSource'", TextView.class);
        target.srlNewsDetail = Utils.findRequiredViewAsType(source, R.id.srlNewsDetail, "field 'srlNewsDetail'", SwipeRefreshLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.ivNewsAd = Utils.findRequiredViewAsType(source, R.id.ivNewsAd, "field 'ivNewsAd'", ImageView.class);

        View view;

        view = Utils.findRequiredView(source, R.id.tvAddComment, "method 'bindClickEvent'");
        tvAddCommentView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap starts only one activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.bindClickEvent(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMoreComment, "method 'bindClickEvent'");
        tvMoreCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.bindClickEvent(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvNewsTitle = null;
        target.tvNewsTime = null;
        target.tvNewsSource = null;
        target.srlNewsDetail = null;
        target.webView = null;
        target.ivNewsAd = null;

        tvAddCommentView.setOnClickListener(null);
        tvAddCommentView = null;
        tvMoreCommentView.setOnClickListener(null);
        tvMoreCommentView = null;

        // Cleared last so the null check above catches a repeated call.
        this.target = null;
    }
}
