// Stand-in for AgentWeb's IUrlLoader (com.just.agentweb), written from WebPageActivity's calls.
package com.just.agentweb;

/**
 * 网页加载操作
 */
public interface IUrlLoader {

    void reload();
}
