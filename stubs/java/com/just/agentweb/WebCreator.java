// Stand-in for AgentWeb's WebCreator (com.just.agentweb), written from WebPageActivity's calls.
package com.just.agentweb;

import android.webkit.WebView;

/**
 * 提供AgentWeb创建的WebView
 */
public interface WebCreator {

    WebView getWebView();
}
