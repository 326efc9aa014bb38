// Stand-in for AgentWeb's WebLifeCycle (com.just.agentweb), written from WebPageActivity's calls.
package com.just.agentweb;

/**
 * 随页面生命周期暂停、恢复和销毁WebView
 */
public interface WebLifeCycle {

    void onResume();

    void onPause();

    void onDestroy();
}
